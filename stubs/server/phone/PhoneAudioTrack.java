package phone;

import android.media.AudioTrack;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stand-in for the phone's audio output (the start runner sets it up): Robolectric's AudioTrack counts every
 * frame written as played at once, so a whole article played out in a moment and a seek landed at its end. Here a
 * playing track plays its frames at its sample rate as the clock moves, no further than what was written; pause
 * holds it, flush empties it.
 */
@Implements(AudioTrack.class)
public class PhoneAudioTrack extends ShadowAudioTrack {
  @RealObject private AudioTrack track;
  private long played; // frames played when the clock read `since`
  private long since = -1; // the clock when the track last started or caught up; -1 while not playing

  @Implementation
  @Override
  protected int getPlaybackHeadPosition() {
    long written = super.getPlaybackHeadPosition();
    if (since >= 0) {
      long now = SystemClock.uptimeMillis();
      long head = played + (now - since) * track.getSampleRate() / 1000;
      if (head >= written) { played = written; since = now; } // nothing more to play: it waits for data
      else return (int) head;
    }
    return (int) Math.min(played, written);
  }

  @Implementation
  @Override
  protected void play() {
    super.play();
    if (since < 0) since = SystemClock.uptimeMillis();
  }

  @Implementation
  protected void pause() {
    played = getPlaybackHeadPosition();
    since = -1;
    Shadow.directlyOn(track, AudioTrack.class, "pause");
  }

  @Implementation
  @Override
  protected void flush() {
    super.flush();
    played = 0;
    if (since >= 0) since = SystemClock.uptimeMillis();
  }
}
