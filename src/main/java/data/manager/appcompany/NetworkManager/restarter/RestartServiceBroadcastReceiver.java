package data.manager.appcompany.NetworkManager.restarter;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import data.manager.appcompany.NetworkManager.Operations.service.ProcessMainClass;

/**
 * Starts the usage monitor again when Service broadcasts GlobalVariable.RESTART_INTENT, and
 * schedules the job that starts it from the data alarm.
 */
public class RestartServiceBroadcastReceiver extends BroadcastReceiver {
    public static final int JOB_ID = 1337;

    @Override
    public void onReceive(Context context, Intent intent) {
        new ProcessMainClass().launchService(context);
    }

    /** A scheduled job of the same id replaces the one that is still pending. */
    public static void scheduleJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, RestartJobService.class))
                .setOverrideDeadline(0)
                .build());
    }
}
