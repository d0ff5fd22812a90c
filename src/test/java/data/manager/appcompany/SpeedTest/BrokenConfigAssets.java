package data.manager.appcompany.SpeedTest;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.AssetManager;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** An installation whose SpeedtestConfig.json is broken; every other asset reads as shipped. */
@Implements(AssetManager.class)
public class BrokenConfigAssets extends ShadowArscAssetManager14 {
    @RealObject private AssetManager assets;

    @Implementation
    protected InputStream open(String fileName) throws java.io.IOException {
        if (fileName.equals("SpeedtestConfig.json")) {
            return new ByteArrayInputStream("{\"test_order\": \"IP_D_U\", \"time_dl_max\":".getBytes(StandardCharsets.UTF_8));
        }
        return reflector(Shipped.class, assets).open(fileName);
    }

    @ForType(AssetManager.class)
    interface Shipped {
        @Direct
        InputStream open(String fileName);
    }
}
