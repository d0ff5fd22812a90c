/*
 * Shows the stored result of one speed test, found in HistoryDatabase by the "speedHistoryId"
 * intent extra. onCreate fills four summary cards, a four-page ViewPager of sample charts in the
 * order Ping, Jitter, Download, Upload, a network line and a RecyclerView of detail rows. That
 * page order is shared by speedFloatDataList, speedCategoryList, the prev/next bounds and the
 * position checks in onPageSelected, so they must change together. Changing page recolors the
 * cards so only the one matching the visible chart is highlighted. The options menu opens contact,
 * rate, share, consent and privacy actions, and rate and share first check isOnline.
 */
package data.manager.appcompany.SpeedTest;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import data.manager.appcompany.Common.ChangeConsent_Activity;
import data.manager.appcompany.Common.Privacy_Policy_activity;
import data.manager.appcompany.MainActivity;
import data.manager.appcompany.R;
import data.manager.appcompany.SpeedTest.Adapter.SpeedTestDetailAdapter;
import data.manager.appcompany.SpeedTest.Adapter.ViewPager.SpeedViewPagerAdapter;
import data.manager.appcompany.SpeedTest.Database.HistoryDatabase;
import data.manager.appcompany.SpeedTest.Model.SpeedTestDetailModel;
import data.manager.appcompany.SpeedTest.Model.SpeedTestModel;

import java.util.ArrayList;
import java.util.List;

public class SpeedResultActivity extends AppCompatActivity {

    /**
     * Value labels (tv…Speed) and caption labels (tvPing etc.) are recolored in pairs when a card
     * is highlighted.
     */
    TextView tvNetworkType;
    TextView tvNetworkName;
    TextView tvPingSpeed;
    TextView tvJitterSpeed;
    TextView tvDownloadSpeed;
    TextView tvUploadSpeed;
    TextView tvPing;
    TextView tvJitter;
    TextView tvDownload;
    TextView tvUpload;
    TextView tvSignal;
    ImageView ivPrev;
    ImageView ivNext;
    TextView tvCurrentChart;
    CardView cvPing;
    CardView cvJitter;
    CardView cvDownload;
    CardView cvUpload;
    RecyclerView rvOtherDetail;
    ViewPager vpSpeed;

    SpeedTestModel speedTestModel;
    /**
     * Filled by setSpeedTestDetailModel before the adapter is built, so the adapter sees all three
     * rows at creation.
     */
    List<SpeedTestDetailModel> speedTestDetailModelList = new ArrayList<>();
    String speedHistoryId;
    HistoryDatabase historyDatabase;
    /**
     * Page titles, index-aligned with the chart data lists handed to SpeedViewPagerAdapter.
     */
    ArrayList<String> speedCategoryList = new ArrayList<>();
    RelativeLayout layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_result);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Container that receives the banner ad.
        layout=findViewById(R.id.adView);

        // Any exception from banner loading is swallowed, so the result screen still opens without
        // an ad.
        try {
            MainActivity.ads_class.loadBanner(SpeedResultActivity.this,layout);
        }catch (Exception e){}

        tvNetworkType = findViewById(R.id.tvNetworkType);
        tvNetworkName = findViewById(R.id.tvNetworkName);
        tvPingSpeed = findViewById(R.id.tvPingSpeed);
        tvJitterSpeed = findViewById(R.id.tvJitterSpeed);
        tvDownloadSpeed = findViewById(R.id.tvDownloadSpeed);
        tvUploadSpeed = findViewById(R.id.tvUploadSpeed);
        tvPing = findViewById(R.id.tvPing);
        tvJitter = findViewById(R.id.tvJitter);
        tvDownload = findViewById(R.id.tvDownload);
        tvUpload = findViewById(R.id.tvUpload);
        tvSignal = findViewById(R.id.tvSignal);
        ivPrev = findViewById(R.id.ivPrev);
        ivNext = findViewById(R.id.ivNext);
        tvCurrentChart = findViewById(R.id.tvCurrentChart);
        cvPing = findViewById(R.id.cvPing);
        cvJitter = findViewById(R.id.cvJitter);
        cvDownload = findViewById(R.id.cvDownload);
        cvUpload = findViewById(R.id.cvUpload);
        rvOtherDetail = findViewById(R.id.rvOtherDetail);
        vpSpeed = findViewById(R.id.vpSpeed);

        // Key of the history row to show; the caller must put it in the intent.
        speedHistoryId = getIntent().getStringExtra("speedHistoryId");

        historyDatabase = new HistoryDatabase(this);
        // Every later step in onCreate reads from this model.
        speedTestModel = historyDatabase.getSpeedTest(speedHistoryId);

        // One float list per chart page; the add order below sets the page order, with Ping at
        // index 0 and Upload at index 3.
        ArrayList<ArrayList<Float>> speedFloatDataList = new ArrayList<>();

        speedFloatDataList.add(covertFloatArrayList(speedTestModel.getSpeedPingList()));
        speedCategoryList.add("Ping");

        speedFloatDataList.add(covertFloatArrayList(speedTestModel.getSpeedJitterList()));
        speedCategoryList.add("Jitter");

        speedFloatDataList.add(covertFloatArrayList(speedTestModel.getSpeedDownloadList()));
        speedCategoryList.add("Download");

        speedFloatDataList.add(covertFloatArrayList(speedTestModel.getSpeedUploadList()));
        speedCategoryList.add("Upload");

        vpSpeed.setAdapter(new SpeedViewPagerAdapter(this, speedFloatDataList, speedCategoryList));

        // Each final value is turned into a Double and shown with two decimals, e.g. 3.14159
        // becomes "3.14".
        tvPingSpeed.setText(Util.doubleFormatter(Double.valueOf(speedTestModel.getFinalPing())));
        tvJitterSpeed.setText(Util.doubleFormatter(Double.valueOf(speedTestModel.getFinalJitter())));
        tvDownloadSpeed.setText(Util.doubleFormatter(Double.valueOf(speedTestModel.getFinalDownload())));
        tvUploadSpeed.setText(Util.doubleFormatter(Double.valueOf(speedTestModel.getFinalUpload())));

        tvNetworkType.setText(speedTestModel.getNetworkType() + " : ");
        tvNetworkName.setText(speedTestModel.getNetWorkName());
        // The signal value gets a " dBm" suffix, e.g. -72 becomes "-72 dBm".
        tvSignal.setText(speedTestModel.getSignal()+" dBm");

        // Adds the three rows shown in the detail list, in display order.
        setSpeedTestDetailModel("Name ", speedTestModel.getNetWorkName());
        setSpeedTestDetailModel("Network Info ", speedTestModel.getIpInfo());
        setSpeedTestDetailModel("Network Type ", speedTestModel.getNetworkType());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherDetail.setLayoutManager(linearLayoutManager);

        SpeedTestDetailAdapter speedTestDetailAdapter = new SpeedTestDetailAdapter(this, speedTestDetailModelList);
        rvOtherDetail.setAdapter(speedTestDetailAdapter);

        // The ViewPager opens on page 0, so the Ping card is highlighted here to match it; page
        // changes after that are handled by the listener below.
        tvPingSpeed.setTextColor(getResources().getColor(R.color.colorWhite));
        tvPing.setTextColor(getResources().getColor(R.color.colorWhite));
        cvPing.setCardBackgroundColor(getResources().getColor(R.color.colorYellow));

        ivPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first page instead of asking for index -1.
                if (vpSpeed.getCurrentItem() != 0) {
                    vpSpeed.setCurrentItem(vpSpeed.getCurrentItem() - 1);
                }
            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3 is the index of the last of the four pages, Upload; adding a page means
                // raising this bound.
                if (vpSpeed.getCurrentItem() != 3) {
                    vpSpeed.setCurrentItem(vpSpeed.getCurrentItem() + 1);
                }
            }
        });

        vpSpeed.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    resetCardColors();

                    tvPingSpeed.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvPing.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvCurrentChart.setText("Ping");
                    cvPing.setCardBackgroundColor(getResources().getColor(R.color.colorYellow));

                } else if (position == 1) {
                    resetCardColors();

                    tvJitterSpeed.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvJitter.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvCurrentChart.setText("Jitter");
                    cvJitter.setCardBackgroundColor(getResources().getColor(R.color.colorYellow));

                } else if (position == 2) {
                    resetCardColors();

                    tvDownloadSpeed.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvDownload.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvCurrentChart.setText("Download");
                    cvDownload.setCardBackgroundColor(getResources().getColor(R.color.colorYellow));

                } else if (position == 3) {
                    resetCardColors();

                    tvUploadSpeed.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvUpload.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvCurrentChart.setText("Upload");
                    cvUpload.setCardBackgroundColor(getResources().getColor(R.color.colorYellow));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Puts all four cards back to the unselected look: black text on a white card. onPageSelected
     * calls it before coloring the chosen card, so no earlier highlight is left behind.
     */
    private void resetCardColors() {
        tvPingSpeed.setTextColor(getResources().getColor(R.color.colorTextBlack));
        tvJitterSpeed.setTextColor(getResources().getColor(R.color.colorTextBlack));
        tvDownloadSpeed.setTextColor(getResources().getColor(R.color.colorTextBlack));
        tvUploadSpeed.setTextColor(getResources().getColor(R.color.colorTextBlack));

        tvPing.setTextColor(getResources().getColor(R.color.colorTextBlack));
        tvJitter.setTextColor(getResources().getColor(R.color.colorTextBlack));
        tvDownload.setTextColor(getResources().getColor(R.color.colorTextBlack));
        tvUpload.setTextColor(getResources().getColor(R.color.colorTextBlack));

        cvPing.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
        cvJitter.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
        cvDownload.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
        cvUpload.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));

    }

    /**
     * Charts take Float values, so each Double is turned into text and parsed back as a Float,
     * losing precision beyond float range; for example 12.5 becomes 12.5f. An empty list gives an
     * empty list, and a null list or element throws.
     */
    public ArrayList<Float> covertFloatArrayList(List<Double> speedList) {
        ArrayList<Float> speedFloatList = new ArrayList<>();

        for (int i = 0; i < speedList.size(); i++) {
            speedFloatList.add(Float.valueOf(speedList.get(i).toString()));
        }

        return speedFloatList;
    }

    /**
     * Wraps one label/value pair as a detail row and appends it to speedTestDetailModelList; the
     * order of calls is the order of the rows.
     */
    private void setSpeedTestDetailModel(String type, String value) {
        SpeedTestDetailModel speedTestDetailModel = new SpeedTestDetailModel();

        speedTestDetailModel.setType(type);
        speedTestDetailModel.setValue(value);

        speedTestDetailModelList.add(speedTestDetailModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true; any other id goes to the superclass.
        int id = item.getItemId();
        switch (id) {

            // The toolbar up arrow acts the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;


            case R.id.contact:

                // Builds a send intent with the support address filled in and an empty subject and
                // body; the rfc822 type limits the chooser to mail-capable apps.
                Intent email = new Intent(android.content.Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mailhost.example"});
                email.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                email.putExtra(android.content.Intent.EXTRA_TEXT, "");
                // If no app can handle the intent, the exception is ignored and nothing is shown.
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }


                return true;

            case R.id.rate:
                // Opens this package's store listing only when a network is active; otherwise a
                // centered toast is shown.
                if (isOnline()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;


            case R.id.change_consent:
                Intent consent = new Intent(getApplicationContext(), ChangeConsent_Activity.class);
                consent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(consent);
                return true;

            case R.id.privacy:
                Intent intent = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.share:
                // The share text holds the store link for this package, so like rating it is only
                // offered while online.
                if (isOnline()) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Data Manager application. Check it out:http://play.google.com/store/apps/details?id=" + getPackageName());
                    sendIntent.setType("text/plain");
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(sendIntent, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports whether a default network exists and is connected or connecting.
     * getActiveNetworkInfo returns null when there is no network, which gives false.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

}
