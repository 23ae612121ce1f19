/*
 * Collects eleven olive-oil analysis values in numeric input fields and copies the filled ones
 * into an OilAnalysisJson. onCreateView must run first, since it looks up every field, and
 * getRequestObject then reads them. The object is passed in and returned, so a caller can hand the
 * same instance to this and the other oil fragments in turn, each adding its own values.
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

public class OilAnalysisParametersFragment extends BaseFragment {
    /**
     * Declared as TextView but bound to EditText views; only getText is read from them.
     */
    private TextView freeFattyAcidsEdit;
    private TextView deltaKEdit;
    private TextView waxesEdit;
    private TextView stigmastadienesEdit;
    private TextView k232Edit;
    private TextView k270Edit;
    private TextView peroxideEdit;
    private TextView sensorAnalysisMmEdit;
    private TextView sensorAnalysisMvEdit;
    private TextView hplcEdit;
    private TextView densityAtTwentyEdit;

    public OilAnalysisParametersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_oil_analysis_parameters, container, false);

        freeFattyAcidsEdit = (EditText) view.findViewById(R.id.et_free_fatty_acids);
        // Every field gets a PhEditTextFilter with the same bounds, 0 and 9999.99. setFilters
        // replaces any filters set in the layout.
        freeFattyAcidsEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        deltaKEdit = (EditText) view.findViewById(R.id.et_delta_k);
        deltaKEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        waxesEdit = (EditText) view.findViewById(R.id.et_waxes);
        waxesEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        stigmastadienesEdit = (EditText) view.findViewById(R.id.et_stigmastadienes);
        stigmastadienesEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        k232Edit = (EditText) view.findViewById(R.id.et_k_232);
        k232Edit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        k270Edit = (EditText) view.findViewById(R.id.et_k_270);
        k270Edit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        peroxideEdit = (EditText) view.findViewById(R.id.et_peroxide);
        peroxideEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        sensorAnalysisMmEdit = (EditText) view.findViewById(R.id.et_sensor_analysis_mm);
        sensorAnalysisMmEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        sensorAnalysisMvEdit = (EditText) view.findViewById(R.id.et_sensor_analysis_mv);
        sensorAnalysisMvEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        hplcEdit = (EditText) view.findViewById(R.id.et_hplc);
        hplcEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        densityAtTwentyEdit = (EditText) view.findViewById(R.id.et_density_at_twenty);
        densityAtTwentyEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        return view;
    }

    /**
     * Empty fields are skipped, so the matching properties keep whatever the passed object already
     * held. A field reading "12.5" sets 12.5. Text is parsed with Double.parseDouble, which throws
     * NumberFormatException for text it cannot parse.
     */
    public OilAnalysisJson getRequestObject(OilAnalysisJson jsonRequestObject) {
        if (!freeFattyAcidsEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnFreeMassAcids(Double.parseDouble(freeFattyAcidsEdit.getText().toString()));
        }

        if (!deltaKEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnDeltaK(Double.parseDouble(deltaKEdit.getText().toString()));
        }

        if (!waxesEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnWaxes(Double.parseDouble(waxesEdit.getText().toString()));
        }

        if (!stigmastadienesEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnStigmastediene(Double.parseDouble(stigmastadienesEdit.getText().toString()));
        }

        if (!k232Edit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnK232(Double.parseDouble(k232Edit.getText().toString()));
        }

        if (!k270Edit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnK270(Double.parseDouble(k270Edit.getText().toString()));
        }

        if (!peroxideEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnPeroxide(Double.parseDouble(peroxideEdit.getText().toString()));
        }

        if (!sensorAnalysisMmEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnSensorAnalysisMm(Double.parseDouble(sensorAnalysisMmEdit.getText().toString()));
        }

        if (!sensorAnalysisMvEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnSensorAnalysisMv(Double.parseDouble(sensorAnalysisMvEdit.getText().toString()));
        }

        if (!hplcEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnHPLCecn42Diff(Double.parseDouble(hplcEdit.getText().toString()));
        }

        // The value of the density field is stored through setAn2GlicerilMonoPalmitat.
        if (!densityAtTwentyEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAn2GlicerilMonoPalmitat(Double.parseDouble(densityAtTwentyEdit.getText().toString()));
        }

        return jsonRequestObject;
    }
}
