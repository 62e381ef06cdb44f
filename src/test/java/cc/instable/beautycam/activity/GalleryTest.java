/*
 * Drives the gallery screen under Robolectric on JPEGs written into shared storage, and provides
 * the helpers ImageViewerTest also uses to make photos and to open the gallery and the viewer.
 * Each helper follows the app's own path: the camera screen's gallery button yields an Intent that
 * is built into a GalleryActivity, and a grid tap yields the viewer's Intent. Photos get explicit
 * modification times so the newest-first order of albums and grid can be asserted. Tests check
 * album grouping, the empty and permission states, the album list toggle with back handling, the
 * viewer's extras, and reloads from EventBus events.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static cc.instable.beautycam.Host.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.gallery.model.Album;
import app.gallery.model.Photo;
import app.resource.ids.ViewIds;
import app.ui.adapter.AlbumAdapter;
import app.ui.adapter.PhotoGalleryAdapter;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.ShowScreen;
import cc.instable.beautycam.event.ReloadGalleryEvent;
import cc.instable.beautycam.event.ShowAllPhotosEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** Writes a small JPEG of one colour into a folder of shared storage, modified at the given second. */
    public static File photo(String folder, String name, int color, long second) throws Exception {
        // Folders are relative to the parent of DCIM, the storage root, so "DCIM/Camera" and
        // "Pictures/Trip" land where a device keeps them and "" means the root itself.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // Every photo is 60 x 40, which the viewer's info test checks as its resolution.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // Seconds become milliseconds: second 2000 sets 2,000,000 ms, newer than second 1000 at
        // 1,000,000 ms.
        file.setLastModified(second * 1000);
        return file;
    }

    /** Puts a file where the gallery folder DCIM/Camera goes, so the folder cannot be made. */
    public static void blockGalleryFolder() throws Exception {
        // The folder is emptied and removed first, since File.delete() fails on a non-empty
        // folder; then a plain file takes its name.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        for (File f : dir.listFiles()) f.delete();
        dir.delete();
        dir.createNewFile();
    }

    /** Opens the gallery as the camera screen's gallery button does. */
    public static GalleryActivity openGallery() throws Exception {
        MainActivity main = (MainActivity) ShowScreen.start();
        main.findViewById(ViewIds.openGalleryBtn).performClick();
        // Under Robolectric the click only records the started Intent, so the gallery is built
        // from that same Intent to keep its extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Waits for at least one album. Even with no photos the list holds All photos, so this
        // marks the first load as done.
        Host.waitFor(() -> ((RecyclerView) gallery.findViewById(ViewIds.albumListRecyclerView)).getAdapter().getItemCount() > 0);
        return gallery;
    }

    /** Opens the viewer as a tap on the gallery's photo at index does. */
    public static ImageViewerActivity openViewer(GalleryActivity gallery, int index) {
        ((RecyclerView) gallery.findViewById(ViewIds.photoList)).findViewHolderForAdapterPosition(index).itemView.performClick();
        // As in openGallery, the tap only records the Intent, and the viewer is built from it.
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        idle();
        return viewer;
    }

    private static AlbumAdapter albums(GalleryActivity g) {
        return (AlbumAdapter) ((RecyclerView) g.findViewById(ViewIds.albumListRecyclerView)).getAdapter();
    }

    private static PhotoGalleryAdapter grid(GalleryActivity g) {
        return (PhotoGalleryAdapter) ((RecyclerView) g.findViewById(ViewIds.photoList)).getAdapter();
    }

    @Test
    public void listsAllPhotosAndOneAlbumPerFolderNewestFirst() throws Exception {
        ShowScreen.grantPermissions();
        File older = photo("DCIM/Camera", "a.jpg", Color.RED, 1000);
        File newer = photo("Pictures/Trip", "b.jpg", Color.BLUE, 2000);
        photo("", "root.jpg", Color.GREEN, 500); // in the storage root: no folder name
        GalleryActivity gallery = openGallery();
        // Three photos in three folders give four albums: All photos first, then one per folder
        // ordered by newest photo. That gives Trip (2000), Camera (1000) and the root folder
        // (500).
        assertEquals(4, albums(gallery).getItemCount());
        assertEquals("All photos", albums(gallery).getItem(0).getAlbumName());
        assertEquals("Trip", albums(gallery).getItem(1).getAlbumName());
        assertEquals("Camera", albums(gallery).getItem(2).getAlbumName());
        // The storage root has no folder name, so its album name is null.
        assertEquals(null, albums(gallery).getItem(3).getAlbumName());
        assertEquals("All photos", ((TextView) gallery.findViewById(ViewIds.albumTitle)).getText().toString());
        // The grid shows All photos newest first: b.jpg at 2000 before a.jpg at 1000.
        assertEquals(newer.getPath(), grid(gallery).getItem(0).getPhotoPath());
        assertEquals(older.getPath(), grid(gallery).getItem(1).getPhotoPath());
        assertEquals(View.GONE, gallery.findViewById(ViewIds.emptyView).getVisibility());
    }

    @Test
    public void emptyViewAndThePermissionPrompt() throws Exception {
        MainActivity main = (MainActivity) ShowScreen.start();
        // Built directly, without granted permissions, the gallery asks for them with request code
        // 100.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(100, shadowOf(gallery).getLastRequestedPermission().requestCode);
        ShowScreen.grantPermissions();
        // The result is delivered by hand, after the shadow has granted the permissions, with an
        // empty name list and two grant results.
        gallery.onRequestPermissionsResult(100, new String[0],
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With no photos only All photos is listed, so the empty view shows and the grid is
        // hidden.
        Host.waitFor(() -> albums(gallery).getItemCount() == 1);
        assertEquals(View.VISIBLE, gallery.findViewById(ViewIds.emptyView).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(ViewIds.photoList).getVisibility());
    }

    @Test
    public void albumListTogglesAndPickingAnAlbumShowsIt() throws Exception {
        ShowScreen.grantPermissions();
        photo("DCIM/Camera", "a.jpg", Color.RED, 1000);
        photo("Pictures/Trip", "b.jpg", Color.BLUE, 2000);
        GalleryActivity gallery = openGallery();
        View list = gallery.findViewById(ViewIds.albumListRecyclerView);
        // The change-album button opens the list, hides back and turns the arrow to 180 degrees;
        // 500 ms let that settle.
        gallery.findViewById(ViewIds.changeAlbumBtn).performClick();
        idleFor(500);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, gallery.findViewById(ViewIds.backBtn).getVisibility());
        assertEquals(180f, gallery.findViewById(ViewIds.arrowIndicator).getRotation(), 0f);
        View row = ((RecyclerView) list).findViewHolderForAdapterPosition(2).itemView;
        // notifyDataSetChanged right before the tap leaves the row without an adapter position, so
        // the tap is ignored and the list stays open.
        albums(gallery).notifyDataSetChanged(); // a tap while the list updates finds no position
        row.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        idleFor(500);

        ((RecyclerView) list).findViewHolderForAdapterPosition(2).itemView.performClick();
        idleFor(500);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Camera", ((TextView) gallery.findViewById(ViewIds.albumTitle)).getText().toString());
        assertTrue(albums(gallery).getItem(2).isSelected());
        // Camera holds only a.jpg.
        assertEquals(1, grid(gallery).getItemCount());

        gallery.findViewById(ViewIds.changeAlbumBtn).performClick();
        // A first back closes the open album list without finishing; only the second back finishes
        // the gallery.
        gallery.onBackPressed();
        idleFor(500);
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(gallery.isFinishing());
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void photoTapOpensTheViewerAtThatPhoto() throws Exception {
        ShowScreen.grantPermissions();
        photo("DCIM/Camera", "a.jpg", Color.RED, 1000);
        photo("DCIM/Camera", "b.jpg", Color.BLUE, 2000);
        GalleryActivity gallery = openGallery();
        ((RecyclerView) gallery.findViewById(ViewIds.photoList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the tapped index and the whole album, here with both photos.
        assertEquals(1, viewer.getIntExtra("KEY_PHOTO_INDEX", -1));
        Album album = viewer.getParcelableExtra("KEY_ALBUM");
        assertEquals("All photos", album.getAlbumName());
        assertEquals(2, album.getPhotos().size());
    }

    @Test
    public void viewerEventsFromAnotherThreadShowAllPhotosOnTheMainThread() throws Exception {
        ShowScreen.grantPermissions();
        photo("DCIM/Camera", "a.jpg", Color.RED, 1000);
        photo("Pictures/Trip", "b.jpg", Color.BLUE, 2000);
        GalleryActivity gallery = openGallery();
        // Camera is selected first so the switch to All photos can be seen.
        gallery.findViewById(ViewIds.changeAlbumBtn).performClick();
        idleFor(500);
        ((RecyclerView) gallery.findViewById(ViewIds.albumListRecyclerView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Album camera = albums(gallery).getSelectedAlbum();
        assertEquals("Camera", camera.getAlbumName());
        // c.jpg is written after the load, so only a reload can show it.
        photo("DCIM/Camera", "c.jpg", Color.GREEN, 3000);

        // Both events are posted from a background thread, which is joined before asserting, so
        // the gallery's handling is checked for events arriving off the main thread.
        Thread poster = new Thread(() -> {
            EventBus.getDefault().post(new ShowAllPhotosEvent());
            EventBus.getDefault().post(new ReloadGalleryEvent());
        });
        poster.start();
        poster.join();
        // The album object held before the switch is not renamed; the gallery selects a different
        // album instead.
        assertEquals("Camera", camera.getAlbumName());
        // All photos now holds a, b and c.
        Host.waitFor(() -> grid(gallery).getItemCount() == 3);
        assertEquals("All photos", albums(gallery).getSelectedAlbum().getAlbumName());
    }
}
