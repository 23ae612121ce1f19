/*
 * Collects eight olive-oil sterol values and copies the filled ones into an OilAnalysisJson passed
 * in by the caller. onCreateView looks up each input and attaches a PhEditTextFilter.
 * getRequestObject reads those same references, so it may only be called once the view has been
 * created. No field is required, and there is no validation step here.
 */
package si.ralsaren.farming.winery.wine_analysis;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.oil_production.model.OilAnalysisJson;
import si.ralsaren.farming.winery.wine_tasks.info.PhEditTextFilter;

public class OilSterolCompositionFragment extends BaseFragment {

    /**
     * Bound to EditText views; the TextView type is enough because only getText is used.
     */
    private TextView cholesterolEdit;
    private TextView brassicasterolEdit;
    private TextView campesterolEdit;
    private TextView stigmasterolEdit;
    private TextView betaSitosterolEdit;
    private TextView delta7StigmasterolEdit;
    private TextView sterolTotalEdit;
    private TextView eritrodiolUvaolEdit;

    public OilSterolCompositionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_oil_sterol_composition, container, false);

        cholesterolEdit = (EditText) view.findViewById(R.id.et_cholesterol);
        // Each of the eight inputs is given the same filter bounds, 0 and 9999.99.
        cholesterolEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        brassicasterolEdit = (EditText) view.findViewById(R.id.et_brassicasterol);
        brassicasterolEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        campesterolEdit = (EditText) view.findViewById(R.id.et_campesterol);
        campesterolEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        stigmasterolEdit = (EditText) view.findViewById(R.id.et_stigmasterol);
        stigmasterolEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        betaSitosterolEdit = (EditText) view.findViewById(R.id.et_beta_sitosterol);
        betaSitosterolEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        delta7StigmasterolEdit = (EditText) view.findViewById(R.id.et_delta_seven_stigmasterol);
        delta7StigmasterolEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        sterolTotalEdit = (EditText) view.findViewById(R.id.et_sterol_total);
        sterolTotalEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        eritrodiolUvaolEdit = (EditText) view.findViewById(R.id.et_eritrodiol_uvaol);
        eritrodiolUvaolEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        return view;
    }

    /**
     * Empty inputs are skipped, so each property keeps whatever the passed object already holds,
     * and this call adds to the object rather than resetting it. A non-empty field such as "1.2"
     * becomes 1.2 via Double.parseDouble, which throws on text it cannot parse.
     */
    public OilAnalysisJson getRequestObject(OilAnalysisJson jsonRequestObject) {
        if (!cholesterolEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnCholesterol(Double.parseDouble(cholesterolEdit.getText().toString()));
        }

        if (!brassicasterolEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnBrassicasterol(Double.parseDouble(brassicasterolEdit.getText().toString()));
        }

        if (!campesterolEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnCampesterol(Double.parseDouble(campesterolEdit.getText().toString()));
        }

        if (!stigmasterolEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnStigmasterol(Double.parseDouble(stigmasterolEdit.getText().toString()));
        }

        if (!betaSitosterolEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnBetaSitosterol(Double.parseDouble(betaSitosterolEdit.getText().toString()));
        }

        if (!delta7StigmasterolEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnDelta7Stigmasterol(Double.parseDouble(delta7StigmasterolEdit.getText().toString()));
        }

        // The total is taken as typed, not computed from the other sterol fields.
        if (!sterolTotalEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnSterolTotal(Double.parseDouble(sterolTotalEdit.getText().toString()));
        }

        if (!eritrodiolUvaolEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnEritrodiolAndUvaol(Double.parseDouble(eritrodiolUvaolEdit.getText().toString()));
        }

        return jsonRequestObject;
    }
}
