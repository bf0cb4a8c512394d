package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

/* Stand-in for AppLovin's built-in ExoPlayer (not in the served AppLovin SDK): the audio renderer's event listener. */
public interface g {
    void onAudioInputFormatChanged(v format, h evaluation);

    /** Its event dispatcher: the listener events go to. */
    class a {
        public final g listener;

        public a(g listener) {
            this.listener = listener;
        }

        public static void bBBbBB8B8(a dispatcher, v format, h evaluation) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onAudioInputFormatChanged(format, evaluation);
            }
        }
    }
}
