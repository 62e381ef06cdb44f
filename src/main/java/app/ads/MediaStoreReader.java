/*
 * Reads images from the external media store through the context's content resolver, newest first
 * by date_added. getLatestPhoto needs only the newest row's path. loadAlbums walks every row once,
 * builds a Photo per row and groups the photos into an all-photos album followed by one album per
 * folder name, marking one album as selected. Each method opens its own cursor and closes it
 * before returning.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.gallery.model.Album;
import app.gallery.model.Photo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaStoreReader {

    public final Context context;

    public MediaStoreReader(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.context = context;
    }

    /**
     * Returns a Photo carrying only the newest image's DATA path, or null when the query gives no
     * cursor or no rows.
     */
    public final Photo getLatestPhoto() {
        String[] projection = {MediaStore.Images.Media.DATA};
        ContentResolver resolver = context.getContentResolver();
        // No selection is passed, so every external image is listed, and the date_added DESC order
        // makes the first row the newest.
        Cursor cursor = MediaStore.Images.Media.query(
            resolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            "date_added DESC");
        if (cursor == null) {
            return null;
        }

        int imagePathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        // On an empty result moveToFirst is false, so control falls through to close the cursor
        // and return null.
        if (cursor.moveToFirst()) {
            String imagePath = cursor.getString(imagePathCol);
            cursor.close();
            // Mask 2015 defaults every field except photoPath.
            return new Photo(null, null, null, null, null, imagePath, null, null,
                null, null, null, 2015, null);
        }

        cursor.close();
        return null;
    }

    /**
     * Returns an empty list when the cursor is null. Otherwise it returns the all-photos album
     * named allFolderName at index 0, followed by the folder albums. A query with no rows still
     * yields that one all-photos album. The all-photos album starts selected and loses the flag
     * only if selectedAlbum's name matches a folder's.
     */
    public final List<Album> loadAlbums(String allFolderName, Album selectedAlbum) {
        Intrinsics.checkParameterIsNotNull(allFolderName, "allFolderName");

        String[] projection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.TITLE
        };

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = MediaStore.Images.Media.query(
            resolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            "date_added DESC");

        if (cursor != null) {
            int idCol = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int folderIdCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int folderNameCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int imagePathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int dateAddedCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            int dateModifiedCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
            int photoNameCol = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int widthCol = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
            int heightCol = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
            int sizeCol = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            int mimeTypeCol = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
            int titleCol = cursor.getColumnIndex(MediaStore.Images.Media.TITLE);

            // Folders keyed by display name, in the order first seen.
            LinkedHashMap<String, Album> folderMap = new LinkedHashMap<>();

            // Mask 15 sets all four default bits: null id and name, a fresh empty photo list and
            // selected false, so no two albums share a list.
            Album allAlbums = new Album(null, null, null, false, 15, null);
            allAlbums.setAlbumName(allFolderName);
            allAlbums.setSelected(true);
            Photo photo;

            // Rows come newest first, so each album's photos stay newest first and folders enter
            // folderMap in the order of their newest image.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idCol);
                String folderId = cursor.getString(folderIdCol);
                String folderName = cursor.getString(folderNameCol);
                String imagePath = cursor.getString(imagePathCol);
                String dateAdded = cursor.getString(dateAddedCol);
                String dateModified = cursor.getString(dateModifiedCol);
                String photoName = cursor.getString(photoNameCol);
                // Numeric columns such as width, height and size are read with getString, so Photo
                // keeps them as text.
                String width = cursor.getString(widthCol);
                String height = cursor.getString(heightCol);
                String size = cursor.getString(sizeCol);
                String mimeType = cursor.getString(mimeTypeCol);
                String title = cursor.getString(titleCol);

                photo = new Photo(
                    folderName, id, dateAdded, dateModified, photoName, imagePath,
                    width, height, size, mimeType, title
                );
                // The same Photo instance goes into the all-photos album and into its folder's
                // album.
                allAlbums.getPhotos().add(photo);

                // Grouping is by display name, not bucket id. Two buckets sharing a name end up in
                // one album that carries the bucket id of the first row seen.
                Album selectedFolder = folderMap.get(folderName);
                if (selectedFolder == null) {
                    selectedFolder = new Album(
                        null,
                        null,
                        null,
                        false,
                        15,
                        null
                    );
                    selectedFolder.setAlbumId(folderId);
                    selectedFolder.setAlbumName(folderName);
                    selectedFolder.getPhotos().add(photo);
                    // An image in the storage root has no folder name; its album keeps a null name.
                    if (folderName != null) {
                        Intrinsics.checkExpressionValueIsNotNull(folderName, "albumName");
                    }
                    folderMap.put(folderName, selectedFolder);
                } else {
                    selectedFolder.getPhotos().add(photo);
                }
            }
            cursor.close();

            ArrayList<Album> categoryList = new ArrayList<>();
            categoryList.add(allAlbums);

            Set<Map.Entry<String, Album>> folderEntrySet = folderMap.entrySet();
            for (Map.Entry<String, Album> folderEntry: folderEntrySet) {
                Album folder = folderEntry.getValue();
                Intrinsics.checkExpressionValueIsNotNull(folder, "folderEntry.value");

                // StringsKt.equals with ignoreCase false is case-sensitive and treats two nulls as
                // equal, so a null selected name matches the album of root-level images. Folder
                // names are unique map keys, so at most one folder is selected. A selected name
                // that matches no folder, such as allFolderName itself, leaves the all-photos
                // album selected.
                if (selectedAlbum != null) {
                    if (StringsKt.equals(
                        selectedAlbum.getAlbumName(),
                        folder.getAlbumName(),
                        false
                    )) {
                        allAlbums.setSelected(false);
                        folder.setSelected(true);
                    }
                }

                categoryList.add(folder);
            }

            return categoryList;
        }

        return new ArrayList<>();
    }
}
