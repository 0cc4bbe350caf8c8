/*
 * Supplies a RecyclerView with an optional header row, then the diffed item list, then an optional
 * footer row. The AsyncListDiffer reports changes in item-list positions, and the
 * ListUpdateCallback moves each notification down by headerCount() so it lands on the matching
 * adapter position. getItemCount and getItemViewType both read the same header and footer fields,
 * so those fields must change only through addHeader and addFooter for the notifications to stay
 * in step with the counts.
 */
package com.zaltabex.libbasecoreui.recycler;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * Base of the ViewBinding list adapters: keeps the item list (diffed with the given callback) and
 * an optional header row before and footer row after the items. Subclasses create and bind the
 * holders; item positions are shifted by one while a header is set.
 */
public abstract class ViewBindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header and footer use the negative values -1 and -2, so they stay distinct from the item
     * type 0.
     */
    private final int typeHeader = -1;
    private final int typeFooter = -2;
    private final int typeNormal = 0;
    private ViewBinding headerViewBinding;
    private ViewBinding footerViewBinding;
    private final AsyncListDiffer<Object> differ;

    public ViewBindAdapter(DiffUtil.ItemCallback<Object> callback) {
        // The differ counts positions within the item list only. Example: with a header set,
        // inserting 2 items at list index 0 becomes notifyItemRangeInserted(1, 2).
        differ = new AsyncListDiffer<>(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + headerCount(), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + headerCount(), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                // Both ends of a move are shifted, because both are item-list indices.
                notifyItemMoved(fromPosition + headerCount(), toPosition + headerCount());
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + headerCount(), count, payload);
            }
        }, new AsyncDifferConfig.Builder<>(callback).build());
    }

    /**
     * Only the header shifts item positions; the footer sits after every item, so it never moves
     * them.
     */
    private int headerCount() {
        return headerViewBinding != null ? 1 : 0;
    }

    public int getTypeHeader() {
        return typeHeader;
    }

    public int getTypeFooter() {
        return typeFooter;
    }

    public int getTypeNormal() {
        return typeNormal;
    }

    public ViewBinding getHeaderViewBinding() {
        return headerViewBinding;
    }

    public ViewBinding getFooterViewBinding() {
        return footerViewBinding;
    }

    public List<Object> getCurrentList() {
        return differ.getCurrentList();
    }

    public void submitList(List<?> list) {
        // The cast is unchecked, so any element type is accepted and reaches the differ as Object.
        differ.submitList((List<Object>) list);
    }

    public Object getItem(int position) {
        // Takes an item-list index, not an adapter position. With a header set, adapter position 3
        // is getItem(2); an index outside the list throws from List.get.
        return differ.getCurrentList().get(position);
    }

    public void addHeader(ViewBinding binding) {
        headerViewBinding = binding;
        // The header always occupies adapter position 0.
        notifyItemInserted(0);
    }

    public void addFooter(ViewBinding binding) {
        footerViewBinding = binding;
        // The footer is assigned before getItemCount runs, so the count already includes it.
        // Example: 5 items and no header give a count of 6, so the footer is inserted at 5.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // Example: a header, 3 items and a footer give 1 + 3 + 1 = 5.
        return headerCount() + differ.getCurrentList().size() + (footerViewBinding != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The header test comes first. With both rows set and no items, the count is 2, so
        // position 0 is the header and position 1 is the footer.
        if (headerViewBinding != null && position == 0) {
            return typeHeader;
        }
        if (footerViewBinding != null && position == getItemCount() - 1) {
            return typeFooter;
        }
        return typeNormal;
    }
}
