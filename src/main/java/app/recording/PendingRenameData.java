/*
 * Holds a requested new name for a recording's URI at a list position, together with the Category,
 * FavouriteItem and LockItem entries that match it. Only uri and newName must be non-null; the
 * three matches may be null. equals and hashCode cover all six fields, so two requests are equal
 * only when every field agrees.
 */
package app.recording;

import android.net.Uri;

import app.db.Category;
import app.db.FavouriteItem;
import app.db.LockItem;

import org.jetbrains.annotations.NotNull;

import hashing.HashCombiner;

public final class PendingRenameData {
    public final Category matchingCategory;

    public final FavouriteItem matchingFavourite;

    public final LockItem matchingLock;

    public final String newName;

    public final int position;

    public final Uri uri;

    /**
     * The constructor throws NullPointerException naming the parameter when uri or newName is
     * null; position and the three matches are stored without checks.
     */
    public PendingRenameData(Uri uri, String newName, int position, Category category, FavouriteItem favouriteItem, LockItem lockItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newName, "newName");
        this.uri = uri;
        this.newName = newName;
        this.position = position;
        this.matchingCategory = category;
        this.matchingFavourite = favouriteItem;
        this.matchingLock = lockItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRenameData)) {
            return false;
        }
        PendingRenameData pendingRenameData = (PendingRenameData) obj;
        // Fields are compared in declaration order and the first mismatch returns false. A null
        // match equals only another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, pendingRenameData.uri)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.newName, pendingRenameData.newName)) {
            return false;
        }
        if (this.position != pendingRenameData.position) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchingCategory, pendingRenameData.matchingCategory)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchingFavourite, pendingRenameData.matchingFavourite)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.matchingLock, pendingRenameData.matchingLock);
    }

    @Override
    public final int hashCode() {
        // uri, newName and position are chained through HashCombiner.combineHash, then each
        // nullable match adds its hash, or 0 when null, with a multiply by 31 between steps.
        int iX = HashCombiner.combineHash(HashCombiner.combineHash(this.uri.hashCode() * 31, this.newName, 31), this.position, 31);
        Category category = this.matchingCategory;
        int iHashCode = (iX + (category == null ? 0 : category.hashCode())) * 31;
        FavouriteItem favouriteItem = this.matchingFavourite;
        int iHashCode2 = (iHashCode + (favouriteItem == null ? 0 : favouriteItem.hashCode())) * 31;
        LockItem lockItem = this.matchingLock;
        return iHashCode2 + (lockItem != null ? lockItem.hashCode() : 0);
    }

    @NotNull
    @Override
    public final String toString() {
        return "PendingRenameData(uri=" + this.uri + ", newName=" + this.newName + ", position=" + this.position + ", matchingCategory11=" + this.matchingCategory + ", matchingFavourite11=" + this.matchingFavourite + ", matchingLock11=" + this.matchingLock + ")";
    }
}
