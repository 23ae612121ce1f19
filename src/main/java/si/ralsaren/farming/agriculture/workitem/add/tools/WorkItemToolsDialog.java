package si.ralsaren.farming.agriculture.workitem.add.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import si.ralsaren.db_room.model.SetResursRoom;
import si.ralsaren.farming.R;

/**
 * Multi-choice dialog for tools; the result goes either to the target fragment or to the host
 * activity.
 */
public class WorkItemToolsDialog extends DialogFragment {

	private ListView listView;

	/**
	 * Calling activity must implement this interface to receive the selected item
	 */
	private ISelectedTools listener;

	/**
	 * This list holds all the data for the dialog list
	 */
	private ArrayList<SetResursRoom> tools;

	/**
	 * Boolean is true if {@link WorkItemToolsDialog} is called from a fragment; the result then goes to the target fragment
	 */
	private boolean fromFragment;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// An activity not implementing ISelectedTools is only logged, so fromFragment must be true
		// in that case or OK has no listener.
		try {
			//instation of activity that calls the listener
			listener = (ISelectedTools) context;
		} catch (ClassCastException e) {
			Log.d("WorkItemToolsDialog", "Activity doesn't implement the ISelectedWorkers interface");
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Crashlytics.setString("screen", getClass().getSimpleName());

		//Get the arguments from calling dialog fragment
		Bundle dialogData = getArguments();
		if (dialogData != null) {
			if (dialogData.containsKey("toolsList")) {
				// The dialog reads and writes the selected flags on this list; "toolsList" must be
				// present, since it is iterated right after creation.
				tools = (ArrayList<SetResursRoom>) dialogData.getSerializable("toolsList");
			}
			if (dialogData.containsKey("isFragment")) {
				fromFragment = dialogData.getBoolean("isFragment");
			}
		}


		View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_tools, null);

		//list
		ArrayAdapter<SetResursRoom> adapter = new ArrayAdapter<>(
				getActivity(), android.R.layout.simple_list_item_multiple_choice, tools);
		listView = dialogLayout.findViewById(R.id.dialog_multi_choice_listview);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(adapter);


		//setting selected items
		for (int i = 0; i < tools.size(); i++) {
			if (tools.get(i).getSelected()) {
				listView.setItemChecked(i, true);
			}
		}


		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setView(dialogLayout);

		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				SparseBooleanArray checked = listView.getCheckedItemPositions();

				for (int i = 0; i < listView.getCount(); i++) {
					// Every item is overwritten, so unchecked positions reset to false; a position
					// absent from the array reads as false.
					tools.get(i).setSelected(checked.get(i));
				}

				if (fromFragment) {
					Bundle res = new Bundle();
					res.putSerializable("selectedTools", tools);
					// The result goes through onActivityResult under "selectedTools", with the
					// target's request code and RESULT_OK.
					getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(res));

				} else {
					//Pass data back to calling activity with listener implementation
					listener.onToolsSelected(tools);
				}
			}
		});

		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dismiss();
			}
		});

		return builder.create();
	}


}
