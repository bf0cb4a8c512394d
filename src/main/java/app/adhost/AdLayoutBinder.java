package app.adhost;

import adhelper.AdHelper;

/** Puts a screen's native ad into its ad layout. */
public interface AdLayoutBinder {
    /**
     * Takes the AdHelper whose native ad the screen's layout shows.
     */
    void attachAdLayout(AdHelper adHelper);

    void onSizeChanged(int width, int height);
}
