/*
 * Tests the clipboard plug-in against a Robolectric activity that stands in for the game.
 * Clipboard reaches the system clipboard through UnityPlayer.currentActivity.
 */
package jp.ne.cybenex.uniclipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {

    @Before
    public void setUpHost() {
        // Clipboard reads this static field, so it is set to a fresh activity before each test.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void setTextThenGetTextGivesTheTextBack() {
        // Non-ASCII text checks that multibyte characters survive the round trip.
        Clipboard.setText("コピー・ペースト ✓");
        // Idling runs any work that setText posted to the main thread before the read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("コピー・ペースト ✓", Clipboard.getText());
        ClipboardManager cm = (ClipboardManager) UnityPlayer.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must be stored as plain text.
        assertTrue(cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN));
    }

    @Test
    public void getTextGivesEmptyForEmptyClipboardAndForItemWithoutText() {
        // An empty clipboard yields "" rather than null.
        assertEquals("", Clipboard.getText());

        ClipboardManager cm = (ClipboardManager) UnityPlayer.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A raw URI item holds no text, so getText must also fall back to "".
        cm.setPrimaryClip(ClipData.newRawUri("uri", Uri.parse("content://example/1")));
        assertEquals("", Clipboard.getText());
    }
}
