/*
 * Holds a flat table of named integer identifiers, one public static int per name, read by other
 * code as plain static field accesses on the class. The fields are declared in alphabetical order
 * of name, and as declared their values rise strictly in that same order, in runs of consecutive
 * numbers broken by gaps. No code here reads or writes them. Because none is final, each read
 * fetches the current value at run time instead of a copy folded into the caller when it is
 * compiled.
 */
package app.resources;

/**
 * Abstract with no declared constructor, so it cannot be created with new; it carries only static
 * state shared by the whole class, so an instance or subclass would add nothing.
 */
public abstract class DrawableIds {
    /**
     * These fields are not constant expressions, so they cannot serve as switch case labels;
     * compare them with if/else instead. Assigning to one changes the value every reader of the
     * class sees. This first run is dense: 79 names from here to abc_vector_test cover 2131230770
     * to 2131230848, a span of 78, so each field is exactly one more than the one before.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230770;

    public static int abc_action_bar_item_background_material = 2131230771;

    public static int abc_btn_borderless_material = 2131230772;

    public static int abc_btn_check_material = 2131230773;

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

    public static int abc_vector_test = 2131230848;

    /**
     * Numbering jumps here from 2131230848 to 2131230987, skipping 138 values, so code must not
     * derive one identifier by adding one to the field declared above it.
     */
    public static int avd_hide_password = 2131230987;

    public static int avd_show_password = 2131230988;

    /**
     * A run of four consecutive values, 2131231021 to 2131231024; the matching radio group below
     * repeats the pattern at 2131231050 to 2131231053, 26 values after the last checkbox entry.
     */
    public static int btn_checkbox_checked_mtrl = 2131231021;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231022;

    public static int btn_checkbox_unchecked_mtrl = 2131231023;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231024;

    public static int btn_radio_off_mtrl = 2131231050;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231051;

    public static int btn_radio_on_mtrl = 2131231052;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231053;

    /**
     * Five consecutive values, 2131231111 to 2131231115, follow a gap of 57 after the radio group.
     */
    public static int design_fab_background = 2131231111;

    public static int design_ic_visibility = 2131231112;

    public static int design_ic_visibility_off = 2131231113;

    public static int design_password_eye = 2131231114;

    public static int design_snackbar_background = 2131231115;

    /**
     * These two are adjacent in name order but 45 apart in value, 2131231202 and 2131231247; order
     * holds, adjacency does not.
     */
    public static int ic_clock_black_24dp = 2131231202;

    public static int ic_keyboard_black_24dp = 2131231247;

    public static int ic_mtrl_checked_circle = 2131231277;

    public static int ic_mtrl_chip_checked_black = 2131231278;

    public static int ic_mtrl_chip_checked_circle = 2131231279;

    public static int ic_mtrl_chip_close_circle = 2131231280;

    /**
     * The longest run after the first: 21 names through material_ic_menu_arrow_up_black_24dp span
     * 2131231397 to 2131231417, a difference of 20, so every step is one.
     */
    public static int material_cursor_drawable = 2131231397;

    public static int material_drawer_badge = 2131231398;

    public static int material_drawer_circle_mask = 2131231399;

    public static int material_drawer_ico_account = 2131231400;

    public static int material_drawer_ico_account_layer = 2131231401;

    public static int material_drawer_ico_chevron_down = 2131231402;

    public static int material_drawer_ico_menu_down = 2131231403;

    public static int material_drawer_rectangle_mask = 2131231404;

    public static int material_drawer_shadow_bottom = 2131231405;

    public static int material_drawer_shadow_left = 2131231406;

    public static int material_drawer_shadow_right = 2131231407;

    public static int material_drawer_shadow_top = 2131231408;

    public static int material_ic_calendar_black_24dp = 2131231409;

    public static int material_ic_clear_black_24dp = 2131231410;

    public static int material_ic_edit_black_24dp = 2131231411;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231412;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231413;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231414;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231415;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231416;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231417;

    /**
     * Gaps appear even within one prefix: the mtrl_ values run 2131231440 to 2131231444, then skip
     * to 2131231448, 2131231450, 2131231451 and 2131231465.
     */
    public static int mtrl_dialog_background = 2131231440;

    public static int mtrl_dropdown_arrow = 2131231441;

    public static int mtrl_ic_arrow_drop_down = 2131231442;

    public static int mtrl_ic_arrow_drop_up = 2131231443;

    public static int mtrl_ic_cancel = 2131231444;

    /**
     * Follows mtrl_ic_cancel at 2131231444 with a gap of four, although no declared name sorts
     * between them.
     */
    public static int mtrl_ic_error = 2131231448;

    public static int mtrl_navigation_bar_item_background = 2131231450;

    public static int mtrl_popupmenu_background = 2131231451;

    public static int mtrl_tabs_default_indicator = 2131231465;

    public static int navigation_empty_icon = 2131231468;

    /**
     * Consecutive values can cross a prefix boundary: notification_tile_bg at 2131231499 is
     * followed directly by notify_panel_notification_icon_bg at 2131231500.
     */
    public static int notification_action_background = 2131231470;

    public static int notification_bg = 2131231475;

    public static int notification_bg_low = 2131231476;

    public static int notification_bg_low_normal = 2131231477;

    public static int notification_bg_low_pressed = 2131231478;

    public static int notification_bg_normal = 2131231479;

    public static int notification_bg_normal_pressed = 2131231480;

    public static int notification_icon_background = 2131231486;

    public static int notification_template_icon_bg = 2131231497;

    public static int notification_template_icon_low_bg = 2131231498;

    public static int notification_tile_bg = 2131231499;

    public static int notify_panel_notification_icon_bg = 2131231500;

    /**
     * The last two fields hold the largest values. The table spans 2131230770 to 2131231579, which
     * is 810 values inclusive, yet only 145 fields are declared, so a range check alone cannot
     * tell whether a number belongs to this table.
     */
    public static int tooltip_frame_dark = 2131231578;

    public static int tooltip_frame_light = 2131231579;
}
