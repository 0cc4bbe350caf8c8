/*
 * Shows a list of feedback types, each held as a Pair whose first value is the row label and whose
 * second value the click listener reads as an Integer. Rows are inflated from item_feedback_type
 * and wrapped in an ItemFeedbackTypeBinding, which the FeedbackTypeViewHolder holds, then filled
 * by position. Both public fields are assigned from outside. types must be set before the
 * RecyclerView asks for a count.
 */
package app.feedback.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.feedback.binding.ItemFeedbackTypeBinding;

import com.dorvero.ph.R;

import java.util.List;

public final class FeedbackTypeAdapter extends RecyclerView.Adapter<FeedbackTypeViewHolder> {
    /**
     * When null, row clicks do nothing; FeedbackTypeClickListener casts its OooO field to the
     * activity it starts from.
     */
    public androidx.constraintlayout.core.state.OooO00o_2 host;
    public List<Pair> types;

    @Override
    public FeedbackTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_type, parent, false);
        AppCompatTextView typeText = ViewBindings.findChildViewById(view, R.id.tvType);
        // Fails at inflation with the resource name of tvType instead of handing back a holder
        // whose typeText is null.
        if (typeText == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvType);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        ItemFeedbackTypeBinding binding = new ItemFeedbackTypeBinding(root, typeText);
        FeedbackTypeViewHolder holder = new FeedbackTypeViewHolder(root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(FeedbackTypeViewHolder holder, int position) {
        // The Pair is raw, so first is cast to CharSequence; a value that is not text throws
        // ClassCastException here.
        holder.binding.typeText.setText((CharSequence) types.get(position).first);
        // A new listener is made on each bind so it carries this row's position, replacing the one
        // left by an earlier bind of a recycled view.
        holder.itemView.setOnClickListener(new FeedbackTypeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
