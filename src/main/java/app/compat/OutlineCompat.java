/*
 * Sets an Outline's shape from a convex path through one static call.
 */
package app.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {

	public static void setConvexPath(Outline outline, Path convexPath) {
		outline.setConvexPath(convexPath);
	}
}
