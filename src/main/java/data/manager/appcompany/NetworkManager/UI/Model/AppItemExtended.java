package data.manager.appcompany.NetworkManager.UI.Model;

/** An app with its bytes of the day and the weight of its bar in the usage list. */
public class AppItemExtended extends AppItem {
    public long mMobile;
    public long mWifi;
    private float viewWeight;

    public AppItemExtended(String mName, String mPackageName, long mMobile, long mWifi) {
        super(mName, mPackageName);
        this.mMobile = mMobile;
        this.mWifi = mWifi;
    }

    public float getViewWeight() {
        return viewWeight;
    }

    public void setViewWeight(float viewWeight) {
        this.viewWeight = viewWeight;
    }
}
