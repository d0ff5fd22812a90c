/*
 * Tests the dialog that the home screen raises when a user plan has run out, covering each of its
 * three buttons. The setup stores a 6 GB user plan that began 40 days ago for 30 days, opens the
 * data manager, and checks that the expiry header appears. Each test presses one button and then
 * checks three things: that the app restarts into MainActivity, which plan the database holds for
 * today, and that exactly one row landed in ExpiredPlanDetail. currentPlan and expiredPlans read
 * the database directly, so the checks do not depend on what any screen shows.
 */
package data.manager.appcompany.NetworkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import data.manager.appcompany.Device;
import data.manager.appcompany.MainActivity;
import data.manager.appcompany.NetworkManager.AppDatabase.Database;
import data.manager.appcompany.NetworkManager.Operations.Util.DBQueries;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.Operations.Util.PreferenceManager;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.HomeActivity;
import data.manager.appcompany.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The expiry dialog on the home screen and its three ways out. */
@RunWith(RobolectricTestRunner.class)
public class PlanExpiryTest {
    /**
     * Set in the setup and read by choose and by the last test to find the screens and intents
     * that the home screen starts.
     */
    private HomeActivity home;

    @Before
    public void anExpiredPlanOnTheHomeScreen() throws Exception {
        Device.grantAll();
        Plans.user(6, 0, -40, 30);
        home = HomeTabsTest.openDataManager();
        // The expiry dialog is posted to the main looper, so the looper must idle before the
        // dialog texts can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Device.dialogTexts().contains(home.getString(R.string.plan_expiry_hdr)));
    }

    /**
     * Clicks a button on the newest dialog and idles so the click's work runs. It then returns the
     * screen that Device.open brings up from home.
     */
    private Activity choose(int button) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Device.open(home);
    }

    /**
     * Uses the query for today's valid active plan, which matches a default plan as well as a user
     * one. The no-plan test relies on that to read isDefault 1.
     */
    private static PlanDetail currentPlan() {
        return PlanDetail.getPlanDetailObjectByQry(Device.app(), DBQueries.getValidPlanQuery_date_isActive(DateUtill.getDateTime()));
    }

    private static int expiredPlans() {
        // The try-with-resources block closes the cursor even when getCount throws.
        try (Cursor expired = new Database(Device.app()).getReadableDatabase().rawQuery("Select * from ExpiredPlanDetail", null)) {
            return expired.getCount();
        }
    }

    private static void restartsFromTheLauncher(Activity screen) throws Exception {
        // peekNextStartedActivity only looks at the queue, so the wait leaves the intent in place
        // for the next line to take.
        assertTrue(Device.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void noPlanLeavesTheDefaultPlan() throws Exception {
        // The neutral button is the no-plan choice.
        Activity noPlan = choose(DialogInterface.BUTTON_NEUTRAL);
        restartsFromTheLauncher(noPlan);
        assertEquals("Task completed.\nPlease wait application getting restart.", ((TextView) noPlan.findViewById(R.id.percent_txt)).getText().toString());
        // With no new plan chosen, the current plan is the default one.
        assertEquals(1, currentPlan().getIsDefault());
        // The expired user plan is archived exactly once.
        assertEquals(1, expiredPlans());
    }

    @Test
    public void resetStartsTheSamePlanAgainFromToday() throws Exception {
        // The positive button restarts the same plan.
        restartsFromTheLauncher(choose(DialogInterface.BUTTON_POSITIVE));
        PlanDetail plan = currentPlan();
        assertEquals(0, plan.getIsDefault());
        assertEquals(6, plan.getDataQty(), 0);
        assertEquals(DateUtill.getDateTime(), plan.getStartDate());
        assertEquals(30, DateUtill.GetDaysbetwwenDatesDB(plan.getStartDate(), plan.getEndDate()));
        // 6 GB over 30 days gives 0.2 GB a day, which is 204.8 MB. The limit is therefore stored
        // as value 204.8 with unit 1 (MB).
        assertEquals("204.8_1", PreferenceManager.getInstance().getString("SET_LIMIT"));
        assertEquals(1, expiredPlans());
    }

    @Test
    public void newPlanTakesTheFormWithItsChecks() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button replaces the expiry dialog with a plan form, which is now the newest
        // dialog.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing set with the fields still empty must only raise the days error and must save
        // nothing.
        form.findViewById(R.id.set_plan_button).performClick();
        assertEquals("This field is required", ((EditText) form.findViewById(R.id.edit_days)).getError());
        // No user plan exists yet for today, so the failed submit stored nothing.
        assertNull(PlanDetail.getPlanDetailObjectByQry(Device.app(), DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(DateUtill.getDateTime())));

        ((EditText) form.findViewById(R.id.edit_limit)).setText("2");
        ((EditText) form.findViewById(R.id.edit_days)).setText("10");
        // A valid form of 2 GB for 10 days saves the plan and restarts the app.
        form.findViewById(R.id.set_plan_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, currentPlan().getDataQty(), 0);
        assertEquals(10, DateUtill.GetDaysbetwwenDatesDB(currentPlan().getStartDate(), currentPlan().getEndDate()));
        assertEquals(1, expiredPlans());
        // The restart intent is queued on the home screen itself, not on a newly opened screen.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
