package data.manager.appcompany.NetworkManager.Operations.Util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Calendar;

public class AppUtil {

    /** This time of day, one day back. */
    public static long getYesterdayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return calendar.getTimeInMillis();
    }

    /** The app's icon, or null when the package is gone (the list then shows ic_default_app). */
    public static Drawable getPackageIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The unit FileSize.getReadableFileSize picks for bytes, e.g. "MB". */
    public static String byteSizeName(long bytes) {
        return FileSize.getReadableFileSize(bytes).split(" ")[1];
    }
}
