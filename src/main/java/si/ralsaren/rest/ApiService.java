/*
 * Declares the server's HTTP endpoints for Retrofit, which RestClient turns into a working
 * implementation bound to the chosen base URL. Each method returns void and takes a Callback as
 * its last argument, so calls run asynchronously and the decoded answer or the error arrives
 * through that callback. @Body arguments are serialized to JSON by the Gson converter. Answers
 * pass through ItemTypeAdapter, which unwraps a top-level "results" field before decoding into the
 * callback's type. CustomInterceptor adds the authorization, JSON and dbid headers to every call,
 * so no method declares them.
 */
package si.ralsaren.rest;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.agriculture.model.CycleCA;
import si.ralsaren.farming.agriculture.model.CycleCAOrientation;
import si.ralsaren.farming.agriculture.model.FieldDetails;
import si.ralsaren.farming.agriculture.model.GenericNameAndCode;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.agriculture.model.WorkItem;
import si.ralsaren.farming.agriculture.model.WorkItemFormSpinners;
import si.ralsaren.farming.calendar.model.CalendarAddEventJson;
import si.ralsaren.farming.goods.model.ContractPrice;
import si.ralsaren.farming.goods.model.PriceCalcForItem;
import si.ralsaren.farming.goods.model.tFA_PackingSlip;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.livestock.elimination.model.EliminationReversal;
import si.ralsaren.farming.livestock.elimination.model.LivestockEliminationCancelJson;
import si.ralsaren.farming.livestock.elimination.model.LivestockEliminationObject;
import si.ralsaren.farming.livestock.elimination.model.PurchaseReversal;
import si.ralsaren.farming.livestock.fattening.add.model.FatteningArrivalAdd;
import si.ralsaren.farming.livestock.fattening.add.model.FatteningDisposalAdd;
import si.ralsaren.farming.livestock.fattening.add.model.FatteningGroupAdd;
import si.ralsaren.farming.livestock.fattening.add.model.FatteningTreatmentAdd;
import si.ralsaren.farming.livestock.fattening.add.model.FeedingAdd;
import si.ralsaren.farming.livestock.fattening.model.FatteningArrivalWrapper;
import si.ralsaren.farming.livestock.fattening.model.SerialNo;
import si.ralsaren.farming.livestock.feeding.model.TempFeedingObject;
import si.ralsaren.farming.livestock.health.model.LivestockVetDiaryGsonObject;
import si.ralsaren.farming.livestock.milk.model.MilkControlObject;
import si.ralsaren.farming.livestock.milk.model.TempMilkDiaryObject;
import si.ralsaren.farming.livestock.model.LivestockAddCalfJson;
import si.ralsaren.farming.livestock.model.LivestockCreateRecordJson;
import si.ralsaren.farming.livestock.model.LivestockFadnPriceObject;
import si.ralsaren.farming.livestock.model.LivestockMovementObject;
import si.ralsaren.farming.livestock.model.LivestockReproductionJson;
import si.ralsaren.farming.livestock.model.LivestockTaskWithWorkers;
import si.ralsaren.farming.livestock.register.model.LivestockCard;
import si.ralsaren.farming.map.model.Field;
import si.ralsaren.farming.map.model.FieldRequest;
import si.ralsaren.farming.misc.userprefs.Database;
import si.ralsaren.farming.misc.userprefs.DatabaseDetails;
import si.ralsaren.farming.oil_production.model.OilAnalysisJson;
import si.ralsaren.farming.stable_task.model.StableTaskMaterial_Temp;
import si.ralsaren.farming.stable_task.model.StableTaskResources;
import si.ralsaren.farming.test.support.model.ISLSurvey;
import si.ralsaren.farming.test.support.model.IslSession;
import si.ralsaren.farming.test.support.model.SupporterID;
import si.ralsaren.farming.tracking.model.Tracking;
import si.ralsaren.farming.tracking.model.TrackingFilterObject;
import si.ralsaren.farming.winery.model.ContainerTemperature;
import si.ralsaren.farming.winery.model.WineAddTaskModel;
import si.ralsaren.farming.winery.model.WineAnalysisJson;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.farming.winery.model.WineSpecification;
import si.ralsaren.offline.model.RegisterModel;
import si.ralsaren.offline.model.book_coded.PoultryPacking;
import si.ralsaren.offline.model.book_coded.Worker;

public interface ApiService {

    /**
     * The serial number goes only in the query string, and the matching SerialNo record comes back
     * through the callback.
     */
    @GET("/api/serialno")
    void getSerialNo(@Query("serialNo") String serialNo, Callback<SerialNo> callback);

    /**
     * This call can run before any database is chosen, because CustomInterceptor then sends dbid
     * "0" instead of a saved id.
     */
    @GET("/api/database")
    void getDatabases(Callback<ArrayList<Database>> callback);

    /**
     * The call carries no parameters, so the only per-database input in the request is the dbid
     * header that CustomInterceptor adds.
     */
    @GET("/api/database/detail")
    void getDatabaseDetailInfo(Callback<DatabaseDetails> callback);

    /**
     * The three remote-support endpoints share the /api/remotesupport prefix: this one sends a
     * userID query, getIslUserID sends a description, and sendRemoteSupport puts the survey.
     */
    @GET("/api/remotesupport/supporterid")
    void getIslSupporterID(@Query("userID") String userID, Callback<SupporterID> callback);

    @GET("/api/remotesupport/userid")
    void getIslUserID(@Query("cDescription") String cDescription, Callback<IslSession> callback);

    /**
     * The request has no payload, so it checks only the base URL and the shared headers.
     */
    @GET("/api/test")
    void getTestConnection(Callback<JSONObject> callback);

    /**
     * Reads the document settings as a list of tFA_PackingSlip entries from the same /api/document
     * prefix that postPackingSlip writes to.
     */
    @GET("/api/document/settings")
    void getPackingSlipNumbers(Callback<ArrayList<tFA_PackingSlip>> callback);

    /**
     * The whole tHE_Move is serialized as the request body of a single POST.
     */
    @POST("/api/document")
    void postPackingSlip(@Body tHE_Move move, Callback<JSONObject> callback);

    /**
     * A single request returns the whole WorkItemFormSpinners object, so all of its lists arrive
     * together.
     */
    @GET("/api/agriculture/bookcodedagriculture")
    void getFormFieldsData(Callback<WorkItemFormSpinners> callback);

    @GET("/api/agriculture/mainworker")
    void getMainWorker(Callback<ArrayList<Worker>> callback);

    @GET("/api/ecostatus")
    void getEcoStatus(Callback<ArrayList<GenericNameAndCode>> callback);

    /**
     * New fields go as a FieldRequest body on a PUT to /api/field/new.
     */
    @PUT("/api/field/new")
    void sendField(@Body FieldRequest field, Callback<JSONObject> callback);

    /**
     * Deletion is a PUT with no body; the acField query value selects the field.
     */
    @PUT("/api/field/delete")
    void deleteField(@Query("acField") String acField, Callback<JSONObject> callback);

    /**
     * Uses the same acField query key as deleteField, and the geometry comes back as a list of
     * Field objects.
     */
    @GET("/api/field/geometry")
    void getFieldGeometry(@Query("acField") String acField, Callback<ArrayList<Field>> callback);

    @GET("/api/field")
    void getAllFieldDetails(Callback<ArrayList<FieldDetails>> callback);

    /**
     * acWOKey and anWONo are sent as a pair of query values, the same pair that
     * getSelectedUsedMaterial and getSelectedCycleCAs take and that getWorkItemDetails takes as
     * path segments.
     */
    @GET("/api/agriculture/selectedworkers")
    void getSelectedWorkers(@Query("acWOKey") String acWOKey, @Query("anWONo") String anWONo, Callback<ArrayList<Worker>> callback);

    @GET("/api/agriculture/selectedusedmaterial")
    void getSelectedUsedMaterial(@Query("acWOKey") String acWOKey, @Query("anWONo") String anWONo, Callback<ArrayList<UsedMaterial>> callback);

    /**
     * Unlike getSelectedUsedMaterial, this call takes no key, and the answer is decoded into the
     * same UsedMaterial list type.
     */
    @GET("/api/agriculture/issuedmaterial")
    void getUsedMaterial(Callback<ArrayList<UsedMaterial>> callback);

    @GET("/api/ca/orientation")
    void getCAOrientations(Callback<ArrayList<CycleCAOrientation>> callback);

    /**
     * isPasture is passed as a String, so its exact text reaches the server unchanged apart from
     * URL encoding.
     */
    @GET("/api/agriculture/ca")
    void getCycleCAs(@Query("acWOKey") String acWOKey, @Query("isPasture") String isPasture, Callback<ArrayList<CycleCA>> callback);

    @GET("/api/agriculture/selectedca")
    void getSelectedCycleCAs(@Query("acCostDrv") String acCostDrv, @Query("acWOKey") String acWOKey, @Query("anWONo") String anWONo, Callback<ArrayList<CycleCA>> callback);

    /**
     * The value becomes the segment between /api and /ca. Retrofit URL-encodes it, so a slash in
     * the value stays inside that one segment.
     */
    @GET("/api/{anNoPasture}/ca")
    void getSelectedPastureCA(@Path("anNoPasture") String anNoPasture, Callback<ArrayList<CycleCA>> callback);

    /**
     * acWOKey goes into the path and acTask into the query, so a null acTask simply drops that
     * filter from the URL.
     */
    @GET("/api/{acWOKey}/workitem")
    void getWorkItems(@Path("acWOKey") String acWOKey, @Query("acTask") String acTask,Callback<ArrayList<WorkItem>> callback);

    /**
     * Both keys are path segments here, giving /api/<acWOKey>/workitem/<anWONo>.
     */
    @GET("/api/{acWOKey}/workitem/{anWONo}")
    void getWorkItemDetails(@Path("acWOKey") String acWOKey, @Path("anWONo") String anWONo, Callback<ArrayList<WorkItem>> callback);

    /**
     * The body is declared as Object, so Gson serializes whatever is passed according to its
     * runtime class.
     */
    @PUT("/api/agriculture/workitem")
    void postWorkItemAgriculture(@Body Object workItemID, Callback<JSONObject> callback);

    /**
     * Takes the same kind of payload as postWorkItemAgriculture; only the /api/pasture prefix
     * differs.
     */
    @PUT("/api/pasture/workitem")
    void postWorkItemPasture(@Body Object workItemID, Callback<JSONObject> callback);

    /**
     * acModule is a query value, so one endpoint serves the cycles of every module.
     */
    @GET("/api/cycle")
    void getCycles(@Query("acModule") String acModule, Callback<ArrayList<Cycle>> callback);

    /**
     * The key travels only in the path of a GET with no body, and the answer arrives as a JSON
     * object.
     */
    @GET("/api/cycle/{acWOKey}/open")
    void sendOpenCycle(@Path("acWOKey") String acWOKey, Callback<JSONObject> callback);


    //Livestock
    @PUT("/api/livestock/card")
    void sendLivestockRegister(@Body LivestockCard livestockCard, Callback<JSONObject> jsonObjectCallback);

    /**
     * The task and its workers travel together in one LivestockTaskWithWorkers body.
     */
    @PUT("/api/insertlivestocktask")
    void sendLivestockTask(@Body LivestockTaskWithWorkers taskWithWorkers, Callback<JSONObject> callback);

    @PUT("/api/livestockhealth")
    void sendHealthEventRequest(@Body LivestockVetDiaryGsonObject livestockVetDiary, Callback<JSONObject> callback);

    /**
     * The list is sent as one JSON array, so a batch of weighings goes in a single request.
     */
    @PUT("/api/livestock/weight")
    void sendWeighing(@Body ArrayList<LivestockWeighInRoom> livestockWeighing, Callback<JSONObject> callback);

    /**
     * Like sendWeighing, this sends the whole list as one JSON array in a single PUT.
     */
    @PUT("/api/livestock/milkcontrol")
    void sendMilkControl(@Body ArrayList<MilkControlObject> milkControlObjects, Callback<JSONObject> callback);

    //Livestock calf
    @PUT("/api/livestock/calf")
    void sendLivestockAddCalf(@Body LivestockAddCalfJson calf, Callback<JSONObject> jsonObjectCallback);

    //Livestock reproduction
    @PUT("/api/livestock/reproduction")
    void sendAddEditReproduction(@Body LivestockReproductionJson reproductionEdit, Callback<JSONObject> jsonObjectCallback);

    //Livestock dnevnik mleka
    @PUT("/api/livestock/milkdiary")
    void sendMilkDiary(@Body TempMilkDiaryObject milkDiaryObject, Callback<JSONObject> callback);

    //Livestock movement
    @PUT("/api/livestock/move")
    void sendMovement(@Body LivestockMovementObject livestockMovement, Callback<JSONObject> callback);

    ////Livestock Elimination
    @PUT("/api/moveanimalsout")
    void sendEliminationRequest(@Body LivestockEliminationObject elimination, Callback<JSONObject> callback);

    /**
     * Cancelling an elimination has its own path, separate from the storno paths for arrivals and
     * eliminations that follow.
     */
    @PUT("/api/livestock/cancel/elimination")
    void sendEliminationCancelRequest(@Body LivestockEliminationCancelJson cancelJSON, Callback<JSONObject> callback);

    /**
     * The reversal of an arrival (purchase) is sent to the storno/arrival path.
     */
    @PUT("/api/livestock/storno/arrival")
    void sendPurchaseReversalRequest(@Body PurchaseReversal purchaseReversal, Callback<JSONObject> callback);

    /**
     * The storno of an elimination takes an EliminationReversal body, not the cancel payload.
     */
    @PUT("/api/livestock/storno/elimination")
    void sendEliminationReversalRequest(@Body EliminationReversal eliminationReversal, Callback<JSONObject> callback);

    //Livestock Feeding
    @POST("/api/livestock/estimatedprice")
    void getFadnEstimatedPrice(@Body LivestockFadnPriceObject livestockFadnPriceObjectPrice, Callback<LivestockFadnPriceObject> callback);

    /**
     * The feeding record is sent as a single TempFeedingObject body.
     */
    @PUT("/api/livestock/feeding")
    void sendFeeding(@Body TempFeedingObject livestockFeeding, Callback<JSONObject> callback);

    /**
     * PUT and POST share /api/tracking, and the HTTP method alone decides whether locations are
     * stored or queried.
     */
    @PUT("/api/tracking")
    void  postTrackingLocations(@Body Tracking tracking,Callback<JSONObject> callback );
    /**
     * The filter travels in a POST body rather than a GET query, and the matching records come
     * back as a list.
     */
    @POST("/api/tracking")
    void getTrackingLocations(@Body TrackingFilterObject body,Callback<ArrayList<Tracking>> callback);

    //Poultry
    @PUT("/api/addeggproduction")
    void sendAddPoultryPackingRequest(@Body PoultryPacking eggs, Callback<JSONObject> callback);

    //Winery
    @GET("/api/wine/containersanddocuments")
    void getWineContainersAndDocuments(@Query("acWineCellarSubject") String acWineCellarSubject, Callback<ArrayList<WineContainer>> callback);

    /**
     * The acIdent query value selects which specification list is returned.
     */
    @GET("/api/wine/winespecification")
    void getWineSpecification(@Query("acIdent") String acIdent, Callback<ArrayList<WineSpecification>> callback);

    /**
     * The wine endpoints from here on each PUT one model object under the /api/wine prefix.
     */
    @PUT("/api/wine/setwinetask")
    void sendWineTask(@Body WineAddTaskModel wineAddTaskModel, Callback<JSONObject> callback);

    @PUT("/api/wine/addwinecontainer")
    void sendAddContainer(@Body WineContainer wineContainer, Callback<JSONObject> callback);

    @PUT("/api/wine/setwineanalysis")
    void sendWineAnalysis(@Body WineAnalysisJson wineAnalysisJson, Callback<JSONObject> callback);

    /**
     * The oil analysis also goes to a path under the /api/wine prefix.
     */
    @PUT("/api/wine/setoilanalysis")
    void sendOilAnalysis(@Body OilAnalysisJson oilAnalysisJson, Callback<JSONObject> callback);

    /**
     * The container temperature goes in a single ContainerTemperature body.
     */
    @PUT("/api/wine/container/temp")
    void sendTemperatureRequest(@Body ContainerTemperature containerTemperature, Callback<JSONObject> callback);

    //Reg
    @PUT("/api/register")
    void sendOnlineRegister(@Body RegisterModel registerModel, Callback<JSONObject> callback);

    //Fattening
    @PUT("/api/fatteningarrival")
    void sendFatteningArrival(@Body FatteningArrivalWrapper wrapper, Callback<JSONObject> callback);

    /**
     * Each fattening batch call sends fatteningType as a query value and the list as a JSON array
     * body, the same pattern the next three methods follow.
     */
    @PUT("/api/fatteningfeeding")
    void sendAddFeedingRequest(@Query("fatteningType") String fatteningType, @Body ArrayList<FeedingAdd> list, Callback<JSONObject> callback);

    @PUT("/api/fatteningweighing")
    void sendAddWeighingRequest(@Query("fatteningType") String fatteningType, @Body ArrayList<FatteningGroupAdd> list, Callback<JSONObject> callback);

    @PUT("/api/fattening/treatment")
    void sendAddTreatmentsRequest(@Query("fatteningType") String fatteningType, @Body ArrayList<FatteningTreatmentAdd> treatmentAddArrayList, Callback<JSONObject> callback);

    @PUT("/api/fattening/disposal")
    void sendAddDisposalRequest(@Query("fatteningType") String fatteningType, @Body ArrayList<FatteningDisposalAdd> disposalAddArrayList, Callback<JSONObject> callback);

    /**
     * Internal transfers take a single FatteningArrivalAdd and no fatteningType query value.
     */
    @PUT("/api/fatteningarrival/transfer")
    void sendAddInternalTransfersRequest(@Body FatteningArrivalAdd arrivalAdd, Callback<JSONObject> callback);

    //Calendar
    @PUT("/api/calendar")
    void sendCalendarEventRequest(@Body CalendarAddEventJson calendarEvent, Callback<JSONObject> callback);

    //Stock search
    @GET("/api/ident/searchusedmaterial")
    void getStock(Callback<ArrayList<UsedMaterial>> callback);

    //Stock
    @PUT("/api/stabletask/material")
    void sendStableTaskMaterial(@Body StableTaskMaterial_Temp stableTaskMaterial_temp, Callback<JSONObject> callback);
    /**
     * This call takes resources, while sendStableTaskMaterial above takes materials; both go under
     * the /api/stabletask prefix.
     */
    @PUT("/api/stabletask/resource")
    void sendStableTaskResources(@Body StableTaskResources stableTaskResources, Callback<JSONObject> callback);

    //Price calculation
    @POST("/api/ident/priceCalcForItemResult")
    void getContractPrice(@Body PriceCalcForItem priceCalcForItem, Callback<ContractPrice> callback);

    /**
     * The record data goes as a LivestockCreateRecordJson body to the livestock animalID path.
     */
    @PUT("/api/livestock/animalID")
    void sendCreateRecordRequest(@Body LivestockCreateRecordJson livestockCreateRecordJson, Callback<JSONObject> callback);

    /**
     * The survey is the body of a PUT under the same remotesupport prefix as the two ID lookups.
     */
    @PUT("/api/remotesupport/survey")
    void sendRemoteSupport(@Body ISLSurvey islSurvey, Callback<JSONObject> callback);




}
