/*
 * One login button starts a background job that fetches an OAuth token and then the CPI user named
 * by the efosUsername preference. When the job finishes, it shows that user's name in a toast. The
 * token is saved to the TOKENOAUTH preference before the user request runs. The background action
 * passes its result to the finish callback only through the userWrapper field.
 */
package si.ralsaren.efos.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.arasthel.asyncjob.AsyncJob;

import retrofit.RetrofitError;

import si.ralsaren.efos.model.UserWrapper;
import si.ralsaren.efos.network.AccessToken;
import si.ralsaren.efos.network.RestClientEfosCpi;
import si.ralsaren.efos.network.RestClientOAuth;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;

public class CIPTrapViewActivity extends BaseActivity implements View.OnClickListener {


    /**
     * The background job writes this field and the finish callback reads it. If either request
     * throws, it keeps its earlier value, which is null before the first success.
     */
    private UserWrapper userWrapper;
    private AccessToken accessToken;

    Button loginButton;

    @Override
    public void onClick(View view) {
        if(view.getId() == loginButton.getId()){
            new AsyncJob.AsyncJobBuilder<Boolean>()
                    .doInBackground(new AsyncJob.AsyncAction<Boolean>() {
                        @Override
                        public Boolean doAsync() {
                            try {
                                accessToken = RestClientOAuth.getApiService(getApplicationContext()).getAccessToken("YOUR_EFOS_GRANT_KEY", "YOUR_EFOS_CLIENT_ID", "YOUR_EFOS_PASSWORD", "YOUR_EFOS_USER", "password");
                                // Stored as the token type, a space and the token, for example
                                // "Bearer abc". It is saved before the user request is made.
                                preferenceManager.setStringPrefs("TOKENOAUTH", accessToken.getTokenType() + " " + accessToken.getAccessToken());
                                Log.d("CIPTrapViewActivity", accessToken.getTokenType());

                                // RUN RequestAPI
                                userWrapper = RestClientEfosCpi.getApiService(getApplicationContext()).getUserCPI(preferenceManager.getStringPrefs("efosUsername"));
                            } catch (RetrofitError error) {
                                // Retrofit errors are only logged. The action still returns true,
                                // so the finish callback runs either way and relies on the null
                                // check below.
                                Log.d("CIPTrapViewActivity", error.getMessage());
                            }
                            return true;
                        }

                    }).doWhenFinished(new AsyncJob.AsyncResultAction<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean) {
                    // Shows the toast only when a user record exists.
                    if(userWrapper != null)
                        Toast.makeText(getApplicationContext(), "Result was: " + userWrapper.getUser().getName(), Toast.LENGTH_SHORT).show();
                }
            }).
                    create().start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ciptrap_view);

        // Stored in a field so onClick can compare the clicked view's id with this button's id.
        loginButton = (Button) findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);

    }


}
