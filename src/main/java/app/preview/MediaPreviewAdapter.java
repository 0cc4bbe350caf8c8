/*
 * Binds SelectMediaEntity items into preview pages held by VideoHolder: photos appear in
 * photoView, videos as a cover image with a play button. Below API 29 the file path goes to
 * OooO0OO_2.Oooo0OO. From 29 on, video covers are read from the shared LruCache by URI, with a
 * LoadBitmapTask started on a miss, and other media go through OooO0OO_2.Oooo0O0. Play clicks are
 * handled by SaveImageAction with mode 3. stopAllVideos stops any VideoView in videoViews that is
 * still playing and then empties the list.
 */
package app.preview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0OO_2;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import media.MediaType;

import app.ad.callback.AdCallbackDispatcher;

import action.SaveImageAction;

public final class MediaPreviewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List items;
    public ContentResolver resolver;
    /**
     * Holds VideoView objects. In this class it is only walked and cleared by stopAllVideos.
     */
    public ArrayList videoViews;

    /**
     * Only views that report isPlaying get stopPlayback. The list is still cleared completely, so
     * paused views are dropped without being stopped.
     */
    public void stopAllVideos() {
        ArrayList list = this.videoViews;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            VideoView vv = (VideoView) it.next();
            if (vv.isPlaying()) {
                vv.stopPlayback();
            }
        }
        list.clear();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder vHolder = (VideoHolder) holder;
        SelectMediaEntity model = (SelectMediaEntity) items.get(position);
        {
            if (Build.VERSION.SDK_INT < 29) {
                // Below API 29 the item's file path is used whatever its type.
                OooO0OO_2.Oooo0OO(vHolder.photoView, context, model.getPath());
            } else {
                // From API 29 on, media is loaded through its content URI
                try {
                    if (model.getType() == MediaType.VIDEO) {
                        AdCallbackDispatcher callback = AdCallbackDispatcher.getInstance();
                        String imagePath = model.getUri();
                        Bitmap cachedBitmap = (Bitmap) ((LruCache) callback.target).get(imagePath);
                        if (cachedBitmap != null) {
                            vHolder.coverView.setImageBitmap(cachedBitmap);
                        } else {
                            vHolder.coverView.setImageDrawable(null);
                            // The task gets this adapter and the row position along with the
                            // parsed URI. coverView stays empty until the task does its work.
                            new LoadBitmapTask(this, position).execute(Uri.parse(model.getUri()));
                        }
                    } else {
                        OooO0OO_2.Oooo0O0(context, Uri.parse(model.getUri()), vHolder.photoView);
                    }
                } catch (Exception e) {
                    if (model.getType() == MediaType.VIDEO) {
                        OooO0OO_2.Oooo0O0(context, Uri.parse(model.getUri()), vHolder.coverView);
                    } else {
                        OooO0OO_2.Oooo0O0(context, Uri.parse(model.getUri()), vHolder.photoView);
                    }
                }
            }
            if (model.getType() == MediaType.VIDEO) {
                // 8 is View.GONE and 0 is View.VISIBLE. A video row shows the play button and
                // cover, and hides the pause button and photoView.
                vHolder.pauseButton.setVisibility(8);
                ImageView imageView = vHolder.playButton;
                imageView.setVisibility(0);
                vHolder.coverView.setVisibility(0);
                vHolder.photoView.setVisibility(8);
                // A new SaveImageAction with mode 3 is attached on each bind, carrying this
                // adapter and the item.
                imageView.setOnClickListener(new SaveImageAction(this, model, 3));
                return;
            }
            vHolder.pauseButton.setVisibility(8);
            ImageView imageView = vHolder.playButton;
            imageView.setVisibility(8);
            vHolder.coverView.setVisibility(8);
            vHolder.photoView.setVisibility(0);
            // Photo rows clear both button listeners so handlers left from a recycled video row
            // cannot fire.
            imageView.setOnClickListener(null);
            vHolder.pauseButton.setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.preview_material_item_layout, parent, false);
        return new VideoHolder(inflate);
    }
}
