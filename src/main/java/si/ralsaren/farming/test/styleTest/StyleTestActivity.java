/*
 * Builds a demo screen for checking widget styles: a toolbar with an upper-cased title and an up
 * arrow, two spinners that share one adapter over a fixed list of five names, and a drawable
 * loaded into the toolbar image through Picasso.
 */
package si.ralsaren.farming.test.styleTest;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;

public class StyleTestActivity extends BaseActivity {

    private ArrayList<String> spinnerItems;

    /**
     * Returns a new list on each call. The first entry, "Spinner", is an ordinary item like the
     * others, so both spinners show it when they first open at position 0.
     */
    private ArrayList<String> createItems() {
        ArrayList<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("Spinner");
        spinnerArray.add("Ana");
        spinnerArray.add("Bor");
        spinnerArray.add("Cene");
        spinnerArray.add("Dani");
        return spinnerArray;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_tester);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The title comes from the packing-slip string resource and is upper-cased using the
            // device locale.
            getSupportActionBar().setTitle(getString(R.string.packing_slip_overview).toUpperCase(Locale.getDefault()));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Spinner spinner = (Spinner) findViewById(R.id.test_spinner);
        Spinner spinner2 = (Spinner) findViewById(R.id.test_spinner2);
        spinnerItems = createItems();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, spinnerItems
        );
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );
        spinner.setAdapter(adapter);
        // Both spinners use the same adapter and list, so a change to spinnerItems followed by
        // notifyDataSetChanged on the adapter updates both spinners.
        spinner2.setAdapter(adapter);
        ImageView toolbarImage = (ImageView) findViewById(R.id.toolbar_image);

        Picasso.with(this)
                .load(R.drawable.to_do)
                .into(toolbarImage);
    }
}
