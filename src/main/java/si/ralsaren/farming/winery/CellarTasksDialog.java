/*
 * Shows a dialog of cellar tasks and reports which one the user tapped. onCreateDialog reads three
 * flags from the arguments and sets any missing ones to false. setupOptions then uses those flags
 * to show, hide or relabel the options for wine or oil work. onClick maps the tapped option to a
 * WineIdent, choosing the oil variant when oilProduction is set. It sends that value to the target
 * fragment through onActivityResult when the target request code matches, or else to the host
 * activity listener captured in onAttach, and then dismisses. The flags must be resolved before
 * setupOptions runs, because it unboxes them.
 */
package si.ralsaren.farming.winery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.utils.ReboundUtil;

public class CellarTasksDialog extends DialogFragment implements View.OnClickListener {

	/**
	 * Host activity cast in onAttach; stays null when the activity does not implement
	 * IContextItemSelected, so onClick checks it before use.
	 */
	private IContextItemSelected listener;
	/**
	 * Boxed so that null means the argument was absent until onCreateDialog replaces it with a
	 * default; setupOptions unboxes it and would throw on null.
	 */
	private Boolean winePressing;
	private Boolean oilProduction;
	/**
	 * Read only when oilProduction is true; it gets a default only when isOilProduction itself was
	 * missing.
	 */
	private Boolean oilPressing;

	public CellarTasksDialog() {
	}

	/**
	 * Callback for hosts that are not reached through a target fragment; it receives only task
	 * identifiers, never the temperature text markers.
	 */
	public interface IContextItemSelected {
		void onContextItemSelected(CellarSwipeActivity.WineIdent ident);
	}

	private void setupOptions(View view) {
		TextView tvReceiveGrapes = (TextView) view.findViewById(R.id.option_item_receive_grapes);
		TextView tvPressingMash = (TextView) view.findViewById(R.id.option_item_pressing_mash);
		TextView tvWineCleaning = (TextView) view.findViewById(R.id.option_item_wine_cleaning);
		TextView tvWineFiltering = (TextView) view.findViewById(R.id.option_item_wine_filtering);
		TextView tvWineEnzymes = (TextView) view.findViewById(R.id.option_item_wine_enzymes);
		TextView tvYeastCultures = (TextView) view.findViewById(R.id.option_item_yeast_cultures);
		TextView tvChaptalization = (TextView) view.findViewById(R.id.option_item_chaptalization);
		TextView tvAcidityAdjustment = (TextView) view.findViewById(R.id.option_item_acidity_adjustment);
		TextView tvTartrateStabilization = (TextView) view.findViewById(R.id.option_item_tartrate_stabilization);
		TextView tvWineSulfuring = (TextView) view.findViewById(R.id.option_item_wine_sulfuring);
		TextView tvWineAnalysis = (TextView) view.findViewById(R.id.option_item_wine_analysis);
		TextView tvWineRacking = (TextView) view.findViewById(R.id.option_item_wine_racking);
		TextView tvWineBlending = (TextView) view.findViewById(R.id.option_item_wine_blending);
		TextView tvWineBottling = (TextView) view.findViewById(R.id.option_item_wine_bottling);
		TextView tvAddTemperature = (TextView) view.findViewById(R.id.option_item_add_wine_temperature);
		TextView tvWineTemperature = (TextView) view.findViewById(R.id.option_item_wine_temperature_graph);

		LinearLayout llTemperature = (LinearLayout) view.findViewById(R.id.ll_temperature_layout);
		LinearLayout llNonGrapes = (LinearLayout) view.findViewById(R.id.ll_non_grapes_layout);

		tvReceiveGrapes.setOnClickListener(this);
		// Each ReboundUtil is constructed and not stored; the options rely only on what its
		// constructor does to the view.
		new ReboundUtil(tvReceiveGrapes);
		tvPressingMash.setOnClickListener(this);
		new ReboundUtil(tvPressingMash);
		tvWineCleaning.setOnClickListener(this);
		new ReboundUtil(tvWineCleaning);
		tvWineFiltering.setOnClickListener(this);
		new ReboundUtil(tvWineFiltering);
		tvWineEnzymes.setOnClickListener(this);
		new ReboundUtil(tvWineEnzymes);
		tvYeastCultures.setOnClickListener(this);
		new ReboundUtil(tvYeastCultures);
		tvChaptalization.setOnClickListener(this);
		new ReboundUtil(tvChaptalization);
		tvAcidityAdjustment.setOnClickListener(this);
		new ReboundUtil(tvAcidityAdjustment);
		tvTartrateStabilization.setOnClickListener(this);
		new ReboundUtil(tvTartrateStabilization);
		tvWineSulfuring.setOnClickListener(this);
		new ReboundUtil(tvWineSulfuring);
		tvWineAnalysis.setOnClickListener(this);
		new ReboundUtil(tvWineAnalysis);
		tvWineRacking.setOnClickListener(this);
		new ReboundUtil(tvWineRacking);
		tvWineBlending.setOnClickListener(this);
		new ReboundUtil(tvWineBlending);
		tvWineBottling.setOnClickListener(this);
		new ReboundUtil(tvWineBottling);
		tvAddTemperature.setOnClickListener(this);
		new ReboundUtil(tvAddTemperature);
		tvWineTemperature.setOnClickListener(this);
		new ReboundUtil(tvWineTemperature);

		// Hidden by default, the receive option is shown only for wine pressing or oil pressing.
		tvReceiveGrapes.setVisibility(View.GONE);

		// Wine pressing shows the receive option and hides both the non-grape group and the
		// temperature group.
		if (winePressing) {

			tvReceiveGrapes.setVisibility(View.VISIBLE);
			llNonGrapes.setVisibility(View.GONE);
			llTemperature.setVisibility(View.GONE);
		}
		if (oilProduction) {
			// For oil pressing, the same receive view is relabelled for press material, and
			// onClick sends acIdentOilPressing for it because oilProduction is true.
			if (oilPressing) {

				tvReceiveGrapes.setVisibility(View.VISIBLE);
				tvReceiveGrapes.setText(getString(R.string.oil_task_receive_press_material));
				llNonGrapes.setVisibility(View.GONE);
				llTemperature.setVisibility(View.GONE);

			} else {
				llTemperature.setVisibility(View.GONE);
				tvReceiveGrapes.setVisibility(View.GONE);
				tvPressingMash.setVisibility(View.GONE);
				tvWineEnzymes.setVisibility(View.GONE);
				tvChaptalization.setVisibility(View.GONE);
				tvAcidityAdjustment.setVisibility(View.GONE);
				tvTartrateStabilization.setVisibility(View.GONE);
				tvWineSulfuring.setVisibility(View.GONE);
				tvWineCleaning.setText(R.string.oil_cleaning);
				tvWineFiltering.setText(R.string.oil_filtering);
				tvYeastCultures.setText(R.string.oil_material);
				tvWineAnalysis.setText(R.string.oil_analysis_title);
				tvWineRacking.setText(R.string.oil_racking);
				tvWineBlending.setText(R.string.oil_blending);
				tvWineBottling.setText(R.string.oil_bottling);
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// A failed cast is swallowed, so a host without the interface leaves listener null and
			// this dialog can only report through a target fragment.
			listener = (IContextItemSelected) getActivity();
		} catch (ClassCastException e) {
			// host activity does not implement the listener
		}
	}

	@Override
	public void onClick(View view) {
		// The two defaults tell the delivery branch apart: a non-null ident means a task was
		// chosen, and a null ident means a temperature option or an unmatched view, which sends
		// contextItemText.
		CellarSwipeActivity.WineIdent selectedIdent = null;
		String contextItemText = "";

		if (view.getId() == R.id.option_item_receive_grapes) {
			if (oilProduction) {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentOilPressing;
			} else {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentGrapePressing;
			}

		} else if (view.getId() == R.id.option_item_pressing_mash) {
			selectedIdent = CellarSwipeActivity.WineIdent.acIdentWinePressingMash;
		} else if (view.getId() == R.id.option_item_wine_cleaning) {
			if (oilProduction) {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentOilCleaning;
			} else {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineCleaning;
			}

		} else if (view.getId() == R.id.option_item_wine_filtering) {
			if (oilProduction) {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentOilFiltering;
			} else {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineFiltering;
			}

		} else if (view.getId() == R.id.option_item_wine_enzymes) {
			selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineAddingEnzymes;
		} else if (view.getId() == R.id.option_item_yeast_cultures) {
			if (oilProduction) {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentAddingOilMaterial;
			} else {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineAddingYeast;
			}

		} else if (view.getId() == R.id.option_item_chaptalization) {
			selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineChaptalizarion;
		} else if (view.getId() == R.id.option_item_acidity_adjustment) {
			selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineAcidityAdj;
		} else if (view.getId() == R.id.option_item_tartrate_stabilization) {
			selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineTartrateStabilization;
		} else if (view.getId() == R.id.option_item_wine_sulfuring) {
			selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineSulfering;
		} else if (view.getId() == R.id.option_item_wine_racking) {
			if (oilProduction) {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentOilRacking;
			} else {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineRacking;
			}

		} else if (view.getId() == R.id.option_item_wine_blending) {
			if (oilProduction) {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentOilBlending;
			} else {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineBlending;
			}

		} else if (view.getId() == R.id.option_item_wine_bottling) {
			if (oilProduction) {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentOilBottling;
			} else {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineBottling;
			}

		} else if (view.getId() == R.id.option_item_wine_analysis) {
			// The analysis option maps to acClassifOliveOil in oil mode and to
			// acIdentWineCondensing otherwise.
			if (oilProduction) {
				selectedIdent = CellarSwipeActivity.WineIdent.acClassifOliveOil;
			} else {
				selectedIdent = CellarSwipeActivity.WineIdent.acIdentWineCondensing;
			}
		} else if (view.getId() == R.id.option_item_add_wine_temperature) {
			contextItemText = "contextItemFirst";
		} else if (view.getId() == R.id.option_item_wine_temperature_graph) {
			contextItemText = "contextItemSecond";
		}

		if (selectedIdent != null) {
			// A matching target request code means the dialog was opened with a target fragment,
			// which then takes precedence over the activity listener; the result travels in an
			// Intent under "selectedContextItem".
			if (getTargetRequestCode() == Constants.REQUEST_CODE_WINE_TASKS_ITEM_SELECTED) {
				Intent resultIntent = new Intent();
				resultIntent.putExtra("selectedContextItem", selectedIdent);
				getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, resultIntent);
			} else if (listener != null) {
				listener.onContextItemSelected(selectedIdent);
			}
		} else {
			// Both temperature options use the same extra key, "contextItemFirstText", and only
			// the value tells them apart; with no matching target, nothing is delivered.
			if (getTargetRequestCode() == Constants.REQUEST_CODE_WINE_TASKS_ITEM_SELECTED) {
				Intent resultIntent = new Intent();
				resultIntent.putExtra("contextItemFirstText", contextItemText);
				getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, resultIntent);
			}
		}

		// The dialog dismisses after every tap, whether or not any receiver was reached.
		this.dismiss();
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Records this class name under the Crashlytics key "screen", so crash reports show which
		// dialog was open.
		Crashlytics.setString("screen", getClass().getSimpleName());
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated with a null parent because the AlertDialog supplies the container when setView
		// is called.
		View v = inflater.inflate(R.layout.dialog_cellar_tasks, null);

		Bundle b = getArguments();
		// Only keys that are present override the fields. When isOilProduction is given as true,
		// isOilPressing must also be given, since setupOptions unboxes oilPressing in that case.
		if (b != null) {
			if (b.containsKey("isWinePressing")) {
				winePressing = b.getBoolean("isWinePressing");
			}
			if (b.containsKey("isOilProduction")) {
				oilProduction = b.getBoolean("isOilProduction");
			}
			if (b.containsKey("isOilPressing")) {
				oilPressing = b.getBoolean("isOilPressing");
			}
		}

		// A missing oil flag turns off both oil modes, so setupOptions then never reads a null
		// oilPressing.
		if (oilProduction == null) {
			oilProduction = false;
			oilPressing = false;
		}
		if (winePressing == null) {
			winePressing = false;
		}

		setupOptions(v);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(v);


		return builder.create();
	}
}
