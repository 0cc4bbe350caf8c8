/*
 * Keeps the thumbnail, duration label and delete button of one preview row, found once per
 * inflated view so PreviewAdapter can fill them on every bind.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

public class PreviewHolder extends RecyclerView.ViewHolder {

    public final ImageView previewImage;
    public final TextView durationText;
    public final ImageView deleteButton;

    public PreviewHolder(@NonNull View parent) {
        super(parent);
        previewImage = parent.findViewById(R.id.ivPreviewImg);
        durationText = parent.findViewById(R.id.tvDuration);
        deleteButton = parent.findViewById(R.id.ivDelete);
    }
}
