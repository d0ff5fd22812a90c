/*
 * Reacts to any broadcast it is registered for by calling GlobalMethods.SetDataStatistics with the
 * receiving context; the intent's action and extras are ignored.
 */
package data.manager.appcompany.NetworkManager.Operations.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;

public class DataAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GlobalMethods.SetDataStatistics(context);
    }
}
