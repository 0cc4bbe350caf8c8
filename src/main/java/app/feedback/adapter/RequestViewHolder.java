/*
 * Looks up the like count, like icon and content views of an item_xq row once, so RequestAdapter
 * binds rows without repeated searches.
 */
package app.feedback.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

public final class RequestViewHolder extends RecyclerView.ViewHolder {
    public final TextView likesText;
    public final ImageView likeIcon;
    public final TextView contentText;

    public RequestViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an ID absent from the layout, and that null then fails on
        // the first bind.
        likesText = itemView.findViewById(R.id.tv_dz);
        likeIcon = itemView.findViewById(R.id.img_dz);
        contentText = itemView.findViewById(R.id.tv_xq);
    }
}
