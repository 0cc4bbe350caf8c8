/*
 * Generic view holder that uses a binding's root as its item view and keeps the binding, so bind
 * code can reach typed child views through getBindView.
 */
package com.zaltabex.libbasecoreui.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class ViewBindViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    @NotNull
    private final B bindView;

    public ViewBindViewHolder(@NotNull B bindView) {
        super(bindView.getRoot());
        this.bindView = bindView;
    }

    @NotNull
    public final B getBindView() {
        return this.bindView;
    }
}
