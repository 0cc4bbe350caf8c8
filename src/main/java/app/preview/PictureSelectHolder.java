/*
 * Looks up the views of one selectable media cell once, when the holder is built: the thumbnail,
 * the video duration label, the selection highlight and its number, and the preview button, all of
 * which SelectAdapter fills and wires on each bind.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

public class PictureSelectHolder extends RecyclerView.ViewHolder {

    public final ImageView previewImage;
    public final TextView durationText;
    public final View selectBg;
    public final TextView selectNum;
    public final ImageView previewButton;

    public PictureSelectHolder(@NonNull View parent) {
        super(parent);
        CardView container = parent.findViewById(R.id.itemContainer);
        previewImage = parent.findViewById(R.id.ivPreviewImg);
        durationText = parent.findViewById(R.id.tvVideoDuration);
        selectBg = parent.findViewById(R.id.selectBgView);
        selectNum = parent.findViewById(R.id.tvSelectNum);
        previewButton = parent.findViewById(R.id.ivPreviewBtn);
    }
}
