/*
 * Shows attachments as a checkbox list and returns the user's choice to the hosting activity.
 * onAttach takes the activity as ISelectedAttachment. onCreateDialog reads the list from the
 * "dailyTaskAttachmentList" argument and pre-checks the rows whose isSelected is true. On OK, each
 * row's checked state is written back into the same DailyTaskResource objects before the list is
 * handed to the listener; Cancel dismisses without touching the list.
 */
package si.ralsaren.farming.manufacturing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.manufacturing.Interface.ISelectedAttachment;
import si.ralsaren.farming.manufacturing.model.DailyTaskResource;

public class TasksAttachmentsDialog extends DialogFragment {

    /**
     * Stays null when the activity does not implement the interface, because the cast failure is
     * only logged.
     */
    private ISelectedAttachment attachmentListener;
    /**
     * Set only from the arguments; onCreateDialog reads its size, so the "dailyTaskAttachmentList"
     * key must be supplied.
     */
    private ArrayList<DailyTaskResource> attachments;
    private ListView attachmentsList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            attachmentListener = ((ISelectedAttachment) context);
        } catch (ClassCastException e) {
            Log.d("WorkItemToolsDialog", "Activity doesn't implement the ISelectedWorkers interface");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Records the class name as the current screen for crash reports.
        Crashlytics.setString("screen",getClass().getSimpleName());

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("dailyTaskAttachmentList")) {
                attachments = (ArrayList<DailyTaskResource>) bundle.getSerializable("dailyTaskAttachmentList");
            }
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_tools, null);

        // The multiple-choice row layout shows each resource's toString next to a checkbox.
        ArrayAdapter<DailyTaskResource> dailyTaskResourceArrayAdapter = new ArrayAdapter<DailyTaskResource>(getActivity(), android.R.layout.simple_list_item_multiple_choice, attachments);

        TextView title = (TextView) rootView.findViewById(R.id.dialog_title);
        title.setText(getString(R.string.attachments));

        attachmentsList = (ListView) rootView.findViewById(R.id.dialog_tool_multi_lv);
        attachmentsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        attachmentsList.setAdapter(dailyTaskResourceArrayAdapter);
        for (int i = 0; i < attachments.size(); i++) {
            if (attachments.get(i).isSelected()) {
                attachmentsList.setItemChecked(i, true);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Positions never checked read as false from the sparse array, so OK also clears
                // rows the user unchecked; for example, a pre-checked row 1 that is unchecked ends
                // with setSelected(false).
                SparseBooleanArray sparseBooleanArray = attachmentsList.getCheckedItemPositions();
                for (int i = 0; i < attachmentsList.getCount(); i++) {
                    attachments.get(i).setSelected(sparseBooleanArray.get(i));
                }
                // The listener gets the same list instance, now updated in place.
                attachmentListener.onAttachmentSelected(attachments);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });

        return builder.create();
    }
}
