/*
 * Builds a feedback screen where the user picks one of three question categories, fills in text
 * and contact fields, and keeps image paths for a horizontal list before submitting. onCreate
 * reads the DAY_NIGHT intent extra into dayNightMode and inflates the layout. It then checks every
 * required child view and wraps them in ActivityFeedbackBinding before styling and wiring them. A
 * missing view stops creation with a NullPointerException that names it. Taps on the registered
 * views come back to onClick, which routes by view id to selectQuestion, a background submit
 * thread or a PermissionHelper request. Both selectQuestion and onCreate depend on binding being
 * set and on dayNightMode choosing between the normal and _black drawables.
 */
package com.zaltabex.libbasecoreui.feedback;

import ads.gdt.TaskDispatcher;

import app.feedback.listener.TargetHandler;
import app.feedback.listener.ClickDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvero.ph.R;

import java.util.ArrayList;

import views.CardModifiers;

import app.ads.baidu.WrapperHolder;

import app.feedback.permission.ActionFunction;

import app.feedback.adapter.UploadImageAdapter;

import app.feedback.binding.ActivityFeedbackBinding;

import app.feedback.S3Uploader;

import ui.permission.PermissionHelper;

/**
 * A single onClick serves every view registered with setOnClickListener(this) and tells them apart
 * by view id; the close icon alone gets its own ClickDispatcher instead.
 */
public class OneFeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int ZERO_CODE = 0x0;

    public ActivityFeedbackBinding binding;
    public UploadImageAdapter adapter;
    /**
     * Starts at 1 to match the first label, which onCreate gives the selected _black background in
     * dark mode; selectQuestion overwrites it on each label tap.
     */
    public int selectedQuestion = 1;
    public String contactPhone = "";
    public String contactQq = "";
    public String contactWechat = "";
    public String questionOne = "";
    public String questionTwo = "";
    public String questionThree = "";
    /**
     * Passed to UploadImageAdapter in onCreate, after being cleared there.
     */
    public final ArrayList imagePaths = new ArrayList();
    public final ArrayList uploadedPaths = new ArrayList();
    public final String apiPath = "cms/feedback";
    /**
     * Read from the DAY_NIGHT intent extra in onCreate. Only 1 and 2 change any styling. With any
     * other value the layout keeps its inflated look, and selectQuestion records the choice
     * without restyling.
     */
    public int dayNightMode = 1; // 1 白天 2 暗黑
    public final String imageBaseUrl = "http://storage.example/static/";

    public final TargetHandler listener = new TargetHandler(this, 4);

    /**
     * Stores qo first, then restyles the three labels so that one shows the selected background
     * and text colour. A view changes only when qo is 1 to 3 and dayNightMode is 1 or 2; otherwise
     * the field still changes but no view is touched. Example: with dayNightMode 2 and qo 3,
     * label3 gets feedback_btn_question_sel_black and feedback_qs_sel text, while label1 and
     * label2 get the _nor_black background and feedback_qs_nor text.
     */
    public final void selectQuestion(int qo) {
        this.selectedQuestion = qo;
        // The day and dark branches differ only in using the _black drawable variants; the text
        // colour resources are the same in both.
        if(dayNightMode==1){
            if (qo == 1) {
                this.binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                this.binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                this.binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor);

                CardModifiers.setTextColor(this,R.color.feedback_qs_sel,this.binding.label1);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label2);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label3);

            } else if (qo == 2) {
                this.binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                this.binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                this.binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor);

                CardModifiers.setTextColor(this,R.color.feedback_qs_sel,this.binding.label2);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label1);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label3);
            } else if (qo == 3) {
                this.binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                this.binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                this.binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_nor);

                CardModifiers.setTextColor(this,R.color.feedback_qs_sel,this.binding.label3);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label2);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label1);
            }
        }else if(dayNightMode==2){
            if (qo == 1) {
                this.binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                this.binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                this.binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);

                CardModifiers.setTextColor(this,R.color.feedback_qs_sel,this.binding.label1);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label2);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label3);

            } else if (qo == 2) {
                this.binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                this.binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                this.binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);

                CardModifiers.setTextColor(this,R.color.feedback_qs_sel,this.binding.label2);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label1);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label3);
            } else if (qo == 3) {
                this.binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                this.binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                this.binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);

                CardModifiers.setTextColor(this,R.color.feedback_qs_sel,this.binding.label3);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label2);
                CardModifiers.setTextColor(this,R.color.feedback_qs_nor,this.binding.label1);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Ids are compared in order, and a view that matches none of them is ignored.
        int id = view.getId();
        if (id == R.id.tv_qs_1) {
            this.selectQuestion(1);
        } else if (id == R.id.tv_qs_2) {
            this.selectQuestion(2);
        } else if (id == R.id.tv_qs_3) {
            this.selectQuestion(3);
        } else if (id == R.id.tv_commit) {
            // Submission runs on a new plain Thread holding a TaskDispatcher built on this
            // activity, so onClick returns at once; each tap on tv_commit starts another thread.
            new Thread(new TaskDispatcher(this, 14)).start();
        } else if (id == R.id.image_chose) {
            // The two messages, the toast text and the reason tag are passed as given to
            // PermissionHelper.requestPermission, together with an ActionFunction that holds this
            // activity.
            String msg = "\u7528\u4e8e\u53cd\u9988\u56fe\u7247\u4e0a\u4f20\u529f\u80fd\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u76f8\u518c\u6743\u9650\uff0c\u5982\u82e5\u62d2\u7edd\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd\u3002";
            String content = "\u76f8\u518c\u6743\u9650\uff1a\u8be5\u529f\u80fd\u9700\u8981\u76f8\u518c\u6743\u9650\u624d\u53ef\u4ee5\u6b63\u5e38\u8fd0\u884c\uff0c\u7528\u4e8e\u4e0a\u4f20\u53cd\u9988\u56fe\u7247\u3002";
            String toastContent = "\u8bf7\u5148\u7533\u8bf7\u76f8\u518c\u6743\u9650!";
            String reason = "feedback";
            PermissionHelper.requestPermission(this, msg, content, reason, toastContent,new ActionFunction(this, 1));

        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 when the extra is absent.
        dayNightMode = getIntent().getIntExtra("DAY_NIGHT",1);
        // Inflated with no parent and attachToRoot false; the root itself becomes the content view
        // through setContentView further down.
        View v = getLayoutInflater().inflate(R.layout.activity_one_feedback_white, null, false);
        // id of the view being looked up, reported if it is missing
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id holding the first
        // missing view. The break then drops out of the block to the throw, while reaching the end
        // of the block returns normally.
        findViews:
        {
            id = R.id.bottom;
            ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
            if (bottom == null) break findViews;
            id = R.id.image_chose;
            ImageView imageChose = (ImageView) ViewBindings.findChildViewById(v, id);
            if (imageChose == null) break findViews;
            id = R.id.imageback;
            ImageView imageBack = (ImageView) ViewBindings.findChildViewById(v, id);
            if (imageBack == null) break findViews;
            id = R.id.middlelayout;
            LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
            if (middleLayout == null) break findViews;
            // The root needs no lookup: it is the inflated view itself, cast to LinearLayout.
            LinearLayout rootLayout = (LinearLayout) v;
            id = R.id.picList;
            RecyclerView picList = (RecyclerView) ViewBindings.findChildViewById(v, id);
            if (picList == null) break findViews;
            id = R.id.top;
            ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
            if (top == null) break findViews;
            id = R.id.tv_commit;
            TextView tvCommit = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvCommit == null) break findViews;
            id = R.id.tv_lxfs;
            TextView tvLxfs = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvLxfs == null) break findViews;
            id = R.id.tv_phone;
            EditText tvPhone = (EditText) ViewBindings.findChildViewById(v, id);
            if (tvPhone == null) break findViews;
            id = R.id.tv_qq;
            EditText tvQq = (EditText) ViewBindings.findChildViewById(v, id);
            if (tvQq == null) break findViews;
            id = R.id.tv_qs_1;
            TextView tvQs1 = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvQs1 == null) break findViews;
            id = R.id.tv_qs_2;
            TextView tvQs2 = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvQs2 == null) break findViews;
            id = R.id.tv_qs_3;
            TextView tvQs3 = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvQs3 == null) break findViews;
            id = R.id.tv_qs_des;
            TextView tvQsDes = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvQsDes == null) break findViews;
            id = R.id.tv_qs_type;
            TextView tvQsType = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvQsType == null) break findViews;
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvTitle == null) break findViews;
            id = R.id.tv_upload;
            TextView tvUpload = (TextView) ViewBindings.findChildViewById(v, id);
            if (tvUpload == null) break findViews;
            id = R.id.tv_wt_1;
            EditText tvWt1 = (EditText) ViewBindings.findChildViewById(v, id);
            if (tvWt1 == null) break findViews;
            id = R.id.tv_wt_2;
            EditText tvWt2 = (EditText) ViewBindings.findChildViewById(v, id);
            if (tvWt2 == null) break findViews;
            id = R.id.tv_wt_3;
            EditText tvWt3 = (EditText) ViewBindings.findChildViewById(v, id);
            if (tvWt3 == null) break findViews;
            id = R.id.tv_wx;
            EditText tvWx = (EditText) ViewBindings.findChildViewById(v, id);
            if (tvWx == null) break findViews;
            id = R.id.view0;
            View view0 = ViewBindings.findChildViewById(v, id);
            if (view0 == null) break findViews;
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(v, id);
            if (view1 == null) break findViews;
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(v, id);
            if (view2 == null) break findViews;

            // Reached only when every lookup above succeeded, so none of the view arguments is
            // null.
            this.binding = new ActivityFeedbackBinding(rootLayout, bottom, imageChose, imageBack, middleLayout,
                    rootLayout, picList, top, tvCommit, tvLxfs, tvPhone, tvQq, tvQs1, tvQs2, tvQs3, tvQsDes,
                    tvQsType, tvTitle, tvUpload, tvWt1, tvWt2, tvWt3, tvWx, view0, view1, view2);
            setContentView(rootLayout);
            // AppCompatDelegate night mode 1 is MODE_NIGHT_NO. This check reads the app-wide
            // default and is separate from dayNightMode, so the two can disagree.
            if (AppCompatDelegate.getDefaultNightMode() == 1) { // 日间模式
                // Day mode passes R.color.white and true to these two helper calls; any other
                // default night mode passes R.color.black and false.
                com.bumptech.glide.OooO0o_2.Oooo00O(this, com.bumptech.glide.OooOO0_2.OooOOO0(R.color.white));
                com.bumptech.glide.OooO0o_2.Oooo00o(this, true);
            } else { // 夜间模式
                com.bumptech.glide.OooO0o_2.Oooo00O(this, com.bumptech.glide.OooOO0_2.OooOOO0(R.color.black));
                com.bumptech.glide.OooO0o_2.Oooo00o(this, false);
            }

            // Called on every onCreate, before any listener is attached, so no submission can
            // start ahead of it.
            S3Uploader.initClient();

            // Both lists are emptied before the adapter is built from imagePaths.
            imagePaths.clear();
            uploadedPaths.clear();

            // Only the dark value restyles here; in mode 1 the inflated layout keeps its own
            // colours and drawables.
            if (dayNightMode==2){
                binding.bodyLayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.bottomLayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));

                binding.footerLayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.divider1.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.divider2.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.divider3.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));

                binding.iconCloseView.setImageResource(R.mipmap.aa_icon_fh_white);
                CardModifiers.setTextColor(this,R.color.white,binding.label6);
                CardModifiers.setTextColor(this,R.color.white,binding.label5);
                CardModifiers.setTextColor(this,R.color.white,binding.label4);
                CardModifiers.setTextColor(this,R.color.white,binding.subtitleView);
                CardModifiers.setTextColor(this,R.color.white,binding.label7);


                binding.input3.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
                binding.input4.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
                binding.input5.setBackgroundResource(R.drawable.feedback_btn_qs_input_2_black);
                binding.input6.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);

                binding.input2.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
                binding.input1.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);

                // Mirrors the dark-mode backgrounds of selectQuestion(1), so the initial
                // selectedQuestion of 1 shows as selected; label text colours are not set here.
                binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);



            }
            // These five views route to onClick, and taps become possible only after the binding
            // and dark styling are complete.
            binding.label1.setOnClickListener(this);
            binding.label2.setOnClickListener(this);
            binding.label3.setOnClickListener(this);
            binding.iconView.setOnClickListener(this);
            binding.titleView.setOnClickListener(this);
            adapter = new UploadImageAdapter(this, imagePaths);
            // A horizontal LinearLayoutManager lays the list out as one scrolling row.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            binding.listView.setLayoutManager(manager);
            binding.listView.setAdapter(adapter);
            // The adapter's listener is assigned after setAdapter and holds a WrapperHolder built
            // on this activity.
            adapter.listener = new WrapperHolder(this, 10);
            // The close icon bypasses onClick and uses its own ClickDispatcher built on this
            // activity.
            binding.iconCloseView.setOnClickListener(new ClickDispatcher(this, 6));
            // Returning here skips the missing-view throw below.
            return;
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String resourceName = v.getResources().getResourceName(id);
        // getResourceName gives the full "package:id/name" form, e.g. "Missing required view with
        // ID: com.dorvero.ph:id/tv_qq".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
