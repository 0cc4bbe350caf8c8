/*
 * Base activity that builds a view binding and a view model in onCreate, hooks the model's status
 * and finish LiveData to observers, then calls initView. layoutKind, set in the constructor, picks
 * the model family: 0 uses createViewModel with ViewObserver, and any other value uses
 * createFeedbackViewModel with FeedbackObserver. Subclasses must implement both factories, though
 * each instance calls only one.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;

/**
 * 基礎 Activity
 * layoutKind 為 0 時使用 BaseViewModel，否則使用 FeedbackViewModel
 */
@SuppressWarnings("ALL")
public abstract class BaseBindingActivity extends BaseActivity {

    /**
     * Set once in the constructor, so every onCreate of an instance takes the same branch.
     */
    public final int layoutKind;
    public ViewBinding binding;
    public ViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        switch (layoutKind) {
            case 0:
                // super.onCreate runs first on both branches, so the base activity is set up
                // before the content view is set.
                super.onCreate(bundle);
                this.binding = createBinding();
                if (this.binding != null) {
                    setContentView(this.binding.getRoot());
                    viewModel = createViewModel();
                    // The observers are tied to this activity's lifecycle, so they stop on
                    // destroy. Kind 0 handles loading status and kind 1 finishes the activity.
                    if (viewModel != null) {
                        ((BaseViewModel) viewModel).statusLive.observe(this, new ViewObserver(this, 0));
                        ((BaseViewModel) viewModel).finishLive.observe(this, new ViewObserver(this, 1));
                        initView();
                        return;
                    }
                    // A null binding or model throws before initView, so initView can rely on both
                    // fields being set.
                    throw new NullPointerException("ViewModel is must not be null");
                }
                throw new NullPointerException("binding is must not be null");
            default:
                super.onCreate(bundle);
                this.binding = createBinding();
                if (this.binding != null) {
                    setContentView(this.binding.getRoot());
                    // The result is cast to FeedbackViewModel, so the subclass's model must
                    // extend it or observing throws.
                    viewModel = createFeedbackViewModel();
                    if (viewModel != null) {
                        ((FeedbackViewModel) viewModel).statusLive.observe(this, new FeedbackObserver(this, 0));
                        ((FeedbackViewModel) viewModel).finishLive.observe(this, new FeedbackObserver(this, 1));
                        initView();
                        return;
                    }
                    throw new NullPointerException("ViewModel is must not be null");
                }
                throw new NullPointerException("binding is must not be null");
        }
    }

    public abstract ViewBinding createBinding();

    public abstract BaseViewModel createViewModel();

    public abstract void initView();

    public BaseBindingActivity(int i) {
        layoutKind = i;
    }

    public abstract FeedbackViewModel createFeedbackViewModel();

}
