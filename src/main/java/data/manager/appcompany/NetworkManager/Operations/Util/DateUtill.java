package data.manager.appcompany.NetworkManager.Operations.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates are stored as yyyy-MM-dd, the form DBQueries compares with date(...), and shown as
 * dd-MM-yyyy, the form of the start-date text, the date picker and the plan screens. A plan's days
 * count both ends: a plan of 30 days starting on the 1st ends on the 30th.
 */
public class DateUtill {
    private static final String DB_FORMAT = "yyyy-MM-dd";
    private static final String DISPLAY_FORMAT = "dd-MM-yyyy";

    public static String getDateTime() {
        return parseDatetoDBField(new Date());
    }

    public static String parseDatetoDBField(Date date) {
        return new SimpleDateFormat(DB_FORMAT, Locale.ENGLISH).format(date);
    }

    public static String getStringDateFromLongDate(long time) {
        return parseDatetoDBField(new Date(time));
    }

    /**
     * True while a plan ending on endDate is still valid, that is, endDate is today or later.
     */
    public static boolean isDateOnOrAfterCurrentDate(String endDate) {
        return endDate.compareTo(getDateTime()) >= 0;
    }

    public static String getDateFromCalenderObject(Calendar calendar) {
        return new SimpleDateFormat(DISPLAY_FORMAT, Locale.ENGLISH).format(calendar.getTime());
    }

    /** Display date to stored date. */
    public static String SetDBDateFormat1(String displayDate) {
        return parseDatetoDBField(parse(displayDate, DISPLAY_FORMAT));
    }

    /** Stored date to display date. */
    public static String GetDateNewFormat(String dbDate) {
        return new SimpleDateFormat(DISPLAY_FORMAT, Locale.ENGLISH).format(parse(dbDate, DB_FORMAT));
    }

    /** The last day of a plan of the given days starting on startDate. */
    public static String GetIncrementDate(String startDate, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(startDate, DB_FORMAT));
        calendar.add(Calendar.DATE, days - 1);
        return parseDatetoDBField(calendar.getTime());
    }

    /** The days of a plan from startDate to endDate, both included. */
    public static long GetDaysbetwwenDatesDB(String startDate, String endDate) {
        long millis = parse(endDate, DB_FORMAT).getTime() - parse(startDate, DB_FORMAT).getTime();
        // Rounding absorbs the hour that a daylight-saving change adds or removes.
        return Math.round(millis / (24 * 60 * 60 * 1000.0)) + 1;
    }

    /** A display date as {year, month from 0, day of month}, the order a date picker takes. */
    public static int[] GetlongDateArray(String displayDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(displayDate, DISPLAY_FORMAT));
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
    }

    private static Date parse(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
