/*
 * Stores speed test results in SQLite as one speedHistory row per test plus one speedValue row per
 * measured sample, linked by speedValue.speedId holding the history row's id as text. Saving
 * inserts the history row first and uses its new id for every sample. Loading reads history rows,
 * gathers each category's samples with getSpeed and reduces them to averages with getAverageSpeed.
 * The category strings pingSpeed, jitterSpeed, downloadSpeed and uploadSpeed must match between
 * writing and reading.
 */
package data.manager.appcompany.SpeedTest.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import data.manager.appcompany.SpeedTest.Model.SpeedTestModel;
import data.manager.appcompany.SpeedTest.Params;

import java.util.ArrayList;
import java.util.List;

public class HistoryDatabase extends SQLiteOpenHelper {


    /**
     * Database name and version come from Params; a change in version leads SQLiteOpenHelper to
     * call onUpgrade.
     */
    public HistoryDatabase(Context context) {
        super(context, Params.DB_NAME, null, Params.DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column but id is TEXT, including latitude, longitude and time, so numeric values
        // are stored as strings and parsed back when read.
        db.execSQL("CREATE TABLE speedHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "networkName TEXT," +
                "networkType TEXT," +
                "ipInfo TEXT," +
                "server TEXT," +
                "serverLocation TEXT," +
                "signal TEXT," +
                "latitude TEXT," +
                "longitude TEXT," +
                "time TEXT)");

        // speedId is plain TEXT with no foreign key; the link to speedHistory exists only through
        // the string match in getSpeed.
        db.execSQL("CREATE TABLE speedValue (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "speedId TEXT,"+
                "speedCategory TEXT,"+
                "speedValue TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Any version change drops both tables and recreates them empty, so stored history is not
        // carried over.
        db.execSQL("DROP TABLE IF EXISTS speedHistory");
        db.execSQL("DROP TABLE IF EXISTS speedValue");
        onCreate(db);
    }


    /**
     * Returns the new speedHistory row id. Each sample list is written as one row per element, in
     * list order and under its category name, and an empty list writes no rows.
     */
    public long addSpeedTest(SpeedTestModel speedTestModel) {
        //add speedTestModel in the database

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("networkName", speedTestModel.getNetWorkName());
        values.put("networkType", speedTestModel.getNetworkType());
        values.put("ipInfo", speedTestModel.getIpInfo());
        values.put("server", speedTestModel.getServer());
        values.put("serverLocation", speedTestModel.getServerLocation());
        values.put("signal", speedTestModel.getSignal());
        values.put("latitude", speedTestModel.getLatitude());
        values.put("longitude", speedTestModel.getLongitude());
        values.put("time", speedTestModel.getTime());

        // insert returns the new row id, or -1 if the insert fails, and that value is used as
        // speedId for all the sample rows below.
        long insertId = db.insert("speedHistory", null, values);

        //Add ping value in the database
        for (int i = 0; i < speedTestModel.getSpeedPingList().size(); i++) {
            // String.valueOf turns a long id such as 7 into "7", the same text getString returns
            // for the id column when rows are read back.
            addSpeedTest(String.valueOf(insertId), "pingSpeed", speedTestModel.getSpeedPingList().get(i).toString());
        }

        //Add jitter value in the database
        for (int i = 0; i < speedTestModel.getSpeedJitterList().size(); i++) {
            addSpeedTest(String.valueOf(insertId), "jitterSpeed", speedTestModel.getSpeedJitterList().get(i).toString());
        }

        //Add download speed value in the database
        for (int i = 0; i < speedTestModel.getSpeedDownloadList().size(); i++) {
            addSpeedTest(String.valueOf(insertId), "downloadSpeed", speedTestModel.getSpeedDownloadList().get(i).toString());
        }

        //Add upload speed value in the database
        for (int i = 0; i < speedTestModel.getSpeedUploadList().size(); i++) {
            addSpeedTest(String.valueOf(insertId), "uploadSpeed", speedTestModel.getSpeedUploadList().get(i).toString());
        }

        return insertId;

    }

    /**
     * Writes a single sample row with the strings it is given; getSpeed later parses speedValue
     * with Double.valueOf, so the value must be numeric text.
     */
    public void addSpeedTest(String speedId, String speedCategory, String speedValue) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("speedId", speedId);
        values.put("speedCategory", speedCategory);
        values.put("speedValue", speedValue);
        db.insert("speedValue", null, values);
    }


    public List<SpeedTestModel> getSpeedTest() {
        List<SpeedTestModel> speedTestModels = new ArrayList<>();
        // time is TEXT, so DESC compares strings: numeric times with the same number of digits
        // come out largest first.
        String selectQuery = "select * from speedHistory ORDER BY time DESC";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        // On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped and
        // an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            SpeedTestModel speedTestModel = new SpeedTestModel();
            // getString on the integer id gives its decimal text, which then serves as the speedId
            // key for the four getSpeed lookups.
            speedTestModel.setId(c.getString(c.getColumnIndex("id")));
            speedTestModel.setNetWorkName(c.getString(c.getColumnIndex("networkName")));
            speedTestModel.setNetworkType(c.getString(c.getColumnIndex("networkType")));
            speedTestModel.setIpInfo(c.getString(c.getColumnIndex("ipInfo")));
            speedTestModel.setServer(c.getString(c.getColumnIndex("server")));
            speedTestModel.setServerLocation(c.getString(c.getColumnIndex("serverLocation")));
            speedTestModel.setSignal(c.getString(c.getColumnIndex("signal")));
            // latitude and longitude are parsed from text, so a null or non-numeric stored value
            // makes parseDouble throw.
            speedTestModel.setLatitude(Double.parseDouble(c.getString(c.getColumnIndex("latitude"))));
            speedTestModel.setLongitude(Double.parseDouble(c.getString(c.getColumnIndex("longitude"))));
            speedTestModel.setTime(c.getString(c.getColumnIndex("time")));

            //Get Ping value from the database
            speedTestModel.setSpeedPingList(getSpeed(speedTestModel.getId(), "pingSpeed"));

            //Get jitter value from the database
            speedTestModel.setSpeedJitterList(getSpeed(speedTestModel.getId(), "jitterSpeed"));

            //Get download value from the database
            speedTestModel.setSpeedDownloadList(getSpeed(speedTestModel.getId(), "downloadSpeed"));

            //Get upload value from the database
            speedTestModel.setSpeedUploadList(getSpeed(speedTestModel.getId(), "uploadSpeed"));

            //Convert ping value to average value
            speedTestModel.setFinalPing(getAverageSpeed(speedTestModel.getSpeedPingList()));

            //Convert jitter value to average value
            speedTestModel.setFinalJitter(getAverageSpeed(speedTestModel.getSpeedJitterList()));

            //Convert download value to average value
            speedTestModel.setFinalDownload(getAverageSpeed(speedTestModel.getSpeedDownloadList()));

            //Convert upload value to average value
            speedTestModel.setFinalUpload(getAverageSpeed(speedTestModel.getSpeedUploadList()));


            speedTestModels.add(speedTestModel);
            c.moveToNext();
        }
        c.close();
        return speedTestModels;
    }


    /**
     * Loads one test by id. Because id is the primary key at most one row matches, and if none
     * does the new, unfilled model is returned instead of null.
     */
    public SpeedTestModel getSpeedTest(String id) {
        SpeedTestModel speedTestModel = new SpeedTestModel();

        String selectQuery = "select * from speedHistory WHERE id =? ";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{id});

        c.moveToFirst();
        while (!c.isAfterLast()) {
            speedTestModel.setId(c.getString(c.getColumnIndex("id")));
            speedTestModel.setNetWorkName(c.getString(c.getColumnIndex("networkName")));
            speedTestModel.setNetworkType(c.getString(c.getColumnIndex("networkType")));
            speedTestModel.setIpInfo(c.getString(c.getColumnIndex("ipInfo")));
            speedTestModel.setServer(c.getString(c.getColumnIndex("server")));
            speedTestModel.setServerLocation(c.getString(c.getColumnIndex("serverLocation")));
            speedTestModel.setSignal(c.getString(c.getColumnIndex("signal")));
            speedTestModel.setLatitude(Double.parseDouble(c.getString(c.getColumnIndex("latitude"))));
            speedTestModel.setLongitude(Double.parseDouble(c.getString(c.getColumnIndex("longitude"))));
            speedTestModel.setTime(c.getString(c.getColumnIndex("time")));

            //Get Ping value from the database
            speedTestModel.setSpeedPingList(getSpeed(speedTestModel.getId(), "pingSpeed"));

            //Get jitter value from the database
            speedTestModel.setSpeedJitterList(getSpeed(speedTestModel.getId(), "jitterSpeed"));

            //Get download value from the database
            speedTestModel.setSpeedDownloadList(getSpeed(speedTestModel.getId(), "downloadSpeed"));

            //Get upload value from the database
            speedTestModel.setSpeedUploadList(getSpeed(speedTestModel.getId(), "uploadSpeed"));

            //Convert ping value to average value
            speedTestModel.setFinalPing(getAverageSpeed(speedTestModel.getSpeedPingList()));

            //Convert jitter value to average value
            speedTestModel.setFinalJitter(getAverageSpeed(speedTestModel.getSpeedJitterList()));

            //Convert download value to average value
            speedTestModel.setFinalDownload(getAverageSpeed(speedTestModel.getSpeedDownloadList()));

            //Convert upload value to average value
            speedTestModel.setFinalUpload(getAverageSpeed(speedTestModel.getSpeedUploadList()));


            c.moveToNext();
        }
        c.close();
        return speedTestModel;
    }


    /**
     * Returns the samples for one test and category in the order SQLite yields them, since no
     * ORDER BY is given; an unmatched pair gives an empty list.
     */
    public List<Double> getSpeed(String speedId, String speedCategory) {
        List<Double> speedList = new ArrayList<>();
        String selectQuery = "select * from speedValue WHERE speedId =? AND speedCategory =? ";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, new String[]{speedId, speedCategory});

        c.moveToFirst();
        while (!c.isAfterLast()) {
            // Double.valueOf throws NumberFormatException when a stored value is not numeric text.
            speedList.add(Double.valueOf(c.getString(c.getColumnIndex("speedValue"))));
            c.moveToNext();
        }
        c.close();
        return speedList;
    }

    //Get average speed value from the arrayList
    public String getAverageSpeed(List<Double> speedList) {
        Double sum = 0.0;
        for (int i = 0; i < speedList.size(); i++) {
            sum = sum + speedList.get(i);
        }
        // Sums the samples and divides by their count, so [10.0, 20.0, 30.0] gives 60.0 / 3 =
        // "20.0"; an empty list gives 0.0 / 0, which is NaN and comes back as "NaN".
        return String.valueOf(sum /= speedList.size());

    }
}
