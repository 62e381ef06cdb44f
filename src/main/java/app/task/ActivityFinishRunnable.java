/*
 * Runnable holding one MonitoredActivity; each run calls that activity's j0, and create is a
 * factory for it.
 */
package app.task;

import com.adobe.creativesdk.aviary.internal.MonitoredActivity;

public final class ActivityFinishRunnable implements Runnable {
	public final MonitoredActivity activity;

	public ActivityFinishRunnable(final MonitoredActivity m) {
		activity = m;
	}
	
	public static Runnable create(final MonitoredActivity m) {
		return new ActivityFinishRunnable(m);
	}

	@Override
	public void run() {
		activity.j0();
	}
}
