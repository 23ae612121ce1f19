/*
 * Holds the values of one work item entry as plain fields with no logic: strings for keys, dates,
 * codes, notes and the various lists, ints for list counts and doubles for hours and material
 * quantity. Callers fill it through setters. Only acNote, acType, acWOKey, adDate and anNo can be
 * read back through getters. Nothing validates or converts a value, so every string keeps whatever
 * format the caller passed.
 */
package si.ralsaren.farming.agriculture.model;

public class WorkItemAddGson {

	/**
	 * Counts are kept apart from the list strings they describe. Setting acWorkersList, acCAList,
	 * acIssuedMaterialsList or acToolsList does not update the matching count, so callers must set
	 * both together, and an unset count stays 0.
	 */
	private int anCAsCount, anWorkersCount,
			anIssuedMaterialsCount, anToolsCount;

	/**
	 * These two are public, so they can be written directly as well as through setAnWorkHoursAvg
	 * and setAnQtyMaterialReceived; both default to 0.0.
	 */
	public double anWorkHoursAvg, anQtyMaterialReceived;

	/**
	 * All of these start as null. anNo, anNoOperation and anProtectionType are strings despite
	 * their prefix, and adDate is a string too, so no number or date parsing happens here.
	 */
	private String acWOKey, IsInsert,
			adDate, acType, acNote, acWorkersList, acWorkersHrsList, acCAList,
			acMatReceivedFadnCode, acReopenCycle,
			acUMMaterialReceived, acDevelopStage, acIsSuccess,
			acProtectOnForecast, acDiseaseType, anProtectionType, acTask,
			acCostDrv, acOperation, anNoOperation, acMaterialReceived,
			acIssuedMaterialsList, acReceiverWarehouse, acToolsList, anNo;

	/**
	 * IsInsert has a setter but no getter in this class, so the value set here cannot be read back
	 * through it.
	 */
	public void setIsInsert(String IsInsert) {
		this.IsInsert = IsInsert;
	}

	public String getAcNote() {
		return acNote;
	}

	public String getAcType() {
		return acType;
	}

	public String getAcWOKey() {
		return acWOKey;
	}

	public String getAdDate() {
		return adDate;
	}

	public String getAnNo() {
		return anNo;
	}

	public void setAcCAList(String acCAList) {
		this.acCAList = acCAList;
	}

	public void setAcCostDrv(String acCostDrv) {
		this.acCostDrv = acCostDrv;
	}

	public void setAcDevelopStage(String acDevelopStage) {
		this.acDevelopStage = acDevelopStage;
	}

	public void setAcDiseaseType(String acDiseaseType) {
		this.acDiseaseType = acDiseaseType;
	}

	public void setAcIsSuccess(String acIsSuccess) {
		this.acIsSuccess = acIsSuccess;
	}

	public void setAcIssuedMaterialsList(String acIssuedMaterialsList) {
		this.acIssuedMaterialsList = acIssuedMaterialsList;
	}

	public void setAcMaterialReceived(String acMaterialReceived) {
		this.acMaterialReceived = acMaterialReceived;
	}

	public void setAcNote(String acNote) {
		this.acNote = acNote;
	}

	public void setAcOperation(String acOperation) {
		this.acOperation = acOperation;
	}

	public void setAcProtectOnForecast(String acProtectOnForecast) {
		this.acProtectOnForecast = acProtectOnForecast;
	}

	public void setAcReceiverWarehouse(String acReceiverWarehouse) {
		this.acReceiverWarehouse = acReceiverWarehouse;
	}

	public void setAcReopenCycle(String acReopenCycle) {
		this.acReopenCycle = acReopenCycle;
	}

	public void setAcTask(String acTask) {
		this.acTask = acTask;
	}

	public void setAcToolsList(String acToolsList) {
		this.acToolsList = acToolsList;
	}

	public void setAcType(String acType) {
		this.acType = acType;
	}

	public void setAcUMMaterialReceived(String acUMMaterialReceived) {
		this.acUMMaterialReceived = acUMMaterialReceived;
	}

	public void setAcWOKey(String acWOKey) {
		this.acWOKey = acWOKey;
	}

	public void setAcWorkersHrsList(String acWorkersHrsList) {
		this.acWorkersHrsList = acWorkersHrsList;
	}

	public void setAcWorkersList(String acWorkersList) {
		this.acWorkersList = acWorkersList;
	}

	public void setAdDate(String adDate) {
		this.adDate = adDate;
	}

	public void setAnCAsCount(int anCAsCount) {
		this.anCAsCount = anCAsCount;
	}

	public void setAnIssuedMaterialsCount(int anIssuedMaterialsCount) {
		this.anIssuedMaterialsCount = anIssuedMaterialsCount;
	}

	public void setAnNo(String anNo) {
		this.anNo = anNo;
	}

	public void setAnNoOperation(String anNoOperation) {
		this.anNoOperation = anNoOperation;
	}

	public void setAnProtectionType(String anProtectionType) {
		this.anProtectionType = anProtectionType;
	}

	public void setAnQtyMaterialReceived(double anQtyMaterialReceived) {
		this.anQtyMaterialReceived = anQtyMaterialReceived;
	}

	public void setAnToolsCount(int anToolsCount) {
		this.anToolsCount = anToolsCount;
	}

	public void setAnWorkHoursAvg(double anWorkHoursAvg) {
		this.anWorkHoursAvg = anWorkHoursAvg;
	}

	public void setAnWorkersCount(int anWorkersCount) {
		this.anWorkersCount = anWorkersCount;
	}

}
