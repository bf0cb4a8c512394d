/*
 * Rating dialog whose view comes from a lazily created binding, with the star bar, submit and
 * close buttons wired to listeners that take the fragment. onStart makes the window background
 * transparent and the window full size. onResume runs after it and resets the window to a fixed
 * width converted from 292 dp, wrap-content height and centred gravity. The star count starts at
 * five.
 */
package app.click;

import app.compose.bridge.DispatchingAdapter;
import ui.OnStarClickListener;

import app.databinding.FragmentRatingBinding;

import app.lambdas.FragmentInitializer;

import app.rating.StarCount;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogFragment extends DialogFragment {
    /**
     * NONE mode does no synchronisation, so the binding must first be read on a single thread.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentInitializer(this, 2));
    public StarCount starCount;
    public final OnStarClickListener starClickListener;

    public RatingDialogFragment() {
        starCount = StarCount.FIVE;
        starClickListener = new DispatchingAdapter(this, 1);
    }

    public final FragmentRatingBinding getBinding() {
        return (FragmentRatingBinding) bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The first getBinding call here is what creates the binding.
        getBinding().starRating.setOnStarClickListener(starClickListener);
        getBinding().submitButton.setOnClickListener(new FeedbackClickListener(this, 1));
        getBinding().closeButton.setOnClickListener(new FeedbackClickListener(this, 0));
        RelativeLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    int i = 292;
                    float dp = Integer.valueOf(i).floatValue();
                    // Converts 292 dp to pixels using the system display metrics and rounds half
                    // away from zero: at density 2.0 that is 584 px, and at 2.625 it is 766.5,
                    // which rounds to 767.
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    int width = 1;
                    float px = TypedValue.applyDimension(1, dp, displayMetrics);
                    int rounded = (int) (px >= 0.0F ? px + 0.5F : px - 0.5F);
                    // a non-zero size never rounds down to zero pixels
                    if (rounded != 0) {
                        width = rounded;
                    } else if (dp == 0.0F) {
                        width = 0;
                    } else if (!(dp > 0.0F)) {
                        width = -1;
                    }
                    attributes.width = width;
                    // -2 is WRAP_CONTENT, and gravity 17 centres the dialog.
                    attributes.height = -2;
                    attributes.gravity = 17;
                }
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Throws if the dialog or its window is missing, whereas onResume skips both cases.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = 17;
        // MATCH_PARENT both ways; onResume later replaces the width and height.
        layoutParams.width = -1;
        layoutParams.height = -1;
        window.setAttributes(layoutParams);
    }
}
