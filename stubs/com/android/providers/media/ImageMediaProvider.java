// Stand-in for the platform's media provider, which the Robolectric host lacks: it serves one row
// per image file found under the shared storage that holds DCIM, with the image columns the app reads (no
// folder name for an image in the storage root), sorted as
// asked ("<column> ASC|DESC"); a Uri that ends in an item id gives that item's row only. The start class and the tests register it for the "media"
// authority; the app never does.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ImageMediaProvider extends ContentProvider {
    private static final String[] COLUMNS = {Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME,
            Media.DATA, Media.DATE_ADDED, Media.DATE_MODIFIED, Media.DISPLAY_NAME, Media.WIDTH,
            Media.HEIGHT, Media.SIZE, Media.MIME_TYPE, Media.TITLE};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Object[]> rows = new ArrayList<>();
        collect(root(), rows);
        String item = uri.getLastPathSegment();
        if (item != null && item.matches("\\d+")) rows.removeIf(row -> (long) row[0] != Long.parseLong(item));
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            String[] order = sortOrder.trim().split("\\s+");
            int column = indexOf(order[0]);
            Comparator<Object[]> byColumn = Comparator.comparing(row -> (Comparable) row[column]);
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
        }
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row[indexOf(columns[i])];
            cursor.addRow(values);
        }
        return cursor;
    }

    /** The shared storage's root; an image directly in it has no folder name. */
    private static File root() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile();
    }

    private static int indexOf(String column) {
        for (int i = 0; i < COLUMNS.length; i++) {
            if (COLUMNS[i].equals(column)) return i;
        }
        throw new IllegalArgumentException("no column " + column);
    }

    private static void collect(File dir, List<Object[]> rows) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.US);
            if (f.isDirectory()) {
                collect(f, rows);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(f.getPath(), bounds);
                long seconds = f.lastModified() / 1000;
                String title = f.getName().replaceFirst("\\.[^.]*$", "");
                rows.add(new Object[]{(long) f.getPath().hashCode() & 0xffffffffL,
                        (long) dir.getPath().hashCode(), dir.equals(root()) ? null : dir.getName(), f.getPath(), seconds, seconds,
                        f.getName(), bounds.outWidth, bounds.outHeight, f.length(),
                        name.endsWith(".png") ? "image/png" : "image/jpeg", title});
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
