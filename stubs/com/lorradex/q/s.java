// Stand-in for the ad SDK's video player controller (com.lorradex.q.s) and its listeners.
package com.lorradex.q;

public interface s {
    /** Whether the user paused the video. */
    boolean e();

    /** Pauses. */
    void lf();

    /** Resumes. */
    void ek();

    /** Plays from where it stopped. */
    void zg();

    /** The media player; null when none is set up. */
    Player j();

    interface Player {
        /** Whether it is playing. */
        boolean n();
    }

    /** Full-screen changes. */
    interface tc {
        void v(boolean fullScreen);
    }

    /** Playback events: completion, start, pause, progress, error. */
    interface s_2 {
        void r_();

        void q_();

        void s_();

        void v(long progress, long duration);

        void t_();
    }
}
