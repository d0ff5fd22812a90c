/*
 * Tests the plan history screen that the launcher's history button opens. openPlanHistory builds
 * MainActivity, presses btnHistory, opens the started screen and lets Device.pass(100) run so that
 * the list can fill. One test archives two user plans through RemoveOldPlan and checks each row's
 * text and their order. The other checks that the empty message shows when nothing has expired.
 */
package data.manager.appcompany.NetworkManager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import data.manager.appcompany.Device;
import data.manager.appcompany.MainActivity;
import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.UI.Model.DailyDataUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's plan history: expired plans, newest first. */
@RunWith(RobolectricTestRunner.class)
public class PlanHistoryTest {

    private static Activity openPlanHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnHistory).performClick();
        Activity history = Device.open(main);
        Device.pass(100);
        return history;
    }

    @Test
    public void expiredPlansAreListedNewestFirst() throws Exception {
        // A 10 GB plan from day -60 for 30 days ends on day -31, because both ends count.
        PlanDetail older = Plans.user(10, 0, -60, 30);
        // 3L << 29 bytes is 1.5 GB, the consumed figure that the older row shows.
        new DailyDataUsageDetail(null, older.get_id(), Plans.day(-40), 3L << 29, 0, Device.app()).insertDetail();
        // The first plan must be archived before the next Plans.user call stores another user
        // plan.
        GlobalMethods.RemoveOldPlan(Device.app());
        // 500 MB (unit 1) for 7 days from day -20 ends on day -14.
        Plans.user(500, 1, -20, 7);
        GlobalMethods.RemoveOldPlan(Device.app());

        Activity history = openPlanHistory();
        RecyclerView list = history.findViewById(R.id.list);
        assertEquals(2, list.getChildCount());
        // Row 0 is the newer plan. Its usage shows as 0 KB because no daily usage was recorded for
        // it.
        assertEquals("Plan : 7 day(s)\nStart Date:\n" + DateUtill.GetDateNewFormat(Plans.day(-20)) + "\nEnd Date:\n"
                + DateUtill.GetDateNewFormat(Plans.day(-14)) + "\nAvailable Data :\n500.0 MB\nConsumed Data:\n0 KB\n", Device.texts(list.getChildAt(0)));
        assertEquals("Plan : 30 day(s)\nStart Date:\n" + DateUtill.GetDateNewFormat(Plans.day(-60)) + "\nEnd Date:\n"
                + DateUtill.GetDateNewFormat(Plans.day(-31)) + "\nAvailable Data :\n10.0 GB\nConsumed Data:\n1.5 GB\n", Device.texts(list.getChildAt(1)));
        // tvNoData is hidden as soon as the list has rows.
        assertEquals(View.GONE, history.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void anEmptyHistorySaysSo() throws Exception {
        assertEquals(View.VISIBLE, openPlanHistory().findViewById(R.id.tvNoData).getVisibility());
    }
}
