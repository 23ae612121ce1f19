/*
 * Hosts a swipeable form for entering either a wine analysis or an olive-oil analysis, and submits
 * it. onCreate reads the WineIdent extra, then picks three wine page titles or five oil page
 * titles. It hands those titles, with the intent extras, to WineAnalysisSwipeAdapter, which maps
 * each title to a page fragment. The save menu item calls submitWineForm or submitOilForm. Each
 * finds the pages by their pager tags, validates them in page order, merges their data into one
 * request object and passes it on. The request is posted through RestClient when online; otherwise
 * it is queued as an OfflineRequest through saveOfflineAnalysis.
 */
package si.ralsaren.farming.winery.wine_analysis;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;

import java.util.Locale;

import org.joda.time.DateTime;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.oil_production.model.OilAnalysisJson;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.WineAnalysisJson;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class WineAnalysisSwipeActivity extends BaseActivity
        implements BaseDialog.DialogYesNoListener {

    /**
     * Null when the intent has no acIdentEnum extra. Every check compares only against
     * acClassifOliveOil, so null or any other value selects the wine titles, the wine submit path
     * and the setWineAnalysis offline tag.
     */
    private CellarSwipeActivity.WineIdent wineIdent;
    /**
     * Assigned in onCreate, and the submit methods and getWineAnalyzedFragment need it. Its id is
     * part of every page tag, and it also anchors all snackbars.
     */
    private ViewPager viewPager;

    /**
     * Used for both wine and oil payloads: an oil analysis is queued as "setOilAnalysis", a wine
     * analysis as "setWineAnalysis", both with the wine title.
     */
    private void saveOfflineAnalysis(String wineAnalysisJsonString) {

        /**
         * Offline wine analysis saving
         */

        final OfflineRequest offlineRequest = new OfflineRequest(
                this,
                wineIdent == CellarSwipeActivity.WineIdent.acClassifOliveOil ? "setOilAnalysis" : "setWineAnalysis",
                getString(R.string.wine_analysis_title),
                "",
                wineAnalysisJsonString,
                new DateUtil().getFormattedDateAndTime(DateTime.now().getMillis()));

        // The request is only stored locally on this path and no network call is made. The green
        // snackbar then tells the user the analysis was queued.
        offlineRequest.save();

        SnackBarUtil.showSimpleSnackBarGreen(viewPager, getString(R.string.added_to_offline));
    }

    /**
     * Posts the finished oil request when connectionUtil reports a connection. Otherwise it
     * serializes the request with Gson and hands the string to saveOfflineAnalysis, which files it
     * under setOilAnalysis because wineIdent is the olive-oil value here.
     */
    private void submitOilAnalysis(OilAnalysisJson oilAnalysisJson) {

        if (connectionUtil.isOnline()) {

            // Shown before the asynchronous call. Both callbacks dismiss it before doing anything
            // else, so it never stays up after the request ends.
            showProgressDialog();

            /**
             * dostop do storitev
             */

            RestClient.getApiService().sendOilAnalysis(oilAnalysisJson, new Callback<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject, Response response) {

                    dismissProgressDialog();

                    ResponseHelper responseHelper =
                            new ResponseHelper(response);

                    // Success is decided by ResponseHelper from the HTTP response, not from the
                    // parsed JSONObject. On success the activity finishes and control returns to
                    // the screen that opened it.
                    if (responseHelper.isSuccess()) {
                        finish();
                    } else {

                        Bundle dialogBundle = new Bundle();

                        dialogBundle.putBoolean("showPositiveButton", true);

                        // An error body containing the unique-index violation text for the
                        // analysis table counts as a duplicate record and gets localized wording.
                        // Any other error shows the raw server response as the dialog message.
                        if (responseHelper.getJsonResponse().contains(
                                "Cannot insert duplicate key row in object 'dbo.tFA_WineAnalysis' " +
                                        "with unique index 'UC_tFA_WineAnalysis'. The duplicate key " +
                                        "value is")) {

                            dialogBundle.putString(
                                    "dialogTitle", getString(R.string.livestock_already_exists));

                            dialogBundle.putString("dialogMessage",
                                    getString(R.string.wine_analysis_already_exists));

                        } else {

                            dialogBundle.putString(
                                    "dialogTitle", getString(R.string.livestock_create_record_error));

                            dialogBundle.putString("dialogMessage",
                                    responseHelper.getJsonResponse());
                        }

                        // The dialog carries one positive button, and onDialogPositiveButton does
                        // nothing here. Closing the dialog therefore leaves the filled form open
                        // for correction and another save.
                        BaseDialog baseDialog = new BaseDialog();
                        baseDialog.setArguments(dialogBundle);
                        baseDialog.show(fragmentManager, "dialogError");
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    // Transport and conversion errors land here. The activity stays open with its
                    // pages intact, so pressing save again resends the same data.
                    dismissProgressDialog();

                    Log.v("WineAnalysis", "sendWineAnalysisRequest onFailure: " + error.getLocalizedMessage());

                    SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.error_try_again));
                }
            });

        } else {

            /**
             * Offline wine analysis saving
             */

            String wineAnalysisJsonString = new Gson().toJson(oilAnalysisJson);

            saveOfflineAnalysis(wineAnalysisJsonString);
        }
    }

    /**
     * Works like submitOilAnalysis for the wine request, with the same online check, duplicate
     * detection and offline fallback. The differences are the sendWineAnalysis endpoint, the extra
     * success log, and the setWineAnalysis tag that saveOfflineAnalysis picks for any non-oil
     * wineIdent.
     */
    private void submitWineAnalysis(WineAnalysisJson wineAnalysisJson) {

        if (connectionUtil.isOnline()) {

            showProgressDialog();

            /**
             * dostop do storitev
             */

            RestClient.getApiService().sendWineAnalysis(wineAnalysisJson, new Callback<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject, Response response) {

                    dismissProgressDialog();

                    Log.v("WineAnalysis", "sendWineAnalysisRequest onSuccess: " + response);

                    ResponseHelper responseHelper =
                            new ResponseHelper(response);

                    if (responseHelper.isSuccess()) {
                        finish();
                    } else {

                        Bundle dialogBundle = new Bundle();

                        dialogBundle.putBoolean("showPositiveButton", true);

                        if (responseHelper.getJsonResponse().contains(
                                "Cannot insert duplicate key row in object 'dbo.tFA_WineAnalysis' " +
                                        "with unique index 'UC_tFA_WineAnalysis'. The duplicate key " +
                                        "value is")) {

                            dialogBundle.putString(
                                    "dialogTitle", getString(R.string.livestock_already_exists));

                            dialogBundle.putString("dialogMessage",
                                    getString(R.string.wine_analysis_already_exists));

                        } else {

                            dialogBundle.putString(
                                    "dialogTitle", getString(R.string.livestock_create_record_error));

                            dialogBundle.putString("dialogMessage",
                                    responseHelper.getJsonResponse());
                        }

                        BaseDialog baseDialog = new BaseDialog();
                        baseDialog.setArguments(dialogBundle);
                        baseDialog.show(fragmentManager, "dialogError");
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    dismissProgressDialog();

                    Log.v("WineAnalysis", "sendWineAnalysisRequest onFailure: " + error.getLocalizedMessage());

                    // Any failure only shows a retry hint. The exact error goes to the verbose log
                    // above.
                    SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.error_try_again));
                }
            });

        } else {

            /**
             * Offline wine analysis saving
             */

            String wineAnalysisJsonString = new Gson().toJson(wineAnalysisJson);

            saveOfflineAnalysis(wineAnalysisJsonString);
        }
    }

    /**
     * Must run before onCreate chooses titles and the toolbar title, since both read wineIdent.
     * With no extras or no acIdentEnum key, wineIdent stays null and the wine form is built.
     */
    private void loadWineIdent() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey("acIdentEnum")) {
            wineIdent = (CellarSwipeActivity.WineIdent) bundle.getSerializable("acIdentEnum");
        }
    }

    private void submitWineForm() {
        boolean canSubmit = true;

        // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>. Positions
        // 0, 1 and 2 therefore have to match the order of the wine titles built in onCreate.
        String viewPagerTagInfo =
                "android:switcher:" + viewPager.getId() + ":" + 0;

        String viewPagerTagBoard =
                "android:switcher:" + viewPager.getId() + ":" + 1;

        String viewPagerTagParameters =
                "android:switcher:" + viewPager.getId() + ":" + 2;

        FragmentManager fragmentManager = getSupportFragmentManager();

        WineAnalysisInfoFragment wineAnalysisInfoFragment =
                (WineAnalysisInfoFragment) fragmentManager.findFragmentByTag(viewPagerTagInfo);

        AnalyzedWineFragment analyzedWineFragment =
                (AnalyzedWineFragment) fragmentManager.findFragmentByTag(viewPagerTagBoard);

        WineAnalysisResultsFragment wineAnalysisResultsFragment =
                (WineAnalysisResultsFragment) fragmentManager.findFragmentByTag(viewPagerTagParameters);

        // Nothing is submitted unless all three pages exist. The offscreen limit keeps all pages
        // created, so this normally holds.
        if (wineAnalysisInfoFragment != null && analyzedWineFragment != null && wineAnalysisResultsFragment != null) {
            // Pages are checked in order 0, 1, 2, and each later check runs only while canSubmit
            // is still true. For example, if the info page passes but the analyzed page fails, the
            // pager scrolls to page 1 and the results page is not validated.
            if (!wineAnalysisInfoFragment.validateBeforeSubmit()) {
                viewPager.setCurrentItem(0, true);
                canSubmit = false;
            }

            if (canSubmit && !analyzedWineFragment.validateBeforeSubmit()) {
                viewPager.setCurrentItem(1, true);
                canSubmit = false;
            }

            if (canSubmit && !wineAnalysisResultsFragment.validateBeforeSubmit()) {
                viewPager.setCurrentItem(2, true);
                canSubmit = false;
            }

            if (canSubmit) {
                WineAnalysisJson acAnalysisInfoJson =
                        wineAnalysisInfoFragment.getRequestObject();

                // The analyzed page builds its part from the wine type and origin selected on the
                // info page, so it depends on the info page's current selections.
                WineAnalysisJson analysisBoardJson = analyzedWineFragment.getRequestObject(
                        wineAnalysisInfoFragment.getSelectedWineType(),
                        wineAnalysisInfoFragment.getSelectedWineOrigin());

                WineAnalysisJson analysisResultsJson =
                        wineAnalysisResultsFragment.getRequestObject();

                // The results page's object is the one that gets sent. Header fields from the info
                // page, plus the item list and count from the analyzed page, are copied onto it;
                // every other field keeps the value the results page set.
                analysisResultsJson.setAcAnalysis(acAnalysisInfoJson.getAcAnalysis());
                analysisResultsJson.setAdDate(acAnalysisInfoJson.getAdDate());
                analysisResultsJson.setAcAnalysisType(acAnalysisInfoJson.getAcAnalysisType());
                analysisResultsJson.setAcAnalysisKind(acAnalysisInfoJson.getAcAnalysisKind());
                analysisResultsJson.setAcWineQuality(acAnalysisInfoJson.getAcWineQuality());
                analysisResultsJson.setAcWorkersList(acAnalysisInfoJson.getAcWorkersList());
                analysisResultsJson.setAnWorkersCount(acAnalysisInfoJson.getAnWorkersCount());
                analysisResultsJson.setAcItemsList(analysisBoardJson.getAcItemsList());
                analysisResultsJson.setAnItemsCount(analysisBoardJson.getAnItemsCount());
                analysisResultsJson.setAcNote(acAnalysisInfoJson.getAcNote());

                submitWineAnalysis(analysisResultsJson);
            }
        }

    }

    /**
     * Builds the oil request across five pages. The offscreen limit keeps every page created, so
     * all five can be read from any position.
     */
    private void submitOilForm() {
        boolean canSubmit = true;

        // Tags for positions 0 to 4 follow the five oil titles in onCreate: info, analyzed,
        // parameters, sterol composition and fatty-acid composition.
        String viewPagerTagInfo =
                "android:switcher:" + viewPager.getId() + ":" + 0;

        String viewPagerTagAnalyzed =
                "android:switcher:" + viewPager.getId() + ":" + 1;

        String viewPagerTagParameters =
                "android:switcher:" + viewPager.getId() + ":" + 2;

        String viewPagerTagSterolComposition =
                "android:switcher:" + viewPager.getId() + ":" + 3;

        String viewPagerTagFattyAcidComposition =
                "android:switcher:" + viewPager.getId() + ":" + 4;

        FragmentManager fragmentManager = getSupportFragmentManager();

        WineAnalysisInfoFragment wineAnalysisInfoFragment =
                (WineAnalysisInfoFragment) fragmentManager.findFragmentByTag(viewPagerTagInfo);

        AnalyzedWineFragment analyzedWineFragment =
                (AnalyzedWineFragment) fragmentManager.findFragmentByTag(viewPagerTagAnalyzed);

        OilAnalysisParametersFragment oilAnalysisParametersFragment =
                (OilAnalysisParametersFragment) fragmentManager.findFragmentByTag(viewPagerTagParameters);

        OilSterolCompositionFragment oilSterolCompositionFragment =
                (OilSterolCompositionFragment) fragmentManager.findFragmentByTag(viewPagerTagSterolComposition);

        OilFattyAcidCompositionFragment oilFattyAcidCompositionFragment =
                (OilFattyAcidCompositionFragment) fragmentManager.findFragmentByTag(viewPagerTagFattyAcidComposition);

        if (wineAnalysisInfoFragment != null && analyzedWineFragment != null &&
                oilAnalysisParametersFragment != null && oilSterolCompositionFragment != null &&
                oilFattyAcidCompositionFragment != null) {
            // Validation covers the info, analyzed and fatty-acid pages, in that order, and stops
            // at the first failure. A failing fatty-acid page scrolls the pager to position 4.
            if (!wineAnalysisInfoFragment.validateBeforeSubmit()) {
                viewPager.setCurrentItem(0, true);
                canSubmit = false;
            }

            if (canSubmit && !analyzedWineFragment.validateBeforeSubmit()) {
                viewPager.setCurrentItem(1, true);
                canSubmit = false;
            }

            if (canSubmit && !oilFattyAcidCompositionFragment.validateBeforeSubmit()) {
                viewPager.setCurrentItem(4, true);
                canSubmit = false;
            }

            if (canSubmit) {
                // One OilAnalysisJson is passed through the pages in order 0 to 4. Each page
                // method receives the current object, and its return value replaces it before the
                // next page is called.
                OilAnalysisJson oilAnalysisJson = new OilAnalysisJson();

                oilAnalysisJson = wineAnalysisInfoFragment.getOilRequestObject(oilAnalysisJson);

                oilAnalysisJson = analyzedWineFragment.getOilRequestObject(oilAnalysisJson);

                oilAnalysisJson = oilAnalysisParametersFragment.getRequestObject(oilAnalysisJson);

                oilAnalysisJson = oilSterolCompositionFragment.getRequestObject(oilAnalysisJson);

                oilAnalysisJson = oilFattyAcidCompositionFragment.getRequestObject(oilAnalysisJson);

                submitOilAnalysis(oilAnalysisJson);
            }
        }
    }

    /**
     * pridobi fragment
     */

    public AnalyzedWineFragment getWineAnalyzedFragment() {

        // Looks up the page at position 1 by its pager tag. The result is null until the adapter
        // has created that page, and viewPager must already be set by onCreate.
        String tag = "android:switcher:" + viewPager.getId() + ":" + 1;

        return (AnalyzedWineFragment) getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * ustvarjanje activitija
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCrashlyticsScreenName(getClass().getSimpleName());

        // wineIdent has to be known before the titles and the toolbar title below are chosen.
        loadWineIdent();

        setContentView(R.layout.activity_wine_analysis_swipe);

        int wineAnalysisTypeTitle =
                (wineIdent == CellarSwipeActivity.WineIdent.acClassifOliveOil ?
                        R.string.oil_analysis_title : R.string.wine_analysis_title);

        // The titles also serve as page keys: the adapter picks each fragment by comparing its
        // title with these same string resources. For wine, the third title resolves to
        // wine_analysis_title, which the adapter maps to WineAnalysisResultsFragment.
        String titles[] =
                (wineIdent == CellarSwipeActivity.WineIdent.acClassifOliveOil ?
                        new String[]{
                                getString(R.string.basic_information),
                                getString(R.string.oil_analyzed),
                                getString(R.string.oil_analysis_parameters),
                                getString(R.string.oil_analysis_sterol_composition),
                                getString(R.string.oil_analysis_fatty_acid_compisition)} :
                        new String[]{
                                getString(R.string.basic_information),
                                getString(R.string.wine_analyzed),
                                getString(wineAnalysisTypeTitle)});

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);

        myToolbar.setVisibility(View.VISIBLE);

        setSupportActionBar(myToolbar);

        /**
         * nastavitev zgornje vrstice
         */

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is upper-cased with the device's default locale.
            getSupportActionBar().setTitle(
                    getString(wineAnalysisTypeTitle).toUpperCase(Locale.getDefault()));
        }

        /**
         * ustvari adapter
         */

        // Create an adapter that knows which fragment should be shown on each page
        WineAnalysisSwipeAdapter adapter =
                new WineAnalysisSwipeAdapter(getSupportFragmentManager(), this, titles, getIntent().getExtras());

        // Set the adapter onto the view pager
        viewPager = (ViewPager) findViewById(R.id.wine_analysis_viewpager);

        // Keeps every page alive on each side, so all wine and oil pages stay in memory and can be
        // read on save from any position.
        viewPager.setOffscreenPageLimit(titles.length - 1);

        // The offscreen limit is one less than the page count: 4 for the five oil titles, 2 for
        // the three wine titles. From any position, every other page is therefore created once the
        // adapter is attached.
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports the visible page to Crashlytics under a fixed page name. Oil pages 0 and
                // 1 are reported with oil names even though they use the wine info and analyzed
                // fragments. A position without a case reports nothing new.
                if (wineIdent == CellarSwipeActivity.WineIdent.acClassifOliveOil) {
                    switch (position) {
                        case 0:
                            setCrashlyticsScreenName("OilAnalysisInfoFragment");
                            break;
                        case 1:
                            setCrashlyticsScreenName("AnalyzedOilFragment");
                            break;
                        case 2:
                            setCrashlyticsScreenName("OilAnalysisWithParametersFragment");
                            break;
                        case 3:
                            setCrashlyticsScreenName("OilSterolCompositionFragment");
                            break;
                        case 4:
                            setCrashlyticsScreenName("OilFattyAcidCompositionFragment");
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            setCrashlyticsScreenName("WineAnalysisInfoFragment");
                            break;
                        case 1:
                            setCrashlyticsScreenName("AnalyzedWineFragment");
                            break;
                        case 2:
                            setCrashlyticsScreenName("WineAnalysisResultsFragment");
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu_save_and_help, menu);
        return true;
    }

    /**
     * No button of the error dialog needs handling here. Dismissing it leaves the form as it was.
     */
    @Override
    public void onDialogNegativeButton(String dialogTag) {

    }

    @Override
    public void onDialogNeutralButton(String dialogTag) {

    }

    @Override
    public void onDialogPositiveButton(String dialogTag) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The save item from the inflated menu starts submission. Olive oil goes to submitOilForm,
        // and any other wineIdent, including null, goes to submitWineForm.
        if (id == R.id.option_item_save3) {

            if (wineIdent == CellarSwipeActivity.WineIdent.acClassifOliveOil) {
                submitOilForm();
            } else {
                submitWineForm();
            }

            return true;
        }

        // Every other item, such as home-up, is left to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores this screen's fixed help identifier under helpIdKey each time the screen returns
        // to the foreground.
        preferenceManager.setStringPrefs("helpIdKey", "1004536");
    }
}
