/*
 * Rotates and flips the image through an AdobeImageAdjustImageView driven by four buttons, then
 * bakes the result with Moa.executeOrientation. s0 finds the view and the buttons, k0 loads the
 * bitmap g and wires the listeners, t0 unwires them and u0 clears the bitmap. d0 reports a change
 * when the view shows any rotation or flip. w0 reads those values back, builds a MoaJniIO from g
 * and passes either the output or g to o0.
 */
package app.editor.perspective;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.image.resources.LayoutIds;
import com.adobe.image.resources.StringResources;
import app.resource.ids.ViewIds;
import app.task.ActivityServices;
import app.ui.action.ActionItem;
import editor.session.ToolItem;
import app.utils.EditorPreferences;
import org.greenrobot.eventbus.EventBus;

import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.panels.AbstractPanel.PanelSaveState;
import com.adobe.creativesdk.aviary.widget.AdobeImageAdjustImageView;
import com.adobe.creativesdk.aviary.widget.AdobeImageHighlightImageButton;

/**
 * Implements c_2 so that k0 can register this panel with the image view through
 * setOnResetListener.
 */
public class OrientationPanel extends BaseOptionPanel implements View.OnClickListener,
        AdobeImageAdjustImageView.c_2 {

    public AdobeImageAdjustImageView imageView;

    public AdobeImageHighlightImageButton rotateLeftButton;
    public AdobeImageHighlightImageButton rotateRightButton;
    public AdobeImageHighlightImageButton flipHorizontalButton;
    public AdobeImageHighlightImageButton flipVerticalButton;

    /**
     * Set by the first m0 call; every later m0 call returns true.
     */
    public boolean backPressed;

    /**
     * The tool argument is not used.
     */
    public OrientationPanel(final ActivityServices services, ToolItem toolItem, final ToolsFactory.Tools tool) {
        super(services, toolItem);
    }

    @Override
    public void Q0(boolean value) {
    }

    @Override
    public void k() {
        T().k();
    }

    @Override
    public void E0(final PanelSaveState state) {
        super.E0(state);
    }

    @SuppressLint("InflateParams")
    @Override
    public View b1(final LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.com_adobe_image_editor_content_orientation, null);
    }

    @Override
    public ViewGroup V0(final LayoutInflater inflater, final ViewGroup viewGroup) {
        return (ViewGroup) inflater.inflate(LayoutIds.com_adobe_image_bottombar_panel_orientation, viewGroup, false);
    }

    @Override
    public boolean d0() {
        // The rotation is cast to int, so for example 0.4 degrees counts as no rotation.
        int rotation = (int) imageView.getCurrentRotation();
        int flipType = imageView.getFlipType();

        // Any flip other than FLIP_NONE counts as a change.
        if (rotation != 0 || flipType != AdobeImageAdjustImageView.FlipType.FLIP_NONE.nativeInt) {
            return true;
        }
        return false;
    }

    @Override
    public void k0(final PanelSaveState state) {
        super.k0(state);
        imageView.setImageBitmap(g);
        imageView.setOnResetListener(this);
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);
        flipHorizontalButton.setOnClickListener(this);
        flipVerticalButton.setOnClickListener(this);

        // A hint is posted on the default EventBus when the preferences ask for it.
        EditorPreferences preferences = EditorPreferences.getInstance(S());
        if (preferences.shouldShowStraightenHint()) {
            EventBus.getDefault().post(new ActionItem(S().getString(StringResources.feather_looking_for_straighten)));
        }

        a1();
    }

    @Override
    public void w0() {
        int rotationAngle = (int) imageView.getCurrentRotation();
        boolean flipX = imageView.getHorizontalFlip();
        boolean flipY = imageView.getVerticalFlip();

        // When exactly one axis is flipped the angle is negated: 90 with only a horizontal flip
        // becomes -90, passed on as about -1.571 radians.
        if (flipX ^ flipY) {
            rotationAngle = -rotationAngle;
        }

        final Moa.MoaJniIO.a_2 b = new Moa.MoaJniIO.a_2(S());
        b.e(g);

        final Moa.MoaJniIO result = b.a();

        // The vertical flip is passed before the horizontal one; if the call fails, the unchanged
        // bitmap g goes to o0.
        if (Moa.executeOrientation(result, flipY, flipX, Math.toRadians(rotationAngle), 0.0d)) {
            O0(result.getActionList());
            o0(result.getOutputBitmap());
        } else {
            o0(g);
        }

    }

    @Override
    public boolean m0() {
        // The first call sets backPressed, calls P0(false) and returns false; any later call
        // returns true at once.
        if (backPressed) {
            return true;
        }

        backPressed = true;
        P0(false);

        return false;
    }

    @Override
    public void onClick(final View v) {
        // Clicks count only while c0() and g0() hold; ids 12 and 13 call y with false and true,
        // and ids 14 and 15 call j with true and false.
        if (c0() && g0()) {
            int id = v.getId();

            if (id == ViewIds.AdobeImageHighlightImageButton12) {
                imageView.y(false);
            } else if (id == ViewIds.AdobeImageHighlightImageButton13) {
                imageView.y(true);
            } else if (id == ViewIds.AdobeImageHighlightImageButton14) {
                imageView.j(true);
            } else if (id == ViewIds.AdobeImageHighlightImageButton15) {
                imageView.j(false);
            }
        }
    }

    @Override
    public void s0(final Bitmap bitmap, Bundle data, final PanelSaveState state) {
        super.s0(bitmap, data, state);
        // The image view comes from the content returned by c1(), and the buttons from the view
        // returned by o().
        imageView = (AdobeImageAdjustImageView) c1().findViewById(ViewIds.AdobeImageAdjustImageView01);

        View v = o();
        rotateLeftButton = (AdobeImageHighlightImageButton) v.findViewById(ViewIds.AdobeImageHighlightImageButton12);
        rotateRightButton = (AdobeImageHighlightImageButton) v.findViewById(ViewIds.AdobeImageHighlightImageButton13);
        flipHorizontalButton = (AdobeImageHighlightImageButton) v.findViewById(ViewIds.AdobeImageHighlightImageButton14);
        flipVerticalButton = (AdobeImageHighlightImageButton) v.findViewById(ViewIds.AdobeImageHighlightImageButton15);
    }

    @Override
    public void t0() {
        // Removes the listeners set in k0 before the base teardown.
        imageView.setOnResetListener(null);
        rotateLeftButton.setOnClickListener(null);
        rotateRightButton.setOnClickListener(null);
        flipHorizontalButton.setOnClickListener(null);
        flipVerticalButton.setOnClickListener(null);
        super.t0();
    }

    @Override
    public void u0() {
        // Releases the view's bitmap before the base class runs.
        imageView.setImageBitmap(null);
        super.u0();
    }
}
