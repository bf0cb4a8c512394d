/*
 * Static wrappers that each forward one Android platform call, for permission checks, memory
 * stats, audio playback setup and layered drawables; no method keeps state.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Debug;
import android.view.Gravity;

import java.nio.ByteBuffer;

public abstract class CompatUtils {

	public static int checkCallPermission(Context context) {
		return context.checkSelfPermission(android.Manifest.permission.CALL_PHONE);
	}

	public static String getGraphicsMemoryStat(Debug.MemoryInfo memoryInfo) {
		return memoryInfo.getMemoryStat("summary.graphics");
	}

	/**
	 * Setters return the same params, allowing chaining; in this mode, an unsupported speed or
	 * pitch makes playback fail instead of falling back.
	 */
	public static PlaybackParams withFallbackMode(PlaybackParams params) {
		return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
	}

	/**
	 * Non-blocking: it may write fewer than sizeInBytes bytes, and the result is the count written
	 * or a negative error code.
	 */
	public static int writeBuffer(AudioTrack audioTrack, ByteBuffer audioData, int sizeInBytes, long timestamp) {
		return audioTrack.write(audioData, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
	}

	public static AudioTrack.Builder withTransferMode(AudioTrack.Builder builder) {
		return builder.setTransferMode(AudioTrack.MODE_STREAM);
	}

	public static AudioTrack.Builder newAudioTrackBuilder() {
		return new AudioTrack.Builder();
	}

	public static PlaybackParams newPlaybackParams() {
		return new PlaybackParams();
	}

	public static void setLayerGravity(LayerDrawable drawable) {
		drawable.setLayerGravity(1, Gravity.CENTER);
	}
}
