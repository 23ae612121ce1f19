package si.ralsaren.farming.agriculture.workitem.add;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import si.ralsaren.db_room.model.SetResursRoom;
import si.ralsaren.db_room.view_model.agriculture.WorkItemAddEditViewModel;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.agriculture.model.CycleCA;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.agriculture.model.WorkItem;
import si.ralsaren.farming.agriculture.model.WorkItemAddGson;
import si.ralsaren.farming.agriculture.model.WorkItemFormSpinners;
import si.ralsaren.farming.agriculture.model.WorkItemOperation;
import si.ralsaren.farming.agriculture.model.WorkItemTask;
import si.ralsaren.farming.agriculture.workitem.add.subdivisions.WorkItemSubdivisionsDialog;
import si.ralsaren.farming.agriculture.workitem.add.tools.ISelectedTools;
import si.ralsaren.farming.agriculture.workitem.add.tools.WorkItemToolsDialog;
import si.ralsaren.farming.agriculture.workitem.add.used_material.UsedMaterialDialog;
import si.ralsaren.farming.agriculture.workitem.add.used_material.UsedMaterialServicesDialog;
import si.ralsaren.farming.agriculture.workitem.add.workers.ISelectedWorkers;
import si.ralsaren.farming.livestock.workers.WorkersDialog;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.offline.model.book_coded.Worker;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * Adds a work item to a cycle, or edits one (extra "anWONo"): date, operation, the crop areas
 * (subdivisions dialog), workers (workers dialog), tools (tools dialog), used material (used
 * material dialog) and a note, sent with PUT /api/agriculture/workitem.
 * Extras: "cycle" (Cycle), "taskType" ("A", "V" or "O"), "acTask" (the task, e.g. "PROT").
 */
public class WorkItemAddEditActivity extends BaseActivity implements
        WorkItemSubdivisionsDialog.OnSubdivisionsSelectedListener, ISelectedWorkers, ISelectedTools,
        UsedMaterialDialog.OnUsedMaterialSelectedListener, UsedMaterialServicesDialog.OnUsedMaterialSelectedListener {

    private Cycle cycle;
    private String taskType;
    private String acTask;
    private Integer anWONo;

    private DateTime date = DateTime.now();
    private ArrayList<WorkItemOperation> operations = new ArrayList<>();
    private ArrayList<CycleCA> cycleCAs = new ArrayList<>();
    private ArrayList<Worker> workers = new ArrayList<>();
    private Double workersHoursSum;
    private ArrayList<SetResursRoom> tools = new ArrayList<>();
    private ArrayList<UsedMaterial> stock = new ArrayList<>();
    private ArrayList<UsedMaterial> usedMaterials = new ArrayList<>();
    private String selectedOperation;
    /** The edited work item's details or used material did not load: saving would overwrite them with empty ones. */
    private boolean workItemNotLoaded;

    private TextView dateView;
    private Spinner operationSpinner;
    private Button casButton;
    private Button workersButton;
    private Button toolsButton;
    private Button materialButton;
    private EditText noteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_item_add_edit_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        cycle = (Cycle) getIntent().getSerializableExtra("cycle");
        taskType = getIntent().getStringExtra("taskType");
        acTask = getIntent().getStringExtra("acTask");
        if (getIntent().hasExtra("anWONo")) {
            anWONo = getIntent().getIntExtra("anWONo", 0);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_work_item_add_edit_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(cycle.getAcCostDrv());
        }

        dateView = findViewById(R.id.tv_work_item_date_agriculture);
        operationSpinner = findViewById(R.id.spinner_work_item_operation_agriculture);
        casButton = findViewById(R.id.btn_work_item_cas_agriculture);
        workersButton = findViewById(R.id.btn_work_item_workers_agriculture);
        toolsButton = findViewById(R.id.btn_work_item_tools_agriculture);
        materialButton = findViewById(R.id.btn_work_item_material_agriculture);
        noteView = findViewById(R.id.et_work_item_note_agriculture);

        showDate();
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(WorkItemAddEditActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        date = date.withDate(year, month + 1, dayOfMonth);
                        showDate();
                    }
                }, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth()).show();
            }
        });
        casButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putSerializable("dialogData", cycleCAs);
                WorkItemSubdivisionsDialog dialog = new WorkItemSubdivisionsDialog();
                dialog.setArguments(args);
                dialog.show(fragmentManager, "dialogSubdivisions");
            }
        });
        workersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putSerializable("workersList", workers);
                args.putBoolean("setWorkersHours", true);
                if (workersHoursSum != null) {
                    args.putDouble("workersHoursSum", workersHoursSum);
                }
                WorkersDialog dialog = new WorkersDialog();
                dialog.setArguments(args);
                dialog.show(fragmentManager, "dialogWorkers");
            }
        });
        toolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putSerializable("toolsList", tools);
                WorkItemToolsDialog dialog = new WorkItemToolsDialog();
                dialog.setArguments(args);
                dialog.show(fragmentManager, "dialogTools");
            }
        });
        materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putSerializable("issuedMaterial", stock);
                args.putBoolean("issuedMaterialTarget", true);
                UsedMaterialDialog dialog = new UsedMaterialDialog();
                dialog.setArguments(args);
                dialog.show(fragmentManager, "dialogUsedMaterial");
            }
        });

        // The tools are the machines of the resources kept on the device
        WorkItemAddEditViewModel viewModel = ViewModelProviders.of(this).get(WorkItemAddEditViewModel.class);
        viewModel.loadTools();
        viewModel.tools.observe(this, new Observer<List<SetResursRoom>>() {
            @Override
            public void onChanged(@Nullable List<SetResursRoom> setResurs) {
                if (setResurs != null) {
                    tools = new ArrayList<>(setResurs);
                    showCounts();
                }
            }
        });

        loadFormData();
        loadCAs();
        loadStock();
        if (anWONo != null) {
            loadWorkItem();
        }
        showCounts();
    }

    private void showDate() {
        dateView.setText(DateUtil.getStringDateFromObject(date));
    }

    private void showCounts() {
        casButton.setText(getString(R.string.txt_ca) + " (" + countSelectedCAs() + ")");
        workersButton.setText(getString(R.string.workers) + " (" + countSelectedWorkers() + ")");
        int selectedTools = 0;
        for (SetResursRoom tool : tools) {
            if (tool.getSelected()) selectedTools++;
        }
        toolsButton.setText(getString(R.string.tools) + " (" + selectedTools + ")");
        materialButton.setText(getString(R.string.used_material) + " (" + usedMaterials.size() + ")");
    }

    private int countSelectedCAs() {
        int count = 0;
        for (CycleCA ca : cycleCAs) {
            if (ca.isSelected()) count++;
        }
        return count;
    }

    private int countSelectedWorkers() {
        int count = 0;
        for (Worker worker : workers) {
            if (worker.isSelected()) count++;
        }
        return count;
    }

    /** Operations and workers (GET /api/agriculture/bookcodedagriculture), then the main worker. */
    private void loadFormData() {
        RestClient.getApiService().getFormFieldsData(new Callback<WorkItemFormSpinners>() {
            @Override
            public void success(WorkItemFormSpinners spinners, Response response) {
                if (!new ResponseHelper(response).isSuccess() || spinners == null) {
                    return;
                }
                if (spinners.getSetOfItemAgroActivities() != null) {
                    operations = spinners.getSetOfItemAgroActivities();
                    operationSpinner.setAdapter(new WorkTaskAdapter(WorkItemAddEditActivity.this, R.layout.row_titile_subtitle, operations));
                    selectOperation();
                }
                if (spinners.getWorkersList() != null) {
                    workers = spinners.getWorkersList();
                    if (anWONo == null) {
                        loadMainWorker();
                    } else {
                        loadSelectedWorkers();
                    }
                }
                if (getSupportActionBar() != null && spinners.getSetOfAgroActivities() != null) {
                    getSupportActionBar().setSubtitle(WorkItemTask.getAcNameForList(spinners.getSetOfAgroActivities(), acTask));
                }
                showCounts();
            }

            @Override
            public void failure(RetrofitError error) {
                SnackBarUtil.showSimpleSnackBar(dateView, getString(R.string.error_try_again));
            }
        });
    }

    private void selectOperation() {
        for (int i = 0; i < operations.size(); i++) {
            if (operations.get(i).getAcIdent().equals(selectedOperation)) {
                operationSpinner.setSelection(i);
            }
        }
    }

    /** A new work item starts with the user's main worker selected. */
    private void loadMainWorker() {
        RestClient.getApiService().getMainWorker(new Callback<ArrayList<Worker>>() {
            @Override
            public void success(ArrayList<Worker> mainWorkers, Response response) {
                if (new ResponseHelper(response).isSuccess() && mainWorkers != null) {
                    markSelectedWorkers(mainWorkers);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    private void loadSelectedWorkers() {
        RestClient.getApiService().getSelectedWorkers(cycle.getAcWOKey(), String.valueOf(anWONo), new Callback<ArrayList<Worker>>() {
            @Override
            public void success(ArrayList<Worker> selectedWorkers, Response response) {
                if (new ResponseHelper(response).isSuccess() && selectedWorkers != null) {
                    markSelectedWorkers(selectedWorkers);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    private void markSelectedWorkers(ArrayList<Worker> selectedWorkers) {
        for (Worker worker : workers) {
            for (Worker selected : selectedWorkers) {
                if (worker.getAcWorker() != null && worker.getAcWorker().equals(selected.getAcWorker())) {
                    worker.setSelected(true);
                    worker.setAnTime(selected.getAnTime());
                }
            }
        }
        showCounts();
    }

    /** The cycle's crop areas; when editing, the work item's own ones come selected. */
    private void loadCAs() {
        RestClient.getApiService().getCycleCAs(cycle.getAcWOKey(), "F", new Callback<ArrayList<CycleCA>>() {
            @Override
            public void success(ArrayList<CycleCA> cas, Response response) {
                if (!new ResponseHelper(response).isSuccess() || cas == null) {
                    return;
                }
                cycleCAs = cas;
                if (anWONo != null) {
                    loadSelectedCAs();
                }
                showCounts();
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    private void loadSelectedCAs() {
        RestClient.getApiService().getSelectedCycleCAs(cycle.getAcCostDrv(), cycle.getAcWOKey(), String.valueOf(anWONo), new Callback<ArrayList<CycleCA>>() {
            @Override
            public void success(ArrayList<CycleCA> selectedCAs, Response response) {
                if (!new ResponseHelper(response).isSuccess() || selectedCAs == null) {
                    return;
                }
                for (CycleCA ca : cycleCAs) {
                    for (CycleCA selected : selectedCAs) {
                        if (ca.getAcCA() != null && ca.getAcCA().equals(selected.getAcCA())) {
                            ca.setSelected(true);
                            ca.setCAShare(selected.getCAShare());
                        }
                    }
                }
                showCounts();
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /** The material on stock to choose from (GET /api/ident/searchusedmaterial). */
    private void loadStock() {
        RestClient.getApiService().getStock(new Callback<ArrayList<UsedMaterial>>() {
            @Override
            public void success(ArrayList<UsedMaterial> materials, Response response) {
                if (new ResponseHelper(response).isSuccess() && materials != null) {
                    stock = materials;
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /** The work item being edited: its date, operation and note, then its used material. */
    private void loadWorkItem() {
        showProgressDialog();
        RestClient.getApiService().getWorkItemDetails(cycle.getAcWOKey(), String.valueOf(anWONo), new Callback<ArrayList<WorkItem>>() {
            @Override
            public void success(ArrayList<WorkItem> workItems, Response response) {
                dismissProgressDialog();
                if (!new ResponseHelper(response).isSuccess() || workItems == null || workItems.isEmpty()) {
                    workItemNotLoaded = true;
                    SnackBarUtil.showSimpleSnackBar(dateView, getString(R.string.error_try_again));
                    return;
                }
                WorkItem workItem = workItems.get(0);
                if (workItem.getAdDate() != 0) {
                    date = new DateTime(workItem.getAdDate());
                    showDate();
                }
                noteView.setText(workItem.getAcNote());
                selectedOperation = workItem.getAcOperation();
                selectOperation();
            }

            @Override
            public void failure(RetrofitError error) {
                dismissProgressDialog();
                workItemNotLoaded = true;
                SnackBarUtil.showSimpleSnackBar(dateView, getString(R.string.error_try_again));
            }
        });
        RestClient.getApiService().getSelectedUsedMaterial(cycle.getAcWOKey(), String.valueOf(anWONo), new Callback<ArrayList<UsedMaterial>>() {
            @Override
            public void success(ArrayList<UsedMaterial> materials, Response response) {
                if (new ResponseHelper(response).isSuccess() && materials != null) {
                    usedMaterials = materials;
                    showCounts();
                } else {
                    workItemNotLoaded = true;
                    SnackBarUtil.showSimpleSnackBar(dateView, getString(R.string.error_try_again));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                workItemNotLoaded = true;
                SnackBarUtil.showSimpleSnackBar(dateView, getString(R.string.error_try_again));
            }
        });
    }

    @Override
    public void onSubdivisionSelected(ArrayList<CycleCA> selected) {
        if (selected != null) {
            cycleCAs = selected;
        }
        showCounts();
    }

    @Override
    public void onWorkersSelected(Bundle bundle) {
        if (bundle.containsKey("workersSelected")) {
            workers = (ArrayList<Worker>) bundle.getSerializable("workersSelected");
        }
        workersHoursSum = bundle.containsKey("workersHoursSum") ? bundle.getDouble("workersHoursSum") : null;
        showCounts();
    }

    @Override
    public void onToolsSelected(ArrayList<SetResursRoom> selectedItems) {
        tools = selectedItems;
        showCounts();
    }

    @Override
    public void onUsedMaterialSelected(ArrayList<UsedMaterial> materials) {
        usedMaterials = materials;
        showCounts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.option_item_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        if (workItemNotLoaded) {
            SnackBarUtil.showSimpleSnackBar(dateView, getString(R.string.error_try_again));
            return;
        }
        if (countSelectedCAs() == 0 || countSelectedWorkers() == 0) {
            SnackBarUtil.showSimpleSnackBar(dateView, getString(R.string.all_fields_are_required));
            return;
        }
        WorkItemAddGson workItem = new WorkItemAddGson();
        workItem.setIsInsert(anWONo == null ? "T" : "F");
        workItem.setAcWOKey(cycle.getAcWOKey());
        workItem.setAcCostDrv(cycle.getAcCostDrv());
        if (anWONo != null) {
            workItem.setAnNo(String.valueOf(anWONo));
        }
        workItem.setAcTask(acTask);
        workItem.setAcType(taskType);
        workItem.setAdDate(new DateUtil().getStringFromDateObject(date));
        WorkItemOperation operation = (WorkItemOperation) operationSpinner.getSelectedItem();
        if (operation != null) {
            workItem.setAcOperation(operation.getAcIdent());
        }
        workItem.setAcNote(noteView.getText().toString());

        StringBuilder caList = new StringBuilder();
        for (CycleCA ca : cycleCAs) {
            if (ca.isSelected()) caList.append(ca.toStringWithDelimiter());
        }
        workItem.setAcCAList(caList.toString());
        workItem.setAnCAsCount(countSelectedCAs());

        StringBuilder workersList = new StringBuilder();
        StringBuilder workersHrsList = new StringBuilder();
        for (Worker worker : workers) {
            if (worker.isSelected()) {
                workersList.append(worker.toStringWithDelimiter());
                workersHrsList.append(worker.toStringWithDelimiterHrs());
            }
        }
        workItem.setAcWorkersList(workersList.toString());
        workItem.setAcWorkersHrsList(workersHrsList.toString());
        workItem.setAnWorkersCount(countSelectedWorkers());
        if (workersHoursSum != null) {
            workItem.setAnWorkHoursAvg(workersHoursSum);
        }

        StringBuilder toolsList = new StringBuilder();
        int toolsCount = 0;
        for (SetResursRoom tool : tools) {
            if (tool.getSelected()) {
                toolsList.append(tool.toStringWithDelimiter());
                toolsCount++;
            }
        }
        workItem.setAcToolsList(toolsList.toString());
        workItem.setAnToolsCount(toolsCount);

        StringBuilder materialsList = new StringBuilder();
        for (UsedMaterial material : usedMaterials) {
            materialsList.append(material.toStringWithDelimiterAgro());
        }
        workItem.setAcIssuedMaterialsList(materialsList.toString());
        workItem.setAnIssuedMaterialsCount(usedMaterials.size());

        showProgressDialog();
        RestClient.getApiService().postWorkItemAgriculture(workItem, new Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                dismissProgressDialog();
                ResponseHelper responseHelper = new ResponseHelper(response);
                if (responseHelper.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    SnackBarUtil.showSimpleSnackBar(dateView, responseHelper.getErrorMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(dateView, getString(R.string.error_try_again));
            }
        });
    }
}
