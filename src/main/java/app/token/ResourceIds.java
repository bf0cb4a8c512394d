/*
 * Holds view ids as plain int fields for code that needs an id without the generated R.id table.
 * The class is abstract and declares no methods, so it is never instantiated and each id is read
 * as a static field. The fields are listed in character-code order of their names, and every value
 * is larger than the one above it.
 */
package app.token;

// View ids from the generated R.id table.
public abstract class ResourceIds {

    /**
     * The fields are public and static but not final, so any code can reassign them. They are not
     * constant expressions, so Java does not accept them as switch case labels; compare them with
     * if statements instead.
     */
    public static int accessibility_action_clickable_span=2131361810;
    /**
     * The custom action ids follow the text order of their names, not numeric order. Suffix 10
     * comes right after 1, and accessibility_custom_action_2 is 2131361823, not 2131361811 + 2.
     * The id for action n therefore cannot be computed from the id of action 0 and must be read
     * from its own field.
     */
    public static int accessibility_custom_action_0=2131361811;
    public static int accessibility_custom_action_1=2131361812;
    public static int accessibility_custom_action_10=2131361813;
    public static int accessibility_custom_action_11=2131361814;
    public static int accessibility_custom_action_12=2131361815;
    public static int accessibility_custom_action_13=2131361816;
    public static int accessibility_custom_action_14=2131361817;
    public static int accessibility_custom_action_15=2131361818;
    public static int accessibility_custom_action_16=2131361819;
    public static int accessibility_custom_action_17=2131361820;
    public static int accessibility_custom_action_18=2131361821;
    public static int accessibility_custom_action_19=2131361822;
    public static int accessibility_custom_action_2=2131361823;
    public static int accessibility_custom_action_20=2131361824;
    public static int accessibility_custom_action_21=2131361825;
    public static int accessibility_custom_action_22=2131361826;
    public static int accessibility_custom_action_23=2131361827;
    public static int accessibility_custom_action_24=2131361828;
    public static int accessibility_custom_action_25=2131361829;
    public static int accessibility_custom_action_26=2131361830;
    public static int accessibility_custom_action_27=2131361831;
    public static int accessibility_custom_action_28=2131361832;
    public static int accessibility_custom_action_29=2131361833;
    public static int accessibility_custom_action_3=2131361834;
    public static int accessibility_custom_action_30=2131361835;
    public static int accessibility_custom_action_31=2131361836;
    public static int accessibility_custom_action_4=2131361837;
    public static int accessibility_custom_action_5=2131361838;
    public static int accessibility_custom_action_6=2131361839;
    public static int accessibility_custom_action_7=2131361840;
    public static int accessibility_custom_action_8=2131361841;
    public static int accessibility_custom_action_9=2131361842;
    /**
     * The values jump from 2131361842 to 2131361878 here and skip values elsewhere too, for
     * example 2131361889 between action_image and action_menu_divider. Neighbouring fields are not
     * always one apart, so no id can be derived from the id above or below it.
     */
    public static int action_bar=2131361878;
    public static int action_bar_activity_content=2131361879;
    public static int action_bar_container=2131361880;
    public static int action_bar_root=2131361881;
    public static int action_bar_spinner=2131361882;
    public static int action_bar_subtitle=2131361883;
    public static int action_bar_title=2131361884;
    public static int action_container=2131361885;
    public static int action_context_bar=2131361886;
    public static int action_divider=2131361887;
    public static int action_image=2131361888;
    public static int action_menu_divider=2131361890;
    public static int action_menu_presenter=2131361891;
    public static int action_mode_bar=2131361892;
    public static int action_mode_bar_stub=2131361893;
    public static int action_mode_close_button=2131361894;
    public static int action_text=2131361904;
    public static int actions=2131361910;
    public static int activity_chooser_view_content=2131361911;
    /**
     * This field is an ordinary id like the others; only its spacing around the equals sign
     * differs.
     */
    public static int add = 2131361928;
    public static int alertTitle=2131361976;
    public static int async=2131362029;
    public static int blocking=2131362062;
    public static int bottom=2131362063;
    public static int breadcrumbs=2131362071;
    public static int buttonPanel=2131362081;
    public static int checkbox=2131362108;
    public static int checked=2131362109;
    public static int chronometer=2131362111;
    public static int clear=2131362117;
    public static int clear_history=2131362118;
    public static int content=2131362169;
    public static int contentPanel=2131362170;
    public static int custom=2131362200;
    public static int customPanel=2131362201;
    public static int decor_content_parent=2131362218;
    public static int default_activity_button=2131362220;
    public static int dialog_button=2131362235;
    public static int edit_query=2131362289;
    public static int end=2131362296;
    public static int expand_activities_button=2131362310;
    public static int expanded_menu=2131362311;
    public static int forever=2131362357;
    public static int fragment_container_view_tag=2131362362;
    public static int group_divider=2131362375;
    public static int history=2131362388;
    public static int home=2131362390;
    public static int icon=2131362397;
    public static int icon_frame=2131362399;
    public static int icon_group=2131362400;
    public static int image=2131362407;
    public static int info=2131362427;
    public static int italic=2131362443;
    public static int item_touch_helper_previous_elevation=2131362444;
    public static int left=2131362490;
    /**
     * line1 (2131362495) and line3 (2131362496) are consecutive and there is no line2 field, so a
     * name missing from this list has no id here at all.
     */
    public static int line1=2131362495;
    public static int line3=2131362496;
    public static int list=2131362499;
    /**
     * listMode comes before list_item because 'M' has a lower character code than '_'. Their ids,
     * 2131362500 and 2131362503, keep the same order.
     */
    public static int listMode=2131362500;
    public static int list_item=2131362503;
    public static int message=2131362626;
    public static int more=2131362663;
    public static int multiply=2131362694;
    public static int no_results=2131362723;
    public static int none=2131362724;
    public static int normal=2131362725;
    public static int notification_background=2131362728;
    public static int notification_main_column=2131362729;
    public static int notification_main_column_container=2131362730;
    public static int off=2131362733;
    public static int on=2131362734;
    public static int parentPanel=2131362786;
    public static int progress_circular=2131362827;
    public static int progress_horizontal=2131362828;
    public static int radio=2131362838;
    public static int recycler_view=2131362845;
    public static int right=2131362867;
    public static int right_icon=2131362869;
    public static int right_side=2131362870;
    public static int screen=2131362889;
    public static int scrollIndicatorDown=2131362891;
    public static int scrollIndicatorUp=2131362892;
    public static int scrollView=2131362893;
    /**
     * The twelve search fields from here on have consecutive ids, from 2131362896 to 2131362907.
     * Each holds a distinct value, so a search id identifies one field.
     */
    public static int search=2131362896;
    public static int search_badge=2131362897;
    public static int search_bar=2131362898;
    public static int search_button=2131362899;
    public static int search_card=2131362900;
    public static int search_close_btn=2131362901;
    public static int search_edit_frame=2131362902;
    public static int search_go_btn=2131362903;
    public static int search_mag_icon=2131362904;
    public static int search_plate=2131362905;
    public static int search_src_text=2131362906;
    public static int search_voice_btn=2131362907;
    public static int seekbar=2131362908;
    public static int seekbar_value=2131362909;
    public static int select_dialog_listview=2131362911;
    public static int shortcut=2131362945;
    public static int spacer=2131362974;
    public static int spinner=2131362978;
    public static int split_action_bar=2131362980;
    public static int src_atop=2131362985;
    public static int src_in=2131362986;
    public static int src_over=2131362987;
    public static int start=2131362991;
    public static int submenuarrow=2131363008;
    public static int submit_area=2131363009;
    public static int summary=2131363011;
    public static int switchWidget=2131363017;
    public static int tabMode=2131363018;
    /**
     * The tag ids run 2131363019 to 2131363022 and then skip to 2131363026, so this group is not
     * contiguous either.
     */
    public static int tag_accessibility_actions=2131363019;
    public static int tag_accessibility_clickable_spans=2131363020;
    public static int tag_accessibility_heading=2131363021;
    public static int tag_accessibility_pane_title=2131363022;
    public static int tag_screen_reader_focusable=2131363026;
    public static int tag_transition_group=2131363028;
    public static int tag_unhandled_key_event_manager=2131363029;
    public static int tag_unhandled_key_listeners=2131363030;
    public static int term=2131363032;
    public static int text=2131363033;
    public static int text2=2131363035;
    public static int textSpacerNoButtons=2131363037;
    public static int textSpacerNoTitle=2131363038;
    public static int time=2131363053;
    /**
     * title (2131363058) sorts before titleDividerNoCustom (2131363059) and title_template
     * (2131363060) because uppercase letters have lower character codes than '_'.
     */
    public static int title=2131363058;
    public static int titleDividerNoCustom=2131363059;
    public static int title_template=2131363060;
    public static int top=2131363070;
    public static int topPanel=2131363071;
    public static int unchecked=2131363160;
    public static int uniform=2131363163;
    public static int up=2131363169;
    public static int visible_removing_fragment_view_tag=2131363197;
    /**
     * This is the largest value in the table. Every id lies between 2131361810 and 2131363214,
     * which is below the largest int of 2147483647, so all ids are positive.
     */
    public static int wrap_content=2131363214;
}
