package loading;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.data.loader.Failure;
import app.data.loader.Loading;
import app.data.loader.Success;

import kotlin.jvm.functions.Function1;

/**
 * Shows a load's state (app.data.loader.LoadState) in a screen: the loading view while it loads,
 * the error view when it failed, and the data view once it succeeded, after handing the data to
 * onData. Only one of the three is visible at a time.
 */
public final class LoadStateBinder {
    private LoadStateBinder() {
    }

    public static void bind(LiveData state, LifecycleOwner owner, View loadingView, View errorView, View dataView, Function1 onData) {
        // LiveData stops calling this once the owner is destroyed.
        state.observe(owner, value -> {
            // Any other value, null included, hides all three views.
            loadingView.setVisibility(value instanceof Loading ? View.VISIBLE : View.GONE);
            errorView.setVisibility(value instanceof Failure ? View.VISIBLE : View.GONE);
            if (value instanceof Success) {
                // The data is handed over before the view is shown, so the view is filled when it
                // appears.
                onData.invoke(((Success) value).getData());
                dataView.setVisibility(View.VISIBLE);
            } else {
                dataView.setVisibility(View.GONE);
            }
        });
    }
}
