/*
 * Immutable row of the Favourite table: id, filename, file URI and a favourite flag.
 * TagDatabase.getFavourites creates these, and equals and hashCode compare all four fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class FavouriteItem {
    public final int id;
    public final String filename;
    public final String fileUri;
    public final boolean isFavourite;

    /**
     * The constructor takes filename before id, unlike the field order. Callers must pass
     * arguments in this order, as getFavourites does.
     */
    public FavouriteItem(String filename, int id, String fileUri, boolean isFavourite) {
        this.id = id;
        this.filename = filename;
        this.fileUri = fileUri;
        this.isFavourite = isFavourite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavouriteItem)) return false;
        FavouriteItem item = (FavouriteItem) other;
        if (id != item.id) return false;
        if (!Intrinsics.areEqual(filename, item.filename)) return false;
        if (!Intrinsics.areEqual(fileUri, item.fileUri)) return false;
        // The boolean is compared last, after the cheaper id check and the two null-tolerant
        // string checks.
        return isFavourite == item.isFavourite;
    }

    @Override
    public final int hashCode() {
        // The hash is built in the same field order as equals: id times 31, then filename and
        // fileUri through HashCombiner. Boolean.hashCode is added last, giving 1231 for true or
        // 1237 for false.
        int result = Integer.hashCode(id) * 31;
        result = HashCombiner.combineHash(result, filename, 31);
        result = HashCombiner.combineHash(result, fileUri, 31);
        return Boolean.hashCode(isFavourite) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FavouriteItem(id=");
        builder.append(id);
        builder.append(", filename=");
        builder.append(filename);
        builder.append(", fileUri=");
        builder.append(fileUri);
        builder.append(", isFavourite=");
        builder.append(isFavourite);
        builder.append(")");
        return builder.toString();
    }
}
