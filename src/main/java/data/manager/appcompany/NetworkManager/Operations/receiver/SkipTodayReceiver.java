/*
 * On any broadcast it receives, removes the notification with id 200 and then stores true under
 * the SkipToday preference key, ignoring the intent's contents.
 */
package data.manager.appcompany.NetworkManager.Operations.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.Util.PreferenceManager;

public class SkipTodayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GlobalMethods.ClearNotification(context, 200);
        PreferenceManager.getInstance().putBoolean("SkipToday", true);
    }

}
