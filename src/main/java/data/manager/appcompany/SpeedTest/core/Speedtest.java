/*
 * Test points are added from arrays or from a JSON server list, measured by selectServer, and one
 * is chosen through setSelectedServer. start needs a config and a selected server set beforehand;
 * if either is missing, the NullPointerException is thrown inside the thread's try and reported
 * through onCriticalFailure. Every network call goes through open with 5-second connect and read
 * timeouts. aborted is volatile so that abort, called from another thread, is seen by the running
 * loops, which stop between reads or requests.
 */
package data.manager.appcompany.SpeedTest.core;

import data.manager.appcompany.SpeedTest.core.base.Utils;
import data.manager.appcompany.SpeedTest.core.config.SpeedtestConfig;
import data.manager.appcompany.SpeedTest.core.config.TelemetryConfig;
import data.manager.appcompany.SpeedTest.core.serverSelector.TestPoint;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The speed-test client. selectServer pings the test points and picks the fastest; start runs the
 * sections of the config's test order against the selected server on a thread of its own and
 * reports to a SpeedtestHandler: each section reports progress 0 first, then live values, and onEnd
 * follows the last one. Speeds are in Mbps, ping and jitter in ms.
 */
public class Speedtest {
    private static final int TIMEOUT = 5000;
    /**
     * Minimum gap in milliseconds between live progress reports during download and upload.
     */
    private static final long REPORT_INTERVAL = 200;

    /**
     * selectServer's thread iterates this list and writes each point's ping.
     */
    private final ArrayList<TestPoint> testPoints = new ArrayList<>();
    private SpeedtestConfig config;
    private TelemetryConfig telemetryConfig;
    private TestPoint selectedServer;
    private volatile boolean aborted;

    public interface ServerSelectedHandler {
        /** server is null when no test point answered. */
        void onServerSelected(TestPoint server);
    }

    public interface SpeedtestHandler {
        void onDownloadUpdate(double dl, double progress);

        void onUploadUpdate(double ul, double progress);

        void onPingJitterUpdate(double ping, double jitter, double progress);

        void onIPInfoUpdate(String ipInfo);

        void onTestIDReceived(String id, String token);

        void onEnd();

        void onCriticalFailure(String err);
    }

    public void setSpeedtestConfig(SpeedtestConfig config) {
        this.config = config;
    }

    public void setTelemetryConfig(TelemetryConfig telemetryConfig) {
        this.telemetryConfig = telemetryConfig;
    }

    public void addTestPoints(TestPoint[] points) {
        testPoints.addAll(Arrays.asList(points));
    }

    public TestPoint[] getTestPoints() {
        // Returns a new array, so changing it does not change the list.
        return testPoints.toArray(new TestPoint[0]);
    }

    /** Adds the test points of the JSON array at url; false when it can't be read or is empty. */
    public boolean loadServerList(String url) {
        try {
            // The body is decoded as UTF-8 and parsed as a JSON array, and points are appended to
            // those already held. A malformed entry partway through returns false, but the entries
            // added before it stay in the list.
            JSONArray servers = new JSONArray(new String(request(url, null), StandardCharsets.UTF_8));
            for (int i = 0; i < servers.length(); i++) {
                testPoints.add(new TestPoint(servers.getJSONObject(i)));
            }
            // An empty array adds nothing and returns false.
            return servers.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public void setSelectedServer(TestPoint selectedServer) {
        this.selectedServer = selectedServer;
    }

    /** Pings every test point in the background and reports the one that answered fastest. */
    public void selectServer(final ServerSelectedHandler handler) {
        new Thread() {
            @Override
            public void run() {
                TestPoint fastest = null;
                for (TestPoint point : testPoints) {
                    try {
                        // The timing covers the whole request, including connection setup. For
                        // example, 42,000,000 ns / 1e6 gives 42 ms.
                        long start = System.nanoTime();
                        request(point.getPingURL(), null);
                        point.setPing((System.nanoTime() - start) / 1e6f);
                        // The strict < keeps the earlier point on a tie. A point whose request
                        // threw IOException gets -1 and is never compared.
                        if (fastest == null || point.getPing() < fastest.getPing()) fastest = point;
                    } catch (IOException e) {
                        point.setPing(-1);
                    }
                }
                // This runs on the background thread, so the handler must move any UI work to the
                // main thread itself.
                handler.onServerSelected(fastest);
            }
        }.start();
    }

    public void start(final SpeedtestHandler handler) {
        // Resetting here stops an earlier abort from cancelling this run.
        aborted = false;
        new Thread() {
            @Override
            public void run() {
                // The slots are 0 ping, 1 jitter, 2 download and 3 upload. A section left out of
                // test_order keeps 0 in the telemetry post.
                double[] results = new double[4];
                String ipInfo = "";
                try {
                    for (char section : config.getTest_order().toCharArray()) {
                        // The check runs before each section. An abort returns silently, with
                        // neither onEnd nor onCriticalFailure.
                        if (aborted) return;
                        if (section == 'I') {
                            ipInfo = new String(request(selectedServer.getGetIpURL(), null), StandardCharsets.UTF_8).trim();
                            handler.onIPInfoUpdate(ipInfo);
                        } else if (section == 'P') {
                            ping(handler, results);
                        } else if (section == 'D') {
                            results[2] = download(handler);
                        } else if (section == 'U') {
                            results[3] = upload(handler);
                        }
                    }
                    if (aborted) return;
                    if (telemetryConfig != null && telemetryConfig.isEnabled()) {
                        // Only the IP info is URL-encoded. The numbers use Java's double text, for
                        // example dl=93.4.
                        String answer = new String(request(telemetryConfig.getUrl(), ("dl=" + results[2] + "&ul=" + results[3]
                                + "&ping=" + results[0] + "&jitter=" + results[1] + "&ispinfo=" + Utils.urlEncode(ipInfo))
                                .getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8).trim();
                        // The answer is split on whitespace: the first word is the test id and the
                        // second, if present, is the token. With a single word the token is null.
                        String[] idToken = answer.split("\\s+");
                        handler.onTestIDReceived(idToken[0], idToken.length > 1 ? idToken[1] : null);
                    }
                    handler.onEnd();
                } catch (Exception e) {
                    // Failures are reported only when the test was not aborted, and the message is
                    // the exception's toString.
                    if (!aborted) handler.onCriticalFailure(e.toString());
                }
            }
        }.start();
    }

    public void abort() {
        aborted = true;
    }

    /** Ping is each request's round trip; jitter the mean change between consecutive pings. */
    private void ping(SpeedtestHandler handler, double[] results) throws IOException {
        handler.onPingJitterUpdate(0, 0, 0);
        int count = config.getCount_ping();
        double previous = -1, jitterSum = 0;
        for (int i = 0; i < count && !aborted; i++) {
            long start = System.nanoTime();
            // The random r parameter makes every URL distinct so no cached answer is reused, and
            // Utils.url_sep supplies the separator before it.
            request(selectedServer.getPingURL() + Utils.url_sep(selectedServer.getPingURL()) + "r=" + Math.random(), null);
            double ping = (System.nanoTime() - start) / 1e6;
            // For example, pings of 20, 26 and 23 ms give changes of 6 and 3; at i = 2 jitterSum
            // is 9 and jitter is 9 / 2 = 4.5 ms. results[0] holds the latest ping, not an average.
            if (previous >= 0) jitterSum += Math.abs(ping - previous);
            previous = ping;
            results[0] = ping;
            results[1] = i > 0 ? jitterSum / i : 0;
            // Progress is (i + 1) / count. With a count of 0 the loop never runs, and only the
            // initial zero update is sent.
            handler.onPingJitterUpdate(results[0], results[1], (i + 1) / (double) count);
        }
    }

    /** Downloads dl_ckSize MiB at a time until time_dl_max seconds have passed. */
    private double download(SpeedtestHandler handler) throws IOException {
        handler.onDownloadUpdate(0, 0);
        // The seconds are multiplied by 1000L, so the product is computed as a long.
        long duration = config.getTime_dl_max() * 1000L, start = System.currentTimeMillis(), lastReport = start, bytes = 0;
        String url = selectedServer.getDlURL() + Utils.url_sep(selectedServer.getDlURL()) + "ckSize=" + config.getDl_ckSize();
        byte[] buffer = new byte[64 * 1024];
        // A new request is opened whenever a response ends before the deadline, so data keeps
        // flowing for the whole duration.
        while (!aborted && System.currentTimeMillis() - start < duration) {
            HttpURLConnection connection = open(url);
            try (InputStream in = connection.getInputStream()) {
                int n;
                // Time and abort are checked between reads as well, so a long response stops at
                // the deadline.
                while (!aborted && System.currentTimeMillis() - start < duration && (n = in.read(buffer)) != -1) {
                    bytes += n;
                    if (System.currentTimeMillis() - lastReport >= REPORT_INTERVAL) {
                        lastReport = System.currentTimeMillis();
                        handler.onDownloadUpdate(mbps(bytes, lastReport - start), Math.min(1, (lastReport - start) / (double) duration));
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
        // The speed is measured over the whole elapsed time, including connection setup. For
        // example, 125,000,000 bytes in 10,000 ms gives 125e6 * 8 / 1e6 / 10 = 100 Mbps.
        double speed = mbps(bytes, System.currentTimeMillis() - start);
        // After an abort the final update with progress 1 is skipped, but the speed is still
        // returned.
        if (!aborted) handler.onDownloadUpdate(speed, 1);
        return speed;
    }

    /** Posts ul_ckSize KiB at a time until time_ul_max seconds have passed. */
    private double upload(SpeedtestHandler handler) throws IOException {
        handler.onUploadUpdate(0, 0);
        long duration = config.getTime_ul_max() * 1000L, start = System.currentTimeMillis(), lastReport = start, bytes = 0;
        // The chunk is ul_ckSize KiB of zero bytes, and the same array is sent on every request.
        byte[] chunk = new byte[config.getUl_ckSize() * 1024];
        while (!aborted && System.currentTimeMillis() - start < duration) {
            request(selectedServer.getUlURL(), chunk);
            // A chunk is counted only after its request returns. A failing request throws out of
            // upload, and the whole test then ends in onCriticalFailure.
            bytes += chunk.length;
            if (System.currentTimeMillis() - lastReport >= REPORT_INTERVAL) {
                lastReport = System.currentTimeMillis();
                handler.onUploadUpdate(mbps(bytes, lastReport - start), Math.min(1, (lastReport - start) / (double) duration));
            }
        }
        double speed = mbps(bytes, System.currentTimeMillis() - start);
        if (!aborted) handler.onUploadUpdate(speed, 1);
        return speed;
    }

    private static double mbps(long bytes, long millis) {
        // Converts bytes to megabits per second, and returns 0 for zero or negative elapsed time
        // instead of dividing by it.
        return millis <= 0 ? 0 : bytes * 8 / 1e6 / (millis / 1000.0);
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setUseCaches(false);
        return connection;
    }

    /** GETs url, or POSTs body to it, and returns the answer; an HTTP error status throws. */
    private static byte[] request(String url, byte[] body) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            if (body != null) {
                connection.setDoOutput(true);
                // Fixed-length streaming sets Content-Length and sends the body without buffering
                // a second copy.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode completes the request, so a status of 400 or above throws before any
            // body is read.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) answer.write(buffer, 0, n);
            }
            return answer.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
