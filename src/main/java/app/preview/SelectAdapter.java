/*
 * Binds cells of pickable media: each shows a thumbnail, a duration for videos and, when the
 * entity is checked, a highlight with its 1-based place in MediaSelectState.imagePaths. Thumbnails
 * follow the same rules as in PreviewAdapter: on API 29 and above video cells read the shared
 * LruCache by uri and enqueue a miss on MediaTaskRunner, whose receiver list this adapter joins
 * when built, and onMediaSelected redraws the row of the given entity.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0OO_2;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import java.util.List;

import pictureselect.config.PictureSelectorConfig;

import app.ad.callback.AdCallbackDispatcher;
import app.ad.callback.MediaSelectState;
import app.ad.callback.MediaTaskRunner;
import app.ad.callback.OnMediaSelectedListener;

import listener.CalendarState;

import action.SaveImageAction;

import media.MediaType;

public class SelectAdapter extends RecyclerView.Adapter implements OnMediaSelectedListener {
    public final Context context;
    public  List<SelectMediaEntity> items;

    public View.OnClickListener clickListener;
    public CalendarState callback;

    public SelectAdapter(FragmentActivity activity, List<SelectMediaEntity> videos) {
        this.context = activity;
        this.items = videos;
        ((List) MediaTaskRunner.getInstance().receiver).add(this);
    }

    public void onMediaSelected(SelectMediaEntity media) {
        if (media != null && items != null) {
            // indexOf matches by equals, so only the first equal entry is redrawn; a null entity
            // or one not in items is ignored.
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
        PictureSelectHolder holder = (PictureSelectHolder) parent;
        SelectMediaEntity entity = items.get(position);
        Context context = this.context;
        if (Build.VERSION.SDK_INT >= 29) {
            // There is no try here, so an exception from the cache lookup or the enqueue leaves
            // onBindViewHolder instead of falling back to the uri call.
            if (entity.getType() == MediaType.VIDEO) {
                // Video thumbnails come from the shared cache, or get loaded in the background
                Bitmap bitmap = (Bitmap) ((LruCache) AdCallbackDispatcher.getInstance().target).get(entity.getUri());
                if (bitmap != null) {
                    holder.previewImage.setImageBitmap(bitmap);
                } else {
                    // On a cache miss the cell is cleared until the thumbnail arrives.
                    holder.previewImage.setImageDrawable(null);
                    MediaTaskRunner.getInstance().enqueue(entity);
                }
            } else {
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
            // Milliseconds are shown as in PreviewAdapter: 600000 ms gives 600 s and 10 min, shown
            // as 10:00, and 45000 ms gives 00:45.
            if (duration <= 0) {
                text = "00:00";
            } else {
                long second = duration / 1000;
                long minute = second / 60;
                long hour;
                long d = duration % 1000;
                if (second < 60) {
                    text = "00:" + padZero(second);
                } else {
                    if (minute < 60) {
                        second = second % 60;
                        text = padZero(minute) + ":" + padZero(second);
                    } else {
                        hour = minute / 60;
                        minute = minute % 60;
                        second = second - hour * 3600 - minute * 60;
                        text = padZero(hour) + ":" + padZero(minute) + ":" + padZero(second) ;
                    }
                }
            }
            holder.durationText.setText(text);
        } else {
            holder.durationText.setVisibility(View.GONE);
            holder.durationText.setText("");
        }

        // A positive cropWidth replaces the highlight background with that drawable id; otherwise
        // the layout's background stays.
        if (PictureSelectorConfig.getInstance().cropWidth > 0) {
            holder.selectBg.setBackgroundResource(PictureSelectorConfig.getInstance().cropWidth);
        }
        if (entity.isChecked()) {
            holder.selectBg.setVisibility(View.VISIBLE);
            holder.selectNum.setVisibility(View.VISIBLE);
            // The number is the entity's index in MediaSelectState.imagePaths plus one, so the
            // first picked item shows 1; a checked entity missing from that list shows 0.
            holder.selectNum.setText(MediaSelectState.imagePaths.indexOf(entity) + 1 + "");
        } else {
            holder.selectBg.setVisibility(View.GONE);
            holder.selectNum.setVisibility(View.GONE);
            holder.selectNum.setText("");
        }
        // A tap on the image goes to SaveImageAction in mode 2, while the preview button gets an
        // ItemClickListener in mode 3 holding this bind's position.
        holder.previewImage.setOnClickListener(new SaveImageAction(this, entity, 2));
        ItemClickListener listener = new ItemClickListener(this, position, entity, 3);
        holder.previewButton.setOnClickListener(listener);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.picture_select_item_layout, parent, false);
        return new PictureSelectHolder(itemView);
    }

    // Two-digit form for values below ten
    public static String padZero(long value) {
        return (value >= 0 && value < 10) ? "0" + value : "" + value;
    }
}
