package data.manager.appcompany;

import android.app.Application;

import data.manager.appcompany.NetworkManager.Operations.Util.PreferenceManager;

/** Runs first in every process, also one an alarm starts: hands PreferenceManager its context. */
public class DataManagerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.initialize(this);
    }
}
