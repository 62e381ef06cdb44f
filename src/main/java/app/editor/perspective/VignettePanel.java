/*
 * Drives a vignette panel: slider progress sets the AdobeImageViewVignette intensity, and the
 * view's callback v passes the rectangle, intensity and feather to a VignetteInteractive. s0 must
 * run before k0, v and w0, because it assigns vignetteView and creates interactive from g's width
 * and height. k0 registers this panel as the view's listener and t0 unregisters it. G0 and E0
 * carry the view's saved state and intensity through VignetteState.
 */
package app.editor.perspective;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.internal.headless.moa.interactive.VignetteInteractive;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.widget.AdobeImageViewVignette;

import app.task.ActivityServices;
import editor.session.ToolItem;
import app.editor.core.image.services.utils.BitmapUtils;
import com.adobe.image.resources.LayoutIds;
import app.resource.ids.ViewIds;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class VignettePanel extends ProgressSliderPanel implements
        AdobeImageViewVignette.e_2 {

    public AdobeImageViewVignette vignetteView;
    public VignetteInteractive interactive;

    public VignettePanel(ActivityServices services, ToolItem ToolItem) {
        super(services, ToolItem);
    }

    /**
     * The base state is restored first. Only a VignetteState then gives its view state to
     * vignetteView; isInstance is false for null, so a null state reaches only super.E0. The saved
     * intensity is applied in s0.
     */
    @Override
    public void E0(PanelSaveState state) {
        super.E0(state);
        if (VignetteState.class.isInstance(state)) {
            VignetteState vs = (VignetteState) state;
            vignetteView.onRestoreInstanceState(vs.vignetteState);
        }
    }

    @Override
    public PanelSaveState G0() {
        VignetteState state = new VignetteState(super.G0());
        state.vignetteState = (AdobeImageViewVignette.f_2) vignetteView.onSaveInstanceState();
        state.intensity = vignetteView.getVignetteIntensity();
        return state;
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same order (super state, then view
     * state, then intensity), or reading misaligns.
     */
    public static class VignetteState extends PanelSaveState implements Parcelable {

        public AdobeImageViewVignette.f_2 vignetteState;
        public int intensity;

        public VignetteState(PanelSaveState superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(vignetteState, flags);
            dest.writeInt(intensity);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final static Parcelable.Creator<VignetteState> CREATOR = new Parcelable.Creator<VignetteState>() {

            @Override
            public VignetteState createFromParcel(Parcel source) {
                return new VignetteState(source);
            }

            @Override
            public VignetteState[] newArray(int size) {
                return new VignetteState[size];

            }
        };

        public VignetteState(Parcel in) {
            super(in);
            vignetteState = (AdobeImageViewVignette.f_2) in.readParcelable(AdobeImageViewVignette.f_2.class.getClassLoader());
            intensity = in.readInt();
        }
    }

    @Override
    public ViewGroup V0(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup content = (ViewGroup) inflater.inflate(LayoutIds.com_adobe_image_bottombar_panel_seekbar, parent, false);
        return content;
    }

    @SuppressLint("InflateParams")
    @Override
    public View b1(LayoutInflater inflater) {
        View content = inflater.inflate(LayoutIds.com_adobe_image_editor_content_vignette, null);
        return content;
    }

    @Override
    public void onIntensityStart(int progress) {

    }

    @Override
    public void onIntensityChange(int progress, boolean fromUser) {
        // Only user drags change the view. For example, progress 75 sets 75*2-100 = 50, and
        // progress 50 sets 0.
        if (fromUser) {
            // the slider runs 0..100, the vignette intensity -100..100
            vignetteView.setVignetteIntensity(progress * 2 - 100);
        }
    }

    @Override
    public void onIntensityCommit(int progress) {
    }

    /**
     * Returns true only when the intensity is nonzero, which means the slider is away from
     * progress 50.
     */
    @Override
    public boolean d0() {
        return (vignetteView.getVignetteIntensity() != 0);
    }

    /**
     * Reads interactive and vignetteView, both assigned in s0, so s0 must already have run.
     */
    @Override
    public void k0(PanelSaveState saveState) {
        super.k0(saveState);
        vignetteView.d0(g, interactive.d(), null, -1.0f, 8.0f);
        vignetteView.setOnVignetteChangeListener(this);
        a1();
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void s0(Bitmap previewBitmap, Bundle bundle, PanelSaveState saveState) {
        super.s0(previewBitmap, bundle, saveState);
        w = (ImageViewTouch) c1().findViewById(ViewIds.AdobeImageViewVignette01);
        vignetteView = (AdobeImageViewVignette) w;
        vignetteView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);

        interactive = new VignetteInteractive(g.getWidth(), g.getHeight(), 4);
        intensitySlider.l(-100, 100);

        if (saveState != null && saveState instanceof VignetteState) {
            VignetteState state = (VignetteState) saveState;
            vignetteView.setVignetteIntensity(state.intensity);
        }
        // This is the inverse of the mapping in onIntensityChange: -30 gives (−30+100)/2 = 35, and
        // 35*2-100 = -30. An odd value such as -31 gives 34 by integer division, which maps back
        // to -32.
        setIntensityValue((vignetteView.getVignetteIntensity() + 100) / 2);
    }

    @Override
    public void t0() {
        vignetteView.setOnVignetteChangeListener(null);
        super.t0();
    }

    /**
     * The sign of intensity picks the mode: 0 and above uses white Laplacian, below 0 uses black.
     * The strength is |intensity|/100, so -40 becomes 0.4 in black mode. Only when interactive.f
     * returns true are the pixels of interactive.d() flagged as changed and the view invalidated.
     */
    @Override
    public void v(AdobeImageViewVignette view, Bitmap imageBitmap, RectF vignetteRect, int intensity, float feather) {
        Moa.MoaActionlistVignetteMode mode = (intensity >= 0) ? Moa.MoaActionlistVignetteMode.MoaActionlistVignetteModeWhiteLaplacian
                : Moa.MoaActionlistVignetteMode.MoaActionlistVignetteModeBlackLaplacian;

        boolean result = interactive.f(vignetteRect, Math.abs(intensity) / 100.0, feather, mode);
        if (result) {
            Q0(true);
            Moa.notifyPixelsChanged(interactive.d());
            vignetteView.invalidate();
        }
    }

    @Override
    public void Q0(boolean value) {

    }

    /**
     * interactive is created only in s0, so this check covers v0 running before s0 has run.
     */
    @Override
    public void v0() {
        if (interactive != null) {
            interactive.b();
        }
        super.v0();
    }

    @Override
    public void w0() {
        f = BitmapUtils.copy(g, g.getConfig());
        vignetteView.a0(f);
        vignetteView.d0(g, null, null, -1, 8);
        O0(interactive.c());
        super.w0();
    }

}
