// Host stand-in for the device's network statistics (Robolectric 4.18.1 registers no
// NETWORK_STATS_SERVICE at sdk 35, so getSystemService returns null): this ShadowContextImpl
// subclass hands out one NetworkStatsManager, driven by FakeNetworkStatsManager, to every context.
package device;

import android.app.SystemServiceRegistry;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class NetStatsContextImpl extends ShadowContextImpl {
    private static NetworkStatsManager manager;

    @Implementation
    @Override
    protected Object getSystemService(String name) {
        if (Context.NETWORK_STATS_SERVICE.equals(name)) {
            if (manager == null) manager = Shadow.newInstanceOf(NetworkStatsManager.class);
            return manager;
        }
        return super.getSystemService(name);
    }

    @Implementation
    protected String getSystemServiceName(Class<?> serviceClass) {
        return serviceClass == NetworkStatsManager.class
                ? Context.NETWORK_STATS_SERVICE
                : SystemServiceRegistry.getSystemServiceName(serviceClass);
    }
}
