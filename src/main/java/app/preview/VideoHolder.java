/*
 * Keeps the four views of a video page, found once when the holder is built: a zoomable PhotoView,
 * play and pause buttons and a cover image. Nothing here sets their content, visibility or
 * listeners.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;
import com.github.chrisbanes.photoview.PhotoView;

public class VideoHolder extends RecyclerView.ViewHolder {
    public final PhotoView photoView;
    public final ImageView playButton;
    public final ImageView pauseButton;
    public final ImageView coverView;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        photoView = itemView.findViewById(R.id.photoView);
        playButton = itemView.findViewById(R.id.ivPlay);
        pauseButton = itemView.findViewById(R.id.ivPause);
        coverView = itemView.findViewById(R.id.videoCoverView);
    }
}
