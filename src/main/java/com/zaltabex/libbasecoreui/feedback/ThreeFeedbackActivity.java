/*
 * Shows a feedback screen where the user picks one of three question categories, types a message
 * and contact details, and attaches pictures shown in a horizontal list. onCreate inflates the
 * layout and checks that each required child view exists. It then wraps them in a PanelBinding and
 * styles the screen from two intent extras: DAY_NIGHT sets themeMode and key_feedback_type sets
 * the starting category. selectQuestionType restyles the three category buttons tvMsg, tvPhotos
 * and tvProList. onClick routes taps by view id to it, to a background commit thread, or to a
 * permission request. themeMode must be set before selectQuestionType runs, because the button
 * drawables depend on it.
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

import java.util.ArrayList;

import views.CardModifiers;

import app.ads.baidu.WrapperHolder;

import app.feedback.permission.ActionFunction;

import app.feedback.adapter.UploadImageAdapter;

import app.feedback.binding.PanelBinding;

import app.feedback.S3Uploader;

import ui.permission.PermissionHelper;

import com.bumptech.glide.OooO0o_2;
import com.bumptech.glide.OooOO0_2;

import com.dorvero.ph.R;

/**
 * One onClick serves every view that registers this activity as its listener and tells them apart
 * by view id, so a new clickable view needs both a setOnClickListener call and a matching branch
 * in onClick.
 */
public class ThreeFeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    public PanelBinding binding;
    public UploadImageAdapter picAdapter;
    /**
     * Selected category, 1 to 3 for the three buttons; starts at 1 and is replaced by the
     * key_feedback_type extra in onCreate and by each selectQuestionType call. A value outside 1
     * to 3 is stored but changes no styling.
     */
    public int feedbackType = 1;

    /**
     * Chosen picture paths; cleared in onCreate before being handed to UploadImageAdapter, so each
     * new activity starts with an empty picture row.
     */
    public final ArrayList picPaths = new ArrayList<>();
    public final ArrayList uploadedPaths = new ArrayList<>();
    public final String uploadPath = "cms/feedback";
    // 1 = light theme, 2 = dark theme
    public int themeMode = 1;
    public final String imageBaseUrl = "http://ss.bscstorage.com/app-static/";
    public final TargetHandler targetHandler = new TargetHandler(this, 6);

    /**
     * Stores type first, then gives the matching button the selected background and
     * feedback_qs_sel text colour, and the other two the normal background and feedback_qs_nor.
     * Only the drawables differ between themes: the _black variants when themeMode is 2, the plain
     * ones when it is 1. Any other themeMode, or a type outside 1 to 3, leaves all three buttons
     * as they were. Example: themeMode 2 and type 3 give tvProList feedback_btn_question_sel_black
     * and reset tvMsg and tvPhotos.
     */
    public final void selectQuestionType(int type) {
        feedbackType = type;
        if (themeMode == 2) {
            switch (type) {
                case 1:
                    binding.tvMsg.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                    binding.tvPhotos.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                    binding.tvProList.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_sel, binding.tvMsg);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvPhotos);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvProList);
                    break;
                case 2:
                    binding.tvPhotos.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                    binding.tvMsg.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                    binding.tvProList.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_sel, binding.tvPhotos);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvMsg);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvProList);

                    break;
                case 3:
                    binding.tvProList.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                    binding.tvPhotos.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                    binding.tvMsg.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_sel, binding.tvProList);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvPhotos);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvMsg);
                    break;
                default:
                    break;
            }
        } else if (themeMode == 1) {
            switch (type) {
                case 1:
                    binding.tvMsg.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                    binding.tvPhotos.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                    binding.tvProList.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_sel, binding.tvMsg);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvPhotos);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvProList);
                    break;
                case 2:
                    binding.tvPhotos.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                    binding.tvMsg.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                    binding.tvProList.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_sel, binding.tvPhotos);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvMsg);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvProList);
                    break;
                case 3:
                    binding.tvProList.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                    binding.tvPhotos.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                    binding.tvMsg.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_sel, binding.tvProList);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvPhotos);
                    CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.feedback_qs_nor, binding.tvMsg);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Branches are tested in order and at most one runs; a view whose id matches none of them
        // is ignored.
        int viewId = view.getId();
        if (viewId == R.id.tv_qs_1) {
            selectQuestionType(1);
        } else if (viewId == R.id.tv_qs_2) {
            selectQuestionType(2);
        } else if (viewId == R.id.tv_qs_3) {
            selectQuestionType(3);
        } else if (viewId == R.id.tv_commit) {
            // The commit task runs on a new plain Thread, so onClick returns at once; each tap
            // starts a separate thread.
            new Thread(new TaskDispatcher(this, 16)).start();
        } else if (viewId == R.id.image_chose) {
        String purposeText = "用于反馈图片上传功能，需要访问您的相册权限，如若拒绝，将无法使用上述功能。";
        String permissionDesc = "相册权限：该功能需要相册权限才可以正常运行，用于上传反馈图片。";
        // The two texts tell the user that album access is needed to upload feedback pictures and
        // that the feature won't work if access is refused. They go to PermissionHelper with the
        // tag "feedback", a prompt string and ActionFunction(this, 3) as the callback object.
        PermissionHelper.requestPermission(this, purposeText, permissionDesc, "feedback", "请先申请相册权限!", new ActionFunction(this, 3));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read before the layout is built because the dark block and selectQuestionType both
        // branch on themeMode; a missing extra gives 1, the light theme.
        themeMode = getIntent().getIntExtra("DAY_NIGHT", 1);
        // Inflated without a parent and without attaching, so the root can become the content view
        // as is.
        View view = getLayoutInflater().inflate(R.layout.activity_three_feedback_white, null, false);
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first missing
        // view's id, which the code after the block turns into the exception message. Example: if
        // etContactWay is absent, the lookups stop there and the message names etContactWay.
        missingId:
        {
            id = R.id.bottom;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.etContactWay;
            EditText etContactWay = ViewBindings.findChildViewById(view, id);
            if (etContactWay == null) {
                break missingId;
            }
            id = R.id.etFeedbackContent;
            EditText etFeedbackContent = ViewBindings.findChildViewById(view, id);
            if (etFeedbackContent == null) {
                break missingId;
            }
            id = R.id.image_chose;
            ImageView imageChose = ViewBindings.findChildViewById(view, id);
            if (imageChose == null) {
                break missingId;
            }
            id = R.id.imageback;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.llQuestionType;
            LinearLayout llQuestionType = ViewBindings.findChildViewById(view, id);
            if (llQuestionType == null) {
                break missingId;
            }
            id = R.id.middlelayout;
            LinearLayout middleLayout = ViewBindings.findChildViewById(view, id);
            if (middleLayout == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // fails here with ClassCastException instead of the missing-view message; it is passed
            // to PanelBinding twice.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.picList;
            RecyclerView picList = ViewBindings.findChildViewById(view, id);
            if (picList == null) {
                break missingId;
            }
            id = R.id.top;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(view, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(view, id);
            if (tvCommit == null) {
                break missingId;
            }
            id = R.id.tv_qs_1;
            TextView tvQs1 = ViewBindings.findChildViewById(view, id);
            if (tvQs1 == null) {
                break missingId;
            }
            id = R.id.tv_qs_2;
            TextView tvQs2 = ViewBindings.findChildViewById(view, id);
            if (tvQs2 == null) {
                break missingId;
            }
            id = R.id.tv_qs_3;
            TextView tvQs3 = ViewBindings.findChildViewById(view, id);
            if (tvQs3 == null) {
                break missingId;
            }
            id = R.id.tv_qs_type;
            TextView tvQsType = ViewBindings.findChildViewById(view, id);
            if (tvQsType == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(view, id);
            if (tvUpload == null) {
                break missingId;
            }
            id = R.id.view0;
            View view0 = ViewBindings.findChildViewById(view, id);
            if (view0 == null) {
                break missingId;
            }
            // Built only after all seventeen lookups have found their views.
            binding = new PanelBinding(rootLayout, bottomLayout, etContactWay, etFeedbackContent, imageChose,
                    imageBack, llQuestionType, middleLayout, rootLayout, picList, topLayout, tvCommit, tvQs1,
                    tvQs2, tvQs3, tvQsType, tvTitle, tvUpload, view0);
            setContentView(rootLayout);
            // The value is stored here. The buttons are restyled to match it after the dark block
            // below.
            feedbackType = getIntent().getIntExtra("key_feedback_type", 1);

            // Tests the app-wide AppCompat night mode, not themeMode from the intent, so the two
            // can disagree. MODE_NIGHT_NO picks white with true; every other mode picks black with
            // false.
            if (AppCompatDelegate.getDefaultNightMode() ==
                    AppCompatDelegate.MODE_NIGHT_NO) {
                OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(R.color.white));
                OooO0o_2.Oooo00o (this,true);
            }else {
                OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(R.color.black));
                OooO0o_2.Oooo00o (this,false);
            }
            // The uploader client is set up on each creation, before the picture adapter and click
            // listeners are attached below.
            S3Uploader.initClient();
            picPaths.clear();
            uploadedPaths.clear();
            // Dark-only styling: five containers get feedbackbg_black, ivSend gets
            // aa_icon_fh_white and three labels turn white. The block also marks tvMsg as
            // selected, but selectQuestionType right after overrides that with the stored
            // category. Light mode sets none of this here.
            if (themeMode == 2) {
                binding.llAddImg.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.topContainer.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.bottomContainer.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.rootView.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                binding.llAdd.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
                ((ImageView) binding.ivSend).setImageResource(R.mipmap.aa_icon_fh_white);
                CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.white,binding.tvQuestion);
                CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.white,binding.tvSendNum);
                CardModifiers.setTextColor(ThreeFeedbackActivity.this, R.color.white,binding.tvTitle);
                binding.tvMsg.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.tvPhotos.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvProList.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
            }
            // Runs after the dark block so the stored category wins; with themeMode 2 and
            // key_feedback_type 2, tvPhotos ends up selected even though the block above selected
            // tvMsg.
            selectQuestionType(feedbackType);

            // These five views send their taps to onClick, which matches them by id.
            binding.tvMsg.setOnClickListener(this);
            binding.tvPhotos.setOnClickListener(this);
            binding.tvProList.setOnClickListener(this);
            binding.ivAdd.setOnClickListener(this);
            binding.tvContent.setOnClickListener(this);
            picAdapter = new UploadImageAdapter(this, picPaths);
            // A horizontal LinearLayoutManager keeps the attached pictures in a single scrolling
            // row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
            ((RecyclerView) binding.recyclerView).setAdapter(picAdapter);
            picAdapter.listener = new WrapperHolder(this, 12);
            // ivSend gets its own ClickDispatcher listener instead of this activity, so its taps
            // never reach the id checks in onClick.
            binding.ivSend.setOnClickListener(new ClickDispatcher(this, 8));
            // Success leaves here; reaching the code after the labeled block means a required view
            // was missing.
            return;
        }
        // getResourceName returns the full package:type/name form of the missing id, which becomes
        // the NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
