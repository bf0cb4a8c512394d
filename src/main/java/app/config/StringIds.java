/*
 * Mirrors selected Android string resource IDs from R.string as static int fields. The class is
 * never instantiated.
 */
package app.config;

/** String resource IDs. */
public abstract class StringIds {
  /**
   * Each field copies its R.string value once, at class initialization. The fields are not final,
   * so assigning one changes what readers of this class see without affecting R.
   */
  public static int app_name = R.string.app_name;
  /**
   * These fields hold IDs of backend and sign-in configuration strings. Only the int resource ID
   * is stored, not the text.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id =
      R.string.com_google_firebase_crashlytics_mapping_file_id;
  public static int default_web_client_id = R.string.default_web_client_id;
  public static int facebook_app_id = R.string.facebook_app_id;
  public static int facebook_client_token = R.string.facebook_client_token;
  public static int firebase_database_url = R.string.firebase_database_url;
  public static int gcm_defaultSenderId = R.string.gcm_defaultSenderId;
  public static int google_api_key = R.string.google_api_key;
  public static int google_app_id = R.string.google_app_id;
  public static int google_crash_reporting_api_key =
      R.string.google_crash_reporting_api_key;
  public static int google_storage_bucket = R.string.google_storage_bucket;
  /**
   * These are the IDs for one total and three numbered values of the disclosure guide.
   */
  public static int guide_disclosure_total = R.string.guide_disclosure_total;
  public static int guide_disclosure_value1 = R.string.guide_disclosure_value1;
  public static int guide_disclosure_value2 = R.string.guide_disclosure_value2;
  public static int guide_disclosure_value3 = R.string.guide_disclosure_value3;
  public static int project_id = R.string.project_id;
  /**
   * These are the start and welcome screen strings.
   */
  public static int start = R.string.start;
  public static int start_welcome = R.string.start_welcome;
  public static int start_welcome_desc = R.string.start_welcome_desc;
}
