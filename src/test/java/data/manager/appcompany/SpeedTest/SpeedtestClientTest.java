/*
 * Drives the Speedtest client directly against the local SpeedTestServer with a short config and
 * one test point. The tests check the order of the callbacks, what abort and a stopped server do,
 * how selection picks a server, and how HistoryDatabase averages each stored series. Events turns
 * each callback into a short line and counts down done on the end or on a failure, so a test waits
 * on done and then reads the lines. Only whether a speed is above zero is recorded, because the
 * figures vary between runs while the order and the progress values don't.
 */
package data.manager.appcompany.SpeedTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import data.manager.appcompany.Device;
import data.manager.appcompany.SpeedTest.Database.HistoryDatabase;
import data.manager.appcompany.SpeedTest.Model.SpeedTestModel;
import data.manager.appcompany.SpeedTest.core.Speedtest;
import data.manager.appcompany.SpeedTest.core.config.SpeedtestConfig;
import data.manager.appcompany.SpeedTest.core.config.TelemetryConfig;
import data.manager.appcompany.SpeedTest.core.serverSelector.TestPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import speedserver.SpeedTestServer;

/** The speed-test client against the local server, and the averages the history stores. */
@RunWith(RobolectricTestRunner.class)
public class SpeedtestClientTest {
    /**
     * The selection test copies this point with the port swapped for 1 to get a server that never
     * answers.
     */
    private static final String POINT = "{\"name\":\"Local\",\"server\":\"http://localhost:" + SpeedTestServer.PORT
            + "/\",\"dlURL\":\"garbage\",\"ulURL\":\"empty\",\"pingURL\":\"empty\",\"getIpURL\":\"getIP\"}";

    /** What the client reported, one line an event, and whether it ended. */
    static class Events implements Speedtest.SpeedtestHandler {
        /**
         * Lines may be added while the test waits, so the list is synchronized, and the test
         * copies it only after done.
         */
        final List<String> lines = Collections.synchronizedList(new ArrayList<>());
        final CountDownLatch done = new CountDownLatch(1);

        public void onDownloadUpdate(double dl, double progress) { lines.add("D " + (dl > 0) + " " + progress); }
        public void onUploadUpdate(double ul, double progress) { lines.add("U " + (ul > 0) + " " + progress); }
        public void onPingJitterUpdate(double ping, double jitter, double progress) { lines.add("P " + (ping > 0) + " " + progress); }
        public void onIPInfoUpdate(String ipInfo) { lines.add("I " + ipInfo); }
        public void onTestIDReceived(String id, String token) { lines.add("T " + id); }
        public void onEnd() { lines.add("end"); done.countDown(); }
        public void onCriticalFailure(String err) { lines.add("failure"); done.countDown(); }
    }

    private static Speedtest client(String order, String telemetry) throws Exception {
        Speedtest speedtest = new Speedtest();
        // With count_ping 3, ping progress steps by a third: 0, 0.333…, 0.666…, then 1.0.
        speedtest.setSpeedtestConfig(new SpeedtestConfig(new JSONObject("{\"test_order\":\"" + order
                + "\",\"time_dl_max\":1,\"time_ul_max\":1,\"count_ping\":3,\"dl_ckSize\":1,\"ul_ckSize\":64}")));
        speedtest.setTelemetryConfig(new TelemetryConfig(new JSONObject("{\"telemetry_level\":\"" + telemetry
                + "\",\"server\":\"http://localhost:" + SpeedTestServer.PORT + "/\",\"path\":\"telemetry\"}")));
        TestPoint point = new TestPoint(new JSONObject(POINT));
        speedtest.addTestPoints(new TestPoint[] {point});
        // The point is both added and set as selected.
        speedtest.setSelectedServer(point);
        return speedtest;
    }

    @After
    public void stopServer() {
        SpeedTestServer.stop();
    }

    @Test
    public void sectionsRunInTheConfiguredOrderEachFromProgressZeroThenTelemetryAndTheEnd() throws Exception {
        SpeedTestServer.start();
        Events events = new Events();
        client("P_I_U_D", "basic").start(events);
        assertTrue(events.done.await(20, TimeUnit.SECONDS));
        List<String> lines = new ArrayList<>(events.lines);
        // Ping comes first, starting at progress 0 with no ping yet, then one IP line, then upload
        // from 0. Download starts only after upload reaches 1.0, with only upload lines in
        // between.
        assertEquals(Arrays.asList("P false 0.0", "P true 0.3333333333333333", "P true 0.6666666666666666", "P true 1.0",
                "I 127.0.0.1 - Local test server", "U false 0.0"), lines.subList(0, 6));
        int download = lines.indexOf("D false 0.0");
        assertEquals("U true 1.0", lines.get(download - 1));
        assertTrue(lines.subList(6, download).stream().allMatch(l -> l.startsWith("U true")));
        // The run ends with download at 1.0, then the test ID from telemetry level basic, then
        // end.
        assertEquals("D true 1.0", lines.get(lines.size() - 3));
        assertTrue(lines.get(lines.size() - 2).matches("T [0-9]+"));
        assertEquals("end", lines.get(lines.size() - 1));
    }

    @Test
    public void anAbortedRunEndsSilentlyAndADownServerIsAFailure() throws Exception {
        SpeedTestServer.start();
        Events aborted = new Events();
        Speedtest speedtest = client("D", "disabled");
        speedtest.start(aborted);
        // An abort right after start must hold back both end and failure, so done stays at 1
        // through the wait.
        speedtest.abort();
        assertFalse(aborted.done.await(2, TimeUnit.SECONDS));

        SpeedTestServer.stop();
        Events failed = new Events();
        // With the server stopped, failure is the only line reported, not even a progress-zero
        // line.
        client("ID", "disabled").start(failed);
        assertTrue(failed.done.await(20, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("failure"), failed.lines);
    }

    @Test
    public void theFastestAnsweringServerIsSelectedAndNoneWhenNoneAnswers() throws Exception {
        Speedtest speedtest = new Speedtest();
        TestPoint down = new TestPoint(new JSONObject(POINT.replace("localhost:" + SpeedTestServer.PORT, "localhost:1")));
        TestPoint local = new TestPoint(new JSONObject(POINT));
        speedtest.addTestPoints(new TestPoint[] {down, local});
        TestPoint[] selected = new TestPoint[1];
        CountDownLatch answered = new CountDownLatch(1);
        Speedtest.ServerSelectedHandler handler = server -> {
            selected[0] = server;
            answered.countDown();
        };
        // Neither server is up, so the handler gets null; the one-element array carries the choice
        // out of the lambda.
        speedtest.selectServer(handler);
        assertTrue(answered.await(20, TimeUnit.SECONDS));
        assertNull(selected[0]);

        SpeedTestServer.start();
        CountDownLatch again = new CountDownLatch(1);
        speedtest.selectServer(server -> {
            selected[0] = server;
            again.countDown();
        });
        assertTrue(again.await(20, TimeUnit.SECONDS));
        // Once the server is up the local point wins; the point on port 1 keeps a ping of -1.
        assertEquals(local, selected[0]);
        assertEquals(-1, down.getPing(), 0);
        assertTrue(local.getPing() > 0);
    }

    @Test
    public void theHistoryAveragesEachSeriesAndAnEmptyOneIsNotANumber() {
        SpeedTestModel test = new SpeedTestModel();
        test.setTime("1700000000000");
        // Every entry counts, the leading 0.0 included: ping (0 + 10 + 20) / 3 = 10.0, download
        // 100 / 4 = 25.0. Upload is never set and reads back as NaN.
        test.setSpeedPingList(Arrays.asList(0.0, 10.0, 20.0));
        test.setSpeedDownloadList(Arrays.asList(10.0, 20.0, 30.0, 40.0));
        HistoryDatabase history = new HistoryDatabase(Device.app());
        SpeedTestModel saved = history.getSpeedTest(String.valueOf(history.addSpeedTest(test)));
        assertEquals("10.0", saved.getFinalPing());
        assertEquals("25.0", saved.getFinalDownload());
        assertEquals("NaN", saved.getFinalUpload());
        assertEquals(Arrays.asList(10.0, 20.0, 30.0, 40.0), saved.getSpeedDownloadList());
    }
}
