package zoom;

/** A zoomable view's controller: scaleState holds the viewport scale that CallbackDispatcher kind 5 writes. */
public final class ZoomController {
    public final ScaleState scaleState = new ScaleState();

    /** The current scale, 1 until set. */
    public static final class ScaleState {
        /**
         * Starts at 1, meaning unscaled; setScale stores any value as given, with no range check.
         */
        private float scale = 1f;

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}
