package si.ralsaren.farming.stock_report;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * Stock report (drawer "stockReport"): the material on stock (GET /api/ident/searchusedmaterial);
 * type an article to pick it and see its quantity in each warehouse.
 */
public class StockReportActivity extends BaseActivity {

    private ArrayList<UsedMaterial> stock = new ArrayList<>();
    private AutoCompleteTextView searchView;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_report_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        Toolbar toolbar = findViewById(R.id.toolbar_stock_report_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.stock_report_agriculture);
        }
        searchView = findViewById(R.id.autocomplete_stock_report_agriculture);
        searchView.setThreshold(1);
        listView = findViewById(R.id.list_view_stock_report_agriculture);
        TextView emptyView = findViewById(R.id.tv_empty_stock_report_agriculture);
        listView.setEmptyView(emptyView);
        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showStock(((UsedMaterial) parent.getItemAtPosition(position)).getAcIdent());
            }
        });
        loadStock();
    }

    private void loadStock() {
        showProgressDialog();
        RestClient.getApiService().getStock(new Callback<ArrayList<UsedMaterial>>() {
            @Override
            public void success(ArrayList<UsedMaterial> materials, Response response) {
                dismissProgressDialog();
                if (new ResponseHelper(response).isSuccess() && materials != null) {
                    stock = materials;
                    searchView.setAdapter(new StockReportAutocompleteAdapter(StockReportActivity.this, R.layout.row_one_text_view,
                            new ArrayList<>(stock)));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(listView, getString(R.string.error_try_again));
            }
        });
    }

    /** One row per warehouse that holds the article. */
    void showStock(String acIdent) {
        searchView.setText(acIdent);
        searchView.dismissDropDown();
        ArrayList<String> rows = new ArrayList<>();
        for (UsedMaterial material : stock) {
            if (material.getAcIdent().equals(acIdent)) {
                rows.add((material.getAcWarehouse() != null && !material.getAcWarehouse().isEmpty() ? material.getAcWarehouse() : "/")
                        + ": " + material.getAnStock() + " " + (material.getAcUM() != null ? material.getAcUM() : ""));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.row_one_text_view, R.id.tv_row, rows));
    }
}
