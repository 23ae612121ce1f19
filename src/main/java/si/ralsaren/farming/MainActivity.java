package si.ralsaren.farming;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.efos.activity.TrapViewLoginActivity;
import si.ralsaren.farming.agriculture.PlantProtectionQuantityCalculatorActivity;
import si.ralsaren.farming.agriculture.cycle.list.CycleListActivity;
import si.ralsaren.farming.agriculture.cycle.list.CycleListAndDetailsActivity;
import si.ralsaren.farming.authorizations.AuthorizationsActivity;
import si.ralsaren.farming.calendar.CalendarFragment;
import si.ralsaren.farming.control.panel.DashboardFragment;
import si.ralsaren.farming.goods.GoodsSwipeActivity;
import si.ralsaren.farming.goods.PackingSlipOverviewActivity;
import si.ralsaren.farming.holding.HoldingActivity;
import si.ralsaren.farming.livestock.bluetooth.activity.BluetoothSessionActivity;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity;
import si.ralsaren.farming.livestock.list.LivestockListActivity;
import si.ralsaren.farming.livestock.list.LivestockListDetailsActivity;
import si.ralsaren.farming.livestock.meals.MealListActivity;
import si.ralsaren.farming.livestock.milk.control.LivestockMilkControlActivity;
import si.ralsaren.farming.livestock.milk.diary.MilkDiarySwipeActivity;
import si.ralsaren.farming.livestock.pasture.LivestockPastureActivity;
import si.ralsaren.farming.login.LoginActivity;
import si.ralsaren.farming.manufacturing.CropTasksActivity;
import si.ralsaren.farming.map.MapDisplayActivity;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.drawer.DrawerAdapter;
import si.ralsaren.farming.misc.constants.HelpConstants;
import si.ralsaren.farming.misc.dialogs.DownloadDataDialog;
import si.ralsaren.farming.misc.drawer.DrawerItem;
import si.ralsaren.farming.misc.userprefs.PreferenceNames;
import si.ralsaren.farming.misc.utils.HelpUtil;
import si.ralsaren.farming.oil_production.OilProductionSwipeActivity;
import si.ralsaren.farming.request_manager.OfflineRequestManagerActivity;
import si.ralsaren.farming.request_manager.RequestDownloaded;
import si.ralsaren.farming.settings.SettingsActivity;
import si.ralsaren.farming.stable_task.StableTaskMaterialActivity;
import si.ralsaren.farming.stable_task.StableTaskResourcesActivity;
import si.ralsaren.farming.stock_report.StockReportActivity;
import si.ralsaren.farming.test.controllerTest.ControllerTestActivity;
import si.ralsaren.farming.test.recyclerTest.RecyclerTestActivity;
import si.ralsaren.farming.test.styleTest.StyleTestActivity;
import si.ralsaren.farming.test.support.TestRemoteSupport;
import si.ralsaren.farming.tracking.TrackingUserSettingsActivity;
import si.ralsaren.farming.weather.WeatherForecastFragment;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.freedom_grow.activity.FreedomGrowLoginActivity;
import si.ralsaren.metos.activity.MetosLoginActivity;
import si.ralsaren.offline.OfflineActivity;
import si.ralsaren.veon.FirstRunWizardActivity;
import si.ralsaren.weather.MeteoBlueForecastActivity;
import si.ralsaren.weather.model.Company;
import si.ralsaren.weather.model.SerialNumber;
import si.ralsaren.weather.model.WeatherLocation;
import si.ralsaren.weather.model.WeatherRequestObject;
import si.ralsaren.weather.model.WeatherResponseObject;
import si.ralsaren.weather.network.RestClientMeteoBlue;

/**
 * The home screen after login: the navigation drawer, whose entries open the app's screens, and
 * R.id.content_frame for the screens that are fragments.
 */
public class MainActivity extends BaseActivity {

    public ActionBarDrawerToggle drawerToggle;
    public Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ArrayList<DrawerItem> drawerItems;
    private DrawerAdapter drawerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setCrashlyticsScreenName(getClass().getSimpleName());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        drawerItems = DrawerItem.getDrawerItems(this);
        ExpandableListView drawerList = findViewById(R.id.left_drawer);
        drawerAdapter = new DrawerAdapter(drawerItems, this, preferenceManager.getSavedDatabase(), null, null);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnGroupClickListener((parent, view, groupPosition, id) -> {
            DrawerItem item = drawerItems.get(groupPosition);
            if (item.getChildren() != null) {
                return false;
            }
            open(item.getParameter());
            return true;
        });
        if (!preferenceManager.getBoolPrefs(PreferenceNames.USER_LAUNCHED_BEFORE)) {
            // the first start after login downloads the farm's data
            preferenceManager.setBoolPrefs(PreferenceNames.USER_LAUNCHED_BEFORE, true);
            new DownloadDataDialog().show(fragmentManager, Constants.DIALOG_DOWNLOAD_DATA);
        }
        drawerList.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {
            String parameter = drawerItems.get(groupPosition).getChildren().get(childPosition).getParameter();
            if (parameter.equals("wineCellarSubject")) {
                startActivity(new Intent(this, CellarSwipeActivity.class).putExtra("wineCellarSubjectPosition", childPosition));
            } else if (parameter.equals("oilCellarSubject")) {
                startActivity(new Intent(this, OilProductionSwipeActivity.class).putExtra("oilCellarSubjectPosition", childPosition));
            } else {
                open(parameter);
            }
            return true;
        });
        getWeather();
    }

    /** Opens the screen behind a drawer entry's parameter. */
    void open(String parameter) {
        drawerLayout.closeDrawer(Gravity.START);
        if (parameter.equals(Constants.getLivestockTypeCow()) || parameter.equals(Constants.getLivestockTypeSheepAndGoats())
                || parameter.equals(Constants.getLivestockTypeHorses()) || parameter.equals(Constants.getLivestockTypePig())) {
            openLivestockActivity(null, parameter, getResources().getBoolean(R.bool.isTablet));
            return;
        }
        switch (parameter) {
            case "Calendar":
                fragmentManager.beginTransaction().replace(R.id.content_frame, new CalendarFragment()).commit();
                break;
            case "Dashboard activity":
                fragmentManager.beginTransaction().replace(R.id.content_frame, new DashboardFragment()).commit();
                break;
            case "meteoBlueWeather":
                startActivity(new Intent(this, MeteoBlueForecastActivity.class));
                break;
            case "weatherForecast":
                fragmentManager.beginTransaction().replace(R.id.content_frame, new WeatherForecastFragment()).commit();
                break;
            case "V":
            case "O":
            case "A":
                startActivity(new Intent(this, getResources().getBoolean(R.bool.isTablet) ? CycleListAndDetailsActivity.class
                        : CycleListActivity.class).putExtra("taskType", parameter));
                break;
            case "TrackingOverview":
            case "mapActivity":
            case "Fields":
                startActivity(new Intent(this, MapDisplayActivity.class).putExtra("mode", parameter));
                break;
            case "TrackerSettings":
                startActivity(new Intent(this, TrackingUserSettingsActivity.class));
                break;
            case "pesticideCalculator":
                startActivity(new Intent(this, PlantProtectionQuantityCalculatorActivity.class));
                break;
            case "stockReport":
                startActivity(new Intent(this, StockReportActivity.class));
                break;
            case "breakdownMachine":
                startActivity(new Intent(this, CropTasksActivity.class).putExtra("breakdown", true));
                break;
            case "CropTasksActivity":
                startActivity(new Intent(this, CropTasksActivity.class));
                break;
            case "holdingAndAnimalGroup":
                startActivity(new Intent(this, HoldingActivity.class));
                break;
            case "authorizations activity":
                startActivity(new Intent(this, AuthorizationsActivity.class));
                break;
            case "packingSlip":
                startActivity(new Intent(this, GoodsSwipeActivity.class).putExtra("documentType", Constants.PACKING_SLIP_ISSUE_DOC_TYPE));
                break;
            case "packingSlipReceiving":
                startActivity(new Intent(this, GoodsSwipeActivity.class).putExtra("documentType", Constants.PACKING_SLIP_RECEIVE_DOC_TYPE));
                break;
            case "packingSlipOverview":
                startActivity(new Intent(this, PackingSlipOverviewActivity.class).putExtra("documentType", Constants.PACKING_SLIP_ISSUE_DOC_TYPE));
                break;
            case "packingSlipReceivingOverview":
                startActivity(new Intent(this, PackingSlipOverviewActivity.class).putExtra("documentType", Constants.PACKING_SLIP_RECEIVE_DOC_TYPE));
                break;
            case "efosActivity":
                startActivity(new Intent(this, TrapViewLoginActivity.class));
                break;
            case "metosActivity":
                startActivity(new Intent(this, MetosLoginActivity.class));
                break;
            case "freedomGrowActivity":
                startActivity(new Intent(this, FreedomGrowLoginActivity.class));
                break;
            case "Veon":
                startActivity(new Intent(this, FirstRunWizardActivity.class));
                break;
            case "Settings":
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case "Help":
                HelpUtil.getHelpPage(HelpConstants.DEFAULT_ID, this);
                break;
            case "Support":
                startActivity(new Intent(this, TestRemoteSupport.class));
                break;
            case "offline activity":
                startActivity(new Intent(this, OfflineActivity.class));
                break;
            case "RecyclerView tester":
                startActivity(new Intent(this, RecyclerTestActivity.class));
                break;
            case "Style tester":
                startActivity(new Intent(this, StyleTestActivity.class));
                break;
            case "Controller tester":
                startActivity(new Intent(this, ControllerTestActivity.class));
                break;
            case "pigGroups":
                openFattening(FatteningGroupsActivity.FatteningType.PIG);
                break;
            case "chickenFattening":
                openFattening(FatteningGroupsActivity.FatteningType.POULTRY);
                break;
            case "chickenHen":
                openFattening(FatteningGroupsActivity.FatteningType.HEN);
                break;
            case "addPasture":
                startActivity(new Intent(this, LivestockPastureActivity.class));
                break;
            case "MilkControl":
                startActivity(new Intent(this, LivestockMilkControlActivity.class));
                break;
            case "milkDiary":
                startActivity(new Intent(this, MilkDiarySwipeActivity.class));
                break;
            case "LivestockFilters":
                startActivity(new Intent(this, BluetoothSessionActivity.class));
                break;
            case "UsedProducedMaterial":
                startActivity(new Intent(this, StableTaskMaterialActivity.class));
                break;
            case "TaskWorkers":
                startActivity(new Intent(this, StableTaskResourcesActivity.class));
                break;
            case "meal":
                startActivity(new Intent(this, MealListActivity.class));
                break;
            case "offlineRequestManager":
                startActivity(new Intent(this, OfflineRequestManagerActivity.class));
                break;
            case "Logout":
                logout();
                break;
            default:
                break;
        }
    }

    /** Opens the animals of one kind, and the given animal's card when there is one. */
    public void openLivestockActivity(LiveStockRoom livestock, String acSetOfAnimalType, boolean tablet) {
        Intent intent = new Intent(this, tablet ? LivestockListDetailsActivity.class : LivestockListActivity.class);
        intent.putExtra("animalType", acSetOfAnimalType);
        if (livestock != null) {
            intent.putExtra("Livestock", livestock);
        }
        startActivity(intent);
    }

    private void openFattening(FatteningGroupsActivity.FatteningType type) {
        startActivity(new Intent(this, FatteningGroupsActivity.class).putExtra("fatteningType", type));
    }

    /** Forgets the password and the automatic login, and returns to the login screen. */
    private void logout() {
        preferenceManager.setStringPrefs(PreferenceNames.PASSWORD, "");
        preferenceManager.setBoolPrefs(PreferenceNames.AUTO_LOGIN, false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onEvent(RequestDownloaded event) {
        super.onEvent(event);
        // a full download brings the weather locations
        if (event.getOperation().equals("offlineLoaded")) {
            getWeather();
        }
    }

    /**
     * Fetches the default weather location's forecast, as MeteoBlueForecastActivity does, for the
     * drawer header and (posted) for the calendar.
     */
    private void getWeather() {
        WeatherLocation location = WeatherLocation.getDefaultLocation();
        if (location == null) {
            // no forecast of another farm's location stays for the calendar
            EventBus.getDefault().removeStickyEvent(WeatherResponseObject.class);
            return;
        }
        SerialNumber companySerialNumber = new SerialNumber();
        String savedSerialNumber = preferenceManager.getStringPrefs("companySerialNumber");
        if (!savedSerialNumber.isEmpty()) {
            companySerialNumber = new Gson().fromJson(savedSerialNumber, SerialNumber.class);
        }
        location.setDataForWebRequest();
        ArrayList<WeatherLocation> locations = new ArrayList<>();
        locations.add(location);
        WeatherRequestObject requestObject = new WeatherRequestObject(new Company(companySerialNumber.getAcSerialNo()), locations);
        RestClientMeteoBlue.getApiService().getWeatherDataForLocation(requestObject, new Callback<WeatherResponseObject>() {
            @Override
            public void success(WeatherResponseObject weatherResponseObject, Response response) {
                if (weatherResponseObject != null && weatherResponseObject.getLocations() != null && !weatherResponseObject.getLocations().isEmpty()
                        && weatherResponseObject.getLocations().get(0).getLocationDataObject() != null) {
                    drawerAdapter.setWeatherObjects(weatherResponseObject, location);
                    EventBus.getDefault().postSticky(weatherResponseObject);
                } else {
                    // no forecast for this location: an earlier one (another farm's) does not stay for the calendar
                    EventBus.getDefault().removeStickyEvent(WeatherResponseObject.class);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // nor when the forecast can't be had
                EventBus.getDefault().removeStickyEvent(WeatherResponseObject.class);
            }
        });
    }
}
