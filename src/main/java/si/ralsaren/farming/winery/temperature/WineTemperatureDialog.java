/*
 * Lets the user record a temperature and a date for one wine container, then either posts the
 * entry to the server or queues it for later sending. onCreateDialog reads the container from the
 * arguments, builds the layout with the current date and leaves the button listeners empty.
 * onStart then replaces the Save handler so that validation can keep the dialog open. A valid
 * entry goes to sendTemperature, which posts through RestClient when online or stores an
 * OfflineRequest otherwise; a successful or queued save reports RESULT_OK to the target fragment.
 * The TextWatcher and the date callback only reset label colours that validation turned red.
 */
package si.ralsaren.farming.winery.temperature;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons;
import si.ralsaren.farming.misc.utils.ConnectionUtil;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.winery.model.ContainerTemperature;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class WineTemperatureDialog extends DialogFragment implements TextWatcher, DateWithIcons.GetDateFromView {
    private ConnectionUtil connectionUtil;
    private WineContainer container;
    private DateTime selectedDate;

    private TextView errorText;
    private EditText temperatureInput;
    private TextView temperatureColorText;
    private DateWithIcons dateLayout;

    @Override
    public void afterTextChanged(Editable s) {
        // Turns the label back to grey once the text would pass the Save check. For example, "5"
        // or ".5" resets it, while an empty field or a lone "." leaves the colour as it is.
        if(s.length() != 0 && (s.length() != 1 || !s.toString().startsWith("."))) {
            temperatureColorText.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_text));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Crashlytics.setString("screen", getClass().getSimpleName());
        connectionUtil = new ConnectionUtil(getContext());
        Bundle args = getArguments();
        // The caller must put a WineContainer under this key, since both the title below and
        // sendTemperature dereference container.
        if(args != null && args.containsKey("cellarContainer")){
            container = (WineContainer) args.getSerializable("cellarContainer");
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_cellar_container_temperature, null);
        TextView name  = (TextView) view.findViewById(R.id.dialog_container_temperature_title);
        name.setText(container.getAcName());

        // The date defaults to now, which passes the not-in-the-future check.
        selectedDate = DateTime.now();
        temperatureColorText = (TextView) view.findViewById(R.id.dialog_container_temperature_text_view);
        errorText = (TextView) view.findViewById(R.id.dialog_container_temperature_error);
        dateLayout = (DateWithIcons) view.findViewById(R.id.dialog_container_temperature_date_layout);
        dateLayout.setGetDateFromView(this);
        dateLayout.setEtDateLayout(selectedDate);
        temperatureInput = (EditText) view.findViewById(R.id.dialog_container_temperature_edit_text);
        temperatureInput.addTextChangedListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // A builder listener makes AlertDialog dismiss on every click. The real Save handling is
        // therefore attached to the button in onStart, where a failed check can leave the dialog
        // open.
        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Override in onStart()
            }
        });

        // Cancel is not replaced in onStart, so this empty listener just lets the dialog close.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Override in onStart()
            }
        });

        return builder.create();
    }

    @Override
    public void onDateSelected(DateTime date, int requestCode) {
        selectedDate = date;
        // Only a past date restores the grey title; picking another future date keeps the red
        // colour set by the Save check.
        if(selectedDate.isBefore(DateTime.now())) {
            dateLayout.setSmallTitleColor(R.color.grey_text);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, hence the guard.
        AlertDialog d = (AlertDialog) getDialog();
        if(d != null) {
            Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks always run, so the text error and the date error can be shown
                    // together.
                    boolean proceed = true;

                    String input = temperatureInput.getText().toString();
                    // Rejects only empty input and a lone ".". Other unparsable text such as "-"
                    // passes here; the NumberFormatException branch in sendTemperature then
                    // catches it, turns the label red and sends nothing.
                    if (input.length() == 0 || (input.length() == 1 && input.startsWith("."))) {
                        temperatureColorText.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                        proceed = false;
                    }

                    if(selectedDate.isAfter(DateTime.now())) {
                        dateLayout.setSmallTitleColor(R.color.light_red);
                        errorText.setText(R.string.date_after_today);
                        errorText.setVisibility(View.VISIBLE);
                        proceed = false;
                    }

                    if(proceed) {
                        sendTemperature();
                    }
                }
            });
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private void sendTemperature() {
        ContainerTemperature temperature = new ContainerTemperature();
        temperature.setAnContainerQid(container.getAnQID());
        double value;
        try {
            value = Double.parseDouble(temperatureInput.getText().toString());
        } catch (NumberFormatException e) {
            temperatureColorText.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
            return;
        }
        temperature.setAnTemp(value);
        // Joda's LocalDateTime text is ISO-8601 with no zone offset, so the selected date-time is
        // sent without a zone.
        temperature.setAdDate(String.valueOf(selectedDate.toLocalDateTime()));

        if(connectionUtil.isOnline()) {
            RestClient.getApiService().sendTemperatureRequest(temperature, new Callback<JSONObject>() {
                @Override
                public void success(JSONObject responseData, Response response) {
                    ResponseHelper responseHelper = new ResponseHelper(response);
                    // Only a successful response closes the dialog; a rejected one shows the error
                    // text and keeps the dialog open for another try.
                    if (responseHelper.isSuccess()) {
                        Log.d("WineTemperatureDialog", "sendPurchaseReversalRequest onSuccess: " + responseHelper.getJsonResponse());
                        // Requires the caller to have set a target fragment before showing the
                        // dialog.
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
                        dismiss();
                    } else {
                        Log.d("WineTemperatureDialog", "sendPurchaseReversalRequest onFailure: " + responseHelper.getJsonResponse());
                        errorText.setText(R.string.temperature_error);
                        errorText.setVisibility(View.VISIBLE);
                    }
                }

                // Transport failures are only logged; no message is shown and the dialog stays
                // open.
                @Override
                public void failure(RetrofitError error) {
                    Log.d("WineTemperatureDialog", "sendPurchaseReversalRequest onFailure: " + error.toString());
                }
            });
        } else {
            // Offline, the same ContainerTemperature is serialised with Gson and queued instead of
            // sent.
            String body = new Gson().toJson(temperature);
            saveTemperatureOffline(body);
        }
    }

    private void saveTemperatureOffline(String body) {
        // The request holds the action name, a display label from resources, the JSON body and the
        // time it was queued.
        OfflineRequest request = new OfflineRequest(getContext(), "setWineContainerTemperature", getString(R.string.add_wine_temperature),
                "" , body, new DateUtil().getFormattedDateAndTime(DateTime.now().getMillis()));
        request.save();
        // A queued save reports RESULT_OK exactly like a server success, so the target fragment
        // cannot tell the two apart.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
        dismiss();
    }
}
