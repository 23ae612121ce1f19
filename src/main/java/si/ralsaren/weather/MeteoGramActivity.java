/*
 * Shows a web-rendered meteogram for one location. onCreate reads the location id that
 * MeteoBlueForecastActivity put in the extras, then loads BASE_URL + "/MeteoGram/" + id into a
 * WebView with pinch zoom on and the on-screen zoom buttons hidden.
 */
package si.ralsaren.weather;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.weather.network.RestClientMeteoBlue;

public class MeteoGramActivity extends BaseActivity {

    private String location;

    /**
     * Leaves location null when there are no extras or the key is absent.
     */
    private void readLocationFromIntent() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("acLocationMeteoGram")) {
                location = bundle.getString("acLocationMeteoGram");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meteogram_graphs);
        setCrashlyticsScreenName(getClass().getSimpleName());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        readLocationFromIntent();

        WebView webView = (WebView) findViewById(R.id.main_image);

        // The id is appended as it is, so it must already be usable as a path segment.
        webView.loadUrl(RestClientMeteoBlue.BASE_URL + "/MeteoGram/" + location);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);

    }
}
