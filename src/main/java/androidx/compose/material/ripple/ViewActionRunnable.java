package androidx.compose.material.ripple;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.customview.widget.ViewDragHelper;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_host.LauncherActivity;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState;
import com.zaltabex.module_user.activity.bindphone.BindPhoneActivity;
import com.zaltabex.module_user.activity.delete.DeleteAccountActivity;
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity;
import com.zaltabex.moduledev.MyApplication;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.OooO0OO_2;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import kotlin.jvm.functions.Function0;

import app.guide.adapter.GuideViewHolder;

import sync.LearningRepository;

import ui.mine.ReadingDefaults;
import ui.mine.WecomApiClient;

import app.reading.article.ArticleReadingFragment;

import model.LoadState;

import app.reading.viewmodel.ArticleReadingUiState;
import app.reading.viewmodel.ArticleReaderViewModel;

import sheet.SideSheetHolder;

import dialog.LoadingDialog;

import reader.ReaderSettings;

import job.CancellableJob;

import app.flow.StateFlowHolder;

import worker.EventBus;

import app.ads2.CustomDataStore;

/** Runnable that performs one of several posted actions on its target, chosen by {@code kind}. */
public final class ViewActionRunnable implements Runnable {
    /**
     * kind values 0 to 28 select an action. 22 has no case, so it goes to the default along with
     * any unlisted value, and the default casts target to MainThreadDisposable.
     */
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object t = this.target;

        // Each case casts target to the type it needs. A target that does not match kind throws
        // ClassCastException when the task runs, not when it is posted.
        switch (i) {
            case 0 -> androidx.compose.material.ripple.RippleHostView.OooO00o((androidx.compose.material.ripple.RippleHostView) t);

            case 1 -> androidx.compose.ui.contentcapture.AndroidContentCaptureManager.OooO00o((androidx.compose.ui.contentcapture.AndroidContentCaptureManager) t);

            case 2 -> androidx.compose.ui.text.input.TextInputServiceAndroid.OooO00o((androidx.compose.ui.text.input.TextInputServiceAndroid) t);

            case 3 -> androidx.constraintlayout.helper.widget.Carousel.OooO00o((androidx.constraintlayout.helper.widget.Carousel) t);

            case 4 -> DefaultAnalyticsCollector.OooOOOO((DefaultAnalyticsCollector) t);

            case 5 -> CompositingVideoSinkProvider.OooO00o((CompositingVideoSinkProvider) t);

            case 6 -> InvalidationTracker.OooO00o((InvalidationTracker) t);

            case 7 -> CoroutineWorker.OooO00o((CoroutineWorker) t);

            case 8 -> ConstraintTrackingWorker.OooO0OO((ConstraintTrackingWorker) t);

            // This case casts target to CancellableJob, not to a worker.
            case 9 -> ConstraintTrackingWorker.OooO00o((CancellableJob) t);

            case 10 -> {
                LauncherActivity receiver = (LauncherActivity) t;
                int placeholder = LauncherActivity.DEFAULT_VALUE;
                receiver.showSplashAd();
            }

            case 11 -> {
                GuideViewHolder receiver = (GuideViewHolder) t;
                // The content view's size is read when the task runs, not when it was posted.
                receiver.updateLayout(
                        receiver.binding.contentView.getWidth(),
                        receiver.binding.contentView.getHeight());
            }

            case 12 -> {
                ArticleReadingFragment receiver = (ArticleReadingFragment) t;
                int placeholder = ArticleReadingFragment.DEFAULT_FLAG;
                receiver.getViewModel().startSentenceTranslation();
                ArticleReaderViewModel viewModel = receiver.getViewModel();
                // autoScroll is cleared only after a successful load with a non-null article.
                // Until then the check repeats on every later run.
                if (viewModel.autoScroll) {
                    StateFlowHolder uiState = viewModel.readerState;
                    if (((ArticleReadingUiState) uiState.getValue()).loadState == LoadState.SUCCESS
                            && ((ArticleReadingUiState) uiState.getValue()).article != null) {
                        viewModel.autoScroll = false;
                        // The reader is reset unless the player is already playing this same
                        // article.
                        if (!Intrinsics.areEqual(
                                ((ReadingAudioPlayerState) viewModel.readerController.playerStateFlow.state.getValue()).articleId,
                                viewModel.articleId)
                                || !((ReadingAudioPlayerState) viewModel.readerController.playerStateFlow.state.getValue())
                                .isPlaying) {
                            viewModel.resetReader();
                        }
                    }
                }
            }

            case 13 -> {
                Context receiver = (Context) t;
                WecomApiClient session = ReadingDefaults.instance;
                ProblemGuidanceActivity.Companion.start(receiver);
            }

            case 14 -> ((BindPhoneActivity) t).binding.actionView.performClick();

            case 15 -> ((ImageView) ((DeleteAccountActivity) t).binding.actionImage).performClick();

            case 16 -> ((ForgetPasswordActivity) t).binding.actionView.performClick();

            case 17 -> ((RegisterActivity) t).binding.actionView.performClick();

            case 18 -> {
                UserInfoActivity receiver = (UserInfoActivity) t;
                int placeholder = UserInfoActivity.DEFAULT_FLAG2;
                // getClass() throws NullPointerException on a null receiver before logout runs.
                receiver.getClass();
                // Order: log out, reset the shown info, set the logged-out flag, post event 1003,
                // clear the privacy flag, then finish the screen.
                UserManager.getInstance().logout();
                receiver.resetUserInfo();
                CustomDataStore.putBoolean("LOGIN_OUT", true);
                EventBus.getInstance().post(new EventEntity(1003, null));
                CustomDataStore.putBoolean("login_apply_privacy", false);
                receiver.finish();
            }

            case 19 -> ((LoadingDialog) t).dismiss();

            case 20 -> {
                MyApplication receiver = (MyApplication) t;
                int placeholder = MyApplication.placeholderFlag;
                receiver.getClass();
                LearningRepository.companion.init(receiver.getApplicationContext());
            }

            case 21 -> ((CarouselLayoutManager) t).OooOo00();

            case 23 -> {
                View view = (View) t;
                view.requestFocus();
                // Focus is requested before the follow-up is posted, so the follow-up runs later
                // with focus already set.
                view.post(
                        new androidx.media3.exoplayer.audio.OooO_2(1, view, false));
            }

            case 24 -> {
                SideSheetHolder holder = (SideSheetHolder) t;
                // posted is reset before any further settling is requested.
                holder.posted = false;
                SideSheetBehavior sb = (SideSheetBehavior) holder.behavior;
                ViewDragHelper vh = sb.OooO;
                // Settling continues while the drag helper reports remaining motion. Otherwise
                // targetState is applied directly, but only when the behavior's state field equals
                // 2.
                if (vh != null && vh.continueSettling(true)) {
                    holder.continueSettlingToState(holder.targetState);
                } else if (sb.OooO0oo == 2) {
                    sb.OooO0o(holder.targetState);
                }
            }

            case 25 -> ((OooO0OO_2) t).OooOo00(true);

            case 26 -> {
                com.google.android.material.textfield.OooOOOO_2 pd = (com.google.android.material.textfield.OooOOOO_2) t;
                // Popup visibility is read once so that the call and the stored flag agree.
                boolean showing = pd.OooO0oo.isPopupShowing();
                pd.OooOo00(showing);
                pd.OooOOO0 = showing;
            }

            case 27 -> ((TextInputLayout) t).OooOO0O.requestLayout();

            case 28 -> {
                Function0 cb = (Function0) t;
                int placeholder = ReaderSettings.DEFAULT_FLAG;
                // Fails with a message naming $callback if cb is null, before invoking it.
                Intrinsics.checkNotNullParameter(cb, "$callback");
                cb.invoke();
            }

            default -> ((MainThreadDisposable) t).onDispose();
        }
    }

}
