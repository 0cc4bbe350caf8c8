package com.zaltabex.lib_pictureselect.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ad.callback.MediaSelectState;
import app.dialog.TipDialog;
import app.feedback.permission.ActionFunction;
import app.feedback.permission.PickerClickListener;
import app.feedback.permission.SelectResultObserver;
import app.feedback.permission.TaskRunnable;
import app.media.select.MediaContainerFragment;
import app.media.select.PhotoFragment;
import app.media.select.VideoFragment;
import app.preview.AlbumAdapter;
import app.preview.PreviewAdapter;
import app.preview.SelectAdapter;

/**
 * The app's picture picker, started by PictureHelper.startSelect with the shared
 * PictureSelectorConfig. ActionFunction case 0 sets up the album list and starts MediaLoader;
 * SelectTaskObserver then builds the pages (MediaContainerFragment, or one Video/Photo/NetPic page)
 * and the strip of chosen items. Confirming hands the chosen SelectMediaEntity list to the
 * config's result callback (SelectResultObserver) and closes the picker.
 */
public class PictureSelectActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    public static int requestCode = 0;
    // Last confirm click, shared by every picker (PickerClickListener mode 1)
    public static long lastClickTime;

    public final ArrayList fragmentList = new ArrayList();
    public String picturesDirPath;
    public TipDialog progressDialog;
    public Dialog selectDialog;
    public Dialog loadingDialog;
    public MediaContainerFragment containerFragment;
    public VideoFragment videoFragment;
    public PhotoFragment photoFragment;
    public AlbumAdapter albumAdapter;
    public PreviewAdapter previewAdapter;
    public int currentPage;

    public TextView allTabText;
    // The "all" tab doubles as the album title: AlbumSelectListener writes the album name into it
    public TextView albumTitleView;
    public TextView singleTabText;
    public TextView selectButton;
    public TextView selectCountText;
    public TextView maxCountText;
    public ViewPager viewPager;
    public View albumListView;
    public RecyclerView albumList;
    public RecyclerView previewRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_select);
        allTabText = findViewById(R.id.tvAllTab);
        albumTitleView = allTabText;
        singleTabText = findViewById(R.id.tvSingleTab);
        selectButton = findViewById(R.id.tvSelect);
        selectCountText = findViewById(R.id.tvSelectCount);
        maxCountText = findViewById(R.id.tvMaxCount);
        viewPager = findViewById(R.id.vpMedia);
        albumListView = findViewById(R.id.flAlbumList);
        albumList = findViewById(R.id.rvAlbumList);
        previewRecyclerView = findViewById(R.id.rvSelectPreview);
        selectButton.setOnClickListener(new PickerClickListener(this, 1));
        findViewById(R.id.ivBack).setOnClickListener(new PickerClickListener(this, 2));
        new ActionFunction(this, 0).invoke();
    }

    /**
     * Hands the chosen items (MediaSelectState.imagePaths holds the SelectMediaEntity objects) to
     * SelectResultObserver, which passes them on to the config's callback and finishes. From API
     * 29 each chosen file is first copied by its content URI into picturesDirPath (prepared by
     * MediaLoader) and its targetPath set to the copy; the copy dialog shows the progress.
     */
    public static void confirmSelection(PictureSelectActivity activity) {
        if (activity.selectDialog != null) {
            activity.selectDialog.dismiss();
        }
        activity.progressDialog = new TipDialog(activity, TipDialog.VIDEO_DIALOG);
        activity.progressDialog.setCancelable(false);
        activity.selectDialog = activity.progressDialog;
        activity.selectDialog.show();
        ArrayList selected = new ArrayList(MediaSelectState.imagePaths);
        Observable.create((ObservableOnSubscribe) emitter -> {
            boolean copied = true;
            if (Build.VERSION.SDK_INT >= 29) {
                for (int k = 0; k < selected.size(); k++) {
                    SelectMediaEntity entity = (SelectMediaEntity) selected.get(k);
                    File copy = new File(activity.picturesDirPath + k + "_" + entity.getName());
                    try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(entity.getUri()));
                         OutputStream out = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        entity.setTargetPath(copy.getPath());
                    } catch (Exception e) {
                        copied = false;
                    }
                    int percent = (k + 1) * 100 / selected.size();
                    activity.runOnUiThread(new TaskRunnable(activity, percent, percent));
                }
            }
            emitter.onNext(copied && !selected.isEmpty());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectResultObserver(activity, selected));
    }

    public final void confirmSelection() {
        confirmSelection(this);
    }

    /**
     * Opens the preview at position of one list: 0 every item, 1 photos, 2 videos.
     */
    public final void onMediaClick(int type, int position) {
        MaterialPreviewActivity.pictureSelectActivity = this;
        Intent intent = new Intent(this, MaterialPreviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public final void selectItem(int type, int position) {
        onMediaClick(type, position);
    }

    /**
     * Redraws every grid and the chosen strip after the selection or the album changed.
     */
    public final void refreshMediaList() {
        updateSelectCount();
        updateSelectList();
    }

    private static void notifyGrid(SelectAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the grids, whose cells show each chosen item's number in the chosen list.
     */
    public final void updateSelectCount() {
        if (containerFragment != null) {
            notifyGrid(containerFragment.allFragment != null ? containerFragment.allFragment.adapter : null);
            notifyGrid(containerFragment.photoFragment != null ? containerFragment.photoFragment.adapter : null);
            notifyGrid(containerFragment.videoFragment != null ? containerFragment.videoFragment.adapter : null);
        }
        notifyGrid(photoFragment != null ? photoFragment.adapter : null);
        notifyGrid(videoFragment != null ? videoFragment.adapter : null);
    }

    /**
     * Redraws the strip of chosen items and scrolls it to the newest one.
     */
    public final void updateSelectList() {
        if (previewAdapter != null) {
            previewAdapter.notifyDataSetChanged();
            if (!MediaSelectState.imagePaths.isEmpty()) {
                previewRecyclerView.scrollToPosition(MediaSelectState.imagePaths.size() - 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (selectDialog != null) {
            selectDialog.dismiss();
            selectDialog = null;
        }
    }
}
