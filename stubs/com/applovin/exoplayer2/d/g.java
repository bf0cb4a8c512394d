package com.applovin.exoplayer2.d;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): the DRM session's event listener. */
public interface g {
    void onDrmSessionManagerError(int windowIndex, Exception error);

    /** Its event dispatcher: the window its events are for. */
    class a {
        public final int windowIndex;

        public a(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void b8BBbbBb8bB8(a dispatcher, g listener, Exception error) {
            listener.onDrmSessionManagerError(dispatcher.windowIndex, error);
        }
    }
}
