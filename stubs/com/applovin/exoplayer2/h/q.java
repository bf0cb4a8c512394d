package com.applovin.exoplayer2.h;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): the media source's event listener. */
public interface q {
    void onDownstreamFormatChanged(int windowIndex, m mediaLoadData);

    /** Its event dispatcher: the window its events are for. */
    class a {
        public final int windowIndex;

        public a(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void bBBbBB8B8(a dispatcher, q listener, m mediaLoadData) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaLoadData);
        }
    }
}
