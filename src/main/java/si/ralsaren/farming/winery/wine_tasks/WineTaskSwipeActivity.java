/*
 * Hosts a swipeable form for one wine or oil cellar task. The task type read from the intent picks
 * the page titles, and WineTaskSwipeAdapter turns each title into a page fragment. Pages are then
 * reached by their pager index, so the title array fixes which fragment each getter and cast
 * finds. Pressing the save menu item validates every page, then builds one WineAddTaskModel from a
 * header made by the info page and a work order item assembled from the details, processing and
 * used material pages. That model goes to the REST service when online, or is serialized with Gson
 * into an offline request otherwise; a successful server reply triggers three downloads and closes
 * the activity with RESULT_OK.
 */
package si.ralsaren.farming.winery.wine_tasks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedContainerMaterial;
import si.ralsaren.farming.agriculture.workitem.add.used_material.UsedMaterialFragment;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.WineAddTaskModel;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.farming.winery.model.WineWorkOrder;
import si.ralsaren.farming.winery.model.WineWorkOrderItem;
import si.ralsaren.farming.winery.wine_tasks.details.WineTaskDetailsFragment;
import si.ralsaren.farming.winery.wine_tasks.info.WineTaskInfoExtraFragment;
import si.ralsaren.farming.winery.wine_tasks.info.WineTaskInfoFragment;
import si.ralsaren.farming.winery.wine_tasks.wine_byproducts.WineByproductsFragment;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;
import si.ralsaren.test.OfflineRequestDownloadTest;

/**
 * Activity that contains the swipeable forms for wine and oil cellar tasks.
 */
public class WineTaskSwipeActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        BaseDialog.DialogYesNoListener {

    private ViewPager viewPager;
    /**
     * Titles in page order. The adapter makes one fragment per title, so this array decides which
     * fragment sits at each index that getFragmentAt reads.
     */
    private String[] pageTitles;
    /**
     * Task code from the intent extras. It becomes both the header's ac ident and the item's
     * operation.
     */
    private String acIdent;
    /**
     * Task type that selects the page layout, which pages are validated, how materials are merged
     * into the request and which help id is stored.
     */
    private CellarSwipeActivity.WineIdent wineIdent;
    /**
     * Container passed in the intent. Only its barrel code is read here, when a task is saved
     * offline.
     */
    private WineContainer wineContainer;

    /**
     * Save wine task if user is offline
     */
    private void saveOfflineWineTask(String json) {
        // Upload time for the queued request, formatted from the current moment in milliseconds.
        String daUploadDate = new DateUtil().getFormattedDateAndTime(DateTime.now().getMillis());
        // Builds the queued request from the serialized task, labelled "setWineTask", with the
        // add-task string as its title and the upload time.
        OfflineRequest offlineRequest = new OfflineRequest(WineTaskSwipeActivity.this
                , "setWineTask", getString(R.string.add_task), "", json, daUploadDate);
        offlineRequest.save();

        // Also hands the container's barrel code to WineContainer.insertIntoTable. This requires
        // wineContainer to have arrived in the intent extras.
        WineContainer.insertIntoTable(wineContainer.getAcBarrelCode());
        // Only a snackbar follows. Unlike a successful online submit, the activity is not finished
        // and no result is set here.
        SnackBarUtil.showSimpleSnackBarGreen(viewPager, getString(R.string.added_to_offline));
    }

    /**
     * Replaces the third page title and drops one page: the extra information page
     * if deletePotentialDuplicate is set, otherwise the used material page.
     */
    private void replacePageTitle(String replace, boolean deletePotentialDuplicate) {
        // Index 2 is the processing page. Its title is swapped for the task-specific one, which
        // the adapter still maps to WineByproductsFragment.
        pageTitles[2] = replace;

        // Worked example on the five-title default layout. With false, the extra information title
        // at index 4 overwrites used material at index 3, and the truncation leaves basic,
        // details, new title, extra information. With true, index 3 keeps used material and the
        // truncation drops extra information.
        if (!deletePotentialDuplicate) {
            // Index 4 exists only in the five-title default layout, which is the layout every
            // caller in initViews has at this point.
            pageTitles[3] = pageTitles[4];
        }

        // Drops the last slot, so the array shrinks from five titles to four.
        pageTitles = Arrays.copyOf(pageTitles, pageTitles.length - 1);
    }

    /**
     * Common way to retrieve view pager fragment.
     */
    private Fragment getFragmentAt(int position) {
        // FragmentPagerAdapter registers each page under this tag pattern, built from the pager id
        // and the position, so a page can be looked up without holding references. The lookup
        // returns null if that page has not been created.
        String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Get ac ident, wine ident and wine container from the intent extras
     */
    private void readIntentExtras() {
        // Each key is read only if present. A missing key leaves its field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("acIdent")) {
                acIdent = bundle.getString("acIdent");
            }

            if (bundle.containsKey("acIdentEnum")) {
                wineIdent = (CellarSwipeActivity.WineIdent) bundle.getSerializable("acIdentEnum");
            }

            if (bundle.containsKey("wineContainer")) {
                wineContainer = (WineContainer) bundle.getSerializable("wineContainer");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCrashlyticsScreenName(getClass().getSimpleName());
        // Extras must be read before initViews, which uses wineIdent for the toolbar title, the
        // page titles and the adapter.
        readIntentExtras();

        setContentView(R.layout.activity_task_cellar_swipe);
        initViews();
    }

    /**
     * Picks a title list per task type. Riddling, disgorging and labeling get four wine pages, and
     * most oil types get four oil pages. Oil blending gets three pages with no used material page,
     * and every other type gets the five-page wine layout ending in extra information.
     */
    private void initViews() {
        // Init action bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar title is the task type's name, upper-cased in the device locale.
            getSupportActionBar().setTitle(wineIdent.getIdentName().toUpperCase(Locale.getDefault()));
        }
        // Init view pager
        viewPager = (ViewPager) findViewById(R.id.viewpager_wine_cellaring);
        // Init page titles
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineRiddling
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineDisgorging
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentWineLabeling) {
            // populate with wine
            pageTitles = new String[]{
                    getString(R.string.basic_information),
                    getString(R.string.wine_cellar_page_details),
                    getString(R.string.wine_cellar_page_wine_processing),
                    getString(R.string.used_material)
            };
        } else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilPressing
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilCleaning
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilFiltering
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentAddingOilMaterial
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilRacking
                || wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBottling) {
            // populate with oil
            pageTitles = new String[]{
                    getString(R.string.basic_information),
                    getString(R.string.wine_cellar_page_details),
                    getString(R.string.oil_cellar_page_oil_processing),
                    getString(R.string.used_material)
            };
        } else if (wineIdent == CellarSwipeActivity.WineIdent.acIdentOilBlending) {
            // populate with oil
            pageTitles = new String[]{
                    getString(R.string.basic_information),
                    getString(R.string.wine_cellar_page_details),
                    getString(R.string.oil_cellar_page_oil_processing)
            };
        } else {
            // default case wine
            pageTitles = new String[]{
                    getString(R.string.basic_information),
                    getString(R.string.wine_cellar_page_details),
                    getString(R.string.wine_cellar_page_wine_processing),
                    getString(R.string.used_material),
                    getString(R.string.wine_cellar_page_extra_information)
            };
        }

        // Four wine types then reshape the five-page default layout. Grape pressing, racking and
        // blending lose the used material page, and bottling loses the extra information page.
        switch (wineIdent) {
            case acIdentGrapePressing:
                replacePageTitle(getString(R.string.wine_cellar_page_wine_and_byproducts), false);
                break;
            case acIdentWineRacking:
                replacePageTitle(getString(R.string.wine_racking), false);
                break;
            case acIdentWineBlending:
                replacePageTitle(getString(R.string.wine_blending), false);
                break;
            case acIdentWineBottling:
                replacePageTitle(getString(R.string.wine), true);
                break;
            default:
                break;
        }

        // Init adapter
        WineTaskSwipeAdapter pagerAdapter = new WineTaskSwipeAdapter(fragmentManager
                , WineTaskSwipeActivity.this, pageTitles, getIntent().getExtras());

        // With at most five pages, an offscreen limit of four keeps every page fragment alive.
        // getFragmentAt can therefore find any page by index during validation and submit, even
        // one the user never swiped to. The listener is registered for onPageSelected.
        viewPager.setAdapter(pagerAdapter);
        // Init view pager
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Submit form, make request and UsedContainerMaterial JSON
     */
    private void submitWineTask() {
        // First fragment
        WineTaskInfoFragment infoFragment = (WineTaskInfoFragment) getFragmentAt(0);
        // Get the first request part
        WineWorkOrder wineWorkOrder = infoFragment.makeWineHeaderRequest();
        // Set the correct ac ident final
        wineWorkOrder.setAcIdent(acIdent);
        // Get second part of the object
        WineWorkOrderItem wineWorkOrderItem = makeWineMainRequestObject();
        // Add to new wine task to request object
        final WineAddTaskModel wineAddTaskModel = new WineAddTaskModel(wineWorkOrder, wineWorkOrderItem);

        // Only these task types send the used material containers
        switch (wineIdent) {
            // Each chosen type must also have a UsedMaterialFragment at page 3, or the cast fails.
            case acIdentWinePressingMash:
            case acIdentWineCleaning:
            case acIdentWineAddingEnzymes:
            case acIdentWineAddingYeast:
            case acIdentWineChaptalizarion:
            case acIdentWineAcidityAdj:
            case acIdentWineTartrateStabilization:
            case acIdentWineSulfering:
            case acIdentOilCleaning:
                // getUsedMaterialFragment reads index 3, which holds used material in both the
                // default wine layout and the four-page oil layout.
                UsedMaterialFragment usedMaterialFragment = getUsedMaterialFragment();
                wineAddTaskModel.setArrayListUsedContainerMaterial(usedMaterialFragment.getUsedMaterialsContainersJson());
                break;
            default:
                // Every other type sends an empty list rather than null.
                wineAddTaskModel.setArrayListUsedContainerMaterial(new ArrayList<UsedContainerMaterial>());
        }

        // connectionUtil comes from BaseActivity. Its online check decides between an immediate
        // REST call and the offline queue.
        if (connectionUtil.isOnline()) {
            // submit through rest
            showProgressDialog();
            // The call is asynchronous. The progress dialog shown just before stays up until one
            // of the two callbacks dismisses it.
            RestClient.getApiService().sendWineTask(wineAddTaskModel, new Callback<JSONObject>() {
                @Override
                public void success(JSONObject jsonObject, Response response) {
                    // handleTaskResponse dismisses the dialog and judges acceptance from the
                    // Retrofit Response, not from the JSON body.
                    handleTaskResponse(jsonObject, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the form keeps all its entries, so the user can press save again.
                    SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.error_try_again));
                    dismissProgressDialog();
                }
            });
        } else {
            // save to offline
            String json = new Gson().toJson(wineAddTaskModel);
            // The offline path serializes the whole model (header, item and used material list)
            // with Gson and shows no progress dialog.
            saveOfflineWineTask(json);
        }
    }

    /**
     * Handle Submit task response
     */
    private void handleTaskResponse(JSONObject jsonObject, Response response) {
        // The dialog is dismissed first, so it never outlives either outcome.
        dismissProgressDialog();
        ResponseHelper responseHelper = new ResponseHelper(response);
        if (responseHelper.isSuccess()) {
            // On success, three fetches run on fresh OfflineRequestDownloadTest instances:
            // book-coded wine and olives, stocks, and deleted data. Only then does the activity
            // set RESULT_OK and finish.
            new OfflineRequestDownloadTest(getApplicationContext()).getBookCodedWineOlives();
            // Get stocks
            new OfflineRequestDownloadTest(getApplicationContext()).getStocks();
            // Get deleted data
            new OfflineRequestDownloadTest(getApplicationContext()).getDeletedDataFromPantheon();
            // Close with a successful result
            setResult(RESULT_OK);
            finish();

        } else {
            Bundle bundle = new Bundle();
            // The trimmed server error is appended after two "<br>" tags, following the generic
            // retry text.
            String message = getString(R.string.error_try_again) + "<br><br>"
                    + responseHelper.getErrorMessage().trim();

            bundle.putString("dialogTitle", getString(R.string.agri_add_woi_unsuccessful_title));
            bundle.putString("dialogMessage", message);
            // Only a positive button is requested, and the onDialog callbacks below take no action
            // on any button.
            bundle.putBoolean("showPositiveButton", true);
            BaseDialog dialog = new BaseDialog();
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, "dialogError");
        }
    }

    /**
     * Validate all fragments
     */
    private boolean validateFragments() {
        // Every page is validated even after a failure, so each page can flag its own errors.
        // isValid gates setCurrentItem, so the pager lands on the first failing page. Example:
        // info valid, details and processing both invalid; the pager moves to index 1 only, and
        // the method returns false.
        boolean isValid = true;
        WineTaskInfoFragment infoFragment = (WineTaskInfoFragment) getFragmentAt(0);
        WineTaskDetailsFragment detailsFragment = (WineTaskDetailsFragment) getFragmentAt(1);
        // The casts rely on indexes 0 to 2 being info, details and processing, which holds in
        // every layout built by initViews.
        WineByproductsFragment byproductsFragment = (WineByproductsFragment) getFragmentAt(2);
        final int USED_MATERIAL = 3;

        if (!infoFragment.validateInfoFragment()) {
            viewPager.setCurrentItem(0);
            isValid = false;
        }

        if (!detailsFragment.validateDetails()) {
            if (isValid) {
                viewPager.setCurrentItem(1);
            }
            isValid = false;
        }

        if (!byproductsFragment.validateWineAndByproducts()) {
            if (isValid) {
                viewPager.setCurrentItem(2);
            }
            isValid = false;
        }

        // Used material is checked only for these seven wine types, all of which use the five-page
        // layout where index 3 is used material.
        switch (wineIdent) {
            case acIdentWineCleaning:
            case acIdentWineAddingEnzymes:
            case acIdentWineAddingYeast:
            case acIdentWineAcidityAdj:
            case acIdentWineTartrateStabilization:
            case acIdentWineChaptalizarion:
            case acIdentWinePressingMash:
                UsedMaterialFragment usedMaterialFragment = (UsedMaterialFragment) getFragmentAt(USED_MATERIAL);
                // A used material failure returns at once with its own warning snackbar. It moves
                // the pager only when all earlier pages passed.
                if (!usedMaterialFragment.validateUsedMaterial()) {
                    if (isValid) {
                        viewPager.setCurrentItem(USED_MATERIAL);
                    }
                    SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.quantity_or_dose_warning));
                    return false;
                }
            // The case falls through to an empty default, so a passing used material page reaches
            // the final return.
            default:
        }

        return isValid;
    }

    /**
     * Getter used material fragment
     */
    public UsedMaterialFragment getUsedMaterialFragment() {
        // Callers must use this only in layouts where index 3 is used material. In grape pressing,
        // racking and blending, index 3 is extra information, and oil blending has no index 3.
        return (UsedMaterialFragment) getFragmentAt(3);
    }

    /**
     * Getter details fragment
     */
    public WineTaskDetailsFragment getDetailsFragment() {
        // Details is index 1 in every layout.
        return (WineTaskDetailsFragment) getFragmentAt(1);
    }

    /**
     * Getter extra info fragment, null if the task has none
     */
    public WineTaskInfoExtraFragment getExtraInfoFragment() {
        // Stays null for every unlisted type, including bottling, riddling, disgorging, labeling
        // and all oil types.
        WineTaskInfoExtraFragment result = null;
        switch (wineIdent) {

            case acIdentGrapePressing:
            case acIdentWineRacking:
            case acIdentWineBlending:
                // In these three reshaped layouts the extra information page moved to index 3.
                result = (WineTaskInfoExtraFragment) getFragmentAt(3);
                break;
            case acIdentWineCleaning:
            case acIdentWineFiltering:
            case acIdentWineAddingEnzymes:
            case acIdentWineAddingYeast:
            case acIdentWineAcidityAdj:
            case acIdentWineTartrateStabilization:
            case acIdentWineSulfering:
            case acIdentWineChaptalizarion:
            case acIdentWinePressingMash:
                // These types keep the five-page default layout, where extra information is the
                // last page, at index 4.
                result = (WineTaskInfoExtraFragment) getFragmentAt(4);
                break;
            case acIdentWineBottling:
                // Bottling lost its extra information page; index 3 holds used material.
            default:
                break;
        }

        return result;
    }

    /**
     * Getter info fragment
     */
    public WineTaskInfoFragment getInfoFragment() {
        // Info is index 0 in every layout. makeWineMainRequestObject also reads the bottle type
        // and the bottled item from it.
        return (WineTaskInfoFragment) getFragmentAt(0);
    }

    /**
     * Getter wine by products fragment
     */
    public WineByproductsFragment getWineByproductFragment() {
        // Index 2 always holds WineByproductsFragment, whatever processing title the layout gives
        // it.
        return (WineByproductsFragment) getFragmentAt(2);
    }

    public WineContainer getWineContainer() {
        return wineContainer;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the save and help menu. The save item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.option_menu_save_and_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save runs validation first, and submitWineTask is reached only if every page passed. The
        // item counts as handled either way.
        if (item.getItemId() == R.id.option_item_save3) {
            if (validateFragments()) {
                submitWineTask();
            }
            return true;
        }
        // Other items go to BaseActivity.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Arriving on the details page at index 1 hides the soft keyboard via the pager's window
        // token. Other pages leave the keyboard as it is.
        if (position == 1) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewPager.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because wineIdent is null when the intent lacked "acIdentEnum".
        if (wineIdent != null) {
            switch (wineIdent) {
                case acIdentGrapePressing:
                    // Each listed type writes its help id string, exactly as written, under
                    // "helpIdKey" on every resume. Types without a case leave whatever value was
                    // stored before.
                    preferenceManager.setStringPrefs("helpIdKey", "1004303");
                    break;
                case acIdentWineCleaning:
                    preferenceManager.setStringPrefs("helpIdKey", "1004529");
                    break;
                case acIdentWineRacking:
                    preferenceManager.setStringPrefs("helpIdKey", "1004608 ");
                    break;
                case acIdentWineBlending:
                    preferenceManager.setStringPrefs("helpIdKey", "1004609 ");
                    break;
                case acIdentWineFiltering:
                    preferenceManager.setStringPrefs("helpIdKey", "1004530");
                    break;
                case acIdentWineAddingEnzymes:
                    preferenceManager.setStringPrefs("helpIdKey", "1004531");
                    break;
                case acIdentWineAddingYeast:
                    preferenceManager.setStringPrefs("helpIdKey", "1004532");
                    break;
                case acIdentWineAcidityAdj:
                    preferenceManager.setStringPrefs("helpIdKey", "1004533");
                    break;
                case acIdentWineTartrateStabilization:
                    preferenceManager.setStringPrefs("helpIdKey", "1004534");
                    break;
                case acIdentWineSulfering:
                    preferenceManager.setStringPrefs("helpIdKey", "1004535");
                    break;
                case acIdentWineChaptalizarion:
                    preferenceManager.setStringPrefs("helpIdKey", "1004607 ");
                    break;
                case acIdentWineBottling:
                    preferenceManager.setStringPrefs("helpIdKey", "1004610 ");
                    break;

            }
        }
    }

    /**
     * Make Wine and Byproducts request parameters
     *
     * @return WineWorkOrderItem request object
     */
    public WineWorkOrderItem makeWineMainRequestObject() {


        // Builds a fresh item and copies selected fields out of the items built by the details and
        // processing pages, rather than merging those objects.
        WineWorkOrderItem workOrderItem = new WineWorkOrderItem();
        // The task code is "PRESS" for every task type; the type itself travels in acOperation.
        workOrderItem.setAcTask("PRESS");
        workOrderItem.setAcOperation(acIdent);
        // The date is today's date in UTC, as Joda LocalDate text (year-month-day), not the
        // device's local date.
        workOrderItem.setAdDate(String.valueOf(DateTime.now().withZone(DateTimeZone.UTC).toLocalDate()));
        WineTaskDetailsFragment wineTaskDetailsFragment = (WineTaskDetailsFragment) getFragmentAt(1);
        WineByproductsFragment wineByproductsFragment = (WineByproductsFragment) getFragmentAt(2);

        WineWorkOrderItem wineByproduct = wineByproductsFragment.makeWineMainRequest();
        WineWorkOrderItem details = wineTaskDetailsFragment.makeWineMainRequest();

        // Tools, workers and work hours always come from the details page.
        workOrderItem.setAcToolsList(details.getAcToolsList());
        workOrderItem.setAnToolsCount(details.getAnToolsCount());
        workOrderItem.setAcWorkersList(details.getAcWorkersList());
        workOrderItem.setAnWorkersCount(details.getAnWorkersCount());
        workOrderItem.setAnWorkHoursSum(details.getAnWorkHoursSum());

        // The task type decides where issued and received materials come from. Types reaching
        // default, including riddling, disgorging and labeling, send no material lists at all.
        switch (wineIdent) {
            case acIdentGrapePressing:
            case acIdentOilPressing:
                // Pressing takes received materials from the processing page but issued materials
                // from the details page.
                workOrderItem.setAcReceivedMaterialsList(wineByproduct.getAcReceivedMaterialsList());
                workOrderItem.setAnReceivedMaterialsCount(wineByproduct.getAnReceivedMaterialsCount());
                workOrderItem.setAcIssuedMaterialsList(details.getAcIssuedMaterialsList());
                workOrderItem.setAnIssuedMaterialsCount(details.getAnIssuedMaterialsCount());
                break;
            case acIdentWineCleaning:
            case acIdentWineFiltering:
            case acIdentWineAddingEnzymes:
            case acIdentWineAddingYeast:
            case acIdentWineAcidityAdj:
            case acIdentWineTartrateStabilization:
            case acIdentWineSulfering:
            case acIdentWineChaptalizarion:
            case acIdentWinePressingMash:
            case acIdentOilCleaning:
            case acIdentOilFiltering:
            case acIdentAddingOilMaterial:
                // Issued names are the processing page's list followed by the used material page's
                // list. They are joined by plain concatenation, with no separator added here.
                UsedMaterialFragment usedMaterialFragment = getUsedMaterialFragment();
                // quantities and names
                String usedMaterialNames = wineByproduct.getAcIssuedMaterialsList();
                String usedMaterialQuantities = String.valueOf(wineByproduct.getAnIssuedMaterialsCount());
                // quantities and names
                String usedMaterialFragmentNames = usedMaterialNames + usedMaterialFragment.getUsedMaterialList();
                // The count round-trips through String back to int. Example: processing count 2
                // plus used material count 3 gives 5.
                String usedMaterialFragmentQuantities = Integer.toString(Integer.parseInt(usedMaterialQuantities) +
                        usedMaterialFragment.getUsedMaterialCount());
                // Save it
                workOrderItem.setAcIssuedMaterialsList(usedMaterialFragmentNames);
                workOrderItem.setAnIssuedMaterialsCount(Integer.parseInt(usedMaterialFragmentQuantities));
                workOrderItem.setAcReceivedMaterialsList(wineByproduct.getAcReceivedMaterialsList());
                workOrderItem.setAnReceivedMaterialsCount(wineByproduct.getAnReceivedMaterialsCount());

                break;
            case acIdentWineRacking:
            case acIdentWineBlending:
            case acIdentOilRacking:
            case acIdentOilBlending:
                // Racking and blending take all four material fields from the processing page; the
                // used material page is not read.
                workOrderItem.setAcIssuedMaterialsList(wineByproduct.getAcIssuedMaterialsList());
                workOrderItem.setAnIssuedMaterialsCount(wineByproduct.getAnIssuedMaterialsCount());
                workOrderItem.setAcReceivedMaterialsList(wineByproduct.getAcReceivedMaterialsList());
                workOrderItem.setAnReceivedMaterialsCount(wineByproduct.getAnReceivedMaterialsCount());
                break;
            case acIdentWineBottling:
            case acIdentOilBottling:
                // Both bottling types read used material from index 3, which the bottling layout
                // and the four-page oil layout both provide.
                UsedMaterialFragment used = getUsedMaterialFragment();
                // quantities and names
                String usedMaterial = wineByproduct.getAcIssuedMaterialsList();
                String usedMaterialBarrel = String.valueOf(wineByproduct.getAnIssuedMaterialsCount());
                // quantities and names
                String usedMaterialNamesFinal = usedMaterial + getInfoFragment().getWineBottleType() + used.getUsedMaterialList();
                // The extra 1 counts the bottle type entry. Example: 1 processing entry, 2 used
                // materials and the bottle give 4.
                String usedMaterialQuantitiesFinal = Integer.toString(Integer.parseInt(usedMaterialBarrel)
                        + used.getUsedMaterialCount() + 1);
                // Save it
                workOrderItem.setAcIssuedMaterialsList(usedMaterialNamesFinal);
                workOrderItem.setAnIssuedMaterialsCount(Integer.parseInt(usedMaterialQuantitiesFinal));
                // The only received material is the bottled item from the info page, counted once.
                workOrderItem.setAcReceivedMaterialsList(getInfoFragment().getBottledWineItem());
                workOrderItem.setAnReceivedMaterialsCount(1);

                break;
            default:
                break;
        }

        return workOrderItem;
    }


    /**
     * The three DialogYesNoListener callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onDialogPositiveButton(String tag) {

    }

    @Override
    public void onDialogNeutralButton(String tag) {

    }

    @Override
    public void onDialogNegativeButton(String tag) {

    }
}
