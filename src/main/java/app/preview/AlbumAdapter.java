/*
 * Shows a list of AlbumEntity rows, each with the album name, its media count and a cover taken
 * from the album's first media item. onCreateViewHolder builds an AlbumViewHolder from the row
 * layout, and onBindViewHolder fills it in. On API 29 and later, video covers are read from the
 * shared LruCache by URI. A cache miss enqueues the media on MediaTaskRunner, and onMediaSelected
 * redraws every row so a newly cached thumbnail is picked up. Clicks go through ItemClickListener
 * type 0 to listener. Set albums and context before attaching the adapter, because getItemCount
 * and onCreateViewHolder read them without null checks.
 */
package app.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0OO_2;
import com.zaltabex.lib_pictureselect.entity.AlbumEntity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import java.util.List;

import media.MediaType;

import app.ad.callback.AdCallbackDispatcher;
import app.ad.callback.MediaTaskRunner;
import app.ad.callback.OnMediaSelectedListener;

import listener.CalendarState;

public final class AlbumAdapter extends RecyclerView.Adapter implements OnMediaSelectedListener {
    /**
     * Holds AlbumEntity objects read by index in onBindViewHolder, so list order is row order.
     */
    public List albums;
    /**
     * Optional: when it is null, tapping a row does nothing (see ItemClickListener type 0).
     */
    public CalendarState listener;
    public Context context;

    @Override
    public final int getItemCount() {
        return albums.size();
    }

    /**
     * A video thumbnail just cached may be an album's cover, so every row is redrawn.
     */
    @Override
    public final void onMediaSelected(SelectMediaEntity media) {
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
        AlbumEntity album = (AlbumEntity) albums.get(position);
        viewHolder.albumName.setText(album.getAlbumName());
        viewHolder.count.setText(String.valueOf(album.getCount()));
        {
            ImageView imageView = viewHolder.cover;
            // A null or empty media list leads to the else branch, which clears the cover so a
            // recycled row does not keep the previous album's image.
            if (album.getSelectMediaEntities() != null && album.getSelectMediaEntities().size() > 0) {
                // The first media item of the album serves as its cover
                SelectMediaEntity media = (SelectMediaEntity) album.getSelectMediaEntities().get(0);
                // Below API 29 the file path is passed to OooO0OO_2.Oooo0OO. From 29 on, the
                // content URI string is used instead.
                if (Build.VERSION.SDK_INT < 29) {
                    OooO0OO_2.Oooo0OO(imageView, this.context, media.getPath());
                } else if (media.getType() == MediaType.VIDEO) {
                    AdCallbackDispatcher callback = AdCallbackDispatcher.getInstance();
                    String key = media.getUri();
                    // A cached video thumbnail is used directly. On a miss, a load is requested
                    // and imageView is cleared until the thumbnail arrives.
                    Bitmap bitmap = (Bitmap) ((LruCache) callback.target).get(key);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageDrawable(null);
                        // A request is made on every bind that misses the cache, so scrolling past
                        // the same row again requests it again.
                        MediaTaskRunner.getInstance().enqueue(media);
                    }
                } else {
                    OooO0OO_2.Oooo0O0(this.context, Uri.parse(media.getUri()), imageView);
                }
            } else {
                imageView.setImageDrawable(null);
            }
            // A fresh listener is built on each bind with type 0. ItemClickListener casts the
            // adapter back to AlbumAdapter and passes this position and album to listener.
            viewHolder.container.setOnClickListener(new ItemClickListener(this, position, album, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. parent is still given
        // so the layout's params apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_album_info_layout, parent, false);
        return new AlbumViewHolder(inflate);
    }
}
