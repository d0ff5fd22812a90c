package data.manager.appcompany.NetworkManager.restarter;

import android.app.job.JobParameters;
import android.app.job.JobService;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.service.ProcessMainClass;

/**
 * The job that RestartServiceBroadcastReceiver schedules: it writes yesterday's totals, so that
 * RefreshDatauseDetail finds them, then starts the usage monitor.
 */
public class RestartJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        GlobalMethods.FillDBforlastday(this);
        new ProcessMainClass().launchService(this);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
