/*
 * Collects olive-oil fatty-acid values and an analysis score, copies the filled fields into an
 * OilAnalysisJson, and checks that the score was entered. onCreateView binds the nine inputs and
 * the layout around the score. validateBeforeSubmit and getRequestObject both read those
 * references, so neither may run before the view exists. The score is the only field this fragment
 * requires.
 */
package si.ralsaren.farming.winery.wine_analysis;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.oil_production.model.OilAnalysisJson;
import si.ralsaren.farming.winery.wine_tasks.info.PhEditTextFilter;

public class OilFattyAcidCompositionFragment extends BaseFragment {
    /**
     * The background of this layout marks the score's state: light red when the score is missing,
     * light grey once it is valid.
     */
    private LinearLayout scoreLayout;
    private TextView myristicEdit;
    private TextView linolenicEdit;
    private TextView arachidonicEdit;
    private TextView gadeolicEdit;
    private TextView behenicEdit;
    private TextView lignocericEdit;
    private TextView transoleicIsomersEdit;
    private TextView translinoleicSumEdit;
    private TextView analysisScoreEdit;

    public OilFattyAcidCompositionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_oil_fatty_acid_composition, container, false);
        scoreLayout = (LinearLayout) view.findViewById(R.id.linear_wine_analysis_score);

        myristicEdit = (EditText) view.findViewById(R.id.et_myristic);
        // All nine inputs, the score included, get a PhEditTextFilter with bounds 0 and 9999.99.
        myristicEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        linolenicEdit = (EditText) view.findViewById(R.id.et_linolenic);
        linolenicEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        arachidonicEdit = (EditText) view.findViewById(R.id.et_arachidonic);
        arachidonicEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        gadeolicEdit = (EditText) view.findViewById(R.id.et_gadeolic);
        gadeolicEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        behenicEdit = (EditText) view.findViewById(R.id.et_behenic);
        behenicEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        lignocericEdit = (EditText) view.findViewById(R.id.et_lignoceric);
        lignocericEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        transoleicIsomersEdit = (EditText) view.findViewById(R.id.et_sum_transoleic_isomers);
        transoleicIsomersEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        translinoleicSumEdit = (EditText) view.findViewById(R.id.et_sum_translinolec_translinolenic_isomers);
        translinoleicSumEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        analysisScoreEdit = (EditText) view.findViewById(R.id.et_wine_analysis_score);
        analysisScoreEdit.setFilters(new InputFilter[] { new PhEditTextFilter(0, 9999.99)});

        return view;
    }

    /**
     * Each non-empty field is parsed and set, empty ones leave the passed object unchanged, and
     * the same object is returned. The score is not checked here, so a missing score is only
     * caught by validateBeforeSubmit.
     */
    public OilAnalysisJson getRequestObject(OilAnalysisJson jsonRequestObject) {
        if (!myristicEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnMystericAcid(Double.parseDouble(myristicEdit.getText().toString()));
        }

        if (!linolenicEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnLinolenicAcid(Double.parseDouble(linolenicEdit.getText().toString()));
        }

        if (!arachidonicEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnArachidonicAcid(Double.parseDouble(arachidonicEdit.getText().toString()));
        }

        if (!gadeolicEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnGadeolicAcid(Double.parseDouble(gadeolicEdit.getText().toString()));
        }

        if (!behenicEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnBehenicAcid(Double.parseDouble(behenicEdit.getText().toString()));
        }

        if (!lignocericEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnLignocericAcid(Double.parseDouble(lignocericEdit.getText().toString()));
        }

        if (!transoleicIsomersEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnTransoleicIsomersSum(Double.parseDouble(transoleicIsomersEdit.getText().toString()));
        }

        if (!translinoleicSumEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnTranslinoleicTranslinolenicSum(Double.parseDouble(translinoleicSumEdit.getText().toString()));
        }

        // The score takes the same optional path here; an empty score leaves the object's score as
        // it was.
        if (!analysisScoreEdit.getText().toString().isEmpty()) {
            jsonRequestObject.setAnAnalysisScore(Double.parseDouble(analysisScoreEdit.getText().toString()));
        }


        return jsonRequestObject;
    }

    public boolean validateBeforeSubmit() {
        if(analysisScoreEdit.getText().toString().isEmpty())
        {
            // highlight the missing score and move the focus to it
            scoreLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_red));
            // Posting defers requestFocus until the main thread has finished its current message.
            // The Handler is tied to the calling thread's Looper, so this must be called from the
            // UI thread.
            new Handler().post(new Runnable() {
                @Override public void run() {
                    analysisScoreEdit.requestFocus();
                }
            });
            return false;
        }
        else{
            // Resetting to grey clears a red mark left by an earlier failed attempt.
            scoreLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
            return true;
        }
    }
}
