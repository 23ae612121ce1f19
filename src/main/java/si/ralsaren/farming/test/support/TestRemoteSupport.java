/*
 * Starts a remote-support request: the user types a reason, confirms a dialog, and the reason is
 * sent to the server. The session id from the server is passed in the "id" extra to the waiting
 * screen. The send button first checks whether the remote-support app is installed. If it is, a
 * confirmation dialog leads to sendRequest; if not, a dialog offers the store page. Dialog choices
 * come back through onDialogPositiveButton, which tells the dialogs apart by their id strings.
 */
package si.ralsaren.farming.test.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.test.support.model.IslSession;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class TestRemoteSupport extends BaseActivity implements View.OnClickListener, BaseDialog.DialogYesNoListener{
    private Button sendButton;
    private EditText reasonInput;

    /**
     * Returns true only when getPackageInfo finds the package; NameNotFoundException is swallowed
     * and gives false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return installed;
    }


    /**
     * Checks again that the reason is not empty, because this runs from a dialog some time after
     * the click check. The reason gets a "FA Mobile: " prefix, so "pump broken" is sent as "FA
     * Mobile: pump broken".
     */
    private void sendRequest(){
        if(!reasonInput.getText().toString().isEmpty()) {
            showProgressDialog();
            String reason = "FA Mobile: "+reasonInput.getText().toString();
            RestClient.getApiService().getIslUserID(reason, new Callback<IslSession>() {
                private void handleSession(IslSession islSession, Response response) {
                    dismissProgressDialog();
                    ResponseHelper responseHelper = new ResponseHelper(response);
                    // Only a success status moves on. The waiting screen opens on top of this one,
                    // which is not finished and stays in the back stack.
                    if (responseHelper.isSuccess()) {
                       Bundle extras = new Bundle();
                        extras.putString("id", islSession.getAnuserid());

                        Intent intent = new Intent(TestRemoteSupport.this, SupportWaitingActivity.class);
                        intent.putExtras(extras);
                        startActivity(intent);

                    } else {
                        SnackBarUtil.showSimpleSnackBar(reasonInput, getString(R.string.error_connecting_remote));
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The failure path also dismisses the progress dialog, so the dialog is not
                    // left showing after a transport error.
                    dismissProgressDialog();
                    SnackBarUtil.showSimpleSnackBar(reasonInput, getString(R.string.error_connecting_remote));
                }

                @Override
                public void success(IslSession session, Response response) {
                    handleSession(session, response);
                }
            });
        }
    }


    /**
     * An empty reason shows a hint snackbar and no dialog. Otherwise, the dialog shown depends on
     * whether the app is installed, and that dialog's id decides what its positive button does
     * later.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == sendButton.getId()) {
            boolean isInstalled = isAppInstalled("com.islonline.isllight.mobile.android");
            if(!reasonInput.getText().toString().isEmpty()) {
                BaseDialog notification;
                if (isInstalled) {
                    Bundle extras = new Bundle();
                    extras.putString("dialogId", "dialogTermsAndConditions");
                    extras.putString("dialogTitle", getString(R.string.support_notification));
                    extras.putString("dialogMessage", getString(R.string.support_notification_message));
                    extras.putBoolean("showPositiveButton", true);
                    extras.putBoolean("showNegativeButton", true);
                    notification = new BaseDialog();
                    notification.setArguments(extras);
                    notification.show(fragmentManager, "dialogTermsAndConditions");
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("dialogId", "dialogMissingApplication");
                    extras.putString("dialogTitle", getString(R.string.missing_application));
                    extras.putString("dialogMessage", getString(R.string.missing_application_dialog));
                    extras.putBoolean("showPositiveButton", true);
                    extras.putBoolean("showNegativeButton", true);
                    notification = new BaseDialog();
                    notification.setArguments(extras);
                    notification.show(fragmentManager, "dialogMissingApplication");
                }
            }else{
                SnackBarUtil.showSimpleSnackBar(reasonInput, getString(R.string.support_remote_help));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_remote_support);
        setCrashlyticsScreenName(getClass().getSimpleName());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.remote_support).toUpperCase(Locale.getDefault()));
        }

        sendButton = (Button)findViewById(R.id.btn_support_send);
        sendButton.setOnClickListener(this);
        reasonInput = (EditText)findViewById(R.id.et_support_reason);
        preferenceManager.setStringPrefs("helpIdKey", "1004253");
    }

    @Override
    public void onDialogNegativeButton(String dialogId) {

    }

    @Override
    public void onDialogNeutralButton(String dialogId) {

    }

    /**
     * The two ids are checked separately; a dialog with any other id, or a null id, does nothing.
     * The missing-application path tries the market scheme first and falls back to the web store
     * page when no app can handle it.
     */
    @Override
    public void onDialogPositiveButton(String dialogId) {
        if(dialogId !=null){
            if(dialogId.equals("dialogTermsAndConditions")){
                sendRequest();
            }
            if(dialogId.equals("dialogMissingApplication")){
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.islonline.isllight.mobile.android")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.islonline.isllight.mobile.android")));
                }
            }
        }
    }
}
