// Stand-in for the phone's media store (not an app class): the "media" content provider, which Robolectric lacks. The start runner and the tests that need it register it (com.dorvero.ph.MediaStoreBinding).
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The external volume's images, downloads and files tables as one table of rows, as the phone keeps them: an insert
 * makes the file under the emulated external storage at its relative_path and _display_name; the file opens for
 * writing and reading; an update sets the given columns (is_pending); a query first scans the files as the phone's
 * scanner does (size, picture bounds and type; a row whose file is gone goes), then answers with the caller's
 * projection, selection and sort order. The thumbnails table has no rows.
 */
public final class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER DEFAULT 0, relative_path TEXT, is_pending INTEGER DEFAULT 0, _size INTEGER DEFAULT 0,"
                + " width INTEGER, height INTEGER, duration INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT)");
        return true;
    }

    /** The rows a uri names: content://media/VOLUME/images/media[/ID], .../downloads[/ID] or .../file[/ID]. */
    private static String where(Uri uri, String selection) {
        List<String> s = uri.getPathSegments();
        String w = s.size() > 1 && s.get(1).equals("images") ? "media_type=1"
                : s.size() > 1 && s.get(1).equals("downloads") ? "relative_path LIKE 'Download/%'" : "1";
        String last = s.get(s.size() - 1);
        if (last.matches("\\d+")) w += " AND _id=?";
        return selection == null || selection.isEmpty() ? w : w + " AND (" + selection + ")";
    }

    /** The values of where's parameters: the uri's row id, if it names one, before the caller's. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) return selectionArgs;
        List<String> a = new ArrayList<>(Collections.singletonList(last));
        if (selectionArgs != null) a.addAll(Arrays.asList(selectionArgs));
        return a.toArray(new String[0]);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues v = new ContentValues(values);
        boolean images = uri.getPathSegments().contains("images");
        String dir = v.getAsString("relative_path");
        if (dir == null) dir = images ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS;
        if (!dir.endsWith("/")) dir += "/";
        String name = v.getAsString("_display_name");
        if (name == null) name = String.valueOf(System.currentTimeMillis());
        // the emulated external storage's root, where its public directories lie (the app builds paths from them)
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile();
        File file = new File(root, dir + name);
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        v.put("relative_path", dir);
        v.put("_display_name", name);
        v.put("_data", file.getPath());
        if (images) v.put("media_type", 1);
        v.put("date_added", now);
        v.put("date_modified", now);
        v.put("bucket_id", file.getParent().toLowerCase().hashCode());
        v.put("bucket_display_name", file.getParentFile().getName());
        long id = db.insert("files", null, v);
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor c = db.query("files", new String[] {"_data"}, where(uri, selection), args(uri, selectionArgs), null, null, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // the thumbnails that an image loader looks up first are none: it then reads the picture itself
        if (uri.getPathSegments().contains("thumbnails")) return new MatrixCursor(projection);
        scan();
        return db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    /** As the phone's media scanner: each row gets its file's size, and a picture its bounds and type. */
    private void scan() {
        try (Cursor c = db.query("files", new String[] {"_id", "_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                File f = new File(c.getString(1));
                String[] id = {c.getString(0)};
                if (!f.exists()) {
                    db.delete("files", "_id=?", id);
                    continue;
                }
                ContentValues v = new ContentValues();
                v.put("_size", f.length());
                v.put("date_modified", f.lastModified() / 1000);
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                try (InputStream in = new FileInputStream(f)) {
                    BitmapFactory.decodeStream(in, null, o);
                } catch (IOException e) {
                    continue;
                }
                if (o.outMimeType != null) {
                    v.put("mime_type", o.outMimeType);
                    v.put("media_type", 1);
                    v.put("width", o.outWidth);
                    v.put("height", o.outHeight);
                }
                db.update("files", v, "_id=?", id);
            }
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = db.query("files", new String[] {"_data"}, where(uri, null), args(uri, null), null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = db.query("files", new String[] {"mime_type"}, where(uri, null), args(uri, null), null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
