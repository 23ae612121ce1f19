package si.ralsaren.farming.stable_task.model;

/**
 * Body of a stable task's workers and tools (PUT api/stabletask/resource), queued offline as
 * "addStableTaskResources".
 */
public class StableTaskResources {
    private String adDate;
    private String acIdent;
    private String acGmid;
    private String acCostDrv;
    private String acWorker;
    private String acResurs;
    private Double anQty;
    private String acNote;

    public StableTaskResources(String adDate, String acIdent, String acGmid, String acCostDrv, String acWorker,
                               String acResurs, Double anQty, String acNote) {
        this.adDate = adDate;
        this.acIdent = acIdent;
        this.acGmid = acGmid;
        this.acCostDrv = acCostDrv;
        this.acWorker = acWorker;
        this.acResurs = acResurs;
        this.anQty = anQty;
        this.acNote = acNote;
    }
}
