// Stand-in for the image-editor SDK's tool panel base (a host program's part, not served). It
// keeps the members the tree's panels override and call, under the names they use: the source
// bitmap g and result f, the lifecycle (s0 load, k0 activate, n0 deactivate, t0 detach, v0 view
// destroyed, u0 dispose, w0 apply, o0 complete with a bitmap, l0 back, m0 cancel, E0/G0
// restore/save), and
// the calls back to the editor host (title, apply and toolbar buttons, progress, tracking).
package com.adobe.creativesdk.aviary.panels;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.editor.perspective.PanelEventSource;
import app.task.ActivityServices;
import app.task.EditorActivityBase;
import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.internal.services.BaseContextService;
import com.adobe.creativesdk.aviary.internal.tracking.AdobeImageAnalyticsTracker;
import editor.session.ToolItem;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class AbstractPanel implements PanelEventSource {
    /** A panel with a content view over the image. */
    public interface c_2 {
        View f(LayoutInflater inflater);
    }

    /** A panel with an option view in the bottom bar. */
    public interface g_2 {
        ViewGroup H(LayoutInflater inflater, ViewGroup parent);

        ViewGroup o();
    }

    /** An event sent by a panel. */
    public static class h_2 {
        public final AbstractPanel sender;

        public h_2(AbstractPanel sender) {
            this.sender = sender;
        }
    }

    public static class PanelSaveState implements Parcelable {
        public boolean d;
        public Object e;

        public PanelSaveState() {
        }

        public PanelSaveState(PanelSaveState other) {
            if (other != null) d = other.d;
        }

        public PanelSaveState(Parcel in) {
            d = in.readByte() == 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (d ? 1 : 0));
        }

        public static final Creator<PanelSaveState> CREATOR = new Creator<PanelSaveState>() {
            @Override
            public PanelSaveState createFromParcel(Parcel in) {
                return new PanelSaveState(in);
            }

            @Override
            public PanelSaveState[] newArray(int size) {
                return new PanelSaveState[size];
            }
        };
    }

    private static final AdobeImageAnalyticsTracker tracker = new AdobeImageAnalyticsTracker();

    public final LoggerFactory.c_2 j;
    /** The source bitmap, and the result a panel makes. */
    public Bitmap g;
    public Bitmap f;
    /** The image view of a content panel. */
    public ImageViewTouch w;
    private final ActivityServices services;
    private final ToolItem toolItem;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BehaviorSubject<RxAviaryPanelLifecycle.AviaryPanelEvent> events = BehaviorSubject.create();
    private final List<String> attributes = new ArrayList<>();
    private List<?> actions;
    private boolean active;
    private boolean enabled = true;
    private boolean changed;

    public AbstractPanel(ActivityServices services, ToolItem toolItem) {
        this.services = services;
        this.toolItem = toolItem;
        j = LoggerFactory.a(getClass().getSimpleName());
    }

    @Override
    public <T> Observable.Transformer<T, T> untilEvent(RxAviaryPanelLifecycle.AviaryPanelEvent event) {
        return RxAviaryPanelLifecycle.bindUntilEvent(events, event);
    }

    private AdobeImageEditorActivityAbstract host() {
        return services.getBaseActivity();
    }

    public Context S() {
        return host();
    }

    public EditorActivityBase T() {
        return services;
    }

    public Handler U() {
        return handler;
    }

    public ToolsFactory.Tools V() {
        return toolItem.tool;
    }

    public <S extends BaseContextService> S X(Class<S> type) {
        return services.getService(type);
    }

    public AdobeImageAnalyticsTracker Y() {
        return tracker;
    }

    /** Whether the panel is active. */
    public boolean c0() {
        return active;
    }

    public boolean g0() {
        return enabled;
    }

    public void P0(boolean value) {
        enabled = value;
    }

    /** Whether the panel holds changes not applied yet. */
    public boolean d0() {
        return changed;
    }

    public void Q0(boolean value) {
        changed = value;
    }

    public void M0(boolean enabled) {
        host().setApplyEnabled(enabled);
    }

    public void N0(boolean enabled) {
        host().setToolbarEnabled(enabled);
    }

    public void S0(int title) {
        host().setPanelTitle(title);
    }

    public void D0() {
        host().setProgressVisible(true);
    }

    public void A0() {
        host().setProgressVisible(false);
    }

    /** The actions the panel's last render applied. */
    public void O0(List<?> actionList) {
        actions = actionList;
    }

    public List<?> getActionList() {
        return actions;
    }

    /** A tracking attribute sent when the panel is applied. */
    public void I0(String name, String value) {
        attributes.add(name);
        attributes.add(value);
    }

    /** The restore hook: the stand-in keeps no state of its own to restore. */
    public void Q() {
    }

    public void s0(Bitmap bitmap, Bundle data, PanelSaveState state) {
        g = bitmap;
        events.onNext(RxAviaryPanelLifecycle.AviaryPanelEvent.CREATE);
    }

    public void onStart() {
    }

    public void k0(PanelSaveState state) {
        active = true;
        events.onNext(RxAviaryPanelLifecycle.AviaryPanelEvent.ACTIVATE);
    }

    public void E0(PanelSaveState state) {
    }

    public PanelSaveState G0() {
        return new PanelSaveState();
    }

    /** Apply: by default the result goes back, or the source when there is none. */
    public void w0() {
        o0(f != null ? f : g);
    }

    /** Hands the applied bitmap to the editor. */
    public void o0(Bitmap bitmap) {
        Y().f(V().name().toLowerCase(Locale.US) + ": applied", attributes.toArray(new String[0]));
        host().onPanelComplete(this, bitmap);
    }

    /** Back: true when the panel handled it. */
    public boolean l0() {
        return false;
    }

    /** Cancel: true when the panel keeps itself open. */
    public boolean m0() {
        return false;
    }

    public void n0() {
        active = false;
        events.onNext(RxAviaryPanelLifecycle.AviaryPanelEvent.DEACTIVATE);
    }

    public void t0() {
    }

    public void v0() {
        events.onNext(RxAviaryPanelLifecycle.AviaryPanelEvent.DESTROY);
    }

    public void u0() {
        g = null;
        f = null;
    }
}
