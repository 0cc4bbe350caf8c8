/*
 * Generic DiffUtil item callback that treats two items as the same item when they are equal, and
 * as having the same contents when their hash codes match.
 */
package com.zaltabex.libbasecoreui.recycler;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;


import org.jetbrains.annotations.NotNull;

@SuppressLint({"DiffUtilEquals"})
@Deprecated
public final class DefaultDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(@NotNull T oldItem, @NotNull T newItem) {
        // Contents are compared only through hashCode, so any field that hashCode ignores never
        // triggers a rebind.
        return oldItem.hashCode() == newItem.hashCode();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(@NotNull T oldItem, @NotNull T newItem) {
        // Intrinsics.areEqual is a null-tolerant equals, so item identity here means full
        // equality.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
