/*
 * App-wide constants and switches: a restart broadcast action, a debug flag and two millisecond
 * durations, 5,000 and 300,000.
 */
package data.manager.appcompany.NetworkManager.Global;

public class GlobalVariable {

    public static final String RESTART_INTENT = "com.systweak.restarter";
    public static final long USAGE_TIME_MIX = 5 * 1000;
    public static boolean IsDebug = false;
    public static long ALARMTIME = 5 * 60 * 1000;
}
