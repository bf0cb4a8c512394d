/*
 * Holds a flat table of named int values as public static fields with no methods, so every use is
 * a direct static read such as DrawableIds.abc_vector_test. The values are all distinct and rise
 * strictly down the list, from 2131230770 at the top to 2131231579 at the bottom, in contiguous
 * runs separated by skipped numbers. No field is computed from another; each number comes only
 * from its own initializer, which runs when the class is first initialized. The fields are not
 * final, so they are mutable statics rather than compile-time constants, and a write to one is
 * seen by every later reader.
 */
package app.drawables;

/**
 * Declared abstract and given only static members, so callers never need an instance; the compiler
 * rejects new DrawableIds(), although a subclass could still be declared and would share the same
 * static fields.
 */
public abstract class DrawableIds {

    /**
     * Opens a run of 79 consecutive values that ends at abc_vector_test: 2131230848 minus
     * 2131230770 is 78, and adding one for this first field gives 79, which matches the 79 abc_
     * fields from here down to the line before the first admob_ field. Because the fields are not
     * final, reading any one of them triggers initialization of the whole class, so all values are
     * assigned before the first read returns.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static int abc_action_bar_item_background_material = 2131230771;
    public static int abc_btn_borderless_material = 2131230772;
    public static int abc_btn_check_material = 2131230773;
    /**
     * Since none of these fields is final, none is a constant expression, and Java does not allow
     * it as a switch case label; code that branches on one of these values has to compare with ==
     * in an if chain, for example value == DrawableIds.abc_btn_check_material_anim.
     */
    public static int abc_btn_check_material_anim = 2131230774;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230775;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230776;
    public static int abc_btn_colored_material = 2131230777;
    public static int abc_btn_default_mtrl_shape = 2131230778;
    public static int abc_btn_radio_material = 2131230779;
    public static int abc_btn_radio_material_anim = 2131230780;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230781;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230782;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
    public static int abc_cab_background_internal_bg = 2131230785;
    public static int abc_cab_background_top_material = 2131230786;
    public static int abc_cab_background_top_mtrl_alpha = 2131230787;
    public static int abc_control_background_material = 2131230788;
    public static int abc_dialog_material_background = 2131230789;
    public static int abc_edit_text_material = 2131230790;
    /**
     * Values inside a run step by exactly one per line, so the offset of a field from the start of
     * its run equals its line distance from the run's first field; abc_ic_ab_back_material at
     * 2131230791 is 21 lines and 21 numbers below abc_ab_share_pack_mtrl_alpha.
     */
    public static int abc_ic_ab_back_material = 2131230791;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    public static int abc_ic_clear_material = 2131230793;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static int abc_ic_go_search_api_material = 2131230795;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static int abc_ic_menu_overflow_material = 2131230798;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static int abc_ic_search_api_material = 2131230802;
    public static int abc_ic_voice_search_api_material = 2131230803;
    public static int abc_item_background_holo_dark = 2131230804;
    public static int abc_item_background_holo_light = 2131230805;
    public static int abc_list_divider_material = 2131230806;
    public static int abc_list_divider_mtrl_alpha = 2131230807;
    public static int abc_list_focused_holo = 2131230808;
    public static int abc_list_longpressed_holo = 2131230809;
    public static int abc_list_pressed_holo_dark = 2131230810;
    public static int abc_list_pressed_holo_light = 2131230811;
    public static int abc_list_selector_background_transition_holo_dark = 2131230812;
    public static int abc_list_selector_background_transition_holo_light = 2131230813;
    public static int abc_list_selector_disabled_holo_dark = 2131230814;
    public static int abc_list_selector_disabled_holo_light = 2131230815;
    public static int abc_list_selector_holo_dark = 2131230816;
    public static int abc_list_selector_holo_light = 2131230817;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static int abc_popup_background_mtrl_mult = 2131230819;
    public static int abc_ratingbar_indicator_material = 2131230820;
    public static int abc_ratingbar_material = 2131230821;
    public static int abc_ratingbar_small_material = 2131230822;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static int abc_scrubber_track_mtrl_alpha = 2131230827;
    public static int abc_seekbar_thumb_material = 2131230828;
    public static int abc_seekbar_tick_mark_material = 2131230829;
    public static int abc_seekbar_track_material = 2131230830;
    public static int abc_spinner_mtrl_am_alpha = 2131230831;
    public static int abc_spinner_textfield_background_material = 2131230832;
    public static int abc_star_black_48dp = 2131230833;
    public static int abc_star_half_black_48dp = 2131230834;
    public static int abc_switch_thumb_material = 2131230835;
    public static int abc_switch_track_mtrl_alpha = 2131230836;
    public static int abc_tab_indicator_material = 2131230837;
    public static int abc_tab_indicator_mtrl_alpha = 2131230838;
    public static int abc_text_cursor_material = 2131230839;
    public static int abc_text_select_handle_left_mtrl = 2131230840;
    public static int abc_text_select_handle_middle_mtrl = 2131230841;
    public static int abc_text_select_handle_right_mtrl = 2131230842;
    public static int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static int abc_textfield_default_mtrl_alpha = 2131230844;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static int abc_textfield_search_material = 2131230847;
    /**
     * abc_vector_test closes the first run; the next field jumps to 2131230853, so the four
     * numbers 2131230849 through 2131230852 belong to no field here, and a reverse lookup by value
     * over these fields would find nothing for them.
     */
    public static int abc_vector_test = 2131230848;
    /**
     * The two admob_ fields take 2131230853 and 2131230854, and the following al_exo_ run starts
     * directly at 2131230855 with no gap between them.
     */
    public static int admob_close_button_black_circle_white_cross = 2131230853;
    public static int admob_close_button_white_circle_black_cross = 2131230854;
    /**
     * Starts a run of 44 consecutive values, 2131230855 through 2131230898, that covers every
     * al_exo_ field; 2131230898 minus 2131230855 is 43, plus one for the first field.
     */
    public static int al_exo_controls_fastforward = 2131230855;
    public static int al_exo_controls_fullscreen_enter = 2131230856;
    public static int al_exo_controls_fullscreen_exit = 2131230857;
    public static int al_exo_controls_next = 2131230858;
    public static int al_exo_controls_pause = 2131230859;
    public static int al_exo_controls_play = 2131230860;
    public static int al_exo_controls_previous = 2131230861;
    public static int al_exo_controls_repeat_all = 2131230862;
    public static int al_exo_controls_repeat_off = 2131230863;
    public static int al_exo_controls_repeat_one = 2131230864;
    public static int al_exo_controls_rewind = 2131230865;
    public static int al_exo_controls_shuffle_off = 2131230866;
    public static int al_exo_controls_shuffle_on = 2131230867;
    public static int al_exo_controls_vr = 2131230868;
    public static int al_exo_notification_fastforward = 2131230869;
    public static int al_exo_notification_next = 2131230870;
    public static int al_exo_notification_pause = 2131230871;
    public static int al_exo_notification_play = 2131230872;
    public static int al_exo_notification_previous = 2131230873;
    public static int al_exo_notification_rewind = 2131230874;
    public static int al_exo_notification_small_icon = 2131230875;
    public static int al_exo_notification_stop = 2131230876;
    /**
     * The styled controls entries continue the same run without a gap, so
     * al_exo_styled_controls_audiotrack at 2131230877 sits exactly 22 above
     * al_exo_controls_fastforward at 2131230855.
     */
    public static int al_exo_styled_controls_audiotrack = 2131230877;
    public static int al_exo_styled_controls_check = 2131230878;
    public static int al_exo_styled_controls_fastforward = 2131230879;
    public static int al_exo_styled_controls_fullscreen_enter = 2131230880;
    public static int al_exo_styled_controls_fullscreen_exit = 2131230881;
    public static int al_exo_styled_controls_next = 2131230882;
    public static int al_exo_styled_controls_overflow_hide = 2131230883;
    public static int al_exo_styled_controls_overflow_show = 2131230884;
    public static int al_exo_styled_controls_pause = 2131230885;
    public static int al_exo_styled_controls_play = 2131230886;
    public static int al_exo_styled_controls_previous = 2131230887;
    public static int al_exo_styled_controls_repeat_all = 2131230888;
    public static int al_exo_styled_controls_repeat_off = 2131230889;
    public static int al_exo_styled_controls_repeat_one = 2131230890;
    public static int al_exo_styled_controls_rewind = 2131230891;
    public static int al_exo_styled_controls_settings = 2131230892;
    public static int al_exo_styled_controls_shuffle_off = 2131230893;
    public static int al_exo_styled_controls_shuffle_on = 2131230894;
    public static int al_exo_styled_controls_speed = 2131230895;
    public static int al_exo_styled_controls_subtitle_off = 2131230896;
    public static int al_exo_styled_controls_subtitle_on = 2131230897;
    public static int al_exo_styled_controls_vr = 2131230898;
    /**
     * Begins the longest run, 87 values from 2131230900 to 2131230986 with no gap, spanning every
     * applovin_ field; the single number 2131230899, between the last al_exo_ value and this one,
     * is held by no field.
     */
    public static int applovin_consent_flow_gdpr_flow_switch_thumb = 2131230900;
    public static int applovin_consent_flow_gdpr_flow_switch_track = 2131230901;
    public static int applovin_consent_flow_gdpr_positive_button_background = 2131230902;
    public static int applovin_consent_flow_gdpr_rounded_background = 2131230903;
    public static int applovin_creative_debugger_report_ad_rounded_button = 2131230904;
    public static int applovin_exo_edit_mode_logo = 2131230905;
    public static int applovin_exo_ic_audiotrack = 2131230906;
    public static int applovin_exo_ic_check = 2131230907;
    public static int applovin_exo_ic_chevron_left = 2131230908;
    public static int applovin_exo_ic_chevron_right = 2131230909;
    public static int applovin_exo_ic_default_album_image = 2131230910;
    public static int applovin_exo_ic_forward = 2131230911;
    public static int applovin_exo_ic_fullscreen_enter = 2131230912;
    public static int applovin_exo_ic_fullscreen_exit = 2131230913;
    public static int applovin_exo_ic_pause_circle_filled = 2131230914;
    public static int applovin_exo_ic_play_circle_filled = 2131230915;
    public static int applovin_exo_ic_rewind = 2131230916;
    public static int applovin_exo_ic_settings = 2131230917;
    public static int applovin_exo_ic_skip_next = 2131230918;
    public static int applovin_exo_ic_skip_previous = 2131230919;
    public static int applovin_exo_ic_speed = 2131230920;
    public static int applovin_exo_ic_subtitle_off = 2131230921;
    public static int applovin_exo_ic_subtitle_on = 2131230922;
    public static int applovin_exo_icon_circular_play = 2131230923;
    public static int applovin_exo_icon_fastforward = 2131230924;
    public static int applovin_exo_icon_fullscreen_enter = 2131230925;
    public static int applovin_exo_icon_fullscreen_exit = 2131230926;
    public static int applovin_exo_icon_next = 2131230927;
    public static int applovin_exo_icon_pause = 2131230928;
    public static int applovin_exo_icon_play = 2131230929;
    public static int applovin_exo_icon_previous = 2131230930;
    public static int applovin_exo_icon_repeat_all = 2131230931;
    public static int applovin_exo_icon_repeat_off = 2131230932;
    public static int applovin_exo_icon_repeat_one = 2131230933;
    public static int applovin_exo_icon_rewind = 2131230934;
    public static int applovin_exo_icon_shuffle_off = 2131230935;
    public static int applovin_exo_icon_shuffle_on = 2131230936;
    public static int applovin_exo_icon_stop = 2131230937;
    public static int applovin_exo_icon_vr = 2131230938;
    public static int applovin_exo_rounded_rectangle = 2131230939;
    public static int applovin_ic_baseline_add_circle_outline = 2131230940;
    public static int applovin_ic_check_mark_bordered = 2131230941;
    public static int applovin_ic_check_mark_borderless = 2131230942;
    public static int applovin_ic_disclosure_arrow = 2131230943;
    /**
     * The mediation entries stay inside the same run, one above the previous each time;
     * applovin_ic_mediation_adcolony at 2131230944 and applovin_ic_mediation_yandex at 2131230972
     * bound 29 names, since 2131230972 minus 2131230944 is 28, plus one.
     */
    public static int applovin_ic_mediation_adcolony = 2131230944;
    public static int applovin_ic_mediation_admob = 2131230945;
    public static int applovin_ic_mediation_amazon_marketplace = 2131230946;
    public static int applovin_ic_mediation_applovin = 2131230947;
    public static int applovin_ic_mediation_bidmachine = 2131230948;
    public static int applovin_ic_mediation_chartboost = 2131230949;
    public static int applovin_ic_mediation_criteo = 2131230950;
    public static int applovin_ic_mediation_facebook = 2131230951;
    public static int applovin_ic_mediation_fyber = 2131230952;
    public static int applovin_ic_mediation_google_ad_manager = 2131230953;
    public static int applovin_ic_mediation_hyprmx = 2131230954;
    public static int applovin_ic_mediation_inmobi = 2131230955;
    public static int applovin_ic_mediation_ironsource = 2131230956;
    public static int applovin_ic_mediation_line = 2131230957;
    public static int applovin_ic_mediation_maio = 2131230958;
    public static int applovin_ic_mediation_mintegral = 2131230959;
    public static int applovin_ic_mediation_mobilefuse = 2131230960;
    public static int applovin_ic_mediation_mytarget = 2131230961;
    public static int applovin_ic_mediation_nend = 2131230962;
    public static int applovin_ic_mediation_ogury_presage = 2131230963;
    public static int applovin_ic_mediation_pangle = 2131230964;
    public static int applovin_ic_mediation_placeholder = 2131230965;
    public static int applovin_ic_mediation_smaato = 2131230966;
    public static int applovin_ic_mediation_tapjoy = 2131230967;
    public static int applovin_ic_mediation_tiktok = 2131230968;
    public static int applovin_ic_mediation_unity = 2131230969;
    public static int applovin_ic_mediation_verve = 2131230970;
    public static int applovin_ic_mediation_vungle = 2131230971;
    public static int applovin_ic_mediation_yandex = 2131230972;
    public static int applovin_ic_mute_to_unmute = 2131230973;
    public static int applovin_ic_pause_icon = 2131230974;
    public static int applovin_ic_play_icon = 2131230975;
    public static int applovin_ic_privacy_icon = 2131230976;
    public static int applovin_ic_privacy_icon_layered_list = 2131230977;
    public static int applovin_ic_replay_icon = 2131230978;
    public static int applovin_ic_unmute_to_mute = 2131230979;
    public static int applovin_ic_warning = 2131230980;
    public static int applovin_ic_warning_outline = 2131230981;
    public static int applovin_ic_white_small = 2131230982;
    public static int applovin_ic_x_mark = 2131230983;
    public static int applovin_rounded_black_background = 2131230984;
    public static int applovin_rounded_button = 2131230985;
    public static int applovin_rounded_text_view_border = 2131230986;
    /**
     * After 2131230986 the numbering resumes at 2131231001, leaving the 14 numbers from 2131230987
     * to 2131231000 without a field; the four bg_native_inter_ fields then run consecutively up to
     * 2131231004.
     */
    public static int bg_native_inter_ad_label = 2131231001;
    public static int bg_native_inter_btn = 2131231002;
    public static int bg_native_inter_water_sort = 2131231003;
    public static int bg_native_inter_white_box = 2131231004;
    /**
     * The four btn_checkbox_ fields run from 2131231021 to 2131231024, 17 above the last
     * bg_native_inter_ value; the initializers are independent, so moving a declaration would
     * leave its value unchanged but break the ascending order down the list.
     */
    public static int btn_checkbox_checked_mtrl = 2131231021;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231022;
    public static int btn_checkbox_unchecked_mtrl = 2131231023;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231024;
    /**
     * These two fields take 2131231047 and 2131231048; 2131231049 is skipped before the btn_radio_
     * run, which continues consecutively from 2131231050 to 2131231053.
     */
    public static int btn_native_inter_install_fillet = 2131231047;
    public static int btn_native_inter_install_rightangle = 2131231048;
    public static int btn_radio_off_mtrl = 2131231050;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231051;
    public static int btn_radio_on_mtrl = 2131231052;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231053;
    /**
     * A lone value: 2131231060 is 7 above the last btn_radio_ value and 30 below
     * common_full_open_on_phone, with no field on either side of it in between.
     */
    public static int circular_shape = 2131231060;
    /**
     * Starts a run of 19 consecutive values, 2131231090 through 2131231108, covering every common_
     * field; 2131231108 minus 2131231090 is 18, plus one.
     */
    public static int common_full_open_on_phone = 2131231090;
    public static int common_google_signin_btn_icon_dark = 2131231091;
    public static int common_google_signin_btn_icon_dark_focused = 2131231092;
    public static int common_google_signin_btn_icon_dark_normal = 2131231093;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231094;
    public static int common_google_signin_btn_icon_disabled = 2131231095;
    public static int common_google_signin_btn_icon_light = 2131231096;
    public static int common_google_signin_btn_icon_light_focused = 2131231097;
    public static int common_google_signin_btn_icon_light_normal = 2131231098;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231099;
    public static int common_google_signin_btn_text_dark = 2131231100;
    public static int common_google_signin_btn_text_dark_focused = 2131231101;
    public static int common_google_signin_btn_text_dark_normal = 2131231102;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231103;
    public static int common_google_signin_btn_text_disabled = 2131231104;
    public static int common_google_signin_btn_text_light = 2131231105;
    public static int common_google_signin_btn_text_light_focused = 2131231106;
    public static int common_google_signin_btn_text_light_normal = 2131231107;
    public static int common_google_signin_btn_text_light_normal_background = 2131231108;
    /**
     * The two googleg_ fields take the adjacent values 2131231124 and 2131231125, 16 above the end
     * of the common_ run.
     */
    public static int googleg_disabled_color_18 = 2131231124;
    public static int googleg_standard_color_18 = 2131231125;
    /**
     * After 2131231125 the next value is 2131231281, so the 155 numbers from 2131231126 to
     * 2131231280 have no field here; the three ic_native_inter_close fields then run consecutively
     * to 2131231283.
     */
    public static int ic_native_inter_close = 2131231281;
    public static int ic_native_inter_close_black = 2131231282;
    public static int ic_native_inter_close_white = 2131231283;
    public static int img_bg_native_inter_white_shadow = 2131231365;
    /**
     * Another lone value, 2131231428, with 62 unused numbers below it back to
     * img_bg_native_inter_white_shadow at 2131231365 and 41 above it up to
     * notification_action_background.
     */
    public static int mraid_close = 2131231428;
    /**
     * notification_action_background at 2131231470 is followed by four unused numbers before
     * notification_bg at 2131231475, and the six notification_bg fields then take consecutive
     * values up to 2131231480.
     */
    public static int notification_action_background = 2131231470;
    public static int notification_bg = 2131231475;
    public static int notification_bg_low = 2131231476;
    public static int notification_bg_low_normal = 2131231477;
    public static int notification_bg_low_pressed = 2131231478;
    public static int notification_bg_normal = 2131231479;
    public static int notification_bg_normal_pressed = 2131231480;
    public static int notification_icon_background = 2131231486;
    /**
     * The two notification_template_ fields, notification_tile_bg and
     * notify_panel_notification_icon_bg form one run of four, 2131231497 through 2131231500; a
     * name that shares the notification_ prefix does not by that alone land in the same run.
     */
    public static int notification_template_icon_bg = 2131231497;
    public static int notification_template_icon_low_bg = 2131231498;
    public static int notification_tile_bg = 2131231499;
    public static int notify_panel_notification_icon_bg = 2131231500;
    /**
     * Starts a run of 14 consecutive values, 2131231502 through 2131231515, covering every oxsdk_
     * field; 2131231501 between this run and notify_panel_notification_icon_bg is held by no
     * field.
     */
    public static int oxsdk_ad_stars_3_5 = 2131231502;
    public static int oxsdk_ad_stars_4 = 2131231503;
    public static int oxsdk_ad_stars_4_5 = 2131231504;
    public static int oxsdk_ad_stars_5 = 2131231505;
    public static int oxsdk_consent_bg_dialog_corner = 2131231506;
    public static int oxsdk_consent_btn_blue_bg = 2131231507;
    public static int oxsdk_consent_btn_blue_border_bg = 2131231508;
    public static int oxsdk_consent_btn_blue_border_normal = 2131231509;
    public static int oxsdk_consent_btn_blue_border_press = 2131231510;
    public static int oxsdk_consent_btn_green_bg = 2131231511;
    public static int oxsdk_consent_shape_blue_normal = 2131231512;
    public static int oxsdk_consent_shape_blue_press = 2131231513;
    public static int oxsdk_consent_shape_green_normal = 2131231514;
    public static int oxsdk_consent_shape_green_press = 2131231515;
    /**
     * test_level_drawable at 2131231574 and the two tooltip_frame_ fields at 2131231578 and
     * 2131231579 end the table; the largest value, 2131231579, is still 16252068 below
     * Integer.MAX_VALUE, so every value here is positive and fits an int without overflow.
     */
    public static int test_level_drawable = 2131231574;
    public static int tooltip_frame_dark = 2131231578;
    /**
     * This is the highest value in the class; a field added below it that keeps the ascending
     * order has to take a number above 2131231579 and distinct from every value above.
     */
    public static int tooltip_frame_light = 2131231579;
}
