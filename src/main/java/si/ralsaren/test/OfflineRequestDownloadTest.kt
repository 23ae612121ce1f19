/*
 * Downloads the data the app keeps for offline use and stores it on the device, through Room DAOs
 * or through entity saves, while counting how many downloads are still open. sendAllRequests
 * starts every download. Each one enqueues a Retrofit call through getDataFromApiAndSaveIt for
 * lists or getObjectFromApiAndSaveIt for single objects. A non-null body is then stored on a
 * background AsyncJob by saveResponseList or saveResponseObject. Most requests send the time
 * stored under a preference key through createSyncModel, and many save branches write the
 * response's sync time back under that same key through saveWithStorageCheck. Every finish, saved
 * or not, ends in onRequestFinished on the main thread, which counts down pendingRequests while
 * syncInProgress is set and ends the sync at zero; the public get methods can also be called one
 * at a time, and then each finish posts its own event.
 */
package si.ralsaren.test

import android.content.Context
import android.support.v7.app.AppCompatActivity

import com.arasthel.asyncjob.AsyncJob

import de.greenrobot.event.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.AuthorizationRoom
import si.ralsaren.db_room.model.CalendarEventRoom
import si.ralsaren.db_room.model.FieldWrapper
import si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom
import si.ralsaren.db_room.model.SetOfUse
import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.db_room.model.SetResursTypeRoom
import si.ralsaren.db_room.model.TfaParamRoom
import si.ralsaren.db_room.model.WoExItemResourcesCARoom
import si.ralsaren.db_room.model.WoExItemResourcesRoom
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter
import si.ralsaren.db_room.model.chart.AnlyCaptions
import si.ralsaren.db_room.model.chart.Chart
import si.ralsaren.db_room.model.documents.Classif
import si.ralsaren.db_room.model.documents.ContractRoom
import si.ralsaren.db_room.model.documents.CostDrvRoom
import si.ralsaren.db_room.model.documents.CountryRoom
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.PostRoom
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.documents.SetItemType
import si.ralsaren.db_room.model.documents.SetProdStRoom
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.documents.SetUM
import si.ralsaren.db_room.model.livestock.AnimalBreedType
import si.ralsaren.db_room.model.livestock.BullRegisterRoom
import si.ralsaren.db_room.model.livestock.HealthStatusTypeRoom
import si.ralsaren.db_room.model.livestock.InseminTypeRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockGenotypeRoom
import si.ralsaren.db_room.model.livestock.LivestockHealthRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom
import si.ralsaren.db_room.model.livestock.LivestockMilkLactation
import si.ralsaren.db_room.model.livestock.LivestockMovementRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom
import si.ralsaren.db_room.model.livestock.LivestockPastureRoom
import si.ralsaren.db_room.model.livestock.LivestockReprodRoom
import si.ralsaren.db_room.model.livestock.LivestockTaskRoom
import si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.model.livestock.ReprodResultTypeRoom
import si.ralsaren.db_room.model.livestock.VetEventTypeRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigDisposalRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.meals.SetItemNutriTypes
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom
import si.ralsaren.farming.DataLabFarming
import si.ralsaren.farming.agriculture.model.CropArea
import si.ralsaren.farming.goods.model.PackingSlipWarehouses
import si.ralsaren.farming.goods.model.Stock
import si.ralsaren.farming.goods.model.Subject
import si.ralsaren.farming.goods.model.SysParams
import si.ralsaren.farming.goods.model.tFA_PackingSlip
import si.ralsaren.farming.goods.model.tHE_Move
import si.ralsaren.farming.goods.model.tHE_MoveItem
import si.ralsaren.farming.goods.model.tHE_SetItem
import si.ralsaren.farming.livestock.meals.model.MealsWrapper
import si.ralsaren.farming.manufacturing.model.DailyTaskResource
import si.ralsaren.farming.manufacturing.model.DailyTaskResourceType
import si.ralsaren.farming.manufacturing.model.LinkWoExItemResWoExItemRes
import si.ralsaren.farming.manufacturing.model.ResourceGroup
import si.ralsaren.farming.manufacturing.model.SetHoldUp
import si.ralsaren.farming.manufacturing.model.WoEx
import si.ralsaren.farming.manufacturing.model.WoExItem
import si.ralsaren.farming.manufacturing.model.WoExItemResources
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesCA
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesMaterial
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.dialogs.DownloadDataDialog
import si.ralsaren.farming.misc.userprefs.PreferenceManager
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.offline.database.DbSession
import si.ralsaren.offline.entity.Entity
import si.ralsaren.offline.model.DeletedObjects
import si.ralsaren.offline.model.RegisterModel
import si.ralsaren.offline.model.book_coded.BookCodedOffline
import si.ralsaren.offline.model.book_coded.BookCodedOfflineWineOlives
import si.ralsaren.offline.model.book_coded.Tfa_Param
import si.ralsaren.offline.model.sync.SyncModel
import si.ralsaren.weather.model.SerialNumber
import si.ralsaren.weather.model.WeatherLocation

/**
 * mContext must be an AppCompatActivity by the time a full sync ends, because onRequestFinished
 * casts it to reach the fragment manager. It is also the context the PreferenceManager is built
 * from.
 */
class OfflineRequestDownloadTest(private val mContext: Context) {

    /**
     * Source of the stored sync times: createSyncModel reads one string per key from it, and
     * getDeletedDataFromPantheon reads the lastRowVersion value.
     */
    private val preferences: PreferenceManager = PreferenceManager(mContext)
    /**
     * Set by sendAllRequests and cleared in onRequestFinished when the counter reaches zero. While
     * it is true, a finish counts down pendingRequests instead of posting a per-request event, and
     * onListRequestNotSaved also counts the two packing slip follow-ons.
     */
    private var syncInProgress = false
    // requests started by sendAllRequests, including the two started once the packing slip numbers arrive
    private var pendingRequests = 60

    /**
     * Downloads the idents list that is stored through saveAllEntities; the key syncDateIdents is
     * sent here and written back by the tHE_SetItem branch. The Room idents use a separate key in
     * getIdentsRoom.
     */
    private fun downloadIdents() {
        val item = tHE_SetItem()
        val call = RestClientTest.getApiServiceTest().getOfflineIdents(createSyncModel("syncDateIdents"))
        getDataFromApiAndSaveIt(item, call, "getOfflineIdents")
    }

    /**
     * Runs the save off the main thread and switches on obj, the template the caller passed,
     * because the element type of the list is erased at runtime. Two storage patterns appear.
     * Entity types go through saveWithStorageCheck with saveAllEntities as the save step. Room
     * types are first inserted through their DAO and then passed to saveWithStorageCheck with no
     * save step, so that call only checks space and records the sync time. The unchecked casts of
     * response.body() hold only if the template matches the call's element type.
     */
    private fun <T : Any> saveResponseList(obj: T, response: Response<ArrayList<T>>, helper: ResponseHelperTest, requestName: String) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                // A type with no branch below ends in NotImplementedError; like a failed save, it
                // still counts the request as finished (finally), so the sync can end.
                try {
                // Example: getStocks passes Stock(), so the body is taken as a list of Stock, and
                // the is Stock branch saves it and records its time under syncDateStocks. A
                // template of the wrong class would send the list into the wrong branch.
                when (obj) {
                    is tFA_PackingSlip -> {
                        // The numbers are saved before the two follow-on downloads start, because
                        // both build their request from tFA_PackingSlip.getDocTypes(). They are
                        // started here rather than in sendAllRequests, which is why
                        // pendingRequests counts them separately.
                        tFA_PackingSlip.savePackingSlipNumbers(response.body() as ArrayList<tFA_PackingSlip>)
                        // Both calls only enqueue and return, so this job finishes and reports its
                        // own request without waiting for them; each follow-on reports its own
                        // finish later.
                        getPackingSlips()
                        getPackingSlipsMoveItems()
                    }
                    is tHE_Move -> {
                        // tHE_Move.saveAll receives the sync time itself. No key is passed from
                        // here, unlike the branches that go through saveWithStorageCheck, even
                        // though getPackingSlips sends syncDateMove.
                        tHE_Move.saveAll(response.body() as ArrayList<tHE_Move>, helper.syncTime)
                    }
                    is tHE_MoveItem -> {
                        // The list goes through the storage check, then saveAllEntities, then the
                        // time under syncDateMoveItems, the same key getPackingSlipsMoveItems
                        // sends.
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateMoveItems") {
                            saveAllEntities(it)
                        }
                    }
                    is LivestockMovementRoom -> {
                        // Room pattern. The rows are inserted before saveWithStorageCheck runs, so
                        // a failed space check does not undo or stop the insert; it only keeps
                        // syncDateLivestockMovementsRoom from advancing. An empty list inserts
                        // nothing and leaves the key unchanged.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockMovementModel().insertAll(response.body() as ArrayList<LivestockMovementRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLivestockMovementsRoom")
                    }
                    is LivestockPastureRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockPastureModel().insertAll(response.body() as ArrayList<LivestockPastureRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLivestockPasture")
                    }
                    is tHE_SetItem -> {
                        // The idents saved through saveAllEntities keep their own key, separate
                        // from syncDateIdentsRoom used by the SetItem branch below, so the two
                        // stores sync independently.
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateIdents") {
                            saveAllEntities(it)
                        }
                    }
                    is Subject -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateSubjects") {
                            saveAllEntities(it)
                        }
                    }
                    is PackingSlipWarehouses -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDatePackingSlipWareHouses") {
                            saveAllEntities(it)
                        }
                    }
                    is DailyTaskResource -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateDailyTasksResources") {
                            saveAllEntities(it)
                        }
                    }
                    is DailyTaskResourceType -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateDailyTasksResourcesTypes") {
                            saveAllEntities(it)
                        }
                    }
                    is AuthorizationRoom -> {
                        // Same Room pattern: authorizations are inserted first, and then
                        // syncDateAuthorizations, the key getAuthorizations sends, is advanced if
                        // the list is non-empty and space is available.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).authorizationModel().insertAll(response.body() as ArrayList<AuthorizationRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateAuthorizations")
                    }
                    is DeletedObjects -> {
                        // Deletions are applied in three steps: first the entity store through
                        // deletePantheonChanges, then the row version through
                        // helper.setLastRowVersion, then the Room tables through
                        // deleteDeletedObjects. getDeletedDataFromPantheon sends lastRowVersion
                        // rather than a sync time, so this branch calls no saveWithStorageCheck.
                        val deletedObjects = DeletedObjects()
                        deletedObjects.deletePantheonChanges(response.body() as ArrayList<DeletedObjects>)
                        helper.setLastRowVersion()
                        deleteDeletedObjects(response.body() as ArrayList<DeletedObjects>)
                    }
                    is LivestockTaskRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockTaskModel().insertAll(response.body() as ArrayList<LivestockTaskRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLivestockTasksRoom")
                    }
                    is LivestockTaskWorkersRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockTaskWorkersModel().insertAll(response.body() as ArrayList<LivestockTaskWorkersRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLivestockTasksWorkersRoom")
                    }
                    is Tfa_Param -> {
                        // Parameters stored through saveAllEntities under syncDateTfaParam. The
                        // TfaParamRoom branch stores a Room copy under its own key and also
                        // refills Constants, which this branch does not.
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateTfaParam") {
                            saveAllEntities(it)
                        }
                    }
                    is Stock -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateStocks") {
                            saveAllEntities(it)
                        }
                    }
                    is SetProdStRoom -> {
                        // Room pattern under syncDateTheSetProdSt, the key downloadSetProdSt
                        // sends.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).setProdStModel().insertAll(response.body() as ArrayList<SetProdStRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateTheSetProdSt")
                    }
                    is PoultryPackingItemRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).poultryPackingItemModel().insertAll(response.body() as ArrayList<PoultryPackingItemRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDatePoultryEggPacking")
                    }
                    is WeatherLocation -> {
                        // WeatherLocation.saveAll takes the sync time directly. No key is passed
                        // from this branch, although getWeatherLocations sends the time stored
                        // under syncDateWeatherLocation.
                        WeatherLocation.saveAll(response.body() as ArrayList<WeatherLocation>, helper.syncTime)
                    }
                    is WoEx -> {
                        // Work orders, their items, resources, materials and hold-ups each use
                        // their own key, the one their download method sends, so a failure in one
                        // leaves the others' times unchanged.
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateWorkorder") {
                            saveAllEntities(it)
                        }
                    }
                    is WoExItem -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateWorkorderItem") {
                            saveAllEntities(it)
                        }
                    }
                    is WoExItemResources -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateWorkorderItemResources") {
                            saveAllEntities(it)
                        }
                    }
                    is WoExItemResourcesMaterial -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateWorkorderItemResourcesMaterial") {
                            saveAllEntities(it)
                        }
                    }
                    is SetHoldUp -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateBreakdownHoldsUp") {
                            saveAllEntities(it)
                        }
                    }
                    is WoExItemResourcesCA -> {
                        // The keys from here through LinkWoExItemResWoExItemRes begin with
                        // synDate, not syncDate, and their download methods use the same spelling.
                        // The two sides must stay identical, or the request keeps sending a time
                        // that is never advanced.
                        saveWithStorageCheck(response.body(), helper.syncTime, "synDateWoExItemResourcesCA") {
                            saveAllEntities(it)
                        }
                    }
                    is CropArea -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "synDateCropArea") {
                            saveAllEntities(it)
                        }
                    }
                    is ResourceGroup -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "synDateResourceGroup") {
                            saveAllEntities(it)
                        }
                    }
                    is LinkWoExItemResWoExItemRes -> {
                        saveWithStorageCheck(response.body(), helper.syncTime, "synDateLinkItemRes") {
                            saveAllEntities(it)
                        }
                    }
                    is WoExItemResourcesRoom -> {
                        // The Room copy of the work order item resources has its own key,
                        // syncDateWorkorderItemResourcesRoom, separate from
                        // syncDateWorkorderItemResources above, so each store keeps its own sync
                        // time.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).woExItemResourceModel().insertAll(response.body() as ArrayList<WoExItemResourcesRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateWorkorderItemResourcesRoom")
                    }
                    is LinkWoExItemResWoExItemResRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).linkWoExItemModel().insertAll(response.body() as ArrayList<LinkWoExItemResWoExItemResRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateWorkorderItemResourcesLinksRoom")
                    }
                    is WoExItemResourcesCARoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).woExItemResourceCAModel().insertAll(response.body() as ArrayList<WoExItemResourcesCARoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateWorkorderCAItemResourcesRoom")
                    }
                    is SetResursRoom -> {
                        // The Room resources and resource types use the keys syncDateSetResursRoom
                        // and syncDateSetResursTypesRoom, separate from the daily task resource
                        // keys used by the entity branches above.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).setResurs().insertAll(response.body() as ArrayList<SetResursRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateSetResursRoom")
                    }
                    is SetResursTypeRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).setResursType().insertAll(response.body() as ArrayList<SetResursTypeRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateSetResursTypesRoom")
                    }
                    is AnimalGroupsFilter -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).animalGroupFilterModel().insertAll(response.body() as ArrayList<AnimalGroupsFilter>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateAnimalGroupFilter")
                    }
                    is LiveStockRoom -> {
                        // Room pattern for the livestock list: the key syncDateAnimalLivestockRoom
                        // matches getLivestockListRoom.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockModel().insertAll(response.body() as ArrayList<LiveStockRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateAnimalLivestockRoom")
                    }
                    is CalendarEventRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).calendarEventModel().insertAll(response.body() as ArrayList<CalendarEventRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateCalendarEventRoom")
                    }
                    is LivestockHealthRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockHealthModel().insertAll(response.body() as ArrayList<LivestockHealthRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLivestockHealthRoom")
                    }
                    is LivestockMedicalRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockHealthMedicineModel().insertAll(response.body() as ArrayList<LivestockMedicalRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLivestockHealthMedicineRoom")
                    }
                    is LivestockReprodRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockReproductionModel().insertAll(response.body() as ArrayList<LivestockReprodRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLivestockReproductionRoom")
                    }
                    is LivestockWeighInRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockWeighInModel().insertAll(response.body() as ArrayList<LivestockWeighInRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLivestockWeighingRoom")
                    }
                    is AnlyCaptions -> {
                        // Captions and charts are downloaded by separate requests with separate
                        // keys, so either can be stored while the other fails.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).anlyCaptionModel().insertAll(response.body() as ArrayList<AnlyCaptions>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateChartCaptions")
                    }
                    is Chart -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).chartModel().insertAll(response.body() as ArrayList<Chart>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateCharts")


                    }
                    is SetOfUse -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).setOfUseModel().insertAll(response.body() as ArrayList<SetOfUse>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateSetOfUse")
                    }
                    is LivestockMilkLactation -> {
                        // The DAO accessor name is used as it stands. The key
                        // syncDateLactationStatistic matches getLivestockLactationCycles.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockILactationCycleModel().insertAll(response.body() as ArrayList<LivestockMilkLactation>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateLactationStatistic")
                    }
                    is SetUM -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).setUMModel().insertAll(response.body() as ArrayList<SetUM>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateUnitMeasures")
                    }
                    is Classif -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).classifModel().insertAll(response.body() as ArrayList<Classif>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateClassif")
                    }
                    is SetItem -> {
                        // Room idents under syncDateIdentsRoom, separate from the syncDateIdents
                        // key of the tHE_SetItem branch.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).identModel().insertAll(response.body() as ArrayList<SetItem>)

                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateIdentsRoom")
                    }
                    is SetSubject -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).subjectModel().insertAll(response.body() as ArrayList<SetSubject>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateSubjectsRoom")
                    }

                    is TfaParamRoom -> {
                        // Room pattern, followed by a reload of Constants from the Room database.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).tfaParamModel().insertAll(response.body() as ArrayList<TfaParamRoom>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateTfaParamRoom")
                        // Called after the insert, so the reload sees the parameter rows just
                        // stored in this job.
                        Constants.fillAllConstantsFromRoomDB()
                    }

                    is SetItemNutriTypes -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).nutriTypeModel().insertAll(response.body() as ArrayList<SetItemNutriTypes>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateNutriTypeRoom")
                    }

                    is SetItemType -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).setItemTypeModel().insertAll(response.body() as ArrayList<SetItemType>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateSetItemTypeRoom")
                    }

                    is Gmid -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).setGmidModel().insertAll(response.body() as ArrayList<Gmid>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateGmidRoom")
                    }

                    is AnimalBreedType -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).setAnimalBreedType().insertAll(response.body() as ArrayList<AnimalBreedType>)
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateAnimalBreedType")
                    }

                    is BullRegisterRoom -> {
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).bullRegisterModel().insertAll(response.body() as ArrayList<BullRegisterRoom>)
                        // Room pattern for the bull register under syncDateBullsRegister, the key
                        // downloadBullsRegister sends.
                        saveWithStorageCheck(response.body(), helper.syncTime, "syncDateBullsRegister")
                    }

                    else -> {
                        // The message names the template's class. The error leaves doOnBackground
                        // after finally has queued the finish on the main thread.
                        throw NotImplementedError("You do not add case for ${obj.javaClass.simpleName} shame on you")
                    }
                }
                } finally {
                // The finish is posted to the main thread because onRequestFinished may dismiss a
                // dialog and changes the shared counter and flag.
                AsyncJob.doOnMainThread(object : AsyncJob.OnMainThreadJob {
                    override fun doInUIThread() {
                        onRequestFinished(requestName)
                    }
                })
                }
            }
        })
    }

    /**
     * Each started call reaches this method once, whether its body was saved, null, failed or
     * threw while saving. Example: after sendAllRequests the counter is 60; 59 finishes leave 1,
     * and the 60th sets it to 0, ends the sync and posts offlineLoaded. A finish from any request
     * that arrives during a full sync is counted toward the sixty, including a request started
     * singly.
     */
    private fun onRequestFinished(name: String) {
        if (syncInProgress) {
            pendingRequests--
            if (pendingRequests == 0) {
                // The flag is cleared first, so any finish arriving after this point takes the
                // single-request branch instead of counting below zero.
                syncInProgress = false
                // the device registration is posted after each full download
                RegisterModel().generateRegisterModel()
                // The event is posted sticky, so a subscriber that registers after the sync ended
                // still receives offlineLoaded. Single-request events are posted without sticky.
                EventBus.getDefault().postSticky(RequestDownloaded("offlineLoaded"))
                // If mContext is not an AppCompatActivity, this cast throws ClassCastException. If
                // no fragment tagged dialogDownloadData is present, the ?. call skips the dismiss.
                // dismissAllowingStateLoss avoids the exception that a plain dismiss raises after
                // the activity has saved its state.
                val fragment = (mContext as AppCompatActivity).supportFragmentManager
                        .findFragmentByTag("dialogDownloadData") as DownloadDataDialog?
                fragment?.dismissAllowingStateLoss()
            }
        } else {
            // Outside a full sync, each finish closes DbSession and posts RequestDownloaded with
            // that request's own name. This is the only place the name passed through the download
            // methods is used.
            DbSession.close()
            EventBus.getDefault().post(RequestDownloaded(name))
        }
    }

    // Without the packing slip numbers the two follow-on requests never start, so they count as finished too.
    private fun onListRequestNotSaved(obj: Any, name: String) {
        // Example: during a full sync, a failed getPackingSlipInfo call reports three finishes,
        // which takes the counter from 60 to 57. Outside a sync only its own name is reported.
        if (obj is tFA_PackingSlip && syncInProgress) {
            onRequestFinished("getOfflinePackingSlips")
            onRequestFinished("getOfflinePackingSlipsMoveItems")
        }
        onRequestFinished(name)
    }

    /**
     * Applies server deletions to the Room tables. Each row's name is uppercased and matched
     * against a fixed set of table names, and the matching DAO deletes by deletedAnQId. Example: a
     * row named tfa_Livestock becomes TFA_LIVESTOCK and calls livestockModel().deleteDeleted with
     * its id.
     */
    private fun deleteDeletedObjects(body: ArrayList<DeletedObjects>) {
        for (obj in body) {
            // The database handle is looked up on every pass of the loop, in the same way as in
            // every Room branch of the save methods.
            val rdb = AppDatabase.getRoomDatabase(DataLabFarming.getAppContext())
            // Rows without an id are skipped, so no DAO is called for them.
            if (obj.deletedAnQId != null) {
                // Uppercasing makes the match independent of the case the server sends. A name
                // that is not listed falls through the when, which has no else, so it is ignored
                // without error.
                when (obj.name.toUpperCase()) {
                    "TFA_ANIMALGROUPSFILTER" -> rdb.animalGroupFilterModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_CALENDAR" -> rdb.calendarEventModel().deleteDeleted(obj.deletedAnQId)
                    "THF_WOEXITEMRESOURCES" -> rdb.woExItemResourceModel().deleteDeleted(obj.deletedAnQId)
                    "THF_WOEXITEMRESOURCESCA" -> rdb.woExItemResourceCAModel().deleteDeleted(obj.deletedAnQId)
                    "THF_WOEXITEMRESOURCESMATERIAL" -> rdb.woExItemResourceMaterialModel().deleteDeleted(obj.deletedAnQId)

                    "THE_SETITEM" -> rdb.identModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_FIELDCA" -> rdb.fieldCAModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_LINKFIELDCA" -> rdb.fieldLinkCAModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_FIELDDETAIL" -> rdb.fieldDetailModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_FIELD" -> rdb.fieldModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_HERD" -> rdb.livestockHerdModel().deleteDeleted(obj.deletedAnQId)
                    "THF_LINKWOEXITEMRESWOEXITEMRES" -> rdb.linkWoExItemModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_LIVESTOCK" -> rdb.livestockModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_LIVESTOCKHEALTHMEDICAL" -> rdb.livestockHealthMedicineModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_LIVESTOCKHEALTH" -> rdb.livestockHealthModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_LIVESTOCKTASKWORKERS" -> rdb.livestockTaskWorkersModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_LIVESTOCKWEIGHIN" -> rdb.livestockWeighInModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_FD_MEAL" -> rdb.mealModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_FD_MEALITEM" -> rdb.mealItemModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_GMID" -> rdb.setGmidModel().deleteDeleted(obj.deletedAnQId)
                    "THE_SETSUBJ" -> rdb.subjectModel().deleteDeleted(obj.deletedAnQId)
                    "TFA_LIVESTOCKREPROD" -> rdb.livestockReproductionModel().deleteDeleted(obj.deletedAnQId)
                }

            }
        }
    }

    /**
     * Builds the body for incremental requests by putting the string stored under syncKey into the
     * model. That is the key the matching save branch passes to saveWithStorageCheck or to a
     * saveAll. What getStringPrefs returns for a key that was never written is up to
     * PreferenceManager.
     */
    private fun createSyncModel(syncKey: String): SyncModel {
        val model = SyncModel()
        model.setTimeFromSync(preferences.getStringPrefs(syncKey))
        return model
    }

    /**
     * Single-object download. The SysParams branch hands the sync time to SysParams.save, while
     * the request side reads syncDateSysParam.
     */
    private fun downloadSysParams() {
        val paramDownloaded = SysParams()
        val call = RestClientTest.getApiServiceTest().getOfflineSysParams(createSyncModel("syncDateSysParam"))
        getObjectFromApiAndSaveIt(paramDownloaded, call, "getOfflineSystemParams")
    }

    /**
     * Counterpart of saveResponseList for calls that return one object. It switches on the body
     * itself, not on obj, so here the template only appears in the error message. Wrapper types
     * carry several lists. Each list is stored into its own Room DAO and then passed to
     * saveWithStorageCheck with a key shared by the whole wrapper, so the key is written once for
     * each non-empty list, always with the same syncTime.
     */
    private fun <T : Any> saveResponseObject(obj: T, response: Response<T>, helper: ResponseHelperTest, requestName: String) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                // The body was checked for non-null before this job was queued. A null body falls
                // into else and throws, and is still counted as finished (finally).
                try {
                when (val res = response.body()) {
                    is BookCodedOffline -> {
                        // Each list is inserted into Room and then checked and timed under
                        // syncDateBookCoded with no save step. Every call writes the same key with
                        // the same value, so one non-empty list is enough to advance it, while a
                        // failed space check on one list does not stop the later ones.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).pigFatteningModel().insertAll(res.ListPigFattening as ArrayList<PigGroupsRoom>)
                        saveWithStorageCheck(res.ListPigFattening, helper.syncTime, "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).poultryMeatModel().insertAll(res.ListPoultryMeat as ArrayList<PoultryMeatRoom>)
                        saveWithStorageCheck(res.ListPoultryMeat, helper.syncTime, "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockHerdModel().insertAll(res.ListLivestockHerd as ArrayList<LivestockHerdRoom>)
                        saveWithStorageCheck(res.ListLivestockHerd, helper.syncTime, "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).moveTypeModel().insertAll(res.ListLivestockMovementType as ArrayList<MoveTypeRoom>)
                        saveWithStorageCheck(res.ListLivestockMovementType, syncTime = helper.syncTime, key = "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).contractModel().insertAll(res.ListContracts as ArrayList<ContractRoom>)
                        saveWithStorageCheck(res.ListContracts, helper.syncTime, key = "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockVeterinarianModel().insertAll(res.ListLivestockVeterinarians as ArrayList<LivestockVeterinarianRoom>)
                        saveWithStorageCheck(res.ListLivestockVeterinarians, syncTime = helper.syncTime, key = "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).vetEventTypeModel().insertAll(res.ListLivestockVetEventType as ArrayList<VetEventTypeRoom>)
                        saveWithStorageCheck(res.ListLivestockVetEventType, syncTime = helper.syncTime, key = "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).reprodResultTypeModel().insertAll(res.ListLivestockReprodResultType as ArrayList<ReprodResultTypeRoom>)
                        saveWithStorageCheck(res.ListLivestockReprodResultType, syncTime = helper.syncTime, key = "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).inseminationTypeModel().insertAll(res.ListLivestockInseminType as ArrayList<InseminTypeRoom>)
                        saveWithStorageCheck(res.ListLivestockInseminType, helper.syncTime, "syncDateBookCoded")


                        // The cost centre and pig disposal lists follow the same insert-then-time
                        // pattern under the same key as the lists above.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).costDrvModel().insertAll(res.ListCostCenters as ArrayList<CostDrvRoom>)
                        saveWithStorageCheck(res.ListCostCenters, helper.syncTime, "syncDateBookCoded")

                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).pigDisposalModel().insertAll(res.ListPigDisposal as ArrayList<PigDisposalRoom>)
                        saveWithStorageCheck(res.ListPigDisposal, helper.syncTime, "syncDateBookCoded")

                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockOrientationModel().insertAll(res.ListLivestockOrientation as ArrayList<LivestockOrientationRoom>)
                        saveWithStorageCheck(res.ListLivestockOrientation,
                                syncTime = helper.syncTime, key = "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).livestockGenotypeModel().insertAll(res.ListLivestockGenotype as ArrayList<LivestockGenotypeRoom>)
                        saveWithStorageCheck(res.ListLivestockGenotype, helper.syncTime, "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).healthStatusTypeModel().insertAll(res.ListLivestockHealthStatusType as ArrayList<HealthStatusTypeRoom>)
                        saveWithStorageCheck(res.ListLivestockHealthStatusType, helper.syncTime, "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).countryModel().insertAll(res.ListCountries as ArrayList<CountryRoom>)
                        saveWithStorageCheck(res.ListCountries, helper.syncTime, "syncDateBookCoded")
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).postModel().insertAll(res.ListPosts as ArrayList<PostRoom>)
                        saveWithStorageCheck(res.ListPosts, helper.syncTime, "syncDateBookCoded")
                        // Only ListWorkers is replaced by an empty list when it is null. The lists
                        // above are cast to non-null ArrayList, so a null one throws and the
                        // remaining steps, including res.saveAll, do not run. The finish is still
                        // reported.
                        AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).workerModel().insertAll(res.ListWorkers ?: ArrayList<WorkerRoom>())
                        saveWithStorageCheck(res.ListWorkers, helper.syncTime, "syncDateBookCoded")

                        // saveAll on the object itself runs last, after all Room inserts, with the
                        // same sync time.
                        res.saveAll(helper.syncTime)
                    }
                    is SysParams -> {
                        // SysParams.save takes the whole object and the sync time. No key goes
                        // through saveWithStorageCheck here.
                        SysParams.save(res, helper.syncTime)
                    }
                    is BookCodedOfflineWineOlives -> {
                        res.saveAll(helper.syncTime)
                    }
                    is SerialNumber -> {
                        // The serial number is stored through setPreferences and takes no sync
                        // time. downloadSerialNumber sends no stored time either.
                        SerialNumber.setPreferences(res)
                    }
                    is FieldWrapper -> {
                        // Each of the four lists is optional. A null list is skipped, and each
                        // present list is inserted and then timed under syncDateTfaFields, the key
                        // getFieldWrapperRoom sends.
                        if (res.listField != null) {
                            AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).fieldModel().insertAll(res.listField)
                            saveWithStorageCheck(res.listField, helper.syncTime, "syncDateTfaFields")
                        }
                        if (res.listFieldCA != null) {
                            AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).fieldCAModel().insertAll(res.listFieldCA)
                            saveWithStorageCheck(res.listFieldCA, helper.syncTime, "syncDateTfaFields")
                        }
                        if (res.listFieldDetail != null) {
                            AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).fieldDetailModel().insertAll(res.listFieldDetail)
                            saveWithStorageCheck(res.listFieldDetail, syncTime = helper.syncTime, key = "syncDateTfaFields")
                        }
                        if (res.listLinkFieldCA != null) {
                            AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).fieldLinkCAModel().insertAll(res.listLinkFieldCA)
                            saveWithStorageCheck(res.listLinkFieldCA, syncTime = helper.syncTime, key = "syncDateTfaFields")
                        }
                    }
                    is MealsWrapper -> {
                        // Meals and meal items are optional in the same way and share the key
                        // syncDateMealsRoomWrapper, which getMealsRoom sends.
                        if (res.listMeal != null) {
                            AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).mealModel().insertAll(res.listMeal)
                            saveWithStorageCheck(res.listMeal, helper.syncTime, "syncDateMealsRoomWrapper")
                        }
                        if (res.listMealItem != null) {
                            AppDatabase.getRoomDatabase(DataLabFarming.getAppContext()).mealItemModel().insertAll(res.listMealItem)
                            saveWithStorageCheck(res.listMealItem, helper.syncTime, "syncDateMealsRoomWrapper")
                        }
                    }
                    else -> {
                        // Reached by a body type with no branch; the message names the template's
                        // class, not the body's.
                        throw NotImplementedError("You do not add case for ${obj.javaClass.simpleName} shame on you")
                    }
                }
                } finally {
                AsyncJob.doOnMainThread(object : AsyncJob.OnMainThreadJob {
                    override fun doInUIThread() {
                        onRequestFinished(requestName)
                    }
                })
                }
            }
        })
    }

    /**
     * The key spelling syncDatePackingSlipWareHouses must match the PackingSlipWarehouses branch
     * exactly, and it does.
     */
    private fun downloadPackingSlipWarehouses() {
        val packingSlipWarehouses = PackingSlipWarehouses()
        val call = RestClientTest.getApiServiceTest().getOfflineWarehouses(createSyncModel("syncDatePackingSlipWareHouses"))
        getDataFromApiAndSaveIt(packingSlipWarehouses, call, "getOfflinePackingSlipWarehouses")
    }

    /**
     * Daily task resources go through the entity path under syncDateDailyTasksResources.
     * downloadSetResursRoom downloads the Room copy under its own key.
     */
    private fun downloadDailyTaskResources() {
        val resource = DailyTaskResource()
        val call = RestClientTest.getApiServiceTest().getOfflineDailyTasksResources(createSyncModel("syncDateDailyTasksResources"))
        getDataFromApiAndSaveIt(resource, call, "getOfflineDailyTasksResources")
    }

    private fun downloadDailyTaskResourceTypes() {
        val resourceType = DailyTaskResourceType()
        val call = RestClientTest.getApiServiceTest().getOfflineDailyTasksResourcesTypes(createSyncModel("syncDateDailyTasksResourcesTypes"))
        getDataFromApiAndSaveIt(resourceType, call, "getOfflineDailyTasksResourcesTypes")
    }

    /**
     * Entity-store parameters. getTfaParamsRoom downloads the Room copy, and only that branch
     * refills Constants.
     */
    private fun downloadTfaParams() {
        val param = Tfa_Param()
        val call = RestClientTest.getApiServiceTest().getTfaParams(createSyncModel("syncDateTfaParam"))
        getDataFromApiAndSaveIt(param, call, "getOfflineTfaParams")
    }

    /**
     * Room pattern. The SetProdStRoom branch inserts the rows and advances syncDateTheSetProdSt.
     */
    private fun downloadSetProdSt() {
        val prodSt = SetProdStRoom()
        val call = RestClientTest.getApiServiceTest().getOfflineProdSt(createSyncModel("syncDateTheSetProdSt"))
        getDataFromApiAndSaveIt(prodSt, call, "getOfflineProdSt")
    }

    /**
     * serialNumber is a property of the service that returns the call. No stored time is sent, and
     * the object path stores the result through setPreferences.
     */
    private fun downloadSerialNumber() {
        val serialNumber = SerialNumber()
        val call = RestClientTest.getApiServiceTest().serialNumber
        getObjectFromApiAndSaveIt(serialNumber, call, "getOfflineCompanySerialNumber")
    }

    /**
     * Uses the key spelling synDateCropArea, the same as the CropArea branch.
     */
    private fun downloadCropAreas() {
        val cropArea = CropArea()
        val call = RestClientTest.getApiServiceTest().getAllCropAreaOffline(createSyncModel("synDateCropArea"))
        getDataFromApiAndSaveIt(cropArea, call, "getOfflineCropArea")
    }

    /**
     * Room copy of the work order item resources, with its own key separate from
     * getWoExItemResources.
     */
    private fun downloadWoExItemResourcesRoom() {
        val woExItemResourcesRoom = WoExItemResourcesRoom()
        val call = RestClientTest.getApiServiceTest().getWorkorderItemResourcesRoom(createSyncModel("syncDateWorkorderItemResourcesRoom"))
        getDataFromApiAndSaveIt(woExItemResourcesRoom, call, "getOfflineWorkorderItemResourcesRoom")
    }

    /**
     * Room copy of the CA item resources, keyed syncDateWorkorderCAItemResourcesRoom, separate
     * from synDateWoExItemResourcesCA.
     */
    private fun downloadWoExItemResourcesCARoom() {
        val woExItemResourcesCARoom = WoExItemResourcesCARoom()
        val call = RestClientTest.getApiServiceTest().getWorkorderItemResourcesCARoom(createSyncModel("syncDateWorkorderCAItemResourcesRoom"))
        getDataFromApiAndSaveIt(woExItemResourcesCARoom, call, "getOfflineWorkorderCAItemResourcesRoom")
    }

    /**
     * Room copy of the resource links under syncDateWorkorderItemResourcesLinksRoom, separate from
     * synDateLinkItemRes.
     */
    private fun downloadLinkWoExItemResRoom() {
        val linkItemResRoom = LinkWoExItemResWoExItemResRoom()
        val call = RestClientTest.getApiServiceTest().getLinkItemResRoom(createSyncModel("syncDateWorkorderItemResourcesLinksRoom"))
        getDataFromApiAndSaveIt(linkItemResRoom, call, "getOfflineWorkorderItemResourcesLinksRoom")
    }

    /**
     * Hold-ups are saved through saveAllEntities under syncDateBreakdownHoldsUp.
     */
    private fun downloadBreakdownHoldUps() {
        val breakdownHoldUps = SetHoldUp()
        val call = RestClientTest.getApiServiceTest().getBreakdownHoldUps(createSyncModel("syncDateBreakdownHoldsUp"))
        getDataFromApiAndSaveIt(breakdownHoldUps, call, "getOfflineBreakdownHoldsUp")
    }

    /**
     * Uses the Room variant of the daily task resources endpoint, keyed separately from
     * downloadDailyTaskResources.
     */
    private fun downloadSetResursRoom() {
        val setResursRoom = SetResursRoom()
        val call = RestClientTest.getApiServiceTest().getOfflineDailyTasksResourcesRoom(createSyncModel("syncDateSetResursRoom"))
        getDataFromApiAndSaveIt(setResursRoom, call, "getOfflineSetResursRoom")
    }

    private fun downloadSetResursTypesRoom() {
        val setResursTypeRoom = SetResursTypeRoom()
        val call = RestClientTest.getApiServiceTest().getOfflineDailyTasksResourcesTypesRoom(createSyncModel("syncDateSetResursTypesRoom"))
        getDataFromApiAndSaveIt(setResursTypeRoom, call, "getOfflineSetResursTypesRoom")
    }

    /**
     * Chart captions stored through the AnlyCaptions Room branch under syncDateChartCaptions.
     */
    private fun downloadChartCaptions() {
        val chartsCaptionsRoom = AnlyCaptions()
        val call = RestClientTest.getApiServiceTest().getChartCaptions(createSyncModel("syncDateChartCaptions"))
        getDataFromApiAndSaveIt(chartsCaptionsRoom, call, "getOfflineChartsCaptionsRoom")
    }

    /**
     * The second argument is passed to the service as a fixed string. The rows go to the Chart
     * Room branch under syncDateCharts.
     */
    private fun downloadCharts() {
        val chartsRoom = Chart()
        val call = RestClientTest.getApiServiceTest().getCharts(createSyncModel("syncDateCharts"), "EU")
        getDataFromApiAndSaveIt(chartsRoom, call, "getOfflineChartsRoom")
    }

    private fun downloadSetOfUse() {
        val setOfUseRoom = SetOfUse()
        val call = RestClientTest.getApiServiceTest().getSetOfUse(createSyncModel("syncDateSetOfUse"))
        getDataFromApiAndSaveIt(setOfUseRoom, call, "getOfflineSetOfUseRoom")
    }

    /**
     * Bull register rows go to the BullRegisterRoom branch.
     */
    private fun downloadBullsRegister() {
        val bullsRegisterRoom = BullRegisterRoom()
        val call = RestClientTest.getApiServiceTest().getBullRegister(createSyncModel("syncDateBullsRegister"))
        getDataFromApiAndSaveIt(bullsRegisterRoom, call, "getOfflineBullsRegisterRoom")
    }

    /**
     * Public, so it can be started alone. Outside a full sync its finish posts RequestDownloaded
     * with getOfflineAnimalBreedTypeRoom.
     */
    fun getAnimalBreedType() {
        val animalBreedTypeRoom = AnimalBreedType()
        val call = RestClientTest.getApiServiceTest().getAnimalBreedType(createSyncModel("syncDateAnimalBreedType"))
        getDataFromApiAndSaveIt(animalBreedTypeRoom, call, "getOfflineAnimalBreedTypeRoom")
    }

    fun getAnimalGroupsFilter() {
        val animalGroupsFilterRoom = AnimalGroupsFilter()
        val call = RestClientTest.getApiServiceTest().getOfflineAnimalGroupFilter(createSyncModel("syncDateAnimalGroupFilter"))
        getDataFromApiAndSaveIt(animalGroupsFilterRoom, call, "getOfflineAnimalGroupsFilter")
    }

    /**
     * Authorizations are inserted through the AuthorizationRoom branch, and syncDateAuthorizations
     * is advanced only for a non-empty list with space available.
     */
    fun getAuthorizations() {
        val authorizationRoom = AuthorizationRoom()
        val call = RestClientTest.getApiServiceTest().getOfflineAuthorizations(createSyncModel("syncDateAuthorizations"))
        getDataFromApiAndSaveIt(authorizationRoom, call, "getOfflineAuthorizations")
    }

    /**
     * Object path. The body is a BookCodedOffline wrapper whose lists are stored in
     * saveResponseObject, all under syncDateBookCoded.
     */
    fun getBookCoded() {
        val bookCoded = BookCodedOffline()
        val call = RestClientTest.getApiServiceTest().getBookCoded(createSyncModel("syncDateBookCoded"))
        getObjectFromApiAndSaveIt(bookCoded, call, "getOfflineBookCoded")
    }

    /**
     * The key syncDateBookCodedWineOlives is read here. Its branch passes the sync time to
     * res.saveAll rather than to saveWithStorageCheck.
     */
    fun getBookCodedWineOlives() {
        val bookCoded = BookCodedOfflineWineOlives()
        val call = RestClientTest.getApiServiceTest().getBookCodedWineOlives(createSyncModel("syncDateBookCodedWineOlives"))
        getObjectFromApiAndSaveIt(bookCoded, call, "getOfflineBookCodedWineOlives")
    }

    /**
     * Calendar events go to the CalendarEventRoom branch under syncDateCalendarEventRoom.
     */
    fun getCalendarEventsRoom() {
        val calendarEventRoom = CalendarEventRoom()
        val call = RestClientTest.getApiServiceTest().getCalendarEventsRoom(createSyncModel("syncDateCalendarEventRoom"))
        getDataFromApiAndSaveIt(calendarEventRoom, call, "getOfflineCalendarEventsRoom")
    }

    fun getClassifications() {
        val classif = Classif()
        val call = RestClientTest.getApiServiceTest().getClassifications(createSyncModel("syncDateClassif"))
        getDataFromApiAndSaveIt(classif, call, "getOfflineClassif")
    }

    /**
     * myObject only carries T for the type dispatch in saveResponseList. requestName is the
     * name reported when the request finishes.
     */
    fun <T : Any> getDataFromApiAndSaveIt(myObject: T, call: Call<ArrayList<T>>, requestName: String) {
        // enqueue returns at once; the response arrives later in the callback. An HTTP error
        // response has a null body in Retrofit, so it takes the same path as a success without a
        // body: nothing is saved and the request still counts as finished.
        call.enqueue(object : Callback<ArrayList<T>> {
            override fun onResponse(call: Call<ArrayList<T>>, response: Response<ArrayList<T>>) {
                val helper = ResponseHelperTest(response)
                // A null body never reaches saveResponseList, so it is counted as finished here.
                if (response.body() != null) {
                    saveResponseList(myObject, response, helper, requestName)
                } else onListRequestNotSaved(myObject, requestName)
            }

            // Network and conversion failures finish the request without saving. The stored sync
            // time is untouched, so the next sync asks for the same range again.
            override fun onFailure(call: Call<ArrayList<T>>, t: Throwable) {
                onListRequestNotSaved(myObject, requestName)
            }
        })
    }

    /**
     * Sends the stored lastRowVersion instead of a sync model. The DeletedObjects branch updates
     * it through the helper after the entity-store deletions.
     */
    fun getDeletedDataFromPantheon() {
        val deletedObjects = DeletedObjects()
        val call = RestClientTest.getApiServiceTest().getDeletedRows(preferences.getStringPrefs("lastRowVersion"))
        getDataFromApiAndSaveIt(deletedObjects, call, "getOfflineDeletedData")
    }

    /**
     * Object path. The FieldWrapper branch stores up to four optional field lists under
     * syncDateTfaFields.
     */
    fun getFieldWrapperRoom() {
        val fieldWrapper = FieldWrapper()
        val call = RestClientTest.getApiServiceTest().getFieldWrapperRoom(createSyncModel("syncDateTfaFields"))
        getObjectFromApiAndSaveIt(fieldWrapper, call, "getOfflineFields")
    }

    fun getGmid() {
        val gmid = Gmid()
        val call = RestClientTest.getApiServiceTest().getGmids(createSyncModel("syncDateGmidRoom"))
        getDataFromApiAndSaveIt(gmid, call, "getOfflineGmidRoom")
    }

    /**
     * Room idents under syncDateIdentsRoom. downloadIdents handles the entity-store idents.
     */
    fun getIdentsRoom() {
        val identsRoom = SetItem()
        val call = RestClientTest.getApiServiceTest().getOfflineIdentsRoom(createSyncModel("syncDateIdentsRoom"))
        getDataFromApiAndSaveIt(identsRoom, call, "getOfflineIdentsRoom")
    }

    /**
     * Uses the key spelling synDateLinkItemRes, the same as its save branch.
     */
    fun getLinkWoExItemResWoExItemRes() {
        val linkItemRes = LinkWoExItemResWoExItemRes()
        val call = RestClientTest.getApiServiceTest().getLinkItemRes(createSyncModel("synDateLinkItemRes"))
        getDataFromApiAndSaveIt(linkItemRes, call, "getOfflineWoExItemResourcesLink")
    }

    fun getLivestockHealthMedicalsRoom() {
        val livestockHealthMedicalsRoom = LivestockMedicalRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockHealthMedicalsRoom(createSyncModel("syncDateLivestockHealthMedicineRoom"))
        getDataFromApiAndSaveIt(livestockHealthMedicalsRoom, call, "getOfflineHealthMedicineEventsRoom")
    }

    fun getLivestockHealthRoom() {
        val livestockHealthRoom = LivestockHealthRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockHealthRoom(createSyncModel("syncDateLivestockHealthRoom"))
        getDataFromApiAndSaveIt(livestockHealthRoom, call, "getOfflineHealthEventsRoom")
    }

    fun getLivestockLactationCycles() {
        val lactation = LivestockMilkLactation()
        val call = RestClientTest.getApiServiceTest().getLivestockLactationCycle(createSyncModel("syncDateLactationStatistic"))
        getDataFromApiAndSaveIt(lactation, call, "getOfflineLactationCyclesRoom")
    }

    fun getLivestockListRoom() {
        val livestockList = LiveStockRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockListRoom(createSyncModel("syncDateAnimalLivestockRoom"))
        getDataFromApiAndSaveIt(livestockList, call, "getOfflineAnimalLivestockRoom")
    }

    /**
     * Livestock movements go to the Room branch, which inserts them before the space check.
     */
    fun getLivestockMovements() {
        val livestockMov = LivestockMovementRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockMovements(createSyncModel("syncDateLivestockMovementsRoom"))
        getDataFromApiAndSaveIt(livestockMov, call, "getOfflineLivestockMovementsRoom")
    }

    fun getLivestockPasture() {
        val livestockPasture = LivestockPastureRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockPasture(createSyncModel("syncDateLivestockPasture"))
        getDataFromApiAndSaveIt(livestockPasture, call, "getOfflineLivestockPasture")
    }

    fun getLivestockReproductionRoom() {
        val livestockReprodRoom = LivestockReprodRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockReproductionRoom(createSyncModel("syncDateLivestockReproductionRoom"))
        getDataFromApiAndSaveIt(livestockReprodRoom, call, "getOfflineLivestockReprodRoom")
    }

    fun getLivestockTaskWorkers() {
        val livestockTaskWorkersRoom = LivestockTaskWorkersRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockTaskWorkers(createSyncModel("syncDateLivestockTasksWorkersRoom"))
        getDataFromApiAndSaveIt(livestockTaskWorkersRoom, call, "getOfflineLivestockTasksWorkersRoom")
    }

    fun getLivestockTasks() {
        val livestockTasksRoom = LivestockTaskRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockTasks(createSyncModel("syncDateLivestockTasksRoom"))
        getDataFromApiAndSaveIt(livestockTasksRoom, call, "getOfflineLivestockTasksRoom")
    }

    fun getLivestockWeighingRoom() {
        val livestockWeighingRoom = LivestockWeighInRoom()
        val call = RestClientTest.getApiServiceTest().getLivestockWeighingRoom(createSyncModel("syncDateLivestockWeighingRoom"))
        getDataFromApiAndSaveIt(livestockWeighingRoom, call, "getOfflineLivestockWeighingRoom")
    }

    /**
     * Object path. The MealsWrapper branch stores meals and meal items when present.
     */
    fun getMealsRoom() {
        val mealsRoom = MealsWrapper()
        val call = RestClientTest.getApiServiceTest().getMealsWrapperRoom(createSyncModel("syncDateMealsRoomWrapper"))
        getObjectFromApiAndSaveIt(mealsRoom, call, "getOfflineMealWrapper")
    }

    fun getNutriTypesRoom() {
        val nutriTypes = SetItemNutriTypes()
        val call = RestClientTest.getApiServiceTest().getSetItemNutriTypes(createSyncModel("syncDateNutriTypeRoom"))
        getDataFromApiAndSaveIt(nutriTypes, call, "getOfflineNutriTypeRoom")
    }

    /**
     * Unlike the list path, a null body or a failure goes straight to onRequestFinished, because
     * no object type starts follow-on requests.
     */
    fun <T : Any> getObjectFromApiAndSaveIt(myObject: T, call: Call<T>, requestName: String) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val helper = ResponseHelperTest(response)
                if (response.body() != null) {
                    saveResponseObject(myObject, response, helper, requestName)
                } else onRequestFinished(requestName)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                onRequestFinished(requestName)
            }
        })
    }

    /**
     * Starts the packing slip chain. The list of numbers goes to the tFA_PackingSlip branch, which
     * saves it and then starts getPackingSlips and getPackingSlipsMoveItems. No stored time is
     * sent.
     */
    fun getPackingSlipInfo() {
        val packingSlipNumbers = tFA_PackingSlip()
        val call = RestClientTest.getApiServiceTest().packingSlipNumbers
        getDataFromApiAndSaveIt(packingSlipNumbers, call, "getOfflinePackingSlipsNo")
    }

    /**
     * During a full sync this is started from the background save job after the numbers are saved.
     * Called alone, it uses whatever tFA_PackingSlip.getDocTypes() returns at that moment.
     */
    fun getPackingSlips() {
        val docTypes = tFA_PackingSlip.getDocTypes()
        val packingSlips = tHE_Move()
        val call = RestClientTest.getApiServiceTest().getOfflinePackingSlips(createSyncModel("syncDateMove"), docTypes)
        getDataFromApiAndSaveIt(packingSlips, call, "getOfflinePackingSlips")
    }

    /**
     * Second follow-on of the chain. Its items are saved through saveAllEntities under
     * syncDateMoveItems.
     */
    fun getPackingSlipsMoveItems() {
        val docTypes = tFA_PackingSlip.getDocTypes()
        val packingSlipsMoveItems = tHE_MoveItem()
        val call = RestClientTest.getApiServiceTest().getOfflinePackingSlipsMoveItems(createSyncModel("syncDateMoveItems"), docTypes)
        getDataFromApiAndSaveIt(packingSlipsMoveItems, call, "getOfflinePackingSlipsMoveItems")
    }

    fun getPoultryPackingItems() {
        val poultryPackingItemsRoom = PoultryPackingItemRoom()
        val call = RestClientTest.getApiServiceTest().getPoultryPackingItems(createSyncModel("syncDatePoultryEggPacking"))
        getDataFromApiAndSaveIt(poultryPackingItemsRoom, call, "getOfflinePoultryPackingItems")
    }

    fun getResourceGroup() {
        val resourceGroup = ResourceGroup()
        val call = RestClientTest.getApiServiceTest().getResourceGroups(createSyncModel("synDateResourceGroup"))
        getDataFromApiAndSaveIt(resourceGroup, call, "getOfflineResourceGroup")
    }

    fun getSetItemTypeRoom() {
        val setitemType = SetItemType()
        val call = RestClientTest.getApiServiceTest().getSetItemTypes(createSyncModel("syncDateSetItemTypeRoom"))
        getDataFromApiAndSaveIt(setitemType, call, "getOfflineSetItemTypeRoom")
    }

    /**
     * Stocks are saved through saveAllEntities under syncDateStocks.
     */
    fun getStocks() {
        val stocks = Stock()
        val call = RestClientTest.getApiServiceTest().getOfflineStocks(createSyncModel("syncDateStocks"))
        getDataFromApiAndSaveIt(stocks, call, "getOfflineStocks")
    }

    fun getSubjects() {
        val subjects = Subject()
        val call = RestClientTest.getApiServiceTest().getOfflineSubjects(createSyncModel("syncDateSubjects"))
        getDataFromApiAndSaveIt(subjects, call, "getOfflineSubjects")
    }

    fun getSubjectsRoom() {
        val subjectsRoom = SetSubject()
        val call = RestClientTest.getApiServiceTest().getOfflineSubjectsRoom(createSyncModel("syncDateSubjectsRoom"))
        getDataFromApiAndSaveIt(subjectsRoom, call, "getOfflineSubjectsRoom")
    }

    /**
     * Room parameters. After the insert, the TfaParamRoom branch reloads Constants from the Room
     * database.
     */
    fun getTfaParamsRoom() {
        val tfaParamsRoom = TfaParamRoom()
        val call = RestClientTest.getApiServiceTest().getTfaParamsRoom(createSyncModel("syncDateTfaParamRoom"))
        getDataFromApiAndSaveIt(tfaParamsRoom, call, "getOfflineTfaParamsRoom")
    }

    fun getUnitMeasures() {
        val unitMeasures = SetUM()
        val call = RestClientTest.getApiServiceTest().getUnitMeasures(createSyncModel("syncDateUnitMeasures"))
        getDataFromApiAndSaveIt(unitMeasures, call, "getOfflineUnitMeasuresRoom")
    }

    /**
     * The stored time is read from syncDateWeatherLocation. The WeatherLocation branch passes the
     * sync time to WeatherLocation.saveAll.
     */
    fun getWeatherLocations() {
        val weatherLocations = WeatherLocation()
        val call = RestClientTest.getApiServiceTest().getWeatherLocations(createSyncModel("syncDateWeatherLocation"))
        getDataFromApiAndSaveIt(weatherLocations, call, "getOfflineWeatherLocations")
    }

    /**
     * Work orders are saved through saveAllEntities under syncDateWorkorder.
     */
    fun getWoEx() {
        val woEx = WoEx()
        val call = RestClientTest.getApiServiceTest().getWorkorder(createSyncModel("syncDateWorkorder"))
        getDataFromApiAndSaveIt(woEx, call, "getOfflineWorkorder")
    }

    fun getWoExItem() {
        val woExItem = WoExItem()
        val call = RestClientTest.getApiServiceTest().getWorkorderItems(createSyncModel("syncDateWorkorderItem"))
        getDataFromApiAndSaveIt(woExItem, call, "getOfflineWorkorderItem")
    }

    fun getWoExItemResources() {
        val woExItemResources = WoExItemResources()
        val call = RestClientTest.getApiServiceTest().getWorkorderItemResources(createSyncModel("syncDateWorkorderItemResources"))
        getDataFromApiAndSaveIt(woExItemResources, call, "getOfflineWorkorderItemResources")
    }

    fun getWoExItemResourcesCA() {
        val woExItemResourceCA = WoExItemResourcesCA()
        val call = RestClientTest.getApiServiceTest().getWorkorderItemResourcesCA(createSyncModel("synDateWoExItemResourcesCA"))
        getDataFromApiAndSaveIt(woExItemResourceCA, call, "getOfflineWoExItemResourcesCA")
    }

    fun getWoExItemResourcesMaterial() {
        val woExItemResourcesMaterial = WoExItemResourcesMaterial()
        val call = RestClientTest.getApiServiceTest().getWorkorderItemResourcesMaterial(createSyncModel("syncDateWorkorderItemResourcesMaterial"))
        getDataFromApiAndSaveIt(woExItemResourcesMaterial, call, "getOfflineWorkorderItemResourcesMaterial")
    }

    /**
     * Starts a full sync. It resets the counter and flag, then starts 58 requests directly; the
     * other 2 of the 60 come from the packing slip chain. The calls only enqueue, so they run at
     * the same time and finish in any order; the counter, not the call order, decides when the
     * sync ends.
     */
    fun sendAllRequests() {
        // Adding or removing a request below, or a follow-on in the packing slip chain, means
        // changing this 60 and the field initializer together. Otherwise the sync ends early or
        // never reaches zero.
        pendingRequests = 60
        syncInProgress = true
        // Only starts the chain. Its two follow-ons begin after this response is saved, possibly
        // after many of the requests below have finished.
        getPackingSlipInfo()
        getBookCoded()
        getLivestockMovements()
        getLivestockPasture()
        downloadIdents()
        getSubjects()
        downloadSysParams()
        downloadPackingSlipWarehouses()
        downloadDailyTaskResources()
        downloadDailyTaskResourceTypes()
        getAuthorizations()
        getDeletedDataFromPantheon()
        getLivestockTasks()
        getLivestockTaskWorkers()
        downloadTfaParams()
        getStocks()
        getBookCodedWineOlives()
        downloadSetProdSt()
        getPoultryPackingItems()
        getWeatherLocations()
        downloadSerialNumber()
        getWoEx()
        getWoExItem()
        getWoExItemResources()
        getWoExItemResourcesMaterial()
        downloadBreakdownHoldUps()
        getWoExItemResourcesCA()
        downloadCropAreas()
        getResourceGroup()
        getLinkWoExItemResWoExItemRes()
        downloadWoExItemResourcesRoom()
        downloadWoExItemResourcesCARoom()
        getFieldWrapperRoom()
        downloadLinkWoExItemResRoom()
        downloadSetResursRoom()
        downloadSetResursTypesRoom()

        // From here on, most requests fill Room tables through the insert-then-time pattern.
        // getMealsRoom uses the object path instead.
        getAnimalGroupsFilter()
        getLivestockListRoom()
        getCalendarEventsRoom()
        getLivestockHealthRoom()
        getLivestockHealthMedicalsRoom()
        getLivestockReproductionRoom()
        getLivestockWeighingRoom()
        getLivestockLactationCycles()

        downloadChartCaptions()
        downloadCharts()
        downloadSetOfUse()

        getClassifications()
        getUnitMeasures()
        getIdentsRoom()
        getSubjectsRoom()
        getMealsRoom()
        getNutriTypesRoom()
        getSetItemTypeRoom()
        getTfaParamsRoom()
        getGmid()

        // Last two requests. With these, 58 calls are started directly in this method.
        getAnimalBreedType()
        downloadBullsRegister()
    }

    // Saves a non-empty downloaded list and stores its sync time, unless the device lacks space for it
    private fun saveWithStorageCheck(list: List<Any>?, syncTime: String, key: String, save: (ArrayList<Entity>) -> Unit = {}) {
        // A null list returns before anything is saved or timed.
        list ?: return

        // An empty list also returns before the sync time is written, so the key keeps its old
        // value and the next request sends the same time again.
        if (list.isNullOrEmpty()) return
        // Only the first element's type decides whether the space check runs. A list whose
        // elements are not StorageSize is saved without any check.
        if (list[0] is StorageSize) {
            val helper = DataStorageSize(list as ArrayList<StorageSize>)
            if (!helper.isSpaceAvaliable()) {
                // handle space not available to download all data
                EventBus.getDefault().post("No space available")
                // Returns before save and before the sync time is written, so the save step keeps
                // nothing from this list and the next sync asks for it again. Room branches have
                // already inserted their rows by this point.
                return
            }
        }
        // With the default save step {}, this only records the time, as in the Room branches. The
        // entity branches pass saveAllEntities.
        save(list as ArrayList<Entity>)
        // Written only after save returns. If save throws, the key is not advanced.
        setSyncTimeInPreference(syncTime, key)
    }

}
