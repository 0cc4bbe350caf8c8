/*
 * Hosts background audio as a media session service. onCreate builds one ExoPlayer and wraps it in
 * one MediaSession, together with a notification provider and a tap target. Every controller that
 * connects gets that session, and onDestroy releases both the player and the session.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.OptIn;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import com.dorvero.ph.R;

@OptIn(markerClass = UnstableApi.class)
@StabilityInferred(parameters = 0)
public final class ReadingAudioService extends MediaSessionService {

    public MediaSession mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // The provider gives the media playback notification this small icon.
        DefaultMediaNotificationProvider mediaNotificationProvider = new DefaultMediaNotificationProvider(this);
        mediaNotificationProvider.setSmallIcon(R.drawable.ic_reading_media_notification);
        setMediaNotificationProvider(mediaNotificationProvider);
        // The true flag lets the player handle audio focus itself. EXACT seek parameters make
        // seeks land on the requested position instead of a nearby sync point.
        ExoPlayer player = new ExoPlayer.Builder(this)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build(), true)
            .setSeekParameters(SeekParameters.EXACT)
            .setWakeMode(1)
            .build();
        player.addListener(new PlaybackStateListener(this, player));
        MediaSession.Builder builder = new MediaSession.Builder(this, player);

        Intent intent = new Intent(this, ReadingAudioLaunchActivity.class);
        // Tapping the session reuses an existing ReadingAudioLaunchActivity at the top of the task
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
        // FLAG_UPDATE_CURRENT keeps a single pending intent for request code 0 and refreshes its
        // contents.
        PendingIntent sessionActivityPendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        builder.setSessionActivity(sessionActivityPendingIntent);
        mediaSession = builder.build();
    }

    @Override
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // Returns the same session for every controller, and null once onDestroy has run.
        return mediaSession;
    }

    @Override
    public void onDestroy() {
        MediaSession session = mediaSession;
        if (session != null) {
            // The player is released before the session it was built into. Clearing the field
            // afterwards stops later calls from handing out a released session.
            session.getPlayer().release();
            session.release();
        }
        mediaSession = null;
        super.onDestroy();
    }
}
