/*
 * SQLiteOpenHelper that owns three tables: tag, Favourite and Lock. Each row links a filename to a
 * tag, a favourite entry or a lock. Each method opens the database through getWritableDatabase or
 * getReadableDatabase, and the helper reuses the same connection. Reads map cursor rows into
 * Category or FavouriteItem objects. The rename methods rewrite the filename column of one table
 * each. A version upgrade wipes and recreates every table.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TagDatabase extends SQLiteOpenHelper {
    /**
     * The tag name is stored in the text column, and AUTOINCREMENT assigns the id. The table has
     * no unique constraint, so adding the same category and filename twice stores two rows.
     */
    public final void addTag(String category, String filename) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(filename, "filename");
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("text", category);
        values.put("filename", filename);
        database.insert("tag", null, values);
    }

    /**
     * islock is written as 1 explicitly, which is also the column default. Repeated calls for one
     * filename insert duplicate rows.
     */
    public final void addLock(String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("filename", filename);
        values.put("islock", Integer.valueOf(1));
        database.insert("Lock", null, values);
    }

    /**
     * No selection or ordering is given, so every tag row is returned in whatever order SQLite
     * yields. On an empty table moveToFirst returns false and the list comes back empty.
     */
    public final ArrayList<Category> getTags() {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.query("tag", null, null, null, null, null, null);
        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
        ArrayList<Category> items = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String text = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                // The Kotlin null check throws if a row's text column holds NULL. Such a row
                // aborts the whole read instead of being skipped.
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                String filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
                Intrinsics.checkNotNullExpressionValue(filename, "getString(...)");
                items.add(new Category(id, text, filename));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    public final ArrayList<FavouriteItem> getFavourites() {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.query("Favourite", null, null, null, null, null, null);
        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
        ArrayList<FavouriteItem> items = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
                Intrinsics.checkNotNullExpressionValue(filename, "getString(...)");
                String fileUri = cursor.getString(cursor.getColumnIndexOrThrow("fileuri"));
                Intrinsics.checkNotNullExpressionValue(fileUri, "getString(...)");
                // isfavourite is read as an int, and only exactly 1 maps to true. For example, 0
                // or 2 both give false.
                int isFavour = cursor.getInt(cursor.getColumnIndexOrThrow("isfavourite"));
                boolean isFavourite = isFavour == 1;
                items.add(new FavouriteItem(filename, id, fileUri, isFavourite));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    /**
     * Rewrites the filename of every Favourite row whose filename equals oldFilename exactly. If
     * nothing matches, the table is unchanged. The old name is bound through the ? placeholder, so
     * quotes in filenames need no escaping.
     */
    public final void renameFavourite(String oldFilename, String newFilename) {
        Intrinsics.checkNotNullParameter(newFilename, "newfilename");
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("filename", newFilename);
        database.update("Favourite", values, "filename = ?", new String[]{oldFilename});
    }

    /**
     * This renames only tag rows. Rows for the same file in Favourite and Lock keep the old name
     * until renameFavourite and renameLock are called too.
     */
    public final void renameTag(String oldFilename, String newFilename) {
        Intrinsics.checkNotNullParameter(newFilename, "newfilename");
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("filename", newFilename);
        database.update("tag", values, "filename = ?", new String[]{oldFilename});
    }

    /**
     * This renames only Lock rows, matched by exact filename in the same way as the other two
     * rename methods.
     */
    public final void renameLock(String oldFilename, String newFilename) {
        Intrinsics.checkNotNullParameter(newFilename, "newfilename");
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("filename", newFilename);
        database.update("Lock", values, "filename = ?", new String[]{oldFilename});
    }

    /**
     * Runs once, when the database file is first created. AUTOINCREMENT stops SQLite from reusing
     * ids of deleted rows. isfavourite and islock default to 1 when an insert omits them.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("\n            CREATE TABLE tag ( id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT,\n                filename TEXT)\n        ");
        db.execSQL("\n        CREATE TABLE Favourite (\n            id INTEGER PRIMARY KEY AUTOINCREMENT,\n            filename TEXT,\n            fileuri TEXT,\n            isfavourite INTEGER DEFAULT 1\n        )\n    ");
        db.execSQL("\n        CREATE TABLE Lock (\n            id INTEGER PRIMARY KEY AUTOINCREMENT,\n            filename TEXT,\n            islock INTEGER DEFAULT 1\n        )\n    ");
    }

    /**
     * Any upgrade drops all three tables and rebuilds them empty through onCreate, so stored tags,
     * favourites and locks are lost. oldVersion and newVersion are not consulted.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("DROP TABLE IF EXISTS tag");
        db.execSQL("DROP TABLE IF EXISTS Favourite");
        db.execSQL("DROP TABLE IF EXISTS Lock");
        onCreate(db);
    }

    /**
     * The arguments go straight to SQLiteOpenHelper. Nothing is opened or created until the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public TagDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
