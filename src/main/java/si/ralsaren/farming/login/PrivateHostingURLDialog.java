/*
 * Lets the user enter a private server address, checks it, and keeps it only if a test call to
 * that server succeeds. onCreateDialog inflates the layout, routes every button to onClick and
 * pre-fills the address saved earlier. onClick checks the format and the protocol: https goes
 * straight to connectToServer, while plain http first needs a confirmation step. connectToServer
 * saves the address, rebuilds the RestClient service and sends a test call; a successful response
 * dismisses the dialog after 2 seconds, and any other outcome goes through showConnectionError.
 * The visibility of the layouts is the only record of which step the dialog is in.
 */
package si.ralsaren.farming.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * Dialog for entering the private server url.
 * After a successful connection test it dismisses itself with a 2s delay.
 */
public class PrivateHostingURLDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Every view field is assigned in onCreateDialog, and onClick and the network callbacks assume
     * they are already set.
     */
    private TextView saveButton;
    private TextView cancelButton;
    private TextView serverMessage;
    private TextView cancelNotSecureButton;
    private TextView confirmNotSecureButton;
    /**
     * One error area serves every message: invalid format, missing protocol, the plain http
     * warning and a failed connection; serverMessage holds the current text.
     */
    private LinearLayout serverUrlErrorLayout;
    private LinearLayout checkingConnectionLayout;
    private LinearLayout serverUrlLayout;
    private LinearLayout saveCancelServerLayout;
    private LinearLayout confirmNotSecureLayout;
    private EditText serverIpInput;
    private PreferenceManager preferenceManager;

    /**
     * Clears the saved server url and shows the error message
     * so the user knows the server could not be reached.
     */
    private void showConnectionError() {
        // An empty string is written rather than leaving the tested address, so onCreateDialog,
        // which skips empty values, will not pre-fill a server that failed.
        preferenceManager.setStringPrefs("serverUrl", "");
        serverMessage.setText(getResources().getString(R.string.cannot_connect_server));
        serverUrlErrorLayout.setVisibility(View.VISIBLE);
        checkingConnectionLayout.setVisibility(View.GONE);
        // Brings back the Save/Cancel row that connectToServer hid, so the user can edit and
        // retry.
        saveCancelServerLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Only sets the text and shows the given layout; it hides nothing else, so callers hide other
     * layouts themselves.
     */
    private void showMessage(LinearLayout linearLayout, TextView textView, String message) {
        textView.setText(message);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Send a test call to the server and checks for the response.
     * If the response was successful, the url was entered correctly
     * and the dialog dismisses itself, otherwise show an error to the user.
     *
     * @param url - Entered url of the private server connection
     */
    private void connectToServer(String url) {
        // The url is stored, and marked as the server to use, before the test call so the rebuilt
        // api service below is created against it; a failed test clears it again.
        preferenceManager.setStringPrefs("serverUrl", url);
        preferenceManager.setBoolPrefs("isLocalHost", true);
        confirmNotSecureLayout.setVisibility(View.GONE);
        serverUrlErrorLayout.setVisibility(View.GONE);
        saveCancelServerLayout.setVisibility(View.GONE);
        checkingConnectionLayout.setVisibility(View.VISIBLE);
        RestClient.clearApiService();
        RestClient.getApiService().getTestConnection(new Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                handleTestResponse(jsonObject, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // The reply can arrive after the fragment has been removed, and getResources
                // inside showConnectionError needs an attached fragment.
                if (isAdded()) {
                    showConnectionError();
                }
            }

            private void handleTestResponse(JSONObject jsonObject, Response response) {
                // Success is judged from the HTTP Response through ResponseHelper; the parsed JSON
                // body is not inspected.
                ResponseHelper respHelper = new ResponseHelper(response);
                if (isAdded()) {
                    if (respHelper.isSuccess()) {
                        // Dismiss the dialog after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may be removed during the 2000 ms wait, so
                                // attachment is checked again when the delayed task runs.
                                if (isAdded()) {
                                    dismiss();
                                }
                            }
                        }, 2000);
                    } else {
                        showConnectionError();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each click first clears any earlier error, so only the message for this click is shown.
        serverUrlErrorLayout.setVisibility(View.GONE);

        String newServerUrl;
        // Check which button was pressed
        if (view.getId() == saveButton.getId()) {
            String url = serverIpInput.getText().toString();
            if (!Patterns.WEB_URL.matcher(url).matches()) {
                showMessage(serverUrlErrorLayout, serverMessage, getString(R.string.invalid_url));
                return;
            }
            if (URLUtil.isHttpsUrl(url)) {
                newServerUrl = serverIpInput.getText().toString();
                connectToServer(newServerUrl);
            } else if (URLUtil.isHttpUrl(url)) {
                // The address stays in serverIpInput while the input is hidden, and the confirm
                // branch reads it from there.
                serverUrlLayout.setVisibility(View.GONE);
                saveCancelServerLayout.setVisibility(View.GONE);
                showMessage(serverUrlErrorLayout, serverMessage, getString(R.string.not_https_url_nofitication));
                confirmNotSecureLayout.setVisibility(View.VISIBLE);
            } else {
                showMessage(serverUrlErrorLayout, serverMessage, getString(R.string.http_https_protocol_missing));
            }
        } else if (view.getId() == cancelButton.getId()) {
            dismiss();
        } else if (view.getId() == confirmNotSecureButton.getId()) {
            // Restores the hidden input and buttons, then tests the same text; connectToServer
            // hides the Save/Cancel row again while the test runs.
            serverUrlLayout.setVisibility(View.VISIBLE);
            saveCancelServerLayout.setVisibility(View.VISIBLE);
            newServerUrl = serverIpInput.getText().toString();
            connectToServer(newServerUrl);
        } else if (view.getId() == cancelNotSecureButton.getId()) {
            // Returns to the editing state without storing anything.
            serverUrlLayout.setVisibility(View.VISIBLE);
            saveCancelServerLayout.setVisibility(View.VISIBLE);
            serverUrlErrorLayout.setVisibility(View.GONE);
            confirmNotSecureLayout.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null root is passed because the AlertDialog supplies the parent when setView is used.
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_private_server_url, null);
        preferenceManager = new PreferenceManager(DataLabFarming.appContext);

        saveButton = (TextView) dialogLayout.findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this);

        cancelButton = (TextView) dialogLayout.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);

        serverMessage = (TextView) dialogLayout.findViewById(R.id.tv_server_message);

        cancelNotSecureButton = (TextView) dialogLayout.findViewById(R.id.tv_cancel_not_secure);
        cancelNotSecureButton.setOnClickListener(this);

        confirmNotSecureButton = (TextView) dialogLayout.findViewById(R.id.tv_confirm_not_secure);
        confirmNotSecureButton.setOnClickListener(this);

        serverUrlErrorLayout = (LinearLayout) dialogLayout.findViewById(R.id.linear_layout_server_url_error);
        checkingConnectionLayout = (LinearLayout) dialogLayout.findViewById(R.id.linear_layout_checking_connection);
        serverUrlLayout = (LinearLayout) dialogLayout.findViewById(R.id.linear_layout_server_url);
        saveCancelServerLayout = (LinearLayout) dialogLayout.findViewById(R.id.linear_layout_save_cancel_server);
        confirmNotSecureLayout = (LinearLayout) dialogLayout.findViewById(R.id.linear_layout_confirm_not_secure_url);
        serverIpInput = (EditText) dialogLayout.findViewById(R.id.et_server_ip);

        //Populate input with previously set server url if any
        String serverUrl = preferenceManager.getStringPrefs("serverUrl");
        // Covers both a missing value and the empty string that showConnectionError writes.
        if (serverUrl != null && !serverUrl.isEmpty()) {
            serverIpInput.setText(serverUrl);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogLayout);
        return builder.create();
    }

}
