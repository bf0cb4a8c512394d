/*
 * Click handler that makes one row's position the adapter's selection.
 */
package app.settings.flow;

import android.view.View;

public class SelectionClickListener implements View.OnClickListener {
	public final SelectableAccountAdapter adapter;
	public final int position;
	public final ClassRef callback;

	public SelectionClickListener(SelectableAccountAdapter adapter, int position, ClassRef callback) {
		this.adapter = adapter;
		this.position = position;
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		// The selection is stored first, so the callback and the redraw from notifyDataSetChanged
		// both see the new position.
		adapter.selectedPosition = position;
		ClassRef.notifyCallback(callback);
		adapter.notifyDataSetChanged();
	}
}
