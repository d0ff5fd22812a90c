/*
 * Follows the background monitor's chain of calls. SetAlarm schedules one repeating alarm, and
 * firing it schedules RestartJobService. That job starts the monitor Service, whose notification
 * shows today's mobile and Wi-Fi totals and whose refresh button schedules the job again.
 * Destroying the service must start it again. A second test runs SetAlarm under API 30 and expects
 * the alarm's PendingIntent to stay live after being sent.
 */
package data.manager.appcompany.NetworkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import data.manager.appcompany.Device;
import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Global.GlobalVariable;
import data.manager.appcompany.NetworkManager.Operations.Util.AppNotications;
import data.manager.appcompany.NetworkManager.Operations.service.Service;
import data.manager.appcompany.NetworkManager.restarter.RestartJobService;
import data.manager.appcompany.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {

    @Test
    public void theAlarmsJobStartsTheMonitorWhoseNotificationShowsTheTotalsAndWhichRestarts() {
        Application app = Device.app();
        Device.installApp("org.example.browser", "Browser", 10101);
        Device.traffic(10101, 3L << 20, 5L << 20, Device.today(0));

        // Called twice, SetAlarm must still leave a single alarm, repeating every
        // GlobalVariable.ALARMTIME.
        GlobalMethods.SetAlarm(app);
        GlobalMethods.SetAlarm(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(GlobalVariable.ALARMTIME, alarm.getIntervalMs());

        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // Firing the alarm and idling the main looper must leave RestartJobService as the first
        // pending job.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RestartJobService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());

        // Runs the job directly with null parameters, then creates the Service it started and
        // gives it one start command, after which notification NOTIFICATION_ID is read.
        Robolectric.setupService(RestartJobService.class).onStartJob(null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Service.class.getName(), started.getComponent().getClassName());
        ServiceController<Service> service = Robolectric.buildService(Service.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AppNotications.NOTIFICATION_ID);
        // Inflates the expanded layout to read its texts: 5 MB mobile and 3 MB Wi-Fi, as recorded
        // for today.
        View view = notification.bigContentView.apply(app, null);
        assertEquals("Mobile: 5 MB", ((TextView) view.findViewById(R.id.m)).getText().toString());
        assertEquals("WiFi: 3 MB", ((TextView) view.findViewById(R.id.w)).getText().toString());

        // Clears the jobs first, so the single pending job after the click can only come from the
        // refresh button.
        jobs.cancelAll();
        view.findViewById(R.id.refreshme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, jobs.getAllPendingJobs().size());

        // Destroying the service must start Service again once the main looper runs.
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restarted = shadowOf(app).getNextStartedService();
        assertTrue(restarted != null && Service.class.getName().equals(restarted.getComponent().getClassName()));
    }

    @Test
    public void belowAndroid12TheAlarmStaysSetAfterItFires() throws Exception {
        Application app = Device.app();
        int sdk = Build.VERSION.SDK_INT;
        // Sets SDK_INT to Android 11 only while SetAlarm runs and restores it in finally, so the
        // rest of the run sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            GlobalMethods.SetAlarm(app);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        PendingIntent operation = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().get(0).operation;
        // Sending the alarm's operation once, as a firing alarm would, must not cancel it.
        operation.send();
        assertFalse(shadowOf(operation).isCanceled());
    }
}
