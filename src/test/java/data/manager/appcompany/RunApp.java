/*
 * Drives the whole app once as a scripted tour, saving a PNG of each screen and printing the texts
 * that Device.texts reports for it. It first sets up the device with two apps and their traffic,
 * granted permissions, a Wi-Fi network and a local speed test server. It then visits the launcher,
 * each data manager tab, the speed test's server page, a finished test, its result and the plan
 * history, in that order. show lets about a second of main-looper time pass before each capture,
 * so that posted work and loaders have finished.
 */
package data.manager.appcompany;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import speedserver.SpeedTestServer;

/**
 * Starts the app under Robolectric as a device would: main() hands this class to JUnit's runner,
 * because Robolectric's Android only exists inside one. Surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    /**
     * Failure traces go to stderr. The exit code is 0 on success and 1 otherwise.
     */
    public static void main(String[] args) {
        Result r = new JUnitCore().run(RunApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The device: two apps that used data today and yesterday, and a user who allows what
        // the data manager asks for. The speed test's server runs on this machine.
        Device.installApp("org.example.browser", "Browser", 10101);
        Device.installApp("org.example.video", "Video", 10102);
        // Each call gives a uid two byte counts at a Device.today time. 300L << 20 is 300 MB.
        Device.traffic(10101, 300L << 20, 120L << 20, Device.today(0));
        Device.traffic(10102, 900L << 20, 40L << 20, Device.today(0));
        Device.traffic(10101, 200L << 20, 500L << 20, Device.today(-12));
        Device.grantAll();
        // A Wi-Fi network named HomeNet at -55 signal.
        Device.wifi("HomeNet", -55);
        SpeedTestServer.start();

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(main, "launcher");

        main.findViewById(R.id.btnAppDataUsage).performClick();
        Activity home = Device.open(main);
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Each tab is selected and captured, and its file is named after the tab's lowercased
        // title.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            show(home, "data-manager-" + tabs.getTabAt(i).getText().toString().toLowerCase());
        }

        main.findViewById(R.id.btnSpeedTest).performClick();
        Activity speedTest = Device.open(main);
        // The server list is loaded in the background, so the capture waits until its page shows.
        Device.waitFor(() -> Device.shown(speedTest.findViewById(R.id.page_serverSelect)));
        show(speedTest, "speed-test-servers");
        speedTest.findViewById(R.id.btnStart).performClick();
        // The result button only appears once the test against the local server has finished.
        Device.waitFor(() -> speedTest.findViewById(R.id.btnViewResult).getVisibility() == View.VISIBLE);
        show(speedTest, "speed-test-done");
        speedTest.findViewById(R.id.btnViewResult).performClick();
        show(Device.open(speedTest), "speed-result");

        main.findViewById(R.id.btnHistory).performClick();
        show(Device.open(main), "plan-history");
        SpeedTestServer.stop();
    }

    /**
     * Twenty rounds of 50 ms of looper time, each with a 10 ms real sleep, let both main-thread
     * work and background threads move forward.
     */
    private static void show(Activity activity, String name) throws Exception {
        for (int k = 0; k < 20; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        View decor = activity.getWindow().getDecorView();
        // 720 × 1280 px is the configured 360 × 640 dp at xhdpi's scale of 2.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        // Files go under target/ as run-<name>.png.
        String out = "target/run-" + name + ".png";
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== " + name + " -> " + out + "\n" + Device.texts(decor));
    }
}
