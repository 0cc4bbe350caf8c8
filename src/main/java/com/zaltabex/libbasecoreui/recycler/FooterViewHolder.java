/*
 * Footer view holder whose item view is the given binding's root; the binding itself is not kept.
 */
package com.zaltabex.libbasecoreui.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(@NotNull ViewBinding footerView) {
        super(footerView.getRoot());
    }
}
