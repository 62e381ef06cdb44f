/*
 * Shows a collage template as a square of image views, child i standing for region i. Either
 * setCollage rebuilds the children and calls refresh, which decodes each filled region's file into
 * its view. onMeasure and onLayout then size and place each child from its region's fractions.
 * Child order and the regions list must stay in step, since all three methods index both by the
 * same i.
 */
package cc.instable.beautycam.zcollage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.instable.beautycam.R;
import cc.instable.beautycam.zcollage.entity.Collage;
import cc.instable.beautycam.zcollage.entity.CollageFillData;
import cc.instable.beautycam.zcollage.entity.CollageRegionData;
import cc.instable.beautycam.zcollage.utils.CollageRegion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Square view of a collage: one image view per region, laid out at the region's bounds with a
 * gap between them. Empty regions show a plain placeholder colour.
 */
public class CollageViewGroup extends ViewGroup {
    private List<CollageRegion> regions;
    private CollageFillData fillData;
    /**
     * Read at click time, so a listener set after setCollage still works; while it is null, clicks
     * are ignored.
     */
    private Function1<CollageRegion, Unit> regionClickListener;
    private final int gap;

    public CollageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap between neighbouring regions in pixels: 2 dp rounded, e.g. 6 px at density 3.
        gap = Math.round(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the template alone. */
    public void setCollage(Collage collage) {
        fillData = null;
        setRegions(collage.getRegions());
    }

    /** Shows the template with the images picked for it. */
    public void setCollage(CollageFillData data) {
        fillData = data;
        setRegions(data.getRegions());
    }

    public void setRegionClickListener(Function1<CollageRegion, Unit> listener) {
        regionClickListener = listener;
    }

    private void setRegions(List<CollageRegion> newRegions) {
        regions = newRegions;
        // Old children are dropped so that child index i maps to regions.get(i), which refresh,
        // onMeasure and onLayout index by.
        removeAllViews();
        for (final CollageRegion region : regions) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> {
                if (regionClickListener != null) regionClickListener.invoke(region);
            });
            addView(view);
        }
        refresh();
    }

    /** Shows each region's current image. */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView view = (ImageView) getChildAt(i);
            // Without fill data, or for a region not yet filled, the view falls back to the
            // placeholder colour.
            CollageRegionData data = fillData == null ? null : fillData.getRegionData(regions.get(i));
            Bitmap bitmap = data == null ? null : decode(data.getImageFile().getPath());
            view.setImageBitmap(bitmap);
            view.setBackgroundResource(bitmap == null ? R.color.collage_region_color : 0);
        }
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the long side divided by twice it is still 1024 or more: a
        // 4000 px side gives 2000, then 1000, so the size stops at 2. An unreadable file leaves
        // the loop unrun, and the second decode returns null.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1024) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Square side: the width, capped by the height unless the height is unconstrained.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        for (int i = 0; i < getChildCount(); i++) {
            CollageRegion r = regions.get(i);
            // Each child gets its region's share of the side minus one gap, floored at 0: side
            // 1080, gap 6 and region 0..0.5 give 534 px.
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, Math.round((r.right - r.left) * size) - gap), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, Math.round((r.bottom - r.top) * size) - gap), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CollageRegion region = regions.get(i);
            // The half-gap offset leaves a full gap between neighbours and half a gap at the outer
            // edges: with side 1080 and gap 6 the left half spans 3..537 and the right starts at
            // 543.
            int left = Math.round(region.left * size) + gap / 2;
            int top = Math.round(region.top * size) + gap / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
