package galsavio.scary_ghost_in_pictures;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the media store's part under Robolectric, which has none: rows keep their values, the
 * DATA column answers the file behind a row (an id it never gave has no row), and an inserted
 * image is written to a file of its own.
 */
public class TestMediaProvider extends ContentProvider {

    final List<ContentValues> rows = new ArrayList<>();
    /** The cursor that the last query returned. */
    Cursor lastCursor;

    /** Registers the provider for the media authority and returns it. */
    public static TestMediaProvider register() {
        return Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File file = new File(getContext().getCacheDir(), "media-" + rows.size());
            row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size() - 1);
    }

    /** The file behind a uri that insert returned. */
    public File file(Uri uri) {
        return new File(rows.get((int) ContentUris.parseId(uri)).getAsString(MediaStore.MediaColumns.DATA));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        int id = (int) ContentUris.parseId(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        if (id < rows.size()) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = rows.get(id).get(projection[i]);
            }
            cursor.addRow(values);
        }
        lastCursor = cursor;
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        rows.get((int) ContentUris.parseId(uri)).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }
}
