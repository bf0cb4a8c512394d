/*
 * Holds public static, non-final int constants for app compat configuration, picker modes and
 * notification limits, declared alphabetically with values rising in the same order but not
 * contiguously.
 */
package app.datepicker;

public abstract class IntegerResources {
    public static int abc_config_activityDefaultDur = 2131427328;
    public static int abc_config_activityShortDur = 2131427329;
    public static int cancel_button_image_alpha = 2131427334;
    public static int config_tooltipAnimTime = 2131427336;
    public static int date_picker_header_max_lines_material = 2131427337;
    public static int date_picker_mode = 2131427338;
    public static int date_picker_mode_material = 2131427339;
    public static int status_bar_notification_info_maxnum = 2131427405;
    public static int time_picker_mode = 2131427406;
    public static int time_picker_mode_material = 2131427407;
}
