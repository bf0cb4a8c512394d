package app.config;

/** Resource ids that StringIds copies, pinned in res/values/public.xml. */
public final class R {
    public static final class string {
        public static final int app_name = 0x7f1401c7;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14072d;
        public static final int default_web_client_id = 0x7f14072e;
        public static final int facebook_app_id = 0x7f14072f;
        public static final int facebook_client_token = 0x7f140730;
        public static final int firebase_database_url = 0x7f140731;
        public static final int gcm_defaultSenderId = 0x7f140732;
        public static final int google_api_key = 0x7f140733;
        public static final int google_app_id = 0x7f140734;
        public static final int google_crash_reporting_api_key = 0x7f140735;
        public static final int google_storage_bucket = 0x7f140736;
        public static final int guide_disclosure_total = 0x7f140737;
        public static final int guide_disclosure_value1 = 0x7f140738;
        public static final int guide_disclosure_value2 = 0x7f140739;
        public static final int guide_disclosure_value3 = 0x7f14073a;
        public static final int project_id = 0x7f14073b;
        public static final int start = 0x7f14073c;
        public static final int start_welcome = 0x7f14073d;
        public static final int start_welcome_desc = 0x7f14073e;
    }
}
