/*
 * Holds the numeric lab results of an analysis and, when asked, turns them into a new
 * WineAnalysisJson. onCreateView binds each numeric EditText and gives it a PhEditTextFilter with
 * a lower and upper bound, while malvidin and foreign color stay plain text. getRequestObject
 * parses only the non-empty numeric fields, and validateBeforeSubmit requires only the analysis
 * score.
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

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.WineAnalysisJson;
import si.ralsaren.farming.winery.wine_tasks.info.PhEditTextFilter;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class WineAnalysisResultsFragment extends BaseFragment {

    /**
     * Its background color is the only visual sign of whether the score passed validation.
     */
    private LinearLayout scoreLayout;
    private EditText density, totalExtract, actualAlcohol, actualAlcoholPercent,
            totalAlcohol, totalAlcoholPercent, reducedSugar, extractWithoutSugar,
            totalAcidity, vapourAcidity, fixedAcidity, freeSulphAcid,
            totalSulphAcid, phLevel, ash, foreignColor, malvidin, analysisScore;

    private CellarSwipeActivity.WineIdent wineIdent;

    /**
     * Each numeric field is parsed with Double.parseDouble only when its text is non-empty; an
     * empty field leaves its setter uncalled, so the object keeps its default for that field. For
     * example "12.5" in density sets anDensity to 12.5.
     */
    public WineAnalysisJson getRequestObject() {

        WineAnalysisJson requestObject = new WineAnalysisJson();

        if (!density.getText().toString().isEmpty())
            requestObject.setAnDensity(Double.parseDouble(density.getText().toString()));

        if (!actualAlcohol.getText().toString().isEmpty())
            requestObject.setAnActualAlcohol(Double.parseDouble(actualAlcohol.getText().toString()));

        if (!actualAlcoholPercent.getText().toString().isEmpty())
            requestObject.setAnActualAlcoholPrc(Double.parseDouble(actualAlcoholPercent.getText().toString()));

        if (!totalAlcohol.getText().toString().isEmpty())
            requestObject.setAnTotalAlcohol(Double.parseDouble(totalAlcohol.getText().toString()));

        if (!totalAlcoholPercent.getText().toString().isEmpty())
            requestObject.setAnTotalAlcoholPrc(Double.parseDouble(totalAlcoholPercent.getText().toString()));

        if (!totalExtract.getText().toString().isEmpty())
            requestObject.setAnTotalExtract(Double.parseDouble(totalExtract.getText().toString()));

        if (!reducedSugar.getText().toString().isEmpty())
            requestObject.setAnReducSugar(Double.parseDouble(reducedSugar.getText().toString()));

        if (!extractWithoutSugar.getText().toString().isEmpty())
            requestObject.setAnExtractWithoutSugar(Double.parseDouble(extractWithoutSugar.getText().toString()));

        if (!totalAcidity.getText().toString().isEmpty())
            requestObject.setAnTotalAcidity(Double.parseDouble(totalAcidity.getText().toString()));

        if (!vapourAcidity.getText().toString().isEmpty())
            requestObject.setAnVapourAcidity(Double.parseDouble(vapourAcidity.getText().toString()));

        if (!fixedAcidity.getText().toString().isEmpty())
            requestObject.setAnFixedAcidity(Double.parseDouble(fixedAcidity.getText().toString()));

        if (!freeSulphAcid.getText().toString().isEmpty())
            requestObject.setAnFreeSulphAcid(Double.parseDouble(freeSulphAcid.getText().toString()));

        if (!totalSulphAcid.getText().toString().isEmpty())
            requestObject.setAnTotalSulphAcid(Double.parseDouble(totalSulphAcid.getText().toString()));

        if (!phLevel.getText().toString().isEmpty())
            requestObject.setAnPhLevel(Double.parseDouble(phLevel.getText().toString()));

        if (!ash.getText().toString().isEmpty())
            requestObject.setAnAsh(Double.parseDouble(ash.getText().toString()));

        if (!analysisScore.getText().toString().isEmpty())
            requestObject.setAnAnalysisScore(Double.parseDouble(analysisScore.getText().toString()));

        // These two free-text values are copied even when empty, unlike the numeric fields.
        requestObject.setAcMaldivin(malvidin.getText().toString());
        requestObject.setAcForeignColor(foreignColor.getText().toString());

        return requestObject;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_wine_analysis_results, container, false);

        if (getArguments() != null && getArguments().containsKey("acIdentEnum")) {
            wineIdent = (CellarSwipeActivity.WineIdent) getArguments().getSerializable("acIdentEnum");
        }

        scoreLayout = (LinearLayout) view.findViewById(R.id.linear_wine_analysis_score);

        density = (EditText) view.findViewById(R.id.et_density_at_twenty);
        // setFilters replaces the view's whole filter array, so this range filter becomes the only
        // one; most fields get the bounds 0.0 to 9999.99.
        density.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        actualAlcohol = (EditText) view.findViewById(R.id.et_actual_alcohol);
        actualAlcohol.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        actualAlcoholPercent = (EditText) view.findViewById(R.id.et_actual_alcohol_percent);
        // Both percentage fields are bounded at 100.0 instead of 9999.99.
        actualAlcoholPercent.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 100.0)});

        totalAlcohol = (EditText) view.findViewById(R.id.et_total_alcohol);
        totalAlcohol.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        totalAlcoholPercent = (EditText) view.findViewById(R.id.et_total_alcohol_percent);
        totalAlcoholPercent.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 100.0)});

        totalExtract = (EditText) view.findViewById(R.id.et_total_extract);
        totalExtract.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        reducedSugar = (EditText) view.findViewById(R.id.et_reduced_sugar);
        reducedSugar.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        extractWithoutSugar = (EditText) view.findViewById(R.id.et_extract_without_sugar);
        extractWithoutSugar.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        totalAcidity = (EditText) view.findViewById(R.id.et_total_acidity);
        totalAcidity.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        vapourAcidity = (EditText) view.findViewById(R.id.et_vapour_acidity);
        vapourAcidity.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        fixedAcidity = (EditText) view.findViewById(R.id.et_fixed_acidity);
        fixedAcidity.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        freeSulphAcid = (EditText) view.findViewById(R.id.et_free_sulfur_acid);
        freeSulphAcid.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        totalSulphAcid = (EditText) view.findViewById(R.id.et_total_sulfur_acid);
        totalSulphAcid.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        ash = (EditText) view.findViewById(R.id.et_ash);
        ash.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        analysisScore = (EditText) view.findViewById(R.id.et_wine_analysis_score);
        analysisScore.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 9999.99)});

        phLevel = (EditText) view.findViewById(R.id.et_ph);
        // pH is given the bounds 0.0 to 14.0.
        phLevel.setFilters(new InputFilter[]{new PhEditTextFilter(0.0, 14.0)});

        // Malvidin and foreign color get no filter and accept any text.
        malvidin = (EditText) view.findViewById(R.id.et_malvidin);
        foreignColor = (EditText) view.findViewById(R.id.et_foreign_color_material);

        return view;
    }

    /**
     * Only the score is required; when it is empty the score row turns red and focus moves to it.
     */
    public boolean validateBeforeSubmit() {
        boolean valid = true;

        if (analysisScore.getText().toString().isEmpty()) {
            scoreLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_red));

            // The focus request is posted to a Handler, so it runs after the current work on this
            // thread finishes instead of at once.
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                    analysisScore.requestFocus();
                }
            });

            valid = false;

        } else {
            // A filled score resets the row to light grey, clearing an earlier red mark.
            scoreLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_grey));
        }
        return valid;
    }
}
