package si.ralsaren.farming.glass.activity;

import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.farming.glass.model.TimelineItem;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.stub.mirror.MirrorApiServer;

import static org.junit.Assert.assertEquals;

/** The Glass timeline screen (livestock details "send to glass") against the Mirror API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GlassTimelineTest {

    private MirrorApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new MirrorApiServer().start();
        PreferenceManager preferences = new PreferenceManager(DataLabFarming.appContext);
        preferences.setStringPrefs("mirrorApiUrl", server.url());
        preferences.setStringPrefs("glassAccessToken", "glass-token-farmer");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void timelineCardsAreListedNewestFirst() {
        TestGlassActivity glass = Robolectric.buildActivity(TestGlassActivity.class).setup().get();
        ListView timeline = glass.findViewById(R.id.list_glass_timeline_plugins);
        AppTestSupport.waitUntil(() -> timeline.getAdapter() != null);
        assertEquals(2, timeline.getAdapter().getCount());
        assertEquals("card-2", ((TimelineItem) timeline.getAdapter().getItem(0)).getId());
    }
}
