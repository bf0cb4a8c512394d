package app.settings.flow;

import android.os.VibrationEffect;
import android.os.Vibrator;


/**
 * What the vibration dialog does when a pattern is picked or the repeat count is let go: it plays
 * the chosen pattern as many times as chosen, when vibration is on (the Vibrator is the account
 * settings fragment's, FragmentValueSupplier kind 1).
 */
public final class ClassRef {
    public final Vibrator vibrator;
    public SelectableAccountAdapter adapter;

    public ClassRef(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public static void notifyCallback(ClassRef callback) {
        SelectableAccountAdapter adapter = callback.adapter;
        // Nothing plays without a Vibrator, before an adapter is linked, or while vibration is
        // off.
        if (callback.vibrator == null || adapter == null || !adapter.isEnabled) {
            return;
        }
        long[] durations = adapter.selectedPattern().durations;
        // One leading 0 ms delay, then the pattern repeated progress times. Durations {100, 200}
        // with progress 2 give {0, 100, 200, 100, 200}.
        long[] timings = new long[1 + durations.length * adapter.progress];
        for (int i = 0; i < adapter.progress; i++) {
            System.arraycopy(durations, 0, timings, 1 + i * durations.length, durations.length);
        }
        // A repeat index of -1 plays the waveform once, without looping.
        callback.vibrator.vibrate(VibrationEffect.createWaveform(timings, -1));
    }
}
