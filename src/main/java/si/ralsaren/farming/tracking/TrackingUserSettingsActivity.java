/*
 * Screen where the user turns background location tracking on or off and picks the interval and
 * distance used by TrackingService. The switch passes through ensureLocationPermission; when
 * permission is missing, the outcome arrives later through onDialogPositiveButton and
 * onRequestPermissionsResult, which then apply the stored trackingEnabled flag. Seek bar moves
 * write the "trackingTimeBetween" (ms) and "trackingDistanceBetween" (m) preferences and restart
 * the service so it reloads them. refreshSettingsLabels maps those preferences back to seek bar
 * positions and label text.
 */
package si.ralsaren.farming.tracking;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.TimeWithIcons;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.dialogs.GoToSettingsDialog;
import si.ralsaren.farming.misc.utils.SnackBarUtil;

public class TrackingUserSettingsActivity extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener,
        TimeWithIcons.GetTimeFromView,
        BaseDialog.DialogYesNoListener
{

    private TimeWithIcons hourFromView;
    private TimeWithIcons hourToView;
    private SwitchCompat trackingSwitch;
    private Intent serviceIntent;
    private SeekBar timeSeekBar;
    private SeekBar metersSeekBar;
    private TextView timeBetweenText;
    private TextView metersBetweenText;
    private TextView descriptionText;
    /**
     * Counts seek bar callbacks; the first two only store preferences and do not restart the
     * service, which covers the setProgress calls that refreshSettingsLabels makes during
     * onCreate.
     */
    private int progressChangeCount = 0;
    /**
     * Current UTC millis shifted by the default zone's offset; wrapping them in UTC then shows
     * local wall-clock time, so at UTC+2 a 10:00 UTC moment becomes 12:00 UTC.
     */
    private long localNowMillis = DateTimeZone.getDefault().convertUTCToLocal(DateTime.now().getMillis());
    private DateTime selectedDateTime = new DateTime(localNowMillis).withZone(DateTimeZone.UTC);
    private LinearLayout settingsLayout;
    private RelativeLayout disabledLayout;
    /**
     * Switch state the user asked for, kept so it can be applied after an asynchronous permission
     * result.
     */
    private boolean trackingEnabled;

    /**
     * Finds a running service by matching its class name against every service reported by
     * ActivityManager.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Switches between the settings and disabled layouts. Enabling starts the service only if it
     * is not already running; disabling always stops it.
     */
    private void setTrackingActive(boolean enable) {
        if (enable) {
            settingsLayout.setVisibility(View.VISIBLE);
            disabledLayout.setVisibility(View.GONE);

            if (isServiceRunning(TrackingService.class)) {
                Log.d("TrackingSettings", "Service already working");
            } else {
                startService(serviceIntent);
            }
        } else {
            settingsLayout.setVisibility(View.GONE);
            disabledLayout.setVisibility(View.VISIBLE);

            stopService(serviceIntent);
        }
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it shows the rationale
     * dialog or requests the permission with code 200 and returns false, leaving
     * onDialogPositiveButton or onRequestPermissionsResult to finish the change.
     */
    private boolean ensureLocationPermission() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an expanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                // Dialog
                Bundle args = new Bundle();
                String dialogId = "dialogLocationPermissionExplanation";
                args.putString("dialogId", dialogId);

                int color = ContextCompat.getColor(this, R.color.green);
                args.putInt("dialogTitleColor", color);

                args.putString("dialogTitle", getString(R.string.location_permission_explanation_title));
                args.putString("dialogMessage", getString(R.string.location_permission_explanation_message));
                args.putBoolean("showPositiveButton", true);

                BaseDialog dialog = new BaseDialog();
                dialog.setArguments(args);
                dialog.setCancelable(true);
                dialog.show(getSupportFragmentManager(), dialogId);

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        200);

            }

            return false;
        } else {
            return true;
        }
    }

    private void resetTrackingSwitch() {
        // The listener is detached so that unchecking the switch here does not re-enter
        // onCheckedChanged and ask for permission again.
        trackingSwitch.setOnCheckedChangeListener(null);
        trackingSwitch.setChecked(false);
        trackingEnabled = false;
        trackingSwitch.setOnCheckedChangeListener(this);
    }

    private void refreshSettingsLabels() {
        final int timeBetween = preferenceManager.getIntPrefs("trackingTimeBetween");
        // An unset preference reads as 0 and falls back to 2 minutes and 100 m. A seek bar
        // position is one less than the value in whole units: 120000 ms gives 120000 / 60 / 1000 -
        // 1 = 1, and 300 m gives 300 / 100 - 1 = 2.
        final int timeBetweenDefault = 2 * 60 * 1000;

        timeSeekBar.setProgress((timeBetween == 0 ? timeBetweenDefault : timeBetween) / 60 / 1000 - 1);

        final int distanceBetween = preferenceManager.getIntPrefs("trackingDistanceBetween");
        final int distanceBetweenDefault = 100;

        metersSeekBar.setProgress((distanceBetween == 0 ? distanceBetweenDefault : distanceBetween) / 100 - 1);

        String description = getString(R.string.tracking_settings_help_description,
                String.valueOf(distanceBetween == 0 ? distanceBetweenDefault : distanceBetween),
                String.valueOf((timeBetween == 0 ? timeBetweenDefault : timeBetween) / 60 / 1000));

        descriptionText.setText(description);
        // Labels are rebuilt from the seek bar positions by adding 1 back, so position 1 shows 2
        // minutes and position 2 shows 300 m.
        timeBetweenText.setText(String.valueOf(timeSeekBar.getProgress() + 1) + " " + getString(R.string.minutes_short));
        metersBetweenText.setText(String.valueOf((metersSeekBar.getProgress() + 1) * 100) + " " + getString(R.string.meters_short));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == trackingSwitch.getId()) {
            trackingEnabled = isChecked;
            // When permission is missing, trackingEnabled is kept and the switch stays as toggled
            // until the permission result applies it or resets it.
            if (ensureLocationPermission()) {
                setTrackingActive(trackingEnabled);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_user_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.settings).toUpperCase(Locale.getDefault()));
        }

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A dialog offering the location settings appears when the GPS provider is off or no
        // LocationManager is available.
        if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new GoToSettingsDialog(this).showGPSSettings();
        }

        settingsLayout = findViewById(R.id.linear_layout_tracking_settings);
        disabledLayout = findViewById(R.id.relative_layout_tracking_disabled);

        // Time from view
        hourFromView = findViewById(R.id.et_tracking_hour_from);
        hourFromView.setGetTimeFromView(this);
        hourFromView.setSmallTitleColor(R.color.black);
        hourFromView.setEtHint(R.string.choose_hour);

        // Time to view
        hourToView = findViewById(R.id.et_tracking_hour_to);
        hourToView.setGetTimeFromView(this);
        hourToView.setSmallTitleColor(R.color.black);
        hourToView.setEtHint(R.string.choose_hour);

        trackingSwitch = findViewById(R.id.switchTracking);
        trackingSwitch.setOnCheckedChangeListener(this);

        timeBetweenText = findViewById(R.id.tv_time_between);
        metersBetweenText = findViewById(R.id.tv_meters_between);
        descriptionText = findViewById(R.id.tv_tracking_settings_description);

        timeSeekBar = findViewById(R.id.seek_bar_time_between);
        timeSeekBar.setOnSeekBarChangeListener(this);
        metersSeekBar = findViewById(R.id.seek_bar_meters_between);
        metersSeekBar.setOnSeekBarChangeListener(this);

        // The listener is already attached here, so checking the switch for a running service goes
        // through onCheckedChanged; because the service is running, setTrackingActive then only
        // changes the layouts.
        trackingSwitch.setChecked(isServiceRunning(TrackingService.class));

        // Runs after the switch is set and calls setProgress on both seek bars, which can reach
        // onProgressChanged and write the preferences back.
        refreshSettingsLabels();

        preferenceManager.setStringPrefs("helpIdKey", "1005774");

        serviceIntent = new Intent(this, TrackingService.class);
    }

    @Override
    public void onTimeSelected(DateTime dateTime, int viewId) {
        if (viewId == hourFromView.getId()) {
            // Copies only the hour and minute of the chosen time and keeps the date of
            // selectedDateTime.
            selectedDateTime = selectedDateTime.withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
        }

        if (viewId == hourToView.getId()) {
            selectedDateTime = selectedDateTime.withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
        }
    }

    @Override
    public void onDialogPositiveButton(String dialogId) {
        if (dialogId != null && dialogId.equals("dialogLocationPermissionExplanation")) {
            // The user has seen the explanation, so the fine location permission is now requested
            // with the same code 200 that onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    200);
        }
    }

    @Override
    public void onDialogNegativeButton(String dialogId) {

    }

    @Override
    public void onDialogNeutralButton(String dialogId) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for programmatic changes as well as user moves. Each position maps to a stored
        // value: time position p stores (p + 1) minutes in ms, so 4 stores 300000; distance
        // position p stores (p + 1) * 100 m, so 2 stores 300.
        progressChangeCount++;

        if (seekBar.getId() == timeSeekBar.getId()) {
            preferenceManager.setIntPrefs("trackingTimeBetween", (progress + 1) * 60 * 1000);
        }
        if (seekBar.getId() == metersSeekBar.getId()) {
            preferenceManager.setIntPrefs("trackingDistanceBetween", (progress + 1) * 100);
        }

        // Calling startService on a running TrackingService runs onStartCommand again, which
        // rebuilds its tracker from the new preferences.
        if (progressChangeCount > 2) {
            // Refresh service
            startService(new Intent(this, TrackingService.class));

            // Refresh label
            refreshSettingsLabels();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                // An empty result, as when the request is cancelled, counts as not granted and
                // resets the switch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setTrackingActive(trackingEnabled);
                } else {
                    // A denial with no rationale left to show means the system will not ask again,
                    // so a snackbar tells the user instead.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                        SnackBarUtil.showSimpleSnackBar(trackingSwitch, getString(R.string.location_permission_denied_message));
                    }
                    resetTrackingSwitch();
                }
                break;
        }
    }
}
