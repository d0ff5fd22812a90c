/*
 * Holds one row of a plan's daily usage and writes it back with insert or update; each call opens
 * its own Database and closes it before returning. The static helpers run raw SQL and map the
 * first row either to an object or to one or two long columns, which lets callers read sums
 * without a model.
 */
package data.manager.appcompany.NetworkManager.UI.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import data.manager.appcompany.NetworkManager.AppDatabase.Database;

/** A plan's mobile and Wi-Fi totals of one day (yyyy-MM-dd). */
public class DailyDataUsageDetail {
    public static String TableName = "DailyDataUsageDetail";

    /**
     * Stays as given by the constructor; insertDetail does not fill it, so code that needs the new
     * row's id uses the return value or set_id.
     */
    private String _id;
    private final String PlanId;
    private final String Date;
    private long TotalMobileUsage;
    private long TotalWifiUsage;
    private final Context context;

    public DailyDataUsageDetail(String _id, String PlanId, String Date, long TotalMobileUsage, long TotalWifiUsage, Context context) {
        this._id = _id;
        this.PlanId = PlanId;
        this.Date = Date;
        this.TotalMobileUsage = TotalMobileUsage;
        this.TotalWifiUsage = TotalWifiUsage;
        this.context = context;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setTotalMobileUsage(long totalMobileUsage) {
        TotalMobileUsage = totalMobileUsage;
    }

    public void setTotalWifiUsage(long totalWifiUsage) {
        TotalWifiUsage = totalWifiUsage;
    }

    /**
     * _id is left out so the database assigns it on insert and an update never rewrites the key;
     * PlanId and Date are written too, so an update overwrites them with this object's values.
     */
    private ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("PlanId", PlanId);
        values.put("Date", Date);
        values.put("TotalMobileUsage", TotalMobileUsage);
        values.put("TotalWifiUsage", TotalWifiUsage);
        return values;
    }

    /** The new row's id, or -1. */
    public long insertDetail() {
        Database database = new Database(context);
        long id = database.getWritableDatabase().insert(TableName, null, getContentValues());
        database.close();
        return id;
    }

    /** The number of rows changed. */
    public int updateDetail(String whereClause, String... whereArgs) {
        Database database = new Database(context);
        int count = database.getWritableDatabase().update(TableName, getContentValues(), whereClause, whereArgs);
        database.close();
        return count;
    }

    /** The first row the query returns, or null. */
    public static DailyDataUsageDetail GetObjectByQuery(String query, Context context) {
        Database database = new Database(context);
        Cursor cursor = database.getReadableDatabase().rawQuery(query, null);
        DailyDataUsageDetail detail = null;
        if (cursor.moveToFirst()) {
            // The query has to return all five columns by these names, since getColumnIndexOrThrow
            // throws for a missing one.
            detail = new DailyDataUsageDetail(cursor.getString(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("PlanId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Date")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("TotalMobileUsage")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("TotalWifiUsage")), context);
        }
        // The cursor is closed before the database so no open cursor outlives its connection.
        cursor.close();
        database.close();
        return detail;
    }

    /** The first column of the query's first row; no row or a NULL sum reads as 0. */
    public static long GetColumnByQuery(String query, Context context) {
        return GetMWColumnByQuery(query, context)[0];
    }

    /** The first two columns of the query's first row (mobile, Wi-Fi); NULL reads as 0. */
    public static long[] GetMWColumnByQuery(String query, Context context) {
        Database database = new Database(context);
        SQLiteDatabase db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        long[] columns = new long[2];
        if (cursor.moveToFirst()) {
            // A query with one column fills only index 0 and leaves index 1 at 0; columns past the
            // second are ignored. For example, a query summing both columns over no matching rows
            // returns one row of NULLs, read as {0, 0}.
            for (int i = 0; i < Math.min(2, cursor.getColumnCount()); i++) {
                columns[i] = cursor.getLong(i);
            }
        }
        cursor.close();
        database.close();
        return columns;
    }
}
