package app.core;

import android.net.Uri;

/** Stands in for the measurement SDK's phenotype content URI, under each name that the flag classes call. */
public class MeasurementUri {
    /**
     * Not the phenotype provider's measurement URI.
     */
    private static final Uri URI = Uri.parse("content://flags/measurement");

    public static Uri contentUri() {
        return URI;
    }

    public static Uri get() {
        return URI;
    }

    public static Uri getUri() {
        return URI;
    }

    public static Uri getContentUri() {
        return URI;
    }
}
