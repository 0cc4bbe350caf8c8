/*
 * Pairs a feedback-type row's ConstraintLayout root with its tvType text view. FeedbackTypeAdapter
 * builds it only after confirming tvType exists, and getRoot returns the root.
 */
package app.feedback.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackTypeBinding implements ViewBinding {
    // Constraint layouts
    public final ConstraintLayout rootLayout;

    // appcompat TextView
    public final AppCompatTextView typeText;

    public ItemFeedbackTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView typeText) {
        this.rootLayout = rootView;
        this.typeText = typeText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
