/*
 * Binds each CategoryUseCase to a row with one image: the cover goes to OooO0OO_2.Oooo0OO, the row
 * at selectedIndex gets the selected background, and a tap goes to an ItemClickListener in mode 2.
 * context and items must be set before the RecyclerView asks for rows.
 */
package app.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0OO_2;
import com.zaltabex.lib_pictureselect.entity.CategoryUseCase;
import com.dorvero.ph.R;

import java.util.List;

import app.callback.CallbackDispatcher;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CategoryUseCase> items;
    public CallbackDispatcher listener;


    /**
     * Index of the row drawn with the selected background; this adapter only reads it.
     */
    public int selectedIndex;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder itemViewHolder, int position) {
        CategoryHolder holder = (CategoryHolder) itemViewHolder;
        final CategoryUseCase entity = items.get(position);
        String cover = entity.getCover();
        OooO0OO_2.Oooo0OO(holder.categoryImage, context, cover);
        // Both branches set a background because holders are reused, so a once-selected row would
        // otherwise keep its highlight.
        if (position == selectedIndex) {
            holder.categoryImage.setBackgroundResource(R.drawable.shape_category_bg_sel);
        } else {
            holder.categoryImage.setBackgroundResource(R.drawable.shape_category_bg);
        }

        holder.categoryImage.setOnClickListener(new ItemClickListener(this, entity, position, 2));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_net_pic_info_layout, parent, false);
        return new CategoryHolder(itemView);
    }
}
