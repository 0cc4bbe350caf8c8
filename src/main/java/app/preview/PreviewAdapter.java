/*
 * Binds rows of chosen media: each row gets a thumbnail, a duration label for videos and a delete
 * button whose taps go to an ItemClickListener in mode 1. On API 29 and above video thumbnails are
 * read by uri from the LruCache held by AdCallbackDispatcher, a miss hands the entity to
 * MediaTaskRunner, and onMediaSelected redraws the row of the entity it is given.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0OO_2;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import java.util.List;

import pictureselect.config.PictureSelectorConfig;

import app.ad.callback.AdCallbackDispatcher;
import app.ad.callback.MediaTaskRunner;
import app.ad.callback.OnMediaSelectedListener;

import listener.CalendarState;

import media.MediaType;

public class PreviewAdapter extends RecyclerView.Adapter implements OnMediaSelectedListener {

    public Context context;
    public List<SelectMediaEntity> items;
    public CalendarState calendarState;

    @Override
    public void onMediaSelected(SelectMediaEntity media) {
        // The row is found with indexOf, so equals decides the match and only the first equal
        // entry is redrawn; a null entity or one not in items changes nothing.
        if (media != null && items != null) {
            int position = items.indexOf(media);
            if (position != -1) {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder parent, int position) {
        PreviewHolder holder = (PreviewHolder) parent;
        final SelectMediaEntity entity = items.get(position);
        Context context = this.context;
        // From API 29 the image is loaded by uri; older versions pass the file path instead.
        if (Build.VERSION.SDK_INT >= 29) {
            try {

                if (entity.getType() == MediaType.VIDEO) {
                    // Video thumbnails come from the shared cache, or get loaded in the background
                    Bitmap bitmap = (Bitmap) ((LruCache) AdCallbackDispatcher.getInstance().target).get(entity.getUri());
                    if (bitmap != null) {
                        holder.previewImage.setImageBitmap(bitmap);
                    } else {
                        // On a cache miss the view is cleared until the thumbnail arrives.
                        holder.previewImage.setImageDrawable(null);
                        MediaTaskRunner.getInstance().enqueue(entity);
                    }
                } else {
                    OooO0OO_2.Oooo0O0(context, Uri.parse(entity.getUri()), holder.previewImage);
                }
            } catch (Exception error) {
                OooO0OO_2.Oooo0O0(context, Uri.parse(entity.getUri()), holder.previewImage);
            }
        } else {
            String path = entity.getPath();
            OooO0OO_2.Oooo0OO(holder.previewImage, context, path);
        }

        if (entity.getType() == MediaType.VIDEO) {
            holder.durationText.setVisibility(View.VISIBLE);
            long duration = entity.getDuration();
            String text;
            // Durations are milliseconds, and a zero or negative one shows 00:00.
            if (duration <= 0) {
                text = "00:00";
            } else {
                long second = duration / 1000;
                long minute = second / 60;
                long hour;
                long d = duration % 1000;
                // Leftover milliseconds are dropped: 9500 ms gives 9 seconds and 00:09, and 125000
                // ms gives 2 minutes 5 seconds, 02:05.
                if (second < 60) {
                    text = "00:" + padZero(second);
                } else {
                    if (minute < 60) {
                        second = second % 60;
                        text = padZero(minute) + ":" + padZero(second);
                    } else {
                        hour = minute / 60;
                        minute = minute % 60;
                        // From an hour up the seconds are what is left after hours and minutes:
                        // 3725000 ms gives 3725 s, 62 min, then 1 h, 2 min and 5 s, shown as
                        // 01:02:05; hours are not capped and can run past two digits.
                        second = second - hour * 3600 - minute * 60;
                        text = padZero(hour) + ":" + padZero(minute) + ":" + padZero(second);
                    }
                }
            }
            holder.durationText.setText(text);
        } else {
            holder.durationText.setVisibility(View.GONE);
            holder.durationText.setText("");
        }

        // A positive aspectX is used as a drawable resource id for the delete icon; otherwise the
        // default mipmap is shown.
        if (PictureSelectorConfig.getInstance().aspectX > 0) {
            holder.deleteButton.setImageResource(PictureSelectorConfig.getInstance().aspectX);
        } else {
            holder.deleteButton.setImageResource(R.mipmap.aa_spjj_db_sc);
        }

        // The listener keeps the position from this bind along with the entity.
        holder.deleteButton.setOnClickListener(new ItemClickListener(this, entity, position, 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.picture_bottom_preview_item_layout, parent, false);

        return new PreviewHolder(itemView);
    }

    // Two-digit form for values below ten
    public static String padZero(long value) {
        return (value >= 0 && value < 10) ? "0" + value : "" + value;
    }
}
