package W0;

import java.io.InputStream;
import java.io.OutputStream;

import streams.ProviderFactory;

/** Thin adapter: Kotlin's InputStream.copyTo (kotlin.io.ByteStreamsKt) under its minified name. */
public final class f_2 extends ProviderFactory {
    private f_2() {
    }

    public static long h(InputStream input, OutputStream output) {
        return copy(input, output);
    }
}
