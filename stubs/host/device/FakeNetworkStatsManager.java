// Host stand-in for the device's network statistics: a run or a test adds the traffic of an app's
// uid on a network type (ConnectivityManager.TYPE_WIFI or TYPE_MOBILE) over a time span, and
// queryDetailsForUid serves the buckets of that uid and type that begin within the asked span. Each
// test's application is a new device, whose traffic starts empty.
package device;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;

@Implements(NetworkStatsManager.class)
public class FakeNetworkStatsManager {
    private static final List<long[]> TRAFFIC = new ArrayList<>();
    private static Object device;

    private static List<long[]> traffic() {
        if (device != RuntimeEnvironment.getApplication()) {
            device = RuntimeEnvironment.getApplication();
            TRAFFIC.clear();
        }
        return TRAFFIC;
    }

    public static void addTraffic(int networkType, int uid, long rxBytes, long txBytes, long begin, long end) {
        traffic().add(new long[] {networkType, uid, rxBytes, txBytes, begin, end});
    }

    @Implementation
    protected NetworkStats queryDetailsForUid(int networkType, String subscriberId, long start, long end, int uid) {
        List<NetworkStats.Bucket> buckets = new ArrayList<>();
        for (long[] t : traffic()) {
            if (t[0] == networkType && t[1] == uid && t[4] >= start && t[4] < end) {
                buckets.add(FakeNetworkStats.bucket(uid, t[2], t[3], t[4], t[5]));
            }
        }
        return FakeNetworkStats.of(buckets);
    }
}
