/*
 * Defines the app's SQLite schema and seeds it. The helper opens App_Database.db and, on first
 * creation, builds the plan table, inserts one default plan, then builds the daily app usage,
 * daily data usage and expired plan tables. Every CREATE uses IF NOT EXISTS, and each builder
 * catches and prints its own exception, so one failing statement does not stop the others.
 * Upgrades and downgrades both rerun the same creation path rather than migrating data.
 */
package data.manager.appcompany.NetworkManager.AppDatabase;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.UI.Model.DailyAppUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.DailyDataUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;

import java.util.Calendar;

public class Database extends SQLiteOpenHelper {
    public static String DatabaseName = "App_Database.db";
    /**
     * Raising this number makes the framework call onUpgrade on the next open, and onUpgrade only
     * reruns onCreate.
     */
    public static int DatabaseVersion = 2;
    Context context;

    public Database(Context context) {
        super(context, DatabaseName, null, DatabaseVersion);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CreatePlanDetail(db);
        // Runs right after PlanDetail is created, so a default plan row exists from the first
        // launch; a rerun from onUpgrade finds the table filled and adds none.
        if (DatabaseUtils.queryNumEntries(db, PlanDetail.TableName) == 0) InsertPlanDetail(db);
        CreateDailyAppUsage(db);
        CreateDailyDataUsage(db);
        CreateExpiredPlanDetail(db);
    }

    private void CreateExpiredPlanDetail(SQLiteDatabase db) {
        try {
            String createexpiredplandetail = "CREATE TABLE IF NOT EXISTS [" +
                    "ExpiredPlanDetail" + "]" + " ([_id] INTEGER " +
                    " PRIMARY KEY AUTOINCREMENT," + "[ExpiredPlanId] INTEGER NOT " +
                    "NULL " + ",[DataQty] DECIMAL(18, 3),[DataUnit] INTEGER,[StartDate] " +
                    "DATETIME,[EndDate] DATETIME," + "[IsDefault] BOOLEAN,[IsMobilePlan]" +
                    " BOOLEAN,[IsWifiPlan] BOOLEAN,[IsPlanActive] BOOLEAN,[ConsumedQty]" +
                    " DECIMAL(18, 3),[Field2] TEXT,[Field3] TEXT,[Field4] TEXT,[Field5] TEXT)";
            db.execSQL(createexpiredplandetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each row links to a daily data usage row through DailyDataUsageId and holds one package's
     * mobile and Wi-Fi counts for a date; LARGEINT gets SQLite integer affinity, and both counters
     * default to 0.
     */
    private void CreateDailyAppUsage(SQLiteDatabase db) {
        try {
            String create_dailyappsusage = "CREATE TABLE IF NOT EXISTS [" +
                    DailyAppUsageDetail.TableName + "]" + " ([_id] INTEGER " +
                    " PRIMARY KEY AUTOINCREMENT," + "[DailyDataUsageId] INTEGER NOT " +
                    "NULL,[PackageName] TEXT NOT " + "NULL,[AppName] TEXT NOT NULL," +
                    "[Date] DATETIME NOT NULL," +
                    "[MobileUsage] LARGEINT NOT NULL DEFAULT 0," + "[WifiUsage] LARGEINT" +
                    " NOT NULL DEFAULT 0)";
            db.execSQL(create_dailyappsusage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The queries in DBQueries read these rows by PlanId and Date and sum their totals per plan,
     * but no unique constraint stops two rows for the same pair.
     */
    private void CreateDailyDataUsage(SQLiteDatabase db) {
        try {
            String create_dailydatausage = "CREATE TABLE IF NOT EXISTS [" +
                    DailyDataUsageDetail.TableName + "]" + " ([_id] INTEGER " +
                    " PRIMARY KEY AUTOINCREMENT," + "[PlanId] INTEGER NOT " + "NULL," +
                    "[Date] DATETIME NOT NULL," +
                    "[TotalMobileUsage] LARGEINT NOT NULL DEFAULT 0," +
                    "[TotalWifiUsage] " + "LARGEINT NOT NULL DEFAULT 0)";
            db.execSQL(create_dailydatausage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rerunning onCreate keeps existing tables and rows. Columns added to a CREATE statement
        // do not reach tables that already exist.
        onCreate(db);

    }

    /**
     * The framework's default onDowngrade throws; routing it through onUpgrade lets an older build
     * open a newer file by rerunning onCreate.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }


    private void CreatePlanDetail(SQLiteDatabase db) {
        try {
            String createplandetail = "CREATE TABLE IF NOT EXISTS [" + "PlanDetail" +
                    "]" + " ([_id] INTEGER  PRIMARY KEY AUTOINCREMENT," +
                    "[DataQty] DECIMAL(18, 3),[DataUnit] INTEGER,[StartDate] DATETIME,[EndDate] " +
                    "DATETIME,[IsDefault] BOOLEAN,[IsMobilePlan] " +
                    "BOOLEAN,[IsWifiPlan] BOOLEAN,[IsPlanActive] " +
                    "BOOLEAN,[Field2] TEXT,[Field3] TEXT,[Field4] TEXT,[Field5] TEXT)";

            db.execSQL(createplandetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Inserts the default mobile plan running from now to the last day of the current month.
    public static void InsertPlanDetail(SQLiteDatabase db) {
            try {
            String currentdatetime = DateUtill.getDateTime();

            // Moves the day to the month's last day while keeping the current time of day; for a
            // call on day 14 of a 30-day month, the end is day 30 at the same clock time.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, calendar.
                    getActualMaximum(Calendar.DAY_OF_MONTH));
            String enddate = DateUtill.parseDatetoDBField(calendar.getTime());


            // Values are quoted text, but the columns' numeric affinity stores '0' and '1' as
            // integers, which is what the IsDefault=1 and IsPlanActive=1 filters in DBQueries
            // compare against. The seeded plan is default, mobile-only and active, with zero
            // quantity.
            String sql = "Insert into " + PlanDetail.TableName + " " +
                    "(DataQty,DataUnit,StartDate,EndDate,IsDefault," +
                    "IsMobilePlan,IsWifiPlan,IsPlanActive)" + " values " +
                    "('0','0','" + currentdatetime + "','" + enddate
                    + "','1','1','0','1');";
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
