// Host stand-in for the device's network statistics (Robolectric 4.18.1 has no NetworkStats
// shadow): serves a fixed list of buckets, their fields set by reflection.
package device;

import android.app.usage.NetworkStats;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Replays a fixed bucket list in order, copying each into the caller's bucket, instead of reading
 * the system statistics service.
 */
@Implements(NetworkStats.class)
public class FakeNetworkStats {
    private List<NetworkStats.Bucket> buckets = new ArrayList<>();
    private int next;

    public static NetworkStats of(List<NetworkStats.Bucket> buckets) {
        NetworkStats stats = Shadow.newInstanceOf(NetworkStats.class);
        FakeNetworkStats shadow = Shadow.extract(stats);
        shadow.buckets = buckets;
        return stats;
    }

    public static NetworkStats.Bucket bucket(int uid, long rx, long tx, long begin, long end) {
        NetworkStats.Bucket b = new NetworkStats.Bucket();
        copy(uid, rx, tx, begin, end, b);
        return b;
    }

    private static void copy(int uid, long rx, long tx, long begin, long end, NetworkStats.Bucket b) {
        ReflectionHelpers.setField(b, "mUid", uid);
        ReflectionHelpers.setField(b, "mRxBytes", rx);
        ReflectionHelpers.setField(b, "mTxBytes", tx);
        ReflectionHelpers.setField(b, "mBeginTimeStamp", begin);
        ReflectionHelpers.setField(b, "mEndTimeStamp", end);
    }

    @Implementation
    protected boolean hasNextBucket() {
        return next < buckets.size();
    }

    @Implementation
    protected boolean getNextBucket(NetworkStats.Bucket out) {
        if (next >= buckets.size()) return false;
        NetworkStats.Bucket b = buckets.get(next++);
        copy(b.getUid(), b.getRxBytes(), b.getTxBytes(), b.getStartTimeStamp(), b.getEndTimeStamp(), out);
        return true;
    }

    /**
     * Releases nothing here, unlike NetworkStats, whose close ends its statistics session.
     */
    @Implementation
    protected void close() {}

    @Implementation
    protected void finalize() {}
}
