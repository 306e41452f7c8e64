/*
 * Receives the install-referrer broadcast and stores a URL-decoded copy of the referrer in the
 * "referrer" shared preferences under the key "raw_referrer". It then hands the same context and
 * intent to three other install receivers in turn. Each stage has its own try/catch, so a failure
 * in one is logged and the later ones still run.
 */
package jp.ne.cybenex.lostkingdom3.inhouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.ads.conversiontracking.InstallReceiver;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.igaworks.IgawReceiver;

import java.net.URLDecoder;

public class ManyInstallTrackersReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Unity", "onReceive - start");

        // intent
        if (intent != null) {
            // getAction() can return null, and calling equals on it then throws; the catch below
            // logs that and skips only the referrer step, not the forwarding.
            try {
                // check
                if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {

                    // referrer
                    String referrer = intent.getStringExtra("referrer");
                    if (referrer != null) {
                        // A value like "utm_source%3Dx" becomes "utm_source=x"; a malformed escape
                        // throws, is caught below, and nothing is stored.
                        String decodedReferrer = URLDecoder.decode(referrer, "UTF-8");

                        // update
                        SharedPreferences sharedPref = context.getSharedPreferences("referrer", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("raw_referrer", decodedReferrer);
                        // commit writes synchronously, so the value is saved before the forwarding
                        // below starts.
                        editor.commit();

                        // log
                        Log.i("CashslideSDK", String.format("ReferrerReceiver: raw referrer=%s, referrer=%s", referrer, decodedReferrer));
                    }
                }

            } catch (Exception e) {
                Log.e("CashslideSDK", "error=" + e.getMessage());
            }
        }

        // Google Adwords
        try {
            // The intent is forwarded even when it is null or has a different action, leaving each
            // receiver to decide what to do with it.
            InstallReceiver googleAdwordsInstallReceiver = new InstallReceiver();
            googleAdwordsInstallReceiver.onReceive(context, intent);
        } catch (Exception e) {
            Log.e("Google Adword", "error=" + e.getMessage());
        }

        // Google Analytics
        try {
            CampaignTrackingReceiver analyticsReceiver = new CampaignTrackingReceiver();
            analyticsReceiver.onReceive(context, intent);
        } catch (Exception e) {
            Log.e("Google Analytics", "error=" + e.getMessage());
        }

        // IGAW
        try {
            IgawReceiver igawReceiver = new IgawReceiver();
            igawReceiver.onReceive(context, intent);
        } catch (Exception e) {
            Log.e("IGAW", "error=" + e.getMessage());
        }

        Log.d("Unity", "onReceive - end");
    }
}
