/*
 * Immutable row of the Lock table: id, filename and lock flag. It has value equality over all
 * three fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class LockItem {
    public final int id;
    public final String filename;
    public final boolean isLock;

    /**
     * Like FavouriteItem, the constructor takes filename before id. Swapping them would not
     * compile, since the types differ, but the order matters when adding parameters.
     */
    public LockItem(String filename, int id, boolean isLock) {
        this.id = id;
        this.filename = filename;
        this.isLock = isLock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LockItem)) return false;
        LockItem item = (LockItem) other;
        if (this.id != item.id) return false;
        if (!Intrinsics.areEqual(this.filename, item.filename)) return false;
        return this.isLock == item.isLock;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 before filename is mixed in. The flag's hash (1231 for
        // true, 1237 for false) is added at the end.
        int result = Integer.hashCode(this.id);
        result = result * 31;
        result = HashCombiner.combineHash(result, this.filename, 31);
        return Boolean.hashCode(this.isLock) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LockItem(id=");
        builder.append(this.id);
        builder.append(", filename=");
        builder.append(this.filename);
        builder.append(", isLock=");
        builder.append(this.isLock);
        builder.append(")");
        return builder.toString();
    }
}
