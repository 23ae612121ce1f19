/*
 * Gathers in one place the string keys under which user details, credentials, per-table sync
 * dates, user settings and selected model objects are saved and read back. Every member is a
 * public static final String, so other code refers to a key by its constant and the literal text
 * lives only here. The literal, not the constant's name, identifies a saved entry. Renaming a
 * constant is harmless, but editing a literal leaves anything saved under the old text unreachable
 * through that constant.
 */
package si.ralsaren.farming.misc.userprefs;

/**
 * Class with serialized preferences names
 */

public class PreferenceNames {

    //User & single data
    public static final String USERNAME = "userName";
    /**
     * Each key is matched as exact, case-sensitive text, so two constants sharing one literal
     * would read and write the same entry; keep every literal distinct.
     */
    public static final String UID = "uid";
    /**
     * Metos, efos and plugin each get their own username and password key pair, so saving one pair
     * leaves the others untouched.
     */
    public static final String METOS_USERNAME = "metosUsername";
    public static final String METOS_PASSWORD = "metosPassword";
    public static final String EFOS_USERNAME = "efosUsername";
    public static final String EFOS_PASSWORD = "efosPassword";
    public static final String PLUGIN_USERNAME = "pluginUsername";
    public static final String PLUGIN_PASSWORD = "pluginPassword";
    /**
     * PASSWORD and PASSWORD_HASH are separate keys, so either can be stored or cleared without
     * touching the other.
     */
    public static final String PASSWORD = "password";
    public static final String PASSWORD_HASH = "passwordHash";
    public static final String COMPANY_SERIAL_NUMBER = "companySerialNumber";
    /**
     * The literal is "firstLaunch" even though the constant speaks of having launched before, so
     * callers must go by the value actually stored. The literal must stay as written for existing
     * entries to be found.
     */
    public static final String USER_LAUNCHED_BEFORE = "firstLaunch";
    public static final String COOKIE = "cookie";
    /**
     * The literal reverses the constant's word order and is upper case; since matching is exact,
     * only "TOKENOAUTH" reaches this entry.
     */
    public static final String OAUTHTOKEN = "TOKENOAUTH";
    public static final String LAST_ROW_VERSION = "lastRowVersion";
    public static final String AUTO_LOGIN = "autoLogin";
    public static final String LANGUAGE = "language";

    // sync dates
    public static final String SYNC_DATE_STOCKS = "syncDateStocks";
    /**
     * Each sync-date key gets its own entry, so the date saved for one data set never overwrites
     * the date of another.
     */
    public static final String SYNC_DATE_SYS_PARAM = "syncDateSysParam";
    public static final String SYNC_DATE_TFA_PARAM = "syncDateTfaParam";
    public static final String SYNC_DATE_WORKORDER = "syncDateWorkorder";
    public static final String SYNC_DATE_WORKORDER_ITEM = "syncDateWorkorderItem";
    public static final String SYNC_DATE_WORKORDER_ITEM_RESOURCES = "syncDateWorkorderItemResources";
    public static final String SYNC_DATE_WORKORDER_ITEM_RESOURCES_MATERIAL = "syncDateWorkorderItemResourcesMaterial";
    public static final String SYNC_DATE_IDENTS = "syncDateIdents";
    public static final String SYNC_DATE_SUBJECTS = "syncDateSubjects";
    /**
     * The constant says fields but the literal is "syncDateTfaFields"; saved entries are found by
     * the literal only.
     */
    public static final String SYNC_DATE_FIELDS = "syncDateTfaFields";
    public static final String SYNC_DATE_CLASSIF = "syncDateClassif";
    public static final String SYNC_DATE_RESOURCE_GROUP = "synDateResourceGroup";
    public static final String SYNC_DATE_CROP_AREA = "synDateCropArea";
    public static final String SYNC_DATE_MOVE = "syncDateMove";
    public static final String SYNC_DATE_MOVE_ITEMS = "syncDateMoveItems";
    public static final String SYNC_DATE_THE_SET_PROD_ST = "syncDateTheSetProdSt";
    public static final String SYNC_DATE_LIVESTOCK_LIST = "syncDateLivestockList";
    public static final String SYNC_DATE_LIVESTOCK_PASTURE = "syncDateLivestockPasture";
    public static final String SYNC_DATE_LIVESTOCK_HEALTH = "syncDateLivestockHealth";
    public static final String SYNC_DATE_LIVESTOCK_HEALTH_MEDICALS = "syncDateLivestockHealthMedicals";
    public static final String SYNC_DATE_LIVESTOCK_WEIGHING = "syncDateLivestockWeighing";
    public static final String SYNC_DATE_BREAKDOWN_HOLDS_UP = "syncDateBreakdownHoldsUp";
    public static final String SYNC_DATE_BOOK_CODED = "syncDateBookCoded";
    public static final String SYNC_DATE_BOOK_CODED_WINERY = "syncDateBookCodedWinery";
    public static final String SYNC_DATE_BOOK_CODED_WINE_OLIVES = "syncDateBookCodedWineOlives";
    public static final String SYNC_DATE_WORKORDER_ITEM_RESOURCES_ROOM = "syncDateWorkorderItemResourcesRoom";
    public static final String SYNC_DATE_WORKORDER_ITEM_RESOURCES_LINKS_ROOM = "syncDateWorkorderItemResourcesLinksRoom";
    public static final String SYNC_DATE_WORKORDER_CA_ITEM_RESOURCES_ROOM = "syncDateWorkorderCAItemResourcesRoom";
    public static final String SYNC_DATE_NUTRI_TYPES_ROOM = "syncDateNutriTypeRoom";
    public static final String SYNC_DATE_SET_RESURS_ROOM = "syncDateSetResursRoom";
    public static final String SYNC_DATE_SET_RESURS_TYPES_ROOM = "syncDateSetResursTypesRoom";
    /**
     * The literal carries a Wrapper suffix that the constant lacks; the literal is what locates
     * the saved date.
     */
    public static final String SYNC_DATE_MEALS_ROOM = "syncDateMealsRoomWrapper";
    public static final String SYNC_DATE_PACKING_SLIP_NO = "syncDatePackingSlipNo";
    public static final String SYNC_DATE_PACKING_WAREHOUSES = "syncDatePackingSlipWareHouses";
    public static final String SYNC_DATE_WO_EX_ITEM_RESOURCES_CA = "synDateWoExItemResourcesCA";
    public static final String SYNC_DATE_DAILY_TASKS_RESOURCES = "syncDateDailyTasksResources";
    public static final String SYNC_DATE_DAILY_TASKS_RESOURCES_TYPES = "syncDateDailyTasksResourcesTypes";
    public static final String SYNC_DATE_CHARTS_ROOM = "syncDateCharts";
    public static final String SYNC_DATE_CHART_CAPTIONS_ROOM = "syncDateChartCaptions";
    public static final String SYNC_DATE_LACTATION_STATISTICS = "syncDateLactationStatistic";
    public static final String SYNC_DATE_ANIMAL_BREED_TYPE = "syncDateAnimalBreedType";
    public static final String SYNC_DATE_ANIMAL_GROUP_FILTER = "syncDateAnimalGroupFilter";
    public static final String SYNC_DATE_LIVESTOCK_HEALTH_ROOM = "syncDateLivestockHealthRoom";
    public static final String SYNC_DATE_LIVESTOCK_HEALTH_MEDICINE_ROOM = "syncDateLivestockHealthMedicineRoom";
    public static final String SYNC_DATE_LIVESTOCK_REPRODUCTION_ROOM = "syncDateLivestockReproductionRoom";
    public static final String SYNC_DATE_LIVESTOCK_MOVEMENTS_ROOM = "syncDateLivestockMovementsRoom";
    public static final String SYNC_DATE_LIVESTOCK_WEIGHING_ROOM = "syncDateLivestockWeighingRoom";
    public static final String SYNC_DATE_LIVESTOCK_TASKS_ROOM = "syncDateLivestockTasksRoom";
    public static final String SYNC_DATE_LIVESTOCK_TASKS_WORKERS_ROOM = "syncDateLivestockTasksWorkersRoom";
    public static final String SYNC_DATE_ANIMAL_LIVESTOCK_ROOM = "syncDateAnimalLivestockRoom";
    public static final String SYNC_DATE_CALENDAR_EVENTS = "syncDateCalendarEvents";
    public static final String SYNC_DATE_CALENDAR_EVENT_ROOM = "syncDateCalendarEventRoom";
    /**
     * Where a data set appears both plain and with a Room suffix, as with subjects, idents or tfa
     * param, each form has its own key and so keeps its own stored date.
     */
    public static final String SYNC_DATE_SUBJECTS_ROOM = "syncDateSubjectsRoom";
    public static final String SYNC_DATE_IDENTS_ROOM = "syncDateIdentsRoom";
    public static final String SYNC_DATE_GMID_ROOM = "syncDateGmidRoom";
    public static final String SYNC_DATE_UM_ROOM = "syncDateUnitMeasures";
    public static final String SYNC_DATE_LINK_ITEM_RES = "synDateLinkItemRes";
    public static final String SYNC_DATE_POULTRY_EGG_PACKING = "syncDatePoultryEggPacking";
    public static final String SYNC_DATE_TFA_PARAM_ROOM = "syncDateTfaParamRoom";
    public static final String SYNC_DATE_WEATHER_LOCATION = "syncDateWeatherLocation";
    public static final String SYNC_DATE_AUTHORIZATIONS = "syncDateAuthorizations";
    public static final String SYNC_DATE_ITEM_TYPE_ROOM = "syncDateSetItemTypeRoom";
    public static final String SYNC_DATE_SET_OF_USE_ROOM = "syncDateSetOfUse";
    public static final String SYNC_DATE_BULLS_REGISTER = "syncDateBullsRegister";

    // UserPrefs
    public static final String IS_WEATHER_ACTIVATED = "isWeatherActivated";
    /**
     * IS_DEMO is stored as "isDemoUser" and IS_PRIVATE_HOST as "isLocalHost", so any lookup of
     * saved data must use those literals rather than the constant names.
     */
    public static final String IS_DEMO = "isDemoUser";
    public static final String IS_PRIVATE_HOST = "isLocalHost";
    public static final String LOGGED_IN_AS_SERVER = "loggedInAsServer";
    public static final String LAST_SELECTED_WEATHER_LOCATION = "lastSelectedWeatherLocation";
    public static final String SERVER_URL = "serverUrl";

    //Help
    public static final String HELP_ID = "helpIdKey";

    //printing
    public static final String PRINTER_COPY_DELAY = "printerCopyDelay";

    // Model objects
    public static final String SELECTED_DATABASE = "selectedLicense";
    public static final String SELECTED_DATABASE_DETAILS = "selectedDetailsLicense";
    public static final String REGISTER_MODEL_OBJECT = "registerModelObject";

    /**
     * Sits outside every group above, but like the rest it is only a key literal, with no default
     * value defined here.
     */
    public static final String OFFLINE_ALREADY_SENT = "offlineAlreadySent";
}
