/*
 * Holds a flat table of named int identifiers that other code reads by constant name; nothing here
 * is computed or changed at run time. Most fields are compile-time constants whose values are
 * copied into each class that uses them. A second group is left blank and assigned once in the
 * static initializer, so reading one of those loads and initializes this class. The values rise
 * with the names sorted by character code across both groups, and every gap in the first run is
 * filled by a static-block value, e.g. 2131427527 to 2131427529 between
 * adobe_csdk_proxy_warningMsg and alertTitle.
 */
package app.resource.ids;

/**
 * Marked final so no subclass can add or shadow identifiers, and every member is static, so
 * callers write ViewIds.name and never need an instance. There are 602 fields with initializers
 * and 49 assigned in the static block, 651 in all, which is also the count of integers from
 * 2131427328 to 2131427978.
 */
public final class ViewIds {

    /**
     * Every field from here down to wrap_content is a constant variable: it is static, final and
     * initialized with a literal, so javac copies the number into each class that names it, and it
     * can serve as a switch case label or an annotation value. Editing a number here has no effect
     * on callers that are already compiled until they are rebuilt as well. Within this run the
     * values count up by one per name, so AdobeButton01 is 2131427330 and AdobeButton02 is
     * 2131427331.
     */
    public static final int AdobeButton01 = 2131427330;
    public static final int AdobeButton02 = 2131427331;
    public static final int AdobeContentLoadingProgressBar01 = 2131427332;
    public static final int AdobeGalleryView01 = 2131427333;
    public static final int AdobeGalleryView02 = 2131427334;
    public static final int AdobeGalleryView03 = 2131427335;
    /**
     * The numeric suffixes in these names do not line up with the values.
     * AdobeImageHighlightImageButton02 is 2131427338 and the next field, ...05, is 2131427339, so
     * the skipped suffixes 03 and 04 leave no hole in the sequence; the same holds where 19 is
     * skipped between 18 and 20.
     */
    public static final int AdobeImageAdjustImageView01 = 2131427336;
    public static final int AdobeImageHighlightImageButton01 = 2131427337;
    public static final int AdobeImageHighlightImageButton02 = 2131427338;
    public static final int AdobeImageHighlightImageButton05 = 2131427339;
    public static final int AdobeImageHighlightImageButton06 = 2131427340;
    public static final int AdobeImageHighlightImageButton07 = 2131427341;
    public static final int AdobeImageHighlightImageButton08 = 2131427342;
    public static final int AdobeImageHighlightImageButton09 = 2131427343;
    public static final int AdobeImageHighlightImageButton10 = 2131427344;
    public static final int AdobeImageHighlightImageButton11 = 2131427345;
    public static final int AdobeImageHighlightImageButton12 = 2131427346;
    public static final int AdobeImageHighlightImageButton13 = 2131427347;
    public static final int AdobeImageHighlightImageButton14 = 2131427348;
    public static final int AdobeImageHighlightImageButton15 = 2131427349;
    public static final int AdobeImageHighlightImageButton16 = 2131427350;
    public static final int AdobeImageHighlightImageButton17 = 2131427351;
    public static final int AdobeImageHighlightImageButton18 = 2131427352;
    public static final int AdobeImageHighlightImageButton20 = 2131427353;
    public static final int AdobeImageHighlightImageButton21 = 2131427354;
    /**
     * AdobeImageViewVignette01 at 2131427355 follows AdobeImageHighlightImageButton21 at
     * 2131427354 because, after the shared prefix AdobeImage, 'V' sorts after 'H' in the character
     * order that the values follow.
     */
    public static final int AdobeImageViewVignette01 = 2131427355;
    /**
     * Sixteen names, AdobeTextView03 through AdobeTextView18, take the consecutive values
     * 2131427356 through 2131427371, one per name, even though there is no 01 or 02.
     */
    public static final int AdobeTextView03 = 2131427356;
    public static final int AdobeTextView04 = 2131427357;
    public static final int AdobeTextView05 = 2131427358;
    public static final int AdobeTextView06 = 2131427359;
    public static final int AdobeTextView07 = 2131427360;
    public static final int AdobeTextView08 = 2131427361;
    public static final int AdobeTextView09 = 2131427362;
    public static final int AdobeTextView10 = 2131427363;
    public static final int AdobeTextView11 = 2131427364;
    public static final int AdobeTextView12 = 2131427365;
    public static final int AdobeTextView13 = 2131427366;
    public static final int AdobeTextView14 = 2131427367;
    public static final int AdobeTextView15 = 2131427368;
    public static final int AdobeTextView16 = 2131427369;
    public static final int AdobeTextView17 = 2131427370;
    public static final int AdobeTextView18 = 2131427371;
    /**
     * Eight names take 2131427372 to 2131427379 with no gap, even though the suffix 03 is absent;
     * here a suffix can't be added to a base value to find a field's number, so always refer to
     * the field by name.
     */
    public static final int AppCompatButton01 = 2131427372;
    public static final int AppCompatButton02 = 2131427373;
    public static final int AppCompatButton04 = 2131427374;
    public static final int AppCompatButton05 = 2131427375;
    public static final int AppCompatButton06 = 2131427376;
    public static final int AppCompatButton07 = 2131427377;
    public static final int AppCompatButton08 = 2131427378;
    public static final int AppCompatButton09 = 2131427379;
    /**
     * These two follow AppCompatButton09 because "Av" sorts after "Ap", which gives them
     * 2131427380 and 2131427381.
     */
    public static final int AviaryAppCompatButtonApply = 2131427380;
    public static final int AviaryAppCompatButtonDone = 2131427381;
    /**
     * ALT and AdaptiveFrameLayout are declared after the Aviary entries yet hold the two smallest
     * values in the class, 2131427328 and 2131427329. Their names sort first by character code:
     * uppercase 'L' (76) comes before lowercase 'd' (100), so ALT precedes every "Ad..." name, and
     * "Ada" precedes "Ado". Declaration order has no effect, since each value is a literal.
     */
    public static final int ALT = 2131427328;
    public static final int AdaptiveFrameLayout = 2131427329;
    /**
     * The count resumes right after AviaryAppCompatButtonDone (2131427381), so BOTTOM_END is
     * 2131427382 and BOTTOM_START is 2131427383.
     */
    public static final int BOTTOM_END = 2131427382;
    public static final int BOTTOM_START = 2131427383;
    public static final int CTRL = 2131427384;
    /**
     * CropImageView01 at 2131427385 comes after CTRL at 2131427384 because uppercase 'T' (84)
     * sorts before lowercase 'r' (114).
     */
    public static final int CropImageView01 = 2131427385;
    public static final int EditText01 = 2131427386;
    public static final int EditText02 = 2131427387;
    public static final int EditText03 = 2131427388;
    public static final int FUNCTION = 2131427389;
    /**
     * The ImageButton names (2131427390 to 2131427395) come before the ImageView names (2131427396
     * to 2131427402), since 'B' sorts before 'V' after the common "Image" prefix.
     */
    public static final int ImageButton01 = 2131427390;
    public static final int ImageButton02 = 2131427391;
    public static final int ImageButton03 = 2131427392;
    public static final int ImageButton04 = 2131427393;
    public static final int ImageButton05 = 2131427394;
    public static final int ImageButton06 = 2131427395;
    public static final int ImageView01 = 2131427396;
    public static final int ImageView02 = 2131427397;
    public static final int ImageView03 = 2131427398;
    public static final int ImageView04 = 2131427399;
    public static final int ImageView05 = 2131427400;
    public static final int ImageView06 = 2131427401;
    public static final int ImageView07 = 2131427402;
    /**
     * ImageViewBackButton01 is 2131427403, one past ImageView07, because the digit '0' (48) sorts
     * before 'B' (66), so every ImageView0x name comes first.
     */
    public static final int ImageViewBackButton01 = 2131427403;
    public static final int ImageViewDrawableOverlay01 = 2131427404;
    public static final int ImageViewDrawableOverlay02 = 2131427405;
    public static final int ImageViewDrawableOverlay03 = 2131427406;
    public static final int ImageViewOverlay01 = 2131427407;
    public static final int ImageViewSpotDraw01 = 2131427408;
    public static final int ImageViewSpotSingleTap01 = 2131427409;
    public static final int ImageViewTiltiShiftTouch01 = 2131427410;
    public static final int ImageViewWithIntensity01 = 2131427411;
    /**
     * Two consecutive values, 2131427412 and 2131427413, sitting between ImageViewWithIntensity01
     * and LinearLayout01.
     */
    public static final int IntensitySliderView01 = 2131427412;
    public static final int IntensitySliderView02 = 2131427413;
    public static final int LinearLayout01 = 2131427414;
    public static final int LinearLayout02 = 2131427415;
    /**
     * ListViewList (2131427416) comes before ListViewListContainer (2131427417) because a name
     * that is a prefix of another sorts first.
     */
    public static final int ListViewList = 2131427416;
    public static final int ListViewListContainer = 2131427417;
    public static final int ListViewProgressContainer = 2131427418;
    /**
     * META at 2131427419 and NO_DEBUG at 2131427420 follow ListViewProgressContainer at 2131427418
     * with no gap.
     */
    public static final int META = 2131427419;
    public static final int NO_DEBUG = 2131427420;
    public static final int PackDetailPreviews01 = 2131427421;
    /**
     * ProgressBar here (2131427422) and progressBar in the static group (2131427829) are two
     * separate fields, because Java identifiers are case-sensitive. Picking the wrong one still
     * compiles but gives the other number.
     */
    public static final int ProgressBar = 2131427422;
    /**
     * RecyclerView03 through RecyclerView07 hold 2131427423 to 2131427427; the lowercase
     * recyclerView below is a different field with 2131427835.
     */
    public static final int RecyclerView03 = 2131427423;
    public static final int RecyclerView04 = 2131427424;
    public static final int RecyclerView05 = 2131427425;
    public static final int RecyclerView06 = 2131427426;
    public static final int RecyclerView07 = 2131427427;
    /**
     * Five consecutive values, 2131427428 to 2131427432, for RelativeLayout01 to RelativeLayout05.
     */
    public static final int RelativeLayout01 = 2131427428;
    public static final int RelativeLayout02 = 2131427429;
    public static final int RelativeLayout03 = 2131427430;
    public static final int RelativeLayout04 = 2131427431;
    public static final int RelativeLayout05 = 2131427432;
    /**
     * SHIFT (2131427433) comes before the SHOW_ names (2131427434 to 2131427436) because "SHI"
     * sorts before "SHO".
     */
    public static final int SHIFT = 2131427433;
    public static final int SHOW_ALL = 2131427434;
    public static final int SHOW_PATH = 2131427435;
    public static final int SHOW_PROGRESS = 2131427436;
    public static final int SYM = 2131427437;
    /**
     * SeekBar01 at 2131427438 follows SYM at 2131427437 because every uppercase letter, including
     * 'Y', sorts before lowercase 'e'.
     */
    public static final int SeekBar01 = 2131427438;
    public static final int SquareImageView01 = 2131427439;
    public static final int StoreDetailLayout01 = 2131427440;
    /**
     * TOP_END and TOP_START take 2131427441 and 2131427442, the last all-uppercase names in the
     * sequence.
     */
    public static final int TOP_END = 2131427441;
    public static final int TOP_START = 2131427442;
    /**
     * View01 (2131427443) comes before ViewAnimator01 (2131427444) because the digit '0' sorts
     * before 'A'; this group ends with ViewSwitcher01 at 2131427450.
     */
    public static final int View01 = 2131427443;
    public static final int ViewAnimator01 = 2131427444;
    public static final int ViewAnimator02 = 2131427445;
    public static final int ViewFlipper01 = 2131427446;
    public static final int ViewFlipper02 = 2131427447;
    public static final int ViewFlipper03 = 2131427448;
    public static final int ViewFlipper04 = 2131427449;
    public static final int ViewSwitcher01 = 2131427450;
    /**
     * above, at 2131427451, is the first name that starts with a lowercase letter. Every name
     * starting with an uppercase letter holds a smaller value than every name starting with a
     * lowercase one.
     */
    public static final int above = 2131427451;
    public static final int accelerate = 2131427452;
    /**
     * accessibility_action_clickable_span at 2131427453 comes before the custom_action names
     * because "action_c" followed by 'l' sorts before "action_c" followed by 'u'.
     */
    public static final int accessibility_action_clickable_span = 2131427453;
    /**
     * The 32 custom_action names, suffixes 0 to 31, follow string order, not numeric order. _0 is
     * 2131427454, _1 is 2131427455, then _10 through _19 take 2131427456 to 2131427465, and only
     * then does _2 get 2131427466. A value can't be found by adding the suffix to _0's value; look
     * it up by name.
     */
    public static final int accessibility_custom_action_0 = 2131427454;
    public static final int accessibility_custom_action_1 = 2131427455;
    public static final int accessibility_custom_action_10 = 2131427456;
    public static final int accessibility_custom_action_11 = 2131427457;
    public static final int accessibility_custom_action_12 = 2131427458;
    public static final int accessibility_custom_action_13 = 2131427459;
    public static final int accessibility_custom_action_14 = 2131427460;
    public static final int accessibility_custom_action_15 = 2131427461;
    public static final int accessibility_custom_action_16 = 2131427462;
    public static final int accessibility_custom_action_17 = 2131427463;
    public static final int accessibility_custom_action_18 = 2131427464;
    public static final int accessibility_custom_action_19 = 2131427465;
    /**
     * _2 lands eleven above _1 (2131427466 against 2131427455) because the ten names _10 to _19
     * sort between them; _20 to _29 then follow at 2131427467 to 2131427476.
     */
    public static final int accessibility_custom_action_2 = 2131427466;
    public static final int accessibility_custom_action_20 = 2131427467;
    public static final int accessibility_custom_action_21 = 2131427468;
    public static final int accessibility_custom_action_22 = 2131427469;
    public static final int accessibility_custom_action_23 = 2131427470;
    public static final int accessibility_custom_action_24 = 2131427471;
    public static final int accessibility_custom_action_25 = 2131427472;
    public static final int accessibility_custom_action_26 = 2131427473;
    public static final int accessibility_custom_action_27 = 2131427474;
    public static final int accessibility_custom_action_28 = 2131427475;
    public static final int accessibility_custom_action_29 = 2131427476;
    /**
     * _3 (2131427477) sits between _29 and _30, and _4 (2131427480) comes only after _30 and _31,
     * for the same string-order reason; _9 at 2131427485 ends the group.
     */
    public static final int accessibility_custom_action_3 = 2131427477;
    public static final int accessibility_custom_action_30 = 2131427478;
    public static final int accessibility_custom_action_31 = 2131427479;
    public static final int accessibility_custom_action_4 = 2131427480;
    public static final int accessibility_custom_action_5 = 2131427481;
    public static final int accessibility_custom_action_6 = 2131427482;
    public static final int accessibility_custom_action_7 = 2131427483;
    public static final int accessibility_custom_action_8 = 2131427484;
    public static final int accessibility_custom_action_9 = 2131427485;
    /**
     * action0 at 2131427486 comes before action_bar at 2131427487 because the digit '0' (48) sorts
     * before '_' (95).
     */
    public static final int action0 = 2131427486;
    /**
     * action_bar, the shortest name of its family, takes 2131427487, and each longer action_bar_
     * name follows it, through action_bar_title at 2131427493.
     */
    public static final int action_bar = 2131427487;
    public static final int action_bar_activity_content = 2131427488;
    public static final int action_bar_container = 2131427489;
    public static final int action_bar_root = 2131427490;
    public static final int action_bar_spinner = 2131427491;
    public static final int action_bar_subtitle = 2131427492;
    public static final int action_bar_title = 2131427493;
    public static final int action_container = 2131427494;
    public static final int action_context_bar = 2131427495;
    public static final int action_divider = 2131427496;
    public static final int action_image = 2131427497;
    public static final int action_menu_divider = 2131427498;
    public static final int action_menu_presenter = 2131427499;
    public static final int action_mode_bar = 2131427500;
    public static final int action_mode_bar_stub = 2131427501;
    public static final int action_mode_close_button = 2131427502;
    public static final int action_text = 2131427503;
    /**
     * actions at 2131427504 comes after action_text at 2131427503 because '_' (95) sorts before
     * 's' (115).
     */
    public static final int actions = 2131427504;
    public static final int activity_chooser_view_content = 2131427505;
    public static final int activity_main_app_bar = 2131427506;
    public static final int add = 2131427507;
    /**
     * The adobe_csdk_ names run without a gap from 2131427508 to 2131427526. The next three values
     * go to albumListRecyclerView, albumName and albumTitle, which are set in the static block.
     */
    public static final int adobe_csdk_actionbar_title = 2131427508;
    public static final int adobe_csdk_actionbar_toolbar = 2131427509;
    public static final int adobe_csdk_actionbar_toolbar_loki = 2131427510;
    public static final int adobe_csdk_buttons_create_new_folder = 2131427511;
    public static final int adobe_csdk_common_popup_banner_message = 2131427512;
    public static final int adobe_csdk_common_view_error_icon = 2131427513;
    public static final int adobe_csdk_common_view_error_message = 2131427514;
    public static final int adobe_csdk_creativesdk_foundation_auth_fragment_container = 2131427515;
    public static final int adobe_csdk_creativesdk_foundation_auth_progressBar = 2131427516;
    public static final int adobe_csdk_creativesdk_foundation_auth_signin_error = 2131427517;
    public static final int adobe_csdk_creativesdk_foundation_auth_webview_container = 2131427518;
    public static final int adobe_csdk_generic_dialog_fragment_edit_text = 2131427519;
    public static final int adobe_csdk_generic_dialog_fragment_error_container = 2131427520;
    public static final int adobe_csdk_generic_dialog_fragment_error_text = 2131427521;
    public static final int adobe_csdk_generic_dialog_fragment_negative_button = 2131427522;
    public static final int adobe_csdk_generic_dialog_fragment_postive_button = 2131427523;
    public static final int adobe_csdk_proxy_passWord = 2131427524;
    public static final int adobe_csdk_proxy_userName = 2131427525;
    public static final int adobe_csdk_proxy_warningMsg = 2131427526;
    /**
     * alertTitle is 2131427530, not 2131427527; the three values between it and
     * adobe_csdk_proxy_warningMsg belong to static-block fields whose "alb" prefix sorts between
     * "ado" and "ale".
     */
    public static final int alertTitle = 2131427530;
    public static final int aligned = 2131427531;
    public static final int all = 2131427532;
    public static final int always = 2131427533;
    public static final int anchored = 2131427534;
    public static final int animateToEnd = 2131427535;
    public static final int animateToStart = 2131427536;
    /**
     * asConfigured is 2131427538 because arrowIndicator, set in the static block, takes 2131427537
     * between animateToStart and this name.
     */
    public static final int asConfigured = 2131427538;
    public static final int async = 2131427539;
    public static final int auth_dropdown = 2131427540;
    public static final int auto = 2131427541;
    public static final int autoComplete = 2131427542;
    public static final int autoCompleteToEnd = 2131427543;
    public static final int autoCompleteToStart = 2131427544;
    /**
     * aviary_progress is 2131427546 because aviaryBtn (static block, 2131427545) sorts first: 'B'
     * (66) comes before '_' (95).
     */
    public static final int aviary_progress = 2131427546;
    /**
     * background at 2131427548 follows backBtn (2131427547, static block) because "backB" sorts
     * before "backg".
     */
    public static final int background = 2131427548;
    public static final int badge = 2131427549;
    /**
     * barrier is 2131427551 because bannerView from the static block holds 2131427550, right after
     * badge.
     */
    public static final int barrier = 2131427551;
    public static final int baseline = 2131427552;
    public static final int beginOnFirstDraw = 2131427553;
    public static final int beginning = 2131427554;
    public static final int below = 2131427555;
    public static final int blocking = 2131427556;
    public static final int bottom = 2131427557;
    /**
     * bottombar is 2131427559 because bottomLayout (static block, 2131427558) sorts first:
     * uppercase 'L' comes before lowercase 'b'.
     */
    public static final int bottombar = 2131427559;
    public static final int bottombar_shadow = 2131427560;
    public static final int bounce = 2131427561;
    public static final int browser_actions_header_text = 2131427562;
    public static final int browser_actions_menu_item_icon = 2131427563;
    public static final int browser_actions_menu_item_text = 2131427564;
    public static final int browser_actions_menu_items = 2131427565;
    public static final int browser_actions_menu_view = 2131427566;
    public static final int button6 = 2131427567;
    public static final int button7 = 2131427568;
    public static final int buttonPanel = 2131427569;
    /**
     * cancel_action is 2131427571; the value before it, 2131427570, belongs to cameraView in the
     * static block.
     */
    public static final int cancel_action = 2131427571;
    public static final int cancel_button = 2131427572;
    /**
     * center is 2131427575 because captureBtn and cardView from the static block hold 2131427573
     * and 2131427574.
     */
    public static final int center = 2131427575;
    public static final int center_horizontal = 2131427576;
    public static final int center_vertical = 2131427577;
    public static final int chain = 2131427578;
    public static final int chains = 2131427579;
    /**
     * checkbox is 2131427582 because changeAlbumBtn (2131427580) and checkOverlayLayout
     * (2131427581) are set in the static block; "checkO" sorts before "checkb".
     */
    public static final int checkbox = 2131427582;
    public static final int checked = 2131427583;
    public static final int chip = 2131427584;
    public static final int chip_group = 2131427585;
    public static final int chronometer = 2131427586;
    public static final int clear_text = 2131427587;
    public static final int clip_horizontal = 2131427588;
    public static final int clip_vertical = 2131427589;
    /**
     * collapseActionView is 2131427593; closeBtn, collageBtn and collageViewGroup from the static
     * block fill 2131427590 to 2131427592, and "collag" sorts before "collap".
     */
    public static final int collapseActionView = 2131427593;
    public static final int collapsed = 2131427594;
    public static final int com_adobe_image_buy_button = 2131427595;
    public static final int com_adobe_image_toolbar_progress = 2131427596;
    public static final int com_adobe_image_toolbar_switcher = 2131427597;
    public static final int com_adobe_image_toolbar_text_switcher = 2131427598;
    /**
     * confirm_button is 2131427600 because compareBtn (static block) holds 2131427599.
     */
    public static final int confirm_button = 2131427600;
    public static final int container = 2131427601;
    public static final int content = 2131427602;
    public static final int contentPanel = 2131427603;
    public static final int control_container = 2131427604;
    public static final int coordinator = 2131427605;
    public static final int coordinatorLayout = 2131427606;
    public static final int cos = 2131427607;
    public static final int custom = 2131427608;
    public static final int customPanel = 2131427609;
    public static final int cut = 2131427610;
    public static final int date = 2131427611;
    public static final int date_picker_actions = 2131427612;
    public static final int decelerate = 2131427613;
    public static final int decelerateAndComplete = 2131427614;
    public static final int decor_content_parent = 2131427615;
    public static final int default_activity_button = 2131427616;
    /**
     * deltaRelative is 2131427618 because deleteBtn (static block) holds 2131427617; "dele" sorts
     * before "delt".
     */
    public static final int deltaRelative = 2131427618;
    public static final int design_bottom_sheet = 2131427619;
    public static final int design_menu_item_action_area = 2131427620;
    public static final int design_menu_item_action_area_stub = 2131427621;
    public static final int design_menu_item_text = 2131427622;
    public static final int design_navigation_view = 2131427623;
    public static final int detailView = 2131427624;
    public static final int dialog_button = 2131427625;
    public static final int dimensions = 2131427626;
    public static final int direct = 2131427627;
    public static final int disableHome = 2131427628;
    public static final int disablePostScroll = 2131427629;
    public static final int disableScroll = 2131427630;
    public static final int disabled_status = 2131427631;
    /**
     * divider is 2131427633 because dismissBtn from the static block holds 2131427632.
     */
    public static final int divider = 2131427633;
    public static final int down = 2131427634;
    public static final int dragDown = 2131427635;
    public static final int dragEnd = 2131427636;
    public static final int dragLeft = 2131427637;
    public static final int dragRight = 2131427638;
    public static final int dragStart = 2131427639;
    public static final int dragUp = 2131427640;
    public static final int drawing_view_container = 2131427641;
    public static final int dropdown_menu = 2131427642;
    public static final int easeIn = 2131427643;
    public static final int easeInOut = 2131427644;
    public static final int easeOut = 2131427645;
    public static final int edge_bottom = 2131427646;
    public static final int edge_left = 2131427647;
    public static final int edge_none = 2131427648;
    public static final int edge_right = 2131427649;
    public static final int edge_top = 2131427650;
    public static final int edit_query = 2131427651;
    public static final int emailInput = 2131427652;
    public static final int emailInput_Layout = 2131427653;
    /**
     * empty (2131427654) and end (2131427656) straddle emptyView (2131427655, static block), which
     * sorts after empty because it is longer with the same prefix.
     */
    public static final int empty = 2131427654;
    public static final int end = 2131427656;
    public static final int end_padder = 2131427657;
    public static final int enterAlways = 2131427658;
    public static final int enterAlwaysCollapsed = 2131427659;
    public static final int exitUntilCollapsed = 2131427660;
    public static final int expand_activities_button = 2131427661;
    public static final int expanded = 2131427662;
    public static final int expanded_menu = 2131427663;
    public static final int fab_expand_menu_button = 2131427664;
    public static final int fab_label = 2131427665;
    public static final int fade = 2131427666;
    public static final int feather_dialogs_container = 2131427667;
    public static final int feedbackInput = 2131427668;
    public static final int feedbackInput_Layout = 2131427669;
    public static final int filePath = 2131427670;
    public static final int fileSize = 2131427671;
    public static final int fill = 2131427672;
    public static final int fill_horizontal = 2131427673;
    public static final int fill_vertical = 2131427674;
    public static final int filled = 2131427675;
    /**
     * filterViewTabTrip is 2131427680 because four static-block fields, filterBottomSheet,
     * filterBtn, filterName and filterSectionTabLayout, take 2131427676 to 2131427679.
     */
    public static final int filterViewTabTrip = 2131427680;
    public static final int filter_chip = 2131427681;
    public static final int fitToContents = 2131427682;
    public static final int fixed = 2131427683;
    public static final int flip = 2131427684;
    public static final int focusMarkerContainer = 2131427685;
    public static final int focusMarkerFill = 2131427686;
    public static final int foreground = 2131427687;
    public static final int forever = 2131427688;
    public static final int ghost_view = 2131427689;
    public static final int ghost_view_holder = 2131427690;
    public static final int glTextureView = 2131427691;
    public static final int glide_custom_view_target_tag = 2131427692;
    public static final int gone = 2131427693;
    public static final int graph = 2131427694;
    public static final int graph_wrap = 2131427695;
    public static final int group_divider = 2131427696;
    public static final int groups = 2131427697;
    public static final int height = 2131427698;
    public static final int hidden = 2131427699;
    public static final int hideable = 2131427700;
    public static final int hierarchy = 2131427701;
    /**
     * home is 2131427702, homeAsUp is 2131427703 and honorRequest is 2131427705; homeBtn from the
     * static block takes 2131427704, since "homeA" sorts before "homeB", which sorts before "hon".
     */
    public static final int home = 2131427702;
    public static final int homeAsUp = 2131427703;
    public static final int honorRequest = 2131427705;
    public static final int icon = 2131427706;
    public static final int icon_group = 2131427707;
    public static final int iconics_tag_id = 2131427708;
    public static final int ifRoom = 2131427709;
    public static final int ignore = 2131427710;
    public static final int ignoreRequest = 2131427711;
    /**
     * image, image1 and image2 take 2131427712 to 2131427714, then imageView from the static block
     * takes 2131427715, then image_loading_view takes 2131427716, because '2' sorts before 'V',
     * which sorts before '_'.
     */
    public static final int image = 2131427712;
    public static final int image1 = 2131427713;
    public static final int image2 = 2131427714;
    public static final int image_loading_view = 2131427716;
    /**
     * info is 2131427717 and invisible is 2131427721; infoBtn, intensityBar and intensityLayout
     * from the static block take the three values between them.
     */
    public static final int info = 2131427717;
    public static final int invisible = 2131427721;
    public static final int isexpand = 2131427722;
    public static final int italic = 2131427723;
    public static final int item_touch_helper_previous_elevation = 2131427724;
    public static final int jumpToEnd = 2131427725;
    public static final int jumpToStart = 2131427726;
    public static final int labeled = 2131427727;
    public static final int largeLabel = 2131427728;
    /**
     * layout is 2131427730 because lastPhoto from the static block holds 2131427729.
     */
    public static final int layout = 2131427730;
    public static final int layout01 = 2131427731;
    public static final int left = 2131427732;
    public static final int lens = 2131427733;
    public static final int line1 = 2131427734;
    public static final int line3 = 2131427735;
    /**
     * linear (2131427736) and listMode (2131427738) straddle liquifyBtn from the static block at
     * 2131427737.
     */
    public static final int linear = 2131427736;
    public static final int listMode = 2131427738;
    public static final int listView = 2131427739;
    public static final int list_item = 2131427740;
    public static final int literal = 2131427741;
    public static final int loader = 2131427742;
    public static final int main_content = 2131427743;
    public static final int main_image_progress = 2131427744;
    public static final int masked = 2131427745;
    /**
     * The md_ names form one run from 2131427746 to 2131427764 with no static-block values inside
     * it.
     */
    public static final int md_button_layout = 2131427746;
    public static final int md_button_negative = 2131427747;
    public static final int md_button_neutral = 2131427748;
    public static final int md_button_positive = 2131427749;
    public static final int md_checkbox_prompt = 2131427750;
    public static final int md_content_layout = 2131427751;
    public static final int md_control = 2131427752;
    public static final int md_grid_icon = 2131427753;
    public static final int md_grid_title = 2131427754;
    public static final int md_icon_title = 2131427755;
    public static final int md_recyclerview_content = 2131427756;
    public static final int md_root = 2131427757;
    public static final int md_root_bottom_sheet = 2131427758;
    public static final int md_scrollview_content = 2131427759;
    public static final int md_scrollview_frame_content = 2131427760;
    public static final int md_text_message = 2131427761;
    public static final int md_text_title = 2131427762;
    public static final int md_title = 2131427763;
    public static final int md_title_layout = 2131427764;
    public static final int media_actions = 2131427765;
    public static final int message = 2131427766;
    public static final int middle = 2131427767;
    public static final int mini = 2131427768;
    public static final int monospace = 2131427769;
    /**
     * The month_ names take 2131427770 to 2131427775, and motion_base follows at 2131427776.
     */
    public static final int month_grid = 2131427770;
    public static final int month_navigation_bar = 2131427771;
    public static final int month_navigation_fragment_toggle = 2131427772;
    public static final int month_navigation_next = 2131427773;
    public static final int month_navigation_previous = 2131427774;
    public static final int month_title = 2131427775;
    public static final int motion_base = 2131427776;
    /**
     * The mtrl_ names form one run from 2131427777 to 2131427796.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131427777;
    public static final int mtrl_calendar_days_of_week = 2131427778;
    public static final int mtrl_calendar_frame = 2131427779;
    public static final int mtrl_calendar_main_pane = 2131427780;
    public static final int mtrl_calendar_months = 2131427781;
    public static final int mtrl_calendar_selection_frame = 2131427782;
    public static final int mtrl_calendar_text_input_frame = 2131427783;
    public static final int mtrl_calendar_year_selector_frame = 2131427784;
    public static final int mtrl_card_checked_layer_id = 2131427785;
    public static final int mtrl_child_content_container = 2131427786;
    public static final int mtrl_internal_children_alpha_tag = 2131427787;
    public static final int mtrl_picker_fullscreen = 2131427788;
    public static final int mtrl_picker_header = 2131427789;
    public static final int mtrl_picker_header_selection_text = 2131427790;
    public static final int mtrl_picker_header_title_and_selection = 2131427791;
    public static final int mtrl_picker_header_toggle = 2131427792;
    public static final int mtrl_picker_text_input_date = 2131427793;
    public static final int mtrl_picker_text_input_range_end = 2131427794;
    public static final int mtrl_picker_text_input_range_start = 2131427795;
    public static final int mtrl_picker_title_text = 2131427796;
    public static final int multiply = 2131427797;
    public static final int navigation_header_container = 2131427798;
    public static final int never = 2131427799;
    public static final int noScroll = 2131427800;
    public static final int none = 2131427801;
    public static final int normal = 2131427802;
    public static final int notification_background = 2131427803;
    public static final int notification_main_column = 2131427804;
    public static final int notification_main_column_container = 2131427805;
    /**
     * off (2131427806), on (2131427807) and outline (2131427809) leave 2131427808 for
     * openGalleryBtn in the static block.
     */
    public static final int off = 2131427806;
    public static final int on = 2131427807;
    public static final int outline = 2131427809;
    public static final int oval = 2131427810;
    public static final int packed = 2131427811;
    public static final int parallax = 2131427812;
    public static final int parent = 2131427813;
    public static final int parentPanel = 2131427814;
    public static final int parentRelative = 2131427815;
    /**
     * parent_matrix is 2131427817 because parentSlidingLayout from the static block sorts first
     * ('S' before '_') and takes 2131427816.
     */
    public static final int parent_matrix = 2131427817;
    public static final int password_toggle = 2131427818;
    public static final int path = 2131427819;
    public static final int pathRelative = 2131427820;
    public static final int peekHeight = 2131427821;
    public static final int percent = 2131427822;
    /**
     * pin is 2131427825 because photoList and photoNumber from the static block hold 2131427823
     * and 2131427824.
     */
    public static final int pin = 2131427825;
    public static final int position = 2131427826;
    public static final int postLayout = 2131427827;
    public static final int pressed = 2131427828;
    /**
     * progress_circular is 2131427830; progressBar from the static block takes 2131427829 just
     * before it.
     */
    public static final int progress_circular = 2131427830;
    public static final int progress_horizontal = 2131427831;
    public static final int radio = 2131427832;
    public static final int ratio = 2131427833;
    public static final int rectangles = 2131427834;
    /**
     * resolution is 2131427838 because recyclerView, redoBtn and resetBtn from the static block
     * take 2131427835 to 2131427837.
     */
    public static final int resolution = 2131427838;
    public static final int restore_all = 2131427839;
    public static final int reverseSawtooth = 2131427840;
    public static final int right = 2131427841;
    public static final int right_icon = 2131427842;
    public static final int right_side = 2131427843;
    /**
     * rounded is 2131427846 because rootLayout and rootView from the static block hold 2131427844
     * and 2131427845.
     */
    public static final int rounded = 2131427846;
    public static final int sans = 2131427847;
    /**
     * save_non_transition_alpha is 2131427849 because saveBtn from the static block, at
     * 2131427848, sorts first.
     */
    public static final int save_non_transition_alpha = 2131427849;
    public static final int save_overlay_view = 2131427850;
    public static final int sawtooth = 2131427851;
    public static final int scale = 2131427852;
    public static final int screen = 2131427853;
    public static final int scroll = 2131427854;
    public static final int scrollIndicatorDown = 2131427855;
    public static final int scrollIndicatorUp = 2131427856;
    public static final int scrollView = 2131427857;
    public static final int scrollable = 2131427858;
    /**
     * The sdk_ names run from 2131427859 to 2131427868, and the search_ names continue at
     * 2131427869.
     */
    public static final int sdk_auth_dropdown_layout = 2131427859;
    public static final int sdk_auth_logout_btn = 2131427860;
    public static final int sdk_auth_signin_btn = 2131427861;
    public static final int sdk_auth_signup_btn = 2131427862;
    public static final int sdk_auth_signup_textview = 2131427863;
    public static final int sdk_auth_title_textview = 2131427864;
    public static final int sdk_signed_adobeid_label_textview = 2131427865;
    public static final int sdk_signed_dropdown = 2131427866;
    public static final int sdk_signed_email_textview = 2131427867;
    public static final int sdk_signed_profile_pic_imageview = 2131427868;
    public static final int search_badge = 2131427869;
    public static final int search_bar = 2131427870;
    public static final int search_button = 2131427871;
    public static final int search_close_btn = 2131427872;
    public static final int search_edit_frame = 2131427873;
    public static final int search_go_btn = 2131427874;
    public static final int search_mag_icon = 2131427875;
    public static final int search_plate = 2131427876;
    public static final int search_src_text = 2131427877;
    public static final int search_voice_btn = 2131427878;
    public static final int select_dialog_listview = 2131427879;
    public static final int selected = 2131427880;
    public static final int serif = 2131427881;
    public static final int shortcut = 2131427882;
    public static final int showCustom = 2131427883;
    public static final int showHome = 2131427884;
    public static final int showTitle = 2131427885;
    public static final int signed_dropdown = 2131427886;
    public static final int sin = 2131427887;
    public static final int skipCollapsed = 2131427888;
    public static final int slide = 2131427889;
    public static final int smallLabel = 2131427890;
    public static final int snackbar_action = 2131427891;
    public static final int snackbar_text = 2131427892;
    public static final int snap = 2131427893;
    public static final int snapMargins = 2131427894;
    public static final int spacer = 2131427895;
    public static final int spline = 2131427896;
    public static final int split_action_bar = 2131427897;
    public static final int spread = 2131427898;
    public static final int spread_inside = 2131427899;
    public static final int square = 2131427900;
    public static final int src_atop = 2131427901;
    public static final int src_in = 2131427902;
    public static final int src_over = 2131427903;
    public static final int standard = 2131427904;
    public static final int start = 2131427905;
    public static final int startHorizontal = 2131427906;
    public static final int startVertical = 2131427907;
    public static final int staticLayout = 2131427908;
    public static final int staticPostLayout = 2131427909;
    public static final int status_bar_latest_event_content = 2131427910;
    public static final int statusbarutil_fake_status_bar_view = 2131427911;
    public static final int statusbarutil_translucent_view = 2131427912;
    public static final int stop = 2131427913;
    public static final int stretch = 2131427914;
    public static final int submenuarrow = 2131427915;
    public static final int submit_area = 2131427916;
    /**
     * switcher is 2131427918 because switchCameraBtn from the static block takes 2131427917;
     * "switchC" sorts before "switche".
     */
    public static final int switcher = 2131427918;
    public static final int tabMode = 2131427919;
    /**
     * The tag_ names form one run from 2131427920 to 2131427927.
     */
    public static final int tag_accessibility_actions = 2131427920;
    public static final int tag_accessibility_clickable_spans = 2131427921;
    public static final int tag_accessibility_heading = 2131427922;
    public static final int tag_accessibility_pane_title = 2131427923;
    public static final int tag_screen_reader_focusable = 2131427924;
    public static final int tag_transition_group = 2131427925;
    public static final int tag_unhandled_key_event_manager = 2131427926;
    public static final int tag_unhandled_key_listeners = 2131427927;
    public static final int test_checkbox_android_button_tint = 2131427928;
    public static final int test_checkbox_app_button_tint = 2131427929;
    public static final int text = 2131427930;
    public static final int text2 = 2131427931;
    public static final int textEnd = 2131427932;
    public static final int textSpacerNoButtons = 2131427933;
    public static final int textSpacerNoTitle = 2131427934;
    public static final int textStart = 2131427935;
    public static final int textView = 2131427936;
    public static final int text_container = 2131427937;
    public static final int text_input_end_icon = 2131427938;
    public static final int text_input_start_icon = 2131427939;
    public static final int textinput_counter = 2131427940;
    public static final int textinput_error = 2131427941;
    public static final int textinput_helper_text = 2131427942;
    public static final int time = 2131427943;
    /**
     * titleDividerNoCustom is 2131427945 because title, set in the static block, is a prefix of it
     * and takes 2131427944.
     */
    public static final int titleDividerNoCustom = 2131427945;
    public static final int title_template = 2131427946;
    public static final int toggle = 2131427947;
    /**
     * toolbar_auth_button is 2131427950 because toolbar (2131427948) and toolbarTitle (2131427949)
     * from the static block sort first.
     */
    public static final int toolbar_auth_button = 2131427950;
    public static final int top = 2131427951;
    public static final int topPanel = 2131427952;
    public static final int touch_outside = 2131427953;
    public static final int transitionToEnd = 2131427954;
    public static final int transitionToStart = 2131427955;
    public static final int transition_current_scene = 2131427956;
    public static final int transition_layout_save = 2131427957;
    public static final int transition_position = 2131427958;
    public static final int transition_scene_layoutid_cache = 2131427959;
    public static final int transition_transform = 2131427960;
    public static final int triangle = 2131427961;
    /**
     * ttlm_container_id at 2131427962 is followed by tutorialLayout (static block, 2131427963);
     * unchecked below is 2131427964, and undoBtn takes 2131427965 before uniform.
     */
    public static final int ttlm_container_id = 2131427962;
    public static final int unchecked = 2131427964;
    public static final int uniform = 2131427966;
    public static final int unlabeled = 2131427967;
    public static final int up = 2131427968;
    public static final int upper = 2131427969;
    public static final int useLogo = 2131427970;
    /**
     * view_animator is 2131427972 because viewPager from the static block takes 2131427971.
     */
    public static final int view_animator = 2131427972;
    public static final int view_offset_helper = 2131427973;
    public static final int visible = 2131427974;
    public static final int width = 2131427975;
    public static final int withText = 2131427976;
    public static final int wrap = 2131427977;
    /**
     * wrap_content holds 2131427978, the largest value in the class; no static-block value exceeds
     * it.
     */
    public static final int wrap_content = 2131427978;

    // Assigned in the static block below, so these are not compile-time constants
    public static final int homeBtn;
    /**
     * Each of these blank finals must be assigned exactly once in the static block, or javac
     * rejects the class. Their values are read from this class at run time instead of being copied
     * into callers, so the first read initializes ViewIds and runs the block. They also can't be
     * used as switch case labels.
     */
    public static final int openGalleryBtn;
    public static final int photoList;
    public static final int photoNumber;
    public static final int parentSlidingLayout;
    public static final int lastPhoto;
    public static final int tutorialLayout;
    public static final int albumTitle;
    public static final int albumName;
    public static final int albumListRecyclerView;
    public static final int filterBottomSheet;
    public static final int filterName;
    public static final int filterBtn;

    /**
     * Declaration order in this group is not value order: intensityBar is 2131427719 while
     * bottomLayout, declared two lines later, is 2131427558. Only the static-block assignment
     * decides each number.
     */
    public static final int intensityBar;
    public static final int intensityLayout;
    public static final int bottomLayout;
    public static final int filterSectionTabLayout;
    public static final int resetBtn;
    public static final int saveBtn;
    /**
     * title (2131427944) is separate from the constant titleDividerNoCustom and from toolbarTitle,
     * which is assigned 2131427949 below.
     */
    public static final int title;
    public static final int rootLayout;
    public static final int viewPager;
    public static final int dismissBtn;
    public static final int rootView;
    public static final int toolbarTitle;
    public static final int emptyView;
    public static final int deleteBtn;
    public static final int changeAlbumBtn;
    public static final int recyclerView;
    public static final int aviaryBtn;
    public static final int arrowIndicator;
    public static final int backBtn;
    public static final int infoBtn;
    public static final int captureBtn;
    public static final int closeBtn;
    public static final int switchCameraBtn;
    public static final int compareBtn;
    public static final int collageBtn;
    public static final int liquifyBtn;
    /**
     * progressBar here is 2131427829, not the 2131427422 of the constant ProgressBar declared
     * above; the two names differ only in case.
     */
    public static final int progressBar;
    public static final int checkOverlayLayout;
    public static final int collageViewGroup;
    public static final int bannerView;
    public static final int cardView;
    public static final int undoBtn;
    /**
     * imageView (2131427715) is unrelated to the constant ImageView01 to ImageView07 values
     * (2131427396 to 2131427402).
     */
    public static final int imageView;
    public static final int redoBtn;
    public static final int toolbar;
    public static final int cameraView;

    static {
        // Runs once, during class initialization. The assignments go in name order rather than
        // declaration order, which is allowed because no field is read in between. These first
        // three take 2131427527 to 2131427529, the slots between adobe_csdk_proxy_warningMsg and
        // alertTitle.
        albumListRecyclerView = 2131427527;
        albumName = 2131427528;
        albumTitle = 2131427529;
        arrowIndicator = 2131427537;
        aviaryBtn = 2131427545;
        backBtn = 2131427547;
        bannerView = 2131427550;
        bottomLayout = 2131427558;
        // cameraView takes 2131427570, the single slot between buttonPanel and cancel_action.
        cameraView = 2131427570;
        captureBtn = 2131427573;
        cardView = 2131427574;
        changeAlbumBtn = 2131427580;
        checkOverlayLayout = 2131427581;
        // closeBtn, collageBtn and collageViewGroup take three consecutive values, 2131427590 to
        // 2131427592, between clip_vertical and collapseActionView.
        closeBtn = 2131427590;
        collageBtn = 2131427591;
        collageViewGroup = 2131427592;
        compareBtn = 2131427599;
        deleteBtn = 2131427617;
        dismissBtn = 2131427632;
        emptyView = 2131427655;
        // These four filter fields take 2131427676 to 2131427679, a block of four between filled
        // and filterViewTabTrip.
        filterBottomSheet = 2131427676;
        filterBtn = 2131427677;
        filterName = 2131427678;
        filterSectionTabLayout = 2131427679;
        homeBtn = 2131427704;
        imageView = 2131427715;
        infoBtn = 2131427718;
        // intensityBar and intensityLayout follow infoBtn at 2131427719 and 2131427720, just below
        // invisible at 2131427721.
        intensityBar = 2131427719;
        intensityLayout = 2131427720;
        lastPhoto = 2131427729;
        liquifyBtn = 2131427737;
        openGalleryBtn = 2131427808;
        parentSlidingLayout = 2131427816;
        photoList = 2131427823;
        photoNumber = 2131427824;
        progressBar = 2131427829;
        // recyclerView, redoBtn and resetBtn take 2131427835 to 2131427837, between rectangles and
        // resolution.
        recyclerView = 2131427835;
        redoBtn = 2131427836;
        resetBtn = 2131427837;
        rootLayout = 2131427844;
        rootView = 2131427845;
        saveBtn = 2131427848;
        switchCameraBtn = 2131427917;
        title = 2131427944;
        // toolbar and toolbarTitle take 2131427948 and 2131427949, just below toolbar_auth_button
        // at 2131427950.
        toolbar = 2131427948;
        toolbarTitle = 2131427949;
        tutorialLayout = 2131427963;
        undoBtn = 2131427965;
        // viewPager gets 2131427971, the largest value in this group, just below view_animator.
        viewPager = 2131427971;
    }
}
