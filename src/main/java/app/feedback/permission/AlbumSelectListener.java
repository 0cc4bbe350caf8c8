/*
 * Reacts to a choice in the album list of PictureSelectActivity: the chosen album's items replace
 * the shared lists in MediaSelectState, and then the activity redraws its media grid and sets the
 * album title.
 */
package app.feedback.permission;

import android.view.View;

import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.lib_pictureselect.entity.AlbumEntity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import java.util.ArrayList;

import media.MediaType;

import app.ad.callback.MediaSelectState;

import listener.CalendarState;

public final class AlbumSelectListener implements CalendarState {
    public final PictureSelectActivity activity;

    public AlbumSelectListener(PictureSelectActivity pictureSelectActivity) {
        this.activity = pictureSelectActivity;
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        // The clicked object must be an AlbumEntity; the position argument is not read.
        AlbumEntity albumEntity = (AlbumEntity) obj;
        PictureSelectActivity pictureSelectActivity = this.activity;
        pictureSelectActivity.albumListView.setVisibility(View.GONE);
        // The three shared lists are cleared before refilling, so no item from the previously
        // shown album stays behind.
        ArrayList<SelectMediaEntity> arrayList = MediaSelectState.previewMedia;
        arrayList.clear();
        ArrayList<SelectMediaEntity> arrayList2 = MediaSelectState.albums;
        arrayList2.clear();
        ArrayList<SelectMediaEntity> arrayList3 = MediaSelectState.allMedia;
        arrayList3.clear();
        // An album whose item list is null leaves allMedia, previewMedia and albums all empty.
        if (albumEntity.getSelectMediaEntities() != null) {
            arrayList3.addAll(albumEntity.getSelectMediaEntities());
        }
        // Each item of the album lands in exactly one list: VIDEO items go to previewMedia, and
        // every other type goes to albums.
        for (SelectMediaEntity next : arrayList3) {
            if (next.getType() == MediaType.VIDEO) {
                arrayList.add(next);
            } else {
                arrayList2.add(next);
            }
        }
        pictureSelectActivity.refreshMediaList();
        pictureSelectActivity.albumTitleView.setText(albumEntity.getAlbumName());
    }
}
