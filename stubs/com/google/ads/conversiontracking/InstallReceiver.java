// Stand-in for the install receiver of Google's conversion-tracking SDK, which Maven Central does not serve:
// it logs that it got the intent, and does nothing else.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("InstallReceiver", "got intent " + intent);
    }
}
