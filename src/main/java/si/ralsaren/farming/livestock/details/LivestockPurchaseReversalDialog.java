package si.ralsaren.farming.livestock.details;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import si.ralsaren.farming.R;

/**
 * Asks whether to reverse the animal's purchase and answers the target fragment under its request code
 * (RESULT_OK or RESULT_CANCELED), like LivestockEliminationReverseDialog.
 */
public class LivestockPurchaseReversalDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_text, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);
        TextView textViewTitle = (TextView) v.findViewById(R.id.dialog_text_tv_title);
        textViewTitle.setText(R.string.purchase_reversal);
        textViewTitle.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
        TextView textViewMessage = (TextView) v.findViewById(R.id.dialog_text_tv_message);
        textViewMessage.setText(R.string.purchase_reversal_message_livestock1);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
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
