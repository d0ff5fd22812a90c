package data.manager.appcompany.NetworkManager.Operations.Util;

import android.Manifest;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import data.manager.appcompany.NetworkManager.UI.Model.AppItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Per-app traffic from the device's network statistics. A day is 0 for today so far and 1 for the
 * whole of yesterday.
 */
public class DataManager {
    private static DataManager singlontonObject;

    public static DataManager getInstance() {
        if (singlontonObject == null) {
            singlontonObject = new DataManager();
        }
        return singlontonObject;
    }

    /**
     * The installed apps that may use the network (they ask for INTERNET), with their labels. The
     * list is the same whatever type and day are asked for.
     */
    public List<AppItem> getApps(Context context, int type, int day) {
        PackageManager packageManager = context.getPackageManager();
        List<AppItem> apps = new ArrayList<>();
        for (PackageInfo info : packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            if (info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.INTERNET)) {
                apps.add(new AppItem(info.applicationInfo.loadLabel(packageManager).toString(), info.packageName));
            }
        }
        return apps;
    }

    /** {Wi-Fi bytes, mobile bytes} that the app's uid received and sent on the day. */
    public Long[] getDataInfo(String packageName, Context context, int day) {
        Calendar calendar = Calendar.getInstance();
        long end = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (day > 0) {
            end = calendar.getTimeInMillis();
            calendar.add(Calendar.DATE, -day);
        }
        long start = calendar.getTimeInMillis();
        try {
            int uid = context.getPackageManager().getApplicationInfo(packageName, 0).uid;
            NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
            return new Long[]{getBytes(manager, ConnectivityManager.TYPE_WIFI, uid, start, end),
                    getBytes(manager, ConnectivityManager.TYPE_MOBILE, uid, start, end)};
        } catch (Exception e) {
            e.printStackTrace();
            return new Long[]{0L, 0L};
        }
    }

    private long getBytes(NetworkStatsManager manager, int networkType, int uid, long start, long end) {
        long bytes = 0;
        NetworkStats stats = manager.queryDetailsForUid(networkType, null, start, end, uid);
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket);
            bytes += bucket.getRxBytes() + bucket.getTxBytes();
        }
        stats.close();
        return bytes;
    }
}
