package app.ui.support;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.ViewIds;
import com.adobe.image.resources.LayoutIds;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment that displays a list of items. By default it displays a progress bar.
 */
public abstract class RecyclerListFragment extends RxFragment {

	final public static int EMPTY_VIEW_ID = ViewIds.empty;

	final public static int PROGRESS_CONTAINER_ID = ViewIds.ListViewProgressContainer;

	final public static int LIST_CONTAINER_ID = ViewIds.ListViewListContainer;

	final public Handler handler = new Handler();

	final public Runnable refocusRunnable = new Runnable() {

		@Override
		public void run() {
			recyclerView.focusableViewAvailable(recyclerView);
		}
	};

	public RecyclerView recyclerView;

	public View emptyView;

	public TextView emptyTextView;

	public View progressContainer;

	public View listContainer;

	public RecyclerView.Adapter<?> adapter;

	public RecyclerView.LayoutManager layoutManager;

	public boolean listShown;

	/**
	 * Control whether the list is being displayed. You can make it not displayed if you are waiting for the initial data to show in it. During this time an
	 * indeterminate progress indicator will be shown instead.
	 */
	public void setListShown(final boolean shown) {
		this.setListShownInternal(shown, true);
	}

	/**
	 * Throws when the layout lacks the progress container; a request matching the current state
	 * returns early and starts no animation.
	 */
	public final void setListShownInternal(final boolean shown, final boolean animate) {
		this.ensureList();
		if (this.progressContainer == null) throw new IllegalStateException("Can't be used with a custom content view");

		if (this.listShown == shown) return;

		this.listShown = shown;
		if (shown) {
			// Animated only when asked; otherwise clearAnimation stops any running fade, so the
			// visibility change below takes effect at once.
			if (animate) {
				this.progressContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
				this.listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
			} else {
				this.progressContainer.clearAnimation();
				this.listContainer.clearAnimation();
			}
			this.progressContainer.setVisibility(View.GONE);
			this.listContainer.setVisibility(View.VISIBLE);
		} else {
			if (animate) {
				this.progressContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
				this.listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
			} else {
				this.progressContainer.clearAnimation();
				this.listContainer.clearAnimation();
			}
			this.progressContainer.setVisibility(View.VISIBLE);
			this.listContainer.setVisibility(View.GONE);
		}

	}

	/**
	 * Get the fragment's recycler view.
	 */
	public RecyclerView getRecyclerView() {
		this.ensureList();
		return this.recyclerView;
	}

	public abstract RecyclerView.LayoutManager createLayoutManager();

	/**
	 * Provide the adapter for the list view.
	 */
	public void setAdapter(final RecyclerView.Adapter<?> adapter) {
		// Only the first adapter set while the list is hidden shows the list; later replacements
		// leave visibility alone.
		final boolean hadAdapter = null != this.adapter;
		this.adapter = adapter;
		if (null != recyclerView) {
			recyclerView.setAdapter(adapter);
			if (!listShown && !hadAdapter) {
				// The list was hidden, and previously didn't have an
				// adapter. It is now time to show it.
				setListShownInternal(true, getView().getWindowToken() != null);
			}
		}
	}

	/**
	 * Get the empty TextView, if the layout has one.
	 */
	public View getEmptyTextView() {
		return emptyTextView;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.com_adobe_image_recyclerfragment, container, false);
	}

	/**
	 * Detach from list view.
	 */
	@Override
	public void onDestroyView() {
		// Drops the pending refocus and all view references, so a later view creation runs
		// ensureList again from scratch.
		this.handler.removeCallbacks(this.refocusRunnable);
		this.recyclerView = null;
		this.listShown = false;
		this.progressContainer = null;
		this.listContainer = null;
		this.emptyTextView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.ensureList();
	}

	/**
	 * Attach to list view once the view hierarchy has been created.
	 */
	@SuppressWarnings("cast")
	public final void ensureList() {
		// Idempotent: once the list is bound, repeat calls do nothing.
		if (null != recyclerView) return;

		final View root = this.getView();
		if (root == null) throw new IllegalStateException("Content view not yet created");
		// When the root itself is a RecyclerView there is no progress container, so setListShown
		// will throw.
		if (root instanceof RecyclerView) {
			this.recyclerView = (RecyclerView) root;
		} else {
			this.emptyTextView = root.findViewById(EMPTY_VIEW_ID);
			if (null == this.emptyTextView) {
				this.emptyView = root.findViewById(android.R.id.empty);
			} else {
				this.emptyTextView.setVisibility(View.GONE);
			}
			this.progressContainer = root.findViewById(PROGRESS_CONTAINER_ID);
			this.listContainer = root.findViewById(LIST_CONTAINER_ID);
			final View rawListView = root.findViewById(ViewIds.ListViewList);
			if (!(rawListView instanceof RecyclerView)) {
				if (rawListView == null) {
					throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.ListViewList'");
				}
				throw new RuntimeException("Content has view with id attribute 'android.R.id.ListViewList' that is not a ListView class");
			}
			this.recyclerView = (RecyclerView) rawListView;
		}
		// Set to true first so the following setListShownInternal(false) is not skipped as a
		// no-op.
		this.listShown = true;
		this.layoutManager = this.createLayoutManager();
		this.recyclerView.setLayoutManager(layoutManager);
		this.recyclerView.setHasFixedSize(true);
		if (null != this.adapter) {
			// Clears the field before reapplying so setAdapter treats this as a first adapter and
			// shows the list.
			final RecyclerView.Adapter<?> adapter = this.adapter;
			this.adapter = null;
			setAdapter(adapter);
		} else if (null != this.progressContainer) {
			// We are starting without an adapter, so assume we
			// won't
			// have our data right away and start with the
			// progress indicator.
			setListShownInternal(false, false);
		}
		// Posted rather than run directly so focus is requested once the current layout pass is
		// done.
		this.handler.post(this.refocusRunnable);
	}
}
