/*
 * Drives the launcher screen, MainActivity, through Robolectric. One test checks that the
 * package's launch intent resolves to MainActivity and that each of its three entry buttons opens
 * its own screen. The other clicks every options-menu item and reads back what was started, then
 * removes the active network and expects toasts instead. Started intents come off the shadow's
 * queue, so each read consumes one.
 */
package data.manager.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import data.manager.appcompany.Common.ChangeConsent_Activity;
import data.manager.appcompany.Common.Privacy_Policy_activity;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.HomeActivity;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.PlanHistoryActivity;
import data.manager.appcompany.SpeedTest.SpeedTestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launcher, its entries and its options menu. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Turns the next started intent into one string. An explicit intent gives its class name. An
     * implicit one gives its action, then either the MIME type of the wrapped intent for a chooser
     * or its data string. A share chooser around a plain-text intent, for example, reads as the
     * chooser action, a space and text/plain.
     */
    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getAction() + " " + (intent.hasExtra(Intent.EXTRA_INTENT)
                        ? ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType() : intent.getDataString());
    }

    @Test
    public void theLauncherIsTheStartAndEachEntryOpensItsScreen() throws Exception {
        Intent launch = Device.app().getPackageManager().getLaunchIntentForPackage(Device.app().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(MainActivity.ads_class != null);

        // Grants every permission and connects Wi-Fi before the clicks, so the screens opened
        // below are set up on a device where every check is met.
        Device.grantAll();
        Device.wifi("HomeNet", -60);
        // The two arrays pair by index: clicking entries[i] must start an instance of screens[i]
        // that is still running after Device.open sets it up.
        Class<?>[] screens = {HomeActivity.class, SpeedTestActivity.class, PlanHistoryActivity.class};
        int[] entries = {R.id.btnAppDataUsage, R.id.btnSpeedTest, R.id.btnHistory};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Activity screen = Device.open(main);
            assertTrue(screens[i].isInstance(screen) && !screen.isFinishing());
        }
    }

    @Test
    public void theMenuSharesRatesContactsAndOpensPrivacyAndConsentAndNeedsTheNetworkToShareOrRate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER + " text/plain", started(main));
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals(Intent.ACTION_VIEW + " http://play.google.com/store/apps/details?id=data.manager.appcompany", started(main));
        shadowOf(main).clickMenuItem(R.id.contact);
        assertEquals(Intent.ACTION_CHOOSER + " message/rfc822", started(main));
        shadowOf(main).clickMenuItem(R.id.privacy);
        assertEquals(Privacy_Policy_activity.class.getName(), started(main));
        shadowOf(main).clickMenuItem(R.id.change_consent);
        assertEquals(ChangeConsent_Activity.class.getName(), started(main));

        // With no active network, share and rate must each show a toast, two in all. The empty
        // queue shows that neither started anything, since the five earlier intents were already
        // read.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(main).clickMenuItem(R.id.share);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
