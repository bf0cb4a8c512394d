package app.callback;

import app.ads.control.AdController;
import app.ads.index.AdIndex;
import app.ads.list.NativeAdListAdapter;
import app.dispatch2.TaskRunner;
import java.util.Collections;
import java.util.List;

/** Told which list positions are on screen; kind 7: the message list's ad adapter fills the ad positions seen. */
public final class RefreshCallback {
    public final Object target;
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onVisible(List<Integer> positions) {
        // Only kind 7 acts. Every other kind ignores the positions.
        if (kind != 7) {
            return;
        }
        AdController controller = ((NativeAdListAdapter) target).controller;
        AdIndex index = (AdIndex) controller.index;
        for (int position : positions) {
            // Positions that are not ads, or already hold one, are skipped. Each remaining one
            // gets its own single-item request.
            if (index.isAd(position) && !index.isInserted(position)) {
                List<Integer> list = Collections.singletonList(position);
                controller.execute(list, new TaskRunner(controller, position, list));
            }
        }
    }
}
