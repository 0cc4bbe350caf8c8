/*
 * Shows purchasable goods as selectable price cards in a RecyclerView. onCreateViewHolder inflates
 * each card. onBindViewHolder fills a card from the GoodsEntity at its position and styles it as
 * selected when that position equals selectedPosition. It also attaches a click listener that
 * updates selectedPosition and asks host to buy the goods. context and goodsList must be set
 * before the list is shown, because getItemCount and onCreateViewHolder use them directly.
 */
package app.vip.price;

import android.content.Context;
import android.graphics.Color;
import android.icu.text.DecimalFormat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.state.OooO00o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.dorvero.ph.R;

import java.util.List;

public final class VipPriceAdapter extends RecyclerView.Adapter {
    public Context context;
    public List goodsList;
    public OooO00o_2 host;
    public DecimalFormat priceFormat;
    public int selectedPosition;
    public StrikethroughSpan strikethroughSpan;
    public SpannableString originalPriceText;

    @Override
    public int getItemCount() {
        // Throws NullPointerException if goodsList is still null; an empty list simply shows no
        // cards.
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VipPriceViewHolder viewHolder2 = (VipPriceViewHolder) viewHolder;
        GoodsEntity goodsEntity = (GoodsEntity) goodsList.get(i);
        Log.d("goodsEntity", "" + goodsEntity);

        viewHolder2.nameText.setText(goodsEntity.getGoods_name());
        // Selecting the view lets a TextView set to marquee ellipsizing scroll a long name.
        viewHolder2.nameText.setSelected(true);

        // A new SpannableString is built on every bind and stored in the shared field, so the
        // field only ever holds the text of the last row bound.
        originalPriceText = new SpannableString("\u539f\u4ef7\uff1a" + goodsEntity.getOriginal_price());
        // The strike covers the whole text, the fixed prefix included, using the single
        // strikethroughSpan object held by the adapter.
        originalPriceText.setSpan(strikethroughSpan, 0, originalPriceText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder2.originPriceText.setText(originalPriceText);

        viewHolder2.firstPriceText.setText("\u00a5" + goodsEntity.getGoods_price());

        // Only vip_type values above 100 show the tip. INVISIBLE rather than GONE keeps the view's
        // space in the layout.
        if (goodsEntity.getVip_type() > 100) {
            viewHolder2.tipText.setVisibility(View.VISIBLE);
        } else {
            viewHolder2.tipText.setVisibility(View.INVISIBLE);
        }

        if (TextUtils.isEmpty(goodsEntity.getGoods_badge())) {
            viewHolder2.selectedTipsText.setVisibility(View.INVISIBLE);
        } else {
            String badge = goodsEntity.getGoods_badge();
            // Savings are original minus current price, truncated toward zero by the int cast:
            // 98.0 - 68.5 = 29.5 shows as 29.
            double savings = goodsEntity.getOriginal_price() - goodsEntity.getGoods_price();
            viewHolder2.selectedTipsText.setText(badge + "\uffe5" + ((int) savings));
            viewHolder2.selectedTipsText.setVisibility(View.VISIBLE);
        }

        String goodsDesc = goodsEntity.getGoods_desc();
        // A non-empty goods_desc is shown as is; only a null or empty one gets the computed
        // per-day text.
        if (TextUtils.isEmpty(goodsDesc)) {
            StringBuilder sb = new StringBuilder();
            sb.append("\u4f4e\u81f3\uffe5");
            double dailyRate = 0.01d;
            // vip_type 1 skips the division and shows the fixed rate through
            // StringBuilder.append(double), which gives "0.01".
            if (goodsEntity.getVip_type() != 1) {
                // Price per day of duration, e.g. 30 / 365 = 0.0822, which "0.##" formats as
                // "0.08".
                dailyRate = goodsEntity.getGoods_price() / goodsEntity.getGoods_duration();
                // The formatter is created on first use and reused for every later row.
                if (priceFormat == null) {
                    priceFormat = new DecimalFormat("0.##");
                }
                sb.append(priceFormat.format(dailyRate));
            } else {
                sb.append(dailyRate);
            }
            sb.append("/\u5929");
            goodsDesc = sb.toString();
        }
        viewHolder2.tipDetailText.setText(goodsDesc);

        // Each click rebinds every row, and this check is what moves the highlight. Only the row
        // at selectedPosition gets white text and the selected background; every other row gets
        // the dark set.
        if (selectedPosition == i) {
            int whiteColor = Color.parseColor("#FFFFFF");
            viewHolder2.nameText.setTextColor(whiteColor);
            viewHolder2.tipText.setTextColor(whiteColor);
            viewHolder2.tipDetailText.setTextColor(Color.parseColor("#125DBB"));
            viewHolder2.bottomLayout.setBackgroundResource(R.drawable.vip_price_round13_sel);
            viewHolder2.background.setImageResource(R.mipmap.user_img_permanentmember);
        } else {
            int darkColor = Color.parseColor("#333333");
            viewHolder2.nameText.setTextColor(darkColor);
            viewHolder2.tipText.setTextColor(darkColor);
            viewHolder2.tipDetailText.setTextColor(Color.parseColor("#666666"));
            viewHolder2.bottomLayout.setBackgroundResource(R.drawable.vip_price_round13);
            viewHolder2.background.setImageResource(R.mipmap.user_img_quartermembership);
        }

        // A new listener is made on every bind and captures this holder and the goods at this
        // position. A recycled holder therefore never acts on the goods of its previous row.
        viewHolder2.itemView.setOnClickListener(new VipPriceClickListener(this, viewHolder2, goodsEntity));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot false. The item view gets layout params
        // from the RecyclerView, and the RecyclerView itself adds the view later.
        return new VipPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.vip_price_item_layout, viewGroup, false));
    }
}
