/*
 * Holds a static AdMob flag and mutable static ad unit IDs; Ads_Class reads the interstitial and
 * banner IDs when building its requests.
 */
package data.manager.appcompany.Common;

public class AppCompany_const {

    public static boolean isActive_adMob = true;

    public static String INTRESTITIAL_AD_PUB_ID ="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String BANNER_AD_PUB_ID ="YOUR_BANNER_AD_UNIT_ID";
    public static String NATIVE_AD_PUB_ID ="YOUR_NATIVE_AD_UNIT_ID";
    public static String OPEN_APP_AD_PUB_ID ="YOUR_OPEN_APP_AD_UNIT_ID";
    public static String SPLASH_INTRESTITIAL_AD_PUB_ID ="YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";

}
