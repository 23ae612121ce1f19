/*
 * Mutable holder for one feeding entry: the acGmid, acGroup, acMeal, acTask and acWorker strings,
 * an event date, two integer counts and a linked fattening group, all set and read through plain
 * accessors with no validation.
 */
package si.ralsaren.farming.livestock.fattening.add.model;

public class FeedingAdd {

    private String acGmid;
    private String acGroup;
    private String acMeal;
    private String acTask;
    private String acWorker;
    /**
     * The event date is kept as raw text; no format is parsed or checked here, so writers and
     * readers must agree on one.
     */
    private String adEventDate;
    /**
     * Both counts default to 0 when unset, which cannot be told apart from an explicit zero.
     */
    private int anNoOfAnimals;
    private int anTotalHours;
    /**
     * Holds a reference to the group object, not a copy, so later changes to that group show
     * through this field.
     */
    private FatteningGroupAdd fatteningGroup;

    public String getAcGmid() {
        return acGmid;
    }

    public String getAcGroup() {
        return acGroup;
    }

    public String getAcMeal() {
        return acMeal;
    }

    public String getAcTask() {
        return acTask;
    }

    public String getAcWorker() {
        return acWorker;
    }

    public String getAdEventDate() {
        return adEventDate;
    }

    public int getAnNoOfAnimals() {
        return anNoOfAnimals;
    }

    public int getAnTotalHours() {
        return anTotalHours;
    }

    public FatteningGroupAdd getFatteningGroup() {
        return fatteningGroup;
    }

    public void setAcGmid(String acGmid) {
        this.acGmid = acGmid;
    }

    public void setAcGroup(String acGroup) {
        this.acGroup = acGroup;
    }

    public void setAcMeal(String acMeal) {
        this.acMeal = acMeal;
    }

    public void setAcTask(String acTask) {
        this.acTask = acTask;
    }

    public void setAcWorker(String acWorker) {
        this.acWorker = acWorker;
    }

    public void setAdEventDate(String adEventDate) {
        this.adEventDate = adEventDate;
    }

    public void setAnNoOfAnimals(int anNoOfAnimals) {
        this.anNoOfAnimals = anNoOfAnimals;
    }

    public void setAnTotalHours(int anTotalHours) {
        this.anTotalHours = anTotalHours;
    }

    public void setFatteningGroup(FatteningGroupAdd fatteningGroup) {
        this.fatteningGroup = fatteningGroup;
    }
}
