package ui;

import app.rating.StarCount;

/**
 * Told by RateUsStarsView which star the user tapped.
 */
public interface OnStarClickListener {
    /**
     * Receives the star tapped, as the rating the user chose.
     */
    void onRatingSelected(StarCount rating);
}
