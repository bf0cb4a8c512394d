package draw;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** A view waiting for its first draw, and that wait's state (app.handler.MultiTaskRunnable kind 2). */
public class DrawHost {
    public final View view;
    public final State state = new State();

    public DrawHost(View view) {
        this.view = view;
    }

    public static final class State {
        public boolean ready;
        /**
         * Work held until ready is set; ArrayList is unsynchronized, so use it from one thread.
         */
        public final List<Object> pending = new ArrayList<>();
    }
}
