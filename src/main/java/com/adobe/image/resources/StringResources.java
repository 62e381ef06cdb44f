/*
 * Holds named int identifiers for user-facing text, grouped by name prefix, as public static final
 * fields that callers read by name; nothing in the class computes or looks anything up. The fields
 * come in two kinds that behave differently for callers. Fields with an initializer are
 * compile-time constants copied into each calling class. Fields without one are blank finals
 * filled in by the static initializer at the end, when the class is first initialized. Across both
 * kinds every value is distinct, and values rise strictly in declaration order, from 2131886080 to
 * 2131891539.
 */
package com.adobe.image.resources;

/**
 * Final, with only static members, so it cannot be subclassed and an instance would carry no
 * state; because no constructor is declared, the implicit public no-argument constructor still
 * exists.
 */
public final class StringResources {
    /**
     * Constant variable: its initializer is a constant expression, so javac copies 2131886080 into
     * every class that reads this field rather than reading it here at run time. Editing a value
     * like this one only reaches callers once they are recompiled as well; a caller compiled
     * earlier keeps the old number.
     */
    public static final int abc_action_bar_home_description = 2131886080;
    public static final int abc_action_bar_up_description = 2131886081;
    public static final int abc_action_menu_overflow_description = 2131886082;
    public static final int abc_action_mode_done = 2131886083;
    public static final int abc_activity_chooser_view_see_all = 2131886084;
    public static final int abc_activitychooserview_choose_application = 2131886085;
    public static final int abc_capital_off = 2131886086;
    public static final int abc_capital_on = 2131886087;
    /**
     * Values jump here from abc_capital_on's 2131886087 to 2131886098, a step of 11, so
     * neighbouring fields are not always one apart. Treat each value as an opaque key and do not
     * derive one field's value from another by adding or subtracting.
     */
    public static final int abc_search_hint = 2131886098;
    public static final int abc_searchview_description_clear = 2131886099;
    public static final int abc_searchview_description_query = 2131886100;
    public static final int abc_searchview_description_search = 2131886101;
    public static final int abc_searchview_description_submit = 2131886102;
    public static final int abc_searchview_description_voice = 2131886103;
    public static final int abc_shareactionprovider_share_with = 2131886104;
    public static final int abc_shareactionprovider_share_with_application = 2131886105;
    public static final int abc_toolbar_collapse_description = 2131886106;
    /**
     * Blank final: it has no initializer and gets 2131886107 in the static block, which places it
     * between abc_toolbar_collapse_description (2131886106) and adobe_csdk_auth_required
     * (2131886116). As it is not a constant variable, each read happens at run time and triggers
     * initialization of this class first. It also cannot appear as a switch case label or an
     * annotation element value, where a constant expression is required.
     */
    public static final int adobe_aviary_client_id_required;
    public static final int adobe_aviary_client_secret_required;
    public static final int adobe_aviary_device_id_required;
    public static final int adobe_aviary_invalid_argument;
    public static final int adobe_aviary_module_not_initialized;
    public static final int adobe_aviary_unknown_error;
    public static final int adobe_aviary_user_cancelled;
    public static final int adobe_aviary_user_interaction_required;
    public static final int adobe_aviary_username_password_required;
    /**
     * Constant initializers resume here. The nine adobe_aviary fields above receive 2131886107
     * through 2131886115 from the static block, so this group continues at 2131886116 and the two
     * groups do not overlap.
     */
    public static final int adobe_csdk_auth_required = 2131886116;
    public static final int adobe_csdk_auth_sign_in_close = 2131886117;
    public static final int adobe_csdk_cancelLogIn = 2131886118;
    public static final int adobe_csdk_cloud_not_reachable_retry = 2131886119;
    public static final int adobe_csdk_common_error_view_no_internet_connection = 2131886120;
    public static final int adobe_csdk_common_error_view_unknown_authenticate_error = 2131886121;
    public static final int adobe_csdk_creative_cloud = 2131886122;
    public static final int adobe_csdk_creative_sdk = 2131886123;
    public static final int adobe_csdk_error_not_entitled_to_video = 2131886124;
    public static final int adobe_csdk_id_authenticator_accesslabel = 2131886125;
    public static final int adobe_csdk_id_authenticator_add_account_error_onlyone = 2131886126;
    public static final int adobe_csdk_id_authenticator_settings_label = 2131886127;
    public static final int adobe_csdk_logIn = 2131886128;
    public static final int adobe_csdk_proxy_passwd_label = 2131886129;
    public static final int adobe_csdk_proxy_username_label = 2131886130;
    public static final int adobe_csdk_warning_msg = 2131886131;
    /**
     * After adobe_csdk_warning_msg at 2131886131 the values step by 3 to 2131886134, then by 1 to
     * 2131886135, then by 3 again to 2131886138; the spacing differs from one field to the next.
     */
    public static final int appbar_scrolling_view_behavior = 2131886134;
    public static final int bottom_sheet_behavior = 2131886135;
    public static final int character_counter_pattern = 2131886138;
    /**
     * Values leap from character_counter_pattern's 2131886138 to 2131891187, a difference of 5049.
     * From here to the end of the class every value, constant or static-block assigned, stays
     * between 2131891187 and 2131891539.
     */
    public static final int com_adobe_image_editor_overlay_blemish_text1_position = 2131891187;
    public static final int com_adobe_image_editor_overlay_blemish_text2_position = 2131891188;
    public static final int com_adobe_image_editor_overlay_default_text_align = 2131891189;
    public static final int com_adobe_image_editor_overlay_stickers_text_position = 2131891190;
    public static final int com_adobe_image_recent = 2131891191;
    public static final int common_google_play_services_unknown_issue = 2131891192;
    /**
     * The feather fields occupy 2131891212 through 2131891440 and mix both kinds of declaration.
     * Between them they cover every integer in that span except 2131891370.
     */
    public static final int feather_acc_a_sticker = 2131891212;
    public static final int feather_acc_color = 2131891213;
    public static final int feather_acc_flip_h = 2131891214;
    public static final int feather_acc_flip_v = 2131891215;
    public static final int feather_acc_lens_toggle = 2131891216;
    public static final int feather_acc_rotate_ccw = 2131891217;
    public static final int feather_acc_rotate_cw = 2131891218;
    /**
     * Blank final: the static block assigns it 2131891219, exactly the slot between
     * feather_acc_rotate_cw (2131891218) and feather_activate (2131891220), so its kind of
     * declaration does not break the ascending order.
     */
    public static final int feather_acc_size;
    public static final int feather_activate = 2131891220;
    /**
     * First of five consecutive blank finals. The static block fills them with 2131891221 through
     * 2131891225, matching the gap between feather_activate (2131891220) and feather_apply
     * (2131891226).
     */
    public static final int feather_activity_not_found;
    public static final int feather_adjust;
    public static final int feather_adobe_id;
    public static final int feather_an_error_occurred;
    public static final int feather_applied_recipe;
    public static final int feather_apply = 2131891226;
    public static final int feather_applying_actions;
    public static final int feather_applying_edits;
    public static final int feather_ask_to_login_before_restore;
    public static final int feather_attention;
    public static final int feather_blemish;
    public static final int feather_blemish_tool_tip;
    public static final int feather_blur;
    public static final int feather_borders;
    /**
     * Keeps its literal 2131891235 even though both neighbours, feather_borders (2131891234) and
     * feather_brightness (2131891236), are set in the static block. The form of each declaration,
     * not its position, decides whether callers get an inlined copy or a run-time read.
     */
    public static final int feather_borders_dialog_first_time = 2131891235;
    public static final int feather_brightness;
    public static final int feather_cant_undo_anymore;
    public static final int feather_capture = 2131891238;
    public static final int feather_circle = 2131891239;
    public static final int feather_close;
    public static final int feather_color = 2131891241;
    public static final int feather_colorfix = 2131891242;
    public static final int feather_colorsplash_eraser = 2131891243;
    public static final int feather_colorsplash_free = 2131891244;
    public static final int feather_colorsplash_smart = 2131891245;
    public static final int feather_contrast;
    public static final int feather_create_custom_stickers_with_adobe_capture = 2131891247;
    public static final int feather_crop;
    public static final int feather_custom = 2131891249;
    public static final int feather_delete = 2131891250;
    public static final int feather_details = 2131891251;
    public static final int feather_discard;
    public static final int feather_discard_edits;
    public static final int feather_download = 2131891254;
    public static final int feather_download_start_failed = 2131891255;
    public static final int feather_draw;
    public static final int feather_edit_bottom_text = 2131891257;
    public static final int feather_edit_top_text = 2131891258;
    public static final int feather_edit_your_photo = 2131891259;
    public static final int feather_effect_intensity_tooltip = 2131891260;
    public static final int feather_effect_loading_message = 2131891261;
    public static final int feather_effects;
    public static final int feather_email_email_invalid;
    public static final int feather_email_feedback_empty;
    public static final int feather_email_hint = 2131891265;
    public static final int feather_enhance;
    public static final int feather_enhance_effect_food = 2131891267;
    public static final int feather_enhance_effect_hidef = 2131891268;
    public static final int feather_enhance_effect_night = 2131891269;
    public static final int feather_enhance_effect_portrait = 2131891270;
    public static final int feather_enhance_effect_scenery = 2131891271;
    public static final int feather_enter_text_here = 2131891272;
    public static final int feather_error_download_image_message;
    public static final int feather_error_saving_image;
    public static final int feather_error_validating_adobe_id = 2131891275;
    public static final int feather_essentials;
    public static final int feather_featured = 2131891277;
    public static final int feather_featured_effects;
    public static final int feather_featured_frames;
    public static final int feather_featured_overlays;
    public static final int feather_featured_stickers;
    public static final int feather_feedback = 2131891282;
    public static final int feather_feedback_dialog_message = 2131891283;
    public static final int feather_feedback_dislike = 2131891284;
    public static final int feather_feedback_hint = 2131891285;
    public static final int feather_feedback_love = 2131891286;
    public static final int feather_feedback_posted_failure;
    public static final int feather_feedback_posted_success;
    public static final int feather_feedback_title = 2131891289;
    public static final int feather_filters = 2131891290;
    public static final int feather_flip = 2131891291;
    public static final int feather_free = 2131891292;
    public static final int feather_generic_error_title;
    public static final int feather_get_more = 2131891294;
    public static final int feather_got_it = 2131891295;
    public static final int feather_have_an_adobe_id;
    public static final int feather_horizontal;
    public static final int feather_iap_download;
    public static final int feather_iap_download_failed;
    /**
     * Constant 2131891300 sits between feather_iap_download_failed (2131891299, static block) and
     * feather_iap_install (2131891301, constant). Reading the iap group in declaration order
     * therefore alternates between inlined and run-time values.
     */
    public static final int feather_iap_failed_download_informations = 2131891300;
    public static final int feather_iap_install = 2131891301;
    public static final int feather_iap_installing;
    public static final int feather_iap_notification_installed_summary;
    public static final int feather_iap_owned;
    public static final int feather_iap_pack_installed;
    public static final int feather_iap_premium = 2131891306;
    public static final int feather_iap_restore;
    public static final int feather_iap_restore_all;
    public static final int feather_iap_restore_all_failed = 2131891309;
    public static final int feather_iap_restore_all_in_progress;
    public static final int feather_iap_retry;
    public static final int feather_iap_unavailable = 2131891312;
    public static final int feather_iap_uninstall;
    public static final int feather_illuminate = 2131891314;
    public static final int feather_item_does_not_exists = 2131891315;
    public static final int feather_item_not_found = 2131891316;
    public static final int feather_learn_more = 2131891317;
    public static final int feather_linear = 2131891318;
    public static final int feather_loading_image;
    public static final int feather_loading_title = 2131891320;
    public static final int feather_login_capture_text = 2131891321;
    public static final int feather_login_capture_title = 2131891322;
    public static final int feather_login_typekit_title = 2131891323;
    public static final int feather_logout = 2131891324;
    public static final int feather_looking_for_straighten;
    public static final int feather_meme;
    public static final int feather_message_button_no = 2131891327;
    public static final int feather_message_button_yes = 2131891328;
    public static final int feather_my_account = 2131891329;
    public static final int feather_network_error_try;
    public static final int feather_network_offline;
    public static final int feather_new_text = 2131891332;
    public static final int feather_no_thanks;
    public static final int feather_notification_n_items_cant_be_restored;
    public static final int feather_notification_no_items_to_restore;
    public static final int feather_notification_plugins_installed_count;
    public static final int feather_notification_plus_more;
    public static final int feather_notification_restore_all_completed;
    public static final int feather_notification_some_items_cant_be_restored;
    public static final int feather_ops_error_download_image = 2131891340;
    public static final int feather_original = 2131891341;
    public static final int feather_overlay_blemish_close_text = 2131891342;
    public static final int feather_overlay_blemish_tap_text = 2131891343;
    public static final int feather_overlay_stickers_text = 2131891344;
    public static final int feather_overlay_tap_title = 2131891345;
    public static final int feather_overlay_undo_title = 2131891346;
    public static final int feather_overlay_zoom_text = 2131891347;
    public static final int feather_overlay_zoom_title = 2131891348;
    public static final int feather_overlays;
    public static final int feather_owned = 2131891350;
    public static final int feather_passport = 2131891351;
    public static final int feather_pinch_to_zoom;
    public static final int feather_please_try_again_later;
    public static final int feather_powered_by_aviary = 2131891354;
    public static final int feather_premium = 2131891355;
    public static final int feather_premium_content_description = 2131891356;
    public static final int feather_premium_days_left = 2131891357;
    public static final int feather_premium_description = 2131891358;
    public static final int feather_premium_error_no_internet = 2131891359;
    public static final int feather_premium_expired_message = 2131891360;
    public static final int feather_premium_expired_title = 2131891361;
    public static final int feather_premium_get_price_error;
    public static final int feather_premium_sign_in = 2131891363;
    public static final int feather_premium_subscribe = 2131891364;
    public static final int feather_premium_sync = 2131891365;
    public static final int feather_premium_thank_you_message = 2131891366;
    public static final int feather_premium_title = 2131891367;
    public static final int feather_promo_text1;
    public static final int feather_promo_title1 = 2131891369;
    /**
     * No field in the class holds 2131891370. The step from feather_promo_title1 (2131891369) to
     * this field's 2131891371 is the only gap of more than 1 inside the feather range.
     */
    public static final int feather_promo_title_with_promo = 2131891371;
    public static final int feather_radial = 2131891372;
    public static final int feather_recipe = 2131891373;
    public static final int feather_rectangle = 2131891374;
    public static final int feather_red_eye;
    public static final int feather_redo;
    public static final int feather_refresh = 2131891377;
    public static final int feather_report_bug = 2131891378;
    public static final int feather_report_bug_message = 2131891379;
    public static final int feather_restore_all_request_sent;
    public static final int feather_rotate = 2131891381;
    public static final int feather_saturation;
    public static final int feather_save = 2131891383;
    public static final int feather_save_progress;
    public static final int feather_see_more = 2131891385;
    public static final int feather_send = 2131891386;
    public static final int feather_send_feedback = 2131891387;
    public static final int feather_settings_join_beta_description = 2131891388;
    public static final int feather_settings_join_beta_title = 2131891389;
    public static final int feather_sharpen;
    public static final int feather_signin;
    public static final int feather_signup = 2131891392;
    public static final int feather_square = 2131891393;
    public static final int feather_sticker_flip_tooltip = 2131891394;
    public static final int feather_stickers;
    public static final int feather_store_ask_uninstall_free_body = 2131891396;
    public static final int feather_store_checking_additional_packs;
    public static final int feather_store_connection_problem = 2131891398;
    public static final int feather_store_monthly = 2131891399;
    public static final int feather_store_my_stuff = 2131891400;
    public static final int feather_store_passport_banner_text = 2131891401;
    public static final int feather_store_passport_cancelled = 2131891402;
    public static final int feather_store_passport_unknown = 2131891403;
    public static final int feather_store_purchase_date = 2131891404;
    public static final int feather_store_title = 2131891405;
    public static final int feather_straighten;
    public static final int feather_take_survey = 2131891407;
    public static final int feather_tell_us_what_you_think = 2131891408;
    public static final int feather_text;
    public static final int feather_tool = 2131891410;
    public static final int feather_tool_color = 2131891411;
    public static final int feather_tool_colorsplash;
    public static final int feather_tool_consolidation_adjust;
    public static final int feather_tool_exposure;
    public static final int feather_tool_fade;
    public static final int feather_tool_highlight;
    /**
     * Constant 2131891417 splits the feather_tool run. The blank finals before it take 2131891412
     * to 2131891416 and those after it take 2131891418 to 2131891423, both from the static block.
     */
    public static final int feather_tool_lighting = 2131891417;
    public static final int feather_tool_perspective;
    public static final int feather_tool_shadow;
    public static final int feather_tool_temperature;
    public static final int feather_tool_tiltshift;
    public static final int feather_tool_tint;
    public static final int feather_tool_vibrance;
    public static final int feather_tooltip_adjust_intro = 2131891424;
    public static final int feather_try_again = 2131891425;
    public static final int feather_try_again_connected;
    public static final int feather_typekit_font_selected = 2131891427;
    public static final int feather_undo;
    public static final int feather_undo_overlay_text;
    public static final int feather_unlock_aviary_essentials = 2131891430;
    public static final int feather_update = 2131891431;
    public static final int feather_vertical;
    public static final int feather_vignette;
    public static final int feather_want_it_free = 2131891434;
    public static final int feather_warning = 2131891435;
    public static final int feather_welcome_to_frames = 2131891436;
    public static final int feather_welcome_to_frames_tooltip;
    public static final int feather_welcome_to_stickers = 2131891438;
    public static final int feather_whiten;
    public static final int feather_zoom_mode;
    /**
     * The last two fields leave the feather range. At 2131891536 and 2131891539 they sit well
     * above feather_zoom_mode's 2131891440, so the ascending order holds to the end.
     */
    public static final int search_menu_title = 2131891536;
    public static final int status_bar_notification_info_overflow = 2131891539;

    static {
        // Runs once, during class initialization, and assigns each blank final above exactly once.
        // The compiler rejects the class if any final is left unassigned or assigned twice.
        // Statement order has no effect on the results, because no assignment reads another field.
        adobe_aviary_client_id_required = 2131886107;
        adobe_aviary_client_secret_required = 2131886108;
        adobe_aviary_device_id_required = 2131886109;
        adobe_aviary_invalid_argument = 2131886110;
        adobe_aviary_module_not_initialized = 2131886111;
        adobe_aviary_unknown_error = 2131886112;
        adobe_aviary_user_cancelled = 2131886113;
        adobe_aviary_user_interaction_required = 2131886114;
        adobe_aviary_username_password_required = 2131886115;
        // The feather assignments start here and follow the declaration order of the fields. Each
        // value fills a slot left open by the constant-initialized fields around it: 2131891219
        // falls between 2131891218 and 2131891220.
        feather_acc_size = 2131891219;
        feather_activity_not_found = 2131891221;
        feather_adjust = 2131891222;
        feather_adobe_id = 2131891223;
        feather_an_error_occurred = 2131891224;
        feather_applied_recipe = 2131891225;
        feather_applying_actions = 2131891227;
        feather_applying_edits = 2131891228;
        feather_ask_to_login_before_restore = 2131891229;
        feather_attention = 2131891230;
        feather_blemish = 2131891231;
        feather_blemish_tool_tip = 2131891232;
        feather_blur = 2131891233;
        feather_borders = 2131891234;
        // feather_brightness takes 2131891236, one above feather_borders_dialog_first_time's
        // literal 2131891235. The static-block value and the constant interleave without
        // colliding.
        feather_brightness = 2131891236;
        feather_cant_undo_anymore = 2131891237;
        feather_close = 2131891240;
        feather_contrast = 2131891246;
        feather_crop = 2131891248;
        feather_discard = 2131891252;
        feather_discard_edits = 2131891253;
        feather_draw = 2131891256;
        feather_effects = 2131891262;
        feather_email_email_invalid = 2131891263;
        feather_email_feedback_empty = 2131891264;
        feather_enhance = 2131891266;
        feather_error_download_image_message = 2131891273;
        feather_error_saving_image = 2131891274;
        feather_essentials = 2131891276;
        feather_featured_effects = 2131891278;
        feather_featured_frames = 2131891279;
        feather_featured_overlays = 2131891280;
        feather_featured_stickers = 2131891281;
        feather_feedback_posted_failure = 2131891287;
        feather_feedback_posted_success = 2131891288;
        feather_generic_error_title = 2131891293;
        feather_have_an_adobe_id = 2131891296;
        feather_horizontal = 2131891297;
        // Two consecutive slots, 2131891298 and 2131891299, go to the iap download fields here.
        // The constant feather_iap_failed_download_informations at 2131891300 follows directly.
        feather_iap_download = 2131891298;
        feather_iap_download_failed = 2131891299;
        feather_iap_installing = 2131891302;
        feather_iap_notification_installed_summary = 2131891303;
        feather_iap_owned = 2131891304;
        feather_iap_pack_installed = 2131891305;
        feather_iap_restore = 2131891307;
        feather_iap_restore_all = 2131891308;
        feather_iap_restore_all_in_progress = 2131891310;
        feather_iap_retry = 2131891311;
        feather_iap_uninstall = 2131891313;
        // Fills 2131891319 between the constants feather_linear (2131891318) and
        // feather_loading_title (2131891320).
        feather_loading_image = 2131891319;
        feather_looking_for_straighten = 2131891325;
        feather_meme = 2131891326;
        feather_network_error_try = 2131891330;
        feather_network_offline = 2131891331;
        feather_no_thanks = 2131891333;
        feather_notification_n_items_cant_be_restored = 2131891334;
        feather_notification_no_items_to_restore = 2131891335;
        feather_notification_plugins_installed_count = 2131891336;
        feather_notification_plus_more = 2131891337;
        feather_notification_restore_all_completed = 2131891338;
        feather_notification_some_items_cant_be_restored = 2131891339;
        feather_overlays = 2131891349;
        feather_pinch_to_zoom = 2131891352;
        feather_please_try_again_later = 2131891353;
        feather_premium_get_price_error = 2131891362;
        // Assigns 2131891368. The constant feather_promo_title1 holds 2131891369, and 2131891370
        // is assigned to no field here or above.
        feather_promo_text1 = 2131891368;
        feather_red_eye = 2131891375;
        feather_redo = 2131891376;
        feather_restore_all_request_sent = 2131891380;
        feather_saturation = 2131891382;
        feather_save_progress = 2131891384;
        feather_sharpen = 2131891390;
        feather_signin = 2131891391;
        feather_stickers = 2131891395;
        feather_store_checking_additional_packs = 2131891397;
        feather_straighten = 2131891406;
        feather_text = 2131891409;
        // This run of eleven tool assignments skips only 2131891417, which feather_tool_lighting
        // already holds as a constant.
        feather_tool_colorsplash = 2131891412;
        feather_tool_consolidation_adjust = 2131891413;
        feather_tool_exposure = 2131891414;
        feather_tool_fade = 2131891415;
        feather_tool_highlight = 2131891416;
        feather_tool_perspective = 2131891418;
        feather_tool_shadow = 2131891419;
        feather_tool_temperature = 2131891420;
        feather_tool_tiltshift = 2131891421;
        feather_tool_tint = 2131891422;
        feather_tool_vibrance = 2131891423;
        feather_try_again_connected = 2131891426;
        feather_undo = 2131891428;
        feather_undo_overlay_text = 2131891429;
        feather_vertical = 2131891432;
        feather_vignette = 2131891433;
        feather_welcome_to_frames_tooltip = 2131891437;
        feather_whiten = 2131891439;
        // Final assignment; after it every blank final holds a value. The largest number set in
        // this block, 2131891440, stays below search_menu_title's 2131891536.
        feather_zoom_mode = 2131891440;
    }
}
