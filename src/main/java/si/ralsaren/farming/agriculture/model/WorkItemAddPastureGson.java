/*
 * Holds the values of one pasture entry: strings for codes, dates, the animal list and notes, an
 * int animal count and doubles for intake and livestock units. Every field is private with a
 * setter, but getters exist only for the classification, note, animal-set type, both dates, dry
 * matter intake and anNo. acCA, acAnimalsList, anAnimalsCount, anLStockUnits and IsInsert can be
 * written but not read back here.
 */
package si.ralsaren.farming.agriculture.model;

public class WorkItemAddPastureGson {
	
	private String IsInsert, anNo,
					acCA, acSetOfAnimalType, adDate, adDateEnd, acAnimalsList,
					acAnimalClassif, acNote;

	private int anAnimalsCount;

	private double anDryMatterIntake, anLStockUnits;

	/**
	 * The empty constructor leaves every string null and every number at zero until setters run.
	 */
	public WorkItemAddPastureGson() {

	}

	public String getAcAnimalClassif() {
		return acAnimalClassif;
	}

	public String getAcNote() {
		return acNote;
	}

	public String getAcSetOfAnimalType() {
		return acSetOfAnimalType;
	}

	public String getAdDate() {
		return adDate;
	}

	public String getAdDateEnd() {
		return adDateEnd;
	}

	public double getAnDryMatterIntake() {
		return anDryMatterIntake;
	}

	public String getAnNo() {
		return anNo;
	}

	public void setAcAnimalClassif(String acAnimalClassif) {
		this.acAnimalClassif = acAnimalClassif;
	}

	public void setAcAnimalsList(String acAnimalsList) {
		this.acAnimalsList = acAnimalsList;
	}

	public void setAcCA(String acCA) {
		this.acCA = acCA;
	}

	public void setAcNote(String acNote) {
		this.acNote = acNote;
	}

	public void setAcSetOfAnimalType(String acSetOfAnimalType) {
		this.acSetOfAnimalType = acSetOfAnimalType;
	}

	public void setAdDate(String adDate) {
		this.adDate = adDate;
	}

	public void setAdDateEnd(String adDateEnd) {
		this.adDateEnd = adDateEnd;
	}

	public void setAnAnimalsCount(int anAnimalsCount) {
		this.anAnimalsCount = anAnimalsCount;
	}

	public void setAnDryMatterIntake(double anDryMatterIntake) {
		this.anDryMatterIntake = anDryMatterIntake;
	}

	public void setAnLStockUnits(double anLStockUnits) {
		this.anLStockUnits = anLStockUnits;
	}

	public void setAnNo(String anNo) {
		this.anNo = anNo;
	}

	public void setIsInsert(String isInsert) {
		IsInsert = isInsert;
	}
}
