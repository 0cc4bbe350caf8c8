package app.ad.callback;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

/**
 * Receives one selected media entity at a time.
 */
public interface OnMediaSelectedListener {
    void onMediaSelected(SelectMediaEntity selectMediaEntity);
}
