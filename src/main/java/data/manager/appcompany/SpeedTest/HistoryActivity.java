/*
 * Loads every saved speed test from HistoryDatabase synchronously in onCreate and passes the list
 * to HistoryAdapter in a vertical RecyclerView. The no-data label is visible only when that list
 * is empty. Up navigation finishes the activity.
 */
package data.manager.appcompany.SpeedTest;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.manager.appcompany.MainActivity;
import data.manager.appcompany.R;
import data.manager.appcompany.SpeedTest.Adapter.HistoryAdapter;
import data.manager.appcompany.SpeedTest.Database.HistoryDatabase;
import data.manager.appcompany.SpeedTest.Model.SpeedTestModel;

import java.util.List;

/** Past speed tests, newest first; a tap opens the result. */
public class HistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The banner goes through the static MainActivity.ads_class. Any exception it throws,
        // including one from a null ads_class, is ignored so the history still shows.
        try {
            MainActivity.ads_class.loadBanner(this, findViewById(R.id.adView));
        } catch (Exception e) {
        }
        // The query runs on the main thread, and the result must not be null because isEmpty is
        // called on it below.
        List<SpeedTestModel> tests = new HistoryDatabase(this).getSpeedTest();
        RecyclerView rvHistory = findViewById(R.id.rvHistory);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(new HistoryAdapter(this, tests));
        findViewById(R.id.tvNoData).setVisibility(tests.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation only finishes this activity, which returns to the activity beneath it in
        // the task.
        finish();
        return true;
    }
}
