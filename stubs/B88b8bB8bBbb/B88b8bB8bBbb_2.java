package B88b8bB8bBbb;

/** Stand-in for Compose ui's Key(nativeKeyCode) (an inline class's constructor Java can't call): the key code in the upper 32 bits. */
public final class B88b8bB8bBbb_2 {
    private B88b8bB8bBbb_2() {
    }

    public static long bBBbBB8B8(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
