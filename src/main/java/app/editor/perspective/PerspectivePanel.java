/*
 * Drives a perspective correction on the GL render surface. Three integer angles in degrees
 * (horizontal, straighten, vertical) are kept in PerspectiveValues, edited with an
 * IntensitySliderView limited to -30..30, and converted to radians for MoaGL.executePerspective. A
 * horizontal RecyclerView lists the three tools; a click is delayed 200 ms, published through
 * ToolAdapter's subject and opens the slider page of the ViewFlipper through selectTool. Slider
 * drags start preview renders through applyFilter and releasing the slider starts a non-preview
 * one, with at most one tracked render in pendingTask. w0 renders at full size and fills a new
 * bitmap from the last GL commit, while G0 and E0 save and restore the open slider, values and
 * scroll position.
 */
package app.editor.perspective;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.internal.headless.moa.MoaGL;
import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.panels.RxAviaryPanelLifecycle;
import com.adobe.creativesdk.aviary.widget.AdobeGridLinesView;
import com.adobe.creativesdk.aviary.widget.IntensitySliderView;

import com.adobe.image.resources.AnimRes;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.resource.ids.ViewIds;
import com.adobe.image.resources.LayoutIds;
import com.adobe.image.resources.StringResources;

import app.common.ui.ColorResolver;

import app.task.ActivityServices;
import editor.session.ToolItem;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.core.util.Pair;

import rx.subjects.PublishSubject;

/**
 * Registers itself as the slider listener and the render instance's position-change listener in
 * k0; t0 removes both.
 */
public class PerspectivePanel extends BaseGlPanel
				implements
				IntensitySliderView.b_2,
				AbstractPanel.c_2,
				AviaryGLTextureView.b_2 {
	public ToolAdapter adapter;
	public ViewFlipper toolFlipper;
	public RecyclerView toolList;

	/**
	 * selectedTool is the index of the tool whose slider is open, -1 before any selection;
	 * selectedValue is that tool's value when the slider opened, put back by
	 * onToolDeselected(false).
	 */
	public int selectedValue = 0, selectedTool = -1;
	/**
	 * String resource shown again as the label whenever the slider page closes.
	 */
	public int defaultOption;
	/**
	 * True from a submitted applyFilter render until a non-preview result, restoreOriginalImage,
	 * l0 or n0; while true, onOriginalLongClick leaves the GL image alone.
	 */
	public volatile boolean rendering = false;
	/**
	 * Backs d0 and Q0; applyFilter sets it from hasChanges, while restoreOriginalImage, k0 and E0
	 * clear it.
	 */
	public boolean hasActiveChanges;
	public IntensitySliderView intensitySlider;
	/**
	 * 0 means not resolved yet; k0 and ToolAdapter then fall back to the theme's colorAccent.
	 */
	public int accentColor;
	public View contentView;
	/**
	 * Handed to the full-size native render, then read by onRenderCompleted as width and height of
	 * the result bitmap.
	 */
	public final int[] renderSize = new int[2];
	/**
	 * Same view object as contentView, cast in s0; onImageDisplayed sizes its grid to the
	 * displayed bitmap.
	 */
	public AdobeGridLinesView gridLines;

	/**
	 * Subscription of the render started by applyFilter, null when none is pending. q starts a
	 * preview only while this is null, so slider changes during a running preview do not queue
	 * further renders.
	 */
	public rx.Subscription pendingTask;

	@Override
	public void s0(Bitmap bitmap, Bundle toolHeader, AbstractPanel.PanelSaveState savedState) {
		// BaseGlPanel.s0 first hands the bitmap to the render instance, showing the GL view
		// beforehand if its surface is not yet available.
		super.s0(bitmap, toolHeader, savedState);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(S(), LinearLayoutManager.HORIZONTAL, false);
		toolFlipper =  o().findViewById(ViewIds.ViewFlipper02);
		toolList =  o().findViewById(ViewIds.RecyclerView07);
		intensitySlider =  o().findViewById(ViewIds.IntensitySliderView01);
		// k and l both get -30..30 and 0 is the null point, so the slider's progress is stored
		// unchanged as a tool value in degrees.
		intensitySlider.k(-30, 30);
		intensitySlider.setNullValueAt(0);
		intensitySlider.l(-30, 30);
		toolList.setLayoutManager(layoutManager);
		toolList.setHasFixedSize(true);
		gridLines = (AdobeGridLinesView) getContentView();
		// With a saved state the adapter is built in E0 from the saved values instead.
		// Building it here too would drop the restored values.
		if (null != savedState) {
			return;
		}
		// Fresh values start at 0, 0, 0, so hasChanges stays false until a slider moves.
		adapter = new ToolAdapter(this,new PerspectiveValues(), accentColor);
		// Clicks reach onToolIndexSelected only until the panel's DEACTIVATE event.
		adapter.bindLifecycle(this, this::onToolIndexSelected);
		toolList.setAdapter(adapter);
	}

	/**
	 * Restores the panel status stored by {@link #G0()}.
	 */
	@Override
	public void E0(AbstractPanel.PanelSaveState state) {
		super.E0(state);
		Q();
		Q0(false);

		// isInstance is false for null and for other state types, in which case no adapter is
		// built here.
		if (PerspectiveSaveState.class.isInstance(state)) {
			PerspectiveSaveState saveState = (PerspectiveSaveState) state;

			// restore the values controller
			adapter = new ToolAdapter(this,saveState.savedValues, accentColor);
			adapter.bindLifecycle(this, this::onToolIndexSelected);
			toolList.setAdapter(adapter);

			// restore the selected child view.
			if (saveState.displayedChild == 1) {
				toolFlipper.setAnimateFirstView(false);
				toolFlipper.setDisplayedChild(1);
				this.selectedTool = saveState.selectedIndex;
				this.selectedValue = saveState.savedValue;
				intensitySlider.setProgress(saveState.savedProgress);
			}
			// Scrolls to the first item that was visible when G0 ran.
			toolList.getLayoutManager().scrollToPosition(saveState.savedScroll);
		}
	}

	public void setRendering(boolean value) {
		j.e("setIsRendering: %b", value);
		rendering = value;
	}


	@Override
	public ViewGroup V0(LayoutInflater inflater,ViewGroup parent) {
		return (ViewGroup) inflater.inflate(LayoutIds.com_adobe_image_bottombar_panel_adjust, parent, false);
	}

	/**
	 * Stores the panel status so that it can be restored later.
	 */
	@Override
	public AbstractPanel.PanelSaveState G0() {
		// savedValues refers to the adapter's own PerspectiveValues object, so its array is
		// parceled as it stands when writeToParcel runs.
		PerspectiveSaveState saveState = new PerspectiveSaveState(super.G0());
		saveState.displayedChild = toolFlipper.getDisplayedChild();
		saveState.selectedIndex = selectedTool;
		saveState.savedValue = selectedValue;
		saveState.savedProgress = intensitySlider.getProgress();
		// The cast relies on the LinearLayoutManager set in s0.
		saveState.savedScroll = ((LinearLayoutManager)toolList.getLayoutManager()).findFirstVisibleItemPosition();

		saveState.savedValues = adapter.values;
		saveState.e = null;
		saveState.d = false;
		return saveState;
	}

	@Override
	public boolean d0() {
		return hasActiveChanges;
	}

	@Override
	public void Q0(boolean value) {
		hasActiveChanges = value;
	}

	@Override
	public void k0(AbstractPanel.PanelSaveState savedState) {
		// BaseGlPanel.k0 shows the GL view again when the image was already set.
		super.k0(savedState);
		final Context context = S();
		// Resolves the accent only when the constructor left it 0 and a context exists.
		if (accentColor == 0 && null != context) {
			accentColor = ColorResolver.resolveColor(context,AttrIds.colorAccent);
		}
		Q0(false);
		intensitySlider.setTintColot(accentColor);
		intensitySlider.setOnIntensitySliderListener(this);

		// After a restore, the open tool's label is set again and the saved values are rendered as
		// final; if all are zero, applyFilter resets the GL image instead.
		if(null != savedState) {
			if (selectedTool > -1) {
				S0(adapter.getToolLabelRes(selectedTool));
				M0(false);
			}
			applyFilter(false);
		}

		renderInstance.addOnPositionChangeListener(this);
		// While this panel is active, scaling is off and long clicks are on: a cancelled long
		// click re-renders through onResetClick and a long click runs onOriginalLongClick; t0
		// undoes all four settings.
		AviaryGLTextureView textureView = T().z();
		textureView.setScaleEnabled(false);
		textureView.setLongClickable(true);
		textureView.setOnCancelLongClickListener(this::onResetClick);
		textureView.setOnLongClickListener(this::onOriginalLongClick);
	}

	@Override
	public boolean l0() {
		// With c0() true and the slider page shown, closes the slider, restoring the value held
		// when it opened, and returns true without super.l0; otherwise any render is cancelled
		// before super.l0.
		if(c0() && toolFlipper.getDisplayedChild() == 1) {
			onToolDeselected(false);
			return true;
		}

		cancelPendingTask();
		setRendering(false);

		return super.l0();
	}

	@Override
	public void onImageDisplayed(boolean result) {
		if (result) {
			RectF bitmapRect = getGLTextureView().getBitmapRect();
			j.j("rect: %s", bitmapRect);
			gridLines.setGridSize(bitmapRect);
			gridLines.d(1500L);
		}
	}

	@Override
	public void n0() {
		cancelPendingTask();
		setRendering(false);
		super.n0();
	}

	@Override
	public void t0() {
		A0();
		intensitySlider.setOnIntensitySliderListener(null);
		renderInstance.removeOnPositionChangeListener(this);
		AviaryGLTextureView textureView = T().z();
		textureView.setLongClickable(false);
		textureView.setOnLongClickListener(null);
		textureView.setOnCancelLongClickListener(null);
		textureView.setScaleEnabled(true);
		super.t0();
	}

	@Override
	public void v0() {
		super.v0();
		toolList.setAdapter(null);
	}

	@Override
	public void onImagePositionChange() {
		j.c("onImagePositionChange");
	}

	@Override
	public void q(IntensitySliderView slider, int value, boolean fromUser) {
		adapter.values.setValue(selectedTool, value);
		if(null == pendingTask && fromUser) {
			applyFilter(true);
		}
	}

	@Override
	public void t(IntensitySliderView view) {
		onToolDeselected(true);
	}

	/**
	 * Re-renders the current values as final, bringing the adjusted image back after a long click
	 * showed the unadjusted one.
	 */
	public boolean onResetClick(View v) {
		return applyFilter(false);
	}

	/**
	 * Returns false after restoring the original image when all values are zero; otherwise submits
	 * a render and returns true. isPreview false makes onAdjustComplete end the rendering state on
	 * completion.
	 */
	public final boolean applyFilter(boolean isPreview) {
		j.e("applyFilter. isPreview: %b", isPreview);

		// Unsubscribes any earlier render so only the newest result is handled.
		cancelPendingTask();

		if (!adapter.values.hasChanges()) {
			restoreOriginalImage();
			return false;
		}

		setRendering(true);
		M0(false);

		D0();
		Moa.MoaJniIO.a_2 builder = new Moa.MoaJniIO.a_2(S());
		builder.e(g);
		final Moa.MoaJniIO io = builder.a();

		// The render runs through the render instance. The result is delivered on the scheduler
		// returned by rx.android.schedulers.AndroidSchedulers.mainThread().
		pendingTask = renderInstance.submitIfReady(
						() -> executeAdjust(io),
						rx.android.schedulers.AndroidSchedulers.mainThread(),
						result -> onAdjustComplete(isPreview, result));

		// The early return already handled the all-zero case, so hasChanges is true here and the
		// changes flag becomes true.
		Q0(adapter.values.hasChanges());

		return true;
	}

	/**
	 * Runs inside the render instance's task. Values are copied at execution time, so slider moves
	 * made after submission still count. Index 2 (vertical) is passed before index 1 (straighten),
	 * and this render passes true with no size array, unlike executeFullRender.
	 */
	public Boolean executeAdjust(Moa.MoaJniIO io) {
		j.j("executeAdjust on %x", d1());

		final int[] values = adapter.values.copyValues();

		return MoaGL.executePerspective(io,
						renderInstance.getMoaGLBitmapPtr(),
						Math.toRadians(values[0]),
						Math.toRadians(values[2]),
						Math.toRadians(values[1]),
						true, null);
	}

	/**
	 * Dropped entirely once c0() is false. A true result shows the last render; a non-preview
	 * render also ends the rendering state. Past the c0() check pendingTask is cleared, so q can
	 * start the next preview.
	 */
	public void onAdjustComplete(boolean isPreview, Boolean result) {
		j.k("task completed");
		if (!c0()) {
			return;
		}
		if (result) {
			renderInstance.showLastRender();
		}
		if (!isPreview) {
			A0();
			setRendering(false);
			M0(true);
		}
		pendingTask = null;
	}

	@Override
	public void w0() {
		cancelPendingTask();
		Moa.MoaJniIO.a_2 builder = new Moa.MoaJniIO.a_2(S());
		builder.e(g);
		final Moa.MoaJniIO io = builder.a();

		renderInstance.submitIfReady(
						() -> executeFullRender(io),
						rx.android.schedulers.AndroidSchedulers.mainThread(),
						result -> onRenderCompleted(io, result));

	}

	/**
	 * Same angle order as executeAdjust, but with false and renderSize, whose two entries
	 * onRenderCompleted then uses as bitmap size.
	 */
	public Boolean executeFullRender(Moa.MoaJniIO io) {
		final int[] values = adapter.values.copyValues();
		return MoaGL.executePerspective(io,
						renderInstance.getMoaGLBitmapPtr(),
						Math.toRadians(values[0]),
						Math.toRadians(values[2]),
						Math.toRadians(values[1]),
						false, renderSize);
	}

	/**
	 * On success O0 receives the IO's action list and a new bitmap of renderSize with g's config
	 * goes to o0; on failure a toast appears and o0 gets null. createBitmap throws if either size
	 * is 0 or less.
	 */
	public void onRenderCompleted(Moa.MoaJniIO moaJniIO, Boolean aBoolean) {
		j.j("task completed: %d - %d",
						renderSize[0], renderSize[1]);

		if (!c0()) {
			return;
		}
		if (aBoolean) {
			O0(moaJniIO.getActionList());
			renderInstance.showLastRender();
			// Uses renderSize filled by executeFullRender. The bitmap gets its pixels from the
			// last GL commit in o0.
			f = Bitmap.createBitmap(renderSize[0], renderSize[1],
							g.getConfig());
			o0(f);
		}
		else {
			j.b("ops, something went wrong. MoaGL.executePerspective returned false");
			Toast.makeText(S(), "Ops, something went wrong", Toast.LENGTH_SHORT).show();
			o0(null);
		}
		pendingTask = null;
	}

	@Override
	public void o0(Bitmap bitmap) {
		final int[] values = adapter.values.copyValues();
		for (int i = 0; i < values.length; i++) {
			if (adapter.values.isChanged(i)) {
				I0(adapter.values.getToolName(i), String.valueOf(values[i]));
			}
		}

		renderInstance.fillBitmapWithLastCommit(bitmap).
						observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
						subscribe(result -> onBitmapApplied(bitmap, result));
	}

	/**
	 * The fill result is not checked; super.o0 gets the bitmap either way.
	 */
	public void onBitmapApplied(Bitmap o, Boolean aBoolean) {
		super.o0(o);
	}

	/**
	 * Reached when all values are zero: resets the GL image through m1 and clears the changes and
	 * rendering flags.
	 */
	public final void restoreOriginalImage() {
		j.k("onRestoreOriginalImage");
		m1();
		A0();
		Q0(false);
		setRendering(false);
		M0(true);
	}

	/**
	 * Returns true only when a subscription existed; unsubscribing keeps its result callback from
	 * running.
	 */
	public final boolean cancelPendingTask() {
		if (null != pendingTask) {
			pendingTask.unsubscribe();
			pendingTask = null;
			return true;
		}
		return false;
	}

	public void onToolIndexSelected(Integer position) {
		selectTool(position);
	}

	/**
	 * Ignored when c0() is false, the position is negative or at least size(), or the slider page
	 * is already open. Example: tapping the second item gives position 1, so selectedTool becomes
	 * 1, selectedValue its current value, and the slider opens at that value under the straighten
	 * label.
	 */
	public final void selectTool(int position) {
		j.h("onToolSelected: %d", position);
		if (!c0()) {
			return;
		}

		if (position >= 0) {
			if (position < adapter.values.size()) {
				if (toolFlipper.getDisplayedChild() != 1) {

					selectedTool = position;
					selectedValue = adapter.values.getValue(position);
					toolFlipper.setDisplayedChild(1);

					S0(adapter.getToolLabelRes(position));
					N0(false);

					Y().f(V().name().toLowerCase(Locale.US) + ": option_selected",
									"name",
									adapter.values.getToolName(position));

					int progress = adapter.values.getValue(position);
					intensitySlider.setProgress(progress);
				}
			}
		}
	}

	@Override
	public void h(IntensitySliderView view) {
		onToolDeselected(false);
	}

	@Override
	public void B(IntensitySliderView view) {
		gridLines.d(0L);
	}

	@Override
	public void z(IntensitySliderView view) {
		int progress = intensitySlider.getProgress();

		j.h("onProgressStopTracking: %d", progress);

		adapter.values.setValue(selectedTool, progress);
		adapter.notifyItemChanged(selectedTool);

		applyFilter(false);
		gridLines.a(1500L);
	}

	public View getContentView() {
		return contentView;
	}

	@Override
	public View f(LayoutInflater inflater) {
		return contentView =
						inflater.inflate(LayoutIds.com_adobe_image_editor_content_perspective, null);
	}

	/**
	 * Long click on the image: shows the original image unless a render is running.
	 */
	public boolean onOriginalLongClick(View v) {
		// Always returns true, so the long click is consumed even while a render runs.
		if (!rendering) {
			m1();
		}
		return true;
	}

	/**
	 * Does nothing when the tool list page (child 0) is already shown. With isReset false and a
	 * changed value, the value from opening is put back and re-rendered; e.g. opened at 0, dragged
	 * to 12, dismissed gives 0 again, and with all tools at 0 the original image returns.
	 */
	public final void onToolDeselected(boolean isReset) {
		j.h("onToolDeselected: %b", isReset);
		if (toolFlipper.getDisplayedChild() == 0) {
			return;
		}

		// restore the animation to close
		toolFlipper.setInAnimation(AnimationUtils.loadAnimation(S(), AnimRes.com_adobe_image_adjust_scale_in));
		toolFlipper.setOutAnimation(AnimationUtils.loadAnimation(S(), AnimRes.com_adobe_image_adjust_slide_out_bottom));

		// toggle the slider back
		toolFlipper.setDisplayedChild(0);
		N0(true);

		if (!isReset) {
			if (adapter.values.getValue(selectedTool) != selectedValue) {
				adapter.values.setValue(selectedTool, selectedValue);
				this.applyFilter(false);
			}
		}
		// Refreshes the item so its highlight matches whether its value is non-zero.
		adapter.notifyItemChanged(selectedTool);

		// Go back to the panel's default label, the tool's title.
		S0(defaultOption);
	}

	/**
	 * writeToParcel and the Parcel constructor must keep the same field order, since parcel values
	 * are read back by position.
	 */
	public static class PerspectiveSaveState extends AbstractPanel.PanelSaveState implements Parcelable {

		public int selectedIndex, savedValue, savedProgress, savedScroll;
		public int displayedChild;
		public PerspectiveValues savedValues;

		public PerspectiveSaveState(AbstractPanel.PanelSaveState superState) {
			super(superState);
		}

		public static final Creator<PerspectiveSaveState> CREATOR = new Creator<PerspectiveSaveState>() {
			@Override
			public PerspectiveSaveState createFromParcel(Parcel source) {
				return new PerspectiveSaveState(source);
			}

			@Override
			public PerspectiveSaveState[] newArray(int size) {
				return new PerspectiveSaveState[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(displayedChild);
			dest.writeInt(selectedIndex);
			dest.writeInt(savedValue);
			dest.writeInt(savedProgress);
			dest.writeInt(savedScroll);
			dest.writeParcelable(savedValues, flags);
		}

		public PerspectiveSaveState(Parcel in) {
			super(in);
			displayedChild = in.readInt();
			selectedIndex = in.readInt();
			savedValue = in.readInt();
			savedProgress = in.readInt();
			savedScroll = in.readInt();
			// Reads with PerspectiveValues' class loader so its CREATOR can be found.
			savedValues = in.readParcelable(PerspectiveValues.class.getClassLoader());
		}
	}

	public PerspectivePanel(ActivityServices context, ToolItem entry) {
		super(context, entry);
		// The tool's title is the default label shown when no tool is open.
		defaultOption = entry.tool.label;

		// When T().H() returns true the accent comes from the context; otherwise it stays 0 and is
		// resolved later from the theme.
		if (T().H()) {
			accentColor = context.getAccentColor(0);
		}
	}

	public static void selectToolAt(PerspectivePanel panel, int position) {
		panel.selectTool(position);
	}


	/**
	 * One integer per tool in list order, where 0 means unchanged; indexes are not range-checked,
	 * so a bad index throws ArrayIndexOutOfBoundsException.
	 */
	public static class PerspectiveValues implements Parcelable {

		public static final Parcelable.Creator<PerspectiveValues> CREATOR = new Parcelable.Creator<PerspectiveValues>() {
			@Override
			public PerspectiveValues createFromParcel(Parcel source) {
				return new PerspectiveValues(source);
			}

			@Override
			public PerspectiveValues[] newArray(int size) {
				return new PerspectiveValues[size];
			}
		};

		public final int[] values;

		public PerspectiveValues() {
			values = new int[]{0, 0, 0};
		}

		@SuppressWarnings("unchecked")
		public Pair<Integer, Integer>[] getToolDescriptors() {
			// Pairs of icon drawable and label string, in the same order as getToolName:
			// horizontal, straighten, vertical.
			return new Pair[]{
							Pair.create(DrawableIds.com_adobe_image_tool_ic_perspective_horizontal, StringResources.feather_horizontal),
							Pair.create(DrawableIds.com_adobe_image_tool_ic_perspective_straighten, StringResources.feather_straighten),
							Pair.create(DrawableIds.com_adobe_image_tool_ic_perspective_vertical, StringResources.feather_vertical)
			};
		}

		public String getToolName(int position) {
			// Any index other than 0 and 2 yields straighten, including out-of-range ones.
			switch (position) {
				case 0:
					return "horizontal";
				case 2:
					return "vertical";
				default:
					return "straighten";
			}
		}

		/**
		 * A render works on this copy, so later slider changes do not alter a render already
		 * running.
		 */
		public int[] copyValues() {
			final int[] out = new int[values.length];
			System.arraycopy(values, 0, out, 0, values.length);
			return out;
		}

		public int getValue(int index) {
			return values[index];
		}

		/**
		 * True as soon as any value is non-zero; all zeros means no perspective render is needed.
		 */
		public boolean hasChanges() {
			for (int value : values) {
				if (0 != value)
					return true;
			}
			return false;
		}

		public boolean isChanged(int index) {
			return getValue(index) != 0;
		}

		public void setValue(int index, int value) {
			values[index] = value;
		}

		public int size() {
			return values.length;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The array is written with its length, so createIntArray restores the same size.
			dest.writeIntArray(values);
		}

		public PerspectiveValues(Parcel in) {
			values = in.createIntArray();
		}
	}

	public static class ToolViewHolder extends RecyclerView.ViewHolder {
		public final TextView label;
		public final ImageView icon;

		public ToolViewHolder(View itemView) {
			super(itemView);
			icon =  itemView.findViewById(ViewIds.AdobeImageHighlightImageButton11);
			label = itemView.findViewById(ViewIds.AdobeTextView11);
		}
	}

	/**
	 * Shows one item per tool and highlights items whose value is non-zero in selectedColor.
	 */
	public static final class ToolAdapter extends RecyclerView.Adapter<ToolViewHolder> {
		public final List<Pair<Integer, Integer>> items;
		public final Context context;
		public final PublishSubject<Integer> clickSubject;
		public final Handler handler;
		public final PerspectiveValues values;
		public int selectedColor;
		public ColorStateList defaultTextColor = null;


		public ToolAdapter(AbstractPanel panel, PerspectiveValues values, int selectedColor) {

			clickSubject = PublishSubject.create();
			this.values = values;
			items = Arrays.asList(values.getToolDescriptors());
			context = panel.S();
			handler = panel.U();
			this.selectedColor = selectedColor;
			// A 0 color falls back to the theme accent.
			if (selectedColor == 0) {
				this.selectedColor = ColorResolver.resolveColor(context,AttrIds.colorAccent);
			}
			// Ids are the positions, which fits the fixed list of three items.
			setHasStableIds(true);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			final View view = LayoutInflater.from(context).
							inflate(LayoutIds.com_adobe_image_bottombar_panel_item_adjust, parent, false);

			// parent: recyclerview
			int width = AdobeImageEditorActivityAbstract.d_2.G(context);
			view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
			final ToolViewHolder holder = new ToolViewHolder(view);
			view.setOnClickListener(v -> onItemClicked(holder, v));
			// The first holder's original text colors are kept so unchanged items can be set back
			// to them after a highlight.
			if (null == defaultTextColor) {
				defaultTextColor = holder.label.getTextColors();
			}
			return holder;
		}

		@Override
		public void onBindViewHolder(ToolViewHolder holder, int position) {
			final Pair<Integer, Integer> item = items.get(position);
			final boolean isChanged = values.isChanged(position);
			holder.label.setText(item.second);
			holder.icon.setImageResource(item.first);
			// Cleared first because a recycled holder may still carry another item's highlight.
			holder.icon.clearColorFilter();
			if(isChanged) {
				holder.icon.setColorFilter(selectedColor);
				holder.label.setTextColor(selectedColor);
			} else {
				holder.label.setTextColor(defaultTextColor);
			}
		}

		public int getToolLabelRes(int index) {
			return items.get(index).second;
		}

		public void onItemClicked(ToolViewHolder holder, View v) {
			// The click is published 200 ms later on the panel's handler; with no handler the
			// click is dropped.
			if(null != handler) {
				handler.postDelayed(() -> publishClick(holder), 200);
			}
		}


		public void publishClick(ToolViewHolder holder) {
			// getAdapterPosition is -1 if the holder was unbound during the delay, and selectTool
			// ignores negative positions.
			clickSubject.onNext(holder.getAdapterPosition());
		}

		public void bindLifecycle(PanelEventSource lifecycle, rx.functions.Action1<Integer> callback) {
			// Click events stop at panel deactivation and are delivered on the scheduler from
			// rx.android.schedulers.AndroidSchedulers.mainThread().
			clickSubject.compose(lifecycle.untilEvent(RxAviaryPanelLifecycle.AviaryPanelEvent.DEACTIVATE)).
							observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
							subscribe(callback);
		}

	}
}
