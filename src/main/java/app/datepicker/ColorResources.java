/*
 * Holds int constants named after color entries for app compat widgets, text, tints, buttons,
 * switches, the date and time pickers, notifications and tooltips, most declared as dark and light
 * pairs. Every member is a public static field and there are no methods, so callers read a value
 * directly, as in ColorResources.tooltip_background_dark. The fields are not final, so the
 * compiler cannot inline them into callers, and any code in the process can reassign one; every
 * later reader then sees the new value.
 */
package app.datepicker;

/**
 * Being abstract with no members other than static fields, the class cannot be instantiated
 * directly and serves only as a holder for these values.
 */
public abstract class ColorResources {
    /**
     * Values rise with the alphabetical declaration order but skip numbers between some entries
     * (2131099652 is followed by 2131099655), so a value cannot be worked out from its neighbour
     * by adding one.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * Each dark and light pair in this class differs by exactly one, with the dark form first, for
     * example 2131099673 and 2131099674 here; nothing in the class maps one form to the other, so
     * code choosing by theme has to name both fields.
     */
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    public static int background_floating_material_dark = 2131099716;
    public static int background_floating_material_light = 2131099717;
    public static int background_material_dark = 2131099718;
    public static int background_material_light = 2131099719;
    public static int bright_foreground_disabled_material_dark = 2131099726;
    public static int bright_foreground_disabled_material_light = 2131099727;
    public static int bright_foreground_inverse_material_dark = 2131099728;
    public static int bright_foreground_inverse_material_light = 2131099729;
    public static int bright_foreground_material_dark = 2131099730;
    public static int bright_foreground_material_light = 2131099731;
    public static int button_material_dark = 2131099737;
    public static int button_material_light = 2131099738;
    /**
     * This camel-case entry breaks the rising order: its value 2131099653 lies in the gap between
     * abc_color_highlight_material and abc_hint_foreground_material_dark near the top, not between
     * its declared neighbours.
     */
    public static int colorTextTertiary = 2131099653;
    public static int contact_picker_button_text_color = 2131099739;
    /**
     * The datepicker_default_* block covers eight color roles, each in a dark and a light form,
     * and its sixteen values run without gaps from 2131099795 to 2131099810.
     */
    public static int datepicker_default_circle_background_color_material_dark = 2131099795;
    public static int datepicker_default_circle_background_color_material_light = 2131099796;
    public static int datepicker_default_disabled_text_color_material_dark = 2131099797;
    public static int datepicker_default_disabled_text_color_material_light = 2131099798;
    public static int datepicker_default_header_dayofweek_background_color_material_dark = 2131099799;
    public static int datepicker_default_header_dayofweek_background_color_material_light = 2131099800;
    public static int datepicker_default_header_selector_background_material_dark = 2131099801;
    public static int datepicker_default_header_selector_background_material_light = 2131099802;
    public static int datepicker_default_normal_text_color_material_dark = 2131099803;
    public static int datepicker_default_normal_text_color_material_light = 2131099804;
    public static int datepicker_default_pressed_text_color_material_dark = 2131099805;
    public static int datepicker_default_pressed_text_color_material_light = 2131099806;
    public static int datepicker_default_selected_text_color_material_dark = 2131099807;
    public static int datepicker_default_selected_text_color_material_light = 2131099808;
    public static int datepicker_default_view_animator_color_material_dark = 2131099809;
    public static int datepicker_default_view_animator_color_material_light = 2131099810;
    public static int dim_foreground_disabled_material_dark = 2131099851;
    public static int dim_foreground_disabled_material_light = 2131099852;
    public static int dim_foreground_material_dark = 2131099853;
    public static int dim_foreground_material_light = 2131099854;
    public static int error_color_material_dark = 2131099855;
    public static int error_color_material_light = 2131099856;
    public static int foreground_material_dark = 2131099857;
    public static int foreground_material_light = 2131099858;
    public static int highlighted_text_material_dark = 2131099861;
    public static int highlighted_text_material_light = 2131099862;
    /**
     * The material_* palette names carry no dark or light suffix; entries that share a prefix
     * differ only in the trailing number of their names.
     */
    public static int material_blue_grey_800 = 2131100337;
    public static int material_blue_grey_900 = 2131100338;
    public static int material_blue_grey_950 = 2131100339;
    public static int material_deep_teal_200 = 2131100381;
    public static int material_deep_teal_500 = 2131100382;
    public static int material_drawer_divider = 2131100383;
    /**
     * Values follow the string order of the names, not the size of the trailing number, so
     * material_grey_50 gets 2131100482, between material_grey_300 and material_grey_600.
     */
    public static int material_grey_100 = 2131100480;
    public static int material_grey_300 = 2131100481;
    public static int material_grey_50 = 2131100482;
    public static int material_grey_600 = 2131100483;
    public static int material_grey_800 = 2131100484;
    public static int material_grey_850 = 2131100485;
    public static int material_grey_900 = 2131100486;
    public static int notificationBackgroundPrimary = 2131100487;
    /**
     * Numbering jumps from 2131100487 to 2131100732 here, so the notification entries are not
     * adjacent to the palette entries before them.
     */
    public static int notification_action_color_filter = 2131100732;
    public static int notification_icon_bg_color = 2131100733;
    public static int openpgp_green = 2131100734;
    public static int openpgp_orange = 2131100735;
    public static int openpgp_red = 2131100736;
    public static int oxsdk_consent_link_color = 2131100737;
    public static int primary_dark_material_dark = 2131100748;
    public static int primary_dark_material_light = 2131100749;
    public static int primary_material_dark = 2131100750;
    public static int primary_material_light = 2131100751;
    public static int primary_text_default_material_dark = 2131100752;
    public static int primary_text_default_material_light = 2131100753;
    public static int primary_text_disabled_material_dark = 2131100754;
    public static int primary_text_disabled_material_light = 2131100755;
    /**
     * These *_when_activated_material entries have no dark and light twins; the _inverse suffix
     * marks a separate entry with its own value.
     */
    public static int primary_text_inverse_when_activated_material = 2131100756;
    public static int primary_text_secondary_when_activated_material = 2131100757;
    public static int primary_text_secondary_when_activated_material_inverse = 2131100758;
    public static int ripple_material_dark = 2131100764;
    public static int ripple_material_light = 2131100765;
    public static int secondary_text_default_material_dark = 2131100766;
    public static int secondary_text_default_material_light = 2131100767;
    public static int secondary_text_disabled_material_dark = 2131100768;
    public static int secondary_text_disabled_material_light = 2131100769;
    public static int secondary_text_inverse_when_activated_material = 2131100770;
    public static int switch_thumb_disabled_material_dark = 2131100774;
    public static int switch_thumb_disabled_material_light = 2131100775;
    public static int switch_thumb_material_dark = 2131100776;
    public static int switch_thumb_material_light = 2131100777;
    public static int switch_thumb_normal_material_dark = 2131100778;
    public static int switch_thumb_normal_material_light = 2131100779;
    /**
     * The timepicker_default_* entries come as single fields without dark or light forms, with
     * values running contiguously from 2131100783 to 2131100788.
     */
    public static int timepicker_default_ampm_selected_background_color_material = 2131100783;
    public static int timepicker_default_ampm_unselected_background_color_material = 2131100784;
    public static int timepicker_default_background_material = 2131100785;
    public static int timepicker_default_numbers_background_color_material = 2131100786;
    public static int timepicker_default_selector_color_material = 2131100787;
    public static int timepicker_default_text_color_material = 2131100788;
    /**
     * The tooltip pair closes the class and follows the same dark-then-light rule, ending at
     * 2131100794.
     */
    public static int tooltip_background_dark = 2131100793;
    public static int tooltip_background_light = 2131100794;
}
