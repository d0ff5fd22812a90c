/*
 * Loads and shows AdMob interstitial and adaptive banner ads for an activity, choosing
 * personalized or non-personalized requests from the "ads_const" value stored in the "pref_ads"
 * preferences. The constructor initializes the SDK and preloads either the plain interstitial
 * (Load_Inter) or a three-step chain: Load_Inter_Floor, then Floor_Load_Inter_Medium, then
 * Floor_Load_Inter_Regular, each step starting only when the one before it fails. Load callbacks
 * write a static status code that the show methods read to pick which loaded ad to display.
 * Show_Inter and Show_Inter_Floor reload after each online call so the next call has an ad ready,
 * and Navigation_Count_Floor spaces floor ads out by counting calls.
 */
package data.manager.appcompany.Common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Ads_Class {

    Activity context;
    public InterstitialAd InterstialAd_Normal;
    public InterstitialAd InterstialAd_High_Floor;
    public InterstitialAd InterstialAd_Medium_Floor;
    public InterstitialAd InterstialAd_Regular_Floor;

    public AdView adView1;

    /**
     * These counters and status codes are static, so every instance shares them, and a status
     * written by one instance's load callback steers which ad another instance shows.
     */
    public static int Counting_Floor = 0;
    public static int Counting_Normal = 0;

    /**
     * Inter_Failed_Normal is set to 0 when the plain load succeeds and to 1 when it fails.
     * Inter_Failed_Floor becomes 3, 2 or 1 when the high, medium or regular step loads, and 33, 22
     * or 11 when that step fails; the show methods act only on 3, 2 and 1.
     */
    public static int Inter_Failed_Normal = 0;
    public static int Inter_Failed_Floor = 0;
    ConnectivityManager connecion_check;

    SharedPreferences spref;
    /**
     * A value of 0 means personalized requests, and any other value adds the npa extras. It is
     * read once in the constructor, so a later change made in ChangeConsent_Activity only reaches
     * instances created after it.
     */
    int ads_const;


    /**
     * Attached through AdMobAdapter, an "npa" extra of "1" marks the request as non-personalized.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * A type_load of 2 starts the floor chain, while 1 or any other value starts the plain
     * interstitial load.
     */
    public Ads_Class(final Activity context, int type_load) {

        this.context = context;

        spref = context.getSharedPreferences("pref_ads", 0);
        ads_const = spref.getInt("ads_const", 0);

        // The completion listener does nothing, and the loads below are issued right away without
        // waiting for it.
        MobileAds.initialize(this.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        this.connecion_check = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (type_load == 1) {
            Load_Inter(this.context);
        } else if (type_load == 2) {
            Load_Inter_Floor(this.context);
        } else {
            Load_Inter(this.context);
        }
    }

    /**
     * Loading is asynchronous: this returns at once, and the callback later stores the ad or
     * clears it. An exception while building or starting the request is swallowed, which leaves
     * the previous ad and status in place.
     */
    public void Load_Inter(final Activity context) {
        try {
            AdRequest adRequest;
            if (ads_const == 0)
                adRequest = new AdRequest.Builder().build();
            else
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();

            InterstitialAd.load(context, AppCompany_const.INTRESTITIAL_AD_PUB_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Inter_Failed_Normal = 0;
                    InterstialAd_Normal = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError i) {
                    InterstialAd_Normal = null;
                    Inter_Failed_Normal = 1;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * An ad shows only when the device is online, the last load succeeded and an ad is held. The
     * reload runs on every online call even if nothing was shown, and it replaces
     * InterstialAd_Normal when it arrives. Offline calls neither show nor reload.
     */
    public void Show_Inter(Activity context) {
        if (isNetworkConnected(context)) {
            if (Inter_Failed_Normal == 0) {
                if (InterstialAd_Normal != null) {
                    InterstialAd_Normal.show(context);
                }
            }
            Load_Inter(context);
        }
    }

    public void Load_Inter_Floor(final Activity context) {
        try {
            AdRequest adRequest;
            if (ads_const == 0)
                adRequest = new AdRequest.Builder().build();
            else
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();

            // Each floor step requests the same INTRESTITIAL_AD_PUB_ID unit as Load_Inter; the
            // steps differ only in the field and status code they set.
            InterstitialAd.load(context, AppCompany_const.INTRESTITIAL_AD_PUB_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Inter_Failed_Floor = 3;
                    InterstialAd_High_Floor = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    InterstialAd_High_Floor = null;
                    // The status reflects only the latest step. For example, if the high step
                    // fails (33) and the medium step then loads (2), Show_Inter_Floor shows the
                    // medium ad.
                    Inter_Failed_Floor = 33;
                    Floor_Load_Inter_Medium(context);
                }
            });
        } catch (Exception ignored) {
            // An exception while starting this step falls through to the medium step, just as a
            // load failure does.
            Floor_Load_Inter_Medium(context);
        }
    }

    /**
     * This is the second step, reached from Load_Inter_Floor on failure. Its own failure, or an
     * exception while starting it, moves on to the regular step.
     */
    public void Floor_Load_Inter_Medium(final Activity context) {

        try {
            AdRequest adRequest;
            if (ads_const == 0)
                adRequest = new AdRequest.Builder().build();
            else
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();

            InterstitialAd.load(context, AppCompany_const.INTRESTITIAL_AD_PUB_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Inter_Failed_Floor = 2;
                    InterstialAd_Medium_Floor = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    InterstialAd_Medium_Floor = null;
                    Inter_Failed_Floor = 22;
                    Floor_Load_Inter_Regular(context);
                }
            });
        } catch (Exception ignored) {
            Floor_Load_Inter_Regular(context);
        }
    }

    /**
     * This is the last step. A failure here ends the chain at status 11, so the floor show methods
     * show nothing until a later reload succeeds.
     */
    public void Floor_Load_Inter_Regular(Activity context) {
        try {
            AdRequest adRequest;
            if (ads_const == 0)
                adRequest = new AdRequest.Builder().build();
            else
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();

            InterstitialAd.load(context, AppCompany_const.INTRESTITIAL_AD_PUB_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Inter_Failed_Floor = 1;
                    InterstialAd_Regular_Floor = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    InterstialAd_Regular_Floor = null;
                    Inter_Failed_Floor = 11;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * The three checks run back to back on one status value, so at most one ad is shown per call.
     * Afterward the chain restarts from the high step and walks the fallbacks again.
     */
    public void Show_Inter_Floor(Activity context) {
        if (isNetworkConnected(context)) {
            if (Inter_Failed_Floor == 3) {
                if (InterstialAd_High_Floor != null) {
                    InterstialAd_High_Floor.show(context);
                }
            }

            if (Inter_Failed_Floor == 2) {
                if (InterstialAd_Medium_Floor != null) {
                    InterstialAd_Medium_Floor.show(context);
                }
            }

            if (Inter_Failed_Floor == 1) {
                if (InterstialAd_Regular_Floor != null) {
                    InterstialAd_Regular_Floor.show(context);
                }
            }

            Load_Inter_Floor(context);
        }
    }

    /**
     * The selection matches Show_Inter_Floor but there is no reload, so the shown ad stays
     * referenced and the status stays unchanged.
     */
    public void Show_Inter_Floor_No_Load(Activity context) {
        if (isNetworkConnected(context)) {
            if (Inter_Failed_Floor == 3) {
                if (InterstialAd_High_Floor != null) {
                    InterstialAd_High_Floor.show(context);
                }
            }

            if (Inter_Failed_Floor == 2) {
                if (InterstialAd_Medium_Floor != null) {
                    InterstialAd_Medium_Floor.show(context);
                }
            }

            if (Inter_Failed_Floor == 1) {
                if (InterstialAd_Regular_Floor != null) {
                    InterstialAd_Regular_Floor.show(context);
                }
            }
        }
    }

    /**
     * A floor ad shows on the call where the counter equals calforint, and the counter then
     * resets; other calls add one to it. With calforint 2 the counter goes 0→1, then 1→2, and the
     * third call finds 2, shows an ad and resets to 0, so every third online call shows. A
     * calforint of 0 shows on every online call, and offline calls leave the counter untouched.
     */
    public void Navigation_Count_Floor(Activity context, int calforint) {
        if (isNetworkConnected(context)) {
            if (calforint == Counting_Floor) {
                Show_Inter_Floor(context);
                Counting_Floor = 0;
            } else {
                Counting_Floor = Counting_Floor + 1;
            }
        }
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A connecting network also counts as connected, so a show can be attempted before the
        // link is fully up.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * A fresh AdView is added to the layout on every call, so two calls leave two banners and
     * adView1 refers only to the latest one. The size is set before loadAd, and the listener
     * attached afterwards adds no behavior of its own.
     */
    public void loadBanner(Activity context, RelativeLayout adlayout) {

        adView1 = new AdView(context);
        adView1.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
        adlayout.addView(adView1);
        AdRequest adRequest1;
        if (ads_const == 0)
            adRequest1 = new AdRequest.Builder().build();
        else
            adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
        Log.e("TAG", "loadBanner: "+adView1.getAdUnitId());
        adView1.setAdSize(getAdSize(context));
        adView1.loadAd(adRequest1);
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    private AdSize getAdSize(Activity context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // This converts the pixel width to density-independent pixels: for example, 1080 px at
        // density 2.625 gives 411.4, which the cast truncates to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

}
