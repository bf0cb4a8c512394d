/*
 * Holds one public static int per named layout entry, giving other code a field name to use
 * instead of a literal layout number. Nothing here runs logic; each field is read on its own where
 * a layout identifier is needed. In declaration order the names are alphabetical and the values
 * strictly increase, with gaps between some neighbours. The lowest value here, 2131558428, is
 * above the highest value in DrawableIds, 2131231576, so a number taken from one of these two
 * classes never equals a number from the other. The fields are not final and can be reassigned at
 * runtime.
 */
package app.resid;

/**
 * Abstract with no constructor written, so it is used only through its static fields. Since none
 * of the fields is final, they are not compile-time constants: they cannot serve as switch case
 * labels, and readers always get the current value.
 */
public abstract class LayoutIds {
    /**
     * First entry and lowest value, 2131558428. The last entry, wizard_welcome, holds the highest
     * value, 2131558785.
     */
    public static int about_library = 2131558428;
    public static int account_dialog_fragment = 2131558429;
    public static int account_list = 2131558430;
    public static int account_list_item = 2131558431;
    public static int account_list_select_item = 2131558432;
    public static int account_setup_account_type = 2131558433;
    public static int account_setup_basics = 2131558434;
    public static int account_setup_check_settings = 2131558435;
    public static int account_setup_composition = 2131558436;
    public static int account_setup_incoming = 2131558437;
    public static int account_setup_outgoing = 2131558438;
    public static int account_spinner_dropdown_item = 2131558439;
    public static int account_spinner_item = 2131558440;
    public static int accounts_item = 2131558441;
    public static int activity_account_settings = 2131558442;
    public static int activity_delete_data = 2131558443;
    public static int activity_disposable_set_launcher_notification = 2131558444;
    public static int activity_disposable_set_launcher_notification_small = 2131558445;
    public static int activity_login = 2131558446;
    /**
     * Here the value skips 2131558447: activity_login is 2131558446 and this field is 2131558448.
     * Code that reaches the next layout by adding 1 to an identifier would land on a number that
     * no field here holds.
     */
    public static int activity_manage_folders = 2131558448;
    public static int activity_oauth_web = 2131558449;
    public static int activity_onboarding = 2131558450;
    public static int activity_others = 2131558451;
    public static int activity_push_info = 2131558452;
    public static int activity_recent_changes = 2131558453;
    public static int activity_settings = 2131558454;
    /**
     * A gap of 25 separates activity_settings (2131558454) from this field (2131558479).
     * Neighbouring names do not imply neighbouring numbers.
     */
    public static int changelog_list_change_item = 2131558479;
    public static int changelog_list_release_item = 2131558480;
    public static int choose_identity_item = 2131558481;
    public static int client_certificate_spinner = 2131558482;
    public static int crypto_key_transfer = 2131558493;
    public static int custom_toast_layout = 2131558495;
    public static int dialog_dorlelor_prefer_encrypt = 2131558518;
    public static int dialog_loading = 2131558519;
    public static int dialog_openkeychain_info = 2131558520;
    public static int dialog_rate_us = 2131558521;
    public static int drawer_contents = 2131558522;
    public static int drawer_folder_list_item = 2131558523;
    public static int edit_identity = 2131558525;
    public static int email_drawer = 2131558526;
    public static int email_overlay_layout = 2131558527;
    public static int empty_message_view = 2131558528;
    public static int feature_shortcut_notification = 2131558530;
    public static int feature_shortcut_notification_below_12 = 2131558531;
    public static int feature_shortcut_notification_below_12_miui = 2131558532;
    public static int feature_shortcut_notification_small = 2131558533;
    public static int foldable_linearlayout = 2131558535;
    public static int folder_list = 2131558536;
    public static int folder_list_item = 2131558537;
    public static int fragment_about = 2131558538;
    public static int fragment_changelog = 2131558539;
    public static int fragment_contact_permission_dialog = 2131558540;
    public static int fragment_manage_folders = 2131558541;
    public static int fragment_notification_permission_dialog = 2131558542;
    public static int fragment_push_info = 2131558543;
    public static int fragment_settings_export = 2131558544;
    public static int fragment_settings_import = 2131558545;
    public static int fragment_settings_list = 2131558546;
    public static int fragment_welcome_message = 2131558547;
    public static int general_settings = 2131558548;
    public static int layout_ai_guide = 2131558554;
    /**
     * The four applovin layout fields run consecutively from 2131558555 to 2131558558. The
     * unsuffixed name comes first and is followed by suffixes 2, 3 and 4, so
     * layout_native_interstitial_applovin + (n - 1) gives the field with suffix n for n from 2 to
     * 4.
     */
    public static int layout_native_interstitial_applovin = 2131558555;
    public static int layout_native_interstitial_applovin2 = 2131558556;
    public static int layout_native_interstitial_applovin3 = 2131558557;
    public static int layout_native_interstitial_applovin4 = 2131558558;
    public static int list_content_simple = 2131558560;
    public static int login_list_item = 2131558561;
    public static int login_reminder_fragment = 2131558562;
    public static int mail_drawer_item = 2131558568;
    public static int main_guide_dialog_fragment = 2131558569;
    /**
     * The largest jump in this class lands here: main_guide_dialog_fragment is 2131558569 and this
     * field is 2131558625, a difference of 56.
     */
    public static int message = 2131558625;
    public static int message_compose = 2131558626;
    public static int message_compose_attachment = 2131558627;
    public static int message_compose_content = 2131558628;
    public static int message_compose_recipients = 2131558629;
    public static int message_container = 2131558630;
    public static int message_content_crypto_cancelled = 2131558631;
    public static int message_content_crypto_error = 2131558632;
    public static int message_content_crypto_incomplete = 2131558633;
    public static int message_content_crypto_no_provider = 2131558634;
    public static int message_crypto_info_dialog = 2131558635;
    public static int message_list = 2131558636;
    public static int message_list_fragment = 2131558637;
    public static int message_list_item = 2131558638;
    public static int message_list_item_footer = 2131558639;
    public static int message_list_item_title = 2131558640;
    public static int message_main_layout = 2131558645;
    public static int message_search_list = 2131558646;
    public static int message_view_attachment = 2131558647;
    public static int message_view_attachment_locked = 2131558648;
    public static int message_view_container = 2131558649;
    public static int message_view_header = 2131558650;
    public static int message_view_headers = 2131558651;
    public static int message_view_headers_activity = 2131558652;
    public static int native_ad_in_compose = 2131558691;
    public static int native_ad_in_list = 2131558692;
    public static int native_ad_result_layout = 2131558693;
    public static int native_ad_result_layout_base = 2131558694;
    public static int noti_guide_below_31_l = 2131558695;
    public static int openpgp_enabled_error_dialog = 2131558712;
    public static int openpgp_encrypt_description_dialog = 2131558713;
    public static int openpgp_inline_dialog = 2131558714;
    public static int openpgp_sign_only_dialog = 2131558715;
    /**
     * The three oxsdk_consent fields are consecutive, 2131558716 to 2131558718.
     * oxsdk_native_ad_list_item then jumps to 2131558722, and password_prompt_dialog directly
     * follows it at 2131558723.
     */
    public static int oxsdk_consent_fragment = 2131558716;
    public static int oxsdk_consent_links_item = 2131558717;
    public static int oxsdk_consent_privacy_fragment = 2131558718;
    public static int oxsdk_native_ad_list_item = 2131558722;
    public static int password_prompt_dialog = 2131558723;
    public static int preference_vibration_pattern_item = 2131558738;
    public static int preference_vibration_switch_item = 2131558739;
    public static int preference_vibration_times_item = 2131558740;
    public static int recipient_alternate_item = 2131558747;
    public static int recipient_dropdown_item = 2131558748;
    public static int recipient_token_item = 2131558749;
    public static int reminder_login_notification = 2131558750;
    public static int select_openpgp_app_item = 2131558759;
    public static int send_notification = 2131558760;
    public static int send_notification_v31 = 2131558761;
    public static int send_status_view = 2131558762;
    public static int settings_export_account_list_item = 2131558763;
    public static int settings_export_general_list_item = 2131558764;
    public static int settings_import_account_list_item = 2131558765;
    public static int settings_import_general_list_item = 2131558766;
    public static int status_indicator = 2131558767;
    public static int text_divider_list_item = 2131558769;
    public static int text_icon_list_item = 2131558770;
    public static int update_new_version_dialog = 2131558778;
    public static int upgrade_databases = 2131558779;
    /**
     * The wizard fields run consecutively from 2131558781 to 2131558785 in alphabetical order:
     * cancel, done, next, setup, welcome. That order is not necessarily the order in which they
     * are shown.
     */
    public static int wizard_cancel = 2131558781;
    public static int wizard_done = 2131558782;
    public static int wizard_next = 2131558783;
    public static int wizard_setup = 2131558784;
    public static int wizard_welcome = 2131558785;
}
