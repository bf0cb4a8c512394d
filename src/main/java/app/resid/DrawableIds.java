/*
 * Holds one public static int per named drawable entry, so other code can refer to a drawable by
 * field name instead of by a literal number. The class has no methods and no shared logic; each
 * field is read on its own wherever a drawable identifier is needed. Fields are listed in
 * lexicographic order of their names, and in that order their values strictly increase, so no two
 * fields share a value. The values are not contiguous: several runs are consecutive, but gaps
 * appear between many neighbours. None of the fields is final, so each read takes whatever value
 * the field holds at that moment.
 */
package app.resid;

/**
 * Declared abstract with no constructor written, so it cannot be instantiated directly and is used
 * only through its static fields. Because the fields are not final, Java does not treat them as
 * compile-time constants. They cannot be case labels in a switch, and other classes read them at
 * runtime rather than copying the number in when they are compiled. An assignment anywhere in the
 * program changes what every later reader sees.
 */
public abstract class DrawableIds {
    /**
     * First entry and lowest value, 2131230849. Every later field in this class is larger, and the
     * last one is 2131231576.
     */
    public static int ad_bg = 2131230849;
    public static int ad_icon_bg = 2131230850;
    public static int ad_native_bg_dark = 2131230851;
    public static int ad_text_bg = 2131230852;
    /**
     * Neighbours in name order are not always one apart. Here ad_text_bg is 2131230852 and this
     * field is 2131230899, a gap of 47. Code that reaches a neighbouring drawable by adding 1 to
     * an identifier will not get the field listed next.
     */
    public static int anim_dark_guide = 2131230899;
    public static int bg_ad_button = 2131230989;
    public static int bg_ad_icon = 2131230990;
    public static int bg_ai_write_button = 2131230991;
    public static int bg_button_gradient = 2131230992;
    public static int bg_guide_fragment = 2131230995;
    public static int bg_guide_fragment_start_email = 2131230997;
    public static int bg_include_quoted_button = 2131230998;
    public static int bg_large_btn_in_dlg = 2131230999;
    /**
     * This value and bg_notification_10 (2131231005) differ by 5, although their names differ only
     * in the prefix, so the suffix _10 carries no numeric link between them.
     */
    public static int bg_loginnotification_10 = 2131231000;
    public static int bg_notification_10 = 2131231005;
    public static int bg_notification_permission_dialog = 2131231006;
    public static int bg_notification_small_circle = 2131231007;
    public static int bg_rate_us = 2131231008;
    public static int bg_rate_us_dlg = 2131231009;
    public static int bg_rate_us_top_bg = 2131231010;
    public static int bg_search_view = 2131231012;
    public static int bg_set_launcher_fragment = 2131231013;
    public static int bg_set_launcher_from_bg = 2131231014;
    public static int bg_white_shadow = 2131231015;
    public static int blue_circle_bg = 2131231016;
    public static int btn_button_notification_gradient = 2131231017;
    public static int btn_check_star = 2131231018;
    public static int btn_check_star_detail = 2131231019;
    public static int btn_check_star_list = 2131231020;
    /**
     * The three btn_common_ fields run consecutively from 2131231026 to 2131231028. The
     * btn_dialog_ group after them continues without a gap up to 2131231033.
     */
    public static int btn_common_disabled = 2131231026;
    public static int btn_common_normal = 2131231027;
    public static int btn_common_pressed = 2131231028;
    public static int btn_dialog = 2131231029;
    public static int btn_dialog_disable = 2131231030;
    public static int btn_dialog_normal = 2131231031;
    public static int btn_dialog_pressed = 2131231032;
    public static int btn_dialog_selected = 2131231033;
    public static int btn_drive_mode_checkbox = 2131231034;
    public static int btn_edit = 2131231035;
    public static int btn_edit_disable = 2131231036;
    public static int btn_edit_normal = 2131231037;
    public static int btn_edit_pressed = 2131231038;
    public static int btn_edit_selected = 2131231039;
    /**
     * The five btn_google_signin_dark fields take the consecutive values 2131231040 through
     * 2131231044, in the order base, disabled, focus, normal, pressed. That order is alphabetical,
     * not an order of states.
     */
    public static int btn_google_signin_dark = 2131231040;
    public static int btn_google_signin_dark_disabled = 2131231041;
    public static int btn_google_signin_dark_focus = 2131231042;
    public static int btn_google_signin_dark_normal = 2131231043;
    public static int btn_google_signin_dark_pressed = 2131231044;
    public static int btn_gray_bg = 2131231045;
    public static int btn_notification_long = 2131231049;
    public static int bullet_point_negative = 2131231055;
    public static int bullet_point_neutral = 2131231056;
    public static int bullet_point_positive = 2131231057;
    public static int button_aiwrite_insert = 2131231058;
    public static int button_notification_gradient = 2131231059;
    public static int cleaner_bg_view = 2131231061;
    public static int compatibility = 2131231109;
    public static int contact_permission_dialog = 2131231110;
    public static int dialog_loading = 2131231116;
    public static int divider_horizontal_email = 2131231117;
    public static int drawer_account_fallback = 2131231118;
    public static int drawer_header_background = 2131231119;
    public static int email_foreground = 2131231120;
    public static int email_list_empty = 2131231121;
    /**
     * The guide fields are sorted as text, not by number, so guide1, guide10 … guide19 come before
     * guide2. For that reason guide1 + 1 gives 2131231127, which is guide10, not guide2. To pick
     * guide k by index, look up the named field (or build a table of fields) rather than adding k
     * - 1 to guide1.
     */
    public static int guide1 = 2131231126;
    public static int guide10 = 2131231127;
    public static int guide11 = 2131231128;
    public static int guide12 = 2131231129;
    public static int guide13 = 2131231130;
    public static int guide14 = 2131231131;
    public static int guide15 = 2131231132;
    public static int guide16 = 2131231133;
    public static int guide17 = 2131231134;
    public static int guide18 = 2131231135;
    public static int guide19 = 2131231136;
    /**
     * Worked position: guide2 comes after guide1 and guide10 through guide19, so it is the twelfth
     * guide field, and its value is 2131231126 + 11 = 2131231137.
     */
    public static int guide2 = 2131231137;
    public static int guide20 = 2131231138;
    public static int guide21 = 2131231139;
    public static int guide22 = 2131231140;
    public static int guide23 = 2131231141;
    public static int guide24 = 2131231142;
    public static int guide25 = 2131231143;
    public static int guide3 = 2131231144;
    public static int guide4 = 2131231145;
    public static int guide5 = 2131231146;
    public static int guide6 = 2131231147;
    public static int guide7 = 2131231148;
    public static int guide8 = 2131231149;
    /**
     * Last of the guide run. The 25 fields guide1 through guide9 fill 2131231126 to 2131231150
     * with no gap, and guide_compose_btn continues at 2131231151.
     */
    public static int guide9 = 2131231150;
    public static int guide_compose_btn = 2131231151;
    public static int ic_account = 2131231152;
    public static int ic_account_color = 2131231153;
    public static int ic_account_plus = 2131231154;
    public static int ic_action_request_read_receipt_dark = 2131231157;
    public static int ic_action_request_read_receipt_light = 2131231158;
    public static int ic_add_account = 2131231159;
    public static int ic_ai_check_down = 2131231160;
    public static int ic_ai_compose = 2131231161;
    public static int ic_ai_error = 2131231162;
    public static int ic_ai_in = 2131231163;
    public static int ic_ai_load = 2131231164;
    public static int ic_ai_network = 2131231165;
    public static int ic_ai_out = 2131231166;
    public static int ic_ai_regenerate = 2131231167;
    public static int ic_alert_octagon = 2131231168;
    public static int ic_archive = 2131231169;
    public static int ic_archive_black = 2131231170;
    public static int ic_arrow_back = 2131231171;
    public static int ic_arrow_up_down = 2131231174;
    public static int ic_attachment = 2131231175;
    public static int ic_attachment_black = 2131231176;
    public static int ic_attachment_generic = 2131231177;
    public static int ic_attachment_image = 2131231178;
    public static int ic_blue_fail_select = 2131231179;
    public static int ic_blue_seed_loading = 2131231180;
    public static int ic_blue_send_select = 2131231181;
    public static int ic_bracket_left = 2131231182;
    public static int ic_bracket_right = 2131231183;
    public static int ic_bug = 2131231184;
    /**
     * The value jumps by 7 from ic_bug (2131231184) to 2131231191. In this class, a missing number
     * between two fields does not match any field here.
     */
    public static int ic_check_black_24dp = 2131231191;
    public static int ic_check_circle = 2131231192;
    public static int ic_check_circle_large = 2131231193;
    public static int ic_chevron_down = 2131231194;
    public static int ic_chevron_right = 2131231196;
    public static int ic_chevron_right_black_24dp = 2131231197;
    public static int ic_chevron_up = 2131231199;
    public static int ic_clear = 2131231200;
    public static int ic_close = 2131231203;
    public static int ic_close_black = 2131231204;
    public static int ic_close_black_24dp = 2131231205;
    public static int ic_close_black_grey = 2131231206;
    public static int ic_code = 2131231207;
    public static int ic_cog = 2131231208;
    public static int ic_compose_down_grey = 2131231209;
    public static int ic_compose_more = 2131231210;
    public static int ic_contact_picture = 2131231211;
    public static int ic_content_copy = 2131231212;
    public static int ic_delete_outline_black = 2131231213;
    public static int ic_description = 2131231214;
    public static int ic_dislike_filled = 2131231215;
    public static int ic_dislike_outline = 2131231216;
    public static int ic_download = 2131231217;
    public static int ic_drafts_folder = 2131231218;
    public static int ic_drag_handle = 2131231219;
    public static int ic_dropdown_collapse = 2131231220;
    public static int ic_dropdown_expand = 2131231221;
    public static int ic_edit_compose = 2131231222;
    public static int ic_edit_compose_white = 2131231223;
    public static int ic_enter_text = 2131231224;
    public static int ic_envelope = 2131231225;
    public static int ic_error = 2131231226;
    public static int ic_export = 2131231227;
    public static int ic_file_upload = 2131231228;
    public static int ic_floppy = 2131231229;
    public static int ic_folder = 2131231230;
    public static int ic_folder_magnify = 2131231231;
    public static int ic_folder_search_black = 2131231232;
    public static int ic_forum = 2131231233;
    public static int ic_forward = 2131231234;
    public static int ic_green_check = 2131231235;
    public static int ic_grey_delete = 2131231236;
    public static int ic_grey_five_star = 2131231237;
    public static int ic_grey_sms_shape = 2131231238;
    public static int ic_help = 2131231239;
    public static int ic_import = 2131231240;
    public static int ic_import_status = 2131231241;
    public static int ic_inbox = 2131231242;
    public static int ic_inbox_multiple = 2131231243;
    public static int ic_info = 2131231244;
    public static int ic_item_uncheck = 2131231245;
    public static int ic_key = 2131231246;
    /**
     * A gap of 5 from ic_key (2131231246) is followed by another gap of 2 before ic_like_filled
     * (2131231253). This stretch cannot be walked by stepping one at a time either.
     */
    public static int ic_launcher_monochrome = 2131231251;
    public static int ic_like_filled = 2131231253;
    public static int ic_like_outline = 2131231254;
    public static int ic_link = 2131231255;
    public static int ic_list_search = 2131231256;
    public static int ic_login = 2131231257;
    public static int ic_login_others = 2131231258;
    public static int ic_magnify = 2131231262;
    public static int ic_magnify_cloud = 2131231263;
    public static int ic_mail_loading = 2131231264;
    public static int ic_mail_outline_black = 2131231265;
    public static int ic_mail_outline_white = 2131231266;
    public static int ic_mail_selected = 2131231267;
    public static int ic_mark_new = 2131231268;
    public static int ic_mastodon = 2131231269;
    public static int ic_menu = 2131231270;
    public static int ic_messagelist_answered = 2131231271;
    public static int ic_messagelist_answered_forwarded = 2131231272;
    public static int ic_messagelist_attachment = 2131231273;
    public static int ic_messagelist_attachment_light = 2131231274;
    public static int ic_messagelist_forwarded = 2131231275;
    public static int ic_move_to_folder = 2131231276;
    public static int ic_not_imported = 2131231284;
    public static int ic_notification_bar_close_black_grey = 2131231285;
    public static int ic_notification_grant_banner = 2131231286;
    public static int ic_notifications = 2131231287;
    public static int ic_open_book = 2131231288;
    public static int ic_open_mail_outline_black = 2131231289;
    public static int ic_opened_envelope = 2131231290;
    public static int ic_outbox = 2131231291;
    public static int ic_pencil = 2131231292;
    public static int ic_people = 2131231293;
    public static int ic_person_plus = 2131231294;
    public static int ic_plus = 2131231295;
    public static int ic_popup_close = 2131231296;
    public static int ic_popup_notice = 2131231297;
    public static int ic_preferences_check_mail = 2131231298;
    public static int ic_preferences_crypto = 2131231299;
    public static int ic_push_notification = 2131231300;
    public static int ic_quoted_delete = 2131231301;
    public static int ic_quoted_edit = 2131231302;
    public static int ic_refresh = 2131231303;
    public static int ic_reply = 2131231304;
    public static int ic_reply_all = 2131231305;
    public static int ic_right = 2131231306;
    public static int ic_search = 2131231307;
    public static int ic_search_mic = 2131231309;
    public static int ic_select_all = 2131231310;
    public static int ic_send = 2131231311;
    public static int ic_setting_rateus = 2131231312;
    public static int ic_settings_cup = 2131231313;
    public static int ic_settings_display = 2131231314;
    public static int ic_settings_fetching = 2131231315;
    public static int ic_settings_interaction = 2131231316;
    public static int ic_settings_network = 2131231317;
    public static int ic_settings_nitification = 2131231318;
    public static int ic_settings_search = 2131231319;
    public static int ic_settings_select_blue = 2131231320;
    public static int ic_settings_select_grey = 2131231321;
    public static int ic_settings_send = 2131231322;
    public static int ic_share_light = 2131231323;
    public static int ic_shield = 2131231324;
    public static int ic_sidebar_custom_mail = 2131231325;
    public static int ic_sidebar_delete = 2131231326;
    public static int ic_sidebar_draft = 2131231327;
    public static int ic_sidebar_folder = 2131231328;
    public static int ic_sidebar_inbox = 2131231329;
    public static int ic_sidebar_inboxprimary = 2131231330;
    public static int ic_sidebar_junk = 2131231331;
    public static int ic_sidebar_others = 2131231332;
    public static int ic_sidebar_outbox = 2131231333;
    public static int ic_sidebar_primary = 2131231334;
    public static int ic_sidebar_request_delete = 2131231335;
    public static int ic_sidebar_send = 2131231336;
    public static int ic_sidebar_settings = 2131231337;
    public static int ic_sidebar_star = 2131231338;
    public static int ic_sidebar_star_grey = 2131231339;
    public static int ic_sidebar_theme = 2131231340;
    public static int ic_sort = 2131231341;
    /**
     * The four star icons run consecutively from 2131231342 to 2131231345. Their order follows the
     * names, not any visual ordering.
     */
    public static int ic_star = 2131231342;
    public static int ic_star_blue_round = 2131231343;
    public static int ic_star_border = 2131231344;
    public static int ic_star_outline_round = 2131231345;
    public static int ic_status_corner = 2131231346;
    public static int ic_touch = 2131231347;
    public static int ic_trash_can = 2131231348;
    public static int ic_tv = 2131231349;
    public static int ic_twitter = 2131231350;
    public static int ic_unread_dot = 2131231351;
    public static int ic_unread_widget = 2131231352;
    public static int ic_unread_widget_selected = 2131231353;
    public static int ic_visibility = 2131231354;
    public static int ic_white_mail_notification = 2131231355;
    public static int ic_white_mail_notification_mi = 2131231356;
    public static int ic_white_open_notification = 2131231357;
    public static int ic_white_open_notification_mi = 2131231358;
    public static int ic_yel_five_star = 2131231359;
    public static int img_ai_guide = 2131231360;
    public static int img_ai_guide_horn = 2131231361;
    public static int img_apply = 2131231362;
    public static int img_bg_keep_using = 2131231363;
    public static int img_bg_setup = 2131231366;
    public static int img_empty_email = 2131231367;
    public static int img_gmail_logo = 2131231368;
    public static int img_google = 2131231369;
    public static int img_loading = 2131231370;
    public static int img_mail_loading = 2131231371;
    public static int img_notification_email = 2131231372;
    public static int img_notification_email_small = 2131231373;
    public static int img_outlook = 2131231374;
    public static int img_outlook_logo = 2131231375;
    public static int img_pages_button = 2131231376;
    public static int img_rate_us = 2131231377;
    public static int img_swipe_finger = 2131231378;
    public static int img_tick = 2131231379;
    public static int img_yahoo = 2131231380;
    public static int login_exit_cancel_bg = 2131231382;
    public static int login_exit_exit_bg = 2131231383;
    public static int login_top_bg = 2131231384;
    public static int mail_account_bg = 2131231396;
    public static int native_ad_action_btn_bg = 2131231466;
    public static int native_ad_compose_btn_bg = 2131231467;
    public static int notification_action_archive = 2131231469;
    public static int notification_action_delete = 2131231471;
    public static int notification_action_mark_as_read = 2131231472;
    public static int notification_action_mark_as_spam = 2131231473;
    public static int notification_action_reply = 2131231474;
    public static int notification_bg = 2131231475;
    public static int notification_circle_bg = 2131231481;
    public static int notification_common_green_btn_long = 2131231482;
    /**
     * The two suffixed variants directly follow notification_common_green_btn_long: the base is
     * 2131231482, __0 is 2131231483 and __1 is 2131231484.
     */
    public static int notification_common_green_btn_long__0 = 2131231483;
    public static int notification_common_green_btn_long__1 = 2131231484;
    public static int notification_delete = 2131231485;
    public static int notification_icon_check_mail = 2131231487;
    /**
     * The six anim_ fields are consecutive, so for i from 0 to 5,
     * notification_icon_check_mail_anim_0 + i equals the field with suffix i. For example,
     * 2131231488 + 3 = 2131231491, which is anim_3. Any i outside 0 to 5 gives a number that
     * belongs to notification_icon_check_mail or notification_icon_warning, or to no field.
     */
    public static int notification_icon_check_mail_anim_0 = 2131231488;
    public static int notification_icon_check_mail_anim_1 = 2131231489;
    public static int notification_icon_check_mail_anim_2 = 2131231490;
    public static int notification_icon_check_mail_anim_3 = 2131231491;
    public static int notification_icon_check_mail_anim_4 = 2131231492;
    public static int notification_icon_check_mail_anim_5 = 2131231493;
    public static int notification_icon_warning = 2131231494;
    public static int notification_long = 2131231495;
    public static int pb_bg = 2131231516;
    public static int preview_unread_widget = 2131231519;
    public static int progress_bar_ai_load = 2131231520;
    public static int rounded_corners = 2131231521;
    public static int shadow_1 = 2131231528;
    public static int shadow_2 = 2131231529;
    public static int shape_account_dialog_bg = 2131231530;
    public static int shape_bg_ai_button = 2131231531;
    public static int shape_bg_ai_enter_text = 2131231532;
    public static int shape_bg_ai_guide = 2131231533;
    public static int shape_bg_check_text = 2131231534;
    public static int shape_bg_dialog_ai_check = 2131231535;
    public static int shape_bg_dot = 2131231536;
    public static int shape_bg_list_search = 2131231537;
    public static int shape_bg_login_in_big = 2131231538;
    public static int shape_bg_login_in_small = 2131231539;
    public static int shape_bg_notification_permission = 2131231540;
    public static int shape_bg_open_notification = 2131231541;
    public static int shape_bg_start_button = 2131231543;
    public static int shape_dialog_bg = 2131231544;
    public static int shape_disposable_set_launcher_dialog_bg = 2131231545;
    public static int shape_disposable_set_launcher_dialog_btn_bg = 2131231546;
    public static int shape_drawer_folder_selected = 2131231547;
    public static int shape_drawer_folder_unselected = 2131231548;
    public static int shape_flash_bar = 2131231549;
    public static int shape_gray_normal = 2131231550;
    public static int shape_gray_press = 2131231551;
    public static int shape_ic_edit_cursor = 2131231552;
    public static int shape_login_bg = 2131231553;
    public static int shape_login_item_bg = 2131231554;
    public static int shape_message_item = 2131231555;
    public static int shape_message_selected_item = 2131231556;
    public static int shape_search_edit_cursor = 2131231557;
    public static int shape_send_status_bg = 2131231558;
    public static int sign_background = 2131231559;
    public static int status_dots = 2131231560;
    /**
     * status_dots_1 to status_dots_3 are consecutive, 2131231561 to 2131231563, and directly
     * follow status_dots at 2131231560. The base field plus n therefore gives status_dots_n for n
     * from 1 to 3.
     */
    public static int status_dots_1 = 2131231561;
    public static int status_dots_2 = 2131231562;
    public static int status_dots_3 = 2131231563;
    public static int status_lock = 2131231564;
    public static int status_lock_disabled = 2131231565;
    /**
     * The status_lock_ group is consecutive from 2131231564 to 2131231570. Because of alphabetical
     * order, status_lock_disabled_dots_1 sits between status_lock_disabled and status_lock_dots_2,
     * so the dots suffixes are not adjacent to each other.
     */
    public static int status_lock_disabled_dots_1 = 2131231566;
    public static int status_lock_dots_2 = 2131231567;
    public static int status_lock_dots_3 = 2131231568;
    public static int status_lock_error = 2131231569;
    public static int status_lock_unknown = 2131231570;
    public static int status_signature = 2131231571;
    public static int status_signature_dots_3 = 2131231572;
    public static int status_signature_unknown = 2131231573;
    public static int thread_count_box_dark = 2131231575;
    /**
     * Last entry and highest value in this class, 2131231576. It is still far below the lowest
     * value in LayoutIds.
     */
    public static int thread_count_box_light = 2131231576;
}
