/*
 * Asks whether the clicked table row is the current or the desired state, reports the answer to
 * its target fragment, then closes.
 */
package si.ralsaren.farming.winery.wine_tasks.info.wine_scale_dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import si.ralsaren.farming.R;

public class WineScaleTypeDialog extends DialogFragment implements View.OnClickListener {
    private TextView mCurrentButton;
    private TextView mTargetButton;

    /**
     * Sends a RESULT_OK intent whose "isWineScaleCurrent" extra is true for current and false for
     * target, under the target's request code, then dismisses; a target fragment must have been
     * set.
     */
    private void returnResult(boolean currentSelected) {
        Bundle dosePayload = new Bundle();
        dosePayload.putBoolean("isWineScaleCurrent", currentSelected);

        Intent returnIntent = new Intent();
        returnIntent.putExtras(dosePayload);

        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored and leave the dialog open.
        if (view.getId() == mCurrentButton.getId())
            returnResult(true);
        else if (view.getId() == mTargetButton.getId())
            returnResult(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.dialog_wine_scale_type, null);

        mCurrentButton = (TextView) dialogView.findViewById(R.id.tv_wine_scale_type_current);
        mCurrentButton.setOnClickListener(this);
        mTargetButton = (TextView) dialogView.findViewById(R.id.tv_wine_scale_type_target);
        mTargetButton.setOnClickListener(this);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // No buttons are added, so the two text views are the only way to answer.
        builder.setView(dialogView);

        return builder.create();
    }
}
