/*
 * Checks the usage roll-ups that GlobalMethods runs against the database and the DataController
 * singleton, using fake per-uid traffic for one installed app. The tests cover yesterday's daily
 * row, the today and till-date totals, the daily-limit and plan-expiry notifications, the database
 * upgrade and the case of no stored plan. Each test builds its plan or traffic, calls
 * FillDBforlastday or RefreshDatauseDetail, then reads back rows, totals or notification 200.
 */
package data.manager.appcompany.NetworkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.DatabaseUtils;
import android.os.Looper;
import data.manager.appcompany.Device;
import data.manager.appcompany.NetworkManager.AppDatabase.Database;
import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.Util.DBQueries;
import data.manager.appcompany.NetworkManager.Operations.Util.DataController;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.Operations.Util.PreferenceManager;
import data.manager.appcompany.NetworkManager.UI.Model.DailyDataUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data work the background monitor and the home screen run: roll-up, daily limit, expiry. */
@RunWith(RobolectricTestRunner.class)
public class DataWorkTest {
    private final Application app = Device.app();

    @Before
    public void apps() {
        // Installs the app that owns uid 10101, the uid under which all traffic in these tests is
        // recorded.
        Device.installApp("org.example.browser", "Browser", 10101);
    }

    /**
     * Both the daily-limit and the plan-expiry notifications are read under id 200; null means
     * none is showing.
     */
    private Notification notification200() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(200);
    }

    @Test
    public void yesterdaysRowIsInsertedThenUpdatedAndTillDateTotalsAddToday() {
        PlanDetail plan = Plans.user(10, 0, -1, 30);
        // Yesterday at noon brings 2 MB Wi-Fi and 4 MB mobile, and today from midnight 1 MB of
        // each. Only the first pair belongs to yesterday, and the first roll-up must produce a row
        // for it.
        Device.traffic(10101, 2L << 20, 4L << 20, Device.today(-12));
        Device.traffic(10101, 1L << 20, 1L << 20, Device.today(0));

        GlobalMethods.FillDBforlastday(app);
        String yesterday = Plans.day(-1);
        DailyDataUsageDetail row = DailyDataUsageDetail.GetObjectByQuery(DBQueries.getDailyDataUsageQuery_by_planid_date(plan.get_id(), yesterday), app);
        assertNotNull(row);

        // Another 1 MB of mobile lands in yesterday. The second roll-up must update the same row
        // rather than add one, giving 4 + 1 = 5 MB mobile and 2 MB Wi-Fi till now, with mobile
        // first in the returned pair.
        Device.traffic(10101, 0, 1L << 20, Device.today(-11));
        GlobalMethods.FillDBforlastday(app);
        long[] stored = DailyDataUsageDetail.GetMWColumnByQuery(DBQueries.getUsedMob_WifidataTillNow(plan.get_id()), app);
        assertEquals(5L << 20, stored[0]);
        assertEquals(2L << 20, stored[1]);
        assertEquals(row.get_id(), DailyDataUsageDetail.GetObjectByQuery(DBQueries.getDailyDataUsageQuery_by_planid_date(plan.get_id(), yesterday), app).get_id());

        // The refresh adds today to the stored days: today's mobile is 1 MB, so till-date mobile
        // is 5 + 1 = 6 MB and Wi-Fi is 2 + 1 = 3 MB.
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertEquals(1L << 20, DataController.getInstance().mTotal_Today);
        assertEquals(6L << 20, DataController.getInstance().mTotal_tillDate);
        assertEquals(3L << 20, DataController.getInstance().wTotal_tillDate);
    }

    @Test
    public void passingTheDailyLimitNotifiesAndSkipForTodaySilencesItUntilTheNextDaysRow() throws Exception {
        Plans.user(30, 1, -1, 30);
        GlobalMethods.FillDailyLimitForPlan(app, 30, 1, 30);
        Device.traffic(10101, 0, 2L << 20, Device.today(0));

        // Today's 2 MB of mobile traffic is expected to pass the daily limit filled for this plan,
        // so the refresh raises notification 200 with the limit title.
        GlobalMethods.RefreshDatauseDetail(app, false);
        Notification limit = notification200();
        assertEquals(app.getString(R.string.notify_dailylimit_exceed_hdr), limit.extras.getString(Notification.EXTRA_TITLE));

        // Sending the notification's first action and idling the main looper must cancel it. Even
        // with NextNotiTime reset, the next refresh must stay silent.
        limit.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notification200());
        PreferenceManager.getInstance().putLong("NextNotiTime", 0); // an hour later
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertNull(notification200());

        // Rolling up a day's row ends the silence, so the refresh after it notifies again.
        GlobalMethods.FillDBforlastday(app);
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertNotNull(notification200());
    }

    @Test
    public void aNewDatabaseVersionKeepsTheOneDefaultPlan() {
        Database database = new Database(app);
        // Lowering the stored version by one makes the next open run the upgrade path, which must
        // leave exactly one row in the plan table.
        database.getWritableDatabase().setVersion(Database.DatabaseVersion - 1);
        database.close();
        database = new Database(app);
        assertEquals(1, DatabaseUtils.queryNumEntries(database.getReadableDatabase(), PlanDetail.TableName));
        database.close();
    }

    @Test
    public void withNoPlanStoredTodaysTotalsStillRefresh() {
        Database database = new Database(app);
        // With every plan row deleted, the refresh must still count today's 2 MB of mobile
        // traffic.
        database.getWritableDatabase().delete(PlanDetail.TableName, null, null);
        database.close();
        Device.traffic(10101, 0, 2L << 20, Device.today(0));

        GlobalMethods.RefreshDatauseDetail(app, false);
        assertEquals(2L << 20, DataController.getInstance().mTotal_Today);
    }

    @Test
    public void anExpiredUserPlanRaisesTheExpiryNotification() {
        Plans.user(1, 0, -40, 30);
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertEquals(app.getString(R.string.plan_expiry_hdr), notification200().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void anExpiredDefaultPlanIsRenewed() {
        PlanDetail old = PlanDetail.getPlanDetailObjectByQry(app, DBQueries.getdefaultPlan());
        // Moves the default plan's window so it ends yesterday, which makes it expired. Unlike the
        // expired user plan above, the refresh must leave a current active plan that is the
        // default and raise no notification 200.
        old.setStartDate(Plans.day(-40));
        old.setEndDate(Plans.day(-1));
        old.updateDetail("_id=?", old.get_id());

        GlobalMethods.RefreshDatauseDetail(app, false);
        PlanDetail current = PlanDetail.getPlanDetailObjectByQry(app, DBQueries.getValidPlanQuery_date_isActive(DateUtill.getDateTime()));
        assertEquals(1, current.getIsDefault());
        assertNull(notification200());
    }
}
