/*
 * Runs a network speed-test screen. One second after creation it reads speed-test, telemetry and
 * server-list JSON from the app assets, builds the shared static Speedtest, and has it pick a
 * server before showing a spinner of reachable servers. Pages (init, server select, test, fail)
 * are swapped by transition, which cross-fades on a background thread and coordinates through
 * currentPage and transitionBusy. During a test, the Speedtest callbacks post to the UI thread to
 * update the labels and gauge and to append samples to the SpeedTestModel lists. onEnd saves the
 * model to HistoryDatabase and keeps its id for the result screen.
 */
package data.manager.appcompany.SpeedTest;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import data.manager.appcompany.Common.ChangeConsent_Activity;
import data.manager.appcompany.Common.Privacy_Policy_activity;
import data.manager.appcompany.MainActivity;
import data.manager.appcompany.R;
import data.manager.appcompany.SpeedTest.Database.HistoryDatabase;
import data.manager.appcompany.SpeedTest.Model.SpeedTestModel;
import data.manager.appcompany.SpeedTest.core.Speedtest;
import data.manager.appcompany.SpeedTest.core.config.SpeedtestConfig;
import data.manager.appcompany.SpeedTest.core.config.TelemetryConfig;
import data.manager.appcompany.SpeedTest.core.serverSelector.TestPoint;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpeedTestActivity extends AppCompatActivity {
    /**
     * Shows download and then upload values, because both update callbacks write to it, scaled to
     * 0..1000 by mbpsToGauge.
     */
    GaugeView dlGauge;
    Spinner spinnerServerList;
    TextView tvInitText, tvFailText, tvSelectServerMessage;
    TextView tvServerName, tvIpInfo,tvSignal;
    TextView tvPingLabel, tvPingText, tvJitterText, tvDlText, tvUlText, tvJitterLabel;
    Button btnStart,btnFailButton;

    RelativeLayout layout;
    LinearLayout btnHistory;
    Button btnViewResult;
    /**
     * One model per activity instance: onCreate and the RSSI listener fill the network fields,
     * page_test installs fresh sample lists, and onEnd saves the whole model.
     */
    SpeedTestModel speedTestModel;
    HistoryDatabase speedHistoryDatabase;
    LinearLayout svPageTest;
    /**
     * 0 means no RSSI reading yet; the listener stores its first reading here and never changes it
     * afterwards.
     */
    int lastStrength = 0;
    /**
     * Layout id of the page now shown, or -1 before the first transition; it is written by the
     * fade thread when a fade finishes.
     */
    int currentPage = -1;
    /**
     * Fade duration in milliseconds for every page change.
     */
    int TRANSITION_LENGTH = 300;
    /**
     * Set when a fade starts and cleared on the UI thread after the final alpha values are
     * applied; any transition call made meanwhile keeps retrying until it is false.
     */
    boolean transitionBusy = false;

    /**
     * Row id returned by addSpeedTest for the last finished test, narrowed from long to int.
     */
    int historyId = 0;

    /**
     * True while the server-select page is showing, so that coming back to the activity reruns
     * page_init and refreshes server pings; a tap on Start clears it.
     */
    private boolean reinitOnResume = false;

    /**
     * Set when history is opened so that the next onResume skips the reinit check once and then
     * resets the flag.
     */
    private boolean isFromHistory = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The ad container stays hidden until a test starts; the Start listener makes it visible.
        layout = findViewById(R.id.adView);
        layout.setVisibility(View.GONE);


        // Any exception from loadBanner is ignored so the rest of the screen is still built.
        try {
            MainActivity.ads_class.loadBanner(this, layout);
        } catch (Exception e) {
        }

        speedTestModel = new SpeedTestModel();
        speedHistoryDatabase = new HistoryDatabase(SpeedTestActivity.this);

        tvInitText = findViewById(R.id.tvInitText);
        tvFailText = findViewById(R.id.tvFailText);
        tvSelectServerMessage = findViewById(R.id.tvSelectServerMessage);
        tvSignal =findViewById(R.id.tvSignal);
        tvServerName = findViewById(R.id.tvServerName);
        tvPingLabel = findViewById(R.id.tvPingLabel);
        tvPingText = findViewById(R.id.tvPingText);
        tvJitterLabel = findViewById(R.id.tvJitterLabel);
        tvJitterText = findViewById(R.id.tvJitterText);
        tvDlText = findViewById(R.id.tvDlText);
        tvUlText = findViewById(R.id.tvUlText);
        tvIpInfo = findViewById(R.id.tvIpInfo);
        btnHistory = findViewById(R.id.btnHistory);
        btnViewResult = findViewById(R.id.btnViewResult);
        btnFailButton = findViewById(R.id.fail_button);
        btnStart = findViewById(R.id.btnStart);
        spinnerServerList = findViewById(R.id.serverList);
        svPageTest = findViewById(R.id.page_test);
        dlGauge = findViewById(R.id.dlGauge);

        // page_init runs one second later from this background thread; it starts its own worker
        // thread and posts every view change to the UI thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                page_init();
            }
        }.start();

        TextView txt = findViewById(R.id.tvHistory);
        txt.setText(Html.fromHtml("<u>Test History</u>"));

        // getting network info and type
        ConnectivityManager cm = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection: no network type or name goes into the model
        // and the RSSI listener is not started, but page_init still runs.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            // connected to the internet
            speedTestModel.setNetworkType(activeNetwork.getTypeName());

            // Only the type name "WIFI" uses the Wi-Fi SSID as the network name; every other type
            // name uses the SIM operator name.
            if (speedTestModel.getNetworkType().equals("WIFI")) {

                WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = manager.getConnectionInfo();

                info.getLinkSpeed();

                String networkName = info.getSSID();

                speedTestModel.setNetWorkName(networkName);
            } else {

                TelephonyManager manager = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
                String carrierName = manager.getSimOperatorName();

                speedTestModel.setNetWorkName(carrierName);
            }
            // Started only when some network is active; the listener reads Wi-Fi RSSI whatever the
            // network type.
            initializeWiFiListener();
        } else {
            // not connected to the internet
            Toast.makeText(SpeedTestActivity.this, "No internet connected.", Toast.LENGTH_SHORT).show();
        }

        btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpeedTestActivity.this, SpeedResultActivity.class);
                // historyId is 0 until a test has ended and been saved. The button is shown only
                // after that point.
                intent.putExtra("speedHistoryId", String.valueOf(historyId));
                startActivity(intent);
                try {
                    MainActivity.ads_class.Show_Inter(SpeedTestActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpeedTestActivity.this, HistoryActivity.class);
                startActivity(intent);
                // The flag is set after the history activity is launched; the onResume that
                // follows the return consumes it.
                isFromHistory = true ;
                try {
                    MainActivity.ads_class.Show_Inter(SpeedTestActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Static, so it outlives this activity instance; page_init aborts any earlier instance before
     * replacing it, and failed initialization sets it back to null.
     */
    private static Speedtest speedtest;

    /**
     * Builds and configures the Speedtest, then asks it to pick a server. Success leads to
     * page_serverSelect on the UI thread, and any init error or an unreachable server list leads
     * to the fail page. Each call replaces the static speedtest.
     */
    private void page_init() {
        new Thread() {
            @Override
            public void run() {
                // The two posts run in order on the UI queue: the fade to the init page is
                // scheduled first, then its status text is set.
                runOnUiThread(new Runnable() {
                    public void run() {
                        transition(R.id.page_init, TRANSITION_LENGTH);
                    }
                });

                runOnUiThread(new Runnable() {
                    public void run() {
                        tvInitText.setText(R.string.init_init);
                    }
                });

                try {
                    // readFileFromAssets joins lines with no separator, so JSON still parses but
                    // any line breaks inside it are lost.
                    String tmp = readFileFromAssets("SpeedtestConfig.json");


                    SpeedtestConfig config = new SpeedtestConfig(new JSONObject(tmp));

                    tmp = readFileFromAssets("TelemetryConfig.json");


                    TelemetryConfig telemetryConfig = new TelemetryConfig(new JSONObject(tmp));

                    // Errors from aborting the old instance are ignored so a new test can always
                    // be set up.
                    if (speedtest != null) {
                        try {
                            speedtest.abort();
                        } catch (Throwable e) {
                        }
                    }
                    speedtest = new Speedtest();
                    speedtest.setSpeedtestConfig(config);
                    speedtest.setTelemetryConfig(telemetryConfig);


                    final TestPoint[] testPoints;


                    tmp = readFileFromAssets("ServerList.json");

                    // A server list that starts with a quote is read as a URL: the first and last
                    // characters are dropped, so a file holding 'abc' (5 characters) yields abc. A
                    // false return from loadServerList becomes an exception.
                    if (tmp.startsWith("\"") || tmp.startsWith("'")) {
                        String pointListURL = tmp.subSequence(1, tmp.length() - 1).toString();
                        if (!speedtest.loadServerList(pointListURL))
                            throw new Exception("Failed to load server list");
                    } else {
                        /* The server list is given inline, so parse the points here
                         * instead of letting speedtest load them. */
                        JSONArray servers = new JSONArray(tmp);
                        // An empty inline array fails here and shows the config-error page.
                        if (servers.length() == 0) throw new Exception("No test points");

                        ArrayList<TestPoint> testPointArrayList = new ArrayList<>();
                        for (int i = 0; i < servers.length(); i++) {
                            JSONObject o = servers.getJSONObject(i);
                            testPointArrayList.add(new TestPoint(o));
                        }
                        testPoints = testPointArrayList.toArray(new TestPoint[0]);
                        speedtest.addTestPoints(testPoints);
                    }

                    // Each letter the test order lacks hides its area: D download, U upload, P
                    // ping, I IP info.
                    final String testOrder = config.getTest_order();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (!testOrder.contains("D")) hideView(R.id.dlArea);
                            if (!testOrder.contains("U")) hideView(R.id.ulArea);
                            if (!testOrder.contains("P")) hideView(R.id.pingArea);
                            if (!testOrder.contains("I")) hideView(R.id.tvIpInfo);
                        }
                    });
                } catch (Throwable e) {
                    System.err.println(e);
                    speedtest = null;

                    transition(R.id.page_fail, TRANSITION_LENGTH);

                    runOnUiThread(new Runnable() {
                        public void run() {
                            tvFailText.setText(getString(R.string.initFail_configError) + ": " + e.getMessage());

                            btnFailButton.setText(R.string.initFail_retry);
                            btnFailButton.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    btnFailButton.setOnClickListener(null);
                                    finish();
                                }
                            });
                        }
                    });
                    // The return keeps selectServer from running after speedtest was set to null.
                    return;
                }

                runOnUiThread(new Runnable() {
                    public void run() {
                        tvInitText.setText(R.string.init_selecting);
                    }
                });

                // The callback body posts to the UI thread before it touches any views or pages.
                speedtest.selectServer(new Speedtest.ServerSelectedHandler() {
                    @Override
                    public void onServerSelected(final TestPoint server) {
                        /* Note: server can be null if no points could be reached. */

                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (server == null) {
                                    transition(R.id.page_fail, TRANSITION_LENGTH);

                                    tvFailText.setText(getString(R.string.initFail_noServers));
                                    btnFailButton.setText(R.string.initFail_retry);
                                    btnFailButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            btnFailButton.setOnClickListener(null);
                                            finish();
                                        }
                                    });
                                } else {
                                    page_serverSelect(server, speedtest.getTestPoints());
                                }
                            }
                        });
                    }
                });
            }
        }.start();
    }

    /**
     * Keeps only the test points whose ping is not -1, which excludes points that gave no ping
     * result, and lists their names in the spinner in the same order. The server picked
     * automatically is preselected, and Start launches the test on the spinner's choice.
     */
    private void page_serverSelect(TestPoint server, TestPoint[] testPoints) {
        transition(R.id.page_serverSelect, TRANSITION_LENGTH);

        reinitOnResume = true;

        final ArrayList<TestPoint> availableServers = new ArrayList<>();

        for (TestPoint p : testPoints) {
            if (p.getPing() != -1) availableServers.add(p);
        }
        // indexOf returns -1 if the chosen server is not among the kept points; that value is
        // passed straight to setSelection.
        int defaultServerIndex = availableServers.indexOf(server);

        ArrayList<String> availableServerNames = new ArrayList<>();
        for (TestPoint p : availableServers) {
            availableServerNames.add(p.getName());
        }

        ArrayAdapter<String> spinnerAdapter  = new ArrayAdapter<>(this, R.layout.item_spinner_server, availableServerNames.toArray(new String[0]));
        spinnerServerList.setAdapter(spinnerAdapter);
        // Spinner positions line up with availableServers because the names were added in the same
        // order, so the Start listener can index it directly.
        spinnerServerList.setSelection(defaultServerIndex);

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so that leaving and returning during a test does not restart
                // initialization.
                reinitOnResume = false;
                layout.setVisibility(View.VISIBLE);
                page_test(availableServers.get(spinnerServerList.getSelectedItemPosition()));
                // Removing the listener makes later taps do nothing, so the test cannot be started
                // twice.
                btnStart.setOnClickListener(null);
            }
        });
    }

    /**
     * Shows the test page, resets every readout to zero and gives the model four new sample lists
     * before speedtest.start. Callbacks append to those lists through the model getters, and onEnd
     * saves the model once the test completes.
     */
    private void page_test(final TestPoint selectedServer) {
        transition(R.id.page_test, TRANSITION_LENGTH);

        speedtest.setSelectedServer(selectedServer);
        tvServerName.setText(selectedServer.getName());
        speedTestModel.setServer(selectedServer.getServer());

        // Zero formats with two decimals in the current locale, for example "0.00 Mbps" in
        // English.
        tvDlText.setText(format(0.0) + " Mbps");
        tvUlText.setText(format(0.0) + " Mbps");
        tvPingText.setText(format(0.0));
        tvJitterText.setText(format(0.0));
        dlGauge.setValue(0);

        tvIpInfo.setText("");

        // Fresh lists each run, so samples from an earlier test on this instance are not mixed in.
        final ArrayList<Double> downloadList = new ArrayList<>();
        final ArrayList<Double> uploadList = new ArrayList<>();
        final ArrayList<Double> pingList = new ArrayList<>();
        final ArrayList<Double> jitterList = new ArrayList<>();

        speedTestModel.setSpeedDownloadList(downloadList);
        speedTestModel.setSpeedUploadList(uploadList);
        speedTestModel.setSpeedPingList(pingList);
        speedTestModel.setSpeedJitterList(jitterList);

        speedtest.start(new Speedtest.SpeedtestHandler() {
            @Override
            public void onDownloadUpdate(final double dl, final double progress) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Progress 0 marks the start of a phase: the label shows "...", the gauge
                        // drops to 0 and a 0.0 sample is still recorded, so every update adds
                        // exactly one entry.
                        tvDlText.setText(progress == 0 ? "..." : (format(dl) + " Mbps"));
                        dlGauge.setValue(progress == 0 ? 0 : mbpsToGauge(dl));

                        speedTestModel.getSpeedDownloadList().add(progress == 0 ? 0.0 : dl);
                    }
                });
            }

            @Override
            public void onUploadUpdate(final double ul, final double progress) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        tvUlText.setText(progress == 0 ? "..." : (format(ul) + " Mbps"));
                        // Upload reuses the download gauge, so the gauge follows whichever phase
                        // is running.
                        dlGauge.setValue(progress == 0 ? 0 : mbpsToGauge(ul));

                        speedTestModel.getSpeedUploadList().add(progress == 0 ? 0.0 : ul);

                    }
                });
            }

            @Override
            public void onPingJitterUpdate(final double ping, final double jitter, final double progress) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        tvPingText.setText(progress == 0 ? "..." : format(ping));
                        tvJitterText.setText(progress == 0 ? "..." : format(jitter));

                        // Ping and jitter are appended together on each update, so the two lists
                        // always have the same length.
                        speedTestModel.getSpeedPingList().add(progress == 0 ? 0.0 : ping);

                        speedTestModel.getSpeedJitterList().add(progress == 0 ? 0.0 : jitter);
                    }
                });
            }

            @Override
            public void onIPInfoUpdate(final String ipInfo) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        tvIpInfo.setText(ipInfo);
                        speedTestModel.setIpInfo(ipInfo);
                    }
                });
            }

            @Override
            public void onCriticalFailure(String err) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        transition(R.id.page_fail, TRANSITION_LENGTH);
                        tvFailText.setText(getString(R.string.testFail_err));
                        btnFailButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                btnFailButton.setOnClickListener(null);
                                finish();
                            }
                        });
                    }
                });
            }

            @Override
            public void onTestIDReceived(String id, String token) {
            }

            @Override
            public void onEnd() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        long timeStamp = System.currentTimeMillis();
                        speedTestModel.setTime(String.valueOf(timeStamp));

                        historyId = (int) speedHistoryDatabase.addSpeedTest(speedTestModel);

                        btnViewResult.setVisibility(View.VISIBLE);

                    }
                });
            }
        });
    }

    /**
     * Formats with the first configured locale, using LocaleList on API 24 and above and the older
     * locale field below that. Below 10 it keeps two decimals (7.456 gives "7.46"), below 100 one
     * decimal (45.67 gives "45.7"), and otherwise it rounds to an integer (123.6 gives "124").
     * Negative values take the two-decimal branch, and the decimal separator follows the locale.
     */
    private String format(double d) {
        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = getResources().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = getResources().getConfiguration().locale;
        }
        if (d < 10) return String.format(currentLocale, "%.2f", d);
        if (d < 100) return String.format(currentLocale, "%.1f", d);
        return "" + Math.round(d);
    }

    /**
     * Maps Mbps to gauge units as (1 - 1.3^-sqrt(d)) * 1000, truncated. For example, 0 gives 0, 25
     * gives sqrt 5 and 1.3^5 ≈ 3.713, so 730, and 100 gives 1.3^10 ≈ 13.79, so 927. The result
     * rises toward 1000 but stays below it for finite input.
     */
    private int mbpsToGauge(double d) {
        return (int) ((1 - (1 / Math.pow(1.3, Math.sqrt(d)))) * 1000);
    }

    /**
     * Joins every line of the asset with no newline between them. An EOFException simply ends the
     * loop, while a missing asset or another IO error propagates to the caller.
     */
    private String readFileFromAssets(String filename) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(filename)));
        String tmp = "";
        String ret = "";
        try {
            while ((tmp = reader.readLine()) != null) ret += tmp;
        } catch (EOFException e) {
        }
        reader.close();
        return ret;
    }

    /**
     * Ids missing from the current layout are ignored.
     */
    private void hideView(int id) {
        View v = findViewById(id);
        if (v != null) v.setVisibility(View.GONE);
    }

    /**
     * After a return from history nothing is reinitialized. Otherwise, if the server-select page
     * was showing, page_init runs again, and reinitOnResume is cleared first so it runs only once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(isFromHistory){
            isFromHistory = false ;
        }else {
            if (reinitOnResume) {
            reinitOnResume = false;
            page_init();
        }

             }
    }

    /**
     * Stops any running test. If speedtest is null after a failed init, the resulting exception is
     * swallowed by the catch.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            speedtest.abort();
        } catch (Throwable e) {
        }
    }

    /**
     * Fades from the current page to newPage over length milliseconds. A call for the page already
     * shown just releases the busy flag. The view lookups happen on the calling thread before the
     * fade thread starts.
     */
    private void transition(int newPage, int length) {
        // While another transition is running, this only schedules a retry of the same call about
        // 10 ms later, so the call waits for the running fade.
        if (transitionBusy) {
            new Thread() {
                public void run() {
                    try {
                        sleep(10);
                    } catch (Throwable e) {
                    }
                    transition(newPage, length);
                }
            }.start();
            return;
        } else transitionBusy = true;

        if (newPage == currentPage) {
            transitionBusy = false;
            return;
        }

        // -1 stands for "no page", so the first transition only fades the new page in.
        final ViewGroup oldPage = (currentPage == -1) ? null : (ViewGroup) findViewById(currentPage);
        final ViewGroup newPageView = (newPage == -1) ? null : (ViewGroup) findViewById(newPage);

        // Cross-fade the old page out and the new page in over the given length
        new Thread() {
            @Override
            public void run() {
                // The fade runs until a deadline of now + length. newA is the fraction of time
                // left, so with length 300 and 150 ms elapsed both pages sit at alpha 0.5. The
                // last step can make newA slightly negative, and the final post then sets the
                // exact end values.
                long now = System.currentTimeMillis();
                long t = now + length;
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (newPageView != null) {
                            newPageView.setAlpha(0);
                            newPageView.setVisibility(View.VISIBLE);
                        }
                        if (oldPage != null) oldPage.setAlpha(1);
                    }
                });
                while (now < t) {
                    now = System.currentTimeMillis();
                    final float newA = (float) (t - now) / length;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (newPageView != null) newPageView.setAlpha(1 - newA);
                            if (oldPage != null) oldPage.setAlpha(newA);
                        }
                    });
                    try {
                        sleep(10);
                    } catch (Throwable e) {
                    }
                }

                // currentPage changes here, but transitionBusy is cleared only in the later UI
                // post, so a waiting transition starts after the final alpha and visibility
                // changes are applied.
                currentPage = newPage;

                runOnUiThread(new Runnable() {
                    public void run() {
                        if (oldPage != null) {
                            oldPage.setAlpha(0);
                            // The old page becomes INVISIBLE, not GONE, so it keeps its space in
                            // the layout.
                            oldPage.setVisibility(View.INVISIBLE);
                        }
                        if (newPageView != null) newPageView.setAlpha(1);

                        transitionBusy = false;
                    }
                });
            }
        }.start();
    }

    /**
     * Reads RSSI once a second on the main thread's handler and reschedules itself every 1000 ms
     * until the activity is destroyed.
     * The first reading is stored in lastStrength. After that, the display and model update
     * whenever a reading differs from that first value.
     */
    private void initializeWiFiListener() {
        // This handler is bound to the looper of the calling thread; onCreate calls this method on
        // the main thread, so the readings touch views safely.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int wifiStrength = getRssiLevel();
                if (lastStrength == 0) {
                    lastStrength = wifiStrength;
                    tvSignal.setText(wifiStrength + "");
                    speedTestModel.setSignal(String.valueOf(wifiStrength));
                }
                if (lastStrength != wifiStrength) {
                    tvSignal.setText(wifiStrength + "");
                    speedTestModel.setSignal(String.valueOf(wifiStrength));
                }
                if (!isDestroyed()) handler.postDelayed(this, 1 * 1000);
            }
        }, 1 * 1000);
    }

    /**
     * Requests a Wi-Fi scan on each call, then returns the RSSI of the current connection in dBm
     * as reported by WifiInfo.
     */
    public int getRssiLevel() {
        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getRssi();
    }

    /**
     * finish runs after the default back handling, and the interstitial is shown afterwards; any
     * exception from it is only logged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

        try {
            MainActivity.ads_class.Show_Inter(SpeedTestActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * True when an active network exists and is connected or connecting; false when there is no
     * active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;

    }


    /**
     * Share and rate first check isOnline and show a centered toast when offline. Privacy and
     * consent open their activities with CLEAR_TOP, and contact opens a mail chooser, ignoring the
     * case where no app can handle it. Any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case R.id.share:

                if (isOnline()) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Data Manager application. Check it out:" + "http://play.google.com/store/apps/details?id=" + getPackageName());
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The chooser lets the user pick the app that receives the plain-text message.
                    startActivity(Intent.createChooser(share, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            case R.id.rate:
                if (isOnline()) {
                    Intent rate_app = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    rate_app.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    rate_app.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rate_app);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            case R.id.privacy:

                Intent privacy = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                privacy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacy);

                return true;
            case R.id.contact:

                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");

                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@example.com"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");

                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));

                } catch (ActivityNotFoundException ex) {

                }
                return true;

            // The toolbar up arrow behaves exactly like back, including the interstitial.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.change_consent:
                Intent intent = new Intent(getApplicationContext(), ChangeConsent_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
