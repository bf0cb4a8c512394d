/*
 * Holds int identifiers for string resources, one per public static field, to be passed where the
 * platform expects a string resource id. The fields are not final, so any code can overwrite them
 * at runtime, and later lookups then use the new value.
 */
package colorpicker;

/**
 * String resource ids.
 */
public abstract class PickerStrings {
	/**
	 * The abc_ entries form one run of consecutive ids, each one greater than the last, from here
	 * through abc_toolbar_collapse_description.
	 */
	public static int abc_action_bar_home_description = 2132017154;
	public static int abc_action_bar_up_description = 2132017155;
	public static int abc_action_menu_overflow_description = 2132017156;
	public static int abc_action_mode_done = 2132017157;
	public static int abc_activity_chooser_view_see_all = 2132017158;
	public static int abc_activitychooserview_choose_application = 2132017159;
	public static int abc_capital_off = 2132017160;
	public static int abc_capital_on = 2132017161;
	public static int abc_menu_alt_shortcut_label = 2132017162;
	public static int abc_menu_ctrl_shortcut_label = 2132017163;
	public static int abc_menu_delete_shortcut_label = 2132017164;
	public static int abc_menu_enter_shortcut_label = 2132017165;
	public static int abc_menu_function_shortcut_label = 2132017166;
	public static int abc_menu_meta_shortcut_label = 2132017167;
	public static int abc_menu_shift_shortcut_label = 2132017168;
	public static int abc_menu_space_shortcut_label = 2132017169;
	public static int abc_menu_sym_shortcut_label = 2132017170;
	public static int abc_prepend_shortcut_label = 2132017171;
	public static int abc_search_hint = 2132017172;
	public static int abc_searchview_description_clear = 2132017173;
	public static int abc_searchview_description_query = 2132017174;
	public static int abc_searchview_description_search = 2132017175;
	public static int abc_searchview_description_submit = 2132017176;
	public static int abc_searchview_description_voice = 2132017177;
	public static int abc_shareactionprovider_share_with = 2132017178;
	public static int abc_shareactionprovider_share_with_application = 2132017179;
	public static int abc_toolbar_collapse_description = 2132017180;
	/**
	 * The three color picker entries are consecutive ids in a separate run.
	 * color_swatch_description and its _selected variant sit next to each other.
	 */
	public static int color_picker_default_title = 2132017702;
	public static int color_swatch_description = 2132017703;
	public static int color_swatch_description_selected = 2132017704;
	/**
	 * The last two ids stand apart from both runs above.
	 */
	public static int search_menu_title = 2132018618;
	public static int status_bar_notification_info_overflow = 2132018742;
}
