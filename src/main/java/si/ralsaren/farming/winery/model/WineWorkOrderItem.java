/*
 * Plain value holder for one entry of a wine work order: an operation, task and date, total work
 * hours, and both a count and a text list for workers, tools, issued materials and received
 * materials. Unlike WineWorkOrderData it has no database or cursor mapping and does no validation,
 * so every setter stores its argument unchanged.
 */
package si.ralsaren.farming.winery.model;

public class WineWorkOrderItem {

    //region Fields
    private String acOperation;
    private String acTask;
    /**
     * The date is kept as text, with no parsing or format check.
     */
    private String adDate;
    /**
     * Primitive fields default to 0 until set, so an unset count or hours sum cannot be told apart
     * from a real zero.
     */
    private double anWorkHoursSum;
    /**
     * Counts are stored separately from the matching list strings; nothing here derives one from
     * the other or keeps them in step.
     */
    private int anWorkersCount;
    private int anToolsCount;
    private int anIssuedMaterialsCount;
    private int anReceivedMaterialsCount;
    /**
     * Spelled acWOKey with a capital O, unlike acWoKey in WineWorkOrderData. The accessors follow
     * this spelling, so code that matches on the name must use it.
     */
    private String acWOKey;
    private String acWorkersList;
    private String acToolsList;
    private String acIssuedMaterialsList;
    private String acReceivedMaterialsList;
    private String acNote;
    //endregion

    //region Getters
    public String getAcIssuedMaterialsList() {
        return acIssuedMaterialsList;
    }

    public String getAcNote() {
        return acNote;
    }

    public String getAcOperation() {
        return acOperation;
    }

    public String getAcReceivedMaterialsList() {
        return acReceivedMaterialsList;
    }

    public String getAcTask() {
        return acTask;
    }

    public String getAcToolsList() {
        return acToolsList;
    }

    public String getAcWOKey() {
        return acWOKey;
    }

    public String getAcWorkersList() {
        return acWorkersList;
    }

    public String getAdDate() {
        return adDate;
    }

    public int getAnIssuedMaterialsCount() {
        return anIssuedMaterialsCount;
    }

    public int getAnReceivedMaterialsCount() {
        return anReceivedMaterialsCount;
    }

    public int getAnToolsCount() {
        return anToolsCount;
    }

    public double getAnWorkHoursSum() {
        return anWorkHoursSum;
    }

    public int getAnWorkersCount() {
        return anWorkersCount;
    }
    //endregion

    //region Setters
    public void setAcIssuedMaterialsList(String acIssuedMaterialsList) {
        this.acIssuedMaterialsList = acIssuedMaterialsList;
    }

    public void setAcNote(String acNote) {
        this.acNote = acNote;
    }

    public void setAcOperation(String acOperation) {
        this.acOperation = acOperation;
    }

    public void setAcReceivedMaterialsList(String acReceivedMaterialsList) {
        this.acReceivedMaterialsList = acReceivedMaterialsList;
    }

    public void setAcTask(String acTask) {
        this.acTask = acTask;
    }

    public void setAcToolsList(String acToolsList) {
        this.acToolsList = acToolsList;
    }

    public void setAcWOKey(String acWOKey) {
        this.acWOKey = acWOKey;
    }

    public void setAcWorkersList(String acWorkersList) {
        this.acWorkersList = acWorkersList;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public void setAnIssuedMaterialsCount(int anIssuedMaterialsCount) {
        this.anIssuedMaterialsCount = anIssuedMaterialsCount;
    }

    public void setAnReceivedMaterialsCount(int anReceivedMaterialsCount) {
        this.anReceivedMaterialsCount = anReceivedMaterialsCount;
    }

    public void setAnToolsCount(int anToolsCount) {
        this.anToolsCount = anToolsCount;
    }

    public void setAnWorkHoursSum(double anWorkHoursSum) {
        this.anWorkHoursSum = anWorkHoursSum;
    }

    public void setAnWorkersCount(int anWorkersCount) {
        this.anWorkersCount = anWorkersCount;
    }
    //endregion
}
