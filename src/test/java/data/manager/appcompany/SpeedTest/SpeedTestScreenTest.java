/*
 * Runs the speed-test screen under Robolectric as a user reaches it, through the main activity's
 * speed-test button. The tests check the live figures, the saved history row and the result link.
 * They also check that the signal readout stops once the screen is destroyed, that the fail page
 * appears when no server answers or the config won't parse, and that the test order hides
 * sections. The server, ReplacedAssets' texts and its handOut latch are static and shared, so
 * stopServer resets all of them after every test.
 */
package data.manager.appcompany.SpeedTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import data.manager.appcompany.Device;
import data.manager.appcompany.MainActivity;
import data.manager.appcompany.R;
import data.manager.appcompany.SpeedTest.Database.HistoryDatabase;
import data.manager.appcompany.SpeedTest.Model.SpeedTestModel;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import speedserver.SpeedTestServer;

/** The speed test as a user drives it from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestScreenTest {

    /**
     * Sets the Wi-Fi name and signal before MainActivity is built, since tests read both back.
     * setup() takes MainActivity through create, start and resume so its button can be clicked,
     * and Device.open hands back the activity that the click started.
     */
    public static SpeedTestActivity openSpeedTest() throws Exception {
        Device.wifi("HomeNet", -60);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnSpeedTest).performClick();
        return (SpeedTestActivity) Device.open(main);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The fail page faded in, and the init page before it faded out. */
    private static boolean failPageShownAlone(Activity test) {
        View init = test.findViewById(R.id.page_init);
        return Device.shown(test.findViewById(R.id.page_fail)) && init.getVisibility() == View.INVISIBLE && init.getAlpha() == 0;
    }

    @After
    public void stopServer() {
        SpeedTestServer.stop();
        ReplacedAssets.REPLACED.clear();
        // A test that stopped before releasing handOut would leave any thread waiting on the latch
        // blocked, so it is counted down before being dropped.
        if (ReplacedAssets.handOut != null) ReplacedAssets.handOut.countDown();
        ReplacedAssets.handOut = null;
    }

    @Test
    public void aTestRunsAgainstTheSelectedServerWithLiveFiguresAndIsSaved() throws Exception {
        // The server starts before the screen opens so that server selection can find it; without
        // it, the fail page appears instead.
        SpeedTestServer.start();
        SpeedTestActivity test = openSpeedTest();
        assertTrue(Device.waitFor(() -> Device.shown(test.findViewById(R.id.page_serverSelect))));
        assertEquals("Local test server", ((Spinner) test.findViewById(R.id.serverList)).getSelectedItem());

        test.findViewById(R.id.btnStart).performClick();
        // Text that starts with 0, such as 0.00 Mbps or 0.5 Mbps, does not count as a live
        // download figure.
        assertTrue(Device.waitFor(() -> text(test, R.id.tvDlText).matches("[0-9.]+ Mbps") && text(test, R.id.tvDlText).charAt(0) != '0'));
        // The gauge's field named value is read by reflection, so the gauge must have moved as
        // well as the text.
        assertTrue((int) ReflectionHelpers.getField(test.findViewById(R.id.dlGauge), "value") > 0);
        assertEquals("127.0.0.1 - Local test server", text(test, R.id.tvIpInfo));
        assertTrue(Device.waitFor(() -> test.findViewById(R.id.btnViewResult).getVisibility() == View.VISIBLE));
        assertTrue(text(test, R.id.tvUlText).matches("[1-9][0-9.]* Mbps"));

        // One run gives one row, and the network name keeps its quote marks. The first ping entry
        // is 0.0 because the first ping event, at progress 0, carries no ping (see
        // SpeedtestClientTest).
        List<SpeedTestModel> saved = new HistoryDatabase(test).getSpeedTest();
        assertEquals(1, saved.size());
        assertEquals("\"HomeNet\"", saved.get(0).getNetWorkName());
        assertEquals("http://localhost:8989/", saved.get(0).getServer());
        assertTrue(Double.parseDouble(saved.get(0).getFinalDownload()) > 0);
        assertEquals(0.0, saved.get(0).getSpeedPingList().get(0), 0);

        test.findViewById(R.id.btnViewResult).performClick();
        // Robolectric records the intent instead of launching it; the intent must name
        // SpeedResultActivity and carry the row's id as speedHistoryId.
        Intent result = org.robolectric.Shadows.shadowOf(test).getNextStartedActivity();
        assertEquals(SpeedResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(saved.get(0).getId(), result.getStringExtra("speedHistoryId"));
    }

    @Test
    public void theSignalIsNoLongerReadOnceTheScreenIsClosed() throws Exception {
        Device.wifi("HomeNet", -60);
        // The screen is built directly, since only its signal readout matters. Its views outlive
        // destroy, so if the reading kept going, the text would show -70 instead of -60.
        ActivityController<SpeedTestActivity> screen = Robolectric.buildActivity(SpeedTestActivity.class).setup();
        assertTrue(Device.waitFor(() -> text(screen.get(), R.id.tvSignal).equals("-60")));
        screen.pause().stop().destroy();
        Device.pass(1000);
        Device.wifi("HomeNet", -70);
        Device.pass(3000);
        assertEquals("-60", text(screen.get(), R.id.tvSignal));
    }

    @Test
    public void whenNoServerAnswersTheFailPageSaysSo() throws Exception {
        SpeedTestActivity test = openSpeedTest();
        assertTrue(Device.waitFor(() -> failPageShownAlone(test)));
        assertEquals(test.getString(R.string.initFail_noServers), text(test, R.id.tvFailText));
        test.findViewById(R.id.fail_button).performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    @Config(shadows = ReplacedAssets.class)
    public void theTestOrderHidesTheSectionsItLeavesOut() throws Exception {
        // Order P_D has only ping and download, so the upload area and the IP line are hidden. The
        // test waits on the upload area because the config is read after the screen opens.
        ReplacedAssets.REPLACED.put("SpeedtestConfig.json",
                "{\"test_order\":\"P_D\",\"time_dl_max\":1,\"time_ul_max\":1,\"count_ping\":3,\"dl_ckSize\":1,\"ul_ckSize\":64}");
        SpeedTestActivity test = openSpeedTest();
        assertTrue(Device.waitFor(() -> test.findViewById(R.id.ulArea).getVisibility() == View.GONE));
        assertEquals(View.GONE, test.findViewById(R.id.tvIpInfo).getVisibility());
        assertEquals(View.VISIBLE, test.findViewById(R.id.dlArea).getVisibility());
        assertEquals(View.VISIBLE, test.findViewById(R.id.pingArea).getVisibility());
    }

    @Test
    @Config(shadows = ReplacedAssets.class)
    public void aBrokenConfigShowsTheFailPage() throws Exception {
        ReplacedAssets.REPLACED.put("SpeedtestConfig.json", "{\"test_order\": \"IP_D_U\", \"time_dl_max\":");
        // As on a device, the init page is on screen before the config is read.
        ReplacedAssets.handOut = new CountDownLatch(1);
        SpeedTestActivity test = openSpeedTest();
        assertTrue(Device.waitFor(() -> test.findViewById(R.id.page_init).getVisibility() == View.VISIBLE));
        ReplacedAssets.handOut.countDown();
        assertTrue(Device.waitFor(() -> failPageShownAlone(test)));
        // The cut-off JSON fails to parse, so the fail text is the config error string, a colon
        // and the error detail.
        assertTrue(text(test, R.id.tvFailText).startsWith(test.getString(R.string.initFail_configError) + ": "));
        assertEquals(test.getString(R.string.initFail_retry), text(test, R.id.fail_button));
    }
}
