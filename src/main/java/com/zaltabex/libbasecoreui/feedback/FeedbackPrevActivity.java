/*
 * Builds a feedback screen that inflates its layout, checks for six required child views in a
 * fixed order and, if all are found, wraps them in a binding that becomes the content view. It
 * then wires a linear recycler list with an adapter over an empty list, attaches click listeners,
 * creates a live-data holder observed by this activity, and starts an asynchronous GET request for
 * feedback types. A missing view aborts creation with an exception naming the first absent ID.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.core.state.OooO00o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.feedback.adapter.FeedbackTypeAdapter;
import app.base.BaseActivity;
import app.feedback.binding.MainLayoutBinding;
import app.config.AppConfig;
import app.feedback.FeedbackClickListener;
import app.feedback.FeedbackNetworkCallback;
import app.viewmodel.FeedbackObserver;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FeedbackPrevActivity extends BaseActivity {

    /**
     * Assigned once in onCreate, before any of the views it holds are used.
     */
    public MainLayoutBinding binding;
    /**
     * Observed with this activity as lifecycle owner, so its observer only receives values while
     * the activity is started or resumed.
     */
    public MutableLiveData feedbackTypeLiveData;
    public FeedbackTypeAdapter adapter;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root is only placed into the
        // window later by setContentView.
        View view = getLayoutInflater().inflate(com.dorvero.ph.R.layout.activity_feedback_prev, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = com.dorvero.ph.R.id.imageback;
        // Each nested check stops at the first null; because missingId is updated before each
        // lookup, a null recycler view leaves missingId holding the rvFeedbackType ID for the
        // error.
        ImageView imageBack = (ImageView) ViewBindings.findChildViewById(view, com.dorvero.ph.R.id.imageback);
        if (imageBack != null) {
            missingId = com.dorvero.ph.R.id.rvFeedbackType;
            RecyclerView rvFeedbackType = (RecyclerView) ViewBindings.findChildViewById(view,
                    com.dorvero.ph.R.id.rvFeedbackType);
            if (rvFeedbackType != null) {
                missingId = com.dorvero.ph.R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.dorvero.ph.R.id.textView);
                if (textView != null) {
                    missingId = com.dorvero.ph.R.id.top;
                    ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(view,
                            com.dorvero.ph.R.id.top);
                    if (top != null) {
                        missingId = com.dorvero.ph.R.id.tvLxkf;
                        TextView tvLxkf = (TextView) ViewBindings.findChildViewById(view, com.dorvero.ph.R.id.tvLxkf);
                        if (tvLxkf != null) {
                            missingId = com.dorvero.ph.R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,
                                    com.dorvero.ph.R.id.tv_title);
                            if (tvTitle != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                setContentView((binding = new MainLayoutBinding(root, imageBack, rvFeedbackType,
                                        textView, top, tvLxkf, tvTitle)).getLayout());
                                // The list starts empty, so the recycler shows no rows until the
                                // adapter's list gains items.
                                ArrayList feedbackTypeBeanList = new ArrayList<>();
                                FeedbackTypeAdapter typeAdapter = new FeedbackTypeAdapter();
                                typeAdapter.types = feedbackTypeBeanList;
                                adapter = typeAdapter;
                                ((RecyclerView) binding.fourthView).setLayoutManager(new LinearLayoutManager(this));
                                ((RecyclerView) binding.fourthView).setAdapter(adapter);
                                adapter.host = new OooO00o_2(this, 12);
                                ((ImageView) binding.thirdView).setOnClickListener(new FeedbackClickListener(this, 0));
                                ((TextView) binding.fifthView).setOnClickListener(new FeedbackClickListener(this, 1));
                                // Assigned before the request is enqueued, so the field is already
                                // non-null when any network callback runs.
                                feedbackTypeLiveData = new MutableLiveData<>();
                                feedbackTypeLiveData.observe(this, new FeedbackObserver(FeedbackPrevActivity.this, 2));
                                OkHttpClient client = new OkHttpClient();
                                // No separator is added after the base URL, so it must end with a
                                // slash; a base ending in "/api/" gives
                                // "/api/cms/feedbackType?app_id=" followed by the app ID.
                                String url = AppConfig.getPreferredUrl() + "cms/feedbackType?app_id=" + AppConfig.appId;

                                Request request = new Request.Builder() //创建Request 对象。
                                        .url(url)
                                        .get()
                                        .build();
                                // enqueue runs the call on OkHttp's worker threads, so onCreate
                                // returns at once and the callback runs off the main thread.
                                client.newCall(request).enqueue(new FeedbackNetworkCallback(this, 0));
                                // Returning here skips the exception below, which is reached only
                                // when a lookup failed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/name" form, which identifies exactly
        // which view is missing from the layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
