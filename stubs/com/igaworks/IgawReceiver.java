// Stand-in for the install receiver of IGAWorks' SDK, which Maven Central does not serve:
// it logs that it got the intent, and does nothing else.
package com.igaworks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IgawReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("IgawReceiver", "got intent " + intent);
    }
}
