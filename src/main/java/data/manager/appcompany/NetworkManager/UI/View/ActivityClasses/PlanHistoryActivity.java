/*
 * Reads every ExpiredPlanDetail row into string arrays and hands them to ExpiredPlanAdapter,
 * showing tvNoData in place of the list when there are none. Each row gets its day count, amount,
 * unit label, display dates and consumed bytes formatted here before the adapter sees them.
 */
package data.manager.appcompany.NetworkManager.UI.View.ActivityClasses;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.manager.appcompany.MainActivity;
import data.manager.appcompany.NetworkManager.AppDatabase.Database;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.Operations.Util.FileSize;
import data.manager.appcompany.NetworkManager.UI.Adapter.ExpiredPlanAdapter;
import data.manager.appcompany.R;

import java.util.ArrayList;

/** The expired plans, newest first. */
public class PlanHistoryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_manager_activity_plan_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, else getSupportActionBar is null; the title is then
        // hidden from the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // ads_class is null if MainActivity never ran in this process; the catch absorbs that as
        // well as a failed load, and the screen opens without a banner.
        try {
            MainActivity.ads_class.loadBanner(this, findViewById(R.id.adView));
        } catch (Exception e) {
        }
        ArrayList<String[]> plans = getExpiredPlans();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ExpiredPlanAdapter(plans));
        findViewById(R.id.tvNoData).setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Entries in ExpiredPlanAdapter's order: plan, amount, unit, start, end, consumed. */
    private ArrayList<String[]> getExpiredPlans() {
        ArrayList<String[]> plans = new ArrayList<>();
        String[] units = getResources().getStringArray(R.array.data_Units);
        Database database = new Database(this);
        // A later insert gets a larger _id, so descending _id puts the most recently archived plan
        // first.
        Cursor cursor = database.getReadableDatabase().rawQuery("Select * from ExpiredPlanDetail order by _id desc", null);
        // Each row yields one entry; its ConsumedQty bytes get their own unit, e.g. 1536 becomes
        // "1.5 KB".
        while (cursor.moveToNext()) {
            String startDate = cursor.getString(cursor.getColumnIndexOrThrow("StartDate"));
            String endDate = cursor.getString(cursor.getColumnIndexOrThrow("EndDate"));
            // Both ends count: a plan from the 1st to the 30th shows "30 day(s)". String.valueOf
            // prints a whole quantity as "2.0", and DataUnit must be a valid index of data_Units
            // or the line throws.
            plans.add(new String[]{DateUtill.GetDaysbetwwenDatesDB(startDate, endDate) + " day(s)",
                    String.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("DataQty"))),
                    units[cursor.getInt(cursor.getColumnIndexOrThrow("DataUnit"))],
                    DateUtill.GetDateNewFormat(startDate), DateUtill.GetDateNewFormat(endDate),
                    FileSize.getReadableFileSize(cursor.getLong(cursor.getColumnIndexOrThrow("ConsumedQty")))});
        }
        cursor.close();
        database.close();
        return plans;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
