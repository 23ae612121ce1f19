/*
 * Builds the navigation drawer's menu as a two-level tree of DrawerItem entries. getDrawerItems
 * goes through fixed sections in order. For each section it runs license checks, build-environment
 * flags and the flavor test, and adds a top-level entry when they pass; grouped sections get their
 * own child lists. Each entry holds a display title, a drawable resource id, an optional child
 * list and a parameter string, which the getters expose. The flavor test runs once, when the class
 * loads, and is shared by every call. The license checks and the preference read are repeated on
 * each call, so each call builds a fresh list.
 */
package si.ralsaren.farming.misc.drawer;

import android.content.Context;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.login.LicenseHelper;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.constants.EnvironmentConstants;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.winery.model.Cellar;
import si.ralsaren.flavor.FlavorType;
import si.ralsaren.flavor.FlavorTypeFactory;

public class DrawerItem {

    /**
     * Evaluated once at class initialization from a new FlavorTypeFactory. When it is true, these
     * entries are left out: tracking, pig fattening, poultry, livestock filters, trading and the
     * whole tools group. The support entry then also depends on a preference.
     */
    private static boolean isVeon = new FlavorTypeFactory().getFlavorType() instanceof FlavorType.Veon;

    private String title;
    private int icon;
    private ArrayList<DrawerItem> children;
    /**
     * Unlike title, which comes from localized string resources or from cellar data, parameter is
     * a fixed literal or a Constants value. Entries of one kind can share it: every wine cellar
     * child has "wineCellarSubject", so those children differ only by title.
     */
    private String parameter;

    /**
     * Private, so every instance comes from getDrawerItems. Leaf entries pass null children. Group
     * entries pass a list, which may be empty, as with the wine group when no cellars exist.
     */
    private DrawerItem(String title, int icon, ArrayList<DrawerItem> children, String parameter) {
        this.title = title;
        this.icon = icon;
        this.children = children;
        this.parameter = parameter;
    }

    /**
     * Entries appear in the returned list in the order they are added. The list is never empty,
     * because the header, calendar, weather forecast, dashboard, settings, help and logout entries
     * are added unconditionally. Titles come from context's string resources, and context is also
     * used to build the PreferenceManager.
     */
    public static ArrayList<DrawerItem> getDrawerItems(Context context) {


        ArrayList<DrawerItem> drawerItems = new ArrayList<>();

        // Always the first element (index 0). Its title is the literal "drawerHeader" rather than
        // a string resource, and its parameter is "test".
        drawerItems.add(new DrawerItem("drawerHeader", R.drawable.ic_calculator_grey, null, "test"));

        //koledar
        drawerItems.add(new DrawerItem(context.getString(R.string.calendar), R.drawable.ic_calendar, null, "Calendar"));

        // The weather entry needs the PAMB license. The weather forecast calendar entry below is
        // added for every user.
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAMB)) {
            drawerItems.add(new DrawerItem(context.getString(R.string.weather), R.drawable.ic_weather, null, "meteoBlueWeather"));
        }
        drawerItems.add(new DrawerItem(context.getString(R.string.weather_forecast_calendar), R.drawable.sunshine, null, "weatherForecast"));

        //VINOGRADNISTVO
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFE) || LicenseHelper.oldLicenses("PAFV")) {
            // The grapes entry is added when either the PAFE license or the old-style "PAFV"
            // license is present.
            drawerItems.add(new DrawerItem(context.getString(R.string.grapes), R.drawable.ic_grapes, null, "V"));
        }

        //vinarstvo
        ArrayList<DrawerItem> wineChildren = new ArrayList<>();
        // Cellars are loaded before the license check, so the query runs even when the wine group
        // is hidden. Each cellar becomes one child titled by getAcWineCellarSubject. With zero
        // cellars the wine group is still added, with an empty child list.
        ArrayList<Cellar> cellars = Cellar.getAllWineCellar();
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFK) || LicenseHelper.oldLicenses("PAFV")) {
            for (Cellar cellar : cellars) {
                wineChildren.add(new DrawerItem(cellar.getAcWineCellarSubject(), R.drawable.ic_cellar, null, "wineCellarSubject"));
            }
            drawerItems.add(new DrawerItem(context.getString(R.string.wine), R.drawable.ic_wine, wineChildren, "wineCellar"));
        }

        //Olje
        ArrayList<DrawerItem> oilChildren = new ArrayList<>();
        // Uses the same PAFK or old "PAFV" condition as the wine group, so the wine and oil groups
        // appear together or not at all. Children are built per oil cellar, as for wine.
        ArrayList<Cellar> oilCellars = Cellar.getAllOilCellar();
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFK) || LicenseHelper.oldLicenses("PAFV")) {
            for (Cellar cellar : oilCellars) {
                oilChildren.add(new DrawerItem(cellar.getAcWineCellarSubject(), R.drawable.ic_cellar, null, "oilCellarSubject"));
            }
            drawerItems.add(new DrawerItem(context.getString(R.string.oil_production), R.drawable.ic_oil_pressing, oilChildren, "oilCellar"));
        }
        
        //POLJEDELSTVO
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFB) || LicenseHelper.oldLicenses("PAFF")) {
            drawerItems.add(new DrawerItem(context.getString(R.string.agriculture), R.drawable.ic_agriculture, null, "A"));
        }

        //tracking
        if(!isVeon){
            // Outside Veon the tracking group always has exactly two children: the overview and
            // the tracker settings.
            ArrayList<DrawerItem> trackingChildren = new ArrayList<>();
            trackingChildren.add(new DrawerItem(context.getString(R.string.tracking_review), R.drawable.ic_tracking, null, "TrackingOverview"));
            trackingChildren.add(new DrawerItem(context.getString(R.string.settings), R.drawable.ic_settings_grey, null, "TrackerSettings"));
            drawerItems.add(new DrawerItem(context.getString(R.string.tracking), R.drawable.ic_tracking, trackingChildren, "Tracking"));
        }

        //SADJARSTVO
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFC) || LicenseHelper.oldLicenses("PAFM")) {
            drawerItems.add(new DrawerItem(context.getString(R.string.orchard), R.drawable.ic_fruit_nuts, null, "O"));
        }

        //GOSPODARSTVO
        ArrayList<DrawerItem> livestockChildren = new ArrayList<>();
        //govedo simental
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFG) ||
                LicenseHelper.oldLicenses("PAFH")) {
            // Livestock children are collected from independent checks, and one license can feed
            // several of them. PAFG adds cattle and horses, and it also passes the later pasture
            // and milk check.
            livestockChildren.add(new DrawerItem(context.getString(R.string.animal_type_cattle), R.drawable.ic_cow_grey,
                    null, Constants.getLivestockTypeCow()));
        }
        //drobnica
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFI) ||
                LicenseHelper.oldLicenses("PAFM")) {
            livestockChildren.add(new DrawerItem(context.getString(R.string.animal_type_sheeps_and_goats), R.drawable.ic_sheep_grey,
                    null, Constants.getLivestockTypeSheepAndGoats()));
        }
        //konji
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFG) ||
                LicenseHelper.oldLicenses("PAFM")) {
            livestockChildren.add(new DrawerItem(context.getString(R.string.animal_type_horse), R.drawable.ic_horse_grey,
                    null, Constants.getLivestockTypeHorses()));
        }
        //prašiči
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFN) ||
                LicenseHelper.oldLicenses("PAFM")) {
            livestockChildren.add(new DrawerItem(context.getString(R.string.animal_type_pigs),
                    R.drawable.ic_pig_grey, null, Constants.getLivestockTypePig()));
            // Pig fattening needs both the pig license condition and a non-Veon flavor.
            if(!isVeon) {
                livestockChildren.add(new DrawerItem(context.getString(R.string.pig_fattening),
                        R.drawable.ic_pig_fattening, null, "pigGroups"));
            }
        }

        // These poultry entries need no license. So outside Veon livestockChildren always holds at
        // least two items by this point, and the livestock group is always shown.
        if(!isVeon) {
            livestockChildren.add(new DrawerItem(context.getString(R.string.poultry_meat_production),
                    R.drawable.ic_poultry, null, "chickenFattening"));
            livestockChildren.add(new DrawerItem(context.getString(R.string.poultry_egg_production),
                    R.drawable.ic_egg, null, "chickenHen"));
        }


        // Pasture, milk control and milking diary are added as a block. The condition is PAFG,
        // PAFI or the old-style "FM" license.
        if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFG) ||
                LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFI) ||
                LicenseHelper.oldLicenses("FM")) {
            //paša
            livestockChildren.add(new DrawerItem(context.getString(R.string.agriculture_wi_pasture), R.drawable.ic_pasture_grey,
                    null, "addPasture"));
            livestockChildren.add(new DrawerItem(context.getString(R.string.milk_control), R.drawable.ic_milk_production_white,
                    null, "MilkControl"));//mlečna kontrola
            livestockChildren.add(new DrawerItem(context.getString(R.string.milking_diary), R.drawable.ic_milk,
                    null, "milkDiary"));//doilni dnevnik
        }

        // The livestock group is hidden only when no child was added. Given the unconditional
        // poultry entries, that can happen only in the Veon flavor. Livestock filters is appended
        // inside the check, so it cannot make an otherwise empty group appear. Example: non-Veon
        // with only PAFN gives pigs, pig fattening, two poultry entries and filters, five children
        // in all.
        if(livestockChildren.size()>0) {
            if(!isVeon) {
                livestockChildren.add(new DrawerItem(context.getString(R.string.livestock_filters), R.drawable.ic_animal_groups,
                        null, "LivestockFilters"));
            }
            DrawerItem livestock = new DrawerItem(context.getString(R.string.livestock), R.drawable.ic_gmid,
                    livestockChildren, "Livestock");
            drawerItems.add(livestock);
        }

        //ostalo
        if (LicenseHelper.oldLicenses("PAFM") || LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFG) ||
                LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFI) ||
                LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFJ) ||
                LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFN)) {

            // The stable tasks group always has the same two children, material and tasks. The
            // group is added when any one of the listed licenses passes.
            ArrayList<DrawerItem> stableTasksChildren = new ArrayList<>();
            stableTasksChildren.add(new DrawerItem(context.getString(R.string.title_material), R.drawable.ic_warehouse, null, "UsedProducedMaterial"));
            stableTasksChildren.add(new DrawerItem(context.getString(R.string.title_task), R.drawable.ic_task, null, "TaskWorkers"));

            drawerItems.add(new DrawerItem(context.getString(R.string.title_stable_tasks), R.drawable.ic_stable_task, stableTasksChildren, "StableTasks"));
        }

        //TRGOVANJE
        if(!isVeon) {
            // The trading group is added outside Veon with four fixed packing slip children and
            // needs no license check.
            ArrayList<DrawerItem> goodsTransactionsChilden = new ArrayList<>();
            goodsTransactionsChilden.add(new DrawerItem(context.getString(R.string.packing_slip), R.drawable.ic_packing_slip_issue, null, "packingSlip"));
            goodsTransactionsChilden.add(new DrawerItem(context.getString(R.string.packing_slip_overview), R.drawable.ic_packing_slip_overview, null, "packingSlipOverview"));
            goodsTransactionsChilden.add(new DrawerItem(context.getString(R.string.packing_slip_receive), R.drawable.ic_packing_slip_receive, null, "packingSlipReceiving"));
            goodsTransactionsChilden.add(new DrawerItem(context.getString(R.string.packing_slip_overview_receive), R.drawable.ic_packing_slip_overview, null, "packingSlipReceivingOverview"));
            drawerItems.add(new DrawerItem(context.getString(R.string.trading), R.drawable.ic_goods_transactions, goodsTransactionsChilden, "goodsTransactions"));
        }

        //MONITORING
        if (EnvironmentConstants.IS_AGRO_IT && (LicenseHelper.oldLicenses("PAFM") || LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFB) ||
                LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFC) || LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFE))) {
            // Monitoring needs IS_AGRO_IT together with at least one of the listed crop licenses.
            // Its three children are fixed.
            ArrayList<DrawerItem> agroItChildren = new ArrayList<>();
            agroItChildren.add(new DrawerItem(context.getString(R.string.pest_monitoring), R.drawable.ic_pests, null, "efosActivity"));
            agroItChildren.add(new DrawerItem(context.getString(R.string.agroclimatology), R.drawable.cloudy, null, "metosActivity"));
            agroItChildren.add(new DrawerItem(context.getString(R.string.freedom_grow_plugins), R.drawable.ic_temperature, null, "freedomGrowActivity"));
            drawerItems.add(new DrawerItem(context.getString(R.string.monitoring), R.drawable.ic_pest_monitoring, agroItChildren, "agroIT"));
        }

        //orodja
        if(!isVeon) {
            ArrayList<DrawerItem> toolChildren = new ArrayList<>();
            // The tools entry is added before its children are filled. This works because the
            // entry holds the same list object, so later adds still show up under it. Stock report
            // is always added, so the group is never empty.
            drawerItems.add(new DrawerItem(context.getString(R.string.tools), R.drawable.ic_tools, toolChildren, "toolsList"));

            if (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFA) ||
                    LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFB) ||
                    LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFC) ||
                    LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFE))
                toolChildren.add(new DrawerItem(context.getString(R.string.pesticide_calculater), R.drawable.ic_calculator_grey, null, "pesticideCalculator"));

            toolChildren.add(new DrawerItem(context.getString(R.string.stock_report), R.drawable.ic_stock_report, null, "stockReport"));
            //other
            if (EnvironmentConstants.IS_DEVELOPMENT &&
                    (LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFA) ||
                            LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFB) ||
                            LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFC) ||
                            LicenseHelper.existsLicense(LicenseHelper.LicensesEnum.PAFE)))
                toolChildren.add(new DrawerItem(context.getString(R.string.map), R.drawable.ic_map, null, "mapActivity"));
            // Machine breakdowns depends only on the development flag and not on any license,
            // unlike the map entry above it.
            if (EnvironmentConstants.IS_DEVELOPMENT)
                toolChildren.add(new DrawerItem(context.getString(R.string.machine_breakdowns), R.drawable.ic_machine_breakedown, null, "breakdownMachine"));
        }

        //POMOĆ
        ArrayList<DrawerItem> helpCategoryChildren = new ArrayList<>();
        // The help children are built here, but the help group itself is added later, after
        // settings, which sets its position in the list. The user manual child is unconditional.
        helpCategoryChildren.add(new DrawerItem(context.getString(R.string.user_manual), R.drawable.ic_user_manual, null, "Help"));

        // The preference is read only for the support entry below.
        PreferenceManager preference = new PreferenceManager(context);

        // Support is hidden only when the flavor is Veon and the "isLocalHost" preference is true.
        // Example: non-Veon always shows it; Veon with the preference false shows it; Veon with it
        // true hides it.
        if(!isVeon || !preference.getBoolPrefs("isLocalHost")) {
            helpCategoryChildren.add(new DrawerItem(context.getString(R.string.support), R.drawable.ic_remote_support, null, "Support"));
        }

        // Dashboard - configurator
        drawerItems.add(new DrawerItem(context.getString(R.string.dashboard_panels), R.drawable.ic_list, null, "Dashboard activity"));

        //nastavitve
        ArrayList<DrawerItem> settingsMenuChildren = new ArrayList<>();
        // The development-only entries are interleaved with the others. In a non-development build
        // the order is settings, farm data groups, fields, synchronization.
        settingsMenuChildren.add(new DrawerItem(context.getString(R.string.settings), R.drawable.ic_settings_grey, null, "Settings"));

        if(EnvironmentConstants.IS_DEVELOPMENT) {
            settingsMenuChildren.add(new DrawerItem(context.getString(R.string.meal_prepare), R.drawable.ic_feeding, null, "meal"));
        }

        settingsMenuChildren.add(new DrawerItem(context.getString(R.string.farm_data_groups), R.drawable.ic_gmid, null, "holdingAndAnimalGroup"));

        if(EnvironmentConstants.IS_DEVELOPMENT) {
            settingsMenuChildren.add(new DrawerItem(context.getString(R.string.subjects), R.drawable.ic_subjects, null, "Subjects"));
            settingsMenuChildren.add(new DrawerItem(context.getString(R.string.items), R.drawable.ic_items, null, "Items"));
        }

        settingsMenuChildren.add(new DrawerItem(context.getString(R.string.fields), R.drawable.ic_pasture, null, "Fields"));
        settingsMenuChildren.add(new DrawerItem(context.getString(R.string.synchronization), R.drawable.ic_offline_manager, null, "offlineRequestManager"));

        // These three entries come last in every build: settings, then help, then logout. Only the
        // development test group can follow them.
        drawerItems.add(new DrawerItem(context.getString(R.string.settings), R.drawable.ic_settings_grey, settingsMenuChildren, "SettingsMenu"));
        drawerItems.add(new DrawerItem(context.getString(R.string.help), R.drawable.ic_help_grey, helpCategoryChildren, "HelpCategory"));
        drawerItems.add(new DrawerItem(context.getString(R.string.logout), R.drawable.ic_logout_grey, null, "Logout"));


        //testne aktivnosti - za razvojno okolje
        if(EnvironmentConstants.IS_DEVELOPMENT) {
            // Added only in development builds, after logout. Most of its titles are literal
            // strings rather than resources. The "First run wizard" child uses the parameter
            // "Veon".
            ArrayList<DrawerItem> testChildren = new ArrayList<>();
            testChildren.add(new DrawerItem(context.getString(R.string.title_activity_offline), R.drawable.ic_tools, null, "offline activity"));
            testChildren.add(new DrawerItem(context.getString(R.string.label_activity_authorizations), R.drawable.ic_tools, null, "authorizations activity"));
            testChildren.add(new DrawerItem("RecyclerView tester", R.drawable.ic_tools, null, "RecyclerView tester"));
            testChildren.add(new DrawerItem("Style tester", R.drawable.ic_tools, null, "Style tester"));
            testChildren.add(new DrawerItem("Test Calendar", R.drawable.ic_tools, null, "Test Calendar"));
            testChildren.add(new DrawerItem("First run wizard", R.drawable.ic_cow_grey, null, "Veon"));
            testChildren.add(new DrawerItem("Controller tester", R.drawable.ic_tools, null, "Controller tester"));
            testChildren.add(new DrawerItem("Crop Tasks", R.drawable.ic_task, null, "CropTasksActivity"));
            testChildren.add(new DrawerItem("Paging test", R.drawable.ic_tools, null, "Paging test"));
            DrawerItem testDrawerItem = new DrawerItem("Test", R.drawable.ic_calendar, testChildren, "Test");
            drawerItems.add(testDrawerItem);
        }


        return drawerItems;
    }

    /**
     * Package-private. Returns the drawable resource id given at construction.
     */
    int getIcon() {
        return icon;
    }

    /**
     * Returns null for leaf entries and a list, possibly empty, for group entries. The list is the
     * same object held by this entry, not a copy.
     */
    public ArrayList<DrawerItem> getChildren() {
        return children;
    }

    public String getParameter() {
        return parameter;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces only the displayed title. The parameter and children stay as they were built.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
