/*
 * Holds named int identifiers for assorted entries, each a static final literal with no logic or
 * shared state. The values share the upper half 0x7f0c, which differs from the 0x7f0e used by the
 * layout table in the same package, so an identifier from one table never equals one from the
 * other. Like the layout table, names run alphabetically while values ascend.
 */
package com.adobe.image.resources;

public final class MiscIds {
	/**
	 * The base value 0x7f0c0000 equals 2131492864. The thirty entries through 0x7f0c001d each rise
	 * by one.
	 */
	public static final int abc_config_activityDefaultDur = 0x7f0c0000;
	public static final int abc_config_activityShortDur = 0x7f0c0001;
	public static final int add_collaborator_ime_id = 0x7f0c0002;
	public static final int adobe_csdk_auth_view_height = 0x7f0c0003;
	public static final int adobe_csdk_dialog_ems = 0x7f0c0004;
	public static final int app_bar_elevation_anim_duration = 0x7f0c0005;
	public static final int bottom_sheet_slide_duration = 0x7f0c0006;
	public static final int cancel_button_image_alpha = 0x7f0c0007;
	public static final int com_adobe_image_bottombar_animTime = 0x7f0c0008;
	public static final int com_adobe_image_editor_blemish_brush_size_selected = 0x7f0c0009;
	public static final int com_adobe_image_editor_crop_selected = 0x7f0c000a;
	public static final int com_adobe_image_editor_draw_brush_size_selected = 0x7f0c000b;
	public static final int com_adobe_image_editor_draw_fill_color_selected = 0x7f0c000c;
	public static final int com_adobe_image_editor_gallery_drawable_max_size = 0x7f0c000d;
	public static final int com_adobe_image_editor_gallery_drawable_min_size = 0x7f0c000e;
	public static final int com_adobe_image_editor_meme_max_length = 0x7f0c000f;
	public static final int com_adobe_image_editor_meme_spacer_weight = 0x7f0c0010;
	public static final int com_adobe_image_editor_meme_text_weight = 0x7f0c0011;
	public static final int com_adobe_image_editor_spot_brush_size_selected = 0x7f0c0012;
	public static final int com_adobe_image_editor_store_detail_animation_delay = 0x7f0c0013;
	public static final int com_adobe_image_editor_text_color_selected = 0x7f0c0014;
	public static final int com_adobe_image_editor_text_max_length = 0x7f0c0015;
	public static final int com_adobe_image_editor_vignette_intensity = 0x7f0c0016;
	public static final int com_adobe_image_enhance_buttons_weight = 0x7f0c0017;
	public static final int com_adobe_image_seekbar_weight = 0x7f0c0018;
	public static final int com_adobe_image_sticker_opactiy_slider_weight = 0x7f0c0019;
	public static final int com_adobe_image_store_preview_columns_effects = 0x7f0c001a;
	public static final int com_adobe_image_store_preview_columns_frames = 0x7f0c001b;
	public static final int com_adobe_image_store_preview_columns_stickers = 0x7f0c001c;
	public static final int com_adobe_image_toolbar_animTime = 0x7f0c001d;
	/**
	 * Here the sequence steps from 0x7f0c001d to 0x7f0c0026. The last three entries are also
	 * spaced apart (0x26, 0x28, 0x36), so no value can be inferred from its neighbour.
	 */
	public static final int design_snackbar_text_max_lines = 0x7f0c0026;
	public static final int google_play_services_version = 0x7f0c0028;
	/**
	 * This is the largest value, 0x7f0c0036 or 2131492918. A name sorting after this one would
	 * need a higher value to keep the table ascending.
	 */
	public static final int status_bar_notification_info_maxnum = 0x7f0c0036;
}
