import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import jp.ne.cybenex.uniclipboard.Clipboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the hosts: the store's install broadcast, then the game's calls into the clipboard plug-in.
 * Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // as the store does
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", System.getProperty("referrer", "utm_source%3Dmail%26utm_medium%3Dcpc")));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("raw_referrer: " + context.getSharedPreferences("referrer", Context.MODE_PRIVATE).getString("raw_referrer", null));

        // as Unity does
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Clipboard.setText(System.getProperty("text", "hello"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("clipboard: " + Clipboard.getText());
    }
}
