/*
 * Login screen that prefills the stored username and password and checks that both fields are
 * non-empty. It then saves them to preferences and sends them in one asynchronous request. Login
 * counts as accepted when the first ReturnDataSet entry exists and has a non-empty last-date
 * value. In that case the stations list is opened; otherwise a snackbar reports bad credentials.
 * The swipe layout is never pulled by the user and serves only as a progress indicator while a
 * request runs. Validation turns the error labels red, and the text listener turns them back to
 * grey.
 */
package si.ralsaren.metos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.metos.model.User;
import si.ralsaren.metos.model.UserWrapper;
import si.ralsaren.metos.network.RestClientMetos;

public class MetosLoginActivity extends BaseActivity implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {

    private EditText usernameField, passwordField;
    /**
     * Copies of the field text: set from preferences at start and from the fields on each attempt.
     * requestLogin sends these values.
     */
    private String username, password;
    private TextView usernameError, passwordError;
    private SwipeRefreshLayout swipeRefreshLayout;

    private void initViews() {
        preferenceManager.setStringPrefs("helpIdKey", "1003393");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        username = preferenceManager.getStringPrefs("metosUsername");
        password = preferenceManager.getStringPrefs("metosPassword");

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.metosSwipeContainer);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_green);
        // Disabled so the user cannot pull it; requestLogin enables it only for the length of a
        // request.
        swipeRefreshLayout.setEnabled(false);

        Button loginButton = (Button) findViewById(R.id.login_button);
        loginButton.setOnClickListener(this);

        usernameError = (TextView) findViewById(R.id.username_error);
        passwordError = (TextView) findViewById(R.id.password_error);

        usernameField = (EditText) findViewById(R.id.username);
        // The listener is registered before setText, so prefilling the fields already runs
        // afterTextChanged.
        usernameField.addTextChangedListener(this);
        usernameField.setText(username);

        passwordField = (EditText) findViewById(R.id.password);
        passwordField.addTextChangedListener(this);
        passwordField.setOnEditorActionListener(this);
        passwordField.setText(password);

        ImageView imageView = (ImageView) findViewById(R.id.login_picture);

        Picasso.with(this)
                .load(R.drawable.metos)
                .into(imageView);
    }

    /**
     * Only the username is trimmed; the password is kept exactly as typed. Both are saved before
     * the request, so they are stored even when the login is then rejected.
     */
    private void attemptLogin() {
        username = usernameField.getEditableText().toString().trim();
        password = passwordField.getEditableText().toString();

        savePreferences();
        requestLogin();

    }

    private void requestLogin() {

        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(true);

        RestClientMetos.getApiService().getMetosUser(username, password, new Callback<User>() {

            @Override
            public void success(User user, Response response) {

                // A null user leaves the screen without any message and only clears the indicator.
                if (user != null) {
                    try {

                        // Only the first entry is checked, and an empty list counts as a rejected
                        // login.
                        UserWrapper returnDataSet = user.getReturnDataSet().isEmpty() ? null : user.getReturnDataSet().get(0);

                        // An empty last-date value also counts as rejected. A null one throws
                        // NullPointerException, which is handled below with the same message, as
                        // is a null ReturnDataSet.
                        if (returnDataSet == null || returnDataSet.getF_user_last_date().isEmpty()) {
                            Snackbar.make(passwordField, getString(R.string.erorr_username_and_password), Snackbar.LENGTH_LONG).show();
                        } else {
                            startActivity(new Intent(MetosLoginActivity.this, MetosStationsListActivity.class));
                        }

                    } catch (NullPointerException e) {
                        Snackbar.make(passwordField, getString(R.string.erorr_username_and_password), Snackbar.LENGTH_LONG).show();
                    }
                }

                // Runs after every success, whether the login was accepted or not.
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void failure(RetrofitError error) {
                // No message is shown on a request failure; the indicator is only cleared.
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
            }
        });
    }

    private void savePreferences() {
        preferenceManager.setStringPrefs("metosUsername", username);
        preferenceManager.setStringPrefs("metosPassword", password);
    }

    /**
     * Both fields are checked, so both labels can turn red in one attempt. A username of only
     * spaces passes here but is trimmed to empty in attemptLogin.
     */
    private boolean validateInput() {
        boolean valid = true;

        if (usernameField.getText().toString().isEmpty()) {
            usernameError.setTextColor(ContextCompat.getColor(this, R.color.red));
            valid = false;
        }

        if (passwordField.getText().toString().isEmpty()) {
            passwordError.setTextColor(ContextCompat.getColor(this, R.color.red));
            valid = false;
        }

        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metos_login);
        setCrashlyticsScreenName(getClass().getSimpleName());

        initViews();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the send action is handled and consumed; other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (validateInput()) {
                attemptLogin();
            }

            return true;
        }

        return false;
    }

    @Override
    public void onClick(View view) {

        // Only the login button is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.login_button: {
                if (validateInput()) {
                    attemptLogin();
                }

                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Empty on purpose
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //Empty on purpose
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Compared by identity to tell which field changed, since this activity listens to both.
        // Empty text keeps the current colour, so a red label stays red until something is typed.
        if (s == usernameField.getEditableText()) {
            if (s.length() == 0) {
                return;
            }

            usernameError.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text));
        } else if (s == passwordField.getEditableText()) {
            if (s.length() == 0) {
                return;
            }

            passwordError.setTextColor(ContextCompat.getColor(this, R.color.light_grey_text));
        }
    }
}
