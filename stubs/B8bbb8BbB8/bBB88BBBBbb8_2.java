package B8bbb8BbB8;

import android.view.KeyEvent;

/**
 * Stand-in for Compose foundation's internal MappedKeys: the keys the text key mapping tests, as
 * Compose Key values (the Android key code in the upper 32 bits).
 */
public final class bBB88BBBBbb8_2 {
    /**
     * Compose's MappedKeys also defines A, C, V, X and others.
     */
    public static final long B8BB8bb = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long bB88 = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long bBBbbBBB8B888 = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long Bb = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long BB8Bb8bBbB88 = key(KeyEvent.KEYCODE_H);
    public static final long BbbbbBb = key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long B8bB888b = key(KeyEvent.KEYCODE_DEL);
    public static final long B8 = key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long bbBB8BBBb = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long BBb8B8B = key(KeyEvent.KEYCODE_MOVE_END);

    private bBB88BBBBbb8_2() {
    }

    private static long key(int nativeKeyCode) {
        return B88b8bB8bBbb.B88b8bB8bBbb_2.bBBbBB8B8(nativeKeyCode);
    }
}
