/*
 * Renews the expired plan and then restarts the app, in that order. onCreate clears notification
 * 200 and runs RepeatPlan synchronously on the main thread, so every database write is done before
 * the restart is scheduled. RepeatPlan takes the old plan from GlobalMethods.RemoveOldPlan, keeps
 * its length in days, quantity and unit, and inserts a new plan starting now. Daily limits are
 * written only after a successful insert.
 */
package data.manager.appcompany.NetworkManager.UI.View.ActivityClasses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.R;

/**
 * The plan expiry dialog's "reset plan": the expired plan goes to the expired plans and starts
 * again from today for the same quantity, unit and days, then the app restarts from its launcher.
 */
public class RepeatPlanActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_manager_repeat_plan_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        GlobalMethods.ClearNotification(getApplicationContext(), 200);
        RepeatPlan();
        ((TextView) findViewById(R.id.percent_txt)).setText("Task completed.\nPlease wait application getting restart.");
        // The restart waits 1000 ms so the message can be read. NEW_TASK together with CLEAR_TASK
        // empties the current task, so the launcher activity starts fresh instead of coming back
        // to this one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    private void RepeatPlan() {
        // On null nothing is inserted and no limits are filled, but onCreate still shows the
        // completion message and restarts.
        PlanDetail oldPlan = GlobalMethods.RemoveOldPlan(this);
        if (oldPlan == null) {
            return;
        }
        // The long day count is cast to int. For example, an old plan spanning 30 days gives days
        // = 30, and the new end date is GetIncrementDate(today, 30).
        int days = (int) DateUtill.GetDaysbetwwenDatesDB(oldPlan.getStartDate(), oldPlan.getEndDate());
        String startDate = DateUtill.getDateTime();
        PlanDetail planDetail = new PlanDetail(null, oldPlan.getDataQty(), oldPlan.getDataUnit(), startDate,
                DateUtill.GetIncrementDate(startDate, days), 0, 1, 0, 1, null, null, null, null, this);
        // Limits are filled only when insertDetail returns a positive value, so a failed insert
        // leaves no daily limits behind for a plan that was never stored.
        if (planDetail.insertDetail() > 0) {
            GlobalMethods.FillDailyLimitForPlan(this, planDetail.getDataQty(), planDetail.getDataUnit(), days);
        }
    }
}
