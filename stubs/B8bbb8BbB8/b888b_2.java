package B8bbb8BbB8;

import android.view.KeyEvent;

/** Stand-in for Compose foundation's internal KeyMapping: a key event's text command (its ordinal), 0 for none. */
public interface b888b_2 {
    int b8(KeyEvent event);
}
