package app.ui;

import BbbB.bBB8B8bb_2;

import b8Bb8B8bB8.BBB88bbbb8B8B_2;

/**
 * Single-argument callbacks selected by [kind]; every kind returns Unit.
 */
public final class ViewActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * These are shared instances for kinds 0 to 5, all with arity 1. Any kind above 4 falls into
     * the Database branch of invoke.
     */
    public static final ViewActions ACTION_BIND = new ViewActions(1, 0);
    public static final ViewActions ACTION_LONG = new ViewActions(1, 1);
    public static final ViewActions ACTION_NOTIFY = new ViewActions(1, 2);
    public static final ViewActions ACTION_BIND_ALT = new ViewActions(1, 3);
    public static final ViewActions ACTION_SIZE = new ViewActions(1, 4);
    public static final ViewActions ACTION_DETACH = new ViewActions(1, 5);
    public final int kind;

    public ViewActions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        BBB88bbbb8B8B_2 unit = BBB88bbbb8B8B_2.B88b8bB8bBbb;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 3 differ only in the first argument handed to B8. Both pass Unit
                    // as the second argument.
                    b8BBBBbBbB8b.bB88_2 target = (b8BBBBbBbB8b.bB88_2) input;
                    bbB8Bbb8Bb.bB88_2[] targets = b8BBBBbBbB8b.B8b8b8bb8B_2.B88b8bB8bBbb;
                    target.B8(b8BBBBbBbB8b.B8bb8888888_2.bbBB8Bbbb, unit);
                    return unit;
                }
            case 1:
                {
                    ((Number) input).longValue();
                    return unit;
                }
            case 2:
                {
                    // Kinds 2 and 4 only check the input's type, and a wrong type throws
                    // ClassCastException.
                    bBB8B8bb_2 arg = (bBB8B8bb_2) input;
                    return unit;
                }
            case 3:
                {
                    b8BBBBbBbB8b.bB88_2 target = (b8BBBBbBbB8b.bB88_2) input;
                    bbB8Bbb8Bb.bB88_2[] targets = b8BBBBbBbB8b.B8b8b8bb8B_2.B88b8bB8bBbb;
                    target.B8(b8BBBBbBbB8b.B8bb8888888_2.B8bb8888888, unit);
                    return unit;
                }
            case 4:
                {
                    bBB8B8bb_2 arg = (bBB8B8bb_2) input;
                    return unit;
                }
            default:
                {
                    Database db = (Database) input;
                    // update runs only while the view is attached to a window. Otherwise this kind
                    // does nothing but return Unit.
                    if (db.isAttachedToWindow()) {
                        db.update();
                    }
                    return unit;
                }
        }
    }
}
