/*
 * Formatting helpers for the speed-test screens: doubleFormatter gives two decimal places,
 * getConvertedMillisFun turns epoch millis into a day/month/year date, and convertFromBytes gives
 * a byte count in decimal (powers of 1000) units.
 */
package data.manager.appcompany.SpeedTest;

import java.text.CharacterIterator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.Date;
import java.util.Locale;

public class Util {

    public static String doubleFormatter(Double value) {
        // Uses the default locale, so the decimal mark may be a comma; e.g. 3.14159 becomes
        // "3.14".
        return String.format("%.2f", value);
    }

    public static String getConvertedMillisFun(long mills) {
        // Returned as-is if formatting throws; the date uses the device's default time zone.
        String status = "0";
        try {
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Date currentDate = new Date(mills);
            status = formatter.format(currentDate);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Negative counts give "0 B", and counts below 1000 are shown whole, e.g. 512 gives "512 B".
     */
    public static String convertFromBytes(long bytes) {
        if (bytes < 0) {
            return "0 B";
        } else if (bytes < 1000) return bytes + " B";
        // The iterator starts at 'k', and each division by 1000 steps it to the next prefix.
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // 999,950 is where the value would round up to "1000.0", so it moves to the next unit
        // instead. For example, 1,500,000 is divided once to 1500 with prefix 'M', and the result
        // is "1.5 MB"; 5000 stays below the limit and gives "5.0 kB".
        while (bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        return String.format(Locale.getDefault(), "%.1f %cB", bytes / 1000.0, ci.current());
    }


}
