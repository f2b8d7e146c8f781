package anim;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Stands in for Lottie's composition factory: loads an animation asset's JSON text, cached under a key when one is given. */
public final class LottieParser {
    public static final HashMap cache = new HashMap();

    private LottieParser() {
    }

    /**
     * Returns the raw JSON text at once and throws on a read failure, unlike Lottie, whose task
     * parses a composition and reports failures.
     */
    public static Object loadAsset(Context context, String assetName, String cacheKey) {
        if (cacheKey != null) {
            synchronized (cache) {
                Object cached = cache.get(cacheKey);
                if (cached != null) {
                    return cached;
                }
            }
        }
        String json;
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            json = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to load animation asset " + assetName, e);
        }
        if (cacheKey != null) {
            synchronized (cache) {
                cache.put(cacheKey, json);
            }
        }
        return json;
    }
}
