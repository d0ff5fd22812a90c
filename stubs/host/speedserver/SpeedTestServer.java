// A small working speed-test server, a stand-in for the real one outside this project. It listens
// on this machine's loopback only, on the port that the shipped ServerList.json names, and serves
// what that list names: download data of the asked size (garbage?ckSize=MiB), an upload sink and
// ping answer (empty), the caller's IP info (getIP), and a telemetry sink answering a test id.
package speedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SpeedTestServer {
    public static final int PORT = 8989;
    private static final byte[] MEBIBYTE = new byte[1024 * 1024];
    private static final AtomicInteger testIds = new AtomicInteger();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("speed-test server on http://localhost:" + PORT + "/");
    }

    public static synchronized void start() throws IOException {
        if (server != null) return;
        new Random().nextBytes(MEBIBYTE);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 50);
        server.createContext("/garbage", SpeedTestServer::garbage);
        server.createContext("/empty", exchange -> answer(exchange, ""));
        server.createContext("/getIP", exchange -> answer(exchange,
                exchange.getRemoteAddress().getAddress().getHostAddress() + " - Local test server"));
        server.createContext("/telemetry", exchange -> answer(exchange, String.valueOf(testIds.incrementAndGet())));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** ckSize MiB of random bytes (4 when not asked, 100 at most). */
    private static void garbage(HttpExchange exchange) throws IOException {
        int chunks = 4;
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String param : query.split("&")) {
                if (param.startsWith("ckSize=")) chunks = Math.max(1, Math.min(100, Integer.parseInt(param.substring(7))));
            }
        }
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.sendResponseHeaders(200, (long) chunks * MEBIBYTE.length);
            for (int i = 0; i < chunks; i++) out.write(MEBIBYTE);
        } catch (IOException e) {
            // The client stops reading when its download time is up.
        }
    }

    /** Reads and drops the request body, then answers text. */
    private static void answer(HttpExchange exchange, String text) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[64 * 1024];
            while (in.read(buffer) != -1) {
                // drop the upload
            }
        }
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
