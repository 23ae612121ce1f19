/*
 * Carries the operation, date, workers and tools for a feeding entry. The date is held as a string
 * with no parsing. The two lists are the caller's own references, so they stay null until their
 * setters run and are shared with whoever passed them in.
 */
package si.ralsaren.farming.livestock.feeding.model;

import java.util.ArrayList;

import si.ralsaren.db_room.model.SetResursRoom;
import si.ralsaren.db_room.model.WorkerRoom;

public class TempFeedingResources {
    private String acOperation;
    private String adDate;
    private ArrayList<WorkerRoom> feedingWorkerArrayList;
    private ArrayList<SetResursRoom> feedingToolArrayList;

    public TempFeedingResources() {
    }

    public String getAcOperation() {
        return acOperation;
    }

    public String getAdDate() {
        return adDate;
    }

    public ArrayList<SetResursRoom> getFeedingToolArrayList() {
        return feedingToolArrayList;
    }

    public ArrayList<WorkerRoom> getFeedingWorkerArrayList() {
        return feedingWorkerArrayList;
    }

    public void setAcOperation(String acOperation) {
        this.acOperation = acOperation;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public void setFeedingToolArrayList(ArrayList<SetResursRoom> feedingToolArrayList) {
        this.feedingToolArrayList = feedingToolArrayList;
    }

    public void setFeedingWorkerArrayList(ArrayList<WorkerRoom> feedingWorkerArrayList) {
        this.feedingWorkerArrayList = feedingWorkerArrayList;
    }
}
