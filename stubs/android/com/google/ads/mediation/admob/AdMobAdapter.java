// Stand-in for the Google Mobile Ads SDK (not served here): the adapter class that names the
// network extras of a request. There is no ad service, so it does nothing.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
