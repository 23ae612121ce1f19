/*
 * Builds a two-button confirmation dialog with a fixed title and an HTML message read from the
 * fragment arguments under "dialogMessage". Either button reports back to the target fragment's
 * onActivityResult with the target request code, RESULT_OK or RESULT_CANCELED, and the hosting
 * activity's intent. A target fragment must be set before the dialog is shown, because both
 * handlers call it without a null check.
 */
package si.ralsaren.farming.livestock.elimination;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import si.ralsaren.farming.R;

/**
 * LivestockEliminationCancelDialog class.
 *
 */
public class LivestockEliminationCancelDialog extends DialogFragment {

    /**
     * Starts empty so that the text view has a value to render when no message argument is
     * supplied.
     */
    private String message = "";

    /**
     * Builds the confirmation dialog and reports the chosen button to the target fragment.
     *
     * @return Created dialog widget
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // Without the "dialogMessage" key, the message stays empty and the dialog shows only its
        // title and buttons.
        if (arguments != null && arguments.containsKey("dialogMessage"))
            message = arguments.getString("dialogMessage");

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_text, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);

        TextView textViewTitle = (TextView) v.findViewById(R.id.dialog_text_tv_title);
        textViewTitle.setText(R.string.cancel_elimination);
        textViewTitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
        TextView textViewMessage = (TextView) v.findViewById(R.id.dialog_text_tv_message);
        // Lets a long message scroll inside its text view instead of being cut off.
        textViewMessage.setMovementMethod(new ScrollingMovementMethod());

        // Renders markup in the message, such as bold tags, instead of showing the tags as literal
        // text.
        textViewMessage.setText(Html.fromHtml(message));

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Passing the target request code lets the receiving fragment tell this answer
                // apart from its other results.
                getTargetFragment().onActivityResult(
                        getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());


            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                getTargetFragment().onActivityResult(
                        getTargetRequestCode(), Activity.RESULT_CANCELED, getActivity().getIntent());
            }
        });
        return builder.create();
    }
}
