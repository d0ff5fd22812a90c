/*
 * Static helpers for URL building and sleeping that turn any failure into a null result or a
 * silent return instead of an exception.
 */
package data.manager.appcompany.SpeedTest.core.base;

import java.net.URLEncoder;

public class Utils {
    /**
     * Any throwable, such as from a null input, yields null.
     */
    public static String urlEncode(String without) {
        try {
            return URLEncoder.encode(without, "utf-8");
        } catch (Throwable x) {
            return null;
        }
    }

    /**
     * An interrupt ends the sleep early and is swallowed, leaving the thread's interrupt flag
     * cleared.
     */
    public static void sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Throwable ignored) {
        }
    }

    public static void sleep(long time, int nano) {
        try {
            Thread.sleep(time, nano);
        } catch (Throwable ignored) {
        }
    }

    public static String url_sep(String url) {
        return url.contains("?") ? "&" : "?";
    }
}
