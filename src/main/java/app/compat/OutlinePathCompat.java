/*
 * Sets an Outline's shape from any Path through one static call.
 */
package app.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathCompat {

	public static void setPath(Outline outline, Path path) {
		outline.setPath(path);
	}
}
