package app.adview;

import java.util.ArrayList;

/** The list positions that ad rows are asked for (none until the list's host asks for some). */
public final class AdPositions {
    /**
     * Starts empty. The field is final, so hosts fill this same list and never replace it.
     */
    public final ArrayList<Integer> positions = new ArrayList<>();
}
