// Stand-in for the Google Mobile Ads SDK (not served here): there is no ad service, so every load
// reports a failure to its callback and no interstitial is ever handed out or shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(2, "No ad service in this build"));
    }

    public abstract void show(Activity activity);
}
