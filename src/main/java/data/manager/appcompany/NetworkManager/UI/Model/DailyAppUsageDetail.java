package data.manager.appcompany.NetworkManager.UI.Model;

/** Per-app usage of a day; Database creates its table under this name. */
public class DailyAppUsageDetail {
    public static String TableName = "DailyAppUsageDetail";
}
