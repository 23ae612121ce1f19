/*
 * Carries code-book lists received in one object and stores part of them locally. saveAll copies
 * the Room workers into the legacy Worker table and writes the six agriculture lists and the stock
 * serial numbers inside one DbSession. It then records the given sync date in preferences. The
 * remaining public Room lists are only carried here; saveAll does not write them.
 */
package si.ralsaren.offline.model.book_coded;

import java.util.ArrayList;

import si.ralsaren.db_room.model.WorkerRoom;
import si.ralsaren.db_room.model.documents.ContractRoom;
import si.ralsaren.db_room.model.documents.CostDrvRoom;
import si.ralsaren.db_room.model.documents.CountryRoom;
import si.ralsaren.db_room.model.documents.PostRoom;
import si.ralsaren.db_room.model.livestock.HealthStatusTypeRoom;
import si.ralsaren.db_room.model.livestock.InseminTypeRoom;
import si.ralsaren.db_room.model.livestock.LivestockGenotypeRoom;
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom;
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom;
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom;
import si.ralsaren.db_room.model.livestock.MoveTypeRoom;
import si.ralsaren.db_room.model.livestock.ReprodResultTypeRoom;
import si.ralsaren.db_room.model.livestock.VetEventTypeRoom;
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigDisposalRoom;
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom;
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.goods.model.StockSerialNo;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.database.DbSession;

public class BookCodedOffline {

    public ArrayList<ContractRoom> ListContracts;


    private ArrayList<AgricultureCAOrientation> ListAgricultureCAOrientation;
    private ArrayList<AgricultureProtectionType> ListAgricultureProtectionType;
    private ArrayList<AgricultureProtectOnForecast> ListAgricultureProtectOnForecast;

    private ArrayList<AgricultureEcoStatus> ListAgricultureEcoStatus;
    private ArrayList<AgricultureTaskActivities> ListAgricultureTaskActivities;
    private ArrayList<AgricultureTreatmentType> ListAgricultureTreatmentType;


    private ArrayList<StockSerialNo> ListStockSerialNo;
    public ArrayList<CostDrvRoom> ListCostCenters;
    public ArrayList<WorkerRoom> ListWorkers;
    public ArrayList<PostRoom> ListPosts;
    public ArrayList<CountryRoom> ListCountries;


    public ArrayList<PoultryMeatRoom> ListPoultryMeat;
    public ArrayList<PigDisposalRoom> ListPigDisposal;
    public ArrayList<PigGroupsRoom> ListPigFattening;

    public ArrayList<HealthStatusTypeRoom> ListLivestockHealthStatusType;
    public ArrayList<LivestockGenotypeRoom> ListLivestockGenotype;
    public ArrayList<LivestockOrientationRoom> ListLivestockOrientation;
    public ArrayList<LivestockHerdRoom> ListLivestockHerd;
    public ArrayList<InseminTypeRoom> ListLivestockInseminType;
    public ArrayList<ReprodResultTypeRoom> ListLivestockReprodResultType;
    public ArrayList<VetEventTypeRoom> ListLivestockVetEventType;
    public ArrayList<MoveTypeRoom> ListLivestockMovementType;
    public ArrayList<LivestockVeterinarianRoom> ListLivestockVeterinarians;

    // Copies the Room workers into the legacy Worker table
    private void setWorkersToOldDatabase(ArrayList<WorkerRoom> ListWorkers) {
        // A null worker list leaves the Worker table untouched.
        if (ListWorkers == null) {
            return;
        }
        ArrayList<Worker> workers = new ArrayList<>();
        // Each WorkerRoom becomes a new Worker with the same six fields, keeping list order.
        for(WorkerRoom workerRoom:ListWorkers ){
            Worker worker = new Worker();
            worker.setAnQId(workerRoom.getAnQId());
            worker.setAcWorker(workerRoom.getAcWorker());
            worker.setAcName(workerRoom.getAcName());
            worker.setAcSurname(workerRoom.getAcSurname());
            worker.setAnUserId(workerRoom.getAnUserId());
            worker.setAcWorkerByUserId(workerRoom.getAcWorkerByUserId());
            workers.add(worker);
        }
        // All mapped workers are handed over in one call after the loop.
        Worker.saveAll(workers);
    }

    public void saveAll(String dateContract) {
        // Everything up to DbSession.success runs inside one session. success is reached only if
        // no save throws, and end runs in the finally block either way.
        DbSession.begin();
        try {
            // Workers are written first, inside the same session as the other lists.
            setWorkersToOldDatabase(ListWorkers);

            // Each of the agriculture saveAll methods skips a null list, so a list missing from
            // this object leaves its table as it is.
            AgricultureProtectionType.saveAll(ListAgricultureProtectionType);
            AgricultureCAOrientation.saveAll(ListAgricultureCAOrientation);
            AgricultureEcoStatus.saveAll(ListAgricultureEcoStatus);
            AgricultureTaskActivities.saveAll(ListAgricultureTaskActivities);
            AgricultureTreatmentType.saveAll(ListAgricultureTreatmentType);
            AgricultureProtectOnForecast.saveAll(ListAgricultureProtectOnForecast);

            // StockSerialNo is written last, still before success is marked.
            StockSerialNo.saveAll(ListStockSerialNo);


            DbSession.success();
        } finally {
            DbSession.end();
        }
        // Reached only after a normal end: if any save throws, the exception leaves through the
        // finally block and syncDateBookCoded is not updated.
        PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
        preferenceManager.setSyncPrefs("syncDateBookCoded", dateContract);

    }
}
