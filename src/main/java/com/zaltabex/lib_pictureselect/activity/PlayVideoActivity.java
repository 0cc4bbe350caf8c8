/*
 * Plays one video full screen. onCreate gives the window a black status bar with the layout drawn
 * beneath it, inflates the player, wires the close button and starts playback from the "uri"
 * intent extra, finishing at once when there is nothing to play. onPause pauses the player so
 * playback stops whenever the screen leaves the foreground.
 */
package com.zaltabex.lib_pictureselect.activity;

import app.feedback.listener.ClickDispatcher;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import app.base.BaseActivity;

import com.dorvero.ph.R;

public class PlayVideoActivity extends BaseActivity {

    public VideoView videoView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling is best effort: any exception here is swallowed so the player still
        // loads.
        try {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));
            // setSystemUiVisibility replaces the whole flag set, so after this call only
            // LAYOUT_FULLSCREEN remains and the LAYOUT_STABLE set above is gone.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } catch (Exception ignored) {
        }
        setContentView(R.layout.activity_play_video);
        videoView = findViewById(R.id.videoView);
        findViewById(R.id.ivClose).setOnClickListener(new ClickDispatcher(this, 1));
        String uri = getIntent().getStringExtra("uri");
        // isEmpty is true for both a missing extra (null) and "", and either case closes the
        // screen without playing.
        if (!TextUtils.isEmpty(uri)) {
            videoView.setVideoURI(Uri.parse(uri));
            videoView.start();
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }
}
