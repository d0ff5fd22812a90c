package data.manager.appcompany.NetworkManager.UI.Model;

/** An installed app that may use the network. */
public class AppItem {
    public String mName;
    public String mPackageName;

    public AppItem(String mName, String mPackageName) {
        this.mName = mName;
        this.mPackageName = mPackageName;
    }
}
