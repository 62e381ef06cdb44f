/*
 * Maps each name to a fixed int identifier, one public constant per entry, with no methods, shared
 * state or call order to respect. Every value has 0x7f0e in its upper 16 bits. The lower 16 bits
 * rise as the names run in alphabetical order, so the list also works as a sorted index. Callers
 * read the fields directly. Each field is a static final int set from a literal, so it is a
 * compile-time constant that gets copied into the calling class when that class is compiled.
 * Changing a number here therefore does not reach callers that were already compiled until they
 * are rebuilt.
 */
package com.adobe.image.resources;

/**
 * The class is final and declares only constants, so there is nothing to override and an instance
 * would carry no state. All 140 values lie between 0x7f0e0000 (2131623936) and 0x7f0e00dc
 * (2131624156). Both bounds stay below Integer.MAX_VALUE because the top byte 0x7f leaves the sign
 * bit clear.
 */
public final class LayoutIds {
	/**
	 * This is the lowest value in the table. 0x7f0e0000 is 32526 times 65536, which is 2131623936,
	 * and each later entry is that base plus its own low 16 bits.
	 */
	public static final int abc_action_bar_title_item = 0x7f0e0000;
	public static final int abc_action_bar_up_container = 0x7f0e0001;
	public static final int abc_action_menu_item_layout = 0x7f0e0002;
	public static final int abc_action_menu_layout = 0x7f0e0003;
	public static final int abc_action_mode_bar = 0x7f0e0004;
	public static final int abc_action_mode_close_item_material = 0x7f0e0005;
	public static final int abc_activity_chooser_view = 0x7f0e0006;
	public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
	public static final int abc_alert_dialog_material = 0x7f0e0009;
	/**
	 * The step from the previous entry is three, from 0x7f0e0009 to 0x7f0e000c, so the values are
	 * not consecutive. An identifier must never be computed by adding an offset to another one;
	 * read the named field instead.
	 */
	public static final int abc_dialog_title_material = 0x7f0e000c;
	public static final int abc_expanded_menu_layout = 0x7f0e000d;
	public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
	public static final int abc_list_menu_item_icon = 0x7f0e000f;
	public static final int abc_list_menu_item_layout = 0x7f0e0010;
	public static final int abc_list_menu_item_radio = 0x7f0e0011;
	public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
	public static final int abc_popup_menu_item_layout = 0x7f0e0013;
	/**
	 * These are compile-time constants, so they can serve as case labels in a switch. All values
	 * in this table differ, so any set of them can share one switch without duplicate labels.
	 */
	public static final int abc_screen_content_include = 0x7f0e0014;
	public static final int abc_screen_simple = 0x7f0e0015;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
	public static final int abc_screen_toolbar = 0x7f0e0017;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
	public static final int abc_search_view = 0x7f0e0019;
	public static final int abc_select_dialog_material = 0x7f0e001a;
	/**
	 * The sorted order continues across prefixes. The abc_ group ends at 0x7f0e001a and this group
	 * resumes at 0x7f0e0025, a step of eleven.
	 */
	public static final int adobe_csdk_actionbar = 0x7f0e0025;
	public static final int adobe_csdk_actionbar_loki = 0x7f0e0026;
	public static final int adobe_csdk_common_dialog_fragment = 0x7f0e0027;
	public static final int adobe_csdk_common_errorview = 0x7f0e0028;
	public static final int adobe_csdk_common_popup_bannerview = 0x7f0e0029;
	public static final int adobe_csdk_ux_auth_activity_container_view = 0x7f0e002a;
	public static final int adobe_csdk_ux_auth_dialog_proxy_credentials = 0x7f0e002b;
	public static final int adobe_csdk_ux_auth_dialog_proxy_title = 0x7f0e002c;
	public static final int adobe_csdk_ux_auth_fragment_view = 0x7f0e002d;
	/**
	 * The largest group starts here at 0x7f0e0031 and runs to 0x7f0e0079, rising by exactly one
	 * per line across 73 entries. Inserting a name in the middle while keeping names alphabetical,
	 * values ascending and no value shared would mean renumbering every later constant in the
	 * group.
	 */
	public static final int com_adobe_image_alert_dialog_buttonbar_material = 0x7f0e0031;
	public static final int com_adobe_image_alert_dialog_material = 0x7f0e0032;
	public static final int com_adobe_image_auth_dropdown = 0x7f0e0033;
	public static final int com_adobe_image_auth_profile_button = 0x7f0e0034;
	public static final int com_adobe_image_bottombar_crop_item_layout = 0x7f0e0035;
	public static final int com_adobe_image_bottombar_disabled_status_layout = 0x7f0e0036;
	public static final int com_adobe_image_bottombar_feedback_item_layout = 0x7f0e0037;
	public static final int com_adobe_image_bottombar_panel_adjust = 0x7f0e0038;
	public static final int com_adobe_image_bottombar_panel_content_frames = 0x7f0e0039;
	public static final int com_adobe_image_bottombar_panel_draw = 0x7f0e003a;
	public static final int com_adobe_image_bottombar_panel_enhance = 0x7f0e003b;
	public static final int com_adobe_image_bottombar_panel_focus = 0x7f0e003c;
	public static final int com_adobe_image_bottombar_panel_item_adjust = 0x7f0e003d;
	public static final int com_adobe_image_bottombar_panel_meme = 0x7f0e003e;
	public static final int com_adobe_image_bottombar_panel_orientation = 0x7f0e003f;
	public static final int com_adobe_image_bottombar_panel_seekbar = 0x7f0e0040;
	public static final int com_adobe_image_bottombar_panel_spot = 0x7f0e0041;
	public static final int com_adobe_image_bottombar_panel_stickers = 0x7f0e0042;
	public static final int com_adobe_image_bottombar_panel_text = 0x7f0e0043;
	public static final int com_adobe_image_bottombar_slider_tooltip = 0x7f0e0044;
	public static final int com_adobe_image_bottombar_slider_tooltip_only = 0x7f0e0045;
	public static final int com_adobe_image_bottombar_tool_item_layout = 0x7f0e0046;
	public static final int com_adobe_image_content_effects_item_content_item = 0x7f0e0047;
	public static final int com_adobe_image_content_frames_item_content_item = 0x7f0e0048;
	public static final int com_adobe_image_content_frames_item_external_pack = 0x7f0e0049;
	public static final int com_adobe_image_content_frames_item_header_pack = 0x7f0e004a;
	public static final int com_adobe_image_content_frames_item_recent_pack = 0x7f0e004b;
	public static final int com_adobe_image_content_frames_item_supplies = 0x7f0e004c;
	public static final int com_adobe_image_content_stickers_item_internal_pack = 0x7f0e004d;
	public static final int com_adobe_image_content_stickers_item_single = 0x7f0e004e;
	public static final int com_adobe_image_editor_content_blemish = 0x7f0e004f;
	public static final int com_adobe_image_editor_content_crop = 0x7f0e0050;
	public static final int com_adobe_image_editor_content_focus = 0x7f0e0051;
	public static final int com_adobe_image_editor_content_frames = 0x7f0e0052;
	public static final int com_adobe_image_editor_content_meme = 0x7f0e0053;
	public static final int com_adobe_image_editor_content_orientation = 0x7f0e0054;
	public static final int com_adobe_image_editor_content_overlays = 0x7f0e0055;
	public static final int com_adobe_image_editor_content_perspective = 0x7f0e0056;
	public static final int com_adobe_image_editor_content_spot_draw = 0x7f0e0057;
	public static final int com_adobe_image_editor_content_stickers = 0x7f0e0058;
	public static final int com_adobe_image_editor_content_text = 0x7f0e0059;
	public static final int com_adobe_image_editor_content_vignette = 0x7f0e005a;
	public static final int com_adobe_image_editor_feedback_dialog_dislike = 0x7f0e005b;
	public static final int com_adobe_image_editor_feedback_dialog_new = 0x7f0e005c;
	public static final int com_adobe_image_editor_feedback_dialog_report_bug = 0x7f0e005d;
	public static final int com_adobe_image_editor_tutoria_overlay_close_button = 0x7f0e005e;
	public static final int com_adobe_image_gallery_item_view = 0x7f0e005f;
	public static final int com_adobe_image_lens_button_layout = 0x7f0e0060;
	public static final int com_adobe_image_listview_layout = 0x7f0e0061;
	public static final int com_adobe_image_login_dialog = 0x7f0e0062;
	public static final int com_adobe_image_main_bottombar = 0x7f0e0063;
	public static final int com_adobe_image_main_layout = 0x7f0e0064;
	public static final int com_adobe_image_main_toolbar = 0x7f0e0065;
	public static final int com_adobe_image_main_view_loader = 0x7f0e0066;
	public static final int com_adobe_image_modal_progress_dialog = 0x7f0e0067;
	public static final int com_adobe_image_modal_progress_view = 0x7f0e0068;
	public static final int com_adobe_image_panel_colorsplash = 0x7f0e0069;
	public static final int com_adobe_image_progress_small_layout = 0x7f0e006a;
	public static final int com_adobe_image_promo_message_dialog = 0x7f0e006b;
	public static final int com_adobe_image_recyclerfragment = 0x7f0e006c;
	public static final int com_adobe_image_sdk_dropdown = 0x7f0e006d;
	public static final int com_adobe_image_seekbar = 0x7f0e006e;
	public static final int com_adobe_image_signed_dropdown = 0x7f0e006f;
	public static final int com_adobe_image_store_container_fragment = 0x7f0e0070;
	public static final int com_adobe_image_store_detail_banner = 0x7f0e0071;
	public static final int com_adobe_image_store_detail_fragment = 0x7f0e0072;
	public static final int com_adobe_image_store_detail_layout_previews = 0x7f0e0073;
	public static final int com_adobe_image_store_detail_preview_effect = 0x7f0e0074;
	public static final int com_adobe_image_store_detail_preview_sticker = 0x7f0e0075;
	public static final int com_adobe_image_store_list_item = 0x7f0e0076;
	public static final int com_adobe_image_store_listview = 0x7f0e0077;
	public static final int com_adobe_image_thank_you_dialog = 0x7f0e0078;
	public static final int com_adobe_image_toolbar_title_textview = 0x7f0e0079;
	/**
	 * After a step of two from 0x7f0e0079, the design_ entries rise by one from 0x7f0e007b to
	 * 0x7f0e0087, which is thirteen values.
	 */
	public static final int design_bottom_navigation_item = 0x7f0e007b;
	public static final int design_bottom_sheet_dialog = 0x7f0e007c;
	public static final int design_layout_snackbar = 0x7f0e007d;
	public static final int design_layout_snackbar_include = 0x7f0e007e;
	public static final int design_layout_tab_icon = 0x7f0e007f;
	public static final int design_layout_tab_text = 0x7f0e0080;
	public static final int design_menu_item_action_area = 0x7f0e0081;
	public static final int design_navigation_item = 0x7f0e0082;
	public static final int design_navigation_item_header = 0x7f0e0083;
	public static final int design_navigation_item_separator = 0x7f0e0084;
	public static final int design_navigation_item_subheader = 0x7f0e0085;
	public static final int design_navigation_menu = 0x7f0e0086;
	public static final int design_navigation_menu_item = 0x7f0e0087;
	/**
	 * The notification_ entries jump from 0x7f0e0087 to 0x7f0e00bd, a step of 54. They then
	 * continue by one through 0x7f0e00cb, fifteen values in all.
	 */
	public static final int notification_action = 0x7f0e00bd;
	public static final int notification_action_tombstone = 0x7f0e00be;
	public static final int notification_media_action = 0x7f0e00bf;
	public static final int notification_media_cancel_action = 0x7f0e00c0;
	public static final int notification_template_big_media = 0x7f0e00c1;
	public static final int notification_template_big_media_custom = 0x7f0e00c2;
	public static final int notification_template_big_media_narrow = 0x7f0e00c3;
	public static final int notification_template_big_media_narrow_custom = 0x7f0e00c4;
	public static final int notification_template_custom_big = 0x7f0e00c5;
	public static final int notification_template_icon_group = 0x7f0e00c6;
	public static final int notification_template_lines_media = 0x7f0e00c7;
	public static final int notification_template_media = 0x7f0e00c8;
	public static final int notification_template_media_custom = 0x7f0e00c9;
	public static final int notification_template_part_chronometer = 0x7f0e00ca;
	public static final int notification_template_part_time = 0x7f0e00cb;
	/**
	 * These four entries follow on without a step, running from 0x7f0e00cc to 0x7f0e00cf.
	 */
	public static final int select_dialog_item_material = 0x7f0e00cc;
	public static final int select_dialog_multichoice_material = 0x7f0e00cd;
	public static final int select_dialog_singlechoice_material = 0x7f0e00ce;
	public static final int support_simple_spinner_dropdown_item = 0x7f0e00cf;
	/**
	 * This is the highest value, 0x7f0e00dc or 2131624156, thirteen above the previous entry. A
	 * new name that sorts after this one would need a larger value to keep the table ascending.
	 */
	public static final int tooltip_textview = 0x7f0e00dc;
}
