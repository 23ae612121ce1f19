/*
 * Shows a read-only alert dialog with the details of one cycle CA. The title joins the cycle's
 * cost driver and the CA name, and each detail row shows either the CA's value or the no_data
 * string when that value is missing. onCreateDialog reads the task type, cycle and CA from the
 * fragment arguments and fills the views. It then starts loadCAOrientations, whose asynchronous
 * answer later replaces the orientation row with the name of the matching orientation. For task
 * type "V" the planting-system and spacing rows are hidden, and orientationText is the one view
 * shared between the builder code and the network callback.
 */
package si.ralsaren.farming.agriculture.cycle.details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.agriculture.model.CycleCA;
import si.ralsaren.farming.agriculture.model.CycleCAOrientation;
import si.ralsaren.farming.goods.model.SysParams;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 *
 * Dialog that shows cycle and ca details.
 */

public class CycleDetailsDialog extends DialogFragment {
    /**
     * Read from the "taskType" argument; the value "V" hides the planting-system and spacing rows.
     */
    private String taskType;
    private Cycle cycle;
    /**
     * CA whose values fill the detail rows and whose orientation code is looked up; it comes from
     * the "workItemType" argument.
     */
    private CycleCA cycleCA;
    /**
     * Kept as a field rather than a local so the orientation callback can still write to it after
     * onCreateDialog has returned.
     */
    private TextView orientationText;


    /*****
     * Method that retrieves all CA orientations from the server.  Once the orientations are retrieved the
     * TextView containing the current CA orientation is updated.
     */
    private void loadCAOrientations() {
        // The callback is anonymous and keeps a reference to this dialog, so its fields and
        // getString are used after the request completes; an answer that arrives after the dialog
        // has closed is dropped.
        Callback callback = new Callback<ArrayList<CycleCAOrientation>>() {

            // Compares the CA's orientation code with the code of each returned orientation. If
            // none matches, the row keeps its layout text. The loop does not stop at a match, so
            // if several orientations share the code, the last one's name is shown.
            public void handleCAOrientations(ArrayList<CycleCAOrientation> data, Response response) {
                ResponseHelper helper = new ResponseHelper(response);
                // getString and the view need an attached fragment, which is why isAdded is
                // checked together with the response status.
                if (helper.isSuccess() && isAdded()) {
                    Log.d("CycleDetailsDialog", "getCAOrientations onSuccess retrofit: " + helper.getJsonResponse());
                    String currentOrientation = cycleCA.getAcOrientation();
                    // A missing or empty code shows no_data straight away, without scanning the
                    // list.
                    if (currentOrientation != null && !currentOrientation.isEmpty()) {
                        if (data != null && !data.isEmpty()) {
                            for (CycleCAOrientation orientation : data) {
                                if (orientation.getAcOrientation().equals(currentOrientation)) {
                                    orientationText.setText(orientation.getAcName());
                                }
                            }
                        }
                    } else {
                        orientationText.setText(getString(R.string.no_data));
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // A failed request is only logged, and the orientation row keeps whatever text it
                // already had.
                Log.v("CycleDetailsDialog", "getCAOrientations onFailure: " + retrofitError.toString());
            }

            @Override
            public void success(ArrayList<CycleCAOrientation> arrayListCAOrientations, Response response) {
                handleCAOrientations(arrayListCAOrientations, response);
            }
        };
        // The call returns at once; the callback fills the orientation row later on the main
        // thread.
        RestClient.getApiService().getCAOrientations(callback);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tags crash reports with this dialog's class name so they can be told apart by screen.
        Crashlytics.setString("screen", getClass().getSimpleName());
        // Every argument is optional. A missing key leaves its field null, and a null CA leaves
        // the title and all detail rows unfilled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("taskType")) {
                taskType = bundle.getString("taskType");
            }
            if (bundle.containsKey("cycle")) {
                cycle = (Cycle) bundle.getSerializable("cycle");
            }
            if (bundle.containsKey("workItemType")) {
                // The CA is stored under the key "workItemType", so callers must use that key to
                // pass it.
                cycleCA = (CycleCA) bundle.getSerializable("workItemType");
            }
        }


        // Inflated with a null parent because the AlertDialog provides the container once setView
        // is called.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_cycle_details_info, null);

        // Views in the dialog
        TextView dialogTitleView = (TextView) rootView.findViewById(R.id.cycle_details_info_dialog_title);
        TextView plantCount = (TextView) rootView.findViewById(R.id.cycle_details_info_text_plant_count);
        TextView maxPlants = (TextView) rootView.findViewById(R.id.cycle_details_info_title_max_plant_count);

        TextView maxPlantCount = (TextView) rootView.findViewById(R.id.cycle_details_info_text_max_plant_count);
        TextView surface = (TextView) rootView.findViewById(R.id.cycle_details_info_text_surface);
        TextView yearPlanted = (TextView) rootView.findViewById(R.id.cycle_details_info_text_yr_planted);
        TextView firstHarvest = (TextView) rootView.findViewById(R.id.cycle_details_info_title_yr_first_harvest);
        TextView firstHarvestYear = (TextView) rootView.findViewById(R.id.cycle_details_info_text_yr_first_harvest);
        TextView plantingTitle = (TextView) rootView.findViewById(R.id.cycle_details_info_title_planting_system);
        TextView plantingSystem = (TextView) rootView.findViewById(R.id.cycle_details_info_text_planting_system);
        TextView cultivate = (TextView) rootView.findViewById(R.id.cycle_details_info_text_cultivate);
        TextView distanceBetweenLinesTitle = (TextView) rootView.findViewById(R.id.cycle_details_info_title_dist_btw_lines);
        TextView distanceBetweenLines = (TextView) rootView.findViewById(R.id.cycle_details_info_text_dist_btw_lines);
        TextView distanceInLineTitle = (TextView) rootView.findViewById(R.id.cycle_details_info_title_dist_in_line);
        TextView distanceInLine = (TextView)rootView.findViewById(R.id.cycle_details_info_text_dist_in_line);
        TextView distanceBetweenBlocksTitle = (TextView) rootView.findViewById(R.id.cycle_details_info_title_dist_btw_blocks);
        TextView distanceBetweenBlocks = (TextView) rootView.findViewById(R.id.cycle_details_info_text_dist_btw_blocks);
        TextView plantValue = (TextView) rootView.findViewById(R.id.cycle_details_info_text_plant_value);
        TextView inclination = (TextView) rootView.findViewById(R.id.cycle_details_info_text_inclination);
        TextView renovationVolumeTitle = (TextView) rootView.findViewById(R.id.cycle_details_info_title_repro_volume);
        TextView renovationVolume = (TextView) rootView.findViewById(R.id.cycle_details_info_text_repro_volume);
        TextView cropPlaceTitle = (TextView) rootView.findViewById(R.id.cycle_details_info_title_inoculated_place);
        TextView cropPlace = (TextView) rootView.findViewById(R.id.cycle_details_info_text_inoculated_place);
        // Bound before loadCAOrientations is started, so the field is already set when the
        // callback runs.
        orientationText = (TextView)rootView.findViewById(R.id.cycle_details_info_text_orientation);

        // Set up and build the dialog
        String titleText = "";

        // Only display the cycle's cost driver in the dialog if the supplied cycle is not NULL
        if (cycle != null) {
            // With a null cycle the title holds only the CA line, for example a newline followed
            // by the CA name.
            titleText += cycle.getAcCostDrv();
        }

        // For task type "V" the rows that do not apply are hidden
        if (cycleCA != null) {
            // Only display the ca name in the dialog if it is not NULL
            if (cycleCA.getAcCAName() != null) {
                titleText += "\n" + cycleCA.getAcCAName();
            }
            // The title is set only inside this branch, so without a CA the title view keeps its
            // layout text even if a cycle was given.
            dialogTitleView.setText(titleText);

            // The hidden rows below are still filled with values; only their visibility changes.
            if(taskType.equals("V")){
                maxPlants.setVisibility(View.GONE);
                maxPlantCount.setVisibility(View.GONE);
                firstHarvest.setVisibility(View.GONE);
                firstHarvestYear.setVisibility(View.GONE);
                plantingTitle.setVisibility(View.GONE);
                plantingSystem.setVisibility(View.GONE);
                distanceBetweenLinesTitle.setVisibility(View.GONE);
                distanceBetweenLines.setVisibility(View.GONE);
                distanceInLineTitle.setVisibility(View.GONE);
                distanceInLine.setVisibility(View.GONE);
                distanceBetweenBlocksTitle.setVisibility(View.GONE);
                distanceBetweenBlocks.setVisibility(View.GONE);
                renovationVolumeTitle.setVisibility(View.GONE);
                renovationVolume.setVisibility(View.GONE);
                cropPlaceTitle.setVisibility(View.GONE);
                cropPlace.setVisibility(View.GONE);
            }
            // Every row follows one rule: a null number, or a null or empty string, shows no_data,
            // and anything else is shown as its text.
            plantCount.setText(cycleCA.getAnPlantCount() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnPlantCount()));
            maxPlantCount.setText(cycleCA.getAnPlantCountMax() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnPlantCountMax()));
            surface.setText(cycleCA.getAcSurface() == null || cycleCA.getAcSurface().isEmpty() ? getString(R.string.no_data) : cycleCA.getAcSurface());
            yearPlanted.setText(cycleCA.getAnYearPlanted() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnYearPlanted()));
            firstHarvestYear.setText(cycleCA.getAnYearFirstHarvest() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnYearFirstHarvest()));
            plantingSystem.setText(cycleCA.getAcPlanting() == null || cycleCA.getAcPlanting().isEmpty() ? getString(R.string.no_data) : cycleCA.getAcPlanting());
            cultivate.setText(cycleCA.getAcCultivate() == null || cycleCA.getAcCultivate().isEmpty() ? getString(R.string.no_data) : cycleCA.getAcCultivate());
            distanceBetweenLines.setText(cycleCA.getAnDistBtwLine() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnDistBtwLine()));
            distanceInLine.setText(cycleCA.getAnDistLine() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnDistLine()));
            distanceBetweenBlocks.setText(cycleCA.getAnDistBlock() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnDistBlock()));
            // The plant value is followed by a space and the primary currency from SysParams. For
            // example, a value of 1200 shows as "1200 " and then the currency text.
            plantValue.setText(cycleCA.getAnPlantValue() == null ? getString(R.string.no_data) : cycleCA.getAnPlantValue() + " " + SysParams.getPrimCurrency());
            // Only null is checked here, so an empty inclination string shows as a blank row
            // rather than as no_data.
            inclination.setText(cycleCA.getAcInclination() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAcInclination()));
            renovationVolume.setText(cycleCA.getAnRepVolume() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnRepVolume()));
            cropPlace.setText(cycleCA.getAnInoculatedPlace() == null ? getString(R.string.no_data) : String.valueOf(cycleCA.getAnInoculatedPlace()));
        }
        // Called after every view is bound and filled, so the orientation result can only
        // overwrite the orientation row.
        loadCAOrientations();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        // The listener is empty; pressing OK just closes the dialog, which AlertDialog buttons do
        // by default.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Not needed
            }
        });
        return (builder.create());
    }
}
