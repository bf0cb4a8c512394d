package app.prediction;

import com.facebook.FacebookSdk;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.appevents.suggestedevents.FeatureExtractor;

import org.json.JSONObject;

/** facebook-core's FeatureExtractor (Kotlin-internal, so reached from Java), and what the SDK does with a predicted event. */
public final class FeatureHelper {
    private FeatureHelper() {
    }

    public static float[] denseFeatures(String appName, JSONObject viewData) {
        // The argument order differs: getDenseFeatures takes the view data first and the app name
        // second.
        return FeatureExtractor.getDenseFeatures(viewData, appName);
    }

    public static String textFeature(String buttonText, String screenName, String appName) {
        // Passes the texts in the order getTextFeature takes them.
        return FeatureExtractor.getTextFeature(buttonText, screenName, appName);
    }

    /** Logs the predicted event for the button (the SDK's send of the dense features to its host is left out). */
    public static void processPrediction(String predicted, String buttonText, float[] dense) {
        // FacebookSdk.getApplicationContext needs the SDK initialised before this call.
        new InternalAppEventsLogger(FacebookSdk.getApplicationContext()).logEventFromSE(predicted, buttonText);
    }
}
