/*
 * Drives the photo viewer under Robolectric, reached from the gallery as a user would through
 * GalleryTest's helpers. open(index) writes a.jpg (red, second 1000) and b.jpg (blue, second 2000)
 * into DCIM/Camera, opens the gallery and taps the photo at that index. It keeps the gallery and
 * both files in fields, so tests can later check the files and the gallery's reload. Tests cover
 * paging and the bar toggle, rebinding of a page before its photo has loaded, deletion after
 * confirmation, the info dialog, and edit results coming back into the pager.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static cc.instable.beautycam.Host.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.gallery.model.Photo;
import app.resource.ids.ViewIds;
import app.ui.adapter.BaseAdapter;
import app.ui.adapter.PhotoPreviewAdapter;
import app.util.RequestOptionsProvider;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.R;
import cc.instable.beautycam.ShowScreen;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;
import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.InterstitialAd;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import cc.instable.beautycam.MediaScannerStandIn;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    /**
     * Set by open(); later assertions watch this gallery's grid reload after viewer actions.
     */
    private GalleryActivity gallery;
    /**
     * a.jpg and b.jpg as written by open(); null until it runs.
     */
    private File a;
    private File b;

    /** Opens the viewer from the gallery at photo index (newest first: b, a). */
    private ImageViewerActivity open(int index) throws Exception {
        ShowScreen.grantPermissions();
        a = GalleryTest.photo("DCIM/Camera", "a.jpg", Color.RED, 1000);
        b = GalleryTest.photo("DCIM/Camera", "b.jpg", Color.BLUE, 2000);
        gallery = GalleryTest.openGallery();
        return GalleryTest.openViewer(gallery, index);
    }

    private static PhotoPreviewAdapter pages(ImageViewerActivity viewer) {
        return (PhotoPreviewAdapter) ((ViewPager2) viewer.findViewById(ViewIds.viewPager)).getAdapter();
    }

    @Test
    public void pagesFromTheGivenPhotoAndATapTogglesTheBars() throws Exception {
        ImageViewerActivity viewer = open(1);
        ViewPager2 pager = viewer.findViewById(ViewIds.viewPager);
        // The pager starts at the tapped index.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(a.getPath(), pages(viewer).getItem(1).getPhotoPath());
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        // A tap on the page hides the toolbar and bottom bar and sets FLAG_FULLSCREEN; a second
        // tap restores them.
        page.performClick();
        idleFor(500);
        assertEquals(View.GONE, viewer.findViewById(ViewIds.toolbar).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(ViewIds.bottomLayout).getVisibility());
        assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        page.performClick();
        idleFor(500);
        assertEquals(View.VISIBLE, viewer.findViewById(ViewIds.toolbar).getVisibility());
        assertFalse((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // a page rebound before its earlier photo has loaded shows the photo it was rebound to
        PhotoPreviewAdapter adapter = pages(viewer);
        File c = GalleryTest.photo("Pictures", "c.jpg", Color.GREEN, 3000);
        // c is added at position 2 so the adapter has a third photo to bind the hand-made holder
        // to.
        adapter.addItem(new Photo(null, null, null, null, null, c.getPath(), null, null, null, null, null), 2);
        // The holder is created outside the pager, so only the test decides when it is bound.
        BaseAdapter.BaseViewHolder<Photo> holder = adapter.onCreateViewHolder((RecyclerView) pager.getChildAt(0), 0);
        ImageView shown = holder.itemView.findViewById(ViewIds.imageView);
        // Bound to a (red) and waited for, so the view already holds a drawable before the
        // rebinds.
        adapter.onBindViewHolder(holder, 1);
        Host.waitFor(() -> shown.getDrawable() != null);
        // Then bound to c and straight back to a before c can load.
        adapter.onBindViewHolder(holder, 2);
        boolean[] loaded = new boolean[1]; // the same load of c, to learn when it is done
        // The separate load of c asks for the same size as the page does.
        int size = RequestOptionsProvider.Companion.getTargetSize(viewer);
        Glide.with(viewer).asBitmap().load(c.getPath()).into(new CustomTarget<Bitmap>(size, size) {
            @Override public void onResourceReady(Bitmap r, Transition<? super Bitmap> t) { loaded[0] = true; }
            @Override public void onLoadCleared(Drawable placeholder) { }
        });
        adapter.onBindViewHolder(holder, 1);
        // Once c's load is done and posted work has run, the view must still show a.
        Host.waitFor(() -> loaded[0]);
        idle();
        int px = ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5);
        // JPEG compression shifts colours, so the check uses ranges: red above 200 and green below
        // 60 rule out c's green.
        assertTrue(Color.red(px) > 200 && Color.green(px) < 60);
    }

    private static void confirm() {
        // Taps the positive action of the latest MaterialDialog, which in these tests is the
        // delete confirmation.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        idle();
    }

    @Test
    public void deleteAsksThenRemovesThePhotoAndTheGalleryReloads() throws Exception {
        ImageViewerActivity viewer = open(0);
        viewer.findViewById(ViewIds.deleteBtn).performClick();
        confirm();
        // A confirmed delete removes b from disk, records its path in MediaScannerStandIn.scanned,
        // drops its page, shows a toast and makes the gallery grid reload to one photo.
        assertFalse(b.exists());
        assertTrue(MediaScannerStandIn.scanned.contains(b.getPath()));
        assertEquals(1, pages(viewer).getItemCount());
        assertEquals(viewer.getString(R.string.photo_deleted), ShadowToast.getTextOfLatestToast());
        RecyclerView grid = gallery.findViewById(ViewIds.photoList);
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 1);

        // Deleting the last photo finishes the viewer.
        viewer.findViewById(ViewIds.deleteBtn).performClick();
        confirm();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void infoShowsTheDetailsOfTheCurrentPhoto() throws Exception {
        ImageViewerActivity viewer = open(1);
        viewer.findViewById(ViewIds.infoBtn).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Each detail is compared with what the file itself reports: commons-io's display format
        // for the size, and a US-locale yyyy-MM-dd HH:mm:ss of the modification time for the date.
        assertEquals("a.jpg", ((TextView) dialog.findViewById(ViewIds.title)).getText().toString());
        assertEquals(a.getPath(), ((TextView) dialog.findViewById(ViewIds.filePath)).getText().toString());
        assertEquals(org.apache.commons.io.FileUtils.byteCountToDisplaySize(a.length()),
                ((TextView) dialog.findViewById(ViewIds.fileSize)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(a.lastModified()),
                ((TextView) dialog.findViewById(ViewIds.date)).getText().toString());
        TextView resolution = dialog.findViewById(ViewIds.resolution);
        // The resolution is filled in later, so the test waits for it; 60 x 40 is the size photo()
        // writes.
        Host.waitFor(() -> resolution.getText().toString().equals("60 x 40"));
    }

    @Test
    public void editButtonsOpenTheToolsAndAnEditedPhotoComesFirst() throws Exception {
        ImageViewerActivity viewer = open(1);
        // Each edit button starts its tool for the current photo, here a.
        viewer.findViewById(ViewIds.filterBtn).performClick();
        Intent filter = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PhotoFilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals(a.getPath(), filter.getStringExtra("KEY_IMAGE_FILE_PATH"));
        viewer.findViewById(ViewIds.liquifyBtn).performClick();
        Intent liquify = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ImageLiquifyActivity.class.getName(), liquify.getComponent().getClassName());
        viewer.findViewById(ViewIds.aviaryBtn).performClick();
        Intent editor = shadowOf(viewer).getNextStartedActivity();
        assertEquals(AdobeImageEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the path parsed as a Uri, plus an output Uri ending in .jpg.
        assertEquals(Uri.parse(a.getPath()), editor.getData());
        assertTrue(((Uri) editor.getParcelableExtra(AdobeImageIntent.EXTRA_OUTPUT)).getPath().endsWith(".jpg"));

        // InterstitialAd.shownCount is static, so it is compared with its value before the results
        // arrive.
        int shown = InterstitialAd.shownCount;
        File edited = GalleryTest.photo("DCIM/Camera", "edited.jpg", Color.GREEN, 3000);
        // A filter result puts the edited photo at page 0 and makes it current. It also records
        // the path as scanned and makes the gallery reload to three photos, with no ad shown.
        shadowOf(viewer).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("KEY_IMAGE_FILE_PATH", edited.getPath()));
        idle();
        assertEquals(edited.getPath(), pages(viewer).getItem(0).getPhotoPath());
        assertEquals(0, ((ViewPager2) viewer.findViewById(ViewIds.viewPager)).getCurrentItem());
        assertTrue(MediaScannerStandIn.scanned.contains(edited.getPath()));
        Host.waitFor(() -> ((RecyclerView) gallery.findViewById(ViewIds.photoList)).getAdapter().getItemCount() == 3);
        assertEquals(shown, InterstitialAd.shownCount);
        // The same result from liquify shows one interstitial.
        shadowOf(viewer).receiveResult(liquify, Activity.RESULT_OK, new Intent().putExtra("KEY_IMAGE_FILE_PATH", edited.getPath()));
        idle();
        assertEquals(shown + 1, InterstitialAd.shownCount);
    }
}
