package si.ralsaren.farming.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.constants.HelpConstants;
import si.ralsaren.farming.misc.dialogs.AboutUsDialog;
import si.ralsaren.farming.misc.utils.LocalizationUtil;

/**
 * Settings (drawer Settings): the app language, chosen from LocalizationUtil's languages
 * (setLanguage stores it and restarts at the login screen), and the about dialog.
 */
public class SettingsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String[] LANGUAGES = {LocalizationUtil.lan_EN, LocalizationUtil.lan_SL, LocalizationUtil.lan_HR,
            LocalizationUtil.lan_SR, LocalizationUtil.lan_MK, LocalizationUtil.lan_DE, LocalizationUtil.lan_IT,
            LocalizationUtil.lan_RO, LocalizationUtil.lan_PL, LocalizationUtil.lan_RU, LocalizationUtil.lan_UK};

    private LocalizationUtil localizationUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_plugins);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_settings_plugins));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.settings);
        }
        preferenceManager.setStringPrefs("helpIdKey", HelpConstants.SETTINGS);
        localizationUtil = new LocalizationUtil(this);

        String current = preferenceManager.getStringPrefs("language");
        ArrayList<String> names = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < LANGUAGES.length; i++) {
            names.add(localizationUtil.getLanguageName(LANGUAGES[i]));
            if (LANGUAGES[i].equals(current)) {
                checked = i;
            }
        }
        ListView languages = findViewById(R.id.list_languages_plugins);
        languages.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        languages.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            languages.setItemChecked(checked, true);
        }
        languages.setOnItemClickListener(this);

        findViewById(R.id.btn_about_plugins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AboutUsDialog().show(getSupportFragmentManager(), "aboutUs");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        localizationUtil.setLanguage(LANGUAGES[position]);
        finish();
    }
}
