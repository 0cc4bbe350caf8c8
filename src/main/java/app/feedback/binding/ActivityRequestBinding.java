/*
 * Holds the views of a request screen: an outer LinearLayout, two ConstraintLayouts, three inner
 * LinearLayouts, two RecyclerViews, seven labels, six inputs and five dividers. The 30 constructor
 * arguments are stored one per field without checks, and getRoot returns the outer LinearLayout.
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

public final class ActivityRequestBinding implements ViewBinding {
    // Linear layout
    public final LinearLayout rootLayout;

    // Constraint layouts
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;

    // Linear layout group.
    public final LinearLayout layout2;
    /**
     * layout2 to layout4 are arguments 5 to 7; no field is named layout1.
     */
    public final LinearLayout layout3;
    public final LinearLayout layout4;

    // ImageView
    public final ImageView iconView2;
    /**
     * Declared after iconView2 but passed before it, as argument 3.
     */
    public final ImageView iconView1;

    // TextView         text
    public final TextView titleText;
    public final TextView subtitleText;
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
     * input1 and input2 are arguments 12 and 13; input3 to input6 are 21 to 24.
     */
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;
    public final EditText input5;
    public final EditText input6;

    // RecyclerView
    public final RecyclerView listView1;
    /**
     * listView1 is argument 8, while listView2 is the last argument, 30.
     */
    public final RecyclerView listView2;

    // View divider
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    /**
     * Filled from the parameter dividerView2, argument 29, not from a parameter named divider5.
     */
    public final View divider5;

    /**
     * Same-typed neighbours such as label1 to label7 (arguments 14 to 20) or divider1 to divider4
     * (25 to 28) compile in any order, so position alone decides which field gets which view.
     */
    public ActivityRequestBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconView1,
            @NonNull ImageView iconView2,
            @NonNull LinearLayout layout2,
            @NonNull LinearLayout layout3,
            @NonNull LinearLayout layout4,
            @NonNull RecyclerView listView1,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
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
            @NonNull View divider3,
            @NonNull View divider4,
            @NonNull View dividerView2,
            @NonNull RecyclerView listView2) {
        // The @NonNull marks are for tools; a null argument is stored as is.
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.listView1 = listView1;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
        this.divider4 = divider4;
        this.divider5 = dividerView2;
        this.listView2 = listView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns argument 1, the outer LinearLayout.
        return rootLayout;
    }
}
