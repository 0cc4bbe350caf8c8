/*
 * Builds and runs a feedback form screen. onCreate inflates the layout and stops with an exception
 * if any required child view is missing. It then wraps the views in a binding, recolors the screen
 * when the "DAY_NIGHT" extra is 2, and wires a horizontal image list and a vertical list. If a
 * user is logged in, it also starts an asynchronous survey request. onClick routes taps by view
 * id: the three question labels go to selectQuestion, which records questionType and restyles the
 * labels; the commit id starts a TaskDispatcher on a new thread; the image-choose id asks for a
 * permission. postFeedback sends a token-authenticated POST whose callback receives the activity
 * and a caller-chosen type. binding and dayNightMode are set in onCreate, so selectQuestion and
 * onClick need onCreate to have run first.
 */
package com.zaltabex.libbasecoreui.feedback;

import ads.gdt.TaskDispatcher;

import app.feedback.listener.TargetHandler;
import app.feedback.listener.ClickDispatcher;

import adsdk.util.AdUtils;

import app.callback.CallbackDispatcher;

import views.CardModifiers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.user.UserManager;
import com.dorvero.ph.R;

import java.util.ArrayList;

import app.feedback.permission.ActionFunction;

import app.feedback.adapter.UploadImageAdapter;

import app.feedback.adapter.RequestAdapter;

import app.feedback.binding.ActivityRequestBinding;

import app.feedback.S3Uploader;
import app.feedback.FeedbackRequestCallback;
import app.feedback.FeedbackPhotoListener;
import app.feedback.FeedbackNetworkCallback;

import ui.permission.PermissionHelper;

import app.config.AppConfig;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 用户反馈界面
 */
public class TwoFeedbackActivity extends AppCompatActivity implements View.OnClickListener{

    public static final int UNUSED_CODE = 0;

    /**
     * Assigned only in onCreate after every required view has been found, so binding's views are
     * non-null from then on.
     */
    public ActivityRequestBinding binding;
    public final String feedbackPath = "cms/feedback";
    /**
     * Appended to AppConfig.getPreferredUrl() in onCreate to form the survey request address.
     */
    public final String surveyType = "survey";

    public UploadImageAdapter picAdapter;
    public RequestAdapter questionAdapter;

    /**
     * Holds the last index passed to selectQuestion; it starts at 1, matching the label that
     * onCreate draws as selected in dark mode.
     */
    public int questionType = 1;

    /**
     * Start as empty strings rather than null, so code reading them before any input gets "".
     */
    public String phone = "";
    public String qq = "";
    public String wx = "";


    /**
     * Also start empty rather than null.
     */
    public String question1 = "";
    public String question2 = "";
    public String question3 = "";

    /**
     * Found by id after setContentView; these two ids are not in the required list, so the fields
     * are null if the layout lacks them.
     */
    public LinearLayout successLayout;
    public LinearLayout cancelLayout;

    /**
     * Shared by reference with picAdapter, so the image list shows whatever this list holds.
     */
    public final ArrayList picList = new ArrayList<>();
    public final ArrayList questionList = new ArrayList<>();
    /**
     * Backs questionAdapter in onCreate.
     */
    public final ArrayList questionItems = new ArrayList<>();
    public int likedItemId;
    public int likesDelta;
    /**
     * 1 selects the light drawables and 2 the dark ones; onCreate overwrites it from the
     * "DAY_NIGHT" intent extra, which defaults to 1.
     */
    public int dayNightMode = 1;

    public final String imageBaseUrl = "http://storage.example/static/";

    /**
     * Built once per activity, with this activity and the number 7.
     */
    public final TargetHandler targetHandler = new TargetHandler(this, 7);
    /** The same handler under the name the feedback request callback posts to. */
    public final TargetHandler handler = targetHandler;



    /**
     * @param index indicate the seleceted question number
     */
    public final void selectQuestion(int index) {
        // The index is stored even when it matches none of the branches below, so a value of 4
        // changes questionType but leaves every label as it was.
        questionType = index;
        // Only modes 1 and 2 are styled; any other mode records the index without touching the
        // views. Both modes use the same text colors and differ only in background drawables.
        if (dayNightMode == 1) {
            if (index == 1) {
                binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor);

                CardModifiers.setTextColorRes(this,R.color.feedback_qs_sel,binding.label1);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label2);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label3);

            } else if (index == 2) {
                binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor);

                CardModifiers.setTextColorRes(this,R.color.feedback_qs_sel,binding.label2);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label1);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label3);

            } else if (index == 3) {
                binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_nor);

                CardModifiers.setTextColorRes(this,R.color.feedback_qs_sel,binding.label3);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label2);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label1);
            }
        } else if (dayNightMode == 2) {
            // Example: index 2 in mode 2 gives label2 the selected dark background, and label1 and
            // label3 the normal dark one.
            if (index == 1) {
                binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);

                CardModifiers.setTextColorRes(this,R.color.feedback_qs_sel,binding.label1);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label2);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label3);
            } else if (index == 2) {
                binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);

                CardModifiers.setTextColorRes(this,R.color.feedback_qs_sel,binding.label2);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label1);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label3);
            } else if (index == 3) {
                binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);

                CardModifiers.setTextColorRes(this,R.color.feedback_qs_sel,binding.label3);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label2);
                CardModifiers.setTextColorRes(this,R.color.feedback_qs_nor,binding.label1);

            }
        }

    }

    /**
     * 提交反馈内容
     *
     * @param postType 请求类型，交给回调区分
     * @param check    请求地址
     * @param fk       请求体内容
     */
    public final void postFeedback(int postType,String check,String fk) {
        // Writes the target address to standard output before sending.
        System.out.println("uurl========"+check);
       // The request body is sent with this markdown content type and UTF-8 charset.
       final MediaType MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
        // 将参数提交给服务器
        OkHttpClient client = new OkHttpClient();
        // The token header comes from the current user's info, so this method assumes a logged-in
        // user.
        Request request = new Request.Builder().url(check)
                .addHeader("token", UserManager.getInstance().userInfo.getToken())
                .post(RequestBody.create(MARKDOWN, fk)).build();
        Call call = client.newCall(request);
        // enqueue runs the request on OkHttp's background thread and returns at once.
        // FeedbackRequestCallback receives postType so one callback class can tell different
        // submissions apart.
        call.enqueue(new FeedbackRequestCallback(this,postType));
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The branches compare against layout ids; a click from a view whose id matches none of
        // them does nothing.
        final int id = v.getId();
        if (id == R.id.tv_qs_1) {
            selectQuestion(1);
        } else if (id == R.id.tv_qs_2) {
            selectQuestion(2);
        } else if (id == R.id.tv_qs_3) {
            selectQuestion(3);
        } else if (id == R.id.tv_commit) {
            // The commit work runs on a new plain thread, keeping it off the UI thread.
            new Thread(new TaskDispatcher(this,17)).start();
        } else if (id == R.id.image_chose) {
            // Passes this activity, several prompt texts, a "feedback" tag and an ActionFunction
            // to run for the permission flow.
            PermissionHelper.requestPermission(TwoFeedbackActivity.this
                    , "用于反馈图片上传功能，需要访问您的相册权限，如若拒绝，将无法使用上述功能。"
                    , "相册权限：该功能需要相册权限才可以正常运行，用于上传反馈图片。"
                    , "feedback"
                    , "请先申请相册权限!"
                    , new ActionFunction(this,4));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before inflating, because the dark-mode block below and selectQuestion both branch
        // on it.
        dayNightMode = getIntent().getIntExtra("DAY_NIGHT", 1);


        // Inflated with no parent, so the root's own layout params are used when it becomes the
        // content view.
        View root = getLayoutInflater().inflate(R.layout.activity_two_feedback_white, null, false);
        // 布局中必需的控件，缺少任何一个都无法继续
        int[] requiredIds = {R.id.bottom, R.id.image_chose, R.id.imageback, R.id.layout_demand,
                R.id.middlelayout, R.id.picList, R.id.top, R.id.tv_commit, R.id.tv_lxfs, R.id.tv_phone,
                R.id.tv_qq, R.id.tv_qs_1, R.id.tv_qs_2, R.id.tv_qs_3, R.id.tv_qs_des, R.id.tv_qs_type,
                R.id.tv_title, R.id.tv_upload, R.id.tv_wt_1, R.id.tv_wt_2, R.id.tv_wt_3, R.id.tv_wx,
                R.id.tv_xq, R.id.view0, R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.xqList};
        // Every id is checked before the binding is built. The first missing one throws a
        // NullPointerException naming its resource, so a bad layout fails here rather than at a
        // later view access.
        for (int requiredId : requiredIds) {
            if (ViewBindings.findChildViewById(root, requiredId) == null) {
                String resourceName = root.getResources().getResourceName(requiredId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
        }
        // The root must be a LinearLayout; it is passed twice to the binding, as the root and as
        // the seventh view argument.
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new ActivityRequestBinding(rootLayout,
                ViewBindings.findChildViewById(root, R.id.bottom),
                ViewBindings.findChildViewById(root, R.id.image_chose),
                ViewBindings.findChildViewById(root, R.id.imageback),
                ViewBindings.findChildViewById(root, R.id.layout_demand),
                ViewBindings.findChildViewById(root, R.id.middlelayout),
                rootLayout,
                ViewBindings.findChildViewById(root, R.id.picList),
                ViewBindings.findChildViewById(root, R.id.top),
                ViewBindings.findChildViewById(root, R.id.tv_commit),
                ViewBindings.findChildViewById(root, R.id.tv_lxfs),
                ViewBindings.findChildViewById(root, R.id.tv_phone),
                ViewBindings.findChildViewById(root, R.id.tv_qq),
                ViewBindings.findChildViewById(root, R.id.tv_qs_1),
                ViewBindings.findChildViewById(root, R.id.tv_qs_2),
                ViewBindings.findChildViewById(root, R.id.tv_qs_3),
                ViewBindings.findChildViewById(root, R.id.tv_qs_des),
                ViewBindings.findChildViewById(root, R.id.tv_qs_type),
                ViewBindings.findChildViewById(root, R.id.tv_title),
                ViewBindings.findChildViewById(root, R.id.tv_upload),
                ViewBindings.findChildViewById(root, R.id.tv_wt_1),
                ViewBindings.findChildViewById(root, R.id.tv_wt_2),
                ViewBindings.findChildViewById(root, R.id.tv_wt_3),
                ViewBindings.findChildViewById(root, R.id.tv_wx),
                ViewBindings.findChildViewById(root, R.id.view0),
                ViewBindings.findChildViewById(root, R.id.view1),
                ViewBindings.findChildViewById(root, R.id.view2),
                ViewBindings.findChildViewById(root, R.id.view3),
                ViewBindings.findChildViewById(root, R.id.view4),
                ViewBindings.findChildViewById(root, R.id.xqList));
        // Set before the findViewById calls below, which only search the content view.
        setContentView(rootLayout);

        // Paints the status bar white in both modes.
        AdUtils.applyStatusBarColor(this, "#FFFFFF");

        // Initialized here, before any image selection can trigger an upload.
        S3Uploader.initClient();
        picList.clear();
        questionList.clear();



        // Only mode 2 recolors the screen; mode 1 keeps the colors defined in the inflated layout.
        if (dayNightMode == 2) {
            binding.layout4.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.bottomLayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.layout3.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.divider1.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.divider2.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.divider3.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.divider4.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.divider5.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));

            binding.iconView2.setImageResource(R.mipmap.aa_icon_fh_white);

            CardModifiers.setTextColorRes(this,R.color.white,binding.label6);
            CardModifiers.setTextColorRes(this,R.color.white,binding.label5);
            CardModifiers.setTextColorRes(this,R.color.white,binding.label4);
            CardModifiers.setTextColorRes(this,R.color.white,binding.subtitleText);
            CardModifiers.setTextColorRes(this,R.color.white,binding.label7);

            binding.input3.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.input4.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.input5.setBackgroundResource(R.drawable.feedback_btn_qs_input_2_black);
            binding.input6.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.input2.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.input1.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);

            // Matches what selectQuestion(1) sets in dark mode, in line with questionType starting
            // at 1; the label text colors are left unchanged.
            binding.label1.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
            binding.label2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
            binding.label3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);



        }

        // The activity itself handles these clicks through onClick, which dispatches on view id.
        binding.label1.setOnClickListener(this);
        binding.label2.setOnClickListener(this);
        binding.label3.setOnClickListener(this);

        binding.iconView1.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);


        // 图片列表横向排列 ====> start
        picAdapter = new UploadImageAdapter(this, picList);
        // A horizontal manager lays the picked images out side by side.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listView1.setLayoutManager(layoutManager);
        binding.listView1.setAdapter(picAdapter);

        // Set after the adapter is attached; image-list events go to FeedbackPhotoListener with
        // this activity.
        picAdapter.listener = new FeedbackPhotoListener(this);
        // 图片列表横向排列 <==== end

        questionAdapter = new RequestAdapter(questionItems);
        // This manager keeps the default vertical orientation.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        binding.listView2.setLayoutManager(layoutManager2);
        binding.listView2.setAdapter(questionAdapter);

        // The question list's events go to a CallbackDispatcher built with this activity and 17.
        questionAdapter.listener = new CallbackDispatcher(this,17);


        // Found on the activity rather than through the binding.
        successLayout = (LinearLayout)findViewById(R.id.layout_demand_success);
        cancelLayout = (LinearLayout)findViewById(R.id.layout_demand_cancel);
        /* ---------------------------返回事件------------------------ */
        binding.iconView2.setOnClickListener(new ClickDispatcher(this,9 ));


        // With no user info, the section in layout2 is hidden and the survey request is never
        // sent.
        if (UserManager.getInstance().userInfo == null) {
            binding.layout2.setVisibility(View.GONE);
        }else{
            String url = UserManager.getInstance().userInfo.getToken();
            // Example: a preferred URL ending in "api/" gives the endpoint "api/survey".
            String endpoint = AppConfig.getPreferredUrl() + surveyType;
            OkHttpClient client = new OkHttpClient();
            // No method is set on the builder, so OkHttp sends a GET with the user's token header.
            Request request = new Request.Builder().url(endpoint)
                    .addHeader("token", url).build();
            Call call = client.newCall(request);
            // The response reaches FeedbackNetworkCallback on OkHttp's background thread, with
            // this activity and 4.
            call.enqueue(new FeedbackNetworkCallback(this,4));
        }
    }
}
