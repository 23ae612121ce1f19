/*
 * Shows the login screen for the trap service, prefilled with the username and password kept in
 * preferences. Pressing the login button or the keyboard send action runs validateInput and then
 * submitLogin, which reads the fields, writes them back to preferences and starts a background
 * job. The job fetches an OAuth access token, stores it under TOKENOAUTH, then fetches the user
 * for the saved username. The result reaches the finishing callback through the userWrapper field,
 * not the job's return value. When a user came back, the screen opens DeviceListActivity with that
 * user's subject id.
 */
package si.ralsaren.efos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.arasthel.asyncjob.AsyncJob;
import com.squareup.picasso.Picasso;

import retrofit.RetrofitError;

import si.ralsaren.efos.model.User;
import si.ralsaren.efos.model.UserWrapper;
import si.ralsaren.efos.network.AccessToken;
import si.ralsaren.efos.network.RestClientEfosCpi;
import si.ralsaren.efos.network.RestClientOAuth;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.SnackBarUtil;

public class TrapViewLoginActivity extends BaseActivity implements TextWatcher, View.OnClickListener,
        TextView.OnEditorActionListener
{
    /**
     * Last credentials loaded from or written to preferences; submitLogin refreshes them from the
     * input fields before saving.
     */
    private String          username;
    private String          password;

    private SwipeRefreshLayout  swipeRefresh;
    private TextView            usernameLabel;
    private TextView            passwordLabel;
    private EditText            usernameInput;
    private EditText            passwordInput;
    /**
     * Set by the background job and read by the finish callback; it stays null after a failed
     * request, and that is what stops navigation.
     */
    private UserWrapper userWrapper;
    /**
     * Token from the latest OAuth request; its type and value are also kept together as one string
     * in preferences.
     */
    private AccessToken accessToken;

    private void setupViews()
    {
        preferenceManager.setStringPrefs("helpIdKey", "1003393");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        toolbar.setBackgroundResource(android.R.color.transparent);
        
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        
        // get credentials from preferences

        username = preferenceManager.getStringPrefs("efosUsername");
        password = preferenceManager.getStringPrefs("efosPassword");

        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.main_green);
        // Pull-to-refresh is turned off; the layout serves only as a progress spinner, enabled
        // just while the login job runs.
        swipeRefresh.setEnabled(false);

        Button loginButton = findViewById(R.id.button_login);
        loginButton.setOnClickListener(this);

        usernameLabel = findViewById(R.id.text_view_username);
        passwordLabel = findViewById(R.id.text_view_password);
        usernameInput = findViewById(R.id.edit_text_username);
        // The text is set after the watcher is attached, so afterTextChanged runs for the restored
        // value and a non-empty one resets its label color.
        usernameInput.addTextChangedListener(this);
        usernameInput.setText(username);
        passwordInput = findViewById(R.id.edit_text_password);
        passwordInput.addTextChangedListener(this);
        // Only the password field has an editor action listener, so the send action is handled
        // from this field alone.
        passwordInput.setOnEditorActionListener(this);
        passwordInput.setText(password);
    
        ImageView ivLogo = findViewById(R.id.login_picture);
    
        Picasso.with(this)
                .load(R.drawable.efos)
                .into(ivLogo);
    }

    private void submitLogin()
    {
        // The username is trimmed but the password is kept as typed, so spaces around a password
        // become part of it.
        username = usernameInput.getEditableText().toString().trim();
        password = passwordInput.getEditableText().toString();

        // Credentials must be saved before the job starts, because the job reads the username back
        // from preferences rather than from the field.
        saveCredentials();
        startLoginJob();
    }

    private void startLoginJob() {

        // The spinner needs the layout enabled to show; both are undone in onFinished.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setEnabled(true);

        new AsyncJob.AsyncJobBuilder<Boolean>().doInBackground(new AsyncJob.AsyncAction<Boolean>() {
            @Override
            public Boolean doAsync()
            {
                return runRequest();
            }

            public Boolean runRequest()
            {
                try
                {
                    // Cleared first so that a failure leaves null and the finish callback does not
                    // navigate with a user from an earlier attempt.
                    userWrapper = null;
                    accessToken = RestClientOAuth.getApiService(getApplicationContext()).getAccessToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                            "YOUR_USERNAME", "YOUR_PASSWORD", "password");

                    // Stored as token type, a space, then the token; for example type Bearer and
                    // token abc give "Bearer abc".
                    preferenceManager.setStringPrefs("TOKENOAUTH", accessToken.getTokenType() + " " + accessToken.getAccessToken());
                    userWrapper = RestClientEfosCpi.getApiService(getApplicationContext()).getUserCPI(preferenceManager.getStringPrefs("efosUsername"));
                }
                catch (RetrofitError e)
                {
                    if (e.getMessage() != null) {
                        Log.d("TrapViewLoginActivity", e.getMessage());
                    }
                    // RetrofitError covers network and HTTP failures of either request, and both
                    // cases show the same username error.
                    SnackBarUtil.showSimpleSnackBar(usernameInput, getResources().getString(R.string.erorr_username));
                }
                // Returns true on success and failure alike; the outcome is carried by userWrapper
                // instead.
                return true;
            }
        }).doWhenFinished(new AsyncJob.AsyncResultAction<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                onFinished(result);
            }

            private void onFinished(Boolean result) {

                // Runs after the background step, so the spinner stops whatever the outcome.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setEnabled(false);

                if (userWrapper != null) {

                    Toast.makeText(getApplicationContext(), "Result was: " + userWrapper.getUser().getName(), Toast.LENGTH_SHORT).show();

                    User user = userWrapper.getUser();
                    Bundle bundle = new Bundle();
                    // Only the subject id is passed on, under the EfosSubjectID key.
                    bundle.putInt("EfosSubjectID", user.getIdSubject());

                    Intent intent = new Intent(TrapViewLoginActivity.this, DeviceListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

        }).create().start();
    }

    private void saveCredentials()
    {
        // save credentials to shared preferences
        preferenceManager.setStringPrefs("efosUsername", username);
        preferenceManager.setStringPrefs("efosPassword", password);
    }

    private boolean validateInput()
    {
        // Checks the raw text, so a username of only spaces passes here and is then saved as empty
        // after the trim in submitLogin; the password is not checked.
        if(usernameInput.getText().toString().isEmpty())
        {
            // The label stays red until the user types a non-empty value, as afterTextChanged
            // resets it only then.
            usernameLabel.setTextColor(ContextCompat.getColor(this, R.color.red));

            return false;
        }

        return true;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // One watcher serves both fields, so comparing identity with each field's Editable tells
        // which one changed.
        if(s == usernameInput.getEditableText())
        {
            // Clearing a field keeps its current color, so a red label is never reset by emptying
            // it.
            if(s.length() == 0) return;

            usernameLabel.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text));
        }

        else if(s == passwordInput.getEditableText())
        {
            if(s.length() == 0) return;

            passwordLabel.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.button_login:
                // Only the login button registers this listener, so no other id reaches the
                // switch.
                if(validateInput()) submitLogin();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, which looks up views in it.
        setContentView(R.layout.activity_efos_login);

        setupViews();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        switch(actionId)
        {
            case EditorInfo.IME_ACTION_SEND:
                // Send is consumed even when validation fails; any other action returns false and
                // gets the default handling.
                if(validateInput()) submitLogin();
                return true;
        }

        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
