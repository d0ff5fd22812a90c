/*
 * Builds the home screen, creates the shared Ads_Class and loads its banner, then routes the three
 * buttons to their activities through onClick. The options menu opens the consent and policy
 * screens, an email chooser, and the store page for rating or sharing, the last two only after
 * isOnline reports a connection. Because ads_class is static, the other screens read it through
 * MainActivity, so it is set only once this activity's onCreate has run.
 */
package data.manager.appcompany;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import data.manager.appcompany.Common.Ads_Class;
import data.manager.appcompany.Common.ChangeConsent_Activity;
import data.manager.appcompany.Common.Privacy_Policy_activity;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.HomeActivity;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.PlanHistoryActivity;
import data.manager.appcompany.SpeedTest.SpeedTestActivity;

/**
 * The launcher: opens the data manager, the speed test and the plan history. It owns the Ads_Class
 * that every screen uses for banners and interstitials.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced on every onCreate, so after a rotation the other screens use the newest instance;
     * it stays null in a process where this activity never started.
     */
    public static Ads_Class ads_class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ads_class = new Ads_Class(MainActivity.this, 1);
        // Any exception from the banner load is dropped, so a failed ad leaves the screen usable
        // instead of ending onCreate.
        try {
            ads_class.loadBanner(MainActivity.this, findViewById(R.id.adView));
        } catch (Exception e) {
        }
        findViewById(R.id.btnAppDataUsage).setOnClickListener(this);
        findViewById(R.id.btnSpeedTest).setOnClickListener(this);
        findViewById(R.id.btnHistory).setOnClickListener(this);
    }

    /**
     * Each of the three button ids opens a fresh activity on top of this one; other views do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnAppDataUsage) {
            startActivity(new Intent(this, HomeActivity.class));
        } else if (view.getId() == R.id.btnSpeedTest) {
            startActivity(new Intent(this, SpeedTestActivity.class));
        } else if (view.getId() == R.id.btnHistory) {
            startActivity(new Intent(this, PlanHistoryActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built from the running package name and used by both the rate and the share items.
        String storeLink = "http://play.google.com/store/apps/details?id=" + getPackageName();
        int id = item.getItemId();
        if (id == R.id.change_consent) {
            startActivity(new Intent(getApplicationContext(), ChangeConsent_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (id == R.id.privacy) {
            startActivity(new Intent(getApplicationContext(), Privacy_Policy_activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (id == R.id.contact) {
            Intent email = new Intent(Intent.ACTION_SEND).setType("message/rfc822")
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
            try {
                startActivity(Intent.createChooser(email, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
            }
        } else if ((id == R.id.rate || id == R.id.share) && !isOnline()) {
            Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (id == R.id.rate) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (id == R.id.share) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Data Manager application. Check it out:" + storeLink);
            startActivity(Intent.createChooser(share, "Share with Friends"));
        } else {
            // Ids not handled here go to the superclass, which gives its own result.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * getActiveNetworkInfo is null with no active network, which counts as offline; a network
     * still connecting counts as online.
     */
    private boolean isOnline() {
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
