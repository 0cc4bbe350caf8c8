/*
 * Every Observer callback switches on taskType, and target is cast to the type that role expects,
 * so a mismatched pair fails at the cast. In role 0, onNext wires the picker screen in order:
 * pages chosen by the configured mime type, button styling, the pager adapter and listener,
 * loading-dialog dismissal, then a horizontal strip over the shared selected list. In role 1,
 * onSubscribe stores the Disposable on the view model so that onNext can dispose it when the
 * countdown reaches zero. Completion and errors do nothing in either role.
 */
package app.feedback.permission;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.dorvero.ph.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.account2.LoginPayViewModel;
import app.ad.callback.EdgeSpacingItemDecoration;
import app.ad.callback.MediaSelectState;
import app.ad.callback.MediaTaskRunner;
import app.media.select.MediaContainerFragment;
import app.media.select.NetPicFragment;
import app.media.select.PhotoFragment;
import app.media.select.VideoFragment;
import app.preview.AlbumAdapter;
import app.preview.FragmentPageAdapter;
import app.preview.PreviewAdapter;
import app.util.PlatformUtils;

import pictureselect.config.PictureSelectorConfig;
import pictureselect.config.SelectMimeType;

/**
 * One observer with two roles, chosen by taskType. Role 0 builds the picker pages from the loaded
 * media on a PictureSelectActivity. Role 1 ticks a LoginPayViewModel countdown. (A third role, the
 * Retrofit RxJava 2 adapter's result observer, was that library's own code, which the app does not
 * use, and is left to the library.)
 */
public final class SelectTaskObserver implements Observer {

    public final Object target;
    /**
     * 0 selects the picker role and 1 the countdown role; any other value makes every callback a
     * no-op.
     */
    public final int taskType;

    public SelectTaskObserver(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void onComplete() {
        switch (taskType) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (taskType) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (taskType) {
            case 0:
                // The emitted list is not read further; the pages draw from
                // MediaSelectState.allMedia.
                List dataList = (List) obj;
                PictureSelectActivity activity = (PictureSelectActivity) target;
                ArrayList fragments = activity.fragmentList;
                // Clearing first means a repeated emission rebuilds the page list rather than
                // appending more fragments.
                fragments.clear();
                
                // Video-only mode hides the all-media tab (8 is GONE) and shows a single labelled
                // tab (0 is VISIBLE); addAll appends to whatever previewMedia already holds.
                if (PictureSelectorConfig.getInstance().mimeType == SelectMimeType.VIDEO) {
                    activity.allTabText.setVisibility(8);
                    activity.singleTabText.setVisibility(0);
                    MediaSelectState.previewMedia.addAll(MediaSelectState.allMedia);
                    activity.singleTabText.setText(activity.getString(R.string.select_tab_video));
                    VideoFragment videoFragment = new VideoFragment();
                    videoFragment.setArguments(new Bundle());
                    activity.videoFragment = videoFragment;
                    fragments.add(videoFragment);
                } else if (PictureSelectorConfig.getInstance().mimeType == SelectMimeType.PHOTO || PictureSelectorConfig.getInstance().mimeType == SelectMimeType.GIF) {
                    activity.allTabText.setVisibility(8);
                    activity.singleTabText.setVisibility(0);
                    MediaSelectState.albums.addAll(MediaSelectState.allMedia);
                    activity.singleTabText.setText(activity.getString(R.string.select_tab_photo));
                    PhotoFragment photoFragment = new PhotoFragment();
                    photoFragment.setArguments(new Bundle());
                    activity.photoFragment = photoFragment;
                    fragments.add(photoFragment);
                } else if (PictureSelectorConfig.getInstance().mimeType == SelectMimeType.NET_PIC) {
                    activity.allTabText.setVisibility(8);
                    activity.singleTabText.setVisibility(0);
                    MediaSelectState.albums.addAll(MediaSelectState.allMedia);
                    activity.singleTabText.setText(activity.getString(R.string.select_tab_photo));
                    NetPicFragment netPicFragment = new NetPicFragment();
                    netPicFragment.setArguments(new Bundle());
                    fragments.add(netPicFragment);
                } else {
                    activity.allTabText.setVisibility(0);
                    activity.singleTabText.setVisibility(8);
                    MediaContainerFragment containerFragment = new MediaContainerFragment();
                    activity.containerFragment = containerFragment;
                    fragments.add(containerFragment);
                    activity.allTabText.setText(activity.getString(R.string.select_tab_all));
                    activity.allTabText.setOnClickListener(new PickerClickListener(activity, 0));
                    AlbumAdapter albumAdapter = activity.albumAdapter;
                    if (albumAdapter != null) {
                        albumAdapter.albums = MediaSelectState.albumList;
                        albumAdapter.notifyDataSetChanged();
                    }
                }
                
                // cropHeight is applied as a drawable resource id, and only positive values
                // replace the default background.
                if (PictureSelectorConfig.getInstance().cropHeight > 0) {
                    activity.selectButton.setBackgroundResource(PictureSelectorConfig.getInstance().cropHeight);
                }
                PictureSelectorConfig.getInstance().getClass();
                if (!TextUtils.isEmpty(null)) {
                    TextView textView = activity.selectButton;
                    PictureSelectorConfig.getInstance().getClass();
                    textView.setText(null);
                }
                // aspectY is used as a colour int, and -1 selects the white fallback; -1 as ARGB
                // is 0xFFFFFFFF, which is also opaque white.
                if (PictureSelectorConfig.getInstance().aspectY != -1) {
                    activity.selectButton.setTextColor(PictureSelectorConfig.getInstance().aspectY);
                } else {
                    activity.selectButton.setTextColor(Color.parseColor("#ffffff"));
                }
                // Keeps three pages on each side of the current one alive, so switching tabs does
                // not recreate their fragments.
                activity.viewPager.setOffscreenPageLimit(3);
                // Both labels are format strings filled with the configured minimum and maximum
                // selection counts.
                activity.selectCountText.setText(activity.getString(R.string.select_count_photo_tips, Integer.valueOf(PictureSelectorConfig.getInstance().minSelectNum)));
                activity.maxCountText.setText(activity.getString(R.string.select_can_count_photo_tips, Integer.valueOf(PictureSelectorConfig.getInstance().maxSelectNum)));
                FragmentPageAdapter pageAdapter = new FragmentPageAdapter(activity.getSupportFragmentManager(), fragments);
                activity.viewPager.setAdapter(pageAdapter);
                activity.viewPager.addOnPageChangeListener(new PageChangeListener(activity));
                // The loading dialog is dismissed only while it is showing, and then cleared so it
                // is not dismissed again.
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                    activity.loadingDialog = null;
                }
                ArrayList imagePaths = MediaSelectState.imagePaths;
                PreviewAdapter previewAdapter = new PreviewAdapter();
                previewAdapter.context = activity;
                previewAdapter.items = imagePaths;
                activity.getContentResolver();
                ((List) MediaTaskRunner.getInstance().receiver).add(previewAdapter);
                activity.previewAdapter = previewAdapter;
                previewAdapter.calendarState = new MediaLoader(activity);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                // 0 is horizontal orientation, so the selected items scroll sideways in a strip.
                layoutManager.setOrientation(0);
                RecyclerView recyclerView = activity.previewRecyclerView;
                // Items are spaced 12 dp apart, with 14 dp at the edges and after the last item,
                // each converted to pixels for this screen.
                int spacing = PlatformUtils.dpToPx(12.0f);
                EdgeSpacingItemDecoration edgeDecoration = new EdgeSpacingItemDecoration();
                edgeDecoration.itemSpacing = spacing;
                edgeDecoration.edgeSpacing = PlatformUtils.dpToPx(14.0f);
                edgeDecoration.lastItemRightSpacing = PlatformUtils.dpToPx(14.0f);
                recyclerView.addItemDecoration(edgeDecoration);
                // The layout manager is set before the adapter so the strip can lay out as soon as
                // it has data.
                activity.previewRecyclerView.setLayoutManager(layoutManager);
                activity.previewRecyclerView.setAdapter(activity.previewAdapter);
                break;
                
            case 1:
                // The emitted value is not used; each emission counts as one tick.
                Long num = (Long) obj;
                LoginPayViewModel viewModel = (LoginPayViewModel) target;
                // Each tick lowers the counter by one and posts it to the LiveData. Starting at 3,
                // the ticks post 2, 1 and 0.
                viewModel.countdownSeconds2--;
                viewModel.countdownSeconds.postValue(viewModel.countdownSeconds2);
                // The subscription is disposed on the tick that brings the counter to exactly
                // zero, which ends the countdown.
                if (viewModel.countdownSeconds2 == 0) {
                    Disposable disposable = viewModel.pollDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (taskType) {
            case 0:
                break;
            case 1:
                ((LoginPayViewModel) target).pollDisposable = disposable;
                break;
        }
    }
}
