package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): the video renderer's event listener. */
public interface n {
    void onVideoInputFormatChanged(v format, h evaluation);

    /** Its event dispatcher: the listener events go to. */
    class a {
        public final n listener;

        public a(n listener) {
            this.listener = listener;
        }

        public static void b8BBbbBb8bB8(a dispatcher, v format, h evaluation) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoInputFormatChanged(format, evaluation);
            }
        }
    }
}
