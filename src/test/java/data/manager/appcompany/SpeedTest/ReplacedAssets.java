/*
 * Robolectric shadow of AssetManager whose open() serves the text in REPLACED, as UTF-8 bytes, for
 * each name listed there. Any other name is passed to the real AssetManager.open through a @Direct
 * reflector, which bypasses this shadow and so avoids calling back into it. If handOut is set, a
 * replaced open blocks until that latch counts down, which lets a test decide when the asset
 * arrives. Both fields are static, so they apply to every AssetManager at once.
 */
package data.manager.appcompany.SpeedTest;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.AssetManager;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** An installation whose assets named in REPLACED read as given; the others read as shipped. */
@Implements(AssetManager.class)
public class ReplacedAssets extends ShadowArscAssetManager14 {
    /**
     * This maps an asset file name to the text returned in its place.
     */
    public static final Map<String, String> REPLACED = new HashMap<>();
    /** While set, a replaced asset is handed out only once it opens. */
    public static CountDownLatch handOut;
    /**
     * This is the real AssetManager that this shadow stands for, needed to reach its unshadowed
     * open.
     */
    @RealObject private AssetManager assets;

    @Implementation
    protected InputStream open(String fileName) throws java.io.IOException {
        if (REPLACED.containsKey(fileName)) {
            // The latch is read once into a local, so a change to handOut after the null check
            // cannot affect the await.
            CountDownLatch gate = handOut;
            if (gate != null) {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    // open may only throw IOException, so an interrupt while waiting becomes
                    // InterruptedIOException.
                    throw new java.io.InterruptedIOException();
                }
            }
            return new ByteArrayInputStream(REPLACED.get(fileName).getBytes(StandardCharsets.UTF_8));
        }
        return reflector(Shipped.class, assets).open(fileName);
    }

    @ForType(AssetManager.class)
    interface Shipped {
        @Direct
        InputStream open(String fileName);
    }
}
