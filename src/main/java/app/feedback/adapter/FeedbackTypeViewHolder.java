/*
 * Row holder for FeedbackTypeAdapter; the constructor leaves binding null and onCreateViewHolder
 * fills it before returning the holder.
 */
package app.feedback.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.binding.ItemFeedbackTypeBinding;

public final class FeedbackTypeViewHolder extends RecyclerView.ViewHolder {
    public ItemFeedbackTypeBinding binding;

    public FeedbackTypeViewHolder(View itemView) {
        super(itemView);
    }
}
