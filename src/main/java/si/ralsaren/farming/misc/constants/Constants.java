/*
 * Holds the app's shared string keys and codes, plus a small lazy cache of lookup strings read
 * from the Room database through AppDatabase.Companion.getRoomDbInstance().tfaParamModel(). The
 * cache has three groups: livestock set-of-animal-type values, classification values, and oil and
 * wine service item sets. Each group has its own load method, which hands its queries to
 * AsyncJob.doInBackground. Each getter checks its field, starts that group's load when the field
 * is null, and returns the field at once without waiting, so callers can get null until a load
 * finishes. fillAllConstantsFromRoomDB starts all three loads up front.
 */
package si.ralsaren.farming.misc.constants;

import com.arasthel.asyncjob.AsyncJob;

import si.ralsaren.db_room.AppDatabase;

/**
 * Every member is static, so the cached lookup strings are shared by every caller in the process,
 * and nothing in this class ever sets them back to null once a load has filled them.
 */
public class Constants {

    /**
     * Starts the three group loads one after another and returns without waiting for any of them.
     * Calling it before the first getter read gives the jobs time to finish. The order of the
     * three calls does not matter, because each job writes only its own group's fields. Calling it
     * again is harmless for fields already filled, since every job skips non-null fields.
     */
    public static void fillAllConstantsFromRoomDB() {
        loadLivestockTypes();
        loadClassifs();
        loadServiceTypes();
    }

    /**
     * One cached set-of-animal-type value per livestock group, read from tfaParamModel(). A value
     * of null means the group's load has not finished yet, or the query returned null. Each field
     * is filled by loadLivestockTypes and read by the matching getLivestockType... getter and by
     * getClassif.
     */
    private static String cattleSetOfAnimalType, poultrySetOfAnimalType, pigSetOfAnimalType, smallCattleSetOfAnimalType, horsesSetOfAnimalType;

    /**
     * Queues a single background job that fills whichever of the five livestock type fields are
     * still null. Each field gets its own query on tfaParamModel(). The method returns as soon as
     * the job is handed to AsyncJob, so callers cannot rely on the fields being set when it
     * returns.
     */
    private static void loadLivestockTypes() {
        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground() {
                // The check runs inside the job, so a job that starts after an earlier one has
                // already filled this field does not query or overwrite it. If the query itself
                // returns null, the field stays null and the next getter call starts another load.
                if (cattleSetOfAnimalType == null) {
                    // The database instance is fetched anew for each query rather than held in a
                    // local, so each field's lookup stands on its own.
                    cattleSetOfAnimalType = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getCattleSetOfAnimalType();
                }
                if (pigSetOfAnimalType == null) {
                    pigSetOfAnimalType = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getPigSetOfAnimalType();
                }
                if (smallCattleSetOfAnimalType == null) {
                    smallCattleSetOfAnimalType = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getSmallCattleSetOfAnimalType();
                }
                if (horsesSetOfAnimalType == null) {
                    horsesSetOfAnimalType = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getHorsesSetOfAnimalType();
                }
                if (poultrySetOfAnimalType == null) {
                    poultrySetOfAnimalType = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getPoultrySetOfAnimalType();
                }
            }
        });
    }

    /**
     * Lazily reads the cattle type. If the field is null, the getter queues loadLivestockTypes and
     * then returns the field straight away. On a cold start the first call can therefore return
     * null while a later call returns the loaded value. The job fills all five livestock fields,
     * so this call can also make the other four livestock getters return non-null later.
     */
    public static String getLivestockTypeCow() {
        if (cattleSetOfAnimalType == null) {
            loadLivestockTypes();
        }
        return cattleSetOfAnimalType;
    }

    /**
     * Same pattern as getLivestockTypeCow. A null field starts the load for all five livestock
     * fields, and the method returns whatever pigSetOfAnimalType holds at that moment.
     */
    public static String getLivestockTypePig() {
        if (pigSetOfAnimalType == null) {
            loadLivestockTypes();
        }
        return pigSetOfAnimalType;
    }

    /**
     * Returns the value loaded into smallCattleSetOfAnimalType. This is the database-backed value,
     * separate from the fixed LIVESTOCK_TYPE_SHEEP and LIVESTOCK_TYPE_GOAT keys further down.
     */
    public static String getLivestockTypeSheepAndGoats() {
        if (smallCattleSetOfAnimalType == null) {
            loadLivestockTypes();
        }
        return smallCattleSetOfAnimalType;
    }

    /**
     * Same lazy pattern: a null field starts the full livestock load, and the method returns
     * horsesSetOfAnimalType as it stands right now.
     */
    public static String getLivestockTypeHorses() {
        if (horsesSetOfAnimalType == null) {
            loadLivestockTypes();
        }
        return horsesSetOfAnimalType;
    }

    /**
     * Same lazy pattern for poultry. It may return null until the background job started here or
     * earlier has completed.
     */
    public static String getLivestockTypePoultry() {
        if (poultrySetOfAnimalType == null) {
            loadLivestockTypes();
        }
        return poultrySetOfAnimalType;
    }


    /**
     * Cached classification strings for cattle, sheep and goats, filled only by loadClassifs. Null
     * means the value is not loaded yet. Horses, pigs, hens and poultry use the fixed AC_CLASSIF_*
     * constants instead of database lookups.
     */
    private static String cattleClassif, sheepClassif, goatClassif;

    /**
     * Queues one background job that fills any of the three classification fields that are still
     * null, each with its own tfaParamModel() query. Like the livestock loader, it returns before
     * the job has run.
     */
    private static void loadClassifs() {
        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground() {
                if (cattleClassif == null) {
                    cattleClassif = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getCattleClassif();
                }
                if (sheepClassif == null) {
                    sheepClassif = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getSheepClassif();
                }
                if (goatClassif == null) {
                    goatClassif = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getGoatClassif();
                }
            }
        });
    }

    /**
     * Lazily reads the cattle classification. A null field starts loadClassifs, and the method
     * returns the field without waiting, so it may return null on the first call. getClassif
     * reaches this method for the cattle type.
     */
    public static String getAcClassifCow() {
        if (cattleClassif == null) {
            loadClassifs();
        }
        return cattleClassif;
    }

    /**
     * Same lazy pattern for sheepClassif. Note that getClassif never routes to this getter, so
     * only callers that use it directly trigger the sheep path.
     */
    public static String getAcClassifSheep() {
        if (sheepClassif == null) {
            loadClassifs();
        }
        return sheepClassif;
    }

    /**
     * Same lazy pattern for goatClassif. Like the sheep getter, it is not reached from getClassif.
     */
    public static String getAcClassifGoat() {
        if (goatClassif == null) {
            loadClassifs();
        }
        return goatClassif;
    }

    /**
     * Maps a set-of-animal-type value to a classification code by comparing it with the cached
     * livestock fields. For example, if pSetOfAnimalType equals the loaded cattleSetOfAnimalType,
     * the result comes from getAcClassifCow. If it equals horsesSetOfAnimalType, the result is
     * "HRS". If it equals pigSetOfAnimalType, the result is "PIG". Any other value, including the
     * loaded sheep, goat or poultry types, gives null.
     */
    public static String getClassif(String pSetOfAnimalType) {
        // The argument must not be null, because equals is called on it and would throw a
        // NullPointerException. The comparisons read the raw fields rather than the getters, so no
        // load is started here. If the livestock fields are still null, every equals returns false
        // and the method returns null.
        if (pSetOfAnimalType.equals(cattleSetOfAnimalType)) {
            return getAcClassifCow();
        } else if (pSetOfAnimalType.equals(horsesSetOfAnimalType)) {
            // Horses get the fixed AC_CLASSIF_HORSES code rather than a database lookup. The
            // result does not depend on loadClassifs having run.
            return Constants.AC_CLASSIF_HORSES;
        } else if (pSetOfAnimalType.equals(pigSetOfAnimalType)) {
            // Pigs likewise map to the fixed AC_CLASSIF_PIG code.
            return AC_CLASSIF_PIG;
        } else {
            // A null here covers both an unknown type and livestock fields that are not loaded
            // yet, so callers cannot tell the two cases apart from the result alone.
            return null;
        }
    }

    /**
     * Unlike the other cached values, these two fields are public and not final. Code that reads
     * them directly skips the lazy load that the getters below start, and any class can assign
     * them.
     */
    public static String OIL_TYPE_SERVICES;
    public static String WINE_TYPE_SERVICES;

    /**
     * Lazily reads the oil services item set. A null field starts loadServiceTypes, and the method
     * returns the field without waiting, so the first call may return null.
     */
    public static String getOilTypeServices() {
        if (OIL_TYPE_SERVICES == null) {
            loadServiceTypes();
        }
        return OIL_TYPE_SERVICES;
    }

    /**
     * Same lazy pattern for the wine services item set. The load it starts fills both service
     * fields if they are null.
     */
    public static String getWineTypeServices() {
        if (WINE_TYPE_SERVICES == null) {
            loadServiceTypes();
        }
        return WINE_TYPE_SERVICES;
    }

    /**
     * Queues one background job that fills the wine and then the oil service fields, each only
     * when still null. It returns before either query has run.
     */
    private static void loadServiceTypes() {
        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground() {
                // The wine field is queried before the oil field. The order has no effect on the
                // results, because the two queries write separate fields.
                if (WINE_TYPE_SERVICES == null) {
                    WINE_TYPE_SERVICES = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getAcSetOfItemWineExternalTasks();
                }
                if (OIL_TYPE_SERVICES == null) {
                    OIL_TYPE_SERVICES = AppDatabase.Companion.getRoomDbInstance().tfaParamModel().getAcSetOfItemOilExternalTasks();
                }
            }
        });
    }

    /**
     * Plain string tags that are grouped with the other literals. No code in this class reads
     * them.
     */
    public static final String AGRO_IT = "agroIT";
    public static final String FARMING = "farming";
    public static final String LOCALIZATION = "localization";
    public static final String DEMO_ACCOUNT = "demo_account";
    public static final String AUTHORIZATIONS_ACTIVITY = "authorizations activity";
    public static final String SYNCHRONIZATION_CONNECTION = "synchronization_connection";
    public static final String DASHBOARD_ACTIVITY = "Dashboard activity";
    public static final String OFFLINE_ACTIVITY = "offline activity";


    // Screens
    public static final String DIALOG_ID = "dialogId";
    /**
     * The DIALOG_ keys from here on are the same kind of string keys. DIALOG_TITLE,
     * DIALOG_TITLE_COLOR, DIALOG_MESSAGE and the three button-text keys each name a separate value
     * slot, so every one of their strings must stay distinct within the bundle that carries them.
     */
    public static final String DIALOG_TITLE = "dialogTitle";
    public static final String DIALOG_TITLE_COLOR = "dialogTitleColor";
    public static final String DIALOG_MESSAGE = "dialogMessage";
    /**
     * The name says neutral button text, but the string is "dialogButtonText". Code that stores
     * and reads this entry has to use the constant, not a literal built from the name.
     */
    public static final String DIALOG_NEUTRAL_BUTTON_TEXT = "dialogButtonText";
    public static final String DIALOG_NEGATIVE_BUTTON_TEXT = "dialogNegativeButtonText";
    public static final String DIALOG_POSITIVE_BUTTON_TEXT = "dialogPositiveButtonText";
    public static final String DIALOG_IDENTS_EDIT = "dialogIdentEdit";
    public static final String DIALOG_LIVESTOCK_ADD_EXISTING_ID = "dialogAddExistingId";
    public static final String DIALOG_LIVESTOCK_NOT_OUR_ANIMAL = "dialogNotOurAnimal";
    public static final String DIALOG_MEDICINE_SEARCH = "dialogMedicineSearch";
    public static final String DIALOG_MEDICINE_EDIT = "dialogMedicineEdit";
    public static final String DIALOG_WEIGHING_EDIT = "dialogWeighingEdit";
    public static final String DIALOG_IDENTS_CALCULATIONS = "dialogIdentCalculations";
    public static final String DIALOG_LIVESTOCK_LACTOSE = "dialogLivestockLactose";
    /**
     * The constant's string value is shorter than its name. Any code that matches the literal
     * directly must use the value exactly as written.
     */
    public static final String DIALOG_LIVESTOCK_REPRODUCTION_CYCLE_STILL_OPEN = "dialogReproductionCycleStillOpen";
    public static final String DIALOG_WORK_ITEM_DETAILS = "dialogWorkItemDetails";
    public static final String DIALOG_LIVESTOCK_SELECT_ANIMAL = "dialogSelectAnimal";
    public static final String DIALOG_DATE_NAME_FILTER = "dialogDateNameFilter";
    public static final String DIALOG_PASTURE_GMID_FILTER = "dialogPastureGmidFilter";
    public static final String DIALOG_TRACKING_OVERVIEW = "dialogTrackingOverview";
    public static final String DIALOG_CALENDAR_EVENT = "dialogCalendarEvent";
    public static final String DIALOG_DATA = "dialogData";
    public static final String DIALOG_ERROR = "dialogError";
    public static final String DIALOG_USER_DOESNT_EXIST = "dialogUserDoesntExist";
    public static final String DIALOG_DOWNLOAD_DATA = "dialogDownloadData";
    public static final String DIALOG_DELETE_ALL_DATA = "dialogDeleteAllData";
    public static final String DIALOG_CYCLE_QUANTITY_EXCEEDED = "dialogCycleQuantityExceeded";
    public static final String DIALOG_NEED_INTERNET = "dialogNeedInternet";
    /**
     * The string value is spelled as it appears here. Changing it would break any stored or passed
     * entries that use the old spelling.
     */
    public static final String DIALOG_LIVESTOCK_MOVEMENT = "dialogLivestockMuvement";
    public static final String DIALOG_CYCLE_DETAILS = "dialogCycleDetails";
    public static final String DIALOG_DAILY_TASKS = "dialogDailyTasks";
    public static final String DIALOG_DAILY_TASK_ATTACHMENT = "dialogDailyTaskAttachment";
    public static final String DIALOG_DAILY_TASK_SELF_PROPELLED = "dialogDailyTaskSelfPropelled";
    public static final String DIALOG_TOOLS = "dialogTools";
    public static final String DIALOG_SUPPORT_MISSING_APPLICATION = "dialogMissingApplication";
    public static final String DIALOG_SUPPORT_TERMS_AND_CONDITIONS = "dialogTermsAndConditions";
    public static final String DIALOG_FIRST_USE = "dialogFirstUse";
    public static final String DIALOG_ELIMINATION_CANCEL = "dialogCancelElim";
    public static final String DIALOG_ELIMINATION_REVERSAL = "dialogReverseElim";
    public static final String DIALOG_ELIMINATION_SELECT = "dialogEliminationSelect";
    /**
     * These four keys name show/hide flags, separate from the text keys above.
     * DIALOG_SHOW_NEUTRAL_BUTTON's value, "neutralButton", differs from
     * DIALOG_NEUTRAL_BUTTON_TEXT's "dialogButtonText", so the flag and the text can sit together
     * in one bundle.
     */
    public static final String DIALOG_SHOW_POSITIVE_BUTTON = "showPositiveButton";
    public static final String DIALOG_SHOW_NEGATIVE_BUTTON = "showNegativeButton";
    public static final String DIALOG_SHOW_NEUTRAL_BUTTON = "neutralButton";
    public static final String DIALOG_SHOW_TITLE = "showTitle";
    public static final String DIALOG_CA_NAME = "dialogCAName";
    public static final String DIALOG_CA_TO_EDIT = "dialogCAToEdit";
    public static final String DIALOG_DELETE_CA = "dialogDeleteCA";
    public static final String DIALOG_FILTERING_LIVESTOCK = "dialogFilteringLivestock";
    public static final String DIALOG_UNDER_CONSTRUCTION = "dialogUnderConstruction";
    public static final String DIALOG_DELETE_DATABASE = "dialogDeleteDatabase";
    public static final String DIALOG_UPDATE_DATABASE = "dialogUpdateDatabase";
    public static final String DIALOG_SELECT_DATABASE = "dialogSelectDatabase";
    public static final String DIALOG_TRANSFER_IRREVERSIBLE = "dialogTransferIrreversible";
    public static final String DIALOG_PURCHASE_REVERSAL = "dialogPurchaseReversal";
    public static final String DIALOG_LOCATION_PERMISSION_DENIED = "dialogLocationPermissionDenied";
    public static final String DIALOG_LOCATION_PERMISSION_EXPLANATION = "dialogLocationPermissionExplanation";
    public static final String DIALOG_NO_CELLAR = "dialogNoCellar";
    /**
     * This is the only DIALOG_ key here whose value starts with "select" rather than "dialog".
     */
    public static final String DIALOG_SELECT_COUNTRY = "selectCountryDialog";
    public static final String DIALOG_CELLAR_GRAPES_RECEIVE_GRAPES = "dialogCellarGrapesReceiveGrapes";
    public static final String DIALOG_CELLAR_GRAPES_FIXED_ASSETS = "dialogCellarGrapesFixedAssets";
    public static final String DIALOG_CELLAR_GRAPES_USED_MATERIAL = "dialogCellarGrapesUsedMaterial";
    public static final String DIALOG_CELLAR_GRAPES_WORKERS = "dialogCellarGrapesWorkers";
    public static final String DIALOG_CELLAR_GRAPES_USED_MATERIAL_SERVICES = "dialogCellarGrapesUsedMaterialServices";
    public static final String DIALOG_SEARCH_TRACKING = "dialogSearchTracking";
    public static final String DIALOG_TRACKING_LEGEND = "dialogTrackingMarkerLegend";
    public static final String DIALOG_ABOUT_US = "dialogAboutUs";

    /**
     * More dialog keys in the same "dialog..." form. Keep each value unique, because two constants
     * with the same string would read and write one entry.
     */
    public static final String DIALOG_WORKERS = "dialogWorkers";
    public static final String DIALOG_CELLAR_CONTAINER_TEMPERATURE = "dialogCellarContainerTemperature";
    public static final String DIALOG_ADD_ANIMAL = "dialogAddAnimal";
    public static final String DIALOG_ITEM_QUANTITY = "dialogItemQuantity";
    public static final String DIALOG_SUBDIVISIONS = "dialogSubdivisions";
    public static final String DIALOG_PASTURES = "dialogPastures";
    public static final String DIALOG_ITEM_WINE_SCALE = "dialogItemWineScale";
    public static final String DIALOG_SELECT_URL = "dialogSelectUrl";
    /**
     * The value is "dialogItemScaleType", without "Wine", even though the constant name includes
     * it. The value is what must match between writer and reader.
     */
    public static final String DIALOG_ITEM_WINE_SCALE_TYPE = "dialogItemScaleType";
    public static final String DIALOG_CONTEXT_ITEMS = "dialogContextItems";


    /**
     * These keys are grouped apart from the rest but follow the same "dialog..." naming for their
     * values.
     */
    public static final String DIALOG_UPDATE_APP = "dialogUpdateApp";
    public static final String DIALOG_PACKING_EGGS = "dialogPackingEggs";

    public static final String DIALOG_FEMALE_REPRODUCTION = "dialogFemaleReproduction";

    public static final String DIALOG_FATTENING_FEEDING = "dialogFatteningFeeding";


    // Bundle keys
    public static final String DOSE_VALUE = "doseValue";
    /**
     * The bundle keys begin here. Each value is the literal entry name that a sender and a
     * receiver must share, so renaming a constant is safe but changing its string is not.
     */
    public static final String MEAL_ITEM = "mealItem";
    public static final String MEAL = "meal";
    public static final String FATTENING_TYPE = "fatteningType";
    public static final String FATTENING_GROUP = "fatteningGroup";
    public static final String FROM_LIVESTOCK_EDIT = "fromEdit";
    public static final String AC_GMID = "acGMID";
    public static final String AC_IDENT = "acIdent";
    public static final String AC_IDENT_ENUM = "acIdentEnum";
    public static final String AC_CLASSIF_TYPE = "acClassifType";
    public static final String DOC_TYPE = "documentType";
    public static final String NFC_DATA = "nfcData";
    /**
     * The three packing-slip keys map quantity, rebate and price to values prefixed with
     * "packingSlip". The constant name QUANTITIY is used as it stands.
     */
    public static final String QUANTITIY = "packingSlipQuantity";
    public static final String REBATE = "packingSlipRebate";
    public static final String PRICE = "packingSlipPrice";
    public static final String SUBJECT = "subject";
    public static final String BUYER = "buyer";
    public static final String WORK_ITEM_FRAGMENT = "workItemFragment";
    public static final String WINE_CELLARING = "wineCellaring";
    public static final String WINE_CELLAR = "wineCellar";
    public static final String WORKITEM = "workItem";
    public static final String WOEX_ITEM = "woExItem";
    public static final String WOEX_ITEM_RESOURCES = "woExItemResources";
    /**
     * These six TYPE_OF_RESOURCE values are human-readable phrases with spaces rather than
     * camelCase keys. Their distinct suffixes keep the five resource kinds and the general key
     * apart.
     */
    public static final String TYPE_OF_RESOURCE_WORKERS = "Type of resource workers";
    public static final String TYPE_OF_RESOURCE_MATERIALS = "Type of resource materials";
    public static final String TYPE_OF_RESOURCE_IMPLEMENTS = "Type of resource implements";
    public static final String TYPE_OF_RESOURCE_SELF_PROPELLED = "Type of resource self propelled";
    public static final String TYPE_OF_RESOURCE_FUEL = "Type of resource fuel";
    public static final String TYPE_OF_RESOURCE = "Type of resource";
    public static final String WORKERS_SELECTED = "workersSelected";
    public static final String WORKERS_LIST = "workersList";
    public static final String WORKERS_CHECKED = "workersChecked";
    public static final String WORKERS_HOURS_SUM = "workersHoursSum";
    public static final String PRICE_PER_KILO = "pricePerKilo";
    public static final String IS_SHOW_PRICE_PER_KILO = "isShowPricePerKilo";
    public static final String IS_SHOW_PRICE = "isShowPrice";
    /**
     * The used-material keys (selected array, array, services, and the container array below) are
     * distinct strings, so one bundle can carry all of them together.
     */
    public static final String USED_MATERIAL_SELECTED_ARRAY = "usedMaterialSelectedArray";
    public static final String USED_MATERIAL_ARRAY = "usedMaterialArray";
    public static final String USED_MATERIAL_SERVICES = "usedMaterialServices";
    public static final String EDITED_MEDICINE = "editedMedicine";
    public static final String SET_MATERIAL_QUANTITY = "setMaterialQuantity";
    public static final String SET_WORKERS_HOURS = "setWorkersHours";
    public static final String TASKS_TYPE = "taskType";
    public static final String USED_MATERIAL_CONTAINER_ARRAY = "usedMaterialContainerArray";
    public static final String IS_OIL_PRESSING = "isOilPressing";
    public static final String IS_WINE_PRESSING = "isWinePressing";
    public static final String IS_WINE_SCALE_CURRENT = "isWineScaleCurrent";
    public static final String IS_OIL_PRODUCTION = "isOilProduction";
    public static final String ISSUED_MATERIAL = "issuedMaterial";
    public static final String ISSUED_MATERIAL_SERVICES = "issuedMaterialServices";
    public static final String ISSUED_MATERIAL_IS_TARGET_ACTIVITY = "issuedMaterialTarget";
    public static final String USED_MATERIAL = "usedMaterial";
    public static final String USED_MATERIAL_CHECKED = "usedMaterialChecked";
    public static final String IS_ANALYSIS = "isAnalysis";
    public static final String HECTOLITERS = "hectoliters";
    /**
     * The constant is named FIELD_DETAILS, but its value is "gerkDetails". Use the constant so
     * both ends agree.
     */
    public static final String FIELD_DETAILS = "gerkDetails";
    public static final String FIELD_SELECTED = "caFieldSelected";
    public static final String FIELD_SELECTED_DATE = "caFieldSelectedDate";
    public static final String CA_FIELD_DETAIL = "caFieldDetail";
    public static final String CA_FIELD_ARRAY_NAMES = "caFieldArrayNames";
    public static final String FIELDS = "Fields";
    public static final String SUBJECTS = "Subjects";
    public static final String MILK_CONTROL = "MilkControl";
    public static final String TOOLS_SELECTED = "selectedTools";
    public static final String WAREHOUSE = "selectedWarehouse";
    public static final String WINE_PRODUCTION = "wineProduction";
    /**
     * Single-letter codes. Several share a value across groups: "B" is both WINE_TYPE_BOTTLED and
     * WINE_SCALE_TYPE_BAUME, and "O" is WINE_TYPE_OPENED, WINE_SCALE_TYPE_OECHSLE and ORCHARD. A
     * bare value therefore only has meaning together with the field it was read from.
     */
    public static final String WINE_PRODUCTION_TASKS = "V";
    public static final String WINE_TYPE_BOTTLED = "B";
    public static final String WINE_TYPE_OPENED = "O";
    /**
     * The three wine scale types are "B", "X" and "O". These values differ from one another, so a
     * scale-type field can hold any of them without ambiguity.
     */
    public static final String WINE_SCALE_TYPE_BAUME = "B";
    public static final String WINE_SCALE_TYPE_BRIX = "X";
    public static final String WINE_SCALE_TYPE_OECHSLE = "O";
    public static final String DRONE_ACTIVITY = "droneActivity";
    public static final String WINE_CELLAR_WINE_OBJECT = "wineObject";
    public static final String WINE_CELLAR_WINE_PERCENT = "wineCellarWinePercent";
    public static final String WINE_CELLAR_BYPRODUCT_PERCENT = "wineCellarByproductPercent";
    public static final String WINE_CELLAR_BYPRODUCT_OBJECT = "byproductObject";
    public static final String WINE_CELLAR_BYPRODUCT_WAREHOUSES = "byproductWarehouses";
    public static final String WINE_CELLAR_SUBJECT = "wineCellarSubject";
    public static final String WINE_CELLAR_SUBJECT_POSITION = "wineCellarSubjectPosition";
    public static final String WINE_CELLAR_BYPRODUCT_ITEMS = "byproductItem";
    public static final String WINE_CELLAR_WINE_LIST = "wineObjectList";
    public static final String WORK_ITEM_TYPE = "workItemType";
    /**
     * Work item type codes, compared as exact upper-case strings such as "MOW" or "HARV". Each of
     * the ten values is distinct.
     */
    public static final String WORK_ITEM_MOW = "MOW";
    public static final String WORK_ITEM_TSKO = "TSKO";
    public static final String WORK_ITEM_TSKM = "TSKM";
    public static final String WORK_ITEM_TRMT = "TRMT";
    public static final String WORK_ITEM_FERT = "FERT";
    public static final String WORK_ITEM_TRMP = "TRMP";
    public static final String WORK_ITEM_SOW = "SOW";
    public static final String WORK_ITEM_HARV = "HARV";
    public static final String WORK_ITEM_PAST = "PAST";
    public static final String WORK_ITEM_PROT = "PROT";
    public static final String CA_NAME = "CAName";
    public static final String ELIMINATED_POSITION = "eliminatedPosition";
    public static final String ELIMINATION = "elimination";
    public static final String ELIMINATION_CANCEL = "eliminationCancel";
    public static final String ELIMINATION_REVERSAL = "eliminationReversal";
    public static final String PURCHASE_REVERSAL = "purchaseReversal";
    public static final String CONTAINER_NAME = "ContainerName";
    public static final String HARVEST_SUM = "harvestSum";
    /**
     * Fixed classification codes. getClassif returns AC_CLASSIF_PIG and AC_CLASSIF_HORSES
     * directly. HEN and POULTRY are not returned by getClassif.
     */
    public static final String AC_CLASSIF_HEN = "HEN";
    public static final String AC_CLASSIF_PIG = "PIG";
    public static final String AC_CLASSIF_POULTRY = "POULTRY";
    public static final String AC_CLASSIF_HORSES = "HRS";
    /**
     * Same string, "isEdit", as DAILY_TASKS_ACTIVITY_ISEDIT. Both names address the same bundle
     * entry, so one overwrites the other if both are put into one bundle.
     */
    public static final String IS_EDIT = "isEdit";
    public static final String LIVESTOCK_FILTERS = "LivestockFilters";
    public static final String LOGOUT = "Logout";
    public static final String SETTINGS = "Settings";
    public static final String SETTINGS_MENU = "SettingsMenu";
    public static final String HELP = "Help";
    public static final String HELP_CATEGORY = "HelpCategory";
    public static final String SUPPORT = "Support";
    public static final String INTERNATIONAL = "International";
    public static final String DATABASE = "database";
    public static final String TRACKING = "Tracking";
    public static final String LIVESTOCK = "Livestock";
    public static final String CALENDAR = "Calendar";
    public static final String HOLDING_ANIMAL_GROUPS = "holdingAndAnimalGroup";
    public static final String LIVESTOCK_REPRODUCTION = "LivestockReproduction";
    public static final String LIVESTOCK_REPRODUCTION_IS_EDIT = "LivestockReproductionIsEdit";
    public static final String LIVESTOCK_CHILD_COUNT = "livestockChildCount";
    public static final String LIVESTOCK_LIVE_CHILD_COUNT = "livestockLiveChildCount";
    public static final String LIVESTOCK_WEIGHING = "LivestockWeighing";
    public static final String LIVESTOCK_TASK = "livestockTask";
    public static final String LIVESTOCK_TASK_IS_EDIT = "livestockTaskIsEdit";
    public static final String LIVESTOCK_HEALTH_CYCLE = "livestockHealthCycle";
    public static final String LIVESTOCK_GROUP_MOVEMENT = "livestockGroupMovement";
    public static final String LIVESTOCK_GROUP_ELIMINATION = "livestockGroupElimination";
    public static final String LIVESTOCK_GROUP_ACTION_BLUETOOTH = "livestockGroupActionBluetooth";
    public static final String LIVESTOCK_ANIMAL_ID = "animalId";
    /**
     * The declaration is split over two lines. Its value, "acSetOfAnimalType", is the key for
     * passing a set-of-animal-type value like those cached above.
     */
    public static final String
            LIVESTOCK_AC_SET_OF_ANIMAL_TYPE = "acSetOfAnimalType";
    public static final String LIVESTOCK_LIST = "LivestockList";
    public static final String LIVESTOCK_LIST_FRAGMENT = "livestockListFragment";
    public static final String IS_EXISTING_ID = "isExistingId";
    public static final String TRACKING_FILTER = "TrackingFilter";
    public static final String TRACKING_OVERVIEW = "TrackingOverview";
    public static final String TRACKING_SETTINGS = "TrackerSettings";
    public static final String TRACKING_TIME_BETWEEN_UPDATES = "trackingTimeBetween";
    public static final String TRACKING_DISTANCE_BETWEEN_UPDATES = "trackingDistanceBetween";
    public static final String DEVICES = "devices";
    public static final String LIVESTOCK_TYPE = "animalType";
    /**
     * Fixed "SHEEP" and "GOAT" strings. These are separate from smallCattleSetOfAnimalType, which
     * is loaded from the database and returned by getLivestockTypeSheepAndGoats.
     */
    public static final String LIVESTOCK_TYPE_SHEEP = "SHEEP";
    public static final String LIVESTOCK_TYPE_GOAT = "GOAT";
    public static final String STOCK_IDENT = "stockIdent";
    public static final String PACKING_SLIP_IDENT = "packingSlipIdent";
    public static final String PACKING_SLIP_ARRAYLIST = "packingSlipArrayList";
    public static final String ANIMAL_PRICE = "animalPrice";
    public static final String STOCK_REPORT = "stockReport";
    public static final String PACKING_SLIP_OVERVIEW = "packingSlipOverview";
    public static final String PACKING_SLIP_RECEIVING = "packingSlipReceiving";
    public static final String PACKING_SLIP_RECEIVING_OVERVIEW = "packingSlipReceivingOverview";
    public static final String WINE_CELLAR_ADD_WINE = "wineCellarAddWine";
    public static final String WINE_CELLAR_ADD_BYPRODUCTS = "wineCellarAddByproducts";
    public static final String TASKS_WORKERS = "TaskWorkers";
    public static final String STABLE_TASKS = "StableTasks";
    public static final String MILK_DIARY = "milkDiary";
    public static final String TOOLS_LIST = "toolsList";
    /**
     * Document type codes stored as strings. They are compared as text, so "1700" does not equal
     * the int REQUEST_CODE_USED_MATERIAL even though the digits match.
     */
    public static final String PACKING_SLIP_RECEIVE_DOC_TYPE = "1700";
    public static final String PACKING_SLIP_ISSUE_DOC_TYPE = "3500";
    public static final String GOODS_TRANSACTIONS = "goodsTransactions";
    public static final String EUROPE = "EU";
    public static final String SLOVENIA = "Slovenia";
    public static final String CROATIA = "Croatia";
    public static final String CALENDAR_SELECTED_DAY = "calendarSelectedDateNumber";
    public static final String CALENDAR_FRAGMENT = "calendarFragment";
    public static final String CALENDAR_WEATHER_FORECAST_ARRAY_LIST = "calendarWeatherForecastArrayList";
    public static final String CALENDAR_WEATHER_RESPONSE_OBJECT = "calendarWeatherResponseObject";
    public static final String CALENDAR_IS_WEATHER_SELECTED = "calendarIsWeatherSelected";
    public static final String CALENDAR_ADD_DATE = "addDate";
    public static final String WEATHER_LOCATION_GPS = "isWeatherLocationByGps";
    public static final String CALENDAR_SELECTED_DATE_OBJECT = "calendarSelectedDateObject";
    public static final String CALENDAR_ADD_EVENT_FRAGMENT = "calendarAddEventFragment";
    public static final String CALENDAR_EVENTS_FRAGMENT = "calendarEventsFragment";
    public static final String ARRAY_LIST_CALENDAR_EVENTS = "arrayListCalendarEvents";
    public static final String ARRAY_LIST_CAS = "arrayListCAs";
    public static final String FIELD_DATE_FILTER_DIALOG = "caDateFilterDialog";
    public static final String FIELD_NAME_FILTER_DIALOG = "caNameFilterDialog";
    /**
     * Arrival codes are two-letter strings. ARRIVAL_CODE_PURCHASE and HEALTH_CODE_PREVENTIVE are
     * both "PR", so a value of "PR" can only be read correctly from the field it came from.
     */
    public static final String ARRIVAL_CODE_CONTRACT = "AC";
    public static final String ARRIVAL_CODE_BIRTH = "CL";
    public static final String ARRIVAL_CODE_PURCHASE = "PR";
    public static final String ARRIVAL_CODE_INVENTORY = "IN";
    public static final String ARRIVAL_CODE_ABORTION = "AB";
    public static final String REPRODUCTION_CODE_UNSUCCESSFUL_INSEMINATION = "US";
    public static final String HEALTH_CODE_PREVENTIVE = "PR";
    /**
     * The four elimination type codes, "DT", "SM", "SL" and "EO", are distinct from one another.
     */
    public static final String ELIMINATION_TYPE_DEATH = "DT";
    public static final String ELIMINATION_TYPE_SLAUGHTER = "SM";
    public static final String ELIMINATION_TYPE_BREEDING = "SL";
    public static final String ELIMINATION_TYPE_OTHER = "EO";
    /**
     * AGRICULTURE is "A" and ORCHARD is "O". ORCHARD shares its letter with WINE_TYPE_OPENED and
     * WINE_SCALE_TYPE_OECHSLE.
     */
    public static final String AGRICULTURE = "A";
    public static final String ORCHARD = "O";
    /**
     * Gender codes are the strings "1" and "2", not ints, so they must be compared with equals.
     */
    public static final String LIVESTOCK_GENDER_MALE = "1";
    public static final String LIVESTOCK_GENDER_FEMALE = "2";
    public static final String LIVESTOCK_LIST_POSITION = "LivestockListPosition";
    public static final String LIVESTOCK_LIST_CHECKED = "LivestockListChecked";
    public static final String EFOS_DEVICE_KEY = "efosDeviceKey";
    /**
     * This field is public static and not final, unlike its neighbours, so any code can reassign
     * it. Every reader sees the current value, which starts at 26.
     */
    public static int CALENDAR_EVENT_TYPE_ID = 26;
    public static final String METEO_BLUE_WEATHER = "meteoBlueWeather";
    public static final String TEST = "Test";
    public static final String DAILY_TASKS_ACTIVITY_EDITING = "Editing";
    /**
     * Same "isEdit" string as IS_EDIT. A bundle can hold only one entry under these two names.
     */
    public static final String DAILY_TASKS_ACTIVITY_ISEDIT = "isEdit";
    public static final String DAILY_TASK_ATTACHMENTS_LIST = "dailyTaskAttachmentList";
    public static final String DAILY_TASK_SELF_PROPELLED_LIST = "dailyTaskSelfPropelledList";
    public static final String DAILY_TASK_ATTACHMENT_SELECTED = "dailyTaskAttachmentSelected";
    public static final String DAILY_TASK_SELF_PROPELLED_SELECTED = "dailyTaskSelfPropelledSelected";
    public static final String DAILY_TASK_SELF_PROPELLED_ORIGINALLY_SELECTED = "dailyTaskSelfPropelledOriginallySelected";

    // Codes to determine which activity to open
    public static final int REQUEST_CODE_LIVESTOCK_DETAILS = 100;
    /**
     * The request codes are all distinct multiples of 100 from 100 to 9200, declared out of
     * numeric order. A new code must not reuse any of them, or a result handler that switches on
     * the code cannot tell the two requests apart.
     */
    public static final int REQUEST_CODE_REPRODUCTION = 200;
    public static final int REQUEST_CODE_CREATE_RECORD = 300;
    public static final int REQUEST_CODE_ELIMINATION = 400;
    public static final int REQUEST_CODE_NFC_WRITE = 500;
    /**
     * 900 sits between 500 and 600 in the listing, but no other code in the list uses it.
     */
    public static final int REQUEST_CODE_PURCHASE_REVERSAL = 900;
    public static final int REQUEST_CODE_ELIMINATION_CANCEL = 600;
    public static final int REQUEST_CODE_ELIMINATION_REVERSAL = 700;
    public static final int REQUEST_CODE_EDIT = 800;
    public static final int REQUEST_CODE_VET = 1000;
    public static final int REQUEST_CODE_REPRODUCTION_CYCLE = 1100;
    public static final int REQUEST_CODE_CELLAR_GRAPES_RECEIVE_GRAPES = 1200;
    public static final int REQUEST_CODE_CELLAR_GRAPES_FIXED_ASSETS = 1300;
    public static final int REQUEST_CODE_WORKERS = 1400;
    public static final int REQUEST_CODE_CELLAR_GRAPES_WINE = 1500;
    public static final int REQUEST_CODE_CELLAR_GRAPES_BYPRODUCT = 1600;
    public static final int REQUEST_CODE_USED_MATERIAL = 1700;
    public static final int REQUEST_CODE_CONTAINER_TEMPERATURE = 1800;
    public static final int REQUEST_CODE_ADD_PASTURE = 1900;
    public static final int REQUEST_CODE_PASTURE_CALCULATOR = 2000;
    public static final int REQUEST_CODE_ITEM_QUANTITY = 2100;
    public static final int REQUEST_CODE_MAP_GPS = 2200;
    public static final int REQUEST_CODE_WINE_SCALE = 2300;
    public static final int REQUEST_CODE_WINE_SCALE_TYPE = 2400;
    public static final int REQUEST_CODE_ADD_CALENDAR_EVENT = 2500;
    public static final int REQUEST_CODE_CONTEXT_ITEM_SELECTED = 2600;
    public static final int REQUEST_CODE_ADD_USER_LOCATION = 2700;
    public static final int REQUEST_CODE_LIVESTOCK_MOVEMENT = 2900;
    public static final int REQUEST_CODE_MILK_CONTROL = 2800;
    public static final int REQUEST_CODE_WEIGHING = 3000;
    public static final int REQUEST_CODE_SEARCH_MEDICINE = 3100;
    public static final int REQUEST_CODE_EDIT_MEDICINE = 3200;
    public static final int REQUEST_CODE_STABLE_TASK_MATERIAL = 3300;
    public static final int REQUEST_CODE_STABLE_TASKS = 3400;
    public static final int REQUEST_CODE_OFFLINE_REQUEST_MANAGER = 3600;
    public static final int REQUEST_CODE_ADD_ANIMAL = 3700;
    /**
     * Feeding uses 3500, declared after 3700. The range from 3800 to 5400 is not used by any
     * constant here.
     */
    public static final int REQUEST_CODE_FEEDING = 3500;
    public static final int REQUEST_CODE_ADD_CALF = 5700;
    public static final int REQUEST_CODE_ADD_PIG_TREATMENT = 5900;
    public static final int REQUEST_CODE_ADD_PIG_ARRIVAL = 5800;
    public static final int REQUEST_CODE_ADD_PIG_DISPOSAL = 6300;
    public static final int REQUEST_CODE_ADD_PIG_FEEDING = 6000;
    public static final int REQUEST_CODE_ADD_PIG_TRANSFERS = 6200;
    public static final int REQUEST_CODE_ADD_PIG_WEIGHING = 6100;
    public static final int REQUEST_CODE_MILK_DIARY = 6500;
    public static final int REQUEST_CODE_LIVESTOCK_REGISTER = 5500;
    public static final int REQUEST_CODE_LIVESTOCK_SEARCH = 5600;
    public static final int REQUEST_CODE_LIVESTOCK_TASK = 6900;
    public static final int REQUEST_CODE_EDIT_AGRO_TASKS = 7100;
    public static final int REQUEST_CODE_WINE_TASK_SWIPE = 7200;
    public static final int REQUEST_CODE_WINE_TASKS_ITEM_SELECTED = 7300;
    public static final int REQUEST_CODE_USED_MATERIAL_SERVICES = 7400;
    public static final int REQUEST_CODE_ADD_PACKING = 7700;
    public static final int REQUEST_CODE_ADD_CONTAINER = 7500;
    public static final int REQUEST_CODE_MACHINE_SEARCH = 7800;
    public static final int REQUEST_CODE_ADD_EDIT_WORKITEM = 7000;
    public static final int REQUEST_CODE_EDIT_RESOURCES = 7900;
    public static final int REQUEST_CODE_EDIT_MATERIAL = 8000;
    public static final int REQUEST_CODE_MEAL_DETAIL_REVIEW = 8700;
    public static final int REQUEST_CODE_ADD_MEAL = 8600;
    public static final int REQUEST_CODE_MEAL_ITEM = 8500;
    public static final int REQUEST_CODE_ADD_EDIT_HERD = 9000;
    public static final int REQUEST_CODE_ADD_HOLDING = 8800;
    public static final int REQUEST_CODE_EDIT_HOLDING = 8900;
    public static final int REQUEST_CODE_SET_ITEM_FRAGMENT = 8200;
    public static final int REQUEST_CODE_FIELD_FRAGMENT = 8400;
    public static final int REQUEST_CODE_SET_SUBJECT_FRAGMENT = 8300;
    public static final int REQUEST_CODE_CALENDAR_EVENTS_FRAGMENT = 8100;
    public static final int REQUEST_CODE_SELECT_DATABASE = 6700;
    public static final int REQUEST_CODE_IDENT_EDIT = 6600;
    public static final int REQUEST_CODE_TOOLS = 6400;
    public static final int REQUEST_CODE_WAREHOUSE_SELECT = 6800;
    public static final int REQUEST_CODE_LIVESTOCK_SELECT_LIST_FRAGMENT = 9100;
    public static final int REQUEST_CODE_POULTRY_EGG_LIST_FRAGMENT = 9200;
    public static final int REQUEST_CODE_PASTURE_ANIMAL_SELECTION = 7600;

    /**
     * The string keys continue after the request codes. REQUEST_PARAMS is "requestParams".
     */
    public static final String REQUEST_PARAMS = "requestParams";
    public static final String FATTENING_DETAILS_TYPE = "fatteningDetailsType";
    public static final String FATTENING_DETAILS_DEPARTURES = "fatteningDetailsDepartures";
    public static final String FATTENING_DETAILS_ARRIVALS_DEPARTURES = "fatteningDetailsArrivalsDepartures";
    public static final String FATTENING_DETAILS_EGG_PRODUCTION = "fatteningDetailsEggProduction";
    public static final String FATTENING_DETAILS_ARRIVALS = "fatteningDetailsArrivals";
    public static final String FATTENING_DETAILS_EVENTS = "fatteningDetailsEvents";
    public static final String FATTENING_DETAILS_WEIGHING = "fatteningDetailsWeighing";
    public static final String LIVESTOCK_MEDICINE = "livestockMedicine";
    public static final String LIVESTOCK_LIST_SEARCH = "LivestockListSearch";
    public static final String LIVESTOCK_DETAILS_FRAGMENT = "livestockDetailsFragment";
    public static final String LIVESTOCK_ARRAYLIST_MEDICINE = "livestockArrayListMedicine";
    public static final String SELECTED_MEDICINE_ARRAY = "selectedMedicineArray";
    public static final String IS_HOME_GMID = "isHomeGmid";
    public static final String IS_ELIMINATION = "isElimination";
    public static final String IS_CONTRACT = "isContract";
    /**
     * Same "showEliminated" string as SHOW_ELIMINATED further down. Both names read and write one
     * entry.
     */
    public static final String LIVESTOCK_SHOW_ELIM = "showEliminated";
    public static final String PASTURE_OBJECT = "pastureObject";
    public static final String PASTURE_CALCULATOR = "pastureCalculator";
    public static final String PASTURE_CALCULATOR_CA_SIZE_SUM = "pastureCalculatorCAsSizeSum";
    public static final String PASTURE_CALCULATOR_OBJECT = "pastureCalculatorObject";
    public static final String PASTURE_CALCULATOR_SELECTED_CYCLE_CAS = "pastureCalculatorSelectedCycleCAs";
    public static final String EDIT_LIVESTOCK = "LivestockEdit";
    public static final String LIVESTOCK_ARRIVAL_FRAGMENT = "livestockArrival";
    public static final String IS_BLURRED = "isBlurred";
    public static final String IS_ELIMINATED = "isEliminated";
    public static final String NFC_IS_GLASS = "isGlass";
    public static final String SEND_TO_GLASS_NFC = "sendToGlassNfc";
    public static final String PACKING_SLIP = "packingSlip";
    public static final String SHOW_DOSAGE = "showDosage";
    public static final String SHOW_AUTOID = "showAutoId";
    public static final String SHOW_AUTOID_WEIGHING = "showAutoIdWeighing";
    /**
     * This shares its value with LIVESTOCK_SHOW_ELIM, so setting either one sets both.
     */
    public static final String SHOW_ELIMINATED = "showEliminated";
    public static final String PASTURE = "pasture";
    public static final String BLUETOOTH_FILTERING = "blueToothFiltering";
    public static final String LIVESTOCK_MOVEMENT_ACTIVITY = "livestockMoveActivity";
    public static final String PRINT = "print";
    public static final String EVENTS_LIST = "eventsList";
    public static final String PASTURE_ANIMAL_GMID_ARRAY = "pastureAnimalGmidArray";
    public static final String PASTURE_ANIMAL_TYPE_SELECTED_ARRAY = "pastureAnimalTypeSelectedArray";
    public static final String PASTURE_ANIMAL_TYPE_SELECTED_OBJECT = "pastureAnimalTypeSelectedObject";
    public static final String PASTURE_ANIMAL_TYPE_SELECTED_STRING = "pastureAnimalTypeSelectedString";
    /**
     * Two distinct host-choice keys, "publicHosting" and "privateHosting".
     */
    public static final String PUBLIC_HOST = "publicHosting";
    public static final String PRIVATE_HOST = "privateHosting";
    public static final String WEATHER_LOCATION = "weatherLocation";
    public static final String WEATHER_FRAGMENT = "weatherFragment";
    public static final String CHICKEN_FATTENING = "chickenFattening";
    public static final String CHICKEN_HEN = "chickenHen";
    public static final String HERD = "Herd";
    public static final String METOS_STATION_ID = "metosStationID";
    /**
     * METOS_ codes are numeric strings kept as text. Each of the six values differs from the
     * others, so they can be compared with equals without clashing with one another.
     */
    public static final String METOS_SOIL_TEMPERATURE = "16";
    public static final String METOS_DEW_POINT = "21";
    public static final String METOS_WIND_SPEED = "5";
    public static final String METOS_AIR_TEMPERATURE = "506";
    public static final String METOS_RELATIVE_HUMIDITY = "507";
    public static final String METOS_WATER_MARK = "123";
    public static final String LICENSE = "license";
    public static final String SHOW_ONLY_GMID = "showOnlyHomeGmid";


    public static final String MAP_ACTIVITY = "mapActivity";
    public static final String WINE_CONTAINER = "wineContainer";
    public static final String CONTEXT_ITEM_FIRST_IMAGE = "contextItemFirstImage";
    public static final String CONTEXT_ITEM_FIRST_TEXT = "contextItemFirstText";
    public static final String CONTEXT_ITEM_FIRST = "contextItemFirst";
    public static final String CONTEXT_ITEM_SECOND_IMAGE = "contextItemSecondImage";
    public static final String CONTEXT_ITEM_SECOND_TEXT = "contextItemSecondText";
    public static final String CONTEXT_ITEM_SECOND = "contextItemSecond";
    public static final String CONTEXT_ITEM_THIRD_IMAGE = "contextItemThirdImage";
    public static final String CONTEXT_ITEM_THIRD_TEXT = "contextItemThirdText";
    public static final String CONTEXT_ITEM_THIRD = "contextItemThird";
    public static final String CONTEXT_ITEM_FOURTH_IMAGE = "contextItemFourthImage";
    public static final String CONTEXT_ITEM_FOURTH_TEXT = "contextItemFourthText";
    public static final String CONTEXT_ITEM_FOURTH = "contextItemFourth";
    public static final String CONTEXT_ITEM_SELECTED = "selectedContextItem";
    public static final String FIXED_ASSET = "fixedAsset";
    public static final String BREAKDOWN_MACHINE = "breakdownMachine";
    public static final String USED_PRODUCED_MATERIAL = "UsedProducedMaterial";
    public static final String RECEIVED_GRAPES = "receivedGrapes";
    public static final String GRAPE_QUANTITY = "grapeQuantity";
    public static final String PROCESSED_WINE = "processedWine";
    /**
     * A one-character string, "/", held as a constant so that every user of it shares the same
     * literal.
     */
    public static final String NULL_STRING_REPLACE = "/";
    public static final String UNALLOCATED_WINE = "unallocatedWine";
    public static final String WINE_CONTAINER_ID = "wineContainerID";
    public static final String WINE_CELLAR_CONTAINER = "cellarContainer";
    /**
     * The key "GMID" is upper case, while AC_GMID is "acGMID". The two differ, so they name
     * separate entries.
     */
    public static final String GMID = "GMID";
    public static final String SET_ITEM = "setItem";
    public static final String LOCATION_CODE = "locationCode";
    public static final String LOCATION_NAME = "locationName";
    public static final String LOCATION_PERMISSION = "locationPermission";
    public static final String GPS_ON = "isGpsOn";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String CYCLE = "cycle";
    public static final String CYCLE_FRAGMENT = "cycleFragment";
    public static final String CYCLE_DETAILS_FRAGMENT = "cycleDetailsFragment";
    public static final String IS_GROUP = "isGroup";
    public static final String ANALYSIS = "analysis";
    public static final String FATTENING_PACKING = "fatteningPacking";
    public static final String PIG_FATTENING = "pigGroups";
    public static final String WINE_ANALYSIS_FRAGMENT = "wineAnalysisFragment";
    public static final String FATTENING_FEEDING = "fatteningFeeding";
    public static final String FATTENING_IS_EGG_COLLECTION = "fatteningIsEggCollection";
    public static final String IS_FRAGMENT = "isFragment";
    public static final String PESTICIDE_CALCULATOR = "pesticideCalculator";

    /**
     * The value "FREE STORAGE" contains a space and is upper case, unlike the camelCase keys
     * around it.
     */
    public static final String FREE_STORAGE = "FREE STORAGE";
    public static final String SCREEN = "screen";
    /**
     * SUPPORT_USER_ID's value is just "id". Any other key with that exact string would collide
     * with it.
     */
    public static final String SUPPORT_USER_ID = "id";
    public static final String ORIENTATION_CODE_MILK = "ML";
    public static final String IS_LOGGED_OUT = "isLoggedOut";
    public static final String STATIONS_LIST = "stationsList";
    public static final String EFOS_ACTIVITY = "efosActivity";
    public static final String METOS_ACTIVITY = "metosActivity";
    public static final String GLASS_ACTIVITY = "glassActivity";
    public static final String PLUGTHINGS_ACTIVITY = "plugthingsActivity";
    public static final String CROP_TASKS_ACTIVITY = "CropTasksActivity";
    public static final String OFFLINE_REQUEST = "offlineRequest";
    public static final String OFFLINE_REQUEST_MANAGER = "offlineRequestManager";
    public static final String ADD_TO_OFFLINE = "addToOffline";
    public static final String OIL_CELLAR = "oilCellar";
    public static final String OIL_CELLAR_SUBJECT = "oilCellarSubject";
    public static final String OIL_CELLAR_SUBJECT_POSITION = "oilCellarSubjectPosition";
    public static final String PANEL_HEIGHT = "panelHeight";
    public static final String ADD_PASTURE = "addPasture";
    /**
     * The login-related keys are "login", "username" and "password". These are the entry names,
     * not the credential values themselves.
     */
    public static final String OPERATION_LOGIN = "login";
    public static final String LOGIN_USERNAME = "username";
    public static final String LOGIN_PASSWORD = "password";
    /**
     * The last key in the list, "Items", is capitalised. Keys are matched case-sensitively, so it
     * differs from any lower-case "items".
     */
    public static final String ITEMS = "Items";
}
