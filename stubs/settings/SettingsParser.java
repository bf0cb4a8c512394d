package settings;

import defaults.AsciiEncoder;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Crashlytics' SettingsJsonTransform (not served): settings from a settings JSON,
 * given the clock (a merged class of the app's that is also its Data Matrix ASCII encoder).
 */
public interface SettingsParser {
    Settings createDefaultPolicy(AsciiEncoder clock, JSONObject json);
}
