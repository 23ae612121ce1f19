package si.ralsaren.farming.manufacturing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.manufacturing.model.DailyTaskResource;
import si.ralsaren.farming.manufacturing.model.MachineBreakdown;
import si.ralsaren.farming.manufacturing.model.WoExItem;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.farming.misc.network.NetworkConstants;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.misc.utils.GsonUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.test.ResponseHelperTest;
import si.ralsaren.test.RestClientTest;

/**
 * A worker's work order items (crop tasks) of a day, from the work orders kept on the device:
 * pick the worker, see the tasks scheduled for today, open one to see its workers, machines,
 * implements, material and fuel (WorkOrderItemResourceDetailActivity).
 * Drawer "CropTasksActivity", and "breakdownMachine" (extra "breakdown" true: the machines'
 * tasks; "add" reports a breakdown of the machine picked with PUT
 * api/manufacturing/machinebreakdown, or queues it offline as "setMachineBreakdown").
 */
public class CropTasksActivity extends BaseActivity implements MachineBreakdownDialog.OnMachineBreakdownListener {

    private ArrayList<DailyTaskResource> resources = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView emptyView;
    private DailyTaskResource selectedResource;
    private boolean breakdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_tasks_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        breakdown = getIntent().getBooleanExtra("breakdown", false);
        Toolbar toolbar = findViewById(R.id.toolbar_crop_tasks_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.work_orders_agriculture);
            getSupportActionBar().setSubtitle(DateUtil.getStringDateFromObject(DateTime.now()));
        }
        recyclerView = findViewById(R.id.recycler_view_crop_tasks_agriculture);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(this));
        emptyView = findViewById(R.id.tv_empty_crop_tasks_agriculture);

        ArrayList<DailyTaskResource> found = breakdown ? DailyTaskResource.getAllSelfPropelled() : DailyTaskResource.getAllLaborers();
        if (found != null) {
            resources = found;
        }
        Spinner spinner = findViewById(R.id.spinner_crop_tasks_worker_agriculture);
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.simple_spinner_item, resources));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedResource = resources.get(position);
                showTasks();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        showTasks();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (breakdown) {
            getMenuInflater().inflate(R.menu.option_menu_add, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.option_item_add && selectedResource != null) {
            Bundle args = new Bundle();
            args.putLong("anQIdResource", selectedResource.getAnQId());
            MachineBreakdownDialog dialog = new MachineBreakdownDialog();
            dialog.setArguments(args);
            dialog.show(fragmentManager, "dialogMachineBreakdown");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMachineBreakdown(MachineBreakdown machineBreakdown) {
        if (!connectionUtil.isOnline()) {
            new OfflineRequest(this, NetworkConstants.OPERATION_SET_MACHINE_BREAKDOWN, getString(R.string.machine_breakdowns),
                    selectedResource.getAcName(), GsonUtil.toJson(machineBreakdown),
                    new DateUtil().getFormattedDateAndTime(DateTime.now().getMillis())).save();
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.added_to_offline));
            return;
        }
        showProgressDialog();
        RestClientTest.getApiServiceTest().postMachineBreakdown(machineBreakdown).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                dismissProgressDialog();
                ResponseHelperTest helper = new ResponseHelperTest(response);
                if (helper.isSuccess()) {
                    SnackBarUtil.showSimpleSnackBarGreen(recyclerView, getString(R.string.machine_breakdown_reported));
                } else {
                    SnackBarUtil.showSimpleSnackBar(recyclerView, helper.getErrorMessage());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.send_failed));
            }
        });
    }

    private void showTasks() {
        ArrayList<WoExItem> tasks = null;
        if (selectedResource != null) {
            tasks = new WoExItem().getAllTasksForWorkerBetweenDate(selectedResource.getAcKey(),
                    new DateUtil().getStringDateOnlyFromObject(DateTime.now()));
        }
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        emptyView.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new TasksAdapter(tasks));
    }

    private void openTask(WoExItem woExItem) {
        Intent intent = new Intent(this, WorkOrderItemResourceDetailActivity.class);
        intent.putExtra("woExItem", woExItem);
        intent.putExtra(DailyTaskResource.class.getSimpleName(), selectedResource);
        startActivity(intent);
    }

    private class TasksAdapter extends RecyclerView.Adapter<TasksViewHolder> {
        private final ArrayList<WoExItem> tasks;
        private final DateUtil dateUtil = new DateUtil();

        TasksAdapter(ArrayList<WoExItem> tasks) {
            this.tasks = tasks;
        }

        @Override
        public TasksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TasksViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_crop_task_agriculture, parent, false));
        }

        @Override
        public void onBindViewHolder(TasksViewHolder holder, int position) {
            final WoExItem task = tasks.get(position);
            holder.getTvTask().setText(task.getAcDescr() != null && !task.getAcDescr().isEmpty() ? task.getAcDescr() : task.getAcIdent());
            holder.getTvStartHour().setText(time(task.getAdSchedStartTime()));
            holder.getTvFinishedHour().setText(time(task.getAdSchedEndTime()));
            holder.getTvPlanedHours().setText(task.itemAcKeyAndAnNo());
            holder.getLlTaskRealised().setVisibility(View.GONE);
            holder.getCvRootLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTask(task);
                }
            });
        }

        private String time(String date) {
            return date == null || date.isEmpty() ? "/" : dateUtil.getStringTimeFromObject(dateUtil.getDateObjectFromString(date));
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }
}
