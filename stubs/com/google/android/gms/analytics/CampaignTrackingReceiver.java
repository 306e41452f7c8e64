// Stand-in for the install receiver of Google Analytics' SDK, which Maven Central does not serve:
// it logs that it got the intent, and does nothing else.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("CampaignTrackingReceiver", "got intent " + intent);
    }
}
