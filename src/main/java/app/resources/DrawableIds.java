/*
 * Constants that carry the same int as the generated R.drawable field of the same name, so either
 * can be used wherever a drawable resource id is expected. Each value comes straight from R, so
 * renaming or removing one of these drawables from the resources stops this class from compiling.
 */
package app.resources;

import cc.instable.beautycam.R;

/** The editor tools' icons. */
public final class DrawableIds {
    /**
     * The entries from brightness down to fade are single adjustment icons; the three perspective
     * entries at the end belong together as horizontal, straighten and vertical.
     */
    public static final int com_adobe_image_tool_ic_brightness = R.drawable.com_adobe_image_tool_ic_brightness;
    public static final int com_adobe_image_tool_ic_contrast = R.drawable.com_adobe_image_tool_ic_contrast;
    public static final int com_adobe_image_tool_ic_exposure = R.drawable.com_adobe_image_tool_ic_exposure;
    public static final int com_adobe_image_tool_ic_warmth = R.drawable.com_adobe_image_tool_ic_warmth;
    public static final int com_adobe_image_tool_ic_saturation = R.drawable.com_adobe_image_tool_ic_saturation;
    public static final int com_adobe_image_tool_ic_shadow = R.drawable.com_adobe_image_tool_ic_shadow;
    public static final int com_adobe_image_tool_ic_highlight = R.drawable.com_adobe_image_tool_ic_highlight;
    public static final int com_adobe_image_tool_ic_vibrance = R.drawable.com_adobe_image_tool_ic_vibrance;
    public static final int com_adobe_image_tool_ic_tint = R.drawable.com_adobe_image_tool_ic_tint;
    public static final int com_adobe_image_tool_ic_fade = R.drawable.com_adobe_image_tool_ic_fade;
    public static final int com_adobe_image_tool_ic_perspective_horizontal = R.drawable.com_adobe_image_tool_ic_perspective_horizontal;
    public static final int com_adobe_image_tool_ic_perspective_straighten = R.drawable.com_adobe_image_tool_ic_perspective_straighten;
    public static final int com_adobe_image_tool_ic_perspective_vertical = R.drawable.com_adobe_image_tool_ic_perspective_vertical;
}
