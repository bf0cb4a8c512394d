/*
 * Immutable-reference pair tying a PendingIntent to the integer request code it was created with.
 */
package app.headers;

import android.app.PendingIntent;

public final class PendingAction {
  public final int requestCode;
  public final PendingIntent pendingIntent;

  public PendingAction(int requestCode, PendingIntent pendingIntent) {
    this.requestCode = requestCode;
    this.pendingIntent = pendingIntent;
  }
}
