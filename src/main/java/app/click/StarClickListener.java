package app.click;

import allmail.ai.email.app.view.RateUsStarsView;

import android.view.View;
import android.widget.ImageView;

import app.rating.StarCount;
import app.resid.DrawableIds;
import app.resid.ViewIds;

import ui.OnStarClickListener;

/**
 * The click handler RateUsStarsView shares among its five stars (ActionClickListener's action 9):
 * tapping star N lights stars 1..N yellow with shadow_1 and greys the rest with shadow_2, then
 * tells the view's listener, if any, that N stars were chosen. A view with another id changes
 * nothing.
 */
public final class StarClickListener implements View.OnClickListener {
    public final RateUsStarsView target;

    public StarClickListener(RateUsStarsView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int[] starIds = {ViewIds.iv_star_1, ViewIds.iv_star_2, ViewIds.iv_star_3, ViewIds.iv_star_4, ViewIds.iv_star_5};
        int count = 0;
        for (int i = 0; i < starIds.length; i++) {
            if (id == starIds[i]) {
                count = i + 1;
            }
        }
        if (count == 0) {
            return;
        }
        RateUsStarsView v = target;
        ImageView[] stars = {v.star1, v.star2, v.star3, v.star4, v.star5};
        ImageView[] shadows = {v.shadow1, v.shadow2, v.shadow3, v.shadow4, v.shadow5};
        for (int i = 0; i < 5; i++) {
            stars[i].setImageResource(i < count ? DrawableIds.ic_yel_five_star : DrawableIds.ic_grey_five_star);
            shadows[i].setImageResource(i < count ? DrawableIds.shadow_1 : DrawableIds.shadow_2);
        }
        OnStarClickListener listener = v.onStarClickListener;
        if (listener != null) {
            listener.onRatingSelected(StarCount.values()[count - 1]);
        }
    }
}
