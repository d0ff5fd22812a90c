/*
 * Holds shared usage totals, today's and till-date mobile and Wi-Fi, plus a per-app list;
 * getInstance builds one object on the first call and returns it afterwards.
 */
package data.manager.appcompany.NetworkManager.Operations.Util;

import data.manager.appcompany.NetworkManager.UI.Model.AppItemExtended;

import java.util.List;

public class DataController {
    public static DataController singlontonObject;
    public long mTotal_Today,
            wTotal_Today,mTotal_tillDate,wTotal_tillDate;

    public List<AppItemExtended> AppUsagelist;

    public static DataController getInstance() {
        if (singlontonObject != null) {
            return singlontonObject;
        } else {
            singlontonObject = new DataController();
        }

        return singlontonObject;
    }
}
