/*
 * Declares the HTTP endpoints that the app's sync and editing code calls, as a Retrofit service
 * interface whose implementation Retrofit generates at runtime from the annotations. Most lookups
 * POST a SyncModel body and get back a list of model objects, so one request shape serves nearly
 * every table; a few use GET with query parameters. Writes PUT a single model object and receive a
 * JSONObject reply. Relative paths such as "api/ident" are resolved against the base URL given to
 * the Retrofit builder, and every method returns an unexecuted Call that the caller runs with
 * execute() or enqueue().
 */
package si.ralsaren.test;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import si.ralsaren.db_room.model.AuthorizationRoom;
import si.ralsaren.db_room.model.CalendarEventRoom;
import si.ralsaren.db_room.model.FieldWrapper;
import si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom;
import si.ralsaren.db_room.model.SetOfUse;
import si.ralsaren.db_room.model.SetResursRoom;
import si.ralsaren.db_room.model.SetResursTypeRoom;
import si.ralsaren.db_room.model.TfaParamRoom;
import si.ralsaren.db_room.model.WoExItemResourcesCARoom;
import si.ralsaren.db_room.model.WoExItemResourcesRoom;
import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter;
import si.ralsaren.db_room.model.chart.AnlyCaptions;
import si.ralsaren.db_room.model.chart.Chart;
import si.ralsaren.db_room.model.documents.Classif;
import si.ralsaren.db_room.model.documents.Gmid;
import si.ralsaren.db_room.model.documents.SetItem;
import si.ralsaren.db_room.model.documents.SetItemType;
import si.ralsaren.db_room.model.documents.SetProdStRoom;
import si.ralsaren.db_room.model.documents.SetSubject;
import si.ralsaren.db_room.model.documents.SetUM;
import si.ralsaren.db_room.model.fields.Field;
import si.ralsaren.db_room.model.livestock.AnimalBreedType;
import si.ralsaren.db_room.model.livestock.BullRegisterRoom;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.db_room.model.livestock.LivestockHealthRoom;
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom;
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom;
import si.ralsaren.db_room.model.livestock.LivestockMilkLactation;
import si.ralsaren.db_room.model.livestock.LivestockMovementRoom;
import si.ralsaren.db_room.model.livestock.LivestockPastureRoom;
import si.ralsaren.db_room.model.livestock.LivestockReprodRoom;
import si.ralsaren.db_room.model.livestock.LivestockTaskRoom;
import si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom;
import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom;
import si.ralsaren.db_room.model.livestock.meals.Meal;
import si.ralsaren.db_room.model.livestock.meals.MealItem;
import si.ralsaren.db_room.model.livestock.meals.SetItemNutriTypes;
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom;
import si.ralsaren.farming.agriculture.model.CropArea;
import si.ralsaren.farming.control.panel.model.Dashboard;
import si.ralsaren.farming.field.PostField;
import si.ralsaren.farming.goods.model.PackingSlipWarehouses;
import si.ralsaren.farming.goods.model.Stock;
import si.ralsaren.farming.goods.model.Subject;
import si.ralsaren.farming.goods.model.SysParams;
import si.ralsaren.farming.goods.model.tFA_PackingSlip;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.goods.model.tHE_MoveItem;
import si.ralsaren.farming.goods.model.tHE_SetItem;
import si.ralsaren.farming.livestock.feeding.model.GetMealItem;
import si.ralsaren.farming.livestock.meals.model.MealsWrapper;
import si.ralsaren.farming.manufacturing.model.DailyTaskResource;
import si.ralsaren.farming.manufacturing.model.DailyTaskResourceType;
import si.ralsaren.farming.manufacturing.model.LinkWoExItemResWoExItemRes;
import si.ralsaren.farming.manufacturing.model.MachineBreakdown;
import si.ralsaren.farming.manufacturing.model.ResourceGroup;
import si.ralsaren.farming.manufacturing.model.SetHoldUp;
import si.ralsaren.farming.manufacturing.model.WoEx;
import si.ralsaren.farming.manufacturing.model.WoExItem;
import si.ralsaren.farming.manufacturing.model.WoExItemResources;
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesCA;
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesMaterial;
import si.ralsaren.offline.model.DeletedObjects;
import si.ralsaren.offline.model.book_coded.BookCodedOffline;
import si.ralsaren.offline.model.book_coded.BookCodedOfflineWineOlives;
import si.ralsaren.offline.model.book_coded.Tfa_Param;
import si.ralsaren.offline.model.book_coded.Worker;
import si.ralsaren.offline.model.sync.SyncModel;
import si.ralsaren.veon.model.FarmRegistration;
import si.ralsaren.weather.model.SerialNumber;
import si.ralsaren.weather.model.WeatherLocation;

/**
 * Each returned Call can be executed only once; to repeat a request, for example after a failed
 * sync, call clone() on it or invoke the method again. Responses are decoded by the converter
 * factory registered with the Retrofit instance, so each declared generic type has to match the
 * JSON the server sends for that path.
 */
public interface ApiServiceTest {
    /**
     * The SyncModel body is serialized by the configured converter; it is the same request type
     * passed to most of the offline lookups in this interface.
     */
    @POST("api/authorization")
    public Call<ArrayList<AuthorizationRoom>> getOfflineAuthorizations(@Body SyncModel syncModel);


    /**
     * Shares its path with getOfflineIdentsRoom: the same server response is decoded into
     * tHE_SetItem objects here and into SetItem there, and each method issues its own request.
     */
    @POST("api/ident")
    public Call<ArrayList<tHE_SetItem>> getOfflineIdents(@Body SyncModel syncModel);

    /**
     * Calling both this and getOfflineIdents downloads the same list twice, once per element type,
     * so a caller normally uses only the variant whose type it stores.
     */
    @POST("api/ident")
    public Call<ArrayList<SetItem>> getOfflineIdentsRoom(@Body SyncModel syncModel);

    //####################################### Packing Slip ################################
    @GET("api/serialnumber")
    public Call<SerialNumber> getSerialNumber();

    /**
     * A plain GET with no parameters or body; the settings list comes back decoded as
     * tFA_PackingSlip objects.
     */
    @GET("api/document/settings")
    public Call<ArrayList<tFA_PackingSlip>> getPackingSlipNumbers();

    @POST("api/owner/offline")
    public Call<ArrayList<Subject>> getOfflineSubjects(@Body SyncModel syncModel);

    /**
     * Same endpoint as getOfflineSubjects, decoded into SetSubject instead of Subject.
     */
    @POST("api/owner/offline")
    public Call<ArrayList<SetSubject>> getOfflineSubjectsRoom(@Body SyncModel syncModel);

    @POST("api/warehouse")
    public Call<ArrayList<PackingSlipWarehouses>> getOfflineWarehouses(@Body SyncModel syncModel);

    @POST("api/stocks")
    public Call<ArrayList<Stock>> getOfflineStocks(@Body SyncModel syncModel);

    /**
     * Unlike its neighbours this endpoint is declared to yield a single SysParams object rather
     * than a list.
     */
    @POST("api/owner/company/offline")
    public Call<SysParams> getOfflineSysParams(@Body SyncModel syncModel);

    @POST("api/document/parameters")
    public Call<ArrayList<Tfa_Param>> getTfaParams(@Body SyncModel syncModel);

    /**
     * Repeats the path of getTfaParams with TfaParamRoom as the element type.
     */
    @POST("api/document/parameters")
    public Call<ArrayList<TfaParamRoom>> getTfaParamsRoom(@Body SyncModel syncModel);

    /**
     * Retrofit substitutes acDocType into the {acDocType} segment and URL-encodes it; a null value
     * makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @POST("api/document/offline/{acDocType}")
    public Call<ArrayList<tHE_Move>> getOfflinePackingSlips(@Body SyncModel syncModel, @Path("acDocType") String acDocType);

    /**
     * Takes the same SyncModel and acDocType as getOfflinePackingSlips, so a caller can fetch the
     * item list for the same document type; the path only adds a trailing moveitem segment.
     */
    @POST("api/document/offline/{acDocType}/moveitem")
    public Call<ArrayList<tHE_MoveItem>> getOfflinePackingSlipsMoveItems(@Body SyncModel syncModel, @Path("acDocType") String acDocType);

    @POST("api/eggpacking/offline")
    public Call<ArrayList<PoultryPackingItemRoom>> getPoultryPackingItems(@Body SyncModel syncModel);

    @POST("api/unitmeasures")
    public Call<ArrayList<SetUM>> getUnitMeasures(@Body SyncModel syncModel);
    //####################################### Work Order ################################
    @POST("api/manufacturing/setholdup")
    public Call<ArrayList<SetHoldUp>> getBreakdownHoldUps(@Body SyncModel syncModel);

    /**
     * Sends one MachineBreakdown as the PUT body, and the reply is decoded as an org.json
     * JSONObject, as with every PUT in this interface.
     */
    @PUT("api/manufacturing/machinebreakdown")
    public Call<JSONObject> postMachineBreakdown(@Body MachineBreakdown machineBreakdown);

    @POST("api/offline/setofuse")
    public Call<ArrayList<SetOfUse>> getSetOfUse(@Body SyncModel syncModel);

    @POST("api/manufacturing/resources")
    public Call<ArrayList<DailyTaskResource>> getOfflineDailyTasksResources(@Body SyncModel syncModel);

    /**
     * Like the other methods suffixed Room, repeats the path of the method above with a different
     * element type, here SetResursRoom instead of DailyTaskResource.
     */
    @POST("api/manufacturing/resources")
    public Call<ArrayList<SetResursRoom>> getOfflineDailyTasksResourcesRoom(@Body SyncModel syncModel);

    @POST("api/manufacturing/resourcestypes")
    public Call<ArrayList<DailyTaskResourceType>> getOfflineDailyTasksResourcesTypes(@Body SyncModel syncModel);

    /**
     * Repeats the resourcestypes path with SetResursTypeRoom elements.
     */
    @POST("api/manufacturing/resourcestypes")
    public Call<ArrayList<SetResursTypeRoom>> getOfflineDailyTasksResourcesTypesRoom(@Body SyncModel syncModel);

    @POST("api/offline/prodst")
    public Call<ArrayList<SetProdStRoom>> getOfflineProdSt(@Body SyncModel syncModel);

    @POST("api/manufacturing/workorderitems")
    public Call<ArrayList<WoExItem>> getWorkorderItems(@Body SyncModel syncModel);

    /**
     * Work orders and their items come from separate paths, so a caller needing both runs two
     * Calls.
     */
    @POST("api/manufacturing/workorder")
    public Call<ArrayList<WoEx>> getWorkorder(@Body SyncModel syncModel);

    @POST("api/manufacturing/itemresources")
    public Call<ArrayList<WoExItemResources>> getWorkorderItemResources(@Body SyncModel syncModel);

    /**
     * Repeats the itemresources path with WoExItemResourcesRoom elements.
     */
    @POST("api/manufacturing/itemresources")
    public Call<ArrayList<WoExItemResourcesRoom>> getWorkorderItemResourcesRoom(@Body SyncModel syncModel);

    @POST("api/manufacturing/itemresourcesmaterial")
    public Call<ArrayList<WoExItemResourcesMaterial>> getWorkorderItemResourcesMaterial(@Body SyncModel syncModel);

    @POST("api/manufacturing/getlinkitemres")
    public Call<ArrayList<LinkWoExItemResWoExItemRes>> getLinkItemRes(@Body SyncModel syncModel);

    /**
     * Repeats the getlinkitemres path with LinkWoExItemResWoExItemResRoom elements.
     */
    @POST("api/manufacturing/getlinkitemres")
    public Call<ArrayList<LinkWoExItemResWoExItemResRoom>> getLinkItemResRoom(@Body SyncModel syncModel);

    @POST("api/manufacturing/itemresourcesca")
    public Call<ArrayList<WoExItemResourcesCA>> getWorkorderItemResourcesCA(@Body SyncModel syncModel);

    /**
     * Repeats the itemresourcesca path with WoExItemResourcesCARoom elements.
     */
    @POST("api/manufacturing/itemresourcesca")
    public Call<ArrayList<WoExItemResourcesCARoom>> getWorkorderItemResourcesCARoom(@Body SyncModel syncModel);

    /**
     * Sends no body; acWOKey and anWONo go into the query string as strings, and Retrofit leaves
     * out any query parameter whose value is null.
     */
    @GET("api/agriculture/selectedworkers")
    public Call<ArrayList<Worker>> getSelectedWorkers(@Query("acWOKey") String acWOKey, @Query("anWONo") String anWONo);
    //######################################## Feeding ##########################
    @POST("api/livestock/mealswrapper")
    public Call<MealsWrapper> getMealsWrapperRoom(@Body SyncModel syncModel);

    /**
     * The element type is written fully qualified because the MealItem imported at the top comes
     * from the meals package and is a different class; the request body here is a GetMealItem
     * rather than a SyncModel.
     */
    @POST("api/livestock/feeding/items")
    public Call<ArrayList<si.ralsaren.farming.livestock.feeding.model.MealItem>> getFeedingItems(@Body GetMealItem getMealItem);

    /**
     * The add and delete writes from here on all use PUT with the whole object as the body;
     * deletions go to a path ending in delete rather than using an HTTP DELETE, and each returns a
     * JSONObject reply.
     */
    @PUT("api/field/add")
    Call<JSONObject> putField(@Body PostField postField);

    @PUT("api/field/delete")
    Call<JSONObject> deleteField(@Body Field field);

    @PUT("api/livestock/herd/add")
    Call<JSONObject> putHerd(@Body LivestockHerdRoom herd);

    @PUT("api/livestock/herd/delete")
    Call<JSONObject> deleteHerd(@Body LivestockHerdRoom herd);

    @PUT("api/add/holding")
    Call<JSONObject> putHolding(@Body SetSubject subject);

    /**
     * Deleting a holding sends a Gmid, whereas putHolding sends a SetSubject, so adding and
     * removing a holding take different body types.
     */
    @PUT("api/holding/delete")
    Call<JSONObject> deleteHolding(@Body Gmid gmid);

    @PUT("api/ident/add")
    Call<JSONObject> putIdent(@Body SetItem setItem);

    @PUT("api/ident/delete")
    Call<JSONObject> deleteIdent(@Body SetItem setItem);

    @PUT("api/veon/farmregistration")
    Call<JSONObject> veonFarmRegistration(@Body FarmRegistration farmRegistration);

    @PUT("api/add/subject")
    Call<JSONObject> putSubject(@Body SetSubject subject);

    @PUT("api/subject/delete")
    Call<JSONObject> deleteSubject(@Body SetSubject subject);

    /**
     * Uses the meals-package MealItem, not the feeding-package MealItem returned by
     * getFeedingItems.
     */
    @PUT("api/livestock/addmealitem")
    Call<JSONObject> putMealItem(@Body MealItem mealItem);

    @PUT("api/livestock/addmeal")
    Call<JSONObject> putMeal(@Body Meal meal);

    @PUT("api/livestock/meal/delete")
    Call<JSONObject> deleteMeal(@Body Meal meal);

    @PUT("api/livestock/mealitem/delete")
    Call<JSONObject> deleteMealItem(@Body MealItem mealItem);

    @POST("api/classifications")
    public Call<ArrayList<Classif>> getClassifications(@Body SyncModel syncModel);

    /**
     * A POST with no body: only the acLocalization query value is sent, and the reply is a single
     * Integer.
     */
    @POST("api/third_party/item")
    public Call<Integer> getItemFromThirdParty(@Query("acLocalization") String acLocalization);

    @POST("api/livestock/nutritypes")
    public Call<ArrayList<SetItemNutriTypes>> getSetItemNutriTypes(@Body SyncModel syncModel);


    //#############LIVESTOCK#############

    @POST("api/livestock/offline")
    public Call<ArrayList<LiveStockRoom>> getLivestockListRoom(@Body SyncModel syncModel);

    @POST("api/livestockmovement/offline")
    public Call<ArrayList<LivestockMovementRoom>> getLivestockMovements(@Body SyncModel syncModel);

    @POST("api/livestockreproduction/offline")
    public Call<ArrayList<LivestockReprodRoom>> getLivestockReproductionRoom(@Body SyncModel syncModel);

    @POST("api/livestockhealth/offline")
    public Call<ArrayList<LivestockHealthRoom>> getLivestockHealthRoom(@Body SyncModel syncModel);

    @POST("api/livestockhealthmedical/offline")
    public Call<ArrayList<LivestockMedicalRoom>> getLivestockHealthMedicalsRoom(@Body SyncModel syncModel);

    @POST("api/livestockweighing/offline")
    public Call<ArrayList<LivestockWeighInRoom>> getLivestockWeighingRoom(@Body SyncModel syncModel);

    @POST("api/livestockpasture/offline")
    public Call<ArrayList<LivestockPastureRoom>> getLivestockPasture(@Body SyncModel syncModel);

    @POST("api/livestoclactation/offline")
    public Call<ArrayList<LivestockMilkLactation>> getLivestockLactationCycle(@Body SyncModel syncModel);

    @POST("api/livestock/animalbreedtypes")
    public Call<ArrayList<AnimalBreedType>> getAnimalBreedType(@Body SyncModel syncModel);

    @POST("api/livestock/bulls/register")
    public Call<ArrayList<BullRegisterRoom>> getBullRegister(@Body SyncModel syncModel);

    @POST("api/setitemtypes")
    public Call<ArrayList<SetItemType>> getSetItemTypes(@Body SyncModel syncModel);

    @POST("api/livestocktask")
    public Call<ArrayList<LivestockTaskRoom>> getLivestockTasks(@Body SyncModel syncModel);

    @POST("api/livestocktask/workers")
    public Call<ArrayList<LivestockTaskWorkersRoom>> getLivestockTaskWorkers(@Body SyncModel syncModel);

    /**
     * The body is a bare String holding the last row version instead of a SyncModel, so what goes
     * on the wire is whatever the configured converter produces for a single string value.
     */
    @POST("api/offline/deleted")
    public Call<ArrayList<DeletedObjects>> getDeletedRows(@Body String lastRowVersion);

    //##################FileSynchro###########
    @POST("api/calendarevent/offline")
    public Call<ArrayList<CalendarEventRoom>> getCalendarEventsRoom(@Body SyncModel syncModel);

    @POST("api/manufacturing/resourcegroup")
    public Call<ArrayList<ResourceGroup>> getResourceGroups(@Body SyncModel syncModel);

    @POST("api/offline/croparea")
    public Call<ArrayList<CropArea>> getAllCropAreaOffline(@Body SyncModel syncModel);


    //Chart
    @POST("api/chart")
    public Call<ArrayList<Chart>> getCharts(@Body SyncModel syncModel, @Query("acLangId") String acLang);

    /**
     * Takes only the SyncModel, without the acLangId query parameter that getCharts adds.
     */
    @POST("api/chart/bookcodedVariableName")
    public Call<ArrayList<AnlyCaptions>> getChartCaptions(@Body SyncModel syncModel);

    /**
     * Sends only anId, as the graphAnQId query parameter, and no body; each returned element is a
     * Gson LinkedTreeMap, a string-keyed map that keeps entries in the order the JSON listed them.
     */
    @POST("api/chart/detaildata")
    public Call<ArrayList<LinkedTreeMap<String, String>>> getChartDetails(@Query("graphAnQId") int anId);


    /**
     * Returns one FieldWrapper object rather than a list, as getBookCoded and
     * getBookCodedWineOlives below also return single objects.
     */
    @POST("api/offline/geometry")
    public Call<FieldWrapper> getFieldWrapperRoom(@Body SyncModel syncModel);

    @POST("api/bookcoded/offline")
    public Call<BookCodedOffline> getBookCoded(@Body SyncModel syncModel);

    @POST("api/bookcoded/wine/offline")
    public Call<BookCodedOfflineWineOlives> getBookCodedWineOlives(@Body SyncModel syncModel);

    /**
     * Takes no arguments, so the caller supplies no body or parameters; the missing public
     * modifier changes nothing because interface methods are implicitly public.
     */
    @POST("api/chart/dashpanels")
    Call<ArrayList<Dashboard>> getDashboards();

    @POST("api/bluetooth/filters")
    public Call<ArrayList<AnimalGroupsFilter>> getOfflineAnimalGroupFilter(@Body SyncModel syncModel);

    @POST("api/weather/location")
    public Call<ArrayList<WeatherLocation>> getWeatherLocations(@Body SyncModel syncModel);

    /**
     * Returns Gmid objects, the same type that deleteHolding sends as its request body.
     */
    @POST("api/livestock/gmids")
    public Call<ArrayList<Gmid>> getGmids(@Body SyncModel syncModel);

}
