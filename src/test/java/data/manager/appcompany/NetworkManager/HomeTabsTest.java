/*
 * Opens the data manager from the launcher's entry button and reads its tabs on a device with
 * every grant and fake traffic for two apps. Tab fragments sit in R.id.content_frame, inside the
 * HomeFragment held in R.id.content_main, and tests switch tabs through HomeFragment.tabs. Usage
 * lists are filled asynchronously, so rows() waits for the adapter, then joins each row's name,
 * bar weight and figure into one string to compare.
 */
package data.manager.appcompany.NetworkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import data.manager.appcompany.Device;
import data.manager.appcompany.MainActivity;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.HomeActivity;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.HomeFragment;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.MobileFragment;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.PlanFragment;
import data.manager.appcompany.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The data manager's Mobile and Wi-Fi tabs, opened from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Before
    public void device() {
        Device.grantAll();
        Device.installApp("org.example.browser", "Browser", 10101);
        Device.installApp("org.example.video", "Video", 10102);
        // Today Browser moves 300 MB Wi-Fi and 120 MB mobile, and Video 900 MB Wi-Fi and 40 MB
        // mobile. Yesterday at noon Browser moves 100 MB Wi-Fi and 1 GB mobile. Today's totals are
        // thus 160 MB mobile and 1200 MB Wi-Fi.
        Device.traffic(10101, 300L << 20, 120L << 20, Device.today(0));
        Device.traffic(10102, 900L << 20, 40L << 20, Device.today(0));
        Device.traffic(10101, 100L << 20, 1L << 30, Device.today(-12));
    }

    static HomeActivity openDataManager() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnAppDataUsage).performClick();
        return (HomeActivity) Device.open(main);
    }

    static Fragment tab(HomeActivity home) {
        // Advances the main looper's clock so that posted and delayed fragment changes run before
        // content_frame is read.
        Device.pass(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The usage list once its task has filled it: each row's app and figure. */
    private static String rows(View tab) throws Exception {
        RecyclerView list = tab.findViewById(R.id.rView);
        // Fails unless the adapter is set within the 20 seconds waitFor allows. The extra 100 ms
        // lets the list lay out its child rows, and only those laid-out children are read.
        assertTrue(Device.waitFor(() -> list.getAdapter() != null));
        Device.pass(100);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The bar's weight decides where the figure is read: from datause1 at 3.5 or more,
            // otherwise from datause. The weights here are 3.0, 1.0 and 0.0, so datause is read.
            float weight = ((LinearLayout.LayoutParams) row.findViewById(R.id.vv).getLayoutParams()).weight;
            rows.append(text(row, R.id.app_name)).append(' ').append(weight).append(' ')
                    .append(text(row, weight >= 3.5 ? R.id.datause1 : R.id.datause)).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void theMobileTabShowsTodaysAppsWithBarsThePlanAndItsConsumedData() throws Exception {
        Plans.user(30, 0, -2, 30);
        View tab = tab(openDataManager()).getView();
        assertEquals("Browser 3.0 120 MB\nVideo 1.0 40 MB\nData Manager 0.0 0 MB\n", rows(tab));
        assertEquals("160 MB", text(tab, R.id.today_usage_txt));
        assertEquals("30.0 GB", text(tab, R.id.data_plan_txt));
        assertEquals("for 30 day(s)", text(tab, R.id.data_plan_days_txt));
        // 1.16 GB is yesterday's 1024 MB plus today's 160 MB: 1184 / 1024 = 1.156, shown to two
        // decimals.
        assertEquals("1.16 GB", text(tab, R.id.consume_data_txt));
        assertEquals(View.GONE, tab.findViewById(R.id.no_plan).getVisibility());
    }

    @Test
    public void withNoPlanTheMobileTabOffersPlanSetup() throws Exception {
        HomeActivity home = openDataManager();
        View tab = tab(home).getView();
        rows(tab);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.no_plan).getVisibility());
        // Without a plan, consumed data is just today's mobile, 120 + 40 = 160 MB. The setup
        // button must select the third tab, index 2, and put PlanFragment in the frame.
        assertEquals("160 MB", text(tab, R.id.consume_data_txt));
        tab.findViewById(R.id.set_your_plan).performClick();
        assertEquals(2, ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_main)).tabs.getSelectedTabPosition());
        assertTrue(tab(home) instanceof PlanFragment);
    }

    @Test
    public void aRefreshAskedForAtStartLeavesTheMobileTabShowing() {
        // The extra key is used as it stands, leading space included. After 1.5 s of looper time,
        // the first tab and MobileFragment must still be showing.
        Intent refresh = new Intent(Device.app(), HomeActivity.class).putExtra(" RefreshData", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, refresh).setup().get();
        Device.pass(1500);
        assertEquals(0, ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_main)).tabs.getSelectedTabPosition());
        assertTrue(tab(home) instanceof MobileFragment);
    }

    @Test
    public void theWifiTabShowsTodaysAppsAndThePlansConsumedData() throws Exception {
        Plans.user(30, 0, -2, 30);
        HomeActivity home = openDataManager();
        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_main)).tabs.getTabAt(1).select();
        View tab = tab(home).getView();
        // Wi-Fi figures are in GB: 900 / 1024 = 0.88 and 300 / 1024 = 0.29. Today's total is 1200
        // / 1024 = 1.17, and consumed adds yesterday's 100 MB for 1300 / 1024 = 1.27.
        assertEquals("Video 3.0 0.88 GB\nBrowser 1.0 0.29 GB\nData Manager 0.0 0 GB\n", rows(tab));
        assertEquals("1.17 GB", text(tab, R.id.today_usage_txt));
        assertEquals("1.27 GB", text(tab, R.id.consume_data_txt));
    }
}
