/*
 * Holds a flat table of named int values for other code to read by name; nothing here computes,
 * checks or looks anything up. The class is abstract and declares no methods or constructors, so
 * it acts only as a namespace around its public static fields. Values rise from top to bottom,
 * from 2132017152 to 2132018988, mostly in runs of consecutive numbers broken by gaps that no
 * field fills. None of the fields is final, so none is a compile-time constant: callers read the
 * current value at run time instead of having it copied into their own class files, and any code
 * that can see a field can also assign it.
 */
package app.resid;

/**
 * Being abstract, the class cannot be created with new, yet its implicit public no-argument
 * constructor still lets a subclass exist. A subclass would not get its own copies of these
 * fields, because static fields belong to this class alone; a read through a subclass name reaches
 * the same single storage slot as a read through this class name.
 */
public abstract class StringResourceIds {
  /**
   * The initializers run during class initialization, which the first read or write of any field
   * here triggers, so every value is in place before a caller sees it. Loading and Open are the
   * only names starting with a capital letter, and they stand first with the two smallest values,
   * 2132017152 and 2132017153, matching character-code order, where upper case comes before lower
   * case.
   */
  public static int Loading = 2132017152;

  public static int Open = 2132017153;

  /**
   * A jump follows Open: between 2132017153 and 2132017181 no field takes the 27 numbers in
   * between, so a value cannot be predicted by adding one to the field above it across such a
   * break. The about_ fields then run without a break from 2132017181 to 2132017188, eight fields
   * in all.
   */
  public static int about_action = 2132017181;

  public static int about_fediverse_title = 2132017182;

  public static int about_gdpr_str = 2132017183;

  public static int about_libraries = 2132017184;

  public static int about_project_title = 2132017185;

  public static int about_title = 2132017186;

  public static int about_twitter_title = 2132017187;

  public static int about_website_title = 2132017188;

  /**
   * The thirteen ac_transfer_ fields carry on straight from about_website_title, holding
   * 2132017189 through 2132017201. They come before every account_ field because the underscore
   * after ac has character code 95, lower than the 99 of the letter c in account.
   */
  public static int ac_transfer_button_send = 2132017189;

  public static int ac_transfer_error_send = 2132017190;

  public static int ac_transfer_finish = 2132017191;

  public static int ac_transfer_generating = 2132017192;

  public static int ac_transfer_intro = 2132017193;

  public static int ac_transfer_msg_body = 2132017194;

  public static int ac_transfer_msg_subject = 2132017195;

  public static int ac_transfer_sending_to = 2132017196;

  public static int ac_transfer_setting_summary = 2132017197;

  public static int ac_transfer_setting_title = 2132017198;

  public static int ac_transfer_show_code = 2132017199;

  public static int ac_transfer_title = 2132017200;

  public static int ac_transfer_will_be_sent = 2132017201;

  public static int account_delete_dlg_instructions_fmt = 2132017202;

  public static int account_delete_dlg_title = 2132017203;

  public static int account_notify_contacts_mail_only_label = 2132017204;

  public static int account_notify_contacts_mail_only_summary = 2132017205;

  /**
   * From account_settings_action at 2132017206 the account_settings_ fields form one unbroken run
   * that ends at account_settings_vibration with 2132017388, so this prefix alone covers 183
   * consecutive values and 183 fields, one per value.
   */
  public static int account_settings_action = 2132017206;

  public static int account_settings_always_bcc_label = 2132017207;

  public static int account_settings_always_show_cc_bcc_label = 2132017208;

  /**
   * The fifteen autodownload_message_size fields hold 2132017209 through 2132017223, but their
   * order follows the text of the suffix, not its numeric size: _1024 is 2132017210 while _2 is
   * 2132017214, and _10240 at 2132017211 sits below _128 at 2132017212. A value therefore cannot
   * be worked out from the size a suffix spells.
   */
  public static int account_settings_autodownload_message_size_1 = 2132017209;

  public static int account_settings_autodownload_message_size_1024 = 2132017210;

  public static int account_settings_autodownload_message_size_10240 = 2132017211;

  public static int account_settings_autodownload_message_size_128 = 2132017212;

  public static int account_settings_autodownload_message_size_16 = 2132017213;

  public static int account_settings_autodownload_message_size_2 = 2132017214;

  public static int account_settings_autodownload_message_size_2048 = 2132017215;

  public static int account_settings_autodownload_message_size_256 = 2132017216;

  public static int account_settings_autodownload_message_size_32 = 2132017217;

  public static int account_settings_autodownload_message_size_4 = 2132017218;

  public static int account_settings_autodownload_message_size_512 = 2132017219;

  public static int account_settings_autodownload_message_size_5120 = 2132017220;

  public static int account_settings_autodownload_message_size_64 = 2132017221;

  public static int account_settings_autodownload_message_size_8 = 2132017222;

  public static int account_settings_autodownload_message_size_any = 2132017223;

  public static int account_settings_autodownload_message_size_label = 2132017224;

  public static int account_settings_automatic_special_folder = 2132017225;

  public static int account_settings_color_label = 2132017226;

  public static int account_settings_color_summary = 2132017227;

  public static int account_settings_composition = 2132017228;

  public static int account_settings_composition_label = 2132017229;

  public static int account_settings_composition_summary = 2132017230;

  public static int account_settings_composition_title = 2132017231;

  public static int account_settings_crypto = 2132017232;

  public static int account_settings_crypto_app = 2132017233;

  public static int account_settings_crypto_app_select_title = 2132017234;

  /**
   * The bare crypto_encrypt_all_drafts name at 2132017235 comes before its _off and _on forms at
   * 2132017236 and 2132017237, because a name sorts ahead of any longer name it is a prefix of;
   * crypto_hide_sign_only repeats the same shape at 2132017240 to 2132017242, and
   * crypto_summary_config, _off and _on take 2132017245 to 2132017247.
   */
  public static int account_settings_crypto_encrypt_all_drafts = 2132017235;

  public static int account_settings_crypto_encrypt_all_drafts_off = 2132017236;

  public static int account_settings_crypto_encrypt_all_drafts_on = 2132017237;

  public static int account_settings_crypto_encrypt_subject = 2132017238;

  public static int account_settings_crypto_encrypt_subject_subtitle = 2132017239;

  public static int account_settings_crypto_hide_sign_only = 2132017240;

  public static int account_settings_crypto_hide_sign_only_off = 2132017241;

  public static int account_settings_crypto_hide_sign_only_on = 2132017242;

  public static int account_settings_crypto_key = 2132017243;

  public static int account_settings_crypto_prefer_encrypt = 2132017244;

  public static int account_settings_crypto_summary_config = 2132017245;

  public static int account_settings_crypto_summary_off = 2132017246;

  public static int account_settings_crypto_summary_on = 2132017247;

  public static int account_settings_default_quoted_text_shown_label = 2132017248;

  public static int account_settings_default_quoted_text_shown_summary = 2132017249;

  public static int account_settings_description_label = 2132017250;

  public static int account_settings_email_label = 2132017251;

  /**
   * The display, notify_new_mail, push, sync and target mode groups share one suffix scheme and
   * hold 28 values from 2132017252 to 2132017279. Display has five members, while notify_new_mail,
   * push and sync each add a _none member and have six, so the offsets differ: _label is three
   * above _all in every group, but _not_second_class is four above _all in display and six-member
   * groups put it five above.
   */
  public static int account_settings_folder_display_mode_all = 2132017252;

  public static int account_settings_folder_display_mode_first_and_second_class = 2132017253;

  public static int account_settings_folder_display_mode_first_class = 2132017254;

  public static int account_settings_folder_display_mode_label = 2132017255;

  public static int account_settings_folder_display_mode_not_second_class = 2132017256;

  public static int account_settings_folder_notify_new_mail_mode_all = 2132017257;

  public static int account_settings_folder_notify_new_mail_mode_first_and_second_class = 2132017258;

  public static int account_settings_folder_notify_new_mail_mode_first_class = 2132017259;

  public static int account_settings_folder_notify_new_mail_mode_label = 2132017260;

  public static int account_settings_folder_notify_new_mail_mode_none = 2132017261;

  public static int account_settings_folder_notify_new_mail_mode_not_second_class = 2132017262;

  public static int account_settings_folder_push_mode_all = 2132017263;

  public static int account_settings_folder_push_mode_first_and_second_class = 2132017264;

  public static int account_settings_folder_push_mode_first_class = 2132017265;

  public static int account_settings_folder_push_mode_label = 2132017266;

  public static int account_settings_folder_push_mode_none = 2132017267;

  public static int account_settings_folder_push_mode_not_second_class = 2132017268;

  public static int account_settings_folder_sync_mode_all = 2132017269;

  public static int account_settings_folder_sync_mode_first_and_second_class = 2132017270;

  public static int account_settings_folder_sync_mode_first_class = 2132017271;

  public static int account_settings_folder_sync_mode_label = 2132017272;

  public static int account_settings_folder_sync_mode_none = 2132017273;

  public static int account_settings_folder_sync_mode_not_second_class = 2132017274;

  /**
   * Like display_mode, the target_mode group has no _none member, so it has five fields from
   * 2132017275 to 2132017279; its _label at 2132017278 is three above _all at 2132017275, the same
   * offset the other mode groups use for their labels.
   */
  public static int account_settings_folder_target_mode_all = 2132017275;

  public static int account_settings_folder_target_mode_first_and_second_class = 2132017276;

  public static int account_settings_folder_target_mode_first_class = 2132017277;

  public static int account_settings_folder_target_mode_label = 2132017278;

  public static int account_settings_folder_target_mode_not_second_class = 2132017279;

  public static int account_settings_folders = 2132017280;

  public static int account_settings_general_title = 2132017281;

  public static int account_settings_identities_label = 2132017282;

  public static int account_settings_identities_summary = 2132017283;

  public static int account_settings_ignore_chat_messages_label = 2132017284;

  public static int account_settings_ignore_chat_messages_summary = 2132017285;

  public static int account_settings_incoming_label = 2132017286;

  public static int account_settings_incoming_summary = 2132017287;

  public static int account_settings_mail_check_frequency_label = 2132017288;

  public static int account_settings_mail_display_count_label = 2132017289;

  public static int account_settings_mark_message_as_read_on_delete_label = 2132017290;

  public static int account_settings_mark_message_as_read_on_delete_summary = 2132017291;

  public static int account_settings_mark_message_as_read_on_view_label = 2132017292;

  public static int account_settings_mark_message_as_read_on_view_summary = 2132017293;

  /**
   * The message_age fields hold 2132017294 to 2132017306 and again follow text order: _1 at
   * 2132017295, then _14 at 2132017296, then _1_month at 2132017297, because the digit 4 (code 52)
   * sorts before the underscore (code 95). As a result _7 at 2132017304 lies above _1_year at
   * 2132017298, and _label ends the group at 2132017306.
   */
  public static int account_settings_message_age_0 = 2132017294;

  public static int account_settings_message_age_1 = 2132017295;

  public static int account_settings_message_age_14 = 2132017296;

  public static int account_settings_message_age_1_month = 2132017297;

  public static int account_settings_message_age_1_year = 2132017298;

  public static int account_settings_message_age_2 = 2132017299;

  public static int account_settings_message_age_21 = 2132017300;

  public static int account_settings_message_age_2_months = 2132017301;

  public static int account_settings_message_age_3_months = 2132017302;

  public static int account_settings_message_age_6_months = 2132017303;

  public static int account_settings_message_age_7 = 2132017304;

  public static int account_settings_message_age_any = 2132017305;

  public static int account_settings_message_age_label = 2132017306;

  /**
   * Among the message_format fields, _label at 2132017309 falls between _html at 2132017308 and
   * _text at 2132017310, since l sorts between h and t; a label is therefore not always the first
   * or last member of its group.
   */
  public static int account_settings_message_format_auto = 2132017307;

  public static int account_settings_message_format_html = 2132017308;

  public static int account_settings_message_format_label = 2132017309;

  public static int account_settings_message_format_text = 2132017310;

  public static int account_settings_message_read_receipt_label = 2132017311;

  public static int account_settings_message_read_receipt_summary = 2132017312;

  public static int account_settings_name_label = 2132017313;

  public static int account_settings_no_folder_selected = 2132017314;

  public static int account_settings_notification_channels_label = 2132017315;

  /**
   * The eleven notification_light fields hold 2132017316 to 2132017326 with _label in the middle
   * at 2132017322, between _green and _magenta, so an index into this group by color would have to
   * skip the label value.
   */
  public static int account_settings_notification_light_account_color = 2132017316;

  public static int account_settings_notification_light_blue = 2132017317;

  public static int account_settings_notification_light_cyan = 2132017318;

  public static int account_settings_notification_light_default_color = 2132017319;

  public static int account_settings_notification_light_disabled = 2132017320;

  public static int account_settings_notification_light_green = 2132017321;

  public static int account_settings_notification_light_label = 2132017322;

  public static int account_settings_notification_light_magenta = 2132017323;

  public static int account_settings_notification_light_red = 2132017324;

  public static int account_settings_notification_light_white = 2132017325;

  public static int account_settings_notification_light_yellow = 2132017326;

  public static int account_settings_notify_label = 2132017327;

  public static int account_settings_notify_self_label = 2132017328;

  public static int account_settings_notify_self_summary = 2132017329;

  public static int account_settings_notify_summary = 2132017330;

  public static int account_settings_notify_sync_label = 2132017331;

  public static int account_settings_notify_sync_summary = 2132017332;

  public static int account_settings_open_notification_settings_messages_summary = 2132017333;

  public static int account_settings_open_notification_settings_miscellaneous_summary = 2132017334;

  public static int account_settings_openpgp_missing = 2132017335;

  public static int account_settings_outgoing_label = 2132017336;

  public static int account_settings_outgoing_summary = 2132017337;

  public static int account_settings_push_advanced_title = 2132017338;

  /**
   * The quote fields show how a shared prefix with extra words is ordered: quote_prefix_label at
   * 2132017339 precedes quote_style_header, quote_style_label and quote_style_prefix at 2132017340
   * to 2132017342, since p sorts before s after the common quote_ part.
   */
  public static int account_settings_quote_prefix_label = 2132017339;

  public static int account_settings_quote_style_header = 2132017340;

  public static int account_settings_quote_style_label = 2132017341;

  public static int account_settings_quote_style_prefix = 2132017342;

  public static int account_settings_reading_mail = 2132017343;

  public static int account_settings_remote_search_num_label = 2132017344;

  /**
   * The eight remote_search_num_results_entries fields, 2132017345 to 2132017352, follow the label
   * at 2132017344 because l sorts before r; inside the group _1000 at 2132017347 precedes _25 at
   * 2132017348, again by text rather than by amount, and _all closes it.
   */
  public static int account_settings_remote_search_num_results_entries_10 = 2132017345;

  public static int account_settings_remote_search_num_results_entries_100 = 2132017346;

  public static int account_settings_remote_search_num_results_entries_1000 = 2132017347;

  public static int account_settings_remote_search_num_results_entries_25 = 2132017348;

  public static int account_settings_remote_search_num_results_entries_250 = 2132017349;

  public static int account_settings_remote_search_num_results_entries_50 = 2132017350;

  public static int account_settings_remote_search_num_results_entries_500 = 2132017351;

  public static int account_settings_remote_search_num_results_entries_all = 2132017352;

  public static int account_settings_reply_after_quote_label = 2132017353;

  public static int account_settings_reply_after_quote_summary = 2132017354;

  public static int account_settings_ringtone = 2132017355;

  public static int account_settings_search = 2132017356;

  /**
   * The searchable fields run _all, _displayable, _label, _none from 2132017357 to 2132017360, and
   * the show_pictures fields directly after run _always, _label, _never, _only_from_contacts from
   * 2132017361 to 2132017364, with no value shared or skipped between the two groups.
   */
  public static int account_settings_searchable_all = 2132017357;

  public static int account_settings_searchable_displayable = 2132017358;

  public static int account_settings_searchable_label = 2132017359;

  public static int account_settings_searchable_none = 2132017360;

  public static int account_settings_show_pictures_always = 2132017361;

  public static int account_settings_show_pictures_label = 2132017362;

  public static int account_settings_show_pictures_never = 2132017363;

  public static int account_settings_show_pictures_only_from_contacts = 2132017364;

  /**
   * The double-underscore signature__location fields at 2132017365 to 2132017367 sort ahead of
   * signature_label at 2132017368 because the second underscore (code 95) comes before the letter
   * l (code 108); the name is used as it stands, and its spelling decides where its values fall.
   */
  public static int account_settings_signature__location_after_quoted_text = 2132017365;

  public static int account_settings_signature__location_before_quoted_text = 2132017366;

  public static int account_settings_signature__location_label = 2132017367;

  public static int account_settings_signature_label = 2132017368;

  public static int account_settings_signature_use_label = 2132017369;

  public static int account_settings_strip_signature_label = 2132017370;

  public static int account_settings_strip_signature_summary = 2132017371;

  public static int account_settings_sync = 2132017372;

  public static int account_settings_sync_remote_deletetions_label = 2132017373;

  public static int account_settings_sync_remote_deletetions_summary = 2132017374;

  public static int account_settings_title_fmt = 2132017375;

  public static int account_settings_upload_sent_messages_label = 2132017376;

  public static int account_settings_upload_sent_messages_summary = 2132017377;

  public static int account_settings_vibrate_enable = 2132017378;

  /**
   * Vibrate patterns _1 to _5 take 2132017379 to 2132017383, one apart, so here the value rises by
   * one with each digit; _default at 2132017384 and _label at 2132017385 follow because letters
   * sort after digits.
   */
  public static int account_settings_vibrate_pattern_1 = 2132017379;

  public static int account_settings_vibrate_pattern_2 = 2132017380;

  public static int account_settings_vibrate_pattern_3 = 2132017381;

  public static int account_settings_vibrate_pattern_4 = 2132017382;

  public static int account_settings_vibrate_pattern_5 = 2132017383;

  public static int account_settings_vibrate_pattern_default = 2132017384;

  public static int account_settings_vibrate_pattern_label = 2132017385;

  public static int account_settings_vibrate_summary_disabled = 2132017386;

  public static int account_settings_vibrate_times = 2132017387;

  public static int account_settings_vibration = 2132017388;

  public static int account_setup_account_type_imap_action = 2132017389;

  public static int account_setup_account_type_instructions = 2132017390;

  public static int account_setup_account_type_pop_action = 2132017391;

  public static int account_setup_account_type_title = 2132017392;

  /**
   * The five auth_type fields hold 2132017393 to 2132017397; the account_setup_ prefix begins at
   * 2132017389 right after account_settings_vibration at 2132017388, because settings and setup
   * differ first at their fifth letters, t (code 116) against u (code 117).
   */
  public static int account_setup_auth_type_encrypted_password = 2132017393;

  public static int account_setup_auth_type_insecure_password = 2132017394;

  public static int account_setup_auth_type_normal_password = 2132017395;

  public static int account_setup_auth_type_oauth2 = 2132017396;

  public static int account_setup_auth_type_tls_client_certificate = 2132017397;

  public static int account_setup_auto_expand_folder = 2132017398;

  public static int account_setup_bad_uri = 2132017399;

  public static int account_setup_basics_client_certificate = 2132017400;

  public static int account_setup_basics_email_hint = 2132017401;

  public static int account_setup_basics_manual_setup_action = 2132017402;

  public static int account_setup_basics_password_hint = 2132017403;

  public static int account_setup_basics_show_password_biometrics_subtitle = 2132017404;

  public static int account_setup_basics_show_password_biometrics_title = 2132017405;

  public static int account_setup_basics_show_password_need_lock = 2132017406;

  public static int account_setup_basics_title = 2132017407;

  public static int account_setup_cant_login_gmail_manually = 2132017408;

  /**
   * The check_settings fields take 2132017409 to 2132017415 and the expunge_policy fields follow
   * at 2132017416 to 2132017419, where _label at 2132017417 sits between _immediately and _manual
   * rather than at either end.
   */
  public static int account_setup_check_settings_authenticate = 2132017409;

  public static int account_setup_check_settings_canceling_msg = 2132017410;

  public static int account_setup_check_settings_check_incoming_msg = 2132017411;

  public static int account_setup_check_settings_check_outgoing_msg = 2132017412;

  public static int account_setup_check_settings_fetch = 2132017413;

  public static int account_setup_check_settings_retr_info_msg = 2132017414;

  public static int account_setup_check_settings_title = 2132017415;

  public static int account_setup_expunge_policy_immediately = 2132017416;

  public static int account_setup_expunge_policy_label = 2132017417;

  public static int account_setup_expunge_policy_manual = 2132017418;

  public static int account_setup_expunge_policy_on_poll = 2132017419;

  /**
   * The thirteen failed_dlg fields fill 2132017420 to 2132017432 without a break; the three
   * invalid_certificate ones are consecutive at 2132017425 to 2132017427 because they share a
   * longer prefix and so sort together.
   */
  public static int account_setup_failed_dlg_auth_message_fmt = 2132017420;

  public static int account_setup_failed_dlg_browser_not_found = 2132017421;

  public static int account_setup_failed_dlg_certificate_message_fmt = 2132017422;

  public static int account_setup_failed_dlg_continue_action = 2132017423;

  public static int account_setup_failed_dlg_edit_details_action = 2132017424;

  public static int account_setup_failed_dlg_invalid_certificate_accept = 2132017425;

  public static int account_setup_failed_dlg_invalid_certificate_reject = 2132017426;

  public static int account_setup_failed_dlg_invalid_certificate_title = 2132017427;

  public static int account_setup_failed_dlg_oauth_flow_canceled = 2132017428;

  public static int account_setup_failed_dlg_oauth_flow_failed_network_error = 2132017429;

  public static int account_setup_failed_dlg_oauth_not_supported = 2132017430;

  public static int account_setup_failed_dlg_server_message_fmt = 2132017431;

  public static int account_setup_failed_dlg_title = 2132017432;

  /**
   * The account_setup_incoming fields form a run of 25 values, 2132017433 to 2132017457, from
   * auth_type_label to webdav_server_label, with the title at 2132017451 between
   * subscribed_folders_only_label and use_compression.
   */
  public static int account_setup_incoming_auth_type_label = 2132017433;

  public static int account_setup_incoming_autodetect_namespace_label = 2132017434;

  public static int account_setup_incoming_client_certificate_label = 2132017435;

  public static int account_setup_incoming_delete_policy_delete_label = 2132017436;

  /**
   * The delete_policy_label at 2132017437 lies between delete_policy_delete_label at 2132017436
   * and delete_policy_markread_label at 2132017438, because l sorts between d and m;
   * delete_policy_never_label then follows at 2132017439.
   */
  public static int account_setup_incoming_delete_policy_label = 2132017437;

  public static int account_setup_incoming_delete_policy_markread_label = 2132017438;

  public static int account_setup_incoming_delete_policy_never_label = 2132017439;

  public static int account_setup_incoming_imap_path_prefix_label = 2132017440;

  public static int account_setup_incoming_imap_server_label = 2132017441;

  public static int account_setup_incoming_invalid_setting_combo_notice = 2132017442;

  public static int account_setup_incoming_password_label = 2132017443;

  public static int account_setup_incoming_pop_server_label = 2132017444;

  public static int account_setup_incoming_port_label = 2132017445;

  public static int account_setup_incoming_security_label = 2132017446;

  /**
   * The security fields run _label, _none_label, _ssl_label, _tls_label from 2132017446 to
   * 2132017449; the bare _label comes first because the l of label sorts before n, s and t.
   */
  public static int account_setup_incoming_security_none_label = 2132017447;

  public static int account_setup_incoming_security_ssl_label = 2132017448;

  public static int account_setup_incoming_security_tls_label = 2132017449;

  public static int account_setup_incoming_subscribed_folders_only_label = 2132017450;

  public static int account_setup_incoming_title = 2132017451;

  public static int account_setup_incoming_use_compression = 2132017452;

  public static int account_setup_incoming_username_label = 2132017453;

  public static int account_setup_incoming_webdav_auth_path_label = 2132017454;

  public static int account_setup_incoming_webdav_mailbox_path_label = 2132017455;

  public static int account_setup_incoming_webdav_path_prefix_label = 2132017456;

  public static int account_setup_incoming_webdav_server_label = 2132017457;

  public static int account_setup_names_account_name_label = 2132017458;

  public static int account_setup_names_title = 2132017459;

  public static int account_setup_names_user_name_label = 2132017460;

  public static int account_setup_oauth_description = 2132017461;

  public static int account_setup_oauth_sign_in = 2132017462;

  public static int account_setup_oauth_sign_in_with_google = 2132017463;

  /**
   * The ten mail_check_frequency fields hold 2132017464 to 2132017473; _12hour at 2132017464 lies
   * below _1hour at 2132017466 and _2hour at 2132017468 lies above _24hour at 2132017467, since
   * the text, not the period, sets the order.
   */
  public static int account_setup_options_mail_check_frequency_12hour = 2132017464;

  public static int account_setup_options_mail_check_frequency_15min = 2132017465;

  public static int account_setup_options_mail_check_frequency_1hour = 2132017466;

  public static int account_setup_options_mail_check_frequency_24hour = 2132017467;

  public static int account_setup_options_mail_check_frequency_2hour = 2132017468;

  public static int account_setup_options_mail_check_frequency_30min = 2132017469;

  public static int account_setup_options_mail_check_frequency_3hour = 2132017470;

  public static int account_setup_options_mail_check_frequency_6hour = 2132017471;

  public static int account_setup_options_mail_check_frequency_label = 2132017472;

  public static int account_setup_options_mail_check_frequency_never = 2132017473;

  /**
   * The twelve mail_display_count fields take 2132017474 to 2132017485: _10, _100, _1000, _10000
   * come first at 2132017474 to 2132017477, then _25 at 2132017478, so a count of 25 has a higher
   * value than a count of 10000.
   */
  public static int account_setup_options_mail_display_count_10 = 2132017474;

  public static int account_setup_options_mail_display_count_100 = 2132017475;

  public static int account_setup_options_mail_display_count_1000 = 2132017476;

  public static int account_setup_options_mail_display_count_10000 = 2132017477;

  public static int account_setup_options_mail_display_count_25 = 2132017478;

  public static int account_setup_options_mail_display_count_250 = 2132017479;

  public static int account_setup_options_mail_display_count_2500 = 2132017480;

  public static int account_setup_options_mail_display_count_50 = 2132017481;

  public static int account_setup_options_mail_display_count_500 = 2132017482;

  public static int account_setup_options_mail_display_count_5000 = 2132017483;

  public static int account_setup_options_mail_display_count_all = 2132017484;

  public static int account_setup_options_mail_display_count_label = 2132017485;

  public static int account_setup_options_notify_label = 2132017486;

  public static int account_setup_options_title = 2132017487;

  /**
   * The nine account_setup_outgoing fields hold 2132017488 to 2132017496, from
   * authentication_label to username_label, following directly after the options fields that end
   * at 2132017487.
   */
  public static int account_setup_outgoing_authentication_label = 2132017488;

  public static int account_setup_outgoing_invalid_setting_combo_notice = 2132017489;

  public static int account_setup_outgoing_password_label = 2132017490;

  public static int account_setup_outgoing_port_label = 2132017491;

  public static int account_setup_outgoing_require_login_label = 2132017492;

  public static int account_setup_outgoing_security_label = 2132017493;

  public static int account_setup_outgoing_smtp_server_label = 2132017494;

  public static int account_setup_outgoing_title = 2132017495;

  public static int account_setup_outgoing_username_label = 2132017496;

  /**
   * The push_limit fields show the same text ordering: _5 is 2132017502, above _1000 at 2132017499
   * and _250 at 2132017501; _label ends the group at 2132017505.
   */
  public static int account_setup_push_limit_10 = 2132017497;

  public static int account_setup_push_limit_100 = 2132017498;

  public static int account_setup_push_limit_1000 = 2132017499;

  public static int account_setup_push_limit_25 = 2132017500;

  public static int account_setup_push_limit_250 = 2132017501;

  public static int account_setup_push_limit_5 = 2132017502;

  public static int account_setup_push_limit_50 = 2132017503;

  public static int account_setup_push_limit_500 = 2132017504;

  public static int account_setup_push_limit_label = 2132017505;

  /**
   * The field named accountlist_preferences, at 2132017506, follows every account_ field because
   * at the eighth character l (code 108) is higher than the underscore (code 95); accounts_title
   * at 2132017507 comes next because s sorts after l.
   */
  public static int accountlist_preferences = 2132017506;

  public static int accounts_title = 2132017507;

  public static int accounts_welcome = 2132017508;

  public static int action_remote_search = 2132017509;

  public static int action_share = 2132017510;

  public static int action_share_text = 2132017511;

  public static int actionbar_selected = 2132017512;

  public static int add_account_action = 2132017513;

  public static int add_an_account = 2132017514;

  public static int add_attachment_action = 2132017515;

  public static int add_from_contacts = 2132017516;

  /**
   * The four address_type fields hold 2132017517 to 2132017520 in the order home, mobile, other,
   * work, one apart with no label member.
   */
  public static int address_type_home = 2132017517;

  public static int address_type_mobile = 2132017518;

  public static int address_type_other = 2132017519;

  public static int address_type_work = 2132017520;

  public static int advanced = 2132017521;

  /**
   * The ai_ fields make a run of 23 values, 2132017522 to 2132017544, and are the last of the
   * lowest unbroken stretch that began with about_action.
   */
  public static int ai_check = 2132017522;

  public static int ai_check_button = 2132017523;

  public static int ai_check_help = 2132017524;

  public static int ai_check_text_input_hint = 2132017525;

  public static int ai_check_title = 2132017526;

  public static int ai_compose_guide_desc = 2132017527;

  public static int ai_generated_result_insert = 2132017528;

  public static int ai_generated_result_recheck = 2132017529;

  public static int ai_generated_result_rewrite = 2132017530;

  public static int ai_generated_result_send = 2132017531;

  public static int ai_guide_desc = 2132017532;

  public static int ai_reply_help = 2132017533;

  public static int ai_reply_quoted_text_hint = 2132017534;

  public static int ai_reply_reply_text_hint = 2132017535;

  public static int ai_reply_title = 2132017536;

  public static int ai_result = 2132017537;

  public static int ai_text_preferences_text_length = 2132017538;

  public static int ai_text_preferences_title = 2132017539;

  public static int ai_text_preferences_use_emoji = 2132017540;

  public static int ai_text_preferences_writing_tone = 2132017541;

  public static int ai_write_help = 2132017542;

  public static int ai_write_text_input_hint = 2132017543;

  public static int ai_write_title = 2132017544;

  /**
   * Between ai_write_title at 2132017544 and animations_summary at 2132017600 no field here takes
   * the 55 numbers 2132017545 to 2132017599.
   */
  public static int animations_summary = 2132017600;

  public static int animations_title = 2132017601;

  /**
   * The app_ fields hold 2132017602 to 2132017609 except 2132017606, which lies between
   * app_license_url at 2132017605 and app_name at 2132017607, so a gap can fall even inside a run
   * of fields sharing one prefix.
   */
  public static int app_authors = 2132017602;

  public static int app_authors_url = 2132017603;

  public static int app_license = 2132017604;

  public static int app_license_url = 2132017605;

  public static int app_name = 2132017607;

  public static int app_source_url = 2132017608;

  public static int app_webpage_url = 2132017609;

  /**
   * The value of apply, 2132017644, is 35 above app_webpage_url at 2132017609, leaving 34 values
   * to no field here; archive_action then skips 2132017645 and takes 2132017646.
   */
  public static int apply = 2132017644;

  public static int archive_action = 2132017646;

  public static int archive_folder_label = 2132017647;

  public static int auth_external_error = 2132017648;

  public static int authors = 2132017649;

  /**
   * The background_ops fields run _always, _auto_sync_only, _label, _never at 2132017650 to
   * 2132017653, with _label third because l sorts after a and before n.
   */
  public static int background_ops_always = 2132017650;

  public static int background_ops_auto_sync_only = 2132017651;

  public static int background_ops_label = 2132017652;

  public static int background_ops_never = 2132017653;

  public static int batch_deselect_all = 2132017654;

  public static int batch_select_all = 2132017655;

  /**
   * The value of btn_enable is 2132017668, twelve values after batch_select_all at 2132017655 plus
   * one; cancel then follows at 2132017676, skipping seven more, and cancel_action is 2132017677.
   */
  public static int btn_enable = 2132017668;

  public static int cancel = 2132017676;

  public static int cancel_action = 2132017677;

  /**
   * The six changelog fields hold 2132017678 to 2132017683; check_mail_action then skips three
   * values to 2132017687, and the five choose_ fields take 2132017688 to 2132017692.
   */
  public static int changelog_loading_error = 2132017678;

  public static int changelog_recent_changes_title = 2132017679;

  public static int changelog_show_recent_changes = 2132017680;

  public static int changelog_snackbar_text = 2132017681;

  public static int changelog_title = 2132017682;

  public static int changelog_version_title = 2132017683;

  public static int check_mail_action = 2132017687;

  public static int choose_account_title = 2132017688;

  public static int choose_folder_copy_title = 2132017689;

  public static int choose_folder_move_title = 2132017690;

  public static int choose_folder_title = 2132017691;

  public static int choose_identity_title = 2132017692;

  /**
   * The five client_certificate fields hold 2132017694 to 2132017698, one past a skipped
   * 2132017693, and close takes 2132017699 right after them.
   */
  public static int client_certificate_advanced_options = 2132017694;

  public static int client_certificate_expired = 2132017695;

  public static int client_certificate_retrieval_failure = 2132017696;

  public static int client_certificate_spinner_delete = 2132017697;

  public static int client_certificate_spinner_empty = 2132017698;

  public static int close = 2132017699;

  /**
   * The common_ fields are spread out: common_continue at 2132017729 comes 30 after close,
   * common_generate follows at 2132017730, common_got_it jumps to 2132017746, and
   * common_text_field_over_limit_tip jumps again to 2132017751, so four fields with one prefix
   * span 23 values.
   */
  public static int common_continue = 2132017729;

  public static int common_generate = 2132017730;

  public static int common_got_it = 2132017746;

  public static int common_text_field_over_limit_tip = 2132017751;

  public static int compose_action = 2132017752;

  /**
   * The three compose_error fields take 2132017753 to 2132017755 and the five compose_title fields
   * take 2132017756 to 2132017760; compose_title_forward at 2132017757 precedes
   * compose_title_forward_as_attachment at 2132017758 by the prefix rule.
   */
  public static int compose_error_incomplete_recipient = 2132017753;

  public static int compose_error_no_draft_folder = 2132017754;

  public static int compose_error_no_key_configured = 2132017755;

  public static int compose_title_compose = 2132017756;

  public static int compose_title_forward = 2132017757;

  public static int compose_title_forward_as_attachment = 2132017758;

  public static int compose_title_reply = 2132017759;

  public static int compose_title_reply_all = 2132017760;

  public static int confirm_device_credential_password = 2132017761;

  public static int confirm_discard_draft_message = 2132017762;

  public static int confirm_discard_draft_message_title = 2132017763;

  public static int contact_grant_content = 2132017764;

  public static int contact_grant_title = 2132017765;

  public static int copy_action = 2132017767;

  public static int copy_subject_to_clipboard = 2132017768;

  /**
   * The crypto_info fields hold 2132017770 to 2132017774 after one skipped value, 2132017769,
   * between them and copy_subject_to_clipboard at 2132017768.
   */
  public static int crypto_info_ok = 2132017770;

  public static int crypto_info_search_key = 2132017771;

  public static int crypto_info_view_security_warning = 2132017772;

  public static int crypto_info_view_sender = 2132017773;

  public static int crypto_info_view_signer = 2132017774;

  /**
   * The crypto_msg_ fields take 30 consecutive values, 2132017775 to 2132017804; all encrypted_
   * forms, 2132017776 to 2132017787, come before the incomplete_signed one at 2132017788 and the
   * title_ ones after it.
   */
  public static int crypto_msg_cancelled = 2132017775;

  public static int crypto_msg_encrypted_error = 2132017776;

  public static int crypto_msg_encrypted_incomplete = 2132017777;

  public static int crypto_msg_encrypted_insecure = 2132017778;

  public static int crypto_msg_encrypted_no_provider = 2132017779;

  public static int crypto_msg_encrypted_sign_error = 2132017780;

  public static int crypto_msg_encrypted_sign_expired = 2132017781;

  public static int crypto_msg_encrypted_sign_insecure = 2132017782;

  public static int crypto_msg_encrypted_sign_mismatch = 2132017783;

  public static int crypto_msg_encrypted_sign_revoked = 2132017784;

  public static int crypto_msg_encrypted_sign_unknown = 2132017785;

  public static int crypto_msg_encrypted_sign_verified = 2132017786;

  public static int crypto_msg_encrypted_unsigned = 2132017787;

  public static int crypto_msg_incomplete_signed = 2132017788;

  /**
   * Each _e2e title comes just after its shorter form: title_encrypted_signed is 2132017789 and
   * its _e2e form 2132017790, title_unencrypted_signed is 2132017794 and its _e2e form 2132017795.
   */
  public static int crypto_msg_title_encrypted_signed = 2132017789;

  public static int crypto_msg_title_encrypted_signed_e2e = 2132017790;

  public static int crypto_msg_title_encrypted_unknown = 2132017791;

  public static int crypto_msg_title_encrypted_unsigned = 2132017792;

  public static int crypto_msg_title_plaintext = 2132017793;

  public static int crypto_msg_title_unencrypted_signed = 2132017794;

  public static int crypto_msg_title_unencrypted_signed_e2e = 2132017795;

  public static int crypto_msg_unencrypted_sign_error = 2132017796;

  public static int crypto_msg_unencrypted_sign_expired = 2132017797;

  public static int crypto_msg_unencrypted_sign_insecure = 2132017798;

  public static int crypto_msg_unencrypted_sign_mismatch = 2132017799;

  public static int crypto_msg_unencrypted_sign_revoked = 2132017800;

  public static int crypto_msg_unencrypted_sign_unknown = 2132017801;

  public static int crypto_msg_unencrypted_sign_verified = 2132017802;

  public static int crypto_msg_unsupported_encrypted = 2132017803;

  public static int crypto_msg_unsupported_signed = 2132017804;

  public static int crypto_no_provider_button = 2132017805;

  public static int crypto_no_provider_message = 2132017806;

  public static int crypto_no_provider_title = 2132017807;

  /**
   * The debug_ fields begin at 2132017818, ten values after crypto_no_provider_title at 2132017807
   * plus one, and run eight in a row to 2132017825.
   */
  public static int debug_enable_debug_logging_summary = 2132017818;

  public static int debug_enable_debug_logging_title = 2132017819;

  public static int debug_enable_sensitive_logging_summary = 2132017820;

  public static int debug_enable_sensitive_logging_title = 2132017821;

  public static int debug_export_logs_failure = 2132017822;

  public static int debug_export_logs_success = 2132017823;

  public static int debug_export_logs_title = 2132017824;

  public static int debug_preferences = 2132017825;

  /**
   * Around the default_ fields the values step by more than one: default_error_msg is 2132017826,
   * default_identity_description 2132017828, default_signature 2132017830, then delete_action
   * 2132017835 and dialog_attachment_progress_title 2132017837.
   */
  public static int default_error_msg = 2132017826;

  public static int default_identity_description = 2132017828;

  public static int default_signature = 2132017830;

  public static int delete_action = 2132017835;

  public static int dialog_attachment_progress_title = 2132017837;

  /**
   * The four dialog_dorlelor_mutual fields take 2132017838 to 2132017841, just below
   * dialog_confirm_clear_local_folder_action at 2132017842, even though c sorts before d; so the
   * values do not strictly follow name order, and sorting the names is not a sure way to recover
   * their numbers.
   */
  public static int dialog_dorlelor_mutual_description_1 = 2132017838;

  public static int dialog_dorlelor_mutual_description_2 = 2132017839;

  public static int dialog_dorlelor_mutual_learn_more = 2132017840;

  public static int dialog_dorlelor_mutual_title = 2132017841;

  public static int dialog_confirm_clear_local_folder_action = 2132017842;

  public static int dialog_confirm_clear_local_folder_message = 2132017843;

  public static int dialog_confirm_clear_local_folder_title = 2132017844;

  public static int dialog_confirm_delete_cancel_button = 2132017845;

  public static int dialog_confirm_delete_confirm_button = 2132017846;

  public static int dialog_confirm_delete_message = 2132017847;

  public static int dialog_confirm_delete_title = 2132017848;

  /**
   * The dialog_confirm_ fields fill 2132017842 to 2132017858, seventeen in a row from
   * clear_local_folder_action to spam_title, before the three dialog_openkeychain_info fields at
   * 2132017859 to 2132017861.
   */
  public static int dialog_confirm_empty_trash_message = 2132017849;

  public static int dialog_confirm_empty_trash_title = 2132017850;

  public static int dialog_confirm_enditing_original_message_text = 2132017851;

  public static int dialog_confirm_mark_all_as_read_cancel_button = 2132017852;

  public static int dialog_confirm_mark_all_as_read_confirm_button = 2132017853;

  public static int dialog_confirm_mark_all_as_read_message = 2132017854;

  public static int dialog_confirm_mark_all_as_read_title = 2132017855;

  public static int dialog_confirm_spam_cancel_button = 2132017856;

  public static int dialog_confirm_spam_confirm_button = 2132017857;

  public static int dialog_confirm_spam_title = 2132017858;

  public static int dialog_openkeychain_info_install = 2132017859;

  public static int dialog_openkeychain_info_text = 2132017860;

  public static int dialog_openkeychain_info_title = 2132017861;

  /**
   * The star-count rate_us fields follow the spelling of the number: _five_star 2132017863,
   * _four_star 2132017864, _one_star 2132017865, _three_star 2132017866, _two_star 2132017867, so
   * one star lies between four and three.
   */
  public static int dialog_rate_us_content = 2132017862;

  public static int dialog_rate_us_content_five_star = 2132017863;

  public static int dialog_rate_us_content_four_star = 2132017864;

  public static int dialog_rate_us_content_one_star = 2132017865;

  public static int dialog_rate_us_content_three_star = 2132017866;

  public static int dialog_rate_us_content_two_star = 2132017867;

  public static int dialog_rate_us_submit = 2132017868;

  public static int dialog_rate_us_title = 2132017869;

  /**
   * Each enable_ field is 33 above its disable_ counterpart: disable_encryption 2132017870 and
   * enable_encryption 2132017903, disable_inline_pgp 2132017871 and enable_inline_pgp 2132017904,
   * disable_sign_only 2132017872 and enable_sign_only 2132017905.
   */
  public static int disable_encryption = 2132017870;

  public static int disable_inline_pgp = 2132017871;

  public static int disable_sign_only = 2132017872;

  public static int discard_action = 2132017873;

  public static int display_preferences = 2132017874;

  public static int disposable_open_self_notification_hint = 2132017875;

  public static int disposable_set_launcher_dialog_hint = 2132017876;

  public static int disposable_set_launcher_dialog_hint_bold = 2132017877;

  public static int done_action = 2132017878;

  public static int drafts_folder_label = 2132017879;

  public static int edit_as_new_message_action = 2132017881;

  /**
   * The edit_identity fields form a run of twelve from 2132017882 to 2132017893;
   * edit_as_new_message_action sits just before them at 2132017881 because a sorts before i, with
   * 2132017880 skipped after drafts_folder_label.
   */
  public static int edit_identity_description_hint = 2132017882;

  public static int edit_identity_description_label = 2132017883;

  public static int edit_identity_email_hint = 2132017884;

  public static int edit_identity_email_label = 2132017885;

  public static int edit_identity_name_hint = 2132017886;

  public static int edit_identity_name_label = 2132017887;

  public static int edit_identity_reply_to_hint = 2132017888;

  public static int edit_identity_reply_to_label = 2132017889;

  public static int edit_identity_save = 2132017890;

  public static int edit_identity_signature_hint = 2132017891;

  public static int edit_identity_signature_label = 2132017892;

  public static int edit_identity_title = 2132017893;

  /**
   * The email_ fields hold 2132017894 to 2132017896, and emails follows at 2132017900 after three
   * skipped values; empty_subject and empty_trash_action then take 2132017901 and 2132017902.
   */
  public static int email_been_send = 2132017894;

  public static int email_failed_send = 2132017895;

  public static int email_launcher_app_name = 2132017896;

  public static int emails = 2132017900;

  public static int empty_subject = 2132017901;

  public static int empty_trash_action = 2132017902;

  public static int enable_encryption = 2132017903;

  public static int enable_inline_pgp = 2132017904;

  public static int enable_sign_only = 2132017905;

  public static int encrypted_subject = 2132017906;

  public static int enter_text = 2132017907;

  /**
   * The error_crypto and error_activity fields run 2132017909 to 2132017914, then
   * error_sign_only_no_encryption skips 2132017915 to take 2132017916, and expunge_action skips
   * two more to take 2132017919.
   */
  public static int error_activity_not_found = 2132017909;

  public static int error_contact_address_not_found = 2132017910;

  public static int error_crypto_inline_attach = 2132017911;

  public static int error_crypto_provider_connect = 2132017912;

  public static int error_crypto_provider_incompatible = 2132017913;

  public static int error_crypto_provider_ui_required = 2132017914;

  public static int error_sign_only_no_encryption = 2132017916;

  /**
   * After expunge_action, nine values, 2132017920 to 2132017928, belong to no field here before
   * the next field at 2132017929.
   */
  public static int expunge_action = 2132017919;

  public static int fediverse_handle = 2132017929;

  public static int fediverse_url = 2132017930;

  public static int feedback = 2132017931;

  public static int feedback_email = 2132017932;

  /**
   * The fetching_attachment fields take 2132017933 to 2132017935, filter_folders_action
   * 2132017936, and the five fingerprint_error fields 2132017937 to 2132017941, in one unbroken
   * stretch.
   */
  public static int fetching_attachment_dialog_message = 2132017933;

  public static int fetching_attachment_dialog_title_save = 2132017934;

  public static int fetching_attachment_dialog_title_send = 2132017935;

  public static int filter_folders_action = 2132017936;

  public static int fingerprint_error_hw_not_available = 2132017937;

  public static int fingerprint_error_hw_not_present = 2132017938;

  public static int fingerprint_error_lockout = 2132017939;

  public static int fingerprint_error_no_fingerprints = 2132017940;

  public static int fingerprint_error_user_canceled = 2132017941;

  /**
   * The value of flag_action is 2132017945, three values skipped after the last fingerprint_error
   * field at 2132017941.
   */
  public static int flag_action = 2132017945;

  /**
   * The folder_list_display_mode fields at 2132017946 to 2132017950 use the same five suffixes in
   * the same order as account_settings_folder_display_mode at 2132017252 to 2132017256, so the two
   * groups sit exactly 694 apart member for member.
   */
  public static int folder_list_display_mode_all = 2132017946;

  public static int folder_list_display_mode_first_and_second_class = 2132017947;

  public static int folder_list_display_mode_first_class = 2132017948;

  public static int folder_list_display_mode_label = 2132017949;

  public static int folder_list_display_mode_not_second_class = 2132017950;

  public static int folder_list_filter_hint = 2132017951;

  public static int folder_settings_clear_local_folder_action = 2132017952;

  /**
   * Within folder_settings, the display_mode group has four members at 2132017953 to 2132017956
   * with no _inherited form, while notify_mode, push_mode and sync_mode each have five, at
   * 2132017957, 2132017962 and 2132017967 onward, so each of those three starts five after the one
   * before.
   */
  public static int folder_settings_folder_display_mode_first_class = 2132017953;

  public static int folder_settings_folder_display_mode_label = 2132017954;

  public static int folder_settings_folder_display_mode_normal = 2132017955;

  public static int folder_settings_folder_display_mode_second_class = 2132017956;

  public static int folder_settings_folder_notify_mode_first_class = 2132017957;

  public static int folder_settings_folder_notify_mode_inherited = 2132017958;

  public static int folder_settings_folder_notify_mode_label = 2132017959;

  public static int folder_settings_folder_notify_mode_normal = 2132017960;

  public static int folder_settings_folder_notify_mode_second_class = 2132017961;

  public static int folder_settings_folder_push_mode_first_class = 2132017962;

  public static int folder_settings_folder_push_mode_inherited = 2132017963;

  public static int folder_settings_folder_push_mode_label = 2132017964;

  public static int folder_settings_folder_push_mode_normal = 2132017965;

  public static int folder_settings_folder_push_mode_second_class = 2132017966;

  public static int folder_settings_folder_sync_mode_first_class = 2132017967;

  public static int folder_settings_folder_sync_mode_inherited = 2132017968;

  public static int folder_settings_folder_sync_mode_label = 2132017969;

  public static int folder_settings_folder_sync_mode_normal = 2132017970;

  public static int folder_settings_folder_sync_mode_second_class = 2132017971;

  /**
   * The folder_settings fields end with the in_top_group, include_in_integrated_inbox and title
   * members at 2132017972 to 2132017976, and folders_action follows at 2132017977; folder_settings
   * sorts before folders because the underscore is lower than s.
   */
  public static int folder_settings_in_top_group_label = 2132017972;

  public static int folder_settings_in_top_group_summary = 2132017973;

  public static int folder_settings_include_in_integrated_inbox_label = 2132017974;

  public static int folder_settings_include_in_integrated_inbox_summary = 2132017975;

  public static int folder_settings_title = 2132017976;

  public static int folders_action = 2132017977;

  /**
   * The 26 font_size_ fields hold 2132017978 to 2132018003 in one run; the message_view sub-group
   * alone takes nine values, 2132017989 to 2132017997, from the bare message_view name to
   * message_view_to.
   */
  public static int font_size_default = 2132017978;

  public static int font_size_large = 2132017979;

  public static int font_size_larger = 2132017980;

  public static int font_size_medium = 2132017981;

  public static int font_size_message_compose = 2132017982;

  public static int font_size_message_compose_input = 2132017983;

  public static int font_size_message_list = 2132017984;

  public static int font_size_message_list_date = 2132017985;

  public static int font_size_message_list_preview = 2132017986;

  public static int font_size_message_list_sender = 2132017987;

  public static int font_size_message_list_subject = 2132017988;

  public static int font_size_message_view = 2132017989;

  public static int font_size_message_view_additional_headers = 2132017990;

  public static int font_size_message_view_bcc = 2132017991;

  public static int font_size_message_view_cc = 2132017992;

  public static int font_size_message_view_content = 2132017993;

  public static int font_size_message_view_date = 2132017994;

  public static int font_size_message_view_sender = 2132017995;

  public static int font_size_message_view_subject = 2132017996;

  public static int font_size_message_view_to = 2132017997;

  public static int font_size_settings_description = 2132017998;

  public static int font_size_settings_title = 2132017999;

  /**
   * The run continues from 2132017999 to 2132018000 here without any gap; only the decimal digits
   * roll over, and the next value is still one higher.
   */
  public static int font_size_small = 2132018000;

  public static int font_size_smaller = 2132018001;

  public static int font_size_tiniest = 2132018002;

  public static int font_size_tiny = 2132018003;

  /**
   * The forward_ fields take 2132018004 and 2132018005 and from_same_sender 2132018006; then
   * 2132018007 is skipped before general_no_sender at 2132018008.
   */
  public static int forward_action = 2132018004;

  public static int forward_as_attachment_action = 2132018005;

  public static int from_same_sender = 2132018006;

  public static int general_no_sender = 2132018008;

  public static int general_no_subject = 2132018009;

  /**
   * The general_settings_ fields hold 2132018010 to 2132018022, thirteen in a row; their eight
   * swipe_action members at 2132018013 to 2132018020 come before swipe_actions_title at 2132018021
   * because the underscore sorts before s.
   */
  public static int general_settings_contact_name_color_label = 2132018010;

  public static int general_settings_left_swipe_title = 2132018011;

  public static int general_settings_right_swipe_title = 2132018012;

  public static int general_settings_swipe_action_archive = 2132018013;

  public static int general_settings_swipe_action_delete = 2132018014;

  public static int general_settings_swipe_action_move = 2132018015;

  public static int general_settings_swipe_action_none = 2132018016;

  public static int general_settings_swipe_action_spam = 2132018017;

  public static int general_settings_swipe_action_toggle_read = 2132018018;

  public static int general_settings_swipe_action_toggle_selection = 2132018019;

  public static int general_settings_swipe_action_toggle_star = 2132018020;

  public static int general_settings_swipe_actions_title = 2132018021;

  public static int general_settings_title = 2132018022;

  /**
   * The value of generic_loading_error is 2132018026, three values skipped after
   * general_settings_title at 2132018022.
   */
  public static int generic_loading_error = 2132018026;

  public static int get_help_title = 2132018027;

  public static int global_preferences = 2132018028;

  /**
   * The global_settings_ fields make the longest single-prefix run after account_settings, 55
   * values from 2132018029 to 2132018083.
   */
  public static int global_settings_background_as_unread_indicator_label = 2132018029;

  public static int global_settings_background_as_unread_indicator_summary = 2132018030;

  public static int global_settings_colorize_missing_contact_pictures_label = 2132018031;

  public static int global_settings_colorize_missing_contact_pictures_summary = 2132018032;

  /**
   * The field confirm_action_spam at 2132018036 precedes confirm_actions_summary at 2132018037,
   * since after the shared confirm_action text the underscore (code 95) sorts before s (code 115).
   */
  public static int global_settings_confirm_action_delete = 2132018033;

  public static int global_settings_confirm_action_delete_notif = 2132018034;

  public static int global_settings_confirm_action_delete_starred = 2132018035;

  public static int global_settings_confirm_action_spam = 2132018036;

  public static int global_settings_confirm_actions_summary = 2132018037;

  public static int global_settings_confirm_actions_title = 2132018038;

  public static int global_settings_confirm_menu_discard = 2132018039;

  public static int global_settings_confirm_menu_mark_all_read = 2132018040;

  public static int global_settings_flag_label = 2132018041;

  public static int global_settings_flag_summary = 2132018042;

  /**
   * The lock_screen_notification_visibility fields take 2132018043 to 2132018048, with _title last
   * because t sorts after every other suffix in the group.
   */
  public static int global_settings_lock_screen_notification_visibility_app_name = 2132018043;

  public static int global_settings_lock_screen_notification_visibility_everything = 2132018044;

  public static int global_settings_lock_screen_notification_visibility_message_count = 2132018045;

  public static int global_settings_lock_screen_notification_visibility_nothing = 2132018046;

  public static int global_settings_lock_screen_notification_visibility_senders = 2132018047;

  public static int global_settings_lock_screen_notification_visibility_title = 2132018048;

  public static int global_settings_messageview_autofit_width_label = 2132018049;

  public static int global_settings_messageview_autofit_width_summary = 2132018050;

  public static int global_settings_messageview_fixedwidth_label = 2132018051;

  public static int global_settings_messageview_fixedwidth_summary = 2132018052;

  public static int global_settings_messageview_return_to_list_label = 2132018053;

  public static int global_settings_messageview_return_to_list_summary = 2132018054;

  public static int global_settings_messageview_show_next_label = 2132018055;

  public static int global_settings_messageview_show_next_summary = 2132018056;

  public static int global_settings_messageview_visible_refile_actions_summary = 2132018057;

  public static int global_settings_messageview_visible_refile_actions_title = 2132018058;

  /**
   * The four notification_quick_delete fields run _always 2132018059, _never 2132018060, _title
   * 2132018061, _when_single_msg 2132018062, so the title sits between choices rather than at one
   * end.
   */
  public static int global_settings_notification_quick_delete_always = 2132018059;

  public static int global_settings_notification_quick_delete_never = 2132018060;

  public static int global_settings_notification_quick_delete_title = 2132018061;

  public static int global_settings_notification_quick_delete_when_single_msg = 2132018062;

  public static int global_settings_preview_lines_label = 2132018063;

  public static int global_settings_privacy_hide_timezone = 2132018064;

  public static int global_settings_privacy_hide_timezone_detail = 2132018065;

  public static int global_settings_privacy_hide_useragent = 2132018066;

  public static int global_settings_privacy_hide_useragent_detail = 2132018067;

  public static int global_settings_registered_name_color_changed = 2132018068;

  public static int global_settings_registered_name_color_label = 2132018069;

  public static int global_settings_sender_above_subject_label = 2132018070;

  public static int global_settings_sender_above_subject_summary = 2132018071;

  public static int global_settings_show_contact_name_label = 2132018072;

  public static int global_settings_show_contact_name_summary = 2132018073;

  public static int global_settings_show_contact_picture_label = 2132018074;

  public static int global_settings_show_contact_picture_summary = 2132018075;

  public static int global_settings_show_correspondent_names_label = 2132018076;

  public static int global_settings_show_correspondent_names_summary = 2132018077;

  /**
   * The four splitview fields run _always 2132018078, _mode_label 2132018079, _never 2132018080
   * and _when_in_landscape 2132018081, and the two threaded_view fields then close global_settings
   * at 2132018082 and 2132018083.
   */
  public static int global_settings_splitview_always = 2132018078;

  public static int global_settings_splitview_mode_label = 2132018079;

  public static int global_settings_splitview_never = 2132018080;

  public static int global_settings_splitview_when_in_landscape = 2132018081;

  public static int global_settings_threaded_view_label = 2132018082;

  public static int global_settings_threaded_view_summary = 2132018083;

  public static int gmail = 2132018084;

  /**
   * The value of hint_search is 2132018095, ten values after the field above plus one;
   * identity_has_no_email then skips seven values to take 2132018103.
   */
  public static int hint_search = 2132018095;

  public static int identity_has_no_email = 2132018103;

  /**
   * The idle_refresh_period fields take 2132018104 to 2132018112 by text order: _2min at
   * 2132018106 lies above _24min at 2132018105, and _6min at 2132018111 above _60min at
   * 2132018110.
   */
  public static int idle_refresh_period_12min = 2132018104;

  public static int idle_refresh_period_24min = 2132018105;

  public static int idle_refresh_period_2min = 2132018106;

  public static int idle_refresh_period_36min = 2132018107;

  public static int idle_refresh_period_3min = 2132018108;

  public static int idle_refresh_period_48min = 2132018109;

  public static int idle_refresh_period_60min = 2132018110;

  public static int idle_refresh_period_6min = 2132018111;

  public static int idle_refresh_period_label = 2132018112;

  /**
   * The integrated_inbox fields take 2132018115 and 2132018116 after two skipped values, and
   * interaction_preferences follows at 2132018117.
   */
  public static int integrated_inbox_detail = 2132018115;

  public static int integrated_inbox_title = 2132018116;

  public static int interaction_preferences = 2132018117;

  /**
   * The value of license is 2132018151, 34 above interaction_preferences at 2132018117, so 33
   * values lie between them with no field.
   */
  public static int license = 2132018151;

  public static int load_more_messages_fmt = 2132018152;

  public static int load_subscription = 2132018153;

  public static int load_title = 2132018154;

  public static int loading_attachment = 2132018155;

  public static int locked_attach_title = 2132018156;

  public static int locked_attach_unencrypted = 2132018157;

  public static int locked_attach_unlock = 2132018158;

  /**
   * The fifteen log_in, logging and login fields hold 2132018159 to 2132018173 in one run; log_in
   * forms come first because the underscore (code 95) sorts before g (code 103), and logging_in
   * precedes login_ because g sorts before i.
   */
  public static int log_in = 2132018159;

  public static int log_in_tip_s = 2132018160;

  public static int log_in_to_google = 2132018161;

  public static int log_in_to_others = 2132018162;

  public static int log_in_to_outlook = 2132018163;

  public static int log_in_your_ea = 2132018164;

  public static int logging_in = 2132018165;

  public static int login_exit_reminder_content = 2132018166;

  public static int login_exit_reminder_exit = 2132018167;

  public static int login_exit_reminder_title = 2132018168;

  public static int login_loading = 2132018169;

  public static int login_notification_content = 2132018170;

  public static int login_page_content = 2132018171;

  public static int login_page_title = 2132018172;

  public static int login_to_your_mail = 2132018173;

  /**
   * The value of mail_is_invalid, 2132018247, is 74 above login_to_your_mail at 2132018173,
   * leaving 73 values with no field, one of the widest gaps here.
   */
  public static int mail_is_invalid = 2132018247;

  public static int mail_list_widget_text = 2132018248;

  public static int mail_sending = 2132018249;

  public static int main_compose_guide = 2132018250;

  /**
   * The seven manage_identities fields take 2132018252 to 2132018258 after one skipped value
   * following main_compose_guide at 2132018250; the three mark_ fields follow at 2132018259 to
   * 2132018261.
   */
  public static int manage_identities_context_menu_title = 2132018252;

  public static int manage_identities_edit_action = 2132018253;

  public static int manage_identities_move_down_action = 2132018254;

  public static int manage_identities_move_top_action = 2132018255;

  public static int manage_identities_move_up_action = 2132018256;

  public static int manage_identities_remove_action = 2132018257;

  public static int manage_identities_title = 2132018258;

  public static int mark_all_as_read = 2132018259;

  public static int mark_as_read_action = 2132018260;

  public static int mark_as_unread_action = 2132018261;

  /**
   * The message_compose_ fields start at 2132018288, after 26 skipped values, and run seventeen in
   * a row to 2132018304.
   */
  public static int message_compose_attachments_forward_toast = 2132018288;

  public static int message_compose_attachments_skipped_toast = 2132018289;

  public static int message_compose_content_hint = 2132018290;

  public static int message_compose_description_delete_quoted_text = 2132018291;

  public static int message_compose_description_edit_quoted_text = 2132018292;

  public static int message_compose_error_no_recipients = 2132018293;

  public static int message_compose_quote_header_cc = 2132018294;

  public static int message_compose_quote_header_from = 2132018295;

  public static int message_compose_quote_header_send_date = 2132018296;

  public static int message_compose_quote_header_separator = 2132018297;

  public static int message_compose_quote_header_subject = 2132018298;

  public static int message_compose_quote_header_to = 2132018299;

  /**
   * The field reply_header_fmt at 2132018300 precedes reply_header_fmt_with_date at 2132018301 by
   * the rule that a name sorts before any longer name it prefixes.
   */
  public static int message_compose_reply_header_fmt = 2132018300;

  public static int message_compose_reply_header_fmt_with_date = 2132018301;

  public static int message_compose_show_quoted_text_action = 2132018302;

  public static int message_compose_signature_hint = 2132018303;

  public static int message_compose_subject_hint = 2132018304;

  public static int message_discarded_toast = 2132018305;

  public static int message_header_mua = 2132018306;

  /**
   * The message_list, message_progress, message_saved and message_to fields fill 2132018307 to
   * 2132018313, and the eleven message_view_ fields then take 2132018314 to 2132018324.
   */
  public static int message_list_load_more_messages_action = 2132018307;

  public static int message_list_widget_initializing = 2132018308;

  public static int message_list_widget_list_item_loading = 2132018309;

  public static int message_progress_text = 2132018310;

  public static int message_saved_toast = 2132018311;

  public static int message_to_fmt = 2132018312;

  public static int message_to_label = 2132018313;

  public static int message_view_bcc_label = 2132018314;

  public static int message_view_cc_label = 2132018315;

  public static int message_view_download_remainder = 2132018316;

  public static int message_view_empty = 2132018317;

  public static int message_view_from_format = 2132018318;

  public static int message_view_no_viewer = 2132018319;

  public static int message_view_sender_label = 2132018320;

  public static int message_view_show_pictures_action = 2132018321;

  public static int message_view_status_attachment_not_saved = 2132018322;

  public static int message_view_theme_action_dark = 2132018323;

  public static int message_view_theme_action_light = 2132018324;

  /**
   * The messagelist_ fields at 2132018325 to 2132018327 come after every message_ field because l
   * sorts after the underscore, and the messageview_ fields follow at 2132018328 to 2132018332
   * because v sorts after l.
   */
  public static int messagelist_preferences = 2132018325;

  public static int messagelist_sent_cc_me_sigil = 2132018326;

  public static int messagelist_sent_to_me_sigil = 2132018327;

  public static int messageview_crypto_error_title = 2132018328;

  public static int messageview_decrypt_cancelled = 2132018329;

  public static int messageview_decrypt_incomplete = 2132018330;

  public static int messageview_decrypt_retry = 2132018331;

  public static int messageview_preferences = 2132018332;

  /**
   * The value of move_action is 2132018335, two values skipped after messageview_preferences at
   * 2132018332.
   */
  public static int move_action = 2132018335;

  public static int move_copy_cannot_copy_unsynced_message = 2132018336;

  public static int move_to_drafts_action = 2132018337;

  /**
   * The value of network_preferences is 2132018406, 69 above move_to_drafts_action at 2132018337,
   * so 68 values lie between them with no field.
   */
  public static int network_preferences = 2132018406;

  public static int network_subscription = 2132018407;

  public static int network_title = 2132018408;

  public static int new_emails = 2132018409;

  public static int new_function = 2132018410;

  public static int new_identity_action = 2132018411;

  public static int new_messages_title = 2132018412;

  public static int next_action = 2132018413;

  public static int no_mail = 2132018414;

  public static int no_removable_identity = 2132018415;

  public static int no_text_subscription = 2132018416;

  public static int no_text_title = 2132018417;

  /**
   * The value of not_set is 2132018418, and 2132018419 is skipped before the notification_ fields,
   * which then run 38 in a row from 2132018420 to 2132018457.
   */
  public static int not_set = 2132018418;

  public static int notification_action_archive = 2132018420;

  public static int notification_action_archive_all = 2132018421;

  public static int notification_action_delete = 2132018422;

  public static int notification_action_delete_all = 2132018423;

  public static int notification_action_mark_all_as_read = 2132018424;

  public static int notification_action_mark_as_read = 2132018425;

  public static int notification_action_reply = 2132018426;

  public static int notification_action_spam = 2132018427;

  public static int notification_additional_messages = 2132018428;

  public static int notification_authentication_error_text = 2132018429;

  public static int notification_authentication_error_title = 2132018430;

  public static int notification_bg_send_ticker = 2132018431;

  public static int notification_bg_send_title = 2132018432;

  public static int notification_bg_sync_ticker = 2132018433;

  public static int notification_bg_sync_title = 2132018434;

  public static int notification_bg_title_separator = 2132018435;

  public static int notification_certificate_error_public = 2132018436;

  public static int notification_certificate_error_text = 2132018437;

  public static int notification_certificate_error_title = 2132018438;

  /**
   * The notification_channel fields come in description-and-title pairs: messages at 2132018439
   * and 2132018440, miscellaneous at 2132018441 and 2132018442, push at 2132018443 and 2132018444.
   */
  public static int notification_channel_messages_description = 2132018439;

  public static int notification_channel_messages_title = 2132018440;

  public static int notification_channel_miscellaneous_description = 2132018441;

  public static int notification_channel_miscellaneous_title = 2132018442;

  public static int notification_channel_push_description = 2132018443;

  public static int notification_channel_push_title = 2132018444;

  public static int notification_grant_banner = 2132018445;

  public static int notification_grant_content = 2132018446;

  public static int notification_grant_open = 2132018447;

  public static int notification_grant_title = 2132018448;

  public static int notification_home_cleared_content = 2132018449;

  public static int notification_new_one_account_fmt = 2132018450;

  public static int notification_new_title = 2132018451;

  public static int notification_notify_error_text = 2132018452;

  public static int notification_notify_error_title = 2132018453;

  public static int notification_notify_unread_text = 2132018454;

  public static int notification_notify_unread_title = 2132018455;

  public static int notification_relogin_body = 2132018456;

  public static int notification_relogin_title = 2132018457;

  /**
   * The value of notifications_title is 2132018461, three values skipped after
   * notification_relogin_title; okay_action then skips nine more to take 2132018471.
   */
  public static int notifications_title = 2132018461;

  public static int okay_action = 2132018471;

  /**
   * The openpgp_ fields hold 2132018472 to 2132018494, then skip eight values inside the same
   * prefix before openpgp_sign_only_disable at 2132018503.
   */
  public static int openpgp_description_text1 = 2132018472;

  public static int openpgp_description_text2 = 2132018473;

  public static int openpgp_description_text3 = 2132018474;

  public static int openpgp_dialog_sign_only_minus_attach = 2132018475;

  public static int openpgp_dialog_sign_only_minus_break = 2132018476;

  public static int openpgp_dialog_sign_only_neutral_encsigned = 2132018477;

  public static int openpgp_dialog_sign_only_plus_verified = 2132018478;

  public static int openpgp_dialog_sign_only_text = 2132018479;

  public static int openpgp_dialog_sign_only_title = 2132018480;

  public static int openpgp_enabled_error_back = 2132018481;

  public static int openpgp_enabled_error_disable = 2132018482;

  public static int openpgp_enabled_error_gotit = 2132018483;

  public static int openpgp_enabled_error_msg = 2132018484;

  public static int openpgp_enabled_error_title = 2132018485;

  public static int openpgp_encryption = 2132018486;

  public static int openpgp_inline_disable = 2132018487;

  public static int openpgp_inline_keep_enabled = 2132018488;

  public static int openpgp_inline_minus_attach = 2132018489;

  public static int openpgp_inline_minus_transit = 2132018490;

  public static int openpgp_inline_ok = 2132018491;

  public static int openpgp_inline_plus_compat = 2132018492;

  public static int openpgp_inline_text = 2132018493;

  public static int openpgp_inline_title = 2132018494;

  public static int openpgp_sign_only_disable = 2132018503;

  public static int openpgp_sign_only_keep_enabled = 2132018504;

  public static int openpgp_sign_only_ok = 2132018505;

  /**
   * The value of opr_open, 2132018506, follows openpgp_sign_only_ok at 2132018505 directly, since
   * after the shared op the letter e sorts before r.
   */
  public static int opr_open = 2132018506;

  public static int other_gdpr_str = 2132018507;

  public static int other_gmail_accounts = 2132018508;

  public static int other_labels = 2132018509;

  public static int other_login_success = 2132018510;

  public static int outlook = 2132018511;

  /**
   * The four oxsdk_consent fields take 2132018512 to 2132018515; the permission_contacts fields
   * then start at 2132018547, after 31 values with no field.
   */
  public static int oxsdk_consent_consent_note = 2132018512;

  public static int oxsdk_consent_consent_policy = 2132018513;

  public static int oxsdk_consent_privacy_app_name_default = 2132018514;

  public static int oxsdk_consent_privacy_content = 2132018515;

  public static int permission_contacts_rationale_message = 2132018547;

  public static int permission_contacts_rationale_title = 2132018548;

  public static int please_try_again = 2132018549;

  public static int preference_search_no_results = 2132018551;

  public static int preferences_action = 2132018552;

  public static int prefs_title = 2132018553;

  public static int preview_encrypted = 2132018554;

  public static int previous_action = 2132018555;

  public static int privacy_policy = 2132018556;

  public static int privacy_preferences = 2132018557;

  /**
   * The seven push_info fields take 2132018559 to 2132018565 and the five push_notification fields
   * 2132018566 to 2132018570, push_info first because i sorts before n.
   */
  public static int push_info_configure_notification_action = 2132018559;

  public static int push_info_configure_notification_text = 2132018560;

  public static int push_info_disable_push_action = 2132018561;

  public static int push_info_disable_push_text = 2132018562;

  public static int push_info_learn_more_text = 2132018563;

  public static int push_info_notification_explanation_text = 2132018564;

  public static int push_info_title = 2132018565;

  public static int push_notification_info = 2132018566;

  public static int push_notification_state_initializing = 2132018567;

  public static int push_notification_state_listening = 2132018568;

  public static int push_notification_state_wait_background_sync = 2132018569;

  public static int push_notification_state_wait_network = 2132018570;

  /**
   * The six quiet_time fields take 2132018571 to 2132018576; quiet_time_notification_description
   * at 2132018575 lies between quiet_time_notification at 2132018574 and quiet_time_starts at
   * 2132018576.
   */
  public static int quiet_time = 2132018571;

  public static int quiet_time_description = 2132018572;

  public static int quiet_time_ends = 2132018573;

  public static int quiet_time_notification = 2132018574;

  public static int quiet_time_notification_description = 2132018575;

  public static int quiet_time_starts = 2132018576;

  public static int quoted_text_deleted_warning = 2132018577;

  /**
   * The value of read_receipt is 2132018581, three values skipped after
   * quoted_text_deleted_warning at 2132018577; the six recipient_ fields then take 2132018584 to
   * 2132018589.
   */
  public static int read_receipt = 2132018581;

  public static int read_receipt_disabled = 2132018582;

  public static int read_receipt_enabled = 2132018583;

  public static int recipient_bcc = 2132018584;

  public static int recipient_cc = 2132018585;

  public static int recipient_error_non_ascii = 2132018586;

  public static int recipient_error_parse_failed = 2132018587;

  public static int recipient_from = 2132018588;

  public static int recipient_to = 2132018589;

  public static int refile_action = 2132018590;

  public static int refresh_folders_action = 2132018591;

  public static int remote_search_error = 2132018592;

  public static int remote_search_sending_query = 2132018593;

  public static int remote_search_unavailable_no_network = 2132018594;

  public static int remove_account_action = 2132018595;

  public static int remove_attachment_action = 2132018596;

  public static int reply_action = 2132018597;

  public static int reply_all_action = 2132018598;

  public static int reply_to_label = 2132018599;

  public static int request_delete_account_content = 2132018600;

  public static int request_delete_data_and_account_title = 2132018601;

  public static int request_delete_data_content = 2132018602;

  /**
   * The value of save_draft_action is 2132018611, eight values skipped after
   * request_delete_data_content at 2132018602.
   */
  public static int save_draft_action = 2132018611;

  public static int save_or_discard_draft_message_changes = 2132018612;

  public static int save_or_discard_draft_message_dlg_title = 2132018613;

  public static int save_or_discard_draft_message_instructions_fmt = 2132018614;

  /**
   * The search_ fields take 2132018615 to 2132018617, skip 2132018618, and end with search_results
   * at 2132018619; select_an_account then skips nine more to 2132018629.
   */
  public static int search_action = 2132018615;

  public static int search_everywhere_action = 2132018616;

  public static int search_from_format = 2132018617;

  public static int search_results = 2132018619;

  public static int select_an_account = 2132018629;

  public static int select_an_provider = 2132018630;

  /**
   * The seven send_ fields hold 2132018636 to 2132018642, five values skipped after
   * select_an_provider at 2132018630.
   */
  public static int send_action = 2132018636;

  public static int send_alternate_action = 2132018637;

  public static int send_alternate_chooser_title = 2132018638;

  public static int send_as = 2132018639;

  public static int send_failed_reason = 2132018640;

  public static int send_failure_subject = 2132018641;

  public static int send_messages_action = 2132018642;

  public static int sent_folder_label = 2132018643;

  public static int server_name_format = 2132018644;

  /**
   * The setting_ fields at 2132018647 to 2132018651 come before the settings_ fields from
   * 2132018652, because the underscore after setting sorts before s.
   */
  public static int setting_language_system = 2132018647;

  public static int setting_theme_dark = 2132018648;

  public static int setting_theme_follow_system = 2132018649;

  public static int setting_theme_global = 2132018650;

  public static int setting_theme_light = 2132018651;

  public static int settings_compose_theme_label = 2132018652;

  public static int settings_export_button = 2132018653;

  public static int settings_export_failure = 2132018654;

  public static int settings_export_progress_text = 2132018655;

  public static int settings_export_share_button = 2132018656;

  public static int settings_export_success_generic = 2132018657;

  public static int settings_export_title = 2132018658;

  /**
   * The bare settings_import at 2132018659 starts the 21 import fields running to 2132018679, and
   * settings_importing comes last because the underscore (code 95) sorts before i (code 105).
   */
  public static int settings_import = 2132018659;

  public static int settings_import_authorization_and_password_required = 2132018660;

  public static int settings_import_authorization_required = 2132018661;

  public static int settings_import_button = 2132018662;

  public static int settings_import_failure = 2132018663;

  public static int settings_import_incoming_server_password_hint = 2132018664;

  public static int settings_import_later_button = 2132018665;

  public static int settings_import_outgoing_server_password_hint = 2132018666;

  public static int settings_import_partial_failure = 2132018667;

  public static int settings_import_password_required = 2132018668;

  public static int settings_import_pick_document_button = 2132018669;

  public static int settings_import_read_failure = 2132018670;

  public static int settings_import_status_error = 2132018671;

  public static int settings_import_status_log_in_required = 2132018672;

  public static int settings_import_status_not_imported = 2132018673;

  public static int settings_import_status_password_required = 2132018674;

  public static int settings_import_status_success = 2132018675;

  public static int settings_import_success_generic = 2132018676;

  public static int settings_import_title = 2132018677;

  public static int settings_import_use_same_password_for_outgoing_server = 2132018678;

  public static int settings_importing = 2132018679;

  /**
   * The nine settings_ fields from settings_language_label to settings_theme_label hold 2132018680
   * to 2132018688; the message_theme_selection summary _off and _on forms follow their label at
   * 2132018685 and 2132018686.
   */
  public static int settings_language_label = 2132018680;

  public static int settings_list_backup_category = 2132018681;

  public static int settings_list_miscellaneous_category = 2132018682;

  public static int settings_message_theme_label = 2132018683;

  public static int settings_message_theme_selection_label = 2132018684;

  public static int settings_message_theme_selection_summary_off = 2132018685;

  public static int settings_message_theme_selection_summary_on = 2132018686;

  public static int settings_others = 2132018687;

  public static int settings_theme_label = 2132018688;

  /**
   * The share, shortcuts and show_ fields take 2132018689 to 2132018693; then 2132018694 and
   * 2132018695 are skipped before single_message_options_action at 2132018696.
   */
  public static int share_title = 2132018689;

  public static int shortcuts_title = 2132018690;

  public static int show_headers_action = 2132018691;

  public static int show_starred_count_title = 2132018692;

  public static int show_unified_inbox_title = 2132018693;

  public static int single_message_options_action = 2132018696;

  /**
   * The size_format fields run _bytes 2132018697, _gigabytes 2132018698, _kilobytes 2132018699,
   * _megabytes 2132018700, so the order follows the first letter and not the size of the unit.
   */
  public static int size_format_bytes = 2132018697;

  public static int size_format_gigabytes = 2132018698;

  public static int size_format_kilobytes = 2132018699;

  public static int size_format_megabytes = 2132018700;

  public static int skip = 2132018701;

  public static int something_went_wrong = 2132018702;

  /**
   * The twenty sort_ fields take 2132018703 to 2132018722; sort_by at 2132018704 comes before the
   * seven sort_by_ forms at 2132018705 to 2132018711 by the prefix rule.
   */
  public static int sort_attach_first = 2132018703;

  public static int sort_by = 2132018704;

  public static int sort_by_arrival = 2132018705;

  public static int sort_by_attach = 2132018706;

  public static int sort_by_date = 2132018707;

  public static int sort_by_flag = 2132018708;

  public static int sort_by_sender = 2132018709;

  public static int sort_by_subject = 2132018710;

  public static int sort_by_unread = 2132018711;

  public static int sort_earliest_first = 2132018712;

  public static int sort_flagged_first = 2132018713;

  public static int sort_flagged_last = 2132018714;

  public static int sort_latest_first = 2132018715;

  public static int sort_sender_alpha = 2132018716;

  public static int sort_sender_re_alpha = 2132018717;

  public static int sort_subject_alpha = 2132018718;

  public static int sort_subject_re_alpha = 2132018719;

  public static int sort_unattached_first = 2132018720;

  public static int sort_unread_first = 2132018721;

  public static int sort_unread_last = 2132018722;

  public static int source_code = 2132018723;

  public static int spam_action = 2132018724;

  public static int spam_folder_label = 2132018725;

  /**
   * The ten special_mailbox_name fields hold 2132018726 to 2132018735; the status_ fields then
   * start at 2132018743 after seven skipped values.
   */
  public static int special_mailbox_name_archive = 2132018726;

  public static int special_mailbox_name_deleted = 2132018727;

  public static int special_mailbox_name_drafts = 2132018728;

  public static int special_mailbox_name_inbox = 2132018729;

  public static int special_mailbox_name_junk = 2132018730;

  public static int special_mailbox_name_outbox = 2132018731;

  public static int special_mailbox_name_primary = 2132018732;

  public static int special_mailbox_name_sent = 2132018733;

  public static int special_mailbox_name_star = 2132018734;

  public static int special_mailbox_name_trash = 2132018735;

  public static int status_invalid_id_error = 2132018743;

  public static int status_loading_error = 2132018744;

  public static int status_loading_more = 2132018745;

  public static int status_network_error = 2132018746;

  /**
   * The switch_ fields take 2132018748 and 2132018749, one value skipped before them; the four
   * text_type fields then start at 2132018753 after three more.
   */
  public static int switch_off = 2132018748;

  public static int switch_on = 2132018749;

  public static int text_type_con_server = 2132018753;

  public static int text_type_log_in = 2132018754;

  public static int text_type_start_loading = 2132018755;

  public static int text_type_try_again = 2132018756;

  public static int theme_dark = 2132018757;

  public static int theme_label = 2132018758;

  public static int theme_light = 2132018759;

  public static int theme_system_default = 2132018760;

  /**
   * The toast_ fields start at 2132018775, fourteen values skipped after theme_system_default at
   * 2132018760; the trash_folder_label then skips two to 2132018779, and try_again is 2132018780.
   */
  public static int toast_account_not_found = 2132018775;

  public static int toast_openpgp_provider_error = 2132018776;

  public static int trash_folder_label = 2132018779;

  public static int try_again = 2132018780;

  /**
   * The widest gap in this listing comes here: from 2132018780 to 2132018932 no field takes the
   * 151 values in between.
   */
  public static int twitter_handle = 2132018932;

  public static int twitter_url = 2132018933;

  public static int unflag_action = 2132018934;

  public static int unknown_recipient = 2132018935;

  public static int unknown_sender = 2132018936;

  /**
   * The thirteen unread_widget fields hold 2132018937 to 2132018949 in one run, from
   * account_not_selected to unified_inbox_account_summary.
   */
  public static int unread_widget_account_not_selected = 2132018937;

  public static int unread_widget_account_summary = 2132018938;

  public static int unread_widget_account_title = 2132018939;

  public static int unread_widget_action_done = 2132018940;

  public static int unread_widget_folder_enabled_summary = 2132018941;

  public static int unread_widget_folder_enabled_title = 2132018942;

  public static int unread_widget_folder_not_selected = 2132018943;

  public static int unread_widget_folder_summary = 2132018944;

  public static int unread_widget_folder_title = 2132018945;

  public static int unread_widget_label = 2132018946;

  public static int unread_widget_select_account = 2132018947;

  public static int unread_widget_title = 2132018948;

  public static int unread_widget_unified_inbox_account_summary = 2132018949;

  public static int unsigned_text_divider_label = 2132018950;

  public static int unsubscribe_action = 2132018951;

  public static int update_buttontext = 2132018952;

  public static int upgrade_database_format = 2132018953;

  public static int upgrade_databases_title = 2132018954;

  public static int upgrade_databases_unspecified = 2132018955;

  public static int user_agreement = 2132018956;

  public static int user_forum_title = 2132018957;

  public static int user_forum_url = 2132018958;

  public static int user_manual_title = 2132018959;

  public static int user_manual_url = 2132018960;

  /**
   * The value of version is 2132018963, two values skipped after user_manual_url at 2132018960;
   * volume_navigation_title follows at 2132018964, and one more value is skipped before the
   * webview fields.
   */
  public static int version = 2132018963;

  public static int volume_navigation_title = 2132018964;

  /**
   * The twenty webview_contextmenu fields hold 2132018966 to 2132018985, grouped by the word after
   * contextmenu: four email, six image, six link and four phone members.
   */
  public static int webview_contextmenu_email_clipboard_label = 2132018966;

  public static int webview_contextmenu_email_copy_action = 2132018967;

  public static int webview_contextmenu_email_save_action = 2132018968;

  public static int webview_contextmenu_email_send_action = 2132018969;

  public static int webview_contextmenu_image_clipboard_label = 2132018970;

  public static int webview_contextmenu_image_copy_action = 2132018971;

  public static int webview_contextmenu_image_download_action = 2132018972;

  public static int webview_contextmenu_image_save_action = 2132018973;

  public static int webview_contextmenu_image_title = 2132018974;

  public static int webview_contextmenu_image_view_action = 2132018975;

  public static int webview_contextmenu_link_clipboard_label = 2132018976;

  public static int webview_contextmenu_link_copy_action = 2132018977;

  public static int webview_contextmenu_link_share_action = 2132018978;

  public static int webview_contextmenu_link_text_clipboard_label = 2132018979;

  public static int webview_contextmenu_link_text_copy_action = 2132018980;

  public static int webview_contextmenu_link_view_action = 2132018981;

  public static int webview_contextmenu_phone_call_action = 2132018982;

  public static int webview_contextmenu_phone_clipboard_label = 2132018983;

  public static int webview_contextmenu_phone_copy_action = 2132018984;

  public static int webview_contextmenu_phone_save_action = 2132018985;

  public static int webview_empty_message = 2132018986;

  /**
   * The listing closes with 2132018987 and 2132018988. The 1118 fields span 1837 possible values
   * from 2132017152 up to here, so 719 values in that range are held by no field; the largest
   * value still stays below the int maximum of 2147483647.
   */
  public static int welcome_message_title = 2132018987;

  public static int yahoo = 2132018988;
}
