/*
 * Exercises a set of custom form widgets on one screen. onCreate looks up each view, registers
 * this activity as its listener and seeds some of them with sample data. The widgets report back
 * through the four callback interfaces. Each callback tells views apart by the id passed in, then
 * stores the chosen date or time in a matching field or updates a label. The main floating button
 * drives the visibility of the four secondary ones.
 */
package si.ralsaren.farming.test.controllerTest;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.joda.time.DateTime;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.CustomIconWithText;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.custom_widgets.CustomTitleWithText;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.farming.misc.custom_widgets.TextFabHorizontal;
import si.ralsaren.farming.misc.custom_widgets.TimeWithIcons;

public class ControllerTestActivity extends BaseActivity implements CustomSpinnerWithTitle.GetDataFromView,
        DateWithIcons.GetDateFromView, TextFabHorizontal.GetClicked, TimeWithIcons.GetTimeFromView {

    private DateWithIcons dateController;
    private DateWithIcons dateController2;
    private DateTime selectedDate;
    private DateTime selectedDate2;
    private TimeWithIcons timeController;
    private TimeWithIcons timeController2;
    private DateTime selectedTime;
    private DateTime selectedTime2;
    private TextFabHorizontal mainSkladFab;
    private TextFabHorizontal firstSkladFab;
    private TextFabHorizontal secondSkladFab;
    private TextFabHorizontal thirdSkladFab;
    private TextFabHorizontal fourthSkladFab;
    private CustomSpinnerWithTitle textSpinner;
    private TextView spinnerText;
    private CustomSpinnerWithTitle textSpinnerTwo;
    private TextView spinnerTextTwo;
    private TextView normalSpinnerTitle;
    private Spinner normalSpinner;
    private TextInputLayout textInputLayout;
    private TextInputEditText textEditText;
    private CustomTitleWithText titleWithText;

    /**
     * Builds a fresh list of thirty strings: five names, each repeated with no prefix and with
     * prefixes 1 through 5. Each call makes a new list, so the two spinners fed from it don't
     * share one instance.
     */
    private ArrayList<String> buildSampleItems(){
        ArrayList<String> sample = new ArrayList<>();
        sample.add("Spinner");
        sample.add("Nika");
        sample.add("Rok");
        sample.add("Jan");
        sample.add("Tina");
        sample.add("1Spinner");
        sample.add("1Nika");
        sample.add("1Rok");
        sample.add("1Jan");
        sample.add("1Tina");
        sample.add("2Spinner");
        sample.add("2Nika");
        sample.add("2Rok");
        sample.add("2Jan");
        sample.add("2Tina");
        sample.add("3Spinner");
        sample.add("3Nika");
        sample.add("3Rok");
        sample.add("3Jan");
        sample.add("3Tina");
        sample.add("4Spinner");
        sample.add("4Nika");
        sample.add("4Rok");
        sample.add("4Jan");
        sample.add("4Tina");
        sample.add("5Spinner");
        sample.add("5Nika");
        sample.add("5Rok");
        sample.add("5Jan");
        sample.add("5Tina");
        return sample;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_controller_tester);
        dateController = findViewById(R.id.date_controller);
        // Both date controllers share this activity as their listener, and onDateSelected
        // separates them by layout id.
        dateController.setGetDateFromView(this);
        dateController2 = findViewById(R.id.date_controller_2);
        dateController2.setGetDateFromView(this);
        timeController = findViewById(R.id.time_controller);
        timeController.setGetTimeFromView(this);
        // Seeds the first time controller with the current moment, while the second is given no
        // initial value.
        timeController.setEtDateLayout(DateTime.now());
        timeController2 = findViewById(R.id.time_controller2);
        timeController2.setGetTimeFromView(this);
        textSpinner = findViewById(R.id.text_spinner);
        textSpinner.setGetDataFromView(this);
        // Only the first custom spinner receives items here; the second gets a listener but no
        // data.
        textSpinner.setSpinner(this, buildSampleItems());
        spinnerText = findViewById(R.id.tv_spinner_text);
        textSpinnerTwo = findViewById(R.id.text_spinner_two);
        textSpinnerTwo.setGetDataFromView(this);

        titleWithText = findViewById(R.id.title_with_text);
        titleWithText.setText("AAA");

        spinnerTextTwo = findViewById(R.id.tv_spinner_text_two);
        normalSpinnerTitle = findViewById(R.id.tv_normal_spinner_title);
        normalSpinner = findViewById(R.id.normal_spinner);
        // A plain platform spinner is fed the same sample strings, so it can be compared with the
        // custom spinner.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this,R.layout.simple_spinner_item,buildSampleItems());
        normalSpinner.setAdapter(spinnerArrayAdapter);
        textInputLayout = findViewById(R.id.tiet_new_text);
        // Puts the input layout into its error state at start, so its error styling is visible
        // immediately.
        textInputLayout.setError(getString(R.string.bottled_oil));
        textEditText = findViewById(R.id.text_edit_text);


        mainSkladFab = findViewById(R.id.main_sklad_fab);
        mainSkladFab.setGetClicked(this);
        firstSkladFab = findViewById(R.id.first_sklad_fab);
        firstSkladFab.setGetClicked(this);
        secondSkladFab = findViewById(R.id.second_sklad_fab);
        secondSkladFab.setGetClicked(this);
        thirdSkladFab = findViewById(R.id.third_sklad_fab);
        thirdSkladFab.setGetClicked(this);
        fourthSkladFab = findViewById(R.id.fourth_sklad_fab);
        fourthSkladFab.setGetClicked(this);
        // The fourth button gets a different tint, passed as a colour resource id.
        fourthSkladFab.setTintColor(R.color.grey_text);

        DateTime date = DateTime.now();
        DateTime dateBefore = date.minusDays(1);
        DateTime dateBefore2 = date.minusWeeks(1);

        CustomIconWithText icwtTest = findViewById(R.id.iconwithtext);
        icwtTest.setIconColor(R.color.black);

    }

    @Override
    public void onDateSelected(DateTime date, int id) {
        // Two separate checks rather than else-if, but the ids are distinct, so at most one field
        // is set per call.
        if(id == R.id.date_controller){
            selectedDate = date;
        }
        if(id == R.id.date_controller_2){
            selectedDate2 = date;
        }
    }

    @Override
    public void onFabLayoutClicked(int id, boolean isLabelVisible, boolean animateClicked) {
        // Only clicks on the main button are acted on. The four secondary buttons are shown or
        // hidden together according to animateClicked, so a click with animateClicked true reveals
        // all four.
        if(id == mainSkladFab.getId()){
            firstSkladFab.setFabVisible(animateClicked);
            secondSkladFab.setFabVisible(animateClicked);
            thirdSkladFab.setFabVisible(animateClicked);
            fourthSkladFab.setFabVisible(animateClicked);
        }
    }

    @Override
    public void onItemSelected(Object value, int id, int positionInList) {
        // Selections from any other spinner are ignored, and the value is displayed through its
        // toString.
        if(id == R.id.text_spinner){
            spinnerText.setText(value.toString());
        }
    }

    @Override
    public void onTimeSelected(DateTime time, int id) {
        // Each controller field is null-checked before its id is read. A callback that arrives
        // before onCreate assigns them therefore skips the match instead of throwing.
        if(timeController != null) {
            if (id == timeController.getId()) {
                selectedTime = time;
            }
        }
        if(timeController2 != null) {
            if (id == timeController2.getId()) {
                selectedTime2 = time;
            }
        }
    }
}
