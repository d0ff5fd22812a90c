/*
 * Builds HomeActivity with parts of the grant missing and follows each gate: runtime phone-state
 * and fine-location permissions, usage access, and the battery-optimisation exemption. Denials are
 * answered through onRequestPermissionsResult and receiveResult, as the system would deliver them.
 * A gate counts as passed once HomeFragment appears in R.id.content_main. With every check met,
 * one alarm and one pending job are also expected.
 */
package data.manager.appcompany.NetworkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import androidx.fragment.app.DialogFragment;
import data.manager.appcompany.Device;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.HomeActivity;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.HomeFragment;
import data.manager.appcompany.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** HomeActivity's three checks, each denial's path, and the work that starts once all pass. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {
    /**
     * The permissions the activity requests, in the same order as the answers given in answer().
     */
    private static final String[] RUNTIME = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED, DENIED = PackageManager.PERMISSION_DENIED;

    private static boolean started(HomeActivity home) {
        // Idles the main looper first, so a fragment transaction committed after the last check
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof HomeFragment;
    }

    /** The user's answer to the runtime request, delivered as the system does. */
    private static void answer(HomeActivity home, int phone, int location) {
        // Activity ignores a new permission request while this flag is set. The system clears it
        // when it delivers a result, but a direct call to onRequestPermissionsResult does not, so
        // it is cleared here to let the activity ask again.
        ReflectionHelpers.setField(home, "mHasCurrentPermissionsRequest", false);
        home.onRequestPermissionsResult(1, RUNTIME, new int[] {phone, location});
    }

    private static void ignoreBatteryOptimizations(boolean ignore) {
        shadowOf((PowerManager) Device.app().getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(Device.app().getPackageName(), ignore);
    }

    @Test
    public void withEverythingGrantedTheTabsShowAndTheMonitorIsScheduled() {
        Device.grantAll();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(started(home));
        assertEquals(3, ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_main)).tabs.getTabCount());
        assertEquals(1, shadowOf(home.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        assertEquals(1, home.getSystemService(JobScheduler.class).getAllPendingJobs().size());
    }

    @Test
    public void deniedRuntimePermissionsAreAskedAgainOrSentToTheAppSettings() {
        // Usage access and the battery exemption are given, so only the runtime permissions fail,
        // and the first request carries code 1.
        Device.grantUsageAccess();
        ignoreBatteryOptimizations(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, first.requestCode);

        // With a rationale allowed for phone state, denying both must produce a new request.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        answer(home, DENIED, DENIED);
        assertNotSame(first, shadowOf(home).getLastRequestedPermission());

        ShadowActivity.PermissionsRequest second = shadowOf(home).getLastRequestedPermission();
        // Denying only phone state shows the toast and asks again.
        answer(home, DENIED, GRANTED);
        assertEquals("Permission Required!", ShadowToast.getTextOfLatestToast());
        assertNotSame(second, shadowOf(home).getLastRequestedPermission());

        // Both refused for good: the system would refuse a new request at once, so none is made.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        ShadowActivity.PermissionsRequest third = shadowOf(home).getLastRequestedPermission();
        answer(home, DENIED, DENIED);
        assertSame(third, shadowOf(home).getLastRequestedPermission());
        // With no rationale for either permission, a dialog about the Location permission is shown
        // in place of a request.
        Dialog toSettings = ShadowDialog.getLatestDialog();
        assertTrue(Device.dialogTexts().contains("'Location' Permission Required!"));

        // Granting phone state but not location must open a new dialog with the same Location
        // text.
        answer(home, GRANTED, DENIED);
        assertNotSame(toSettings, ShadowDialog.getLatestDialog());
        assertTrue(Device.dialogTexts().contains("'Location' Permission Required!"));
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // the system's permission screens asked for so far
        }
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button must open the app-details settings screen, started for
        // result with code 909.
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(909, settings.requestCode);

        // Once both permissions are granted in settings, the result from that screen is enough for
        // the gate to pass.
        shadowOf(Device.app()).grantPermissions(RUNTIME);
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(started(home));
    }

    @Test
    public void theUsageAccessDialogOpensItsSettingsAndComesBackUntilAccessIsGiven() {
        shadowOf(Device.app()).grantPermissions(RUNTIME);
        ignoreBatteryOptimizations(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runtime permissions and the battery exemption are in place, so the usage dialog tagged
        // PermissionFragment is shown. Its OK button opens usage-access settings with request code
        // 0.
        DialogFragment usage = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PermissionFragment");
        usage.getDialog().findViewById(R.id.ok_btn).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.getAction());
        assertEquals(0, settings.requestCode);

        // Returning cancelled with no access shows the toast and keeps the dialog. Once access is
        // given, a returned result lets the gate pass.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission Required!", ShadowToast.getTextOfLatestToast());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("PermissionFragment") != null);

        Device.grantUsageAccess();
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(started(home));
    }

    @Test
    public void batteryOptimisationIsAskedForAndTheWorkStartsEvenWhenItIsRefused() {
        shadowOf(Device.app()).grantPermissions(RUNTIME);
        Device.grantUsageAccess();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without the exemption, the activity requests it with code 2. A cancelled answer only
        // shows a hint toast, and the work starts anyway.
        ShadowActivity.IntentForResult battery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.intent.getAction());
        assertEquals(2, battery.requestCode);

        shadowOf(home).receiveResult(battery.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You can set \"Ignore Battery Optimization\""));
        assertTrue(started(home));
    }
}
