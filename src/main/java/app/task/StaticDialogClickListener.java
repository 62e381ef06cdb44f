/*
 * Stateless dialog click listener shared through one static instance; each click passes the dialog
 * and button index to MonitoredActivity's static i0, so no activity reference is held.
 */
package app.task;

import android.content.DialogInterface;

import com.adobe.creativesdk.aviary.internal.MonitoredActivity;

public final class StaticDialogClickListener implements DialogInterface.OnClickListener {
	public static final StaticDialogClickListener instance = new StaticDialogClickListener();
	
	public static DialogInterface.OnClickListener getInstance() {
		return instance;
	}
	
	public StaticDialogClickListener() {
		super();
	}
	
	@Override
	public void onClick(final DialogInterface d, final int i) {
		MonitoredActivity.i0(d, i);
	}
}
