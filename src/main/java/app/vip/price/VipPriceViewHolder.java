/*
 * Looks up the views of one price card once, when the holder is created, so each bind can set them
 * without searching the view tree again.
 */
package app.vip.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

public final class VipPriceViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout bottomLayout;
    public final ImageView background;
    public final TextView firstPriceText;
    public final TextView originPriceText;
    public final TextView selectedTipsText;
    public final TextView nameText;
    public final TextView tipText;
    public final TextView tipDetailText;

    public VipPriceViewHolder(View view) {
        super(view);
        // Each lookup returns null if the inflated layout lacks that id. tvTip and tv_tip are
        // different ids, feeding tipText and tipDetailText respectively.
        background = view.findViewById(R.id.ivBg);
        nameText = view.findViewById(R.id.tvVipName);
        firstPriceText = view.findViewById(R.id.tvFirstPrice);
        originPriceText = view.findViewById(R.id.tvOriginPrice);
        // The id found here must belong to a TextView in the item layout, since the result is
        // stored in a TextView field.
        selectedTipsText = view.findViewById(R.id.ivSelectedTips);
        tipText = view.findViewById(R.id.tvTip);
        tipDetailText = view.findViewById(R.id.tv_tip);
        bottomLayout = view.findViewById(R.id.rela_bottom);
    }
}
