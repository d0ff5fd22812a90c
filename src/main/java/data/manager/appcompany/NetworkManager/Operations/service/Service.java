/*
 * Keeps a foreground notification with mobile and Wi-Fi totals up to date on a repeating timer.
 * onCreate (Android O and later) or onStartCommand (older versions) calls restartForeground, and
 * both it and onStartCommand reach startTimer, which refreshes once straight away and then
 * schedules PerformMyAction every GlobalVariable.ALARMTIME ms. The timer, its task and the current
 * instance are static and shared. On destroy or task removal the service broadcasts
 * GlobalVariable.RESTART_INTENT.
 */
package data.manager.appcompany.NetworkManager.Operations.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Global.GlobalVariable;
import data.manager.appcompany.NetworkManager.Operations.Util.AppNotications;
import data.manager.appcompany.NetworkManager.Operations.Util.DataController;
import data.manager.appcompany.R;

import java.util.Timer;
import java.util.TimerTask;

public class Service extends android.app.Service {

    AppNotications appnotification = new AppNotications();
    private static String TAG = "Service";
    private int counter = 0;
    /**
     * Static so that a later instance's startTimer or stoptimertask cancels a timer started by an
     * earlier one.
     */
    private static Timer timer;
    private static TimerTask timerTask;
    long oldTime = 0;
    /**
     * Set to the newest instance in onCreate and exposed through the static getter and setter.
     */
    private static Service mCurrentService;

    @Override
    public IBinder onBind(Intent arg0)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            restartForeground();
        }
        mCurrentService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d(TAG, "restarting Service !!");
        counter=0;
        // With START_STICKY the system can restart the service with a null intent after killing
        // it; that case is handed to ProcessMainClass.launchService.
        if(intent==null)
        {
            ProcessMainClass processMainClass=new ProcessMainClass();
            processMainClass.launchService(this);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            restartForeground();

        startTimer();

        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    public void restartForeground() {
        // Below Android M nothing happens, so the service is never promoted to the foreground
        // there; on success the timer is started as well, which onStartCommand repeats, and
        // startTimer's own cancel keeps that to one timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Log.i(TAG, "restarting foreground");

            try {
                startForeground(AppNotications.NOTIFICATION_ID, appnotification.setNotification(Service.this, getResources().getString(R.string.noti_usagetitle), DataController.getInstance().mTotal_tillDate, DataController.getInstance().wTotal_tillDate, R.drawable.ic_wifi));
                Log.i(TAG, "restarting foreground successful");
                startTimer();
            } catch (Exception e) {
                Log.e(TAG, "Error in notification " + e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy called");
        sendBroadcast(new Intent(GlobalVariable.RESTART_INTENT));
        stoptimertask();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent){

        super.onTaskRemoved(rootIntent);

        Log.i(TAG, "onTaskRemoved called");

        // Sending Broadcast to restart the Service if it is closed

        sendBroadcast(new Intent(GlobalVariable.RESTART_INTENT));

    }

    public void startTimer() {
        Log.i(TAG, "Starting timer");
        try{
            PerformMyAction();
        }catch (Exception e){
            e.printStackTrace();
        }

        // A cancelled java.util.Timer cannot be reused, so any old timer is cancelled and a fresh
        // one built; the first scheduled run comes ALARMTIME ms after the immediate one above.
        stoptimertask();
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask();

        //schedule the timer to run every ALARMTIME ms
        Log.i(TAG, "Scheduling...");
        timer.schedule(timerTask, GlobalVariable.ALARMTIME, GlobalVariable.ALARMTIME);
    }

    public void initializeTimerTask() {
        Log.i(TAG, "initialising TimerTask");
        timerTask = new TimerTask() {

            @Override
            public void run()
            {
                Log.i("in timer", "in timer ++++  " + (counter++));
                // Catching here matters: an exception escaping a TimerTask ends the Timer's thread
                // and every later run.
                try{
                    PerformMyAction();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Scheduled calls run on the Timer's background thread; only the first call from startTimer
     * runs on the caller's thread.
     */
    private void PerformMyAction() {

        GlobalMethods.RefreshDatauseDetail(this,false);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under AppNotications.NOTIFICATION_ID, the same id passed to startForeground,
        // replaces the foreground notification with one built from DataController's current
        // totals, read after the refresh above.
        notificationManager.notify(AppNotications.NOTIFICATION_ID, appnotification.setNotification(Service.this, getResources().getString(R.string.noti_usagetitle), DataController.getInstance().mTotal_tillDate, DataController.getInstance().wTotal_tillDate, R.drawable.icon128));
        Log.i("in timer", "" + DataController.getInstance().mTotal_tillDate + DataController.getInstance().wTotal_tillDate );
    }

    public void stoptimertask() {
        //stop the timer, if it's not already null
        if (timer != null) {
            timer.cancel();
            // Nulling makes a repeated call a no-op.
            timer = null;
        }
    }

    public static Service getmCurrentService() {
        return mCurrentService;
    }

    public static void setmCurrentService(Service mCurrentService) {
        Service.mCurrentService = mCurrentService;
    }


}
