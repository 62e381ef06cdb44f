package app.editor.perspective;

import android.view.LayoutInflater;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.task.ActivityServices;
import editor.session.ToolItem;
import app.mvp.Presenter;

import com.adobe.creativesdk.aviary.panels.AbstractPanel;

/**
 * Keeps the view built by f so setViewEnabled and getView can reach it after inflation.
 */
public abstract class BaseOptionPanel extends OptionPanel implements AbstractPanel.c_2 {
    public static final class PanelUpdateEvent extends AbstractPanel.h_2 {
        public PanelUpdateEvent(AbstractPanel sender) {
            super(sender);
        }
    }
    public View view;
    public Presenter presenter;
    public BaseOptionPanel(ActivityServices services, ToolItem item) {
        super(services, item);
    }
    @Override
    public void P0(boolean unused) {
        super.P0(unused);
        // Enabling or disabling the panel also toggles its root view, so c1 must be non-null
        // by the time P0 runs.
        setViewEnabled(unused);
    }
    public void a1() {
        // The update event is posted only while c0 holds; otherwise the call does nothing.
        if (c0())
            EventBus.getDefault().post(new PanelUpdateEvent(this));
    }
    public final View c1() {
        return view;
    }
    public void setViewEnabled(boolean enabled) {
        c1().setEnabled(enabled);
    }
    @Override
    public final View f(LayoutInflater inflater) {
        // The created view is stored before it is returned; c1 returns null until this has
        // run.
        return view = b1(inflater);
    }
    public abstract View b1(LayoutInflater inflater);
}
