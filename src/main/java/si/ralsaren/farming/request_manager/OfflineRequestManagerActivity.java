/*
 * Lists the requests saved while the device was offline and uploads them to the server, one
 * request at a time. loadRequests reads every stored request and marks each one pending.
 * sendAllPending then picks the first pending row, and sendRequestAt dispatches it by operation
 * name to a sender, which parses the stored JSON into a model and posts it. handleResponse or
 * handleRetrofit2Response records each answer on the row, deletes accepted requests from storage
 * and starts the next pending row, so sends never overlap within a run. resetFailedRequests counts
 * down sendsInProgress after every call and, when a run ends, closes the progress dialog and makes
 * rejected rows pending again; a context dialog also lets a single row be sent, deleted or its
 * error viewed.
 */
package si.ralsaren.farming.request_manager;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom;
import si.ralsaren.db_room.model.livestock.meals.Meal;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.WorkItemAddPastureGson;
import si.ralsaren.farming.calendar.model.CalendarAddEventJson;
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
import si.ralsaren.farming.livestock.feeding.model.TempFeedingObject;
import si.ralsaren.farming.livestock.health.model.LivestockVetDiaryGsonObject;
import si.ralsaren.farming.livestock.milk.model.MilkControlObject;
import si.ralsaren.farming.livestock.milk.model.TempMilkDiaryObject;
import si.ralsaren.farming.livestock.model.LivestockAddCalfJson;
import si.ralsaren.farming.livestock.model.LivestockCreateRecordJson;
import si.ralsaren.farming.livestock.model.LivestockMovementObject;
import si.ralsaren.farming.livestock.model.LivestockReproductionJson;
import si.ralsaren.farming.livestock.model.LivestockTaskWithWorkers;
import si.ralsaren.farming.livestock.register.model.LivestockCard;
import si.ralsaren.farming.manufacturing.model.MachineBreakdown;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.farming.misc.RecyclerItemClickListener;
import si.ralsaren.farming.misc.dialogs.ContextItemDialog;
import si.ralsaren.farming.misc.dialogs.DownloadDataDialog;
import si.ralsaren.farming.misc.dialogs.ErrorDialog;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.utils.GsonUtil;
import si.ralsaren.farming.misc.utils.ReboundUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.stable_task.model.StableTaskMaterial_Temp;
import si.ralsaren.farming.stable_task.model.StableTaskResources;
import si.ralsaren.farming.tracking.model.Tracking;
import si.ralsaren.farming.winery.model.ContainerTemperature;
import si.ralsaren.farming.winery.model.WineAddTaskModel;
import si.ralsaren.farming.oil_production.model.OilAnalysisJson;
import si.ralsaren.farming.winery.model.WineAnalysisJson;
import si.ralsaren.offline.model.book_coded.PoultryPacking;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;
import si.ralsaren.test.ResponseHelperTest;
import si.ralsaren.test.RestClientTest;

public class OfflineRequestManagerActivity extends BaseActivity implements ContextItemDialog.IContextItemSelected {
    /**
     * Shows one row per entry of requests, and also serves as the anchor view for the
     * no-connectivity snackbars.
     */
    private RecyclerView recyclerView;
    /**
     * Index into requests of the row last tapped. showContextMenu writes it and
     * onContextItemSelected reads it, so the choice made in the dialog applies to that row.
     */
    private int selectedPosition;
    /**
     * Rows in display order; every position handed to sendRequestAt and the senders is an index
     * into this list. Accepted rows are deleted from storage but stay here with isSuccess true, so
     * the list keeps its length during a run.
     */
    private ArrayList<OfflineRequest> requests;
    private PreferenceManager preferenceManager;
    /**
     * Becomes true once any request is accepted and is never set back to false in this class;
     * onBackPressed reads it to decide whether to show the download dialog.
     */
    private boolean anySuccess;
    private LinearLayout emptyView;
    /**
     * Stays null until loadRequests finds at least one stored request, which is why every
     * notifyDataSetChanged call checks it first.
     */
    private OfflineRequestAdapter adapter;
    /**
     * Tapping this starts a full run; it is shown when rows are loaded and hidden again once the
     * last row is deleted.
     */
    private TextView synchronizeView;
    /**
     * Number of sends started by sendRequestAt whose resetFailedRequests call has not run yet.
     */
    private int sendsInProgress;

    /**
     * Every retrofit 1 sender here follows this shape. On an answer, handleResponse runs before
     * resetFailedRequests, so any chained send has already started and raised the counter before
     * this one lowers it. With three pending rows the counter goes 1, 2, 1, 2, 1, 0 and only
     * reaches zero after the last answer.
     */
    private void sendContainerTemperature(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        ContainerTemperature temperature = GsonUtil.fromJson(request.getJson(), ContainerTemperature.class);
        RestClient.getApiService().sendTemperatureRequest(temperature, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                // A transport failure neither marks the row sent nor calls sendAllPending, so the
                // run stops at this row. The row keeps the isSent it had (false when
                // sendAllPending picked it), so the next synchronize retries it. Because no
                // further send started, resetFailedRequests closes the dialog.
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * The JSON was checked for null in sendRequestAt, so the parse always receives stored text;
     * the parsed task model is posted unchanged to the wine task endpoint.
     */
    private void sendWineTask(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        WineAddTaskModel taskModel = GsonUtil.fromJson(request.getJson(), WineAddTaskModel.class);
        RestClient.getApiService().sendWineTask(taskModel, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Same flow as the other retrofit 1 senders: parse the stored JSON into the analysis model,
     * post it, and let the callbacks record the outcome and count the call down.
     */
    private void sendWineAnalysis(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        WineAnalysisJson json = GsonUtil.fromJson(request.getJson(), WineAnalysisJson.class);
        RestClient.getApiService().sendWineAnalysis(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Parses the stored text into OilAnalysisJson and posts it; the answer goes through
     * handleResponse and resetFailedRequests like every other retrofit 1 sender.
     */
    private void sendOilAnalysis(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        OilAnalysisJson json = GsonUtil.fromJson(request.getJson(), OilAnalysisJson.class);
        RestClient.getApiService().sendOilAnalysis(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Handles rows whose operation name is addHenPacking; the stored JSON becomes a PoultryPacking
     * that is posted through the poultry packing call.
     */
    private void sendHenPacking(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        PoultryPacking packing = GsonUtil.fromJson(request.getJson(), PoultryPacking.class);
        RestClient.getApiService().sendAddPoultryPackingRequest(packing, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Handles setLivestockPasture rows by posting the parsed pasture work item; success and
     * failure reach the shared handlers with this row's position and flags.
     */
    private void sendPasture(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        WorkItemAddPastureGson pasture = GsonUtil.fromJson(request.getJson(), WorkItemAddPastureGson.class);
        RestClient.getApiService().postWorkItemPasture(pasture, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Unlike most others (sendMachineBreakdown too), this goes through the retrofit2 client, so its answer is read by
     * handleRetrofit2Response.
     */
    private void sendMeal(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        Meal meal = GsonUtil.fromJson(request.getJson(), Meal.class);
        // enqueue runs the call in the background and reports back through onResponse or
        // onFailure. onResponse fires for any HTTP answer, including error codes, so
        // handleRetrofit2Response decides whether the server accepted the meal.
        RestClientTest.getApiServiceTest().putMeal(meal).enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                handleRetrofit2Response(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // onFailure covers calls that produced no HTTP answer. As with the retrofit 1
                // failure path, the row is left unsent and no next send is started.
                Log.d("OfflineRequestManager", "sendRequest failure: " + t.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Uses the same retrofit2 path and callbacks as sendMeal, but posts the parsed
     * MachineBreakdown through its own call.
     */
    private void sendMachineBreakdown(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        MachineBreakdown breakdown = GsonUtil.fromJson(request.getJson(), MachineBreakdown.class);
        RestClientTest.getApiServiceTest().postMachineBreakdown(breakdown).enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                handleRetrofit2Response(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + t.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Deletes the stored record so the next visit does not load it again, but keeps the row in
     * requests with isSuccess true, so the list still shows it and showContextMenu ignores taps on
     * it. Setting anySuccess makes onBackPressed offer a data download.
     */
    private void markRequestSuccessful(int position, OfflineRequest request) {
        Log.d("OfflineRequestManager", "sendRequest at position: " + position + " successful");
        request.setIsSuccess(true);
        request.delete();
        anySuccess = true;
    }

    /**
     * isSent is set first so that the sendAllPending call at the end skips this row; without it,
     * the same row would be found as the first unsent one and posted again. ResponseHelper decides
     * from the retrofit 1 Response whether the server accepted the request.
     */
    private void handleResponse(Response response, OfflineRequest request, int position, boolean moveNext, boolean isLast) {
        request.setIsSent(true);
        ResponseHelper responseHelper = new ResponseHelper(response);
        if (responseHelper.isSuccess()) {
            markRequestSuccessful(position, request);
        } else {
            // For a rejected row, the server's error message and JSON text are kept on the row so
            // the view-error option can show them. isSuccess false also makes resetFailedRequests
            // mark the row pending again at the end of the run.
            Log.d("OfflineRequestManager", "sendRequest at position: " + position + " not successful");
            request.setIsSuccess(false);
            request.setErrorMessage(responseHelper.getErrorMessage());
            request.setErrorJsonMessage(responseHelper.getJsonResponse());
        }
        // Refreshes every row so the list shows the new sent, success or error state.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The chain continues only when moveNext is set and this is not the final index. A single
        // send from the context menu passes isLast true, so it never continues. A full run keeps
        // calling sendAllPending until the last index has answered or no pending row is left.
        if (moveNext && !isLast) {
            sendAllPending();
        }
    }

    /**
     * Performs the same steps as handleResponse for retrofit2 answers, read through
     * ResponseHelperTest. On rejection only the error message is stored; errorJsonMessage is not
     * set here, so it keeps the empty value loadRequests gave it.
     */
    private void handleRetrofit2Response(retrofit2.Response response, OfflineRequest request, int position, boolean moveNext, boolean isLast) {
        request.setIsSent(true);
        ResponseHelperTest responseHelper = new ResponseHelperTest(response);
        if (responseHelper.isSuccess()) {
            markRequestSuccessful(position, request);
        } else {
            Log.d("OfflineRequestManager", "sendRequest at position: " + position + " not successful");
            request.setIsSuccess(false);
            request.setErrorMessage(responseHelper.getErrorMessage());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Same chaining rule as for retrofit 1 answers, so meals and machine breakdowns can sit
        // anywhere in the list without breaking a run.
        if (moveNext && !isLast) {
            sendAllPending();
        }
    }

    /**
     * Sends the row at position. moveNext asks the answer handler to continue with the next
     * pending row, and isLast tells it whether position is the final index of requests. The
     * counter is raised here once per call, and resetFailedRequests lowers it once, including for
     * rows skipped as invalid.
     */
    private void sendRequestAt(final boolean moveNext, final int position, final boolean isLast) {
        final OfflineRequest request = requests.get(position);
        sendsInProgress++;
        // A request without an operation name or JSON is skipped without a progress dialog. It is
        // marked sent so later runs pass over it, and the chain continues as after an answer.
        if (isRequestInvalid(request)) {
            // The skip path calls sendAllPending synchronously before resetFailedRequests. A run
            // of invalid rows therefore recurses through them, and the first valid row is started
            // and counted before this row is counted down.
            request.setIsSent(true);
            if (moveNext && !isLast) {
                sendAllPending();
            }
            resetFailedRequests(isLast);
            return;
        }

        // Shown here and dismissed in resetFailedRequests once the call for the last row completes
        // or no send is still in progress.
        showProgressDialog();

        // The null check above has to come first, because switching on a null String throws
        // NullPointerException. Each case passes the same four values to one sender that matches
        // the stored operation name.
        switch (request.getRequestOperationName()) {
            case "addLivestockCard":
                sendLivestockCard(moveNext, position, isLast, request);
                break;
            case "setMoveAnimalsOut2":
                sendElimination(moveNext, position, isLast, request);
                break;
            case "stornoAnimalsArrival":
                sendPurchaseReversal(moveNext, position, isLast, request);
                break;
            case "stornoAnimalsElimination":
                sendEliminationReversal(moveNext, position, isLast, request);
                break;
            case "cancelAnimalsElimination2":
                sendEliminationCancel(moveNext, position, isLast, request);
                break;
            case "setAnimalID2":
                sendCreateRecord(moveNext, position, isLast, request);
                break;
            case "setMilkControls":
                sendMilkControls(moveNext, position, isLast, request);
                break;
            case "setLivestockWeight":
                sendWeighing(moveNext, position, isLast, request);
                break;
            case "MoveAnimals2":
                sendMovement(moveNext, position, isLast, request);
                break;
            case "addFeedingMeals":
                sendFeeding(moveNext, position, isLast, request);
                break;
            case "addOrUpdateReproduction2":
                sendReproduction(moveNext, position, isLast, request);
                break;
            case "addLivestock2":
                sendCalf(moveNext, position, isLast, request);
                break;
            case "addMilkDiary":
                sendMilkDiary(moveNext, position, isLast, request);
                break;
            case "addOrUpdateHealth":
                sendHealthEvent(moveNext, position, isLast, request);
                break;
            case "AddEditLivestockTask":
                sendLivestockTask(moveNext, position, isLast, request);
                break;
            case "addStableTaskMaterial":
                sendStableTaskMaterial(moveNext, position, isLast, request);
                break;
            case "addStableTaskResources":
                sendStableTaskResources(moveNext, position, isLast, request);
                break;
            case "addFatteningWeighing":
                sendFatteningWeighing(moveNext, position, isLast, request);
                break;
            case "addFatteningFeeding":
                sendFatteningFeeding(moveNext, position, isLast, request);
                break;
            case "addFatteningTreatment":
                sendFatteningTreatment(moveNext, position, isLast, request);
                break;
            case "addFatteningInternalTransfers":
                sendFatteningInternalTransfers(moveNext, position, isLast, request);
                break;
            case "addFatteningDisposal":
                sendFatteningDisposal(moveNext, position, isLast, request);
                break;
            case "addFatteningArrival":
                sendFatteningArrival(moveNext, position, isLast, request);
                break;
            case "setWineContainerTemperature":
                sendContainerTemperature(moveNext, position, isLast, request);
                break;
            case "setWineTask":
                sendWineTask(moveNext, position, isLast, request);
                break;
            // Both packing-slip names share one sender and one endpoint; the name only selects the
            // handler and is not sent to the server.
            case "insertOfflinePackingSlipReceiving":
            case "insertOfflinePackingSlip":
                sendPackingSlip(moveNext, position, isLast, request);
                break;
            case "insertOfflineTrackingUser":
                sendTracking(moveNext, position, isLast, request);
                break;
            case "setWineAnalysis":
                sendWineAnalysis(moveNext, position, isLast, request);
                break;
            case "setOilAnalysis":
                sendOilAnalysis(moveNext, position, isLast, request);
                break;
            case "addHenPacking":
                sendHenPacking(moveNext, position, isLast, request);
                break;
            case "setLivestockPasture":
                sendPasture(moveNext, position, isLast, request);
                break;
            case "addMeal":
                sendMeal(moveNext, position, isLast, request);
                break;
            case "saveCalendar2":
                sendCalendarEvent(moveNext, position, isLast, request);
                break;
            case "setMachineBreakdown":
                sendMachineBreakdown(moveNext, position, isLast, request);
                break;
        }
    }

    /**
     * Parses the stored text into tHE_Move and posts it as a packing slip, whichever of the two
     * packing-slip operation names the row carries.
     */
    private void sendPackingSlip(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        tHE_Move move = GsonUtil.fromJson(request.getJson(), tHE_Move.class);
        RestClient.getApiService().postPackingSlip(move, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Only null values count as invalid; an empty operation name or empty JSON passes this check
     * and reaches the switch and the parser.
     */
    private boolean isRequestInvalid(OfflineRequest request) {
        return request.getRequestOperationName() == null || request.getJson() == null;
    }

    /**
     * Must run before loadRequests and sendAllPending. It creates preferenceManager and looks up
     * the recycler, empty view and synchronize button that those methods use.
     */
    private void setupViews() {
        preferenceManager = new PreferenceManager(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        // The screen title is upper-cased with the device's default locale.
        collapsingToolbarLayout.setTitle(getString(R.string.synchronization).toUpperCase(Locale.getDefault()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.scrollToPosition(0);

        recyclerView = findViewById(R.id.recyclerview_requests);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.divider_recyclerview));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A tap opens the per-row action menu; a long press does nothing.
                        showContextMenu(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));

        emptyView = findViewById(R.id.offline_requests_empty_view);
        synchronizeView = findViewById(R.id.tv_synchronize);
        synchronizeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked only when a run starts. If the connection drops during
                // the run, the run ends at the first failure callback, and the remaining rows stay
                // pending.
                if (connectionUtil.isOnline()) {
                    sendAllPending();
                } else {
                    SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.alert_dialog_no_connectivity_title));
                }
            }
        });
        new ReboundUtil(synchronizeView);
    }

    /**
     * Rows already accepted (isSuccess true) get no menu. Null means no answer was received in
     * this screen, and false means the server rejected the row, which adds a third item for
     * viewing the stored error. Example: a fresh row offers send and delete; after a rejection it
     * offers send, delete and view error.
     */
    private void showContextMenu(int position) {
        OfflineRequest request = requests.get(position);
        if (request.getIsSuccess() == null || !request.getIsSuccess()) {
            // Kept for onContextItemSelected, which runs later when the dialog reports the chosen
            // item.
            selectedPosition = position;

            Bundle args = new Bundle();
            args.putInt("contextItemFirstImage", R.drawable.ic_send_request);
            args.putInt("contextItemFirstText", R.string.send_request);
            args.putInt("contextItemSecondImage", R.drawable.ic_delete_request);
            args.putInt("contextItemSecondText", R.string.delete_request);
            if (request.getIsSuccess() != null && !request.getIsSuccess()) {
                args.putInt("contextItemThirdImage", R.drawable.ic_request_error);
                args.putInt("contextItemThirdText", R.string.view_error);
            }

            ContextItemDialog contextItemDialog = new ContextItemDialog();
            contextItemDialog.setArguments(args);
            // onContextItemSelected handles the tag of whichever item the user picks.
            contextItemDialog.show(fragmentManager, "dialogContextItems");
        }
    }

    /**
     * Runs after each call of a run, whether it was answered or failed. After the final call, or
     * when no send is still in progress, it closes the dialog
     * and makes every rejected request pending again, so the next synchronize retries it.
     * Successful rows keep isSent true and are skipped. Example: if index 0 was rejected in a run
     * over 3 rows, after index 2 completes index 0 has isSent false again.
     */
    private void resetFailedRequests(boolean isLast) {
        // Every completion lowers the counter, whether answered, failed or skipped as invalid.
        // This matches the single increment in sendRequestAt.
        sendsInProgress--;
        // isLast covers the end of a full run or a single send. The zero test covers runs that
        // stop early: a failure at index 1 of 3 takes the counter from 1 to 0, which still closes
        // the dialog and resets rejected rows.
        if (isLast || sendsInProgress == 0) {
            dismissProgressDialog();
            for (OfflineRequest request : requests) {
                // Only rejected rows are reset. Rows that were never answered (null) and accepted
                // rows (true) keep their isSent, so accepted rows are not sent twice.
                if (request.getIsSuccess() != null && !request.getIsSuccess()) {
                    request.setIsSent(false);
                }
            }
        }
    }

    /**
     * Posts the parsed livestock card to the register call; the outcome flows through the shared
     * handlers like every other retrofit 1 row.
     */
    private void sendLivestockCard(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockCard livestockCard = GsonUtil.fromJson(request.getJson(), LivestockCard.class);
        RestClient.getApiService().sendLivestockRegister(livestockCard, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Every stored request starts this screen as pending with empty error texts, whatever an
     * earlier visit left on it; isSuccess is not changed here. With no stored requests, the
     * adapter stays null and the empty view and synchronize button keep their layout visibility.
     */
    private void loadRequests() {
        requests = OfflineRequest.getAll();
        if (!requests.isEmpty()) {
            for (OfflineRequest request : requests) {
                request.setIsSent(false);
                request.setErrorMessage("");
                request.setErrorJsonMessage("");
            }
            emptyView.setVisibility(View.GONE);
            synchronizeView.setVisibility(View.VISIBLE);
            adapter = new OfflineRequestAdapter(this, requests);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Parses the stored record-creation JSON and posts it; a rejection stores the server's message
     * on the row as for every retrofit 1 sender.
     */
    private void sendCreateRecord(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockCreateRecordJson json = GsonUtil.fromJson(request.getJson(), LivestockCreateRecordJson.class);
        RestClient.getApiService().sendCreateRecordRequest(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    // Sends only the first unsent request; the response handler continues with the next one.
    private void sendAllPending() {
        int requestCount = requests.size();
        for (int i = 0; i < requestCount; i++) {
            // isLast compares against the whole list, not against pending rows. Example: with rows
            // 0 to 2 where rows 0 and 2 are already sent, row 1 is not last, so its answer calls
            // sendAllPending again. That call finds nothing, and the counter falling to 0 ends the
            // run.
            boolean isLast = i == requestCount - 1;
            OfflineRequest request = requests.get(i);
            if (!request.getIsSent()) {
                sendRequestAt(true, i, isLast);
                break;
            }
        }
        // This flag is written on every call, even when no row was pending or the list is empty.
        preferenceManager.setBoolPrefs("offlineAlreadySent", true);
    }

    /**
     * Posts a parsed elimination cancel; like the other senders, it relies on sendRequestAt having
     * checked that the JSON exists.
     */
    private void sendEliminationCancel(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockEliminationCancelJson json = GsonUtil.fromJson(request.getJson(), LivestockEliminationCancelJson.class);
        RestClient.getApiService().sendEliminationCancelRequest(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Sends the stored elimination reversal through its own call; answer handling and counting are
     * the same as for the other retrofit 1 senders.
     */
    private void sendEliminationReversal(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        EliminationReversal json = GsonUtil.fromJson(request.getJson(), EliminationReversal.class);
        RestClient.getApiService().sendEliminationReversalRequest(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Posts the parsed purchase reversal; the stornoAnimalsArrival operation name is routed here.
     */
    private void sendPurchaseReversal(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        PurchaseReversal json = GsonUtil.fromJson(request.getJson(), PurchaseReversal.class);
        RestClient.getApiService().sendPurchaseReversalRequest(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }


    /**
     * Handles setMoveAnimalsOut2 rows by posting the parsed elimination object.
     */
    private void sendElimination(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockEliminationObject eliminationObject = GsonUtil.fromJson(request
                        .getJson(),
                LivestockEliminationObject.class);
        RestClient.getApiService().sendEliminationRequest(eliminationObject, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * The stored text is parsed into a wrapper object rather than a list, and the row title is not
     * sent, unlike the list-based fattening senders below.
     */
    private void sendFatteningArrival(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        FatteningArrivalWrapper json = GsonUtil.fromJson(request
                .getJson(), FatteningArrivalWrapper.class);
        RestClient.getApiService().sendFatteningArrival(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * A TypeToken carries the generic element type that a class literal cannot express, so Gson
     * builds an ArrayList of FatteningDisposalAdd. The row's title is passed as the source
     * argument next to the list.
     */
    private void sendFatteningDisposal(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        Type listType = new TypeToken<ArrayList<FatteningDisposalAdd>>() {
        }.getType();
        ArrayList<FatteningDisposalAdd> disposalList = GsonUtil.fromJson(request
                .getJson(), listType);
        String source = request.getRequestTitle();
        RestClient.getApiService().sendAddDisposalRequest(source, disposalList, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);

            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Same list-plus-title shape as sendFatteningDisposal, with FeedingAdd entries.
     */
    private void sendFatteningFeeding(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        Type listType = new TypeToken<ArrayList<FeedingAdd>>() {
        }.getType();
        ArrayList<FeedingAdd> feedingList = GsonUtil.fromJson(request
                .getJson(), listType);
        String source = request.getRequestTitle();
        RestClient.getApiService().sendAddFeedingRequest(source, feedingList, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Unlike the other fattening senders, this one posts a single FatteningArrivalAdd and no
     * title.
     */
    private void sendFatteningInternalTransfers(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        FatteningArrivalAdd transfers = GsonUtil.fromJson(request.getJson(), FatteningArrivalAdd.class);
        RestClient.getApiService().sendAddInternalTransfersRequest(transfers, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Same list-plus-title shape as sendFatteningDisposal, with FatteningTreatmentAdd entries.
     */
    private void sendFatteningTreatment(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        Type listType = new TypeToken<ArrayList<FatteningTreatmentAdd>>() {
        }.getType();
        ArrayList<FatteningTreatmentAdd> treatmentList = GsonUtil.fromJson(request
                .getJson(), listType);
        String source = request.getRequestTitle();
        RestClient.getApiService().sendAddTreatmentsRequest(source, treatmentList, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Same list-plus-title shape, with FatteningGroupAdd entries sent to the weighing call.
     */
    private void sendFatteningWeighing(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        Type listType = new TypeToken<ArrayList<FatteningGroupAdd>>() {
        }.getType();
        ArrayList<FatteningGroupAdd> weightList = GsonUtil.fromJson(request
                .getJson(), listType);
        String source = request.getRequestTitle();
        RestClient.getApiService().sendAddWeighingRequest(source, weightList, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);

            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Posts the parsed TempFeedingObject for addFeedingMeals rows.
     */
    private void sendFeeding(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        TempFeedingObject feedingObject = GsonUtil.fromJson(request.getJson(), TempFeedingObject.class);
        RestClient.getApiService().sendFeeding(feedingObject, new retrofit.Callback<JSONObject>() {

            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Handles addOrUpdateHealth rows by posting the parsed vet diary object.
     */
    private void sendHealthEvent(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockVetDiaryGsonObject diary = GsonUtil.fromJson(request.getJson(), LivestockVetDiaryGsonObject.class);
        RestClient.getApiService().sendHealthEventRequest(diary, new retrofit.Callback<JSONObject>() {

            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Parses a list of milk control entries through a TypeToken; unlike the fattening lists, no
     * title is sent with it.
     */
    private void sendMilkControls(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        Type listType = new TypeToken<ArrayList<MilkControlObject>>() {
        }.getType();
        ArrayList<MilkControlObject> diaryList = GsonUtil.fromJson(request.getJson(), listType);
        RestClient.getApiService().sendMilkControl(diaryList, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Posts the parsed milk diary object; the answer goes through the shared retrofit 1 handlers.
     */
    private void sendMilkDiary(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        TempMilkDiaryObject milkDiaryObject = GsonUtil.fromJson(request.getJson(), TempMilkDiaryObject.class);
        RestClient.getApiService().sendMilkDiary(milkDiaryObject, new retrofit.Callback<JSONObject>() {

            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Handles MoveAnimals2 rows by posting the parsed movement object.
     */
    private void sendMovement(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockMovementObject movementObject = GsonUtil.fromJson(request.getJson(), LivestockMovementObject.class);
        RestClient.getApiService().sendMovement(movementObject, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Handles addLivestock2 rows by posting the parsed calf JSON.
     */
    private void sendCalf(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockAddCalfJson json = GsonUtil.fromJson(request
                        .getJson(),
                LivestockAddCalfJson.class);
        RestClient.getApiService().sendLivestockAddCalf(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Posts the parsed reproduction JSON, which serves both adding and editing under
     * addOrUpdateReproduction2.
     */
    private void sendReproduction(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockReproductionJson json = GsonUtil.fromJson(request
                .getJson(), LivestockReproductionJson.class);
        RestClient.getApiService().sendAddEditReproduction(json, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Parses a list of LivestockWeighInRoom entries through a TypeToken and posts the whole list
     * in one call.
     */
    private void sendWeighing(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        Type listType = new TypeToken<ArrayList<LivestockWeighInRoom>>() {
        }.getType();
        ArrayList<LivestockWeighInRoom> weighingList = GsonUtil.fromJson(request.getJson(), listType);
        RestClient.getApiService().sendWeighing(weighingList, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Handles saveCalendar2 rows by posting the parsed calendar event.
     */
    private void sendCalendarEvent(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        CalendarAddEventJson eventJson = GsonUtil.fromJson(request.getJson(), CalendarAddEventJson.class);
        RestClient.getApiService().sendCalendarEventRequest(eventJson, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Posts the parsed stable task material for addStableTaskMaterial rows.
     */
    private void sendStableTaskMaterial(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        StableTaskMaterial_Temp stableTaskMaterial = GsonUtil.fromJson(request.getJson(), StableTaskMaterial_Temp.class);
        RestClient.getApiService().sendStableTaskMaterial(stableTaskMaterial, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Posts the parsed stable task resources for addStableTaskResources rows.
     */
    private void sendStableTaskResources(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        StableTaskResources stableTaskResources = GsonUtil.fromJson(request.getJson(), StableTaskResources.class);
        RestClient.getApiService().sendStableTaskResources(stableTaskResources, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * Posts the parsed livestock task with its workers for AddEditLivestockTask rows.
     */
    private void sendLivestockTask(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        LivestockTaskWithWorkers livestockTask = GsonUtil.fromJson(request.getJson(), LivestockTaskWithWorkers.class);
        RestClient.getApiService().sendLivestockTask(livestockTask, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    private void sendTracking(final boolean moveNext, final int position, final boolean isLast, final OfflineRequest request) {
        // A TypeToken of a non-generic type yields the same Type as Tracking.class, so this parses
        // exactly like the class-based senders.
        Type type = new TypeToken<Tracking>() {
        }.getType();
        Tracking tracking = GsonUtil.fromJson(request.getJson(), type);
        RestClient.getApiService().postTrackingLocations(tracking, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleResponse(response, request, position, moveNext, isLast);
                resetFailedRequests(isLast);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("OfflineRequestManager", "sendRequest failure: " + error.getLocalizedMessage());
                resetFailedRequests(isLast);
            }
        });
    }

    /**
     * After any accepted request, back does not leave the screen directly; a download dialog that
     * cannot be cancelled is shown. onEvent finishes the activity when an offlineLoaded event
     * arrives.
     */
    @Override
    public void onBackPressed() {
        if (anySuccess) {
            DownloadDataDialog downloadDataDialog = new DownloadDataDialog();
            downloadDataDialog.setCancelable(false);
            downloadDataDialog.show(getSupportFragmentManager(), "dialogDownloadData");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onContextItemSelected(String tag) {
        // selectedPosition still points at the row chosen in showContextMenu.
        final OfflineRequest selectedRequest = requests.get(selectedPosition);
        switch (tag) {
            case "contextItemFirst":
                if (connectionUtil.isOnline()) {
                    // A single send passes isLast true, so no chain follows. The dialog closes and
                    // rejected rows become pending again as soon as this one call completes.
                    sendRequestAt(true, selectedPosition, true);
                } else {
                    SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.alert_dialog_no_connectivity_title));
                }
                break;
            case "contextItemSecond":
                // The row is removed from the list and the adapter first, then deleted from
                // storage. Once the list is empty, the empty view replaces it and the synchronize
                // button is hidden.
                requests.remove(selectedRequest);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (requests.isEmpty()) {
                    requests.clear();
                    emptyView.setVisibility(View.VISIBLE);
                    synchronizeView.setVisibility(View.GONE);
                }
                selectedRequest.delete();
                break;
            case "contextItemThird":
                Bundle bundle = new Bundle();
                // The whole request goes to the dialog serialized, with the error message and
                // error JSON stored on it by the answer handler.
                bundle.putSerializable("offlineRequest", selectedRequest);
                ErrorDialog errorDialog = new ErrorDialog();
                errorDialog.setArguments(bundle);
                errorDialog.show(getSupportFragmentManager(), "dialogError");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_request_manager);

        setCrashlyticsScreenName(this.getClass().getSimpleName());

        // The order matters: views must exist before loadRequests fills them, and requests and
        // preferenceManager must be set before sendAllPending. A run starts automatically only
        // when online.
        setupViews();
        loadRequests();

        if (connectionUtil.isOnline()) {
            sendAllPending();
        }
    }

    @Override
    public void onEvent(RequestDownloaded requestDownloaded) {
        // Only the offlineLoaded operation closes this screen, and it reports RESULT_OK to the
        // caller; other operations are ignored.
        if (requestDownloaded.getOperation().equals("offlineLoaded")) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
