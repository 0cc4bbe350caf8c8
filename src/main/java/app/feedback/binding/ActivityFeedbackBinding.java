/*
 * Holds direct references to the views of one feedback screen, so callers reach them through
 * fields instead of lookups. The constructor copies each of its 26 arguments into a field without
 * checks, and getRoot hands back the outer LinearLayout as ViewBinding requires.
 */
package app.feedback.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {
    // Linear layout
    public final LinearLayout rootLayout;

    // Constraint layouts
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;

    // Linear layout group
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;

    // ImageView
    public final ImageView iconCloseView;
    /**
     * Passed third to the constructor, ahead of iconCloseView, though declared after it.
     */
    public final ImageView iconView;

    // TextView         text
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * label1 to label7 arrive as arguments 13 to 19, between input2 and input3.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;

    // EditText
    public final EditText input1;
    /**
     * input3 to input6 are arguments 20 to 23; input1 and input2 are 11 and 12.
     */
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;
    public final EditText input5;
    public final EditText input6;

    // RecyclerView
    public final RecyclerView listView;

    // View divider
    public final View divider1;
    /**
     * The three dividers are the last arguments, 24 to 26.
     */
    public final View divider2;
    public final View divider3;

    /**
     * Arguments are matched by position only; many share a type, so swapping two TextViews or two
     * EditTexts still compiles but binds the wrong view.
     */
    public ActivityFeedbackBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconView,
            @NonNull ImageView iconCloseView,
            @NonNull LinearLayout bodyLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull RecyclerView listView,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull EditText input1,
            @NonNull EditText input2,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull TextView label4,
            @NonNull TextView label5,
            @NonNull TextView label6,
            @NonNull TextView label7,
            @NonNull EditText input3,
            @NonNull EditText input4,
            @NonNull EditText input5,
            @NonNull EditText input6,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3) {
        // @NonNull is a marker for tools; nothing here rejects null at run time, so a null
        // argument surfaces only when the field is used.
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.iconCloseView = iconCloseView;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        // listView is argument 7 and the only RecyclerView.
        this.listView = listView;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.input1 = input1;
        this.input2 = input2;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @NonNull
    @Override
    public View getRoot() {
        // rootLayout is the first constructor argument, rootView.
        return rootLayout;
    }
}
