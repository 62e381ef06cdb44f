/*
 * Base activity for the editor screens, built on RxAppCompatActivity. It installs the layout's
 * toolbar as the support action bar whenever content changes. It creates one analytics tracker
 * lazily and calls it on every resume and pause, and it runs onFirstResume once per instance. It
 * also tracks destruction itself for isDestroyed.
 */
package app.editor.actions;

import androidx.appcompat.widget.Toolbar;

import com.adobe.creativesdk.aviary.internal.tracking.AdobeImageAnalyticsTracker;

import app.resource.ids.ViewIds;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import editor.utils.ApiLevel;

public class BaseEditorActivity extends RxAppCompatActivity {

	public AdobeImageAnalyticsTracker analyticsTracker;
	public Toolbar toolbar;
	public boolean initialized;

	public Toolbar getToolbar() {
		return toolbar;
	}

	public AdobeImageAnalyticsTracker getAnalyticsTracker() {
		if (analyticsTracker == null) {
			analyticsTracker = AdobeImageAnalyticsTracker.b(this);
		}
		return analyticsTracker;
	}

	// Falls back to a locally tracked flag where the platform check is not available
	@Override
	public boolean isDestroyed() {
		if (ApiLevel.HAS_IS_DESTROYED) {
			return super.isDestroyed();
		}
		return destroyed;
	}

	public boolean destroyed;

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		toolbar = (Toolbar) findViewById(ViewIds.toolbar);
		setSupportActionBar(toolbar);

	}

	@Override
	public void onResume() {
		super.onResume();
		getAnalyticsTracker().c();
		getAnalyticsTracker().m();

		if (!initialized) {
			// The flag belongs to the instance, so a recreated activity (for example after
			// rotation) runs onFirstResume again.
			initialized = true;
			onFirstResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		getAnalyticsTracker().a();
		getAnalyticsTracker().m();
	}

	@Override
	public void onDestroy() {
		// Set before super.onDestroy so the fallback flag already reads true during the rest of
		// teardown.
		destroyed = true;
		super.onDestroy();
	}

	public void onFirstResume () {
	}

}
