package si.ralsaren.farming.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.fabric.FabricEvent;
import si.ralsaren.farming.misc.userprefs.Database;
import si.ralsaren.farming.misc.userprefs.DatabaseDetails;
import si.ralsaren.farming.misc.userprefs.PreferenceNames;
import si.ralsaren.offline.Constants;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.rest.RestClient;

/**
 * The launcher: signs in to the farm server with a user name and password (or a country's demo
 * account), lets the user pick one of the company databases and opens the main screen.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
        LoginDatabasesDialog.DatabaseDialogListener, DemoUserLoginDialog.CountryDialogListener {

    private static final String DEMO_USER_NAME = "demo";
    private static final String DEMO_PASSWORD = "demo";

    private EditText userNameField;
    private EditText passwordField;
    private CheckBox autoLoginBox;
    private TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCrashlyticsScreenName(getClass().getSimpleName());
        if (preferenceManager.getBoolPrefs(PreferenceNames.AUTO_LOGIN) && preferenceManager.getSavedDatabaseDetails() != null) {
            openMainScreen();
            return;
        }
        setContentView(R.layout.activity_login);
        userNameField = findViewById(R.id.et_user_name);
        passwordField = findViewById(R.id.et_password);
        autoLoginBox = findViewById(R.id.cb_auto_login);
        errorView = findViewById(R.id.tv_login_error);
        userNameField.setText(preferenceManager.getStringPrefs(PreferenceNames.USERNAME));
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_demo_login).setOnClickListener(this);
        findViewById(R.id.tv_private_server).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        errorView.setVisibility(View.GONE);
        if (view.getId() == R.id.btn_login) {
            String userName = userNameField.getText().toString().trim();
            if (userName.isEmpty() || passwordField.getText().toString().isEmpty()) {
                showError(getString(R.string.error_empty_field));
                return;
            }
            preferenceManager.setBoolPrefs(PreferenceNames.IS_DEMO, false);
            logIn(userName, passwordField.getText().toString());
        } else if (view.getId() == R.id.tv_demo_login) {
            DemoUserLoginDialog dialog = new DemoUserLoginDialog();
            Bundle arguments = new Bundle();
            arguments.putStringArrayList("dialogData", new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.demo_countries))));
            dialog.setArguments(arguments);
            dialog.show(fragmentManager, "demoUserLoginDialog");
        } else if (view.getId() == R.id.tv_private_server) {
            new PrivateHostingURLDialog().show(fragmentManager, "privateHostingURLDialog");
        }
    }

    @Override
    public void onCountrySelected(String country) {
        preferenceManager.setBoolPrefs(PreferenceNames.IS_DEMO, true);
        Localisation.setLocalisation(this, country);
        logIn(DEMO_USER_NAME, DEMO_PASSWORD);
    }

    /** Asks the server for the user's databases; the credentials go with every request. */
    private void logIn(String userName, String password) {
        preferenceManager.setStringPrefs(PreferenceNames.USERNAME, userName);
        preferenceManager.setStringPrefs(PreferenceNames.PASSWORD, password);
        preferenceManager.setBoolPrefs(PreferenceNames.AUTO_LOGIN, autoLoginBox.isChecked());
        showProgressDialog();
        RestClient.getApiService().getDatabases(new Callback<ArrayList<Database>>() {
            @Override
            public void success(ArrayList<Database> databases, Response response) {
                dismissProgressDialog();
                if (databases == null || databases.isEmpty()) {
                    showError(getString(R.string.no_data));
                    return;
                }
                LoginDatabasesDialog dialog = new LoginDatabasesDialog();
                Bundle arguments = new Bundle();
                arguments.putSerializable("dialogData", databases);
                arguments.putBoolean("demo_account", preferenceManager.getBoolPrefs(PreferenceNames.IS_DEMO));
                dialog.setArguments(arguments);
                dialog.show(fragmentManager, "loginDatabasesDialog");
            }

            @Override
            public void failure(RetrofitError error) {
                loginFailed(error);
            }
        });
    }

    @Override
    public void onDatabaseSelected(Database database) {
        Database previous = preferenceManager.getSavedDatabase();
        if (previous != null && !previous.getDbId().equals(database.getDbId())) {
            // another farm: its data is downloaded into empty stores, as on a first start
            AppDatabase.Companion.getRoomDatabase(this).close();
            AppDatabase.Companion.destroyInstance();
            preferenceManager.deleteOfflinePrefsAndDatabase();
            DbSession.closeForDBdelete();
            deleteDatabase(Constants.getDatabaseFilename());
            preferenceManager.setBoolPrefs(PreferenceNames.USER_LAUNCHED_BEFORE, false);
        }
        preferenceManager.setSavedDatabase(database);
        showProgressDialog();
        RestClient.getApiService().getDatabaseDetailInfo(new Callback<DatabaseDetails>() {
            @Override
            public void success(DatabaseDetails details, Response response) {
                dismissProgressDialog();
                preferenceManager.setSavedDatabaseDetails(details);
                setCrashlyticsEvent(FabricEvent.LOGIN);
                openMainScreen();
            }

            @Override
            public void failure(RetrofitError error) {
                loginFailed(error);
            }
        });
    }

    private void loginFailed(RetrofitError error) {
        dismissProgressDialog();
        if (error.getResponse() != null && error.getResponse().getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            preferenceManager.setStringPrefs(PreferenceNames.PASSWORD, "");
            showError(getString(R.string.erorr_username_and_password));
        } else {
            showError(getString(R.string.cannot_connect_server));
        }
    }

    private void showError(String message) {
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    private void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
