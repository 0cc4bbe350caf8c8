package app.feedback.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

/**
 * Views of one item_upload_pic row: the shown image and its delete control.
 */
public final class UploadPicViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteButton;
    /**
     * UploadImageAdapter loads each picked image into addButton.
     */
    public final ImageView addButton; // These views are declared as final

    public UploadPicViewHolder(View itemView) {
        super(itemView);
        // Find and assign the views
        addButton = itemView.findViewById(R.id.image_add);
        deleteButton = itemView.findViewById(R.id.image_del);
    }
}
