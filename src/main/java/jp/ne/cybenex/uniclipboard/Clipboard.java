/*
 * Lets Unity code write plain text to, and read text from, the system clipboard through the
 * activity that UnityPlayer currently holds. Clipboard access is posted to that activity's UI
 * thread: setText returns without waiting, while getText blocks until its posted task finishes and
 * returns that task's string.
 */
package jp.ne.cybenex.uniclipboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class Clipboard {

    public static void setText(final String text) {

        @SuppressLint("NewApi") final Activity activity = UnityPlayer.currentActivity;
        // When called off the UI thread, setText returns before the clip is actually set.
        activity.runOnUiThread(new Runnable() {
            public void run() {

                @SuppressLint("NewApi")
                ClipData.Item item = new ClipData.Item(text); //インスタンス化
                String[] mimeType = new String[1];
                mimeType[0] = ClipDescription.MIMETYPE_TEXT_PLAIN; //任意のデータタイプ
                // The clip is labelled "text_data" and holds the single plain-text item built
                // above.
                @SuppressLint("NewApi")
                ClipData cd = new ClipData(new ClipDescription("text_data",
                        mimeType),
                        item);

                @SuppressLint({"NewApi", "local"})
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(cd);
            }
        });

    }

    public static String getText() {
        @SuppressLint("NewApi") final Activity activity = UnityPlayer.currentActivity;
        FutureTask<String> futureResult = new FutureTask<String>(new Callable<String>() {
            @Override
            public String call() throws Exception {

                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = cm.getPrimaryClip();
                if (cd != null) {
                    //クリップデータ、アイテムは1つのみ
                    ClipData.Item item = cd.getItemAt(0);
                    // Only the first item is read; for an item with no text, getText() is null and
                    // toString throws, and that failure reaches the catch below.
                    return item.getText().toString();
                }
                return "";

            }
        });
        // When getText is already on the UI thread, runOnUiThread runs the task at once, so the
        // get() below does not wait forever.
        activity.runOnUiThread(futureResult);
        try {

            return futureResult.get();
        } catch (Exception exception) {
            // A failed, interrupted or throwing task gives "", the same result as an empty
            // clipboard, so callers cannot tell these cases apart.
            return "";
        }
    }
}
