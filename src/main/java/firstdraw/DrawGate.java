package firstdraw;

import java.util.concurrent.atomic.AtomicBoolean;

/** Marks that the first frame has been drawn (app.handler.MultiTaskRunnable kind 2). */
public final class DrawGate {
    /**
     * create() always returns this one instance, so every caller shares the flag.
     */
    private static final DrawGate INSTANCE = new DrawGate();

    public final AtomicBoolean drawn = new AtomicBoolean(false);

    public static DrawGate create() {
        return INSTANCE;
    }
}
