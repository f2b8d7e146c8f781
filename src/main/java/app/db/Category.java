/*
 * Immutable row of the tag table: a database id, the tag text and the filename that tag is
 * attached to. TagDatabase.getTags builds one per row. Equality and hashing cover all three
 * fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import media.FrameLengthCalculator;
import hashing.HashCombiner;

public final class Category {
    public final int id;
    public final String text;
    public final String filename;

    public Category(int id, String text, String filename) {
        this.id = id;
        this.text = text;
        this.filename = filename;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Category)) return false;
        Category category = (Category) other;
        // The int id is checked first, so most mismatches return before any string comparison.
        // Both strings are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (id != category.id) return false;
        if (!Intrinsics.areEqual(text, category.text)) return false;
        if (!Intrinsics.areEqual(filename, category.filename)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id's Integer hash times 31 and folds in text through
        // HashCombiner. It then adds the filename hash. It reads the same three fields as equals,
        // so it stays in step with it.
        int result = HashCombiner.combineHash(Integer.hashCode(id) * 31, text, 31);
        return filename.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Category(id=");
        builder.append(id);
        builder.append(", text=").append(text);
        builder.append(", filename=");
        return FrameLengthCalculator.finish(builder, filename, ")");
    }
}
