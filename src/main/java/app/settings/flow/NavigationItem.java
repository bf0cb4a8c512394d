/*
 * Plain holder for a navigation entry with a key, a title, an icon, and an intent that is set
 * after construction.
 */
package app.settings.flow;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class NavigationItem {
	public final String key;
	public final String title;
	public final Drawable icon;
	public Intent intent;

	public NavigationItem(String key, String title, Drawable icon) {
		this.key = key;
		this.title = title;
		this.icon = icon;
	}

	@Override
	public String toString() {
		// List widgets that display items through toString show the title.
		return title;
	}
}
