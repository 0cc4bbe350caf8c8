/*
 * One object that can fill two roles. As a ListenerSet.Event, invoke passes the stored value and
 * each notified Player.Listener to a static method of ExoPlayerImpl or its ComponentListener,
 * chosen by the tag. As a MediaPeriodHolder.Factory, create ignores the tag and builds holders
 * through ExoPlayerImplInternal. Which role an instance can fill therefore depends on the type of
 * the stored value.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class Oooo0 implements ListenerSet.Event, MediaPeriodHolder.Factory {
    public final int OooO0oo;
    /**
     * Its type must match the tag, so tag 2 needs MediaMetadata, or it must be an
     * ExoPlayerImplInternal when create is used. A mismatch shows up only as a ClassCastException
     * at call time.
     */
    public final Object OooO;

    public Oooo0(Object obj, int i) {
        this.OooO0oo = i;
        this.OooO = obj;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.OooO0oo;
        Object value = this.OooO;
        // Tags 0 to 7 each have their own branch. Any other value, negatives included, reaches the
        // VideoSize branch.
        switch (i) {
            case 0:
                ExoPlayerImpl.OooOOo((TrackSelectionParameters) value, (Player.Listener) obj);
                return;
            case 1:
                ExoPlayerImpl.OooO0oo((AudioAttributes) value, (Player.Listener) obj);
                return;
            case 2:
                ExoPlayerImpl.OooOoO((MediaMetadata) value, (Player.Listener) obj);
                return;
            case 3:
                ExoPlayerImpl.ComponentListener.OooO0oo((List) value, (Player.Listener) obj);
                return;
            case 4:
                // Here the stored value is the ComponentListener itself, passed together with the
                // listener being notified.
                ExoPlayerImpl.ComponentListener.OooO0oO((ExoPlayerImpl.ComponentListener) value, (Player.Listener) obj);
                return;
            case 5:
                ExoPlayerImpl.ComponentListener.OooO0OO((Metadata) value, (Player.Listener) obj);
                return;
            case 6:
                ExoPlayerImpl.ComponentListener.OooO00o((CueGroup) value, (Player.Listener) obj);
                return;
            case 7:
                ExoPlayerImpl.ComponentListener.OooO0Oo((DeviceInfo) value, (Player.Listener) obj);
                return;
            default:
                ExoPlayerImpl.ComponentListener.OooO0o0((VideoSize) value, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public final MediaPeriodHolder create(MediaPeriodInfo mediaPeriodInfo, long position) {
        // The period info and start position are forwarded unchanged.
        return ExoPlayerImplInternal.OooO0O0((ExoPlayerImplInternal) this.OooO, mediaPeriodInfo, position);
    }
}
