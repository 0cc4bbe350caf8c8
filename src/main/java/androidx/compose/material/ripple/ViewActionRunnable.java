/*
 * Runs one UI action posted for later, choosing it by the kind code and casting the stored target
 * to the type that action needs. The actions include showing a splash ad, re-laying out a guide
 * page, starting translation and handling auto-scroll in an article reader, simulated clicks on
 * activity views, logout, dismissing a dialog, repository access and invoking a callback. Kind and
 * target are fixed at construction, so an instance performs the same action each time it runs.
 */
package androidx.compose.material.ripple;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ImageView;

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

import kotlin.jvm.functions.Function0;

import app.guide.adapter.GuideViewHolder;

import app.reading.sync.ReadingRepository;

import ui.mine.ReadingDefaults;
import ui.mine.WecomApiClient;

import app.reading.article.ArticleReadingFragment;

import app.reading.model.LoadState;

import app.reading.viewmodel.ArticleReadingUiState;
import app.reading.viewmodel.ArticleReaderViewModel;

import app.ui.LoadingDialog;



import org.greenrobot.eventbus.EventBus;

import app.ads2.CustomDataStore;

/** Runnable that performs one of several posted actions on its target, chosen by {@code kind}. */
public final class ViewActionRunnable implements Runnable {
    /** kind values 10 to 20 and 28 select an action; any other value does nothing. */
    public final int kind;
    /**
     * The target's runtime type must match what kind expects, or run throws ClassCastException.
     */
    public final Object target;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object t = this.target;

        switch (i) {
            case 10 -> {
                LauncherActivity receiver = (LauncherActivity) t;
                int placeholder = LauncherActivity.DEFAULT_VALUE;
                receiver.showSplashAd();
            }

            case 11 -> {
                GuideViewHolder receiver = (GuideViewHolder) t;
                // Reads the scroll container's width and height at run time and passes them to
                // updateLayout.
                receiver.updateLayout(
                        receiver.binding.rootScroll.getWidth(),
                        receiver.binding.rootScroll.getHeight());
            }

            case 12 -> {
                ArticleReadingFragment receiver = (ArticleReadingFragment) t;
                // Translation starts on every run. The auto-scroll block below takes effect at
                // most once per setting of autoScroll, because it clears the flag.
                receiver.getViewModel().startSentenceTranslation();
                ArticleReaderViewModel viewModel = receiver.getViewModel();
                if (viewModel.autoScroll) {
                    StateFlow uiState = viewModel.readerState;
                    // Acts only after a successful load that produced an article; otherwise
                    // autoScroll stays set for a later run.
                    if (((ArticleReadingUiState) uiState.getValue()).loadState == LoadState.SUCCESS
                            && ((ArticleReadingUiState) uiState.getValue()).article != null) {
                        viewModel.autoScroll = false;
                        // The reader is reset unless the player is both on this article and
                        // playing. For example, a paused player on this article still triggers a
                        // reset, while ongoing playback of the same article is left alone.
                        if (!Intrinsics.areEqual(
                                ((ReadingAudioPlayerState) viewModel.getReaderController().playerStateFlow.getValue()).articleId,
                                viewModel.articleId)
                                || !((ReadingAudioPlayerState) viewModel.getReaderController().playerStateFlow.getValue())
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

            // Kinds 14 to 17 forward to a click on a view in the activity's binding, so that
            // view's own click handler does the work.
            case 14 -> ((BindPhoneActivity) t).binding.icon2.performClick();

            case 15 -> ((ImageView) ((DeleteAccountActivity) t).binding.fifthItemView).performClick();

            case 16 -> ((ForgetPasswordActivity) t).binding.icon3.performClick();

            case 17 -> ((RegisterActivity) t).binding.icon3.performClick();

            case 18 -> {
                UserInfoActivity receiver = (UserInfoActivity) t;
                receiver.getClass();
                // Logout order: end the user session, clear the screen's user info, persist
                // LOGIN_OUT as true, post event 1003 on the default EventBus, set
                // login_apply_privacy to false and close the activity.
                UserManager.getInstance().logout();
                receiver.resetUserInfo();
                CustomDataStore.putBoolean("LOGIN_OUT", true);
                EventBus.getDefault().post(new EventEntity(1003, null));
                CustomDataStore.putBoolean("login_apply_privacy", false);
                receiver.finish();
            }

            case 19 -> ((LoadingDialog) t).dismiss();

            case 20 -> {
                MyApplication receiver = (MyApplication) t;
                receiver.getClass();
                // Calls getInstance with the application context rather than the application
                // object, and does not keep the returned repository.
                ReadingRepository.Companion.getInstance(receiver.getApplicationContext());
            }

            case 28 -> {
                Function0 cb = (Function0) t;
                // If the target is null, this throws an exception naming $callback before anything
                // is invoked.
                Intrinsics.checkNotNullParameter(cb, "$callback");
                cb.invoke();
            }
        }
    }

}
