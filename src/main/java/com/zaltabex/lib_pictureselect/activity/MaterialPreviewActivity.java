/*
 * Shows one of MediaSelectState's shared lists in a ViewPager2, starting at the requested
 * position. The adapter and the page listener are given that same list object, not a copy. On
 * destroy, the adapter's videos are stopped and the opening picker is told to refresh once, then
 * forgotten.
 */
package com.zaltabex.lib_pictureselect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvero.ph.R;

import java.util.ArrayList;
import java.util.List;

import app.ad.callback.MediaSelectState;
import app.feedback.permission.MaterialPreviewPageListener;
import app.feedback.permission.PreviewClickListener;
import app.preview.MediaPreviewAdapter;

/**
 * Full-screen preview of one picker list, opened by PictureSelectActivity.onMediaClick with the
 * extras "type" (0 every item, 1 photos, 2 videos) and "position". The check box ticks the item
 * shown (PreviewClickListener); MaterialPreviewPageListener keeps the header in step with the page.
 */
public class MaterialPreviewActivity extends AppCompatActivity {
    // The picker that opened this preview; told to redraw when the page or the selection changes
    public static PictureSelectActivity pictureSelectActivity;

    public int currentIndex;
    /**
     * Points at the same list object as the MediaSelectState field picked by type.
     */
    public List mediaList;
    public MediaPreviewAdapter adapter;
    public ViewPager2 viewPager;
    public View contentView;
    public CheckBox selectCheckBox;
    public TextView indexText;
    public TextView sizeText;
    public TextView resolutionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_preview);
        contentView = findViewById(R.id.llPreviewRoot);
        viewPager = findViewById(R.id.vpPreview);
        selectCheckBox = findViewById(R.id.cbSelect);
        indexText = findViewById(R.id.tvIndex);
        sizeText = findViewById(R.id.tvSize);
        resolutionText = findViewById(R.id.tvResolution);
        int type = getIntent().getIntExtra("type", 0);
        int position = getIntent().getIntExtra("position", 0);
        // type 0 uses allMedia, 1 uses albums, and every other value, 2 included, uses
        // previewMedia.
        mediaList = type == 0 ? MediaSelectState.allMedia : type == 1 ? MediaSelectState.albums : MediaSelectState.previewMedia;
        adapter = new MediaPreviewAdapter();
        // The adapter's fields are all set before setAdapter, so its first bind already has the
        // context, the list, the resolver and a video view list.
        adapter.context = this;
        adapter.items = mediaList;
        adapter.resolver = getContentResolver();
        adapter.videoViews = new ArrayList();
        viewPager.setAdapter(adapter);
        // Registered before setCurrentItem, so the move to position is reported to the listener.
        viewPager.registerOnPageChangeCallback(new MaterialPreviewPageListener(this, mediaList));
        // false jumps without a scroll animation. ViewPager2 clamps a position outside the list to
        // its first or last page.
        viewPager.setCurrentItem(position, false);
        // Same listener class for both views: mode 0 for the back arrow, mode 1 for the select
        // row.
        findViewById(R.id.ivBack).setOnClickListener(new PreviewClickListener(this, 0));
        findViewById(R.id.llSelect).setOnClickListener(new PreviewClickListener(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.stopAllVideos();
        // Refreshes the picker's grids and chosen strip once, then clears the static field so the
        // finished picker is no longer referenced from here.
        if (pictureSelectActivity != null) {
            pictureSelectActivity.refreshMediaList();
            pictureSelectActivity = null;
        }
    }
}
