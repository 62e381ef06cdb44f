/*
 * Lets the user set the ten listed image adjustments, each from -100 to 100, and renders them
 * through MoaGL. A horizontal RecyclerView lists the tools, and picking one switches the
 * ViewFlipper to its second page. The IntensitySliderView then edits that tool's slot in an
 * AdjustValues array, which the adapter owns and which the slider callbacks, the renderer and the
 * save state all share. Slider moves store the value and start preview renders, while releasing
 * the slider or leaving the page starts a full render through applyFilter, which first cancels any
 * pending rx task. Panel state, values included, round-trips through AdjustSaveState in G0 and E0.
 */
package app.editor.perspective;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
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
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.ColorResolver;
import com.adobe.image.resources.AnimRes;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import com.adobe.image.resources.LayoutIds;
import com.adobe.image.resources.StringResources;
import app.resource.ids.ViewIds;
import app.task.ActivityServices;
import editor.session.ToolItem;
import androidx.core.util.Pair;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.internal.headless.moa.MoaGL;
import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.panels.AbstractPanel.PanelSaveState;
import com.adobe.creativesdk.aviary.widget.IntensitySliderView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Slider callbacks from b_2: q receives moves, z the release (logged as stop tracking), h leaves
 * the tool reverting its value, t leaves it keeping the value, and B does nothing.
 */
public class AdjustPanel extends BaseGlPanel implements IntensitySliderView.b_2 {
    public ViewFlipper flipper;
    public RecyclerView recycler;
    public IntensitySliderView intensitySlider;
    public ToolsAdapter adapter;
    /**
     * Subscription of the render in flight; while it is non-null q starts no new preview, and it
     * is cleared by cancelTask or onTaskCompleted.
     */
    public rx.Subscription task;
    /**
     * Returned by d0 and written only through Q0; applyFilter sets it to whether any value is
     * non-zero.
     */
    public boolean keepOpen;
    /**
     * selectedTool is -1 until a tool is picked; selectedValue holds that tool's value at pick
     * time so deselectTool(false) can put it back; toolIndex comes from the tool item's label and
     * is passed to S0 when the list page returns.
     */
    public int toolIndex, selectedTool = -1, selectedValue = 0;
    /**
     * Zero means unset, in which case k0 and the adapter fall back to the theme's colorAccent
     * attribute.
     */
    public int accentColor;

    /**
     * Volatile so a write from any thread is seen by the long-click handler that reads it.
     */
    public volatile boolean rendering = false;

    public static class ToolViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView label;

        public ToolViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(ViewIds.AdobeImageHighlightImageButton11);
            label = (TextView) itemView.findViewById(ViewIds.AdobeTextView11);
        }
    }

    /**
     * One int per adjustment, indexed in the order of getToolItems and getToolName; zero means
     * unchanged, so hasChanges is false only when every slot is zero.
     */
    public static class AdjustValues implements Parcelable {
        public final int[] values;

        public AdjustValues() {
            // Every adjustment starts at zero, which is also the slider's null value.
            values = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        }

        /**
         * Each pair is (drawable id, string id), and its position is the tool id used by getValue,
         * getToolName and executeAdjust.
         */
        public Pair<Integer, Integer>[] getToolItems() {
            return new Pair[] {
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_brightness, StringResources.feather_brightness),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_contrast, StringResources.feather_contrast),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_exposure, StringResources.feather_tool_exposure),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_warmth, StringResources.feather_tool_temperature),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_saturation, StringResources.feather_saturation),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_shadow, StringResources.feather_tool_shadow),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_highlight, StringResources.feather_tool_highlight),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_vibrance, StringResources.feather_tool_vibrance),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_tint, StringResources.feather_tool_tint),
                    Pair.create(DrawableIds.com_adobe_image_tool_ic_fade, StringResources.feather_tool_fade)
            };
        }

        public int getValue(int id) {
            return values[id];
        }

        public String getToolName(int id) {
            // Any id outside 0 to 8 maps to fade, the name for id 9; o0 uses these names when
            // recording changes.
            switch (id) {
                case 0:  return "brightness";
                case 1:  return "contrast";
                case 2:  return "exposure";
                case 3:  return "warmth";
                case 4:  return "saturation";
                case 5:  return "shadows";
                case 6:  return "highlights";
                case 7:  return "vibrance";
                case 8:  return "tint";
                default: return "fade";
            }
        }

        public int[] copyValues() {
            // A copy, so a render or o0 works on a fixed snapshot while the slider keeps writing
            // into values.
            return Arrays.copyOf(values, values.length);
        }

        public boolean hasChanges() {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != 0) {
                    return true;
                }
            }
            return false;
        }

        public boolean isChanged(final int id) {
            return getValue(id) != 0;
        }

        public void setValue(int i, int newValue) {
            values[i] = newValue;
        }

        public int size() {
            return values.length;
        }

        public AdjustValues(Parcel parcel) {
            // Reads back the array written by writeToParcel, so its length matches what was saved.
            values = parcel.createIntArray();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeIntArray(values);
        }

        public static final Creator<AdjustValues> CREATOR = new Creator<AdjustValues>() {
            @Override
            public AdjustValues createFromParcel(Parcel in) {
                return new AdjustValues(in);
            }

            @Override
            public AdjustValues[] newArray(int size) {
                return new AdjustValues[size];
            }
        };
    }

    /**
     * Non-static so it can read the panel's accentColor, call selectTool and log through the
     * panel.
     */
    public final class ToolsAdapter extends RecyclerView.Adapter<ToolViewHolder> {

        public final Context context;
        public final List<Pair<Integer, Integer>> items;
        public final AdjustValues values;
        /**
         * Default label colours, captured from the first inflated holder and reused to reset rows
         * whose value is zero.
         */
        public ColorStateList colorStates = null;

        public int selectedColor;

        public ToolsAdapter(final Context context, final AdjustValues values) {
            this.values = values;
            this.items = Arrays.asList(values.getToolItems());
            this.context = context;
            // Changed rows are drawn in this colour.
            this.selectedColor = accentColor == 0 ? ColorResolver.resolveColor(context, AttrIds.colorAccent) : accentColor;

            // Ids equal positions, which stay stable because the item list never changes.
            this.setHasStableIds(true);
        }

        @Override
        public long getItemId(final int i) {
            return i;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public int getValueAt(int position) {
            // Returns the row's string resource id, which selectTool and k0 hand to S0.
            return items.get(position).second;
        }

        @Override
        public ToolViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {

            View v = LayoutInflater.from(context).inflate(LayoutIds.com_adobe_image_bottombar_panel_item_adjust, viewGroup, false);

            // Row width comes from d_2.G, and the height fills the bar.
            int dimen = AdobeImageEditorActivityAbstract.d_2.G(S());

            v.setLayoutParams(new ViewGroup.LayoutParams(dimen, ViewGroup.LayoutParams.MATCH_PARENT));

            final ToolViewHolder vh = new ToolViewHolder(v);

            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    onItemClick(vh, v);
                }
            });

            // Captured before any bind recolours a label, so it holds the layout's own colours.
            if (null == colorStates) {
                colorStates = vh.label.getTextColors();
            }

            return vh;
        }

        public void onItemSelected(final ToolViewHolder holder) {
            // The adapter position is read when the delayed post runs; a holder that is no longer
            // bound gives -1, which selectTool rejects.
            selectTool(holder.getAdapterPosition());
        }

        public void onItemClick(final ToolViewHolder holder, final View v) {
            // Selection runs 200 ms later through the handler from U(); with no handler the click
            // does nothing.
            Handler handler = U();
            if (null != handler) {
                handler.postDelayed(() -> onItemSelected(holder), 200);
            }
        }

        @Override
        public void onBindViewHolder(final ToolViewHolder viewHolder, final int i) {
            final Pair<Integer, Integer> item = items.get(i);
            // Row i is highlighted when values slot i is non-zero.
            final boolean changed = values.isChanged(i);

            AdjustPanel.this.j.e("onBindViewHolder(%d) = %b", i, changed);

            viewHolder.label.setText(item.second);
            viewHolder.icon.setImageResource(item.first);

            // A recycled holder may still carry the tint of a changed row, so the tint is cleared
            // before deciding.
            viewHolder.icon.clearColorFilter();

            if (changed) {
                viewHolder.icon.setColorFilter(selectedColor);
                viewHolder.label.setTextColor(selectedColor);
            } else {
                // Unchanged rows get the default colours back, and their icon stays untinted.
                viewHolder.label.setTextColor(colorStates);
            }
        }
    }

    /**
     * Adds the flipper page, the selection, the slider position, the first visible row and the
     * values to the base panel state.
     */
    public static class AdjustSaveState extends PanelSaveState implements Parcelable {

        public int displayedChild;
        public int selectedTool;
        public int selectedValue;
        public int intensity;
        public int scrollPosition;
        public AdjustValues values;

        public AdjustSaveState(PanelSaveState state) {
            super(state);
        }

        public AdjustSaveState(Parcel in) {
            super(in);
            // Fields are read in the same order writeToParcel writes them after the base state;
            // changing one order without the other misreads every later field.
            displayedChild = in.readInt();
            selectedTool = in.readInt();
            selectedValue = in.readInt();
            intensity = in.readInt();
            scrollPosition = in.readInt();
            values = in.readParcelable(AdjustValues.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(displayedChild);
            dest.writeInt(selectedTool);
            dest.writeInt(selectedValue);
            dest.writeInt(intensity);
            dest.writeInt(scrollPosition);
            dest.writeParcelable(values, flags);
        }

        public static final Creator<AdjustSaveState> CREATOR = new Creator<AdjustSaveState>() {
            @Override
            public AdjustSaveState createFromParcel(Parcel in) {
                return new AdjustSaveState(in);
            }

            @Override
            public AdjustSaveState[] newArray(int size) {
                return new AdjustSaveState[size];
            }
        };
    }

    public AdjustPanel(final ActivityServices services, final ToolItem toolItem) {
        super(services, toolItem);

        toolIndex = toolItem.tool.label;
        // The accent colour is taken from services only when T().H() holds; otherwise it stays 0
        // and is resolved in k0.
        if (T().H()) {
            accentColor = services.getAccentColor(0);
        }
    }

    public final void selectTool(int i) {
        j.h("onToolSelected: %d", i);
        // Ignored when i is out of range or the slider page is already showing, so a second
        // delayed click cannot overwrite selectedValue.
        if (i >= 0 && i < adapter.getItemCount() && flipper.getDisplayedChild() != 1) {
            selectedTool = i;
            // Remembered so deselectTool(false) can revert to it.
            selectedValue = adapter.values.getValue(selectedTool);

            flipper.setDisplayedChild(1);
            S0(adapter.getValueAt(i));

            N0(false);

            // The event name is built from V().name() in lower case; for i = 1 the name parameter
            // is contrast.
            Y().f(V().name().toLowerCase(Locale.US) + ": option_selected", "name", adapter.values.getToolName(i));

            int valueAt = adapter.values.getValue(selectedTool);
            // The slider shows the stored value, for example 0 for an untouched tool.
            intensitySlider.setProgress(valueAt);
        }
    }

    public void setRendering(final boolean rendering) {
        j.e("setIsRendering: %b", rendering);
        this.rendering = rendering;
    }

    @Override
    public void E() {
        super.E();
        // Renders the current values again as a full render.
        applyFilter(false);
    }

    @Override
    public void E0(final PanelSaveState state) {
        super.E0(state);

        Q();
        // keepOpen is cleared before the saved state is applied.
        Q0(false);

        // Only an AdjustSaveState carries values; any other state leaves the adapter as it is.
        if (AdjustSaveState.class.isInstance(state)) {
            AdjustSaveState save = (AdjustSaveState) state;

            // The adapter is rebuilt around the saved values object, which becomes the shared
            // array again.
            adapter = new ToolsAdapter(S(), save.values);
            recycler.setAdapter(adapter);

            if (save.displayedChild == 1) {
                // Switches straight to the slider page without running the flip animation on the
                // restored view.
                flipper.setAnimateFirstView(false);
                flipper.setDisplayedChild(1);
                selectedTool = save.selectedTool;
                selectedValue = save.selectedValue;
                intensitySlider.setProgress(save.intensity);
            }

            recycler.getLayoutManager().scrollToPosition(save.scrollPosition);
        }
    }

    @Override
    public PanelSaveState G0() {
        AdjustSaveState save = new AdjustSaveState(super.G0());
        save.displayedChild = flipper.getDisplayedChild();
        save.selectedTool = selectedTool;
        save.selectedValue = selectedValue;
        save.intensity = intensitySlider.getProgress();
        // May be -1 when no row is visible.
        save.scrollPosition = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
        // Stores the live values object rather than a copy, so edits made before parcelling appear
        // in the state.
        save.values = adapter.values;
        save.e = null;
        save.d = false;

        return save;
    }

    @Override
    public void Q0(final boolean enabled) {
        keepOpen = enabled;
    }

    @Override
    public ViewGroup V0(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return (ViewGroup) layoutInflater.inflate(LayoutIds.com_adobe_image_bottombar_panel_adjust, viewGroup, false);
    }

    @Override
    public boolean d0() {
        // After a started render this reflects whether any value was non-zero; E0, k0 and
        // restoreOriginalImage reset it to false.
        return keepOpen;
    }

    @Override
    public void h(final IntensitySliderView sliderView) {
        // Leaves the tool and reverts its value to selectedValue.
        deselectTool(false);
    }

    @Override
    public void k0(final PanelSaveState state) {
        super.k0(state);

        final Context context = S();
        // The same fallback the adapter uses, so the slider tint and the row highlights agree.
        if (accentColor == 0) {
            accentColor = ColorResolver.resolveColor(context, AttrIds.colorAccent);
        }

        Q0(false);

        intensitySlider.setTintColot(accentColor);
        intensitySlider.setOnIntensitySliderListener(this);

        // When restoring, the selected tool's label goes back to S0 and the restored values are
        // rendered; if they are all zero, applyFilter falls back to restoreOriginalImage.
        if (null != state) {
            if (selectedTool > -1) {
                S0(adapter.getValueAt(selectedTool));
                M0(false);
            }
            applyFilter(false);
        }

        final AviaryGLTextureView textureView = T().z();

        // A long press on the preview runs onPreviewLongClick, and its cancel listener runs
        // onApplyClick, which renders the values again.
        textureView.setLongClickable(true);
        textureView.setOnCancelLongClickListener(this::onApplyClick);
        textureView.setOnLongClickListener(this::onPreviewLongClick);
    }

    @Override
    public boolean l0() {
        // While the slider page is up and c0() holds, the call only leaves the tool, reverting its
        // value, and reports the event handled.
        if (c0() && flipper.getDisplayedChild() == 1) {
            deselectTool(false);
            return true;
        }
        // Otherwise any render is dropped before the base class runs.
        cancelTask();
        setRendering(false);
        return super.l0();
    }

    @Override
    public void n0() {
        cancelTask();
        setRendering(false);
        super.n0();
    }

    public boolean onApplyClick(View v) {
        return applyFilter(false);
    }

    @Override
    public void w0() {
        // Hands the panel bitmap g to o0, which fills it from the last render.
        o0(g);
    }

    public boolean onPreviewLongClick(final View view) {
        // Skipped while a render is running; the event is consumed either way.
        if (!rendering) {
            m1();
        }
        return true;
    }

    @Override
    public void o0(final Bitmap bitmap) {
        // Each non-zero slot is reported through I0 as a name and value pair, for example
        // brightness at 20 gives I0("brightness", "20").
        final int[] currentValues = adapter.values.copyValues();
        for (int i = 0; i < currentValues.length; i++) {
            if (adapter.values.isChanged(i)) {
                final String toolName = adapter.values.getToolName(i);
                final String value = String.valueOf(currentValues[i]);

                I0(toolName, value);
            }
        }
        // The bitmap is filled from the last committed render, then passed to the base o0 on the
        // main thread through onBitmapRendered.
        renderInstance.fillBitmapWithLastCommit(bitmap)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(success -> onBitmapRendered(bitmap, success));
    }

    public void onBitmapRendered(final Bitmap result, final Boolean success) {
        super.o0(result);
    }

    @Override
    public void q(final IntensitySliderView sliderView, final int value, final boolean fromUser) {
        // set the new intensity value
        adapter.values.setValue(selectedTool, value);
        // A move starts a preview only when no render is pending and the user made it; otherwise
        // the value is just stored, and the next render picks it up because executeAdjust copies
        // the values when it runs.
        if (task == null && fromUser) {
            applyFilter(true);
        }
    }

    public final boolean applyFilter(boolean preview) {
        j.e("applyFilter. isPreview: %b", preview);
        // Dropped first so that a stale render cannot complete after this one is set up.
        cancelTask();

        // All values zero means there is nothing to render, so the original is restored and false
        // returned.
        if (!adapter.values.hasChanges()) {
            restoreOriginalImage();
            return false;
        }

        setRendering(true);
        M0(false);
        D0();

        // The builder takes the panel bitmap g, and the built MoaJniIO is later read for its
        // action list.
        final Moa.MoaJniIO.a_2 b = new Moa.MoaJniIO.a_2(S());
        b.e(g);

        final Moa.MoaJniIO result = b.a();
        // executeAdjust runs once renderInstance is ready, and completion is delivered on the main
        // thread.
        task = renderInstance.submitIfReady(
                () -> executeAdjust(result),
                rx.android.schedulers.AndroidSchedulers.mainThread(),
                success -> onTaskCompleted(result, preview, success));

        // True here, since the all-zero case already returned early.
        Q0(adapter.values.hasChanges());

        return true;
    }

    public Boolean executeAdjust(final Moa.MoaJniIO result) {
        j.j("executeAdjust on %x", d1());
        // The snapshot is taken at run time, so it includes slider moves made after the task was
        // submitted.
        final int[] values = adapter.values.copyValues();

        // MoaGL takes the values in a different order from the tool list: the second value passed
        // is slot 2 (exposure), the third is slot 1 (contrast), and so on as the trailing notes
        // show.
        return MoaGL.executeAdjust(result, d1(),
                values[0],      // brightness
                values[2],      // exposure
                values[1],      // contrast
                values[5],      // shadows
                values[6],      // highlights
                values[4],      // saturation
                values[7],      // vibrance
                values[3],      // temperature
                values[8],      // tint
                values[9]);     // fade
    }

    public void onTaskCompleted(final Moa.MoaJniIO result, final boolean preview, final Boolean success) {
        j.k("task completed");
        // Ignored unless c0() holds, and in that case task also stays set.
        if (c0()) {
            if (success) {
                // On success the render's action list goes to O0 and the last render is shown.
                O0(result.getActionList());
                renderInstance.showLastRender();
            }

            // A preview leaves rendering true; only a full render clears it and calls A0 and
            // M0(true).
            if (!preview) {
                A0();
                setRendering(false);
                M0(true);
            }

            // Clearing task lets q start the next preview.
            task = null;
        }
    }

    @Override
    public void s0(final Bitmap bitmap, Bundle data, final PanelSaveState state) {
        super.s0(bitmap, data, state);

        final LinearLayoutManager layout = new LinearLayoutManager(S(), LinearLayoutManager.HORIZONTAL, false);

        flipper = (ViewFlipper) o().findViewById(ViewIds.ViewFlipper02);
        recycler = (RecyclerView) o().findViewById(ViewIds.RecyclerView07);

        intensitySlider = (IntensitySliderView) o().findViewById(ViewIds.IntensitySliderView01);
        // The slider spans -100 to 100 with 0 as its null value, matching the zero-means-unchanged
        // rule of AdjustValues.
        intensitySlider.k(-100, 100);
        intensitySlider.setNullValueAt(0);
        intensitySlider.l(-100, 100);

        recycler.setLayoutManager(layout);
        recycler.setHasFixedSize(true);

        // With a saved state the adapter is left to E0, which builds it from the saved values.
        if (null == state) {
            adapter = new ToolsAdapter(S(), new AdjustValues());
            recycler.setAdapter(adapter);
        }
    }

    @Override
    public void B(final IntensitySliderView sliderView) {}

    @Override
    public void z(final IntensitySliderView sliderView) {
        final int position = intensitySlider.getProgress();

        j.h("onProgressStopTracking: %d", position);

        // Stores the final position, refreshes the row's colour and runs a full render.
        adapter.values.setValue(selectedTool, position);
        adapter.notifyItemChanged(selectedTool);
        applyFilter(false);
    }

    @Override
    public void t0() {
        // Unhooks the slider and preview listeners set in k0 before the base teardown.
        A0();
        intensitySlider.setOnIntensitySliderListener(null);

        final AviaryGLTextureView textureView = T().z();
        textureView.setLongClickable(false);
        textureView.setOnLongClickListener(null);
        textureView.setOnCancelLongClickListener(null);

        super.t0();
    }

    @Override
    public void v0() {
        super.v0();
        // Detaches the adapter from the list.
        recycler.setAdapter(null);
    }

    @Override
    public void t(final IntensitySliderView sliderView) {
        // Leaves the tool and keeps the slider's value.
        deselectTool(true);
    }

    public final void deselectTool(boolean saveValue) {
        j.h("onToolDeselected: %b", saveValue);
        // Already on the list page, so nothing is done and a repeated call cannot revert twice.
        if (flipper.getDisplayedChild() == 0) {
            return;
        }
        flipper.setInAnimation(AnimationUtils.loadAnimation(S(), AnimRes.com_adobe_image_adjust_scale_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(S(), AnimRes.com_adobe_image_adjust_slide_out_bottom));
        flipper.setDisplayedChild(0);

        N0(true);

        if (!saveValue) {
            // Reverting re-renders only when the value actually moved: a tool picked at 0 and
            // dragged to 35 goes back to 0 and is rendered again.
            if (adapter.values.getValue(selectedTool) != selectedValue) {
                adapter.values.setValue(selectedTool, selectedValue);
                applyFilter(false);
            }
        }

        // Refreshes the row so it is coloured by whether its value is now non-zero.
        adapter.notifyItemChanged(selectedTool);

        S0(toolIndex);
    }

    /**
     * Returns whether there was a task to cancel.
     */
    public final boolean cancelTask() {
        rx.Subscription instance = task;
        if (null != instance) {
            instance.unsubscribe();
            task = null;
            return true;
        }
        return false;
    }

    public final void restoreOriginalImage() {
        j.k("onRestoreOriginalImage");
        // Makes the same m1 call as the preview long-press, then clears keepOpen and rendering.
        m1();
        A0();
        Q0(false);
        setRendering(false);
        M0(true);
    }
}
