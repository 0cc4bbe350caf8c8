/*
 * Keeps the ivCategory image of one category row, found once per inflated view so CategoryAdapter
 * binds need no lookup.
 */
package app.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvero.ph.R;

public class CategoryHolder extends RecyclerView.ViewHolder {

    public final ImageView categoryImage;

    public CategoryHolder(@NonNull View parent) {
        super(parent);
        categoryImage = parent.findViewById(R.id.ivCategory);
    }
}
