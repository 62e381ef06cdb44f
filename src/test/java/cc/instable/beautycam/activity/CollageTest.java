/*
 * Covers the collage flow from the camera screen's collage button: the template grid, filling each
 * region of a two-region template with an image picked through a chooser, saving the finished
 * collage, and the saved-collage preview with its info, home and delete actions. The helpers chain
 * together: openSelect builds SelectCollageActivity from MainActivity's started intent, openMaker
 * taps the first template and builds CollageMakerActivity from the request it makes, and fill
 * answers a region's image request with a chosen Uri. Native graphics mode is used so saved and
 * decoded bitmaps have real pixels to check. Results pass back through shadow receiveResult calls,
 * as the system would deliver them.
 */
package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.resource.ids.ViewIds;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.MediaScannerStandIn;
import cc.instable.beautycam.R;
import cc.instable.beautycam.ShowScreen;
import cc.instable.beautycam.zcollage.activity.CollageMakerActivity;
import cc.instable.beautycam.zcollage.activity.SelectCollageActivity;
import cc.instable.beautycam.zcollage.entity.Collage;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics mode decodes and draws real pixels, which the colour checks on saved collages
 * need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    /** Opens the template screen from the camera screen's collage button. */
    private static SelectCollageActivity openSelect() throws Exception {
        // The select screen is built from the intent that the collage button started, so it gets
        // the same extras the app sends.
        MainActivity main = (MainActivity) ShowScreen.start();
        main.findViewById(ViewIds.collageBtn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SelectCollageActivity select = Robolectric.buildActivity(SelectCollageActivity.class, intent).setup().get();
        idle();
        return select;
    }

    /** Taps the first template (two side-by-side regions) and opens the maker it asks for. */
    private static CollageMakerActivity openMaker(SelectCollageActivity select) {
        ((RecyclerView) select.findViewById(ViewIds.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Template taps start the maker for a result with request code 201.
        ShadowActivity.IntentForResult request = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(201, request.requestCode);
        // The maker is built from the request intent itself, so it holds the chosen Collage in its
        // extras.
        CollageMakerActivity maker = Robolectric.buildActivity(CollageMakerActivity.class, request.intent).setup().get();
        idle();
        return maker;
    }

    private static ViewGroup regions(CollageMakerActivity maker) {
        return maker.findViewById(ViewIds.collageViewGroup);
    }

    /** Taps a region and answers the image request with the given Uri. */
    private static void fill(CollageMakerActivity maker, int region, Uri picked) {
        regions(maker).getChildAt(region).performClick();
        // The region starts a chooser; the real GET_CONTENT request sits inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(maker).getNextStartedActivity();
        Intent ask = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        assertEquals("image/*", ask.getType());
        // The answer is delivered on the chooser intent, which is the one the maker started for a
        // result.
        shadowOf(maker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
    }

    private static Bitmap shown(CollageMakerActivity maker, int region) {
        // Reads the region view's bitmap straight from its drawable, which is taken to be a
        // BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) regions(maker).getChildAt(region)).getDrawable()).getBitmap();
    }

    private static boolean shows(CollageMakerActivity maker, int region) {
        // A region counts as filled when its drawable holds a bitmap.
        return shown(maker, region) != null;
    }

    @Test
    public void templatesInThreeColumnsAskForStorageAndOpenTheMaker() throws Exception {
        SelectCollageActivity select = openSelect();
        RecyclerView grid = select.findViewById(ViewIds.recyclerView);
        // Nine templates in three columns; the third one, at position 2, is built from three
        // regions.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ViewGroup third = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.collageViewGroup);
        assertEquals(3, third.getChildCount());
        // Opening the template screen asks for storage permission before anything is granted.
        assertNotNull(shadowOf(select).getLastRequestedPermission());

        // Permissions are granted only now, after the request has been checked, so the maker can
        // read the picked files.
        ShowScreen.grantPermissions();
        CollageMakerActivity maker = openMaker(select);
        assertEquals(2, ((Collage) maker.getIntent().getSerializableExtra(CollageMakerActivity.KEY_COLLAGE)).getRegions().size());
        assertEquals(2, regions(maker).getChildCount());
        // The Flurry event numbers templates from 1, so position 0 is logged as number 1.
        assertTrue(FlurryAgent.events.contains("Select collage {Collage number=1}"));
        assertTrue(((ViewGroup) maker.findViewById(ViewIds.bannerView)).getChildAt(0) instanceof AdView);

        select.findViewById(ViewIds.backBtn).performClick();
        assertTrue(select.isFinishing());
    }

    @Test
    public void aPickedImageFillsItsRegionAndAnUnreadablePickSaysSo() throws Exception {
        ShowScreen.grantPermissions();
        File red = GalleryTest.photo("Pictures", "red.jpg", Color.RED, 1000);
        CollageMakerActivity maker = openMaker(openSelect());
        // Filling region 1 alone leaves region 0 empty, which shows each pick goes only to the
        // region tapped.
        fill(maker, 1, Uri.fromFile(red));
        assertTrue(shows(maker, 1));
        assertFalse(shows(maker, 0));

        // A content Uri that no provider serves cannot be read: the maker shows
        // select_image_failed and leaves the region empty.
        fill(maker, 0, Uri.parse("content://nowhere/image/1"));
        assertEquals(maker.getString(R.string.select_image_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(shows(maker, 0));

        GalleryTest.photo("Pictures", "blue.jpg", Color.BLUE, 1000); // a media-store item: its own photo, not the first row
        Uri item = null;
        String path = null;
        // The loop keeps the last row the query returns, which the comment above expects to be the
        // blue photo just added.
        try (Cursor c = maker.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            while (c.moveToNext()) {
                item = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(c.getColumnIndex(MediaStore.Images.Media._ID)));
                path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
            }
        }
        fill(maker, 0, item);
        Bitmap shown = shown(maker, 0);
        // The source's pixel at (30, 20) is compared with the region bitmap's centre pixel.
        assertEquals(BitmapFactory.decodeFile(path).getPixel(30, 20), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void saveNeedsEveryRegionThenWritesTheCollageAndThePreviewShowsIt() throws Exception {
        ShowScreen.grantPermissions();
        SelectCollageActivity select = openSelect();
        CollageMakerActivity maker = openMaker(select);
        fill(maker, 0, Uri.fromFile(GalleryTest.photo("Pictures", "red.jpg", Color.RED, 1000)));
        // With region 1 still empty, save refuses and shows error_fill_all_items_first.
        maker.findViewById(ViewIds.saveBtn).performClick();
        assertEquals(maker.getString(R.string.error_fill_all_items_first), ShadowToast.getTextOfLatestToast());

        fill(maker, 1, Uri.fromFile(GalleryTest.photo("Pictures", "blue.jpg", Color.BLUE, 1000)));
        maker.findViewById(ViewIds.saveBtn).performClick();
        // The collage is written off the main thread; the maker finishes once it has been saved.
        Host.waitFor(maker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(maker).getResultCode());
        Intent result = shadowOf(maker).getResultIntent();
        String path = result.getStringExtra(CollageMakerActivity.KEY_IMAGE_FILE_PATH);
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The template puts its regions side by side, so a quarter in from the left is region 0,
        // which is red, and a quarter in from the right is region 1, which is blue.
        int y = saved.getHeight() / 2;
        assertTrue(Color.red(saved.getPixel(saved.getWidth() / 4, y)) > 200);
        assertTrue(Color.blue(saved.getPixel(saved.getWidth() * 3 / 4, y)) > 200);
        // The saved path is handed to the media scanner so the gallery can find it.
        assertTrue(MediaScannerStandIn.scanned.contains(path));
        assertEquals(maker.getString(R.string.photo_saved), ShadowToast.getTextOfLatestToast());

        // Feeding the maker's result back to the select screen makes that screen open
        // SavedCollagePreviewActivity.
        shadowOf(select).receiveResult(maker.getIntent(), Activity.RESULT_OK, result);
        Intent show = shadowOf(select).getNextStartedActivity();
        assertEquals(SavedCollagePreviewActivity.class.getName(), show.getComponent().getClassName());
        SavedCollagePreviewActivity preview = Robolectric.buildActivity(SavedCollagePreviewActivity.class, show).setup().get();
        ImageView image = preview.findViewById(ViewIds.imageView);
        // The preview loads the saved image asynchronously, so the test polls for a drawable.
        Host.waitFor(() -> image.getDrawable() != null);
        assertTrue(((ViewGroup) preview.findViewById(ViewIds.bannerView)).getChildAt(0) instanceof AdView);

        preview.findViewById(ViewIds.infoBtn).performClick();
        // The info dialog's title is the saved file's name.
        assertEquals(new File(path).getName(), ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        preview.findViewById(ViewIds.homeBtn).performClick();
        Intent home = shadowOf(preview).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Going home starts MainActivity in a new, cleared task, so the collage screens are not
        // left on the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        preview.findViewById(ViewIds.deleteBtn).performClick();
        // Delete only asks for confirmation at first; nothing is removed and the preview stays
        // open.
        assertFalse(preview.isFinishing());
        // Clicking the confirm dialog's positive button deletes the file and finishes the preview.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        assertFalse(new File(path).exists());
        assertTrue(preview.isFinishing());
    }
}
