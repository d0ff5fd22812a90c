/*
 * Builds the raw SQL strings the app runs against the plan, daily data usage and daily app usage
 * tables, splicing each vararg argument straight into the text. Callers pass arguments in the
 * positions each method reads; too few arguments throws ArrayIndexOutOfBoundsException.
 */
package data.manager.appcompany.NetworkManager.Operations.Util;

import data.manager.appcompany.NetworkManager.UI.Model.DailyAppUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.DailyDataUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;

public class DBQueries {
    /**
     * Both bounds are inclusive and compared as text, so the argument must be a YYYY-MM-DD string
     * like the one SQLite's date() returns; any active mobile plan, default or not, matches.
     */
    public static String getValidPlanQuery_date_isActive(String... functionparams){
        return "Select * from "+PlanDetail.TableName
                +" where date(StartDate) <= '"+functionparams[0]+"' and date(EndDate) >= "
                +"'"+functionparams[0]+"' and IsMobilePlan = 1 and IsPlanActive = 1";
    }

    /**
     * Same window, but IsDefault=0 leaves only plans other than the seeded default.
     */
    public static String getUserValidPlanQuery_date_IsDefault_isActive(String... functionparams){
        return "Select * from "+PlanDetail.TableName
                +" where date(StartDate) <= '"+functionparams[0]+"' and date(EndDate) >= '"+functionparams[0]+"' and IsDefault=0 " +
                "and  IsMobilePlan=1 and IsPlanActive=1";
    }

    public static String getdefaultPlan(){
        return "Select * from "+PlanDetail.TableName
                +" where IsDefault=1 and  IsMobilePlan=1 and IsPlanActive=1";
    }

    public static String getPlan(){
        return "Select * from "+PlanDetail.TableName;
    }



    /**
     * Date is compared whole, without date(), so the argument must match the stored text exactly.
     */
    public static String getDailyDataUsageQuery_by_planid_date(String... functionparams){
        return "Select * from "+ DailyDataUsageDetail.TableName
                +" where PlanId="+functionparams[0]+" and Date='"+functionparams[1]+"'";
    }

    /**
     * SQLite's sum returns NULL, not 0, when no row has that PlanId.
     */
    public static String getUsedMobiledataTillNow(String... functionparams){
        return "Select sum(TotalMobileUsage) from "+ DailyDataUsageDetail.TableName
                +" where PlanId="+functionparams[0];
    }

    public static String getUsedWifidataTillNow(String... functionparams){
        return "Select sum(TotalWifiUsage) from "+ DailyDataUsageDetail.TableName
                +" where PlanId="+functionparams[0];
    }

    public static String getUsedMob_WifidataTillNow(String... functionparams){
        return "Select sum(TotalMobileUsage),sum(TotalWifiUsage) from "+ DailyDataUsageDetail.TableName
                +" where PlanId="+functionparams[0];
    }

    /**
     * Needs at least four arguments: the usage id at index 0, the package at index 1 and the date
     * at index 3.
     */
    public static String getDailyAppUsageQuery_by_dailyusageId_package_date(String... functionparams){
        return "Select * from "+ DailyAppUsageDetail.TableName
                +" where DailyDataUsageId ="+functionparams[0]+" and PackageName = '"+functionparams[1]
                +"' and Date='"+functionparams[3]+"'";
    }


}
