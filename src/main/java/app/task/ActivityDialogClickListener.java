/*
 * Dialog click listener bound to one MonitoredActivity; each click passes the dialog and the
 * clicked button index to that activity's k0, and create is a factory for it.
 */
package app.task;

import android.content.DialogInterface;

import com.adobe.creativesdk.aviary.internal.MonitoredActivity;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
	public final MonitoredActivity activity;

	public static DialogInterface.OnClickListener create(final MonitoredActivity m) {
		return new ActivityDialogClickListener(m);
	}

	@Override
	public void onClick(final DialogInterface d, final int i) {
		activity.k0(d, i);
	}
	
	public ActivityDialogClickListener(final MonitoredActivity m) {
		super();
		activity = m;
	}
}
