package si.ralsaren.farming.agriculture.workitem.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.agriculture.model.WorkItemFormSpinners;
import si.ralsaren.farming.agriculture.model.WorkItemTask;
import si.ralsaren.farming.agriculture.workitem.add.WorkItemAddEditActivity;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * A cycle's work items, one page per kind of task (sowing, fertilising, protection ...), from
 * GET /api/{acWOKey}/workitem?acTask=. The add button opens WorkItemAddEditActivity for the task
 * of the page shown; a tap on a work item opens it for editing.
 * Extras: "cycle" (Cycle) and "taskType" ("A", "V" or "O").
 */
public class WorkItemSwipeActivity extends BaseActivity {

    static final int REQUEST_ADD_EDIT = 8100;

    private Cycle cycle;
    private String taskType;
    private ArrayList<WorkItemTask> tasks = new ArrayList<>();
    private WorkItemFormSpinners formData;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_item_swipe_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        cycle = (Cycle) getIntent().getSerializableExtra("cycle");
        taskType = getIntent().getStringExtra("taskType");

        Toolbar toolbar = findViewById(R.id.toolbar_work_item_swipe_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(cycle.getAcCostDrvName() != null ? cycle.getAcCostDrvName() : cycle.getAcCostDrv());
        }
        viewPager = findViewById(R.id.view_pager_work_item_agriculture);
        TabLayout tabLayout = findViewById(R.id.tab_layout_work_item_agriculture);
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton addButton = findViewById(R.id.fab_add_work_item_agriculture);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tasks.isEmpty()) {
                    openAddEdit(tasks.get(viewPager.getCurrentItem()).getAcType(), null);
                }
            }
        });

        loadTasks();
    }

    /** The kinds of task come with the form data (GET /api/agriculture/bookcodedagriculture). */
    private void loadTasks() {
        showProgressDialog();
        RestClient.getApiService().getFormFieldsData(new Callback<WorkItemFormSpinners>() {
            @Override
            public void success(WorkItemFormSpinners spinners, Response response) {
                dismissProgressDialog();
                if (new ResponseHelper(response).isSuccess() && spinners != null && spinners.getSetOfAgroActivities() != null) {
                    formData = spinners;
                    tasks = WorkItemTask.sortArray(WorkItemSwipeActivity.this, spinners.getSetOfAgroActivities(), taskType,
                            "T".equalsIgnoreCase(cycle.getAcIsPermCrop()));
                    viewPager.setAdapter(new TasksPagerAdapter());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.error_try_again));
            }
        });
    }

    void openAddEdit(String acTask, Integer anWONo) {
        Intent intent = new Intent(this, WorkItemAddEditActivity.class);
        intent.putExtra("cycle", cycle);
        intent.putExtra("taskType", taskType);
        intent.putExtra("acTask", acTask);
        if (anWONo != null) {
            intent.putExtra("anWONo", anWONo);
        }
        startActivityForResult(intent, REQUEST_ADD_EDIT);
    }

    Cycle getCycle() {
        return cycle;
    }

    String getTaskType() {
        return taskType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_EDIT && resultCode == RESULT_OK && viewPager.getAdapter() != null) {
            // pages reload their work items
            viewPager.getAdapter().notifyDataSetChanged();
            SnackBarUtil.showSimpleSnackBarGreen(viewPager, getString(R.string.agriculture_task_is_success));
        }
    }

    private class TasksPagerAdapter extends FragmentStatePagerAdapter {
        TasksPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return WorkItemListFragment.newInstance(tasks.get(position).getAcType());
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return tasks.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tasks.get(position).getAcName();
        }
    }
}
