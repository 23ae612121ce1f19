/*
 * Runs two network calls in sequence: onCreate picks a path from the "Livestock" extra, and a
 * successful post chains into the timeline load, so only loadTimeline ever fills the list. Both
 * calls read the access token from preferences at call time. Failed requests and caught JSON
 * errors all end in the same retry snackbar anchored on listView. The callbacks use listView, so
 * it must be found before either request starts.
 */
package si.ralsaren.farming.glass.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.glass.TimelineItemsAdapter;
import si.ralsaren.farming.glass.model.GlassLivestockObject;
import si.ralsaren.farming.glass.model.JsonHelper;
import si.ralsaren.farming.glass.model.MockData;
import si.ralsaren.farming.glass.model.TimelineItem;
import si.ralsaren.farming.glass.network.MirrorApiNetwork;
import si.ralsaren.farming.misc.utils.SnackBarUtil;

/**
 * Google Glass timeline screen (opened from the livestock details "send to glass"): posts the
 * animal of the "Livestock" extra to the Mirror API timeline (POST timeline), then lists the cards
 * of the timeline (GET timeline) with TimelineItemsAdapter. The Mirror access token is read from
 * pref glassAccessToken.
 */
public class TestGlassActivity extends BaseActivity {

    /**
     * Target of the timeline adapter and the anchor view for every error snackbar.
     */
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_glass_plugins);
        listView = findViewById(R.id.list_glass_timeline_plugins);
        // A missing extra skips the post and only shows the current timeline.
        LiveStockRoom livestock = (LiveStockRoom) getIntent().getSerializableExtra("Livestock");
        if (livestock != null) {
            sendToTimeline(livestock);
        } else {
            loadTimeline();
        }
    }

    /** Posts the animal's card (name, id, status) to the timeline, then lists the timeline. */
    private void sendToTimeline(LiveStockRoom livestock) {
        GlassLivestockObject glassLivestock = new GlassLivestockObject();
        glassLivestock.setLivestockName(livestock.getAcName());
        glassLivestock.setLivestockID(livestock.getAcAnimal());
        glassLivestock.setLivestockStatus(livestock.getAcStatus());
        JsonHelper card = new JsonHelper(MockData.getLivestockHtmlString(glassLivestock));
        card.buildCLivestockCard(true);
        // The helper gets no bundle id here, so buildJson gives the card a fresh random bundle id;
        // the card carries one delete menu item and is marked as bundle cover.
        MirrorApiNetwork.postOnTimeline(this, preferenceManager.getStringPrefs("glassAccessToken"), card.buildJson(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The timeline is fetched only after the post has completed, so the listed items
                // are read after the new card was accepted.
                loadTimeline();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                SnackBarUtil.showSimpleSnackBar(listView, getString(R.string.error_try_again));
            }
        });
    }

    private void loadTimeline() {
        MirrorApiNetwork.getTimeLine(this, preferenceManager.getStringPrefs("glassAccessToken"), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // optJSONArray gives null when "items" is absent or not an array, and toString
                    // then throws NullPointerException; that is caught below together with
                    // JSONException from a malformed body.
                    String items = new JSONObject(responseString).optJSONArray("items").toString();
                    // The TypeToken keeps the element type, so Gson builds TimelineItem objects by
                    // field name instead of generic maps.
                    ArrayList<TimelineItem> timeline = new Gson().fromJson(items, new TypeToken<ArrayList<TimelineItem>>() {}.getType());
                    listView.setAdapter(new TimelineItemsAdapter(timeline, TestGlassActivity.this));
                } catch (JSONException | NullPointerException e) {
                    SnackBarUtil.showSimpleSnackBar(listView, getString(R.string.error_try_again));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                SnackBarUtil.showSimpleSnackBar(listView, getString(R.string.error_try_again));
            }
        });
    }
}
