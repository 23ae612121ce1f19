/*
 * Shows the details of a failed OfflineRequest passed under the "offlineRequest" argument. It
 * displays the error message plus the sent JSON and the error JSON, each pretty-printed in a
 * section that collapses or expands when its header row is tapped. Without that argument, only the
 * inflated layout and the OK button appear. The dialog closes on OK or on a touch outside it.
 */
package si.ralsaren.farming.misc.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import si.ralsaren.farming.R;
import si.ralsaren.offline.model.request.OfflineRequest;

public class ErrorDialog extends DialogFragment {

    private OfflineRequest offlineRequest;

    /**
     * Re-indents JSON with Gson pretty printing, so {"a":1} becomes a three-line block indented by
     * two spaces. Any parse failure returns the input unchanged, so a non-JSON error body is still
     * shown as is.
     */
    private String prettyPrintJson(String json) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonParser jp = new JsonParser();

        JsonElement je;
        try {
            je = jp.parse(json);
        } catch (Exception ex) {
            // jp didn't manage to parse Json
            // return source
            return json;
        }

        return gson.toJson(je);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Crashlytics.setString("screen", getClass().getSimpleName());

        // Read arguments
        Bundle bundle = this.getArguments();
        if (bundle != null) {

            if (bundle.containsKey("offlineRequest")) {
                // Read with getSerializable, so the request is stored in the Bundle as a
                // Serializable.
                offlineRequest = (OfflineRequest) bundle.getSerializable("offlineRequest");
            }
        }

        View dialogContent = this.getActivity().getLayoutInflater().inflate(R.layout.dialog_error, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogContent);

        if (offlineRequest != null) {
            TextView tv_error_message = dialogContent.findViewById(R.id.tv_error_message);
            tv_error_message.setText(offlineRequest.getErrorMessage());


            ImageView image_sent_json_carret = dialogContent.findViewById(R.id.image_sent_json_carret);
            ImageView image_error_json_carret = dialogContent.findViewById(R.id.image_error_json_carret);

            final TextView tv_sent_json = dialogContent.findViewById(R.id.tv_sent_json);
            tv_sent_json.setText(prettyPrintJson(offlineRequest.getJson()));

            // Show/hide
            LinearLayout layout_sent_json = dialogContent.findViewById(R.id.layout_sent_json);
            layout_sent_json.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle decides from the current visibility, so the initial state comes
                    // from the layout. A hidden section shows the expand caret and an open one
                    // shows the collapse caret.
                    if (tv_sent_json.getVisibility() == View.VISIBLE) {
                        image_sent_json_carret.setImageResource(R.drawable.ic_expand);
                        tv_sent_json.setVisibility(View.GONE);
                    } else {
                        image_sent_json_carret.setImageResource(R.drawable.ic_collapse);
                        tv_sent_json.setVisibility(View.VISIBLE);
                    }
                }
            });

            final TextView tv_error_json = dialogContent.findViewById(R.id.tv_error_json);
            tv_error_json.setText(prettyPrintJson(offlineRequest.getErrorJsonMessage()));

            // Show/hide
            LinearLayout layout_error_json = dialogContent.findViewById(R.id.layout_error_json);
            layout_error_json.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same toggle logic for the error JSON section, with its own caret.
                    if (tv_error_json.getVisibility() == View.VISIBLE) {
                        image_error_json_carret.setImageResource(R.drawable.ic_expand);
                        tv_error_json.setVisibility(View.GONE);
                    } else {
                        image_error_json_carret.setImageResource(R.drawable.ic_collapse);
                        tv_error_json.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        builder.setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        // Touching outside the dialog cancels it, in addition to the OK button.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
