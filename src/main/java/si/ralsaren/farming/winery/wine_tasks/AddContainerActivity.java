package si.ralsaren.farming.winery.wine_tasks;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import org.json.JSONObject;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.model.Cellar;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.farming.winery.model.WineContainerType;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * Adds a container to the cellar passed as extra "wineCellar" (PUT /api/wine/addwinecontainer) and
 * returns RESULT_OK once the server has it.
 */
public class AddContainerActivity extends BaseActivity {
    private Cellar cellar;
    private EditText nameEditText;
    private EditText serialEditText;
    private EditText capacityEditText;
    private CustomSpinnerWithTitle typeSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_container);
        setCrashlyticsScreenName(getClass().getSimpleName());
        cellar = (Cellar) getIntent().getSerializableExtra("wineCellar");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.add_container);
        }
        nameEditText = (EditText) findViewById(R.id.et_add_container_name);
        serialEditText = (EditText) findViewById(R.id.et_add_container_serial);
        capacityEditText = (EditText) findViewById(R.id.et_add_container_capacity);
        typeSpinner = (CustomSpinnerWithTitle) findViewById(R.id.spinner_add_container_type);
        typeSpinner.setSpinner(this, new ArrayList<Object>(WineContainerType.getAll()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.option_item_save) {
            saveContainer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveContainer() {
        String name = nameEditText.getText().toString().trim();
        String capacity = capacityEditText.getText().toString().trim();
        if (name.isEmpty()) {
            nameEditText.setError(getString(R.string.error_empty_field));
            return;
        }
        if (capacity.isEmpty()) {
            capacityEditText.setError(getString(R.string.error_empty_field));
            return;
        }
        WineContainer container = new WineContainer();
        container.setAcName1(name);
        container.setAcSerialNo(serialEditText.getText().toString().trim());
        container.setAnCapacity(Integer.parseInt(capacity));
        container.setAcWineCellarSubject(cellar.getAcWineCellarSubject());
        container.setAcModule(cellar.getAcModule());
        WineContainerType type = (WineContainerType) typeSpinner.getItemSelected();
        if (type != null) {
            container.setAcWineContainerType(type.getAcCode());
        }

        showProgressDialog();
        RestClient.getApiService().sendAddContainer(container, new Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                dismissProgressDialog();
                if (new ResponseHelper(response).isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    SnackBarUtil.showSimpleSnackBar(nameEditText, getString(R.string.error_try_again));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(nameEditText, getString(R.string.error_try_again));
            }
        });
    }
}
