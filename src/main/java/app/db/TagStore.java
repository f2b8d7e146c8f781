/*
 * Keeps the set of available tag names in a SharedPreferences file under one key. It seeds four
 * defaults the first time the key is missing. getTags hands out a mutable copy rather than the
 * stored set.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TagStore {
    public final SharedPreferences preferences;
    public final String tagsKey;
    public final Set defaultTags;

    public TagStore(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TagPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        this.preferences = prefs;
        this.tagsKey = "tags";
        this.defaultTags = SetsKt.setOf(new String[]{"--", "Learn", "Work", "Music"});
        // Seed the default tags on first use
        if (!prefs.contains("tags")) {
            // apply writes asynchronously. A getTags call right after construction still sees the
            // defaults, either from memory or through the fallback argument.
            prefs.edit().putStringSet("tags", defaultTags).apply();
        }
    }

    public final Set getTags() {
        Set defaults = this.defaultTags;
        String key = this.tagsKey;
        // The defaults are passed as the fallback, so a missing key still yields the four default
        // tags.
        Set<String> tags = preferences.getStringSet(key, defaults);
        if (tags != null) {
            // Copying lets callers add or remove tags without touching the set instance held by
            // SharedPreferences. Changes persist only if written back through an editor.
            return CollectionsKt.toMutableSet(tags);
        }
        return new LinkedHashSet();
    }
}
