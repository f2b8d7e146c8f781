/*
 * Holds the URI, file name and list position of a recording as one value. Equality and hashing
 * cover all three fields, so two instances describing the same item compare equal and hash alike.
 */
package app.recording;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

import hashing.HashCombiner;

public final class PendingDeleteData {
    public final String filename;

    public final int position;

    public final Uri uri;

    /**
     * uri and filename are checked for null, and each check throws NullPointerException naming the
     * parameter; position is not range-checked.
     */
    public PendingDeleteData(Uri uri, String filename, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filename, "filename");
        this.uri = uri;
        this.filename = filename;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDeleteData)) {
            return false;
        }
        PendingDeleteData pendingDeleteData = (PendingDeleteData) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.uri, pendingDeleteData.uri) && kotlin.jvm.internal.Intrinsics.areEqual(this.filename, pendingDeleteData.filename) && this.position == pendingDeleteData.position;
    }

    @Override
    public final int hashCode() {
        // The uri hash is multiplied by 31 and combined with filename through
        // HashCombiner.combineHash, and then the position hash is added.
        return Integer.hashCode(this.position) + HashCombiner.combineHash(this.uri.hashCode() * 31, this.filename, 31);
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("PendingDeleteData(uri=");
        s.append(this.uri);
        s.append(", filename=");
        s.append(this.filename);
        s.append(", position=");
        // FrameLengthCalculator.finish gets the builder, the position and the closing ")" and
        // produces the final text.
        return media.FrameLengthCalculator.finish(s, this.position, ")");
    }
}
