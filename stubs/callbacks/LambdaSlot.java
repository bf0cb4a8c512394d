package callbacks;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for MaterialDrawer's (not served) delayed drawer click: posted when the drawer delays its
 * click events, it hands the view, item and position to the drawer's item click listener.
 */
public final class LambdaSlot implements Runnable {
    private final Function3 listener;
    private final Object view;
    private final Object item;
    private final int position;

    public LambdaSlot(Function3 listener, Object view, Object item, int position) {
        this.listener = listener;
        this.view = view;
        this.item = item;
        this.position = position;
    }

    @Override
    public void run() {
        listener.invoke(view, item, position);
    }
}
