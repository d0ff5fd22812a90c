/*
 * Builds the app's notifications: a plan-expiry alert, a daily-limit alert with a skip-for-today
 * action, and a persistent usage notification with a custom layout. The two static alerts post
 * under the same id 200 on channel "200", so either one replaces the other, and a tap on either
 * opens HomeActivity through a PendingIntent chosen per platform level. NotifyExceedLimit also
 * records in PreferenceManager when the next reminder is due. setNotification only builds and
 * returns its Notification, so the caller must post it; the two private helpers supply the
 * broadcast PendingIntents for its button and for the skip action.
 */
package data.manager.appcompany.NetworkManager.Operations.Util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.receiver.DataAlarmReceiver;
import data.manager.appcompany.NetworkManager.Operations.receiver.SkipTodayReceiver;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.HomeActivity;
import data.manager.appcompany.R;

public class AppNotications {
    public static final int NOTIFICATION_ID = 1337;

    /**
     * Creating the channel on every call does no harm on Android O and later, because registering
     * an existing channel id keeps the user's settings for it.
     */
    public static void NotifyPlanExpiry(Context context){
        String mTitle = context.getResources().getString(R.string.plan_expiry_hdr);
        String mMessage = context.getResources().getString(R.string.plan_expiry_dtl);
        String notification_channel_id = "200";
        Intent intent = null;
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel androidChannel = new NotificationChannel(notification_channel_id,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

          notificationManager.createNotificationChannel(androidChannel);
            b = new Notification.Builder(context, notification_channel_id);
        }
        // Below Android O, b is still null at this point, so the channel-less constructor is used
        // instead.
        if (b == null)
            b = new Notification.Builder(context);

        intent = new Intent(context, HomeActivity.class);


        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent secondLaunchPendingIntent = null;
        // From Android S a mutability flag is required, or PendingIntent creation throws; older
        // levels get FLAG_ONE_SHOT, so the intent can fire once. With request code 0 and the same
        // component, action and category, this call and the one in NotifyExceedLimit match the
        // same PendingIntent, and the launch flags added above are not part of that match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            secondLaunchPendingIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_MUTABLE);
        } else {
            secondLaunchPendingIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_ONE_SHOT);
        }

        // Ongoing keeps the user from swiping the alert away, while auto-cancel removes it when
        // tapped.
        b.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mTitle)
                .setContentText(mMessage)
                .setAutoCancel(true)
                .setContentIntent(secondLaunchPendingIntent)
                .setOngoing(true);

        Notification notification = b.build();
        // Added to the builder's flags, so the alert still clears once it is tapped.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // The priority field only matters below Android O; from O on, the channel's
        // IMPORTANCE_HIGH decides.
        notification.priority = Notification.PRIORITY_LOW;
        // Id 200 is shared with NotifyExceedLimit, so posting here replaces that alert.
        notificationManager.notify(200, notification);
    }

    public static void NotifyExceedLimit(Context context){
        // Called with the same id 200 that this method posts under, before the new alert is built.
        GlobalMethods.ClearNotification(context,200);
        String mTitle = context.getResources().getString(R.string.notify_dailylimit_exceed_hdr);
        String mMessage = context.getResources().getString(R.string.notify_dailylimit_exceed_dtl);
        String notification_channel_id = "200";
        Intent intent = null;
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel androidChannel = new NotificationChannel(notification_channel_id,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(androidChannel);
            b = new Notification.Builder(context, notification_channel_id);
        }
        if (b == null)
            b = new Notification.Builder(context);

        // The skip button sends a broadcast to SkipTodayReceiver rather than opening a screen.
        Notification.Action skipTodayAction =
                new Notification.Action.Builder(
                        R.drawable.ic_skip, context.getResources().getString(R.string.skipfortoday), getSkipTodayIntent(context)).build();
        intent = new Intent(context, HomeActivity.class);


        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent secondLaunchPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            secondLaunchPendingIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_MUTABLE);
        } else {
            secondLaunchPendingIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_ONE_SHOT);
        }

        b.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mTitle)
                .setContentText(mMessage)
                .addAction(skipTodayAction)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setContentIntent(secondLaunchPendingIntent);

        Notification notification = b.build();

            notification.priority = Notification.PRIORITY_LOW;
            notificationManager.notify(200, notification);
            // Stores the moment one hour after posting, the current epoch time plus 60 * 60 * 1000
            // = 3,600,000 ms, under the key NextNotiTime.
            PreferenceManager.getInstance().putLong("NextNotiTime",System.currentTimeMillis()+60*60*1000);




    }
    private static PendingIntent getSkipTodayIntent(Context context){
        Intent intent = new Intent(context, SkipTodayReceiver.class);
        intent.setAction("FromNoti");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Request code 22 and the SkipTodayReceiver target keep this PendingIntent apart from the
        // refresh one.
        return PendingIntent.getBroadcast(context, 22, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE  : PendingIntent.FLAG_ONE_SHOT);
    }

    private static PendingIntent getRefreshIntent(Context context){
        // The refresh button of the persistent notification fires this, delivering a FromNoti
        // broadcast to DataAlarmReceiver.
        Intent intent = new Intent(context, DataAlarmReceiver.class);
        intent.setAction("FromNoti");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        return PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE  : PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Instance method, so callers need an AppNotications object; mobile and wifi are formatted
     * through FileSize.getReadableFileSize into the two text lines.
     */
    public Notification setNotification(Context context, String title, long mobile, long wifi, int icon){
        String Mobiletxt = "Mobile: "+ FileSize.getReadableFileSize(mobile),
                WifiText = "WiFi: "+ FileSize.getReadableFileSize(wifi);
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE  : PendingIntent.FLAG_ONE_SHOT);

        // Only this view gets click handlers: refreshme sends the refresh broadcast and openapp
        // opens HomeActivity. It is also the view handed to the builder as the big content view.
        RemoteViews notificationCollapsedView = new RemoteViews(context.getPackageName(),
                R.layout.network_manager_notification_custom_view);
        notificationCollapsedView.setOnClickPendingIntent(R.id.refreshme,getRefreshIntent(context));
        notificationCollapsedView.setOnClickPendingIntent(R.id.openapp,pendingIntent);
        notificationCollapsedView.setTextViewText(R.id.m, Mobiletxt);
        notificationCollapsedView.setTextViewText(R.id.w, WifiText);

        RemoteViews expandedView = new RemoteViews(context.getPackageName(),
                R.layout.network_manager_notification_custom_view);
        expandedView.setTextViewText(R.id.m, Mobiletxt);
        expandedView.setTextViewText(R.id.w, WifiText);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, the channel id is the package name and the notification is silent;
            // the MAX priority only affects older platforms.
            String CHANNEL_ID = context.getPackageName();
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Permanent Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("I would like to receive travel alerts and notifications for:");
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, CHANNEL_ID);

            if(mNotificationManager!=null)
                mNotificationManager.createNotificationChannel(channel);
            return notificationBuilder
                    .setSmallIcon(icon)
                    .setOngoing(true)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomBigContentView(notificationCollapsedView)
                    .setContentIntent(pendingIntent)
                    .setSilent(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .build();

        } else {
            // Below O, NotificationCompat ignores the channel id, so "channel" has no effect
            // there.
            return new NotificationCompat.Builder(context, "channel")
                    .setSmallIcon(icon)
                    .setOngoing(true)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomBigContentView(notificationCollapsedView)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .build();
        }
    }
}
