/*
 * Keeps a settings observer registered while forwarding the global animator duration scale to the
 * collector once per element received from source.
 */
package animatorscale

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import app.store.work.Channel
import flow.Handler2

// Emits the current animator duration scale each time the source signals a settings change.
suspend fun observeAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: SettingsObserver,
    source: Channel<Unit>,
    context: Context,
    collector: Handler2<Float>
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (e in source) {
            // Read fresh for each element, falling back to 1.0f when the setting is unset.
            collector.emit(
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f,
                ),
            )
        }
    } finally {
        // Runs on cancellation or error too, so the observer does not outlive the loop.
        resolver.unregisterContentObserver(observer)
    }
}
