/*
 * Hosts a feedback form whose layout is inflated and checked view by view before being wrapped in
 * ActivityFeedbackThreeBinding, then styled for day or night and given a horizontal image list
 * backed by selectedPics. Click handling records the chosen question type, starts a background
 * thread on commit, and requests album permission before images are picked. The form state
 * (question type, contact and question strings, picked images, uploaded URLs) sits in public
 * fields, so the helper objects built here with this activity as an argument can read and change
 * it.
 */
package com.zaltabex.libbasecoreui.feedback;

import ads.gdt.TaskDispatcher;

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

import app.ads.baidu.WrapperHolder;

import app.feedback.permission.ActionFunction;

import app.feedback.adapter.UploadImageAdapter;

import app.feedback.binding.ActivityFeedbackThreeBinding;

import app.feedback.S3Uploader;

import ui.permission.PermissionHelper;

import app.feedback.listener.TargetHandler;

/**
 * The activity registers itself as the click listener for two bound views, so onClick receives
 * clicks from those views, keyed by view id.
 */
public class ReportFeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    public int questionType = 1; // 选中的问题类型
    /**
     * Read from the "DAY_NIGHT" intent extra in onCreate; only the value 2 switches the form to
     * its dark colors, and any other value keeps the inflated light styling.
     */
    public int dayNightMode = 1;
    /**
     * Contact and question fields start empty rather than null, so string operations on them are
     * valid before anything fills them in.
     */
    public String contactPhone = "", contactQq = "", contactWechat = "";
    public String question1 = "", question2 = "", question3 = "";

    /**
     * Raw list handed to UploadImageAdapter in onCreate, so the activity and the adapter work on
     * the same list object.
     */
    public final ArrayList selectedPics = new ArrayList<>();
    public final ArrayList<String> uploadedUrls = new ArrayList<>();

    public static final int DEFAULT_FLAG = 0;
    public UploadImageAdapter adapter;
    public ActivityFeedbackThreeBinding binding;
    public final String apiPath = "cms/feedback";
    public final String imageBaseUrl = "http://ss.bscstorage.com/example-bucket/";
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_qs_1) {
            questionType = 1;
        } else if (v.getId() == R.id.tv_qs_2) {
            questionType = 2;
        } else if (v.getId() == R.id.tv_qs_3) {
            questionType = 3;
        } else if (v.getId() == R.id.tv_commit) {
            // Submission runs on a new thread, so the click returns at once and the main thread is
            // not held while the task runs; each click starts another thread.
            new Thread(new TaskDispatcher(this, 15)).start();
        } else if (v.getId() == R.id.image_chose) {
            // The call passes the messages to show when the photo album permission is explained or
            // refused, a "feedback" tag, and an ActionFunction bound to this activity.
            PermissionHelper.requestPermission(this,
                    "用于反馈图片上传功能，需要访问您的相册权限，如若拒绝，将无法使用上述功能。",
                    "相册权限：该功能需要相册权限才可以正常运行，用于上传反馈图片。",
                    "feedback",
                    "请先申请相册权限!",new ActionFunction(this, 2));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dayNightMode = getIntent().getIntExtra("DAY_NIGHT", 1);
        View root = getLayoutInflater().inflate(R.layout.activity_report_feedback_white, null, false);

        // Every view of the layout is required; the first missing one aborts with its resource name
        int missingId = R.id.bottom;
        // missingId is set to the next id before each lookup, so when a lookup returns null and
        // breaks out of the block, missingId names exactly the view that was absent; for example,
        // a missing tv_qq leaves missingId at R.id.tv_qq.
        lookup:
        {
            ConstraintLayout bottom = ViewBindings.findChildViewById(root, R.id.bottom);
            if (bottom == null) break lookup;
            missingId = R.id.image_chose;
            ImageView imageChose = ViewBindings.findChildViewById(root, R.id.image_chose);
            if (imageChose == null) break lookup;
            missingId = R.id.imageback;
            ImageView imageBack = ViewBindings.findChildViewById(root, R.id.imageback);
            if (imageBack == null) break lookup;
            missingId = R.id.middlelayout;
            LinearLayout middleLayout = ViewBindings.findChildViewById(root, R.id.middlelayout);
            if (middleLayout == null) break lookup;
            // The root is cast without a check, so a layout whose root is not a LinearLayout fails
            // here with ClassCastException rather than with the missing-view message.
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.picList;
            RecyclerView picList = ViewBindings.findChildViewById(root, R.id.picList);
            if (picList == null) break lookup;
            missingId = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(root, R.id.top);
            if (top == null) break lookup;
            missingId = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(root, R.id.tv_commit);
            if (tvCommit == null) break lookup;
            missingId = R.id.tv_lxfs;
            TextView tvContact = ViewBindings.findChildViewById(root, R.id.tv_lxfs);
            if (tvContact == null) break lookup;
            missingId = R.id.tv_phone;
            EditText tvPhone = ViewBindings.findChildViewById(root, R.id.tv_phone);
            if (tvPhone == null) break lookup;
            missingId = R.id.tv_qq;
            EditText tvQq = ViewBindings.findChildViewById(root, R.id.tv_qq);
            if (tvQq == null) break lookup;
            missingId = R.id.tv_qs_des;
            TextView tvQsDes = ViewBindings.findChildViewById(root, R.id.tv_qs_des);
            if (tvQsDes == null) break lookup;
            missingId = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
            if (tvTitle == null) break lookup;
            missingId = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(root, R.id.tv_upload);
            if (tvUpload == null) break lookup;
            missingId = R.id.tv_wt_1;
            EditText tvWt1 = ViewBindings.findChildViewById(root, R.id.tv_wt_1);
            if (tvWt1 == null) break lookup;
            missingId = R.id.tv_wt_2;
            EditText tvWt2 = ViewBindings.findChildViewById(root, R.id.tv_wt_2);
            if (tvWt2 == null) break lookup;
            missingId = R.id.tv_wt_3;
            EditText tvWt3 = ViewBindings.findChildViewById(root, R.id.tv_wt_3);
            if (tvWt3 == null) break lookup;
            missingId = R.id.tv_wx;
            EditText tvWx = ViewBindings.findChildViewById(root, R.id.tv_wx);
            if (tvWx == null) break lookup;
            missingId = R.id.view1;
            View divider1 = ViewBindings.findChildViewById(root, R.id.view1);
            if (divider1 == null) break lookup;
            missingId = R.id.view2;
            View divider2 = ViewBindings.findChildViewById(root, R.id.view2);
            if (divider2 == null) break lookup;
            // The binding is assigned only when every lookup above succeeded, which makes a null
            // binding afterwards mean that some view was missing.
            binding = new ActivityFeedbackThreeBinding(rootLayout, bottom, imageChose, imageBack, middleLayout,
                    rootLayout, picList, top, tvCommit, tvContact, tvPhone, tvQq, tvQsDes, tvTitle, tvUpload,
                    tvWt1, tvWt2, tvWt3, tvWx, divider1, divider2);
        }
        if (binding == null) {
            // The message ends with the full resource name of missingId, such as the id entry for
            // tv_qq, which names the view that could not be found.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);


        // This branch follows the app-wide AppCompat night mode, not dayNightMode, so the two can
        // disagree; the branches differ only in the color resource and the boolean they pass.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            com.bumptech.glide.OooO0o_2.Oooo00O(this, com.bumptech.glide.OooOO0_2.OooOOO0(R.color.white));
            com.bumptech.glide.OooO0o_2.Oooo00o(this, true);
        } else {
            com.bumptech.glide.OooO0o_2.Oooo00O(this, com.bumptech.glide.OooOO0_2.OooOOO0(R.color.black));
            com.bumptech.glide.OooO0o_2.Oooo00o(this, false);
        }
        // The uploader client is set up before any click handler can run, since the listeners are
        // attached later in this method.
        S3Uploader.initClient();

        // Both lists are cleared before the adapter is built on selectedPics, so the image list
        // starts empty on each creation.
        selectedPics.clear();
        uploadedUrls.clear();

        // Only the value 2 recolors backgrounds, dividers, labels and input fields with the black
        // variants.
        if (dayNightMode == 2) {
            binding.bodyLayout.setBackgroundColor(this.getResources().getColor(R.color.feedbackbg_black));
            binding.bottomLayout.setBackgroundColor(this.getResources().getColor(R.color.feedbackbg_black));
            binding.footerLayout.setBackgroundColor(this.getResources().getColor(R.color.feedbackbg_black));
            binding.contentLayout.setBackgroundColor(this.getResources().getColor(R.color.feedbackbg_black));
            binding.divider1.setBackgroundColor(this.getResources().getColor(R.color.feedbackbg_black));
            binding.divider2.setBackgroundColor(this.getResources().getColor(R.color.feedbackbg_black));
            binding.iconCloseView.setImageResource(R.mipmap.aa_icon_fh_white);
            binding.label2.setTextColor(this.getResources().getColor(R.color.white));
            binding.label1.setTextColor(this.getResources().getColor(R.color.white));
            binding.subtitleView.setTextColor(this.getResources().getColor(R.color.white));
            binding.label3.setTextColor(this.getResources().getColor(R.color.white));
            binding.input3.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.input4.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.input5.setBackgroundResource(R.drawable.feedback_btn_qs_input_2_black);
            binding.input6.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.input2.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.input1.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
        }

        binding.iconView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);

        adapter = new UploadImageAdapter(this, selectedPics);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A horizontal orientation lays the picked images out in one scrollable row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);

        // The adapter's listener is set after the adapter is attached to the list; it is a
        // WrapperHolder built with this activity.
        adapter.listener = new WrapperHolder(this, 11);

        binding.iconCloseView.setOnClickListener(new ClickDispatcher(this, 7));
    }

    /**
     * Created when the activity is constructed, before onCreate runs, and bound to this instance.
     */
    public final TargetHandler callback = new TargetHandler(this, 5);
}
