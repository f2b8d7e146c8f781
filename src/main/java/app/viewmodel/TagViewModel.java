/*
 * Holds no state beyond the database it gets; saveTag passes the tag and the file name straight to
 * addTag, in that order.
 */
package app.viewmodel;

import app.db.TagDatabase;

/**
 * The record tab's tags: records the tag of a saved recording in tag.db.
 */
public final class TagViewModel {

    public final TagDatabase database;

    public TagViewModel(TagDatabase database) {
        this.database = database;
    }

    public final void saveTag(String tag, String fileName) {
        this.database.addTag(tag, fileName);
    }
}
