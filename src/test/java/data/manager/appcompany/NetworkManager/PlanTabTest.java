/*
 * Takes one plan through the Plan tab of the home screen in a single test. It covers the empty
 * state, the field checks, a start date that makes the plan already expired, the confirmation that
 * states the daily limit, the saved card, and an update. fill types a quantity and a number of
 * days, presses set and idles. error reads a field's error, press clicks a button on the newest
 * dialog, and home finds the HomeFragment in content_main. The tab view is fetched again after tab
 * 2 is reselected, because saving switches the pager to tab 0.
 */
package data.manager.appcompany.NetworkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import data.manager.appcompany.Device;
import data.manager.appcompany.NetworkManager.Operations.Util.DBQueries;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.Operations.Util.PreferenceManager;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.HomeActivity;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.HomeFragment;
import data.manager.appcompany.R;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Plan setup on the Plan tab: its checks, the confirmation, saving, the card and an update. */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {
    /**
     * This is the Plan tab's current view, which fill and error read. It is reassigned each time
     * the tab is selected.
     */
    private View tab;

    /**
     * An empty string leaves that field blank, which is how the required-field checks are
     * triggered.
     */
    private void fill(String qty, String days) {
        ((EditText) tab.findViewById(R.id.edit_limit)).setText(qty);
        ((EditText) tab.findViewById(R.id.edit_days)).setText(days);
        tab.findViewById(R.id.set_plan_button).performClick();
        // Any dialog that the click posts only appears once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CharSequence error(int id) {
        return ((EditText) tab.findViewById(id)).getError();
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeFragment home(HomeActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    @Test
    public void aPlanIsCheckedConfirmedSavedShownAndUpdated() throws Exception {
        Device.grantAll();
        HomeActivity activity = HomeTabsTest.openDataManager();
        // Index 2 is the Plan tab.
        home(activity).tabs.getTabAt(2).select();
        tab = HomeTabsTest.tab(activity).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.emptyView).getVisibility());
        // With no plan stored, the empty view shows until insert_plan_btn reveals the form.
        tab.findViewById(R.id.insert_plan_btn).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_show_hide).getVisibility());

        // Days must be from 1 to 365 and the limit at most 1024. Each bad input sets its own
        // message on its field.
        fill("30", "");
        assertEquals("This field is required", error(R.id.edit_days));
        fill("30", "0");
        assertEquals("At least 1 is required", error(R.id.edit_days));
        fill("30", "366");
        assertEquals("The most allowed is 365", error(R.id.edit_days));
        fill("", "30");
        assertEquals("This field is required", error(R.id.edit_limit));
        fill("1025", "30");
        assertEquals("The most allowed is 1024 GB", error(R.id.edit_limit));

        // A start ten days back with a 5-day plan ends on day -6, both ends counted, so the plan
        // is rejected as already expired.
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DATE, -10);
        tab.findViewById(R.id.startDate_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker lives in a DialogFragment tagged "date picker", and its dialog is driven
        // directly.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date picker")).getDialog();
        picker.updateDate(tenDaysAgo.get(Calendar.YEAR), tenDaysAgo.get(Calendar.MONTH), tenDaysAgo.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateUtill.getDateFromCalenderObject(tenDaysAgo), ((TextView) tab.findViewById(R.id.startDate_txt)).getText().toString());
        fill("30", "5");
        assertTrue(Device.dialogTexts().contains("This is invalid plan because it is already expired."));
        // Only dismisses the dialog. The start date stays ten days back for the next fill.
        press(DialogInterface.BUTTON_POSITIVE);

        // From day -10, 30 days run to day +19, so the plan is valid. 90 GB over 30 days gives a 3
        // GB daily limit, stored as value 3 with unit 0.
        fill("90", "30");
        assertTrue(Device.dialogTexts().contains("Your daily limit is set to 3 GB per day."));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Your plan has been set successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals("3_0", PreferenceManager.getInstance().getString("SET_LIMIT"));
        // Saving returns the pager to the first tab.
        assertEquals(0, home(activity).tabs.getSelectedTabPosition());

        home(activity).tabs.getTabAt(2).select();
        tab = HomeTabsTest.tab(activity).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cardView).getVisibility());
        String card = ((TextView) tab.findViewById(R.id.your_plan_info)).getText().toString();
        assertTrue(card, card.contains("Your Plan : 90.0 GB for 30 day(s).") && card.contains("Daily Usage Limit : 3 GB per day"));

        // plan_action reopens the form for the stored plan.
        tab.findViewById(R.id.plan_action).performClick();
        // 60 GB over 20 days is again 3 GB a day, so SET_LIMIT stays "3_0" while the quantity and
        // length change.
        fill("60", "20");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Your plan updated successfully!", ShadowToast.getTextOfLatestToast());
        // The query finds today's user plan, not the default one.
        PlanDetail plan = PlanDetail.getPlanDetailObjectByQry(activity, DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(DateUtill.getDateTime()));
        assertEquals(60, plan.getDataQty(), 0);
        assertEquals(20, DateUtill.GetDaysbetwwenDatesDB(plan.getStartDate(), plan.getEndDate()));
        assertEquals("3_0", PreferenceManager.getInstance().getString("SET_LIMIT"));
    }
}
