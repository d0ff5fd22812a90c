/*
 * Runs the home screen. The inherited checks in PermissionActivity call StartWork once they pass.
 * StartWork runs the GlobalMethods setup steps, places a HomeFragment in content_main and then
 * handles any extras on the launching intent by selecting one of the fragment's tabs. curFrag is
 * the state that ShowHome, ResetHomeTab and the back handling all share, and each of them reads
 * its tabs directly. Selecting a tab can fail before the fragment has built its tabs, so a failure
 * falls back to a delayed retry. Back steps to the first tab before the activity closes.
 */
package data.manager.appcompany.NetworkManager.UI.View.ActivityClasses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import data.manager.appcompany.MainActivity;
import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.HomeFragment;
import data.manager.appcompany.R;

public class HomeActivity extends PermissionActivity {

    /**
     * Set from app_name each time ShowHome creates a new HomeFragment, then passed to setTitle.
     */
    String mTitle = "";

    /**
     * The fragment last given to content_main. It is null until ShowHome first runs, so every
     * instanceof check below treats null as having no home fragment.
     */
    Fragment curFrag;
    RelativeLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_manager_activity_home);
        layout = findViewById(R.id.adView);
        // Any exception from the banner call is swallowed so the screen still opens.
        try {
            MainActivity.ads_class.loadBanner(HomeActivity.this, layout);
        } catch (Exception e) {

        }
        findView();
        // StartWork is called from here, or later from a result callback, and only after every
        // check has passed.
        CheckPermission();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FindNewIntent(intent);
    }

    /**
     * An intent whose extras hold neither key changes nothing. When both are true, "FromNoti" is
     * checked first and wins.
     */
    private void FindNewIntent(Intent intent) {
        if (intent.getExtras() == null) {
            return;
        }
        if (intent.getExtras().getBoolean("FromNoti",false) == true) {
            ResetHomeTab(2);
        }else if (intent.getExtras().getBoolean(" RefreshData",false) == true) {
            ResetHomeTab(0);
            Toast.makeText(this,"Data being refreshed!",Toast.LENGTH_SHORT).show();
        }
    }

    private void ResetHomeTab(int index) {
        // Notification 200 is cleared whichever tab is chosen.
        GlobalMethods.ClearNotification(HomeActivity.this, 200);
        if (curFrag instanceof HomeFragment) {
            // Selecting at once can throw if the tabs are not built yet or the index has no tab.
            // The catch then retries once after the delay.
            try {
                ((HomeFragment) curFrag).tabs.getTabAt(index).select();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    delayResetTab(index);
                }catch (Exception err){err.printStackTrace();}
            }
        }else {
            // No home fragment is on screen, so one is committed first. A commit only schedules
            // the change, so its tabs exist later, which is why the selection waits.
            try {
                ShowHome();
                delayResetTab(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Waits 1000 ms so a freshly committed HomeFragment can build its tabs, then selects the tab
     * that was asked for. A failure is only logged.
     */
    private void delayResetTab(final int index) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // curFrag is read again when the delay ends, so a fragment that is no
                        // longer a HomeFragment is left alone.
                        if (curFrag instanceof HomeFragment) {
                            try {
                                ((HomeFragment) curFrag).tabs.getTabAt(index).select();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }, 1000);
    }

    private void findView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow acts as back, so it walks the tabs the same way the back key does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void StartWork() {
        // Yesterday's totals first, so that the home screen's refresh adds today's to them; then
        // the background monitor.
        GlobalMethods.FillDBforlastday(HomeActivity.this);
        GlobalMethods.SetAlarm(HomeActivity.this);
        GlobalMethods.SetDataStatistics(HomeActivity.this);
        ShowHome();
        // Launch extras are handled only here, after ShowHome has set curFrag, because the tabs
        // they select live in that fragment.
        if (getIntent().getExtras() != null) {
            FindNewIntent(getIntent());
        }
    }

    @Override
    public void finishChildActivity() {
        finish();
    }

    public void ShowHome() {
        // For example, a home fragment on tab 2 goes to tab 0, and no fragment yet means a new one
        // is created and committed.
        if (curFrag != null && curFrag instanceof HomeFragment) {
            if (((HomeFragment) curFrag).tabs.getSelectedTabPosition() != 0) {
                ((HomeFragment) curFrag).tabs.getTabAt(0).select();
            }
        } else {
            curFrag = new HomeFragment();
            mTitle = getResources().getString(R.string.app_name);
            inflateFragment(curFrag);
            setTitle(mTitle);
        }
    }

    /**
     * Replaces whatever content_main holds. A failing commit is only logged.
     */
    private void inflateFragment(Fragment curFrag) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_main, curFrag);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // On tab 0, back closes the screen and then calls Show_Inter, whose errors are only
        // logged. On any other tab it returns to tab 0.
        if (curFrag instanceof HomeFragment) {
            if (((HomeFragment) curFrag).tabs.getSelectedTabPosition() == 0) {
                finish();
                try{ MainActivity.ads_class.Show_Inter(HomeActivity.this);}catch (Exception e){e.printStackTrace();}
            } else {
                ((HomeFragment) curFrag).tabs.getTabAt(0).select();
            }
        } else {
            ShowHome();
        }
    }

    /**
     * Returns true without inflating a menu, so no option items are added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
