/*
 * Looks up the four views of one album row once, at construction, so AlbumAdapter can fill them on
 * each bind without searching again. The row layout must contain itemContainer, ivCover,
 * tvAlbumName and tvCount with the view types cast here.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final TextView albumName;
    public final TextView count;
    public final ImageView cover;
    /**
     * The whole row, not only the cover, receives the click listener in AlbumAdapter.
     */
    public final ConstraintLayout container;

    public AlbumViewHolder(View itemView) {
        super(itemView);
        ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(R.id.itemContainer);
        this.container = constraintLayout;
        this.cover = (ImageView) itemView.findViewById(R.id.ivCover);
        this.albumName = (TextView) itemView.findViewById(R.id.tvAlbumName);
        this.count = (TextView) itemView.findViewById(R.id.tvCount);
    }
}
