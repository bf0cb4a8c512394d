package app.lambdas;

import allmail.ai.email.app.view.RateUsStarsView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.RatingDialogFragment;
import app.databinding.FragmentRatingBinding;
import app.resid.LayoutIds;
import app.resid.ViewIds;

import kotlin.jvm.functions.Function0;

/**
 * A fragment's lazy initializer; kind 2 inflates RatingDialogFragment's layout dialog_rate_us and
 * binds it, naming the first view the layout lacks.
 */
public final class FragmentInitializer implements Function0<Object> {
    public final Object target;
    public final int kind;

    public FragmentInitializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 2 has an initializer. Any other kind throws, so a caller never gets back an
        // unbound value.
        if (kind != 2) {
            throw new IllegalStateException("no initializer of kind " + kind);
        }
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // container.
        View view = ((RatingDialogFragment) target).getLayoutInflater().inflate(LayoutIds.dialog_rate_us, null, false);
        int[] ids = {ViewIds.ivClose, ViewIds.star_view, ViewIds.tv_content, ViewIds.tv_submit};
        // Every required view is checked before any cast. A missing id then reports its resource
        // name instead of failing inside the binding constructor.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new FragmentRatingBinding((RelativeLayout) view, (ImageView) view.findViewById(ViewIds.ivClose),
                (RateUsStarsView) view.findViewById(ViewIds.star_view), (TextView) view.findViewById(ViewIds.tv_content),
                (TextView) view.findViewById(ViewIds.tv_submit));
    }
}
