package streams;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Thin adapter: Kotlin's InputStream.copyTo (kotlin.io.ByteStreamsKt) under the name the code calls. */
public class ProviderFactory {
    protected ProviderFactory() {
    }

    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
