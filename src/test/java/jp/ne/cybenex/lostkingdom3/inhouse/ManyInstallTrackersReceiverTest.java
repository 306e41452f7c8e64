package jp.ne.cybenex.lostkingdom3.inhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ManyInstallTrackersReceiverTest {
    private static final String ACTION = "com.android.vending.INSTALL_REFERRER";

    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences referrerPrefs() {
        return context.getSharedPreferences("referrer", Context.MODE_PRIVATE);
    }

    private static void assertEachTrackerGot(int times) {
        for (String tracker : new String[] {"InstallReceiver", "CampaignTrackingReceiver", "IgawReceiver"}) {
            assertEquals(tracker, times, ShadowLog.getLogsForTag(tracker).size());
        }
    }

    @Test
    public void broadcastStoresDecodedReferrerAndReachesTrackers() {
        context.sendBroadcast(new Intent(ACTION).putExtra("referrer", "utm_source%3Dmail%26utm_medium%3Dcpc"));
        // sendBroadcast only queues delivery, so the looper must idle before the receiver has run.
        shadowOf(Looper.getMainLooper()).idle();

        // "%3D" decodes to "=" and "%26" to "&", which gives this plain query string.
        assertEquals("utm_source=mail&utm_medium=cpc", referrerPrefs().getString("raw_referrer", null));
        assertEachTrackerGot(1);
    }

    @Test
    public void noActionNoExtraOrMalformedReferrerStoresNothingButTrackersRun() {
        ManyInstallTrackersReceiver receiver = new ManyInstallTrackersReceiver();
        receiver.onReceive(context, new Intent());
        receiver.onReceive(context, new Intent(ACTION));
        // "%zz" is not a valid percent escape, so decoding fails and nothing may be stored.
        receiver.onReceive(context, new Intent(ACTION).putExtra("referrer", "%zz"));

        assertFalse(referrerPrefs().contains("raw_referrer"));
        // Calling onReceive directly skips intent filtering, so all three calls reach every
        // tracker: 3 log entries per tag.
        assertEachTrackerGot(3);
    }
}
