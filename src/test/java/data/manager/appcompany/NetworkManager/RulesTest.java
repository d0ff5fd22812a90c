/*
 * Checks the helpers that the data manager's jobs use, running under Robolectric so that they have
 * an Application and a database. Each test covers one family. These are DateUtill's formats and
 * inclusive day counts, FileSize's 1024-based sizes, GlobalMethods' unit-index conversion, the app
 * listing from DataManager, the daily limit that FillDailyLimitForPlan stores and
 * CheckDailyLimitForPlan tests, and how RemoveOldPlan archives plans. All database-backed calls
 * share the same Application from Device.app.
 */
package data.manager.appcompany.NetworkManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import data.manager.appcompany.Device;
import data.manager.appcompany.NetworkManager.AppDatabase.Database;
import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.Util.AppUtil;
import data.manager.appcompany.NetworkManager.Operations.Util.DBQueries;
import data.manager.appcompany.NetworkManager.Operations.Util.DataController;
import data.manager.appcompany.NetworkManager.Operations.Util.DataManager;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.Operations.Util.FileSize;
import data.manager.appcompany.NetworkManager.Operations.Util.PreferenceManager;
import data.manager.appcompany.NetworkManager.UI.Model.AppItem;
import data.manager.appcompany.NetworkManager.UI.Model.DailyDataUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the data manager's jobs rest on: dates, sizes, units, the daily limit, old plans. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * This is the Robolectric application, passed wherever a helper needs a Context or the
     * database.
     */
    private final Application app = Device.app();

    @Test
    public void datesAreStoredAsYearMonthDayShownAsDayMonthYearAndPlansCountBothEnds() {
        // Dates are stored as year-month-day, for example 2024-03-05.
        assertTrue(DateUtill.getDateTime().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("2024-03-05", DateUtill.SetDBDateFormat1("05-03-2024"));
        assertEquals("05-03-2024", DateUtill.GetDateNewFormat("2024-03-05"));
        // The month comes back zero-based, the way Calendar counts months, so March is 2.
        assertArrayEquals(new int[] {2024, 2, 5}, DateUtill.GetlongDateArray("05-03-2024"));
        // Adding 3 days to 27 Feb of a leap year gives 29 Feb, because the start day counts as day
        // one.
        assertEquals("2024-02-29", DateUtill.GetIncrementDate("2024-02-27", 3));
        // The day count is inclusive at both ends, which mirrors GetIncrementDate: 27 to 29 Feb is
        // 3 days.
        assertEquals(3, DateUtill.GetDaysbetwwenDatesDB("2024-02-27", "2024-02-29"));
        // A 1-day increment returns the start date itself, and the count for it is 1.
        assertEquals(1, DateUtill.GetDaysbetwwenDatesDB("2024-03-31", DateUtill.GetIncrementDate("2024-03-31", 1)));
        // Today counts as on or after today. Yesterday does not.
        assertTrue(DateUtill.isDateOnOrAfterCurrentDate(Plans.day(0)));
        assertTrue(DateUtill.isDateOnOrAfterCurrentDate(Plans.day(1)));
        assertFalse(DateUtill.isDateOnOrAfterCurrentDate(Plans.day(-1)));
    }

    @Test
    public void sizesReadInUnitsOf1024WithANumberThatParsesBack() {
        // 512 bytes is half of 1024, which gives 0.5 KB.
        assertEquals("0.5 KB", FileSize.getReadableFileSize(512));
        // 2^40 bytes stays in GB as 1024 GB, because there is no larger unit.
        assertEquals("1024 GB", FileSize.getReadableFileSize(1L << 40));
        assertEquals("1.5 KB", FileSize.getReadableFileSize(1536));
        // 5L << 28 bytes is 1.25 × 2^30, which gives 1.25 GB. The number part parses back to the
        // same double.
        assertEquals("1.25 GB", FileSize.getReadableFileSize(5L << 28));
        assertEquals(1.25, Double.parseDouble(FileSize.getReadableFileSize(5L << 28).split(" ")[0]), 0);
        // A unit can be forced: 512 MB read in GB is 0.5.
        assertEquals("0.5 GB", FileSize.getReadableFileSize(512L << 20, "GB"));
        assertEquals("MB", AppUtil.byteSizeName(5L << 20));
        // 1.5 MB is 1.5 × 2^20 = 1572864 bytes, which is 3L << 19.
        assertEquals(3L << 19, FileSize.getLongSize(1.5, "MB"));
    }

    @Test
    public void quantitiesConvertToBytesByUnitIndex() {
        // Index 0 is GB and index 1 is MB: 2 GB is 2L << 30 and 2.5 MB is 2621440. Index 3 yields
        // -1.
        assertEquals(0, GlobalMethods.ConvertQtyToLong(0.4, 0));
        assertEquals(1L << 20, GlobalMethods.ConvertQtyToLong(0.7, 1));
        assertEquals(2621440, GlobalMethods.ConvertQtyToLong(2.5, 1));
        assertEquals(2L << 30, GlobalMethods.ConvertQtyToLong(2, 0));
        assertEquals(-1, GlobalMethods.ConvertQtyToLong(1, 3));
    }

    @Test
    public void onlyAppsThatMayUseTheNetworkAreListed() {
        // uid 10101 is the uid that the browser is installed under.
        Device.installApp("org.example.browser", "Browser", 10101);
        PackageInfo offline = new PackageInfo();
        offline.packageName = "org.example.offline";
        offline.applicationInfo = new ApplicationInfo();
        // This package has only a bare ApplicationInfo and must not appear in the listing.
        shadowOf(app.getPackageManager()).installPackage(offline);
        StringBuilder apps = new StringBuilder();
        for (AppItem item : DataManager.getInstance().getApps(app, 0, 0)) apps.append(item.mName).append(' ').append(item.mPackageName).append('\n');
        // The data manager itself is listed before the browser.
        assertEquals("Data Manager data.manager.appcompany\nBrowser org.example.browser\n", apps.toString());
    }

    @Test
    public void theDailyLimitIsStoredAsValueAndUnitAndPassesOnlyAboveIt() {
        // 3 GB over 2 days, starting today.
        PlanDetail user = Plans.user(3, 0, 0, 2);
        // With no limit stored yet, even a 1 TB total for today does not trip the check.
        DataController.getInstance().mTotal_Today = 1L << 40;
        assertFalse(GlobalMethods.CheckDailyLimitForPlan(user));
        // 3 GB over 2 days is 1.5 GB a day, stored as value 1.5 with unit 0.
        GlobalMethods.FillDailyLimitForPlan(app, 3, 0, 2);
        assertEquals("1.5_0", PreferenceManager.getInstance().getString("SET_LIMIT"));
        // Exactly 1.5 GB (3L << 29) does not trip the check. One byte more does, so only a total
        // strictly above the limit counts.
        DataController.getInstance().mTotal_Today = 3L << 29;
        assertFalse(GlobalMethods.CheckDailyLimitForPlan(user));
        DataController.getInstance().mTotal_Today = (3L << 29) + 1;
        assertTrue(GlobalMethods.CheckDailyLimitForPlan(user));
        // A default plan never trips the limit.
        user.setIsDefault(1);
        assertFalse(GlobalMethods.CheckDailyLimitForPlan(user));

        // 300 MB over 30 days is 10 MB a day, and 1 of unit 2 over 2 days is 0.5 of unit 2.
        GlobalMethods.FillDailyLimitForPlan(app, 300, 1, 30);
        assertEquals("10_1", PreferenceManager.getInstance().getString("SET_LIMIT"));
        GlobalMethods.FillDailyLimitForPlan(app, 1, 2, 2);
        assertEquals("0.5_2", PreferenceManager.getInstance().getString("SET_LIMIT"));
        // 1024 GB in one day stays 1024 with unit 0.
        GlobalMethods.FillDailyLimitForPlan(app, 1024, 0, 1);
        assertEquals("1024_0", PreferenceManager.getInstance().getString("SET_LIMIT"));
    }

    @Test
    public void anOldUserPlanGoesToTheExpiredPlansWithItsConsumptionAndADefaultOneDoesNot() {
        PlanDetail user = Plans.user(5, 0, -10, 30);
        // The daily rows record 7 MB and 3 MB in their fourth argument.
        new DailyDataUsageDetail(null, user.get_id(), Plans.day(-2), 7L << 20, 1L << 20, app).insertDetail();
        new DailyDataUsageDetail(null, user.get_id(), Plans.day(-1), 3L << 20, 1L << 20, app).insertDetail();

        // RemoveOldPlan returns the plan that it archived.
        assertEquals(user.get_id(), GlobalMethods.RemoveOldPlan(app).get_id());
        assertNull(PlanDetail.getPlanDetailObjectByQry(app, DBQueries.getPlan()));
        Cursor expired = new Database(app).getReadableDatabase().rawQuery("Select ExpiredPlanId, ConsumedQty, IsPlanActive from ExpiredPlanDetail", null);
        assertTrue(expired.moveToFirst());
        assertEquals(user.get_id(), expired.getString(0));
        // ConsumedQty is the sum of the fourth arguments of the daily rows: 7 MB + 3 MB = 10 MB.
        assertEquals(10L << 20, expired.getLong(1));
        // The archived copy is stored as inactive.
        assertEquals(0, expired.getInt(2));
        assertEquals(1, expired.getCount());

        GlobalMethods.FillNewDefault(app);
        // A default plan is returned too, but it adds no ExpiredPlanDetail row.
        assertEquals(1, GlobalMethods.RemoveOldPlan(app).getIsDefault());
        expired.close();
        expired = new Database(app).getReadableDatabase().rawQuery("Select * from ExpiredPlanDetail", null);
        assertEquals(1, expired.getCount());
        expired.close();
        // Once nothing is left to remove, the result is null.
        assertNull(GlobalMethods.RemoveOldPlan(app));
    }
}
