package views;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Text colour helper of the feedback forms (One/Two/ThreeFeedbackActivity): sets a colour
 * resource as a TextView's text colour, e.g. feedback_qs_sel on the chosen question type.
 */
public final class CardModifiers {
    private CardModifiers() {
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Same as setTextColor. */
    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        setTextColor(context, colorRes, textView);
    }
}
