/*
 * Shows a progress screen while the app's plan settings are changed and then restarts the app.
 * onCreate clears notification 200 and posts runnable after 700 ms. runnable starts MyTask, whose
 * background loop walks the shared count field to 50, 80 and 100 percent and calls RemoveOldPlan
 * and FillNewDefault at the middle step. Each step is published to the progress bar and the
 * percent text on the UI thread. When the task ends, its message is shown, and one second later
 * the launch activity starts in a cleared task and this activity finishes. The options menu offers
 * consent, privacy, contact, rate and share actions.
 */
package data.manager.appcompany.NetworkManager.UI.View.ActivityClasses;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import data.manager.appcompany.Common.ChangeConsent_Activity;
import data.manager.appcompany.Common.Privacy_Policy_activity;
import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.R;

public class NoPlanActionActivity extends AppCompatActivity {

    ProgressBar progressBar;
    TextView percentText;
    /**
     * Progress counter shared with MyTask. It starts at 1 and is left above 100 after a run and
     * never reset, so only the first task of this instance walks the steps.
     */
    Integer count = 1;
    /**
     * Created in onCreate and used only to post and remove runnable.
     */
    Handler handler = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_manager_no_plan_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        GlobalMethods.ClearNotification(getApplicationContext(), 200);
        progressBar = findViewById(R.id.progressBar1);
        progressBar.setMax(100);
        percentText = findViewById(R.id.percent_txt);
        percentText.setText("0%");
        handler = new Handler();
        // MyTask starts 700 ms after the screen is built, with the text already showing 0%.
        handler.postDelayed(runnable, 700);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back, and each handled item returns true so the superclass does
        // not also handle it.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.change_consent:
                Intent change_consent = new Intent(getApplicationContext(), ChangeConsent_Activity.class);
                change_consent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(change_consent);
                return true;
            case R.id.privacy:
                Intent privacy = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                privacy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacy);
                return true;
            case R.id.contact:
                // Mail chooser with a fixed recipient and an empty subject and body. If no app can
                // take it, the ActivityNotFoundException is ignored and nothing happens.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;
            case R.id.rate:
                // Rate and share check connectivity before launching. When offline, each shows a
                // centred toast instead.
                if (isOnline()) {
                    Intent rate_intent = new Intent(Intent.ACTION_VIEW,Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + this.getPackageName()));
                    rate_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK is added alongside CLEAR_TOP for the outside view intent.
                    rate_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rate_intent);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.share:
                if (isOnline()) {
                    String Body = "Hi! I'm using a great Data Manager application. Check it out:http://play.google.com/store/apps/details?id="
                            + this.getPackageName();
                    Intent share_intent = new Intent(Intent.ACTION_SEND);
                    share_intent.setType("text/plain");
                    share_intent.putExtra(Intent.EXTRA_TEXT, Body);
                    share_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(share_intent,
                            "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Returns false both when there is no active network (null info) and when the network is
     * neither connected nor connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Each run makes a new MyTask with the activity as its context.
            new MyTask(NoPlanActionActivity.this).execute(100);
        }
    };

    /**
     * Takes the target percent as an Integer, publishes Integer progress and hands a String
     * message to onPostExecute. It uses the activity's views, handler and count, so it only works
     * inside this activity.
     */
    class MyTask extends AsyncTask<Integer, Integer, String> {

        /**
         * The only construction shown passes the activity itself, and onPostExecute depends on
         * that when it casts this to Activity and finishes it.
         */
        Context context;

        public MyTask(Context context) {
            this.context = context;
        }

        @Override
        public void onPreExecute() {
            percentText.setText("0%");
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            percentText.setText(values[0] + "%");
            progressBar.setProgress(values[0]);
        }

        @Override
        public String doInBackground(Integer... params) {
            try{
                // Drops any still-pending post of runnable so it cannot start a second task.
                handler.removeCallbacks(runnable);
                // Trace with params[0] = 100: count goes 1 → 50 (published) → 51. From 51 it goes
                // to 80 if SetNoPlan returns true, then to 81. From 81 it goes to 100 → 101 and
                // the loop ends, after three 800 ms sleeps. If SetNoPlan returns false, count
                // climbs from 52 to 101 with no match and one sleep per pass, and the bar stays at
                // 50.
                while (count <= params[0]) {
                    try {
                        Thread.sleep(800);
                        if (count == 1){
                            count = 50;
                            publishProgress(count);
                        } else if (count == 51) {
                            // The plan change runs here, on the background thread.
                            if (SetNoPlan()) {
                                count = 80;
                                publishProgress(count);
                            }
                        } else if (count == 81){
                            count = 100;
                            publishProgress(count);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Incremented after every pass, so the jumps to 50 and 80 are seen as 51 and
                    // 81 on the next check.
                    count++;
                }
                // The same message is returned whether the loop ends normally or through an
                // exception.
                return "Task completed.\nPlease wait application getting restart.";
            }catch (Exception e){
                e.printStackTrace();
                return "Task completed.\nPlease wait application getting restart.";
            }
        }

        /**
         * The old plan is removed first. Only FillNewDefault's result decides whether progress
         * moves past 50.
         */
        private boolean SetNoPlan() {
            GlobalMethods.RemoveOldPlan(context);
            return GlobalMethods.FillNewDefault(context);
        }

        @Override
        public void onPostExecute(String result) {
            percentText.setText(result);
            // The result text stays visible for one second before the restart.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Restart the application from its launch activity
                    PackageManager pm = context.getPackageManager();
                    Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
                    // CLEAR_TASK together with NEW_TASK removes the existing task, so the app
                    // comes back fresh from its launch activity.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(launchIntent);
                    ((Activity) context).finish();
                }
            }, 1000);
        }
    }
}
