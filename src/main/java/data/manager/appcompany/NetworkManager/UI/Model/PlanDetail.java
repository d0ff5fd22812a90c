/*
 * Mirrors one PlanDetail row: the constructor or getPlanDetailObjectByQry fills the fields,
 * setters change them, and insertDetail, updateDetail and deleteDetail write through a Database
 * opened and closed per call. All writes share getContentValues, and InsertIntoExpiredPlan reuses
 * it to archive a plan into ExpiredPlanDetail with its consumed mobile bytes, which
 * PlanHistoryActivity lists later.
 */
package data.manager.appcompany.NetworkManager.UI.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import data.manager.appcompany.NetworkManager.AppDatabase.Database;
import data.manager.appcompany.NetworkManager.Operations.Util.DBQueries;

/**
 * A data plan: quantity in the unit at index DataUnit of data_Units, from StartDate to EndDate
 * (yyyy-MM-dd). The flags are 0 or 1; IsDefault marks the plan the app keeps when the user has none.
 */
public class PlanDetail {
    public static String TableName = "PlanDetail";

    /**
     * Null until the row exists; insertDetail sets it from the new row id, and
     * InsertIntoExpiredPlan copies it as ExpiredPlanId, so a plan should be inserted before it is
     * archived.
     */
    private String _id;
    private double DataQty;
    /**
     * Index into the data_Units array: PlanHistoryActivity reads units[DataUnit], so it must stay
     * within that array. With its label, FileSize.getLongSize turns DataQty into bytes, e.g. 1.5
     * with "GB" gives 1.5 × 1024³ = 1610612736.
     */
    private int DataUnit;
    private String StartDate;
    /**
     * Kept as yyyy-MM-dd so plain string comparison orders dates, which
     * DateUtill.isDateOnOrAfterCurrentDate relies on to tell whether the plan is still valid.
     */
    private String EndDate;
    private int IsDefault;
    private int IsMobilePlan;
    private int IsWifiPlan;
    private int IsPlanActive;
    /**
     * Carried unchanged from the constructor to every write; the class never reads them itself.
     */
    private final String Field2, Field3, Field4, Field5;
    private final Context context;

    public PlanDetail(String _id, double DataQty, int DataUnit, String StartDate, String EndDate, int IsDefault,
                      int IsMobilePlan, int IsWifiPlan, int IsPlanActive, String Field2, String Field3,
                      String Field4, String Field5, Context context) {
        this._id = _id;
        this.DataQty = DataQty;
        this.DataUnit = DataUnit;
        this.StartDate = StartDate;
        this.EndDate = EndDate;
        this.IsDefault = IsDefault;
        this.IsMobilePlan = IsMobilePlan;
        this.IsWifiPlan = IsWifiPlan;
        this.IsPlanActive = IsPlanActive;
        this.Field2 = Field2;
        this.Field3 = Field3;
        this.Field4 = Field4;
        this.Field5 = Field5;
        this.context = context;
    }

    public String get_id() {
        return _id;
    }

    public double getDataQty() {
        return DataQty;
    }

    public void setDataQty(double dataQty) {
        DataQty = dataQty;
    }

    public int getDataUnit() {
        return DataUnit;
    }

    public void setDataUnit(int dataUnit) {
        DataUnit = dataUnit;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public void setIsMobilePlan(int isMobilePlan) {
        IsMobilePlan = isMobilePlan;
    }

    public void setIsWifiPlan(int isWifiPlan) {
        IsWifiPlan = isWifiPlan;
    }

    public void setIsPlanActive(int isPlanActive) {
        IsPlanActive = isPlanActive;
    }

    /**
     * _id is left out so insert lets the database choose it and update never changes the key;
     * every other field is written, so an update overwrites all of them.
     */
    private ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("DataQty", DataQty);
        values.put("DataUnit", DataUnit);
        values.put("StartDate", StartDate);
        values.put("EndDate", EndDate);
        values.put("IsDefault", IsDefault);
        values.put("IsMobilePlan", IsMobilePlan);
        values.put("IsWifiPlan", IsWifiPlan);
        values.put("IsPlanActive", IsPlanActive);
        values.put("Field2", Field2);
        values.put("Field3", Field3);
        values.put("Field4", Field4);
        values.put("Field5", Field5);
        return values;
    }

    /** Inserts the plan and takes the new row's id, which it returns (-1 when the insert fails). */
    public long insertDetail() {
        Database database = new Database(context);
        long id = database.getWritableDatabase().insert(TableName, null, getContentValues());
        database.close();
        // Only a positive id replaces _id, so a failure (-1) leaves the old value.
        if (id > 0) {
            _id = String.valueOf(id);
        }
        return id;
    }

    /** The number of rows changed. */
    public int updateDetail(String whereClause, String... whereArgs) {
        Database database = new Database(context);
        // whereClause uses ? placeholders filled from whereArgs in order; a null whereClause
        // changes every row.
        int count = database.getWritableDatabase().update(TableName, getContentValues(), whereClause, whereArgs);
        database.close();
        return count;
    }

    /** The number of rows deleted. */
    public int deleteDetail(String whereClause, String... whereArgs) {
        Database database = new Database(context);
        // A null whereClause deletes every row of the table.
        int count = database.getWritableDatabase().delete(TableName, whereClause, whereArgs);
        database.close();
        return count;
    }

    /** The first plan the query returns, or null. */
    public static PlanDetail getPlanDetailObjectByQry(Context context, String query) {
        Database database = new Database(context);
        Cursor cursor = database.getReadableDatabase().rawQuery(query, null);
        PlanDetail detail = null;
        if (cursor.moveToFirst()) {
            // The query must select every column named here, since getColumnIndexOrThrow throws
            // for a missing one; later rows are ignored.
            detail = new PlanDetail(cursor.getString(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getDouble(cursor.getColumnIndexOrThrow("DataQty")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("DataUnit")),
                    cursor.getString(cursor.getColumnIndexOrThrow("StartDate")),
                    cursor.getString(cursor.getColumnIndexOrThrow("EndDate")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("IsDefault")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("IsMobilePlan")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("IsWifiPlan")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("IsPlanActive")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Field2")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Field3")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Field4")),
                    cursor.getString(cursor.getColumnIndexOrThrow("Field5")), context);
        }
        cursor.close();
        database.close();
        return detail;
    }

    /** Copies the plan into ExpiredPlanDetail with the mobile bytes its days consumed. */
    public static long InsertIntoExpiredPlan(Context context, PlanDetail planDetail) {
        // The archived row takes every plan column from getContentValues, so ExpiredPlanDetail
        // needs the same column names plus ExpiredPlanId and ConsumedQty.
        ContentValues values = planDetail.getContentValues();
        values.put("ExpiredPlanId", planDetail.get_id());
        // The sum is computed before the insert opens its own Database, and a NULL sum from no
        // usage rows is stored as 0.
        values.put("ConsumedQty", DailyDataUsageDetail.GetColumnByQuery(DBQueries.getUsedMobiledataTillNow(planDetail.get_id()), context));
        Database database = new Database(context);
        long id = database.getWritableDatabase().insert("ExpiredPlanDetail", null, values);
        database.close();
        return id;
    }
}
