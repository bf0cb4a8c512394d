/*
 * Seek bar listener that keeps a label and the owning adapter's progress field in step with the
 * bar. It fires the callback once, when the user lets go of the bar.
 */
package app.settings.flow;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;
import android.widget.TextView;

public class ProgressLabelListener implements SeekBar.OnSeekBarChangeListener {
	public final SelectableAccountAdapter owner;
	public final TextView label;
	public final ClassRef callback;

	public ProgressLabelListener(SelectableAccountAdapter owner, TextView label, ClassRef callback) {
		this.owner = owner;
		this.label = label;
		this.callback = callback;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		//noinspection ConstantConditions
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		// Shifts the bar's zero-based position up by one, so position 0 is stored and shown as 1
		// and position 4 as "5".
		progress += 1;
		owner.progress = progress;
		var progressText = String.valueOf(progress);
		label.setText(progressText);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		//noinspection ConstantConditions
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		//noinspection ConstantConditions
		Intrinsics.checkNotNullParameter(seekBar, "seekBar");
		// The callback is notified only on release, so dragging updates the label without firing
		// the callback at each step.
		ClassRef.notifyCallback(callback);
	}
}
