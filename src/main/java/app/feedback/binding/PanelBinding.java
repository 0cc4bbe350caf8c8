/*
 * Holds the views of one of two layouts behind a single ViewBinding type. The second constructor
 * fills each field from the argument of the same name with a LinearLayout root and sets layoutType
 * 0. The first constructor maps a FrameLayout root, three frames, a button row and fourteen
 * buttons onto the same fields by position and sets layoutType 1. getRoot reads layoutType to pick
 * the cast for rootView. Code that uses a field should check layoutType first, because in layout 1
 * a field such as etInput holds a Button rather than an EditText.
 */
package app.feedback.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Shared by two layouts; layoutType tells which constructor filled the fields.
public final class PanelBinding implements ViewBinding {
    /**
     * Set to 1 by the FrameLayout constructor and 0 by the LinearLayout one, and never changed
     * afterwards; getRoot switches on it.
     */
    public final int layoutType;
    public final ViewGroup rootView;
    public final ViewGroup bottomContainer;
    public final TextView etInput;
    public final TextView etMsg;
    /**
     * Typed as View so that the ImageView of layout 0 and the Button of layout 1 both fit.
     */
    public final View ivAdd;
    public final View ivSend;
    public final ViewGroup llAdd;
    public final ViewGroup llAddImg;
    public final ViewGroup llAddPro;
    /**
     * View rather than RecyclerView, because layout 1 stores a Button here.
     */
    public final View recyclerView;
    /**
     * View rather than ConstraintLayout, because layout 1 stores a Button here.
     */
    public final View topContainer;
    public final TextView tvContent;
    public final TextView tvMsg;
    public final TextView tvPhotos;
    public final TextView tvProList;
    public final TextView tvQuestion;
    public final TextView tvSendNum;
    public final TextView tvTitle;
    public final View viewline;

    /**
     * Layout 1 fills fields by argument position, not by meaning: frame1 goes to llAdd and button1
     * to topContainer, for example. The TextView fields accept Buttons because Button extends
     * TextView.
     */
    public PanelBinding(FrameLayout rootView, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3,
            LinearLayoutCompat buttonRow, Button button1, Button button2, Button button3, Button button4,
            Button button5, Button button6, Button button7, Button button8, Button button9, Button button10,
            Button button11, Button button12, Button button13, Button button14) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.llAdd = frame1;
        this.llAddImg = frame2;
        this.llAddPro = frame3;
        // LinearLayoutCompat is a ViewGroup, so it fits the field that holds a ConstraintLayout in
        // layout 0.
        this.bottomContainer = buttonRow;
        this.topContainer = button1;
        this.etInput = button2;
        this.etMsg = button3;
        this.ivAdd = button4;
        this.ivSend = button5;
        this.recyclerView = button6;
        this.tvContent = button7;
        this.tvMsg = button8;
        this.tvPhotos = button9;
        this.tvProList = button10;
        this.tvQuestion = button11;
        this.tvSendNum = button12;
        this.tvTitle = button13;
        this.viewline = button14;
    }

    public PanelBinding(LinearLayout rootView,
            ConstraintLayout bottomContainer, EditText etInput,
            EditText etMsg, ImageView ivAdd, ImageView ivSend,
            LinearLayout llAdd, LinearLayout llAddImg,
            LinearLayout llAddPro, RecyclerView recyclerView,
            ConstraintLayout topContainer, TextView tvContent,
            TextView tvMsg, TextView tvPhotos, TextView tvProList,
            TextView tvQuestion, TextView tvSendNum, TextView tvTitle,
            View viewline) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.etInput = etInput;
        this.etMsg = etMsg;
        this.ivAdd = ivAdd;
        this.ivSend = ivSend;
        this.llAdd = llAdd;
        this.llAddImg = llAddImg;
        this.llAddPro = llAddPro;
        this.recyclerView = recyclerView;
        this.topContainer = topContainer;
        this.tvContent = tvContent;
        this.tvMsg = tvMsg;
        this.tvPhotos = tvPhotos;
        this.tvProList = tvProList;
        this.tvQuestion = tvQuestion;
        this.tvSendNum = tvSendNum;
        this.tvTitle = tvTitle;
        this.viewline = viewline;
    }

    @Override
    public View getRoot() {
        // Any value other than 0 takes the FrameLayout branch. Each constructor sets layoutType
        // together with a root of the matching class, so the cast holds.
        switch (layoutType) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }
}
