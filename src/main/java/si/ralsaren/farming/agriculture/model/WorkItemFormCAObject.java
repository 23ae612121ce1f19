/*
 * Records which inputs a work item form shows, as one boolean per field, all false at start.
 * getWorkItemForm takes a type code and calls the matching private preset, which turns a fixed
 * group of flags on, and the form then reads them through the is getters. Presets only ever set
 * flags to true, so calling getWorkItemForm twice leaves the union of both groups. The public
 * setters can adjust single flags before or after.
 */
package si.ralsaren.farming.agriculture.model;

public class WorkItemFormCAObject {

	/**
	 * Every flag starts false, so a field stays hidden unless a preset or a setter turns it on.
	 */
	private boolean isDate = false;
	private boolean isDateStart = false;
	private boolean isDateEnd = false;
	private boolean isTask = false;
	private boolean isListOfWorkers = false;
	private boolean isListOfTools = false;
	private boolean isPlots = false;
	private boolean isUsedMaterial = false;
	private boolean isNrOfHours = false;
	private boolean isNotes = false;
	private boolean isDateAndTime = false;
	private boolean isSortOfTask = false;
	private boolean isDevelopmentPhase = false;
	private boolean isTypeOfDisease = false;
	private boolean isPrognosisSuppressed = false;
	private boolean isTypeOfTask = false;
	private boolean isCropEmQuantity = false;
	private boolean isAnimalType = false;
	private boolean isLivestockUnits = false;
	private boolean isWarehouse = false;
	private boolean isSuccess = false;
	private boolean isPastureCalculator = false;
	
	/**
	 * SOW, FERT, MOW, TRMT, TSKM and TSKO all turn on the same eight flags: date, task, workers,
	 * tools, plots, used material, hours and notes.
	 */
	private void setFert() {
		isDate = true;
		isTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isUsedMaterial = true;
		isNrOfHours = true;
		isNotes = true;
	}

	/**
	 * Differs from the eight-flag group by using crop quantity instead of used material and by
	 * adding the warehouse flag, nine flags in all.
	 */
	private void setHarv() {
		isDate = true;
		isTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isCropEmQuantity = true;
		isNrOfHours = true;
		isNotes = true;
		isWarehouse = true;
	}

	private void setMow() {
		isDate = true;
		isTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isUsedMaterial = true;
		isNrOfHours = true;
		isNotes = true;
	}

	/**
	 * The only preset without task, workers, tools or hours. It uses a start and end date instead
	 * of a single date and adds animal type, livestock units and the pasture calculator.
	 */
	private void setPast() {
		isDateStart = true;
		isDateEnd = true;
		isPlots = true;
		isAnimalType = true;
		isLivestockUnits = true;
		isNotes = true;
		isPastureCalculator = true;
	}

	/**
	 * Thirteen flags. It is the only preset that sets date-and-time rather than date. It adds sort
	 * of task, development phase, disease type, prognosis and success to the shared worker, tool,
	 * plot, material, hours and notes fields.
	 */
	private void setProt() {
		isDateAndTime = true;
		isTask = true;
		isSortOfTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isUsedMaterial = true;
		isDevelopmentPhase = true;
		isTypeOfDisease = true;
		isPrognosisSuppressed = true;
		isNrOfHours = true;
		isSuccess = true;
		isNotes = true;
	}

	private void setSow() {
		isDate = true;
		isTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isUsedMaterial = true;
		isNrOfHours = true;
		isNotes = true;
	}

	/**
	 * Same as the eight-flag group plus type of task, nine flags in all.
	 */
	private void setTrmp() {
		isDate = true;
		isTask = true;
		isTypeOfTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isUsedMaterial = true;
		isNrOfHours = true;
		isNotes = true;
	}

	private void setTrmt() {
		isDate = true;
		isTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isUsedMaterial = true;
		isNrOfHours = true;
		isNotes = true;
	}

	private void setTskm() {
		isDate = true;
		isTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isUsedMaterial = true;
		isNrOfHours = true;
		isNotes = true;
	}

	private void setTsko() {
		isDate = true;
		isTask = true;
		isListOfWorkers = true;
		isListOfTools = true;
		isPlots = true;
		isUsedMaterial = true;
		isNrOfHours = true;
		isNotes = true;
	}

	
	/**
	 * Despite its name this returns nothing; it only changes this object's flags. Codes are
	 * matched exactly and case-sensitively, so "sow" matches no case and leaves all flags as they
	 * were. A null code throws NullPointerException, because a switch on a String dereferences it.
	 */
	public void getWorkItemForm(String workItemType) {
	
		switch (workItemType) {
		case "SOW":
			setSow();
			break;

		case "FERT":
			setFert();
			break;

		case "PROT":
			setProt();
			break;
			
		case "TRMP":
			setTrmp();
			break;
			
		case "TRMT":
			setTrmt();
			break;
			
		case "TSKM":
			setTskm();
			break;
			
		case "TSKO":
			setTsko();
			break;
			
		case "MOW":
			setMow();
			break;
			
		case "PAST":
			setPast();
			break;
			
		case "HARV":
			setHarv();
			break;
			
		// Unknown codes change nothing, so a fresh object keeps every flag false.
		default:
			break;
		}
	}

	// ---------------GETTERS---------------------------------------------------------------
	
	public boolean isAnimalType() {
		return isAnimalType;
	}

	public boolean isCropEmQuantity() {
		return isCropEmQuantity;
	}

	/**
	 * No single preset turns on both isDate and isDateAndTime. PROT sets only isDateAndTime, and
	 * PAST sets neither but uses isDateStart and isDateEnd.
	 */
	public boolean isDate() {
		return isDate;
	}

	public boolean isDateAndTime() {
		return isDateAndTime;
	}

	public boolean isDateEnd() {
		return isDateEnd;
	}

	public boolean isDateStart() {
		return isDateStart;
	}

	public boolean isDevelopmentPhase() {
		return isDevelopmentPhase;
	}

	public boolean isListOfTools() {
		return isListOfTools;
	}

	public boolean isListOfWorkers() {
		return isListOfWorkers;
	}

	public boolean isLivestockUnits() {
		return isLivestockUnits;
	}

	public boolean isNotes() {
		return isNotes;
	}

	public boolean isNrOfHours() {
		return isNrOfHours;
	}

	public boolean isPastureCalculator() {
		return isPastureCalculator;
	}

	public boolean isPlots() {
		return isPlots;
	}

	public boolean isPrognosisSuppressed() {
		return isPrognosisSuppressed;
	}

	public boolean isSortOfTask() {
		return isSortOfTask;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public boolean isTask() {
		return isTask;
	}

	public boolean isTypeOfDisease() {
		return isTypeOfDisease;
	}

	public boolean isTypeOfTask() {
		return isTypeOfTask;
	}

	public boolean isUsedMaterial() {
		return isUsedMaterial;
	}

	public boolean isWarehouse() {
		return isWarehouse;
	}

	// --------------SETTERS-------------------------------------------------------------------
	
	public void setAnimalType(boolean isAnimalType) {
		this.isAnimalType = isAnimalType;
	}

	public void setCropEmQuantity(boolean isCropEmQuantity) {
		this.isCropEmQuantity = isCropEmQuantity;
	}

	/**
	 * A false set before getWorkItemForm can be overwritten by the preset, while one set after it
	 * sticks, since presets never clear a flag.
	 */
	public void setDate(boolean isDate) {
		this.isDate = isDate;
	}

	public void setDateAndTime(boolean isDateAndTime) {
		this.isDateAndTime = isDateAndTime;
	}

	public void setDateEnd(boolean isDateEnd) {
		this.isDateEnd = isDateEnd;
	}

	public void setDateStart(boolean isDateStart) {
		this.isDateStart = isDateStart;
	}

	public void setDevelopmentPhase(boolean isDevelopmentPhase) {
		this.isDevelopmentPhase = isDevelopmentPhase;
	}

	public void setListOfTools(boolean isListOfTools) {
		this.isListOfTools = isListOfTools;
	}

	public void setListOfWorkers(boolean isListOfWorkers) {
		this.isListOfWorkers = isListOfWorkers;
	}

	public void setLivestockUnits(boolean isLivestockUnits) {
		this.isLivestockUnits = isLivestockUnits;
	}

	public void setNotes(boolean isNotes) {
		this.isNotes = isNotes;
	}

	public void setNrOfHours(boolean isNrOfHours) {
		this.isNrOfHours = isNrOfHours;
	}

	public void setPastureCalculator(boolean isPastureCalculator) {
		this.isPastureCalculator = isPastureCalculator;
	}

	public void setPlots(boolean isPlots) {
		this.isPlots = isPlots;
	}

	public void setPrognosisSuppressed(boolean isPrognosisSuppressed) {
		this.isPrognosisSuppressed = isPrognosisSuppressed;
	}

	public void setSortOfTask(boolean isSortOfTask) {
		this.isSortOfTask = isSortOfTask;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public void setTask(boolean isTask) {
		this.isTask = isTask;
	}

	public void setTypeOfDisease(boolean isTypeOfDisease) {
		this.isTypeOfDisease = isTypeOfDisease;
	}

	public void setTypeOfTask(boolean isTypeOfTask) {
		this.isTypeOfTask = isTypeOfTask;
	}

	public void setUsedMaterial(boolean isUsedMaterial) {
		this.isUsedMaterial = isUsedMaterial;
	}

	public void setWarehouse(boolean isWarehouse) {
		this.isWarehouse = isWarehouse;
	}
}
