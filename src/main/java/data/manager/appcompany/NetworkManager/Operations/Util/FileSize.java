package data.manager.appcompany.NetworkManager.Operations.Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Byte counts as "number unit" with one space, in units of 1024. The number has no grouping and a
 * dot for decimals, so Double.parseDouble reads it back (the daily limit is stored that way).
 */
public class FileSize {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * The largest of the app's units (KB, MB, GB) in which size is at least 1, else KB: 1536 gives
     * "1.5 KB", 512 gives "0.5 KB" and 1 TB gives "1024 GB".
     */
    public static String getReadableFileSize(long size) {
        int unit = 1;
        while (unit < UNITS.length - 1 && size >= Math.pow(1024, unit + 1)) {
            unit++;
        }
        return getReadableFileSize(size, UNITS[unit]);
    }

    /** size written in the given unit, so that every row of a list can share its total's unit. */
    public static String getReadableFileSize(long size, String unit) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(Math.max(size, 0) / Math.pow(1024, unitIndex(unit))) + " " + unit;
    }

    /** Bytes of a quantity in a data_Units label (GB, MB, KB). */
    public static long getLongSize(double quantity, String unitLabel) {
        return (long) (quantity * Math.pow(1024, unitIndex(unitLabel)));
    }

    private static int unitIndex(String unit) {
        return Arrays.asList(UNITS).indexOf(unit.trim().toUpperCase(Locale.ENGLISH));
    }
}
