package app.prediction;

import com.facebook.appevents.suggestedevents.PredictionHistoryManager;

/** facebook-core's PredictionHistoryManager (Kotlin-internal, so reached from Java): the event predicted for a view path. */
public final class PredictionHistory {
    private PredictionHistory() {
    }

    public static void add(String pathId, String predicted) {
        // Hands both strings to the SDK's manager unchanged.
        PredictionHistoryManager.addPrediction(pathId, predicted);
    }
}
