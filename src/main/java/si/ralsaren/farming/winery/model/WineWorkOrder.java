/*
 * Carries the data of one wine work order: identifiers, status codes, notes, planned and actual
 * dates, temperatures, quantities, and measured acid, pH and sugar levels. It is a plain holder
 * with no persistence, parsing or checks, so each setter stores its argument as given and each
 * getter returns the stored value. Dates are kept as strings, so any format rules belong to
 * whatever code fills or reads them.
 */
package si.ralsaren.farming.winery.model;

public class WineWorkOrder {
	private String acEcoStatus;
	private String acIdent;
	private String acInitialSulph;
	private String acModule;
	private String acNote;
	private String acNote2;
	private String acSerialNo;
	/**
	 * Unit for anSugarLevel. The two are set separately, and nothing in this class keeps them
	 * consistent.
	 */
	private String acSugarLevelUM;
	private String acWOStatus;
	private String acWineIdent;
	/**
	 * Unit belonging to acWineIdent, and likewise stored on its own.
	 */
	private String acWineIdentUM;
	private String acWineOriginCode;
	private String acWineType;
	/**
	 * All date fields are strings returned unchanged, so sorting or comparing by date needs
	 * parsing outside this class.
	 */
	private String adDate;
	private String adDateEnd;
	private String adDateEndPlan;
	private String adDateStartPlan;
	/**
	 * Temperatures appear twice: as strings here and as ints in anTempStart and anTempEnd. Setting
	 * one form leaves the other untouched.
	 */
	private String adTempEnd;
	private String adTempStart;
	
	/**
	 * Readings and quantities are ints, so a fractional value such as a pH of 3.4 cannot be held
	 * exactly and must be rounded or scaled by the caller before it is set.
	 */
	private int anAcidLevel;
	private int anPHLevel;
	/**
	 * The four quantities (anQty, anQtyKalo, anWasteQty and anWineQty) are stored independently,
	 * and none is derived from the others here.
	 */
	private int anQty;
	private int anQtyKalo;
	private int anSugarLevel;
	private int anTempEnd;
	private int anTempStart;
	private int anWasteQty;
	private int anWineColor;
	private int anWineQty;
	
	public String getAcEcoStatus() {
		return acEcoStatus;
	}
	public String getAcIdent() {
		return acIdent;
	}
	public String getAcInitialSulph() {
		return acInitialSulph;
	}
	public String getAcModule() {
		return acModule;
	}
	public String getAcNote() {
		return acNote;
	}
	public String getAcNote2() {
		return acNote2;
	}
	public String getAcSerialNo() {
		return acSerialNo;
	}
	public String getAcSugarLevelUM() {
		return acSugarLevelUM;
	}
	public String getAcWOStatus() {
		return acWOStatus;
	}
	public String getAcWineIdent() {
		return acWineIdent;
	}
	public String getAcWineIdentUM() {
		return acWineIdentUM;
	}
	public String getAcWineType() {
		return acWineType;
	}
	public String getAdDate() {
		return adDate;
	}
	public String getAdDateEnd() {
		return adDateEnd;
	}
	public String getAdDateEndPlan() {
		return adDateEndPlan;
	}
	public String getAdDateStartPlan() {
		return adDateStartPlan;
	}
	public String getAdTempEnd() {
		return adTempEnd;
	}
	public String getAdTempStart() {
		return adTempStart;
	}
	public int getAnAcidLevel() {
		return anAcidLevel;
	}
	public int getAnPHLevel() {
		return anPHLevel;
	}
	public int getAnQty() {
		return anQty;
	}
	public int getAnQtyKalo() {
		return anQtyKalo;
	}
	public int getAnSugarLevel() {
		return anSugarLevel;
	}
	public int getAnTempEnd() {
		return anTempEnd;
	}
	public int getAnTempStart() {
		return anTempStart;
	}
	public int getAnWasteQty() {
		return anWasteQty;
	}
	public int getAnWineColor() {
		return anWineColor;
	}
	public int getAnWineQty() {
		return anWineQty;
	}
	public void setAcEcoStatus(String acEcoStatus) {
		this.acEcoStatus = acEcoStatus;
	}
	public void setAcIdent(String acIdent) {
		this.acIdent = acIdent;
	}
	public void setAcInitialSulph(String acInitialSulph) {
		this.acInitialSulph = acInitialSulph;
	}
	public void setAcModule(String acModule) {
		this.acModule = acModule;
	}
	public void setAcNote(String acNote) {
		this.acNote = acNote;
	}
	public void setAcNote2(String acNote2) {
		this.acNote2 = acNote2;
	}
	public void setAcSerialNo(String acSerialNo) {
		this.acSerialNo = acSerialNo;
	}
	public void setAcSugarLevelUM(String acSugarLevelUM) {
		this.acSugarLevelUM = acSugarLevelUM;
	}
	public void setAcWOStatus(String acWOStatus) {
		this.acWOStatus = acWOStatus;
	}
	public void setAcWineIdent(String acWineIdent) {
		this.acWineIdent = acWineIdent;
	}
	public void setAcWineIdentUM(String acWineIdentUM) {
		this.acWineIdentUM = acWineIdentUM;
	}
	public void setAcWineOriginCode(String acWineOriginCode) {
		this.acWineOriginCode = acWineOriginCode;
	}
	public void setAcWineType(String acWineType) {
		this.acWineType = acWineType;
	}
	public void setAdDate(String adDate) {
		this.adDate = adDate;
	}
	public void setAdDateEnd(String adDateEnd) {
		this.adDateEnd = adDateEnd;
	}
	public void setAdDateEndPlan(String adDateEndPlan) {
		this.adDateEndPlan = adDateEndPlan;
	}
	public void setAdDateStartPlan(String adDateStartPlan) {
		this.adDateStartPlan = adDateStartPlan;
	}
	public void setAdTempEnd(String adTempEnd) {
		this.adTempEnd = adTempEnd;
	}
	public void setAdTempStart(String adTempStart) {
		this.adTempStart = adTempStart;
	}
	public void setAnAcidLevel(int anAcidLevel) {
		this.anAcidLevel = anAcidLevel;
	}
	public void setAnPHLevel(int anPHLevel) {
		this.anPHLevel = anPHLevel;
	}
	public void setAnQty(int anQty) {
		this.anQty = anQty;
	}
	public void setAnQtyKalo(int anQtyKalo) {
		this.anQtyKalo = anQtyKalo;
	}
	public void setAnSugarLevel(int anSugarLevel) {
		this.anSugarLevel = anSugarLevel;
	}
	public void setAnTempEnd(int anTempEnd) {
		this.anTempEnd = anTempEnd;
	}
	public void setAnTempStart(int anTempStart) {
		this.anTempStart = anTempStart;
	}
	public void setAnWasteQty(int anWasteQty) {
		this.anWasteQty = anWasteQty;
	}
	public void setAnWineColor(int anWineColor) {
		this.anWineColor = anWineColor;
	}
	public void setAnWineQty(int anWineQty) {
		this.anWineQty = anWineQty;
	}
}
