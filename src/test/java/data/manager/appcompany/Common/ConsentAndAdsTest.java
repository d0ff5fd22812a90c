/*
 * Robolectric tests that drive MainActivity and SpeedTestActivity through their menus and dialogs,
 * then check what they start, store and toast. Device.open is used to get the activity that a
 * click has just started. Consent answers are read back two ways: from the pref_ads preferences
 * and from the npa extra carried by a banner request made afterwards. The ad tests check the
 * banner's unit id, the interstitial failure counters, and that a missing interstitial starts
 * nothing.
 */
package data.manager.appcompany.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import data.manager.appcompany.Device;
import data.manager.appcompany.MainActivity;
import data.manager.appcompany.R;
import data.manager.appcompany.SpeedTest.SpeedTestActivity;
import data.manager.appcompany.SpeedTest.SpeedTestScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Consent, the privacy policy, the screens' menus and the ads that run through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {

    /**
     * Every call asserts the consent screen's EEA text, so each test that opens consent also
     * checks that message.
     */
    private static ChangeConsent_Activity openConsent(Activity from) throws Exception {
        shadowOf(from).clickMenuItem(R.id.change_consent);
        ChangeConsent_Activity consent = (ChangeConsent_Activity) Device.open(from);
        assertEquals("You are in EEA Country", ((TextView) consent.findViewById(R.id.txt_consent)).getText().toString());
        return consent;
    }

    /** The non-personalized flag a banner request that a new Ads_Class makes carries, or null. */
    private static String bannerNpa(Activity activity) {
        RelativeLayout container = new RelativeLayout(activity);
        new Ads_Class(activity, 1).loadBanner(activity, container);
        // Reads the AdRequest by reflection from a field named request on the first child that
        // loadBanner added to the container.
        AdRequest request = ReflectionHelpers.getField(container.getChildAt(0), "request");
        // Returns null when no AdMob extras are attached, which is what the Yes answer produces
        // below.
        return request.getNetworkExtrasBundle(AdMobAdapter.class) == null ? null : request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa");
    }

    @Test
    public void consentAsksWithAnUnknownLocationAndItsAnswerDecidesTheNextAdRequests() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChangeConsent_Activity consent = openConsent(main);
        // The location toast reads UNKNOWN, yet the consent dialog still opens.
        assertEquals("UNKNOWN", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_no).performClick();
        // The getInt default of 0 makes this check fail if No did not store the key.
        assertEquals(1, consent.getSharedPreferences("pref_ads", 0).getInt("ads_const", 0));
        assertEquals("NON PERSONALIZED", ShadowToast.getTextOfLatestToast());
        assertTrue(consent.isFinishing());
        // The banner is built after the answer, so its request reflects the stored choice.
        assertEquals("1", bannerNpa(main));

        openConsent(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_yes).performClick();
        // The getInt default here is 1, so a missing key cannot pass as 0.
        assertEquals(0, consent.getSharedPreferences("pref_ads", 0).getInt("ads_const", 1));
        assertNull(bannerNpa(main));
    }

    @Test
    public void thePrivacyPolicyOpensFromTheConsentLinkAndFromTheMenu() throws Exception {
        SpeedTestActivity speedTest = SpeedTestScreenTest.openSpeedTest();
        ChangeConsent_Activity consent = openConsent(speedTest);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_privacy).performClick();
        Activity privacy = Device.open(consent);
        // The privacy screen must have loaded PRIVACY_POLICY_URL into its WebView.
        assertEquals(Privacy_Policy_activity.PRIVACY_POLICY_URL, shadowOf((android.webkit.WebView) privacy.findViewById(R.id.privacy_webview)).getLastLoadedUrl());

        shadowOf(speedTest).clickMenuItem(R.id.privacy);
        assertTrue(Device.open(speedTest) instanceof Privacy_Policy_activity);
    }

    @Test
    public void aScreensMenuSharesRatesAndContactsAndNeedsTheNetworkToShareOrRate() throws Exception {
        SpeedTestActivity speedTest = SpeedTestScreenTest.openSpeedTest();
        shadowOf(speedTest).clickMenuItem(R.id.share);
        Intent share = shadowOf(speedTest).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://play.google.com/store/apps/details?id=data.manager.appcompany"));
        shadowOf(speedTest).clickMenuItem(R.id.rate);
        assertEquals("http://play.google.com/store/apps/details?id=data.manager.appcompany", shadowOf(speedTest).getNextStartedActivity().getDataString());
        shadowOf(speedTest).clickMenuItem(R.id.contact);
        Intent mail = shadowOf(speedTest).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Without an active network, share and rate only show a toast.
        shadowOf((ConnectivityManager) speedTest.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(speedTest).clickMenuItem(R.id.share);
        shadowOf(speedTest).clickMenuItem(R.id.rate);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // Exactly two toasts, one per menu item, and no activity is started once the network is
        // gone.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(speedTest).getNextStartedActivity());
    }

    @Test
    public void bannersLandInTheScreensAdViewAndFailedInterstitialsShowNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnHistory).performClick();
        Activity history = Device.open(main);
        // Idling the main looper lets posted work run before the banner is read.
        shadowOf(Looper.getMainLooper()).idle();
        AdView banner = (AdView) ((RelativeLayout) history.findViewById(R.id.adView)).getChildAt(0);
        assertEquals(AppCompany_const.BANNER_AD_PUB_ID, banner.getAdUnitId());

        // The normal interstitial has already failed once and holds no ad, so Show_Inter must
        // start no activity.
        assertEquals(1, Ads_Class.Inter_Failed_Normal);
        assertNull(MainActivity.ads_class.InterstialAd_Normal);
        MainActivity.ads_class.Show_Inter(main);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Constructing with argument 2 must leave Inter_Failed_Floor at 11. Showing the floor
        // interstitial then still leaves its ad null.
        Ads_Class floors = new Ads_Class(main, 2);
        assertEquals(11, Ads_Class.Inter_Failed_Floor);
        floors.Show_Inter_Floor(main);
        assertNull(floors.InterstialAd_High_Floor);
    }
}
