package app.rating;

/**
 * How many stars the user gave in the rating dialog, one to five; the ordinal is the count minus
 * one (RateUsStarsView's fifth star gives FIVE).
 */
public enum StarCount {
    /**
     * Reordering would change every ordinal, and with it the count each value stands for.
     */
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE
}
