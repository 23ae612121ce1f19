package si.ralsaren.farming.stable_task.model;

/**
 * Body of a stable task's used or produced material (PUT api/stabletask/material), queued offline
 * as "addStableTaskMaterial": an item taken from (or put into) a warehouse for an animal group.
 */
public class StableTaskMaterial_Temp {
    private String adDate;
    private String acWarehouse;
    private String acGmid;
    private String acIdent;
    private Double anQty;
    private String acNote;

    public StableTaskMaterial_Temp(String adDate, String acWarehouse, String acGmid, String acIdent, Double anQty, String acNote) {
        this.adDate = adDate;
        this.acWarehouse = acWarehouse;
        this.acGmid = acGmid;
        this.acIdent = acIdent;
        this.anQty = anQty;
        this.acNote = acNote;
    }
}
