/*
 * Holds the shared constants for the speed-test history store: the database name and version, the
 * two table names, the column names, and the four speed-category names (ping, jitter, download,
 * upload). Keeping them in one class lets the database code and its callers build schema and
 * queries from the same strings.
 */
package data.manager.appcompany.SpeedTest;

public class Params {
    /**
     * Kept as a constant so the database helper and any upgrade logic read the same schema
     * version.
     */
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "historyDb";

    public static final String SPEED_ID_COL = "speedId";
    public static final String TIME_COL = "time";
    public static final String NETWORK_TYPE_COL = "networkType";
    public static final String NETWORK_NAME_COL = "networkName";
    public static final String SIGNAL_COL = "signal";
    public static final String SPEED_CATEGORY_COL = "speedCategory";
    public static final String SPEED_VALUE_COL = "speedValue";
    public static final String SERVER_COL = "server";
    public static final String SERVER_LOCATION_COL = "serverLocation";
    public static final String IP_INFO_COL = "ipInfo";
    public static final String LATITUDE_COL = "latitude";
    public static final String LONGITUDE_COL = "longitude";

    /**
     * Summary rows go in this table, while per-sample speed values go in the second table, linked
     * by speedId.
     */
    public static final String SPEED_HISTORY_TABLE_NAME = "speedHistory";
    /**
     * Same text as SPEED_VALUE_COL, so the table and that column share one name.
     */
    public static final String SPEED_VALUE_TABLE_NAME = "speedValue";

    public static final String ID_COL = "id";
    public static final String PING_SPEED_NAME = "pingSpeed";
    public static final String JITTER_SPEED_NAME = "jitterSpeed";
    public static final String DOWNLOAD_SPEED_NAME = "downloadSpeed";
    public static final String UPLOAD_SPEED_NAME = "uploadSpeed";
}
