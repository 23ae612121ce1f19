/*
 * A login form that checks both fields are filled in, saves the entered username and password in
 * preferences, and then opens DeviceListActivity. initViews fills the fields from earlier saved
 * values and registers this activity as text watcher, click listener and editor-action listener.
 * The login button and the keyboard's send action both run validateFields and then submitLogin.
 * Error labels turn red when a field is empty and return to grey once that field gets text again.
 */
package si.ralsaren.freedom_grow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;

public class FreedomGrowLoginActivity extends BaseActivity implements TextWatcher, View.OnClickListener,
        TextView.OnEditorActionListener {
    private TextView usernameError;
    private TextView passwordError;
    private EditText usernameField;
    private EditText passwordField;

    private String username;
    private String password;

    private void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }

        // Writes this fixed help id under "helpIdKey" each time the screen opens, replacing any
        // earlier value.
        String helpURL = "1003393";
        preferenceManager.setStringPrefs("helpIdKey", helpURL);

        username = preferenceManager.getStringPrefs("pluginUsername");
        password = preferenceManager.getStringPrefs("pluginPassword");

        Button loginButton = (Button) findViewById(R.id.login_button);
        loginButton.setOnClickListener(this);

        usernameError = (TextView) findViewById(R.id.username_error);
        passwordError = (TextView) findViewById(R.id.password_error);

        usernameField = (EditText) findViewById(R.id.email_field);
        usernameField.addTextChangedListener(this);
        // The text watcher is added before setText, so filling in a saved non-empty value also
        // runs afterTextChanged and sets the label grey.
        usernameField.setText(username);

        passwordField = (EditText) findViewById(R.id.password_field);
        passwordField.addTextChangedListener(this);
        passwordField.setOnEditorActionListener(this);
        passwordField.setText(password);

        ImageView loginImage = (ImageView) findViewById(R.id.login_picture);

        Picasso.with(FreedomGrowLoginActivity.this).load(R.drawable.efos).into(loginImage);
    }

    /**
     * Only the username is trimmed. The password is saved exactly as typed, spaces included.
     */
    private void submitLogin() {
        // store the values at the time of the login attempt.
        username = usernameField.getEditableText().toString().trim();
        password = passwordField.getEditableText().toString();

        // Saved before leaving this screen so the next visit fills the fields with these values.
        savePreferences();

        startActivity(new Intent(FreedomGrowLoginActivity.this, DeviceListActivity.class));
    }

    private void savePreferences() {
        preferenceManager.setStringPrefs("pluginUsername", username);
        preferenceManager.setStringPrefs("pluginPassword", password);
    }

    /**
     * Both fields are always checked, with no early return, so if both are empty both labels turn
     * red at once and the result is false.
     */
    private boolean validateFields() {
        boolean allValid = true;

        if (usernameField.getText().toString().isEmpty()) {
            usernameError.setTextColor(ContextCompat.getColor(FreedomGrowLoginActivity.this, R.color.red));
            allValid = false;
        }

        if (passwordField.getText().toString().isEmpty()) {
            passwordError.setTextColor(ContextCompat.getColor(FreedomGrowLoginActivity.this, R.color.red));
            allValid = false;
        }
        return allValid;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Finds which field changed by comparing Editable references, because one watcher serves
        // both fields.
        if (s == usernameField.getEditableText()) {
            // Clearing a field leaves its label as it was. Only typing text resets it to grey.
            if (s.length() == 0) return;

            usernameError.setTextColor(ContextCompat.getColor(FreedomGrowLoginActivity.this, R.color.light_grey_text));
        } else if (s == passwordField.getEditableText()) {
            if (s.length() == 0) return;

            passwordError.setTextColor(ContextCompat.getColor(FreedomGrowLoginActivity.this, R.color.light_grey_text));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.login_button) {
            if (validateFields()) {
                submitLogin();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freedom_grow_login);
        setCrashlyticsScreenName(this.getClass().getSimpleName());

        initViews();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's send action submits. Returning true consumes that action even when
        // validation fails, while other actions return false.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (validateFields()) {
                submitLogin();
            }

            return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
