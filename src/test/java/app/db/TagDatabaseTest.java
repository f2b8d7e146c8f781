/*
 * Checks under Robolectric how TagDatabase and TagStore keep their data. The first test stores a
 * tag, a lock and a Favourite row for one recording, reads them back, then renames the recording
 * in each of the three tables and checks that every table shows the new name. The second test
 * checks the default tag set and that a tag written into the store's preferences is found by a
 * fresh TagStore.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tagFavouriteAndLockFollowTheFileThroughARename() {
        // Uses the same database name and version that RecordJobTest opens to read the saved tags.
        TagDatabase database = new TagDatabase(context, "tag.db", null, 1);
        database.addTag("Work", "Saved_000001.m4a");
        database.addLock("Saved_000001.m4a");
        // The player's heart writes the Favourite row straight into the table.
        ContentValues favourite = new ContentValues();
        favourite.put("filename", "Saved_000001.m4a");
        favourite.put("fileuri", "content://media/external/audio/media/7");
        database.getWritableDatabase().insert("Favourite", null, favourite);

        // The first row gets id 1, which is why the expected Category and FavouriteItem both carry
        // 1.
        assertEquals(List.of(new Category(1, "Work", "Saved_000001.m4a")), database.getTags());
        assertEquals(List.of(new FavouriteItem("Saved_000001.m4a", 1,
                "content://media/external/audio/media/7", true)), database.getFavourites());

        // Each table gets its own rename call, and the checks below read all three tables, so
        // leaving one call out leaves that table with the old name.
        database.renameTag("Saved_000001.m4a", "Lecture.m4a");
        database.renameFavourite("Saved_000001.m4a", "Lecture.m4a");
        database.renameLock("Saved_000001.m4a", "Lecture.m4a");

        assertEquals("Lecture.m4a", ((Category) database.getTags().get(0)).filename);
        assertEquals("Lecture.m4a", ((FavouriteItem) database.getFavourites().get(0)).filename);
        // Lock has no getter here, so the row is read with a raw query: the filename must be the
        // new one and islock must still be 1.
        try (Cursor locks = database.getReadableDatabase().query("Lock", null, null, null, null, null, null)) {
            assertTrue(locks.moveToFirst());
            assertEquals("Lecture.m4a", locks.getString(locks.getColumnIndexOrThrow("filename")));
            assertEquals(1, locks.getInt(locks.getColumnIndexOrThrow("islock")));
        }
    }

    @Test
    public void tagStoreSeedsTheDefaultTagsAndKeepsAddedOnes() {
        TagStore store = new TagStore(context);
        Set<String> defaults = new HashSet<>(Arrays.asList("--", "Learn", "Work", "Music"));
        assertEquals(defaults, store.getTags());

        Set<String> tags = store.getTags();
        tags.add("Calls");
        // The changed set is written back under tagsKey; a new TagStore must read it from the
        // preferences and find Calls next to the four defaults.
        store.preferences.edit().putStringSet(store.tagsKey, tags).apply();
        assertTrue(new TagStore(context).getTags().contains("Calls"));
    }
}
