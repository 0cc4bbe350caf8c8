/*
 * RecyclerView view holder whose item view is a single ImageView, kept in the image field so
 * binding code can set the picture without looking the view up.
 */
package app.dispatch;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GuideImageHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public GuideImageHolder(ImageView imageView) {
        super(imageView);
        this.image = imageView;
    }
}
