/*
 * A generic text dialog configured only by argument Bundle keys: title and its background colour,
 * an HTML message, and up to three buttons. Each button click casts the hosting activity to
 * DialogYesNoListener and passes dialogId back, so the host can tell its dialogs apart. The host
 * activity must implement that interface whenever buttons are shown. The positive callback fires
 * only when dialogId is set; the negative and neutral callbacks fire even with a null id.
 */
package si.ralsaren.farming.misc.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import si.ralsaren.farming.R;

public class BaseDialog extends DialogFragment {

    /**
     * Opaque key echoed back in every button callback.
     */
    private String dialogId;
    private String dialogTitle;
    /**
     * Zero counts as "no colour", so the title's background is left as laid out.
     */
    private int dialogTitleColor;
    private String dialogMessage;
    private String positiveButtonText;
    private String negativeButtonText;
    private String neutralButtonText;

    public interface DialogYesNoListener {
        void onDialogPositiveButton(String dialogId);
        void onDialogNegativeButton(String dialogId);
        void onDialogNeutralButton(String dialogId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Defaults when a key is absent: the title is shown and all three buttons are hidden.
        boolean showTitle = true, showPositiveButton = false, showNegativeButton = false, showNeutralButton = false;

        // Read arguments
        Bundle bundle = this.getArguments();
        // Only keys that are present overwrite the defaults. The neutral button's flag is read
        // from "neutralButton" and its label from "dialogButtonText".
        if (bundle != null) {

            if (bundle.containsKey("dialogId")) {
                dialogId = bundle.getString("dialogId");
            }
            if (bundle.containsKey("showTitle")) {
                showTitle = bundle.getBoolean("showTitle");
            }
            if (bundle.containsKey("dialogTitleColor")) {
                dialogTitleColor = bundle.getInt("dialogTitleColor");
            }
            if (bundle.containsKey("dialogTitle")) {
                dialogTitle = bundle.getString("dialogTitle");
            }
            if (bundle.containsKey("dialogMessage")) {
                dialogMessage = bundle.getString("dialogMessage");
            }
            if (bundle.containsKey("dialogPositiveButtonText")) {
                positiveButtonText = bundle.getString("dialogPositiveButtonText");
            }
            if (bundle.containsKey("dialogNegativeButtonText")) {
                negativeButtonText = bundle.getString("dialogNegativeButtonText");
            }
            if (bundle.containsKey("showPositiveButton")) {
                showPositiveButton = bundle.getBoolean("showPositiveButton");
            }
            if (bundle.containsKey("showNegativeButton")) {
                showNegativeButton = bundle.getBoolean("showNegativeButton");
            }
            if (bundle.containsKey("neutralButton")) {
                showNeutralButton = bundle.getBoolean("neutralButton");
            }
            if (bundle.containsKey("dialogButtonText")) {
                neutralButtonText = bundle.getString("dialogButtonText");
            }
        }

        // Inflated without a parent because the AlertDialog supplies the container.
        View dialogContent = getActivity().getLayoutInflater().inflate(R.layout.dialog_text, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogContent);

        TextView dialog_title = dialogContent.findViewById(R.id.dialog_text_tv_title);
        if (showTitle) {
            dialog_title.setText(dialogTitle);
            if (dialogTitleColor != 0) {
                dialog_title.setBackgroundColor(dialogTitleColor);
            }
        }
        else
            dialog_title.setVisibility(View.GONE);

        TextView dialog_message = dialogContent.findViewById(R.id.dialog_text_tv_message);
        // Lets a long message scroll inside its own TextView.
        dialog_message.setMovementMethod(new ScrollingMovementMethod());

        if (dialogMessage != null) {
            // API 24 and later need the flags overload of fromHtml; older releases use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dialog_message.setText(Html.fromHtml(dialogMessage, Html.FROM_HTML_MODE_LEGACY));
            } else {
                dialog_message.setText(Html.fromHtml(dialogMessage));
            }
        }

        // The label falls back to the localized "ok" string; the click is forwarded only when
        // dialogId is set.
        if (showPositiveButton) {
            if (positiveButtonText == null)
                positiveButtonText = getString(R.string.ok);
            builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (dialogId != null) {
                        DialogYesNoListener dialogYesNoListener = (DialogYesNoListener) getActivity();
                        dialogYesNoListener.onDialogPositiveButton(dialogId);
                    }
                }
            });
        }


        // The label falls back to the localized "cancel" string; this click is forwarded even when
        // dialogId is null.
        if (showNegativeButton) {
            if (negativeButtonText == null)
                negativeButtonText = getString(R.string.cancel);
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DialogYesNoListener dialogYesNoListener = (DialogYesNoListener) getActivity();
                    dialogYesNoListener.onDialogNegativeButton(dialogId);
                }
            });
        }

        // There is no default neutral label, so the button needs both the flag and its text.
        if (showNeutralButton && neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    DialogYesNoListener dialogYesNoListener = (DialogYesNoListener) getActivity();
                    dialogYesNoListener.onDialogNeutralButton(dialogId);
                }
            });
        }

        return builder.create();
    }

}
