/*
 * Carries out one navigation event sent by the vocabulary screen, using the host fragment's
 * context and activity. Review and detail navigation need a logged-in session from
 * AccountSessionManager; without one, MiscUtils.navigateToLogin is called instead. Home navigation
 * switches the host's ViewPager2 to its first page. create stores the event on a new instance, and
 * invoke then runs the body at once without suspending.
 */
package ui.vocabulary;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_reading.ui.review.ReviewActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.account.AccountSessionManager;
import app.http.headers.SdkException;
import app.reading.model.NavigationEvent;
import app.reading.model.NavigateToDetail;
import app.reading.model.NavigateToHome;
import app.reading.model.NavigateToReview;
import app.help.AppNavigator;
import app.util.MiscUtils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.blankj.utilcode.util.OooO0O0_2;

public final class NavigationEventEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final VocabularyComposeFragment fragment;

    public NavigationEventEffect(VocabularyComposeFragment vocabularyComposeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = vocabularyComposeFragment;
    }

    /**
     * The event arrives as the first argument and is kept in the event field for invokeSuspend to
     * read.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationEventEffect navigationEventEffect = new NavigationEventEffect(this.fragment, continuation);
        navigationEventEffect.event = obj;
        return navigationEventEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NavigationEventEffect effect = (NavigationEventEffect) create((NavigationEvent) obj, (Continuation) obj2);
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        NavigationEvent articleUiItem = (NavigationEvent) this.event;
        // NavigateToReview is compared by equality with its singleton INSTANCE, so only that exact
        // object opens ReviewActivity.
        if (Intrinsics.areEqual(articleUiItem, NavigateToReview.INSTANCE)) {
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                ReviewActivity.Companion.launchScreen(requireContext);
            } else {
                MiscUtils.navigateToLogin();
            }
        } else if (articleUiItem instanceof NavigateToDetail) {
            // A NavigateToDetail event hands both its vocabularyId and its wordIds list to
            // AppNavigator.openVocabularyDetail. Null values fail the checkNotNullParameter checks
            // first.
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            NavigateToDetail navigateToDetail = (NavigateToDetail) articleUiItem;
            String str = navigateToDetail.vocabularyId;
            Intrinsics.checkNotNullParameter(str, "vocabularyId");
            List list = navigateToDetail.wordIds;
            Intrinsics.checkNotNullParameter(list, "wordIds");
            if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                AppNavigator.openVocabularyDetail(requireContext2, str, list);
            } else {
                MiscUtils.navigateToLogin();
            }
        } else {
            // Any other event, including null, throws SdkException, so a new NavigationEvent
            // subtype must get its own branch here.
            if (!Intrinsics.areEqual(articleUiItem, NavigateToHome.INSTANCE)) {
                throw new SdkException();
            }
            FragmentActivity requireActivity = this.fragment.requireActivity();
            // If the activity does not implement TabSwitchable, nothing happens. Otherwise page 0
            // is selected with smooth scrolling turned off.
            TabSwitchable tabSwitchable = requireActivity instanceof TabSwitchable ? (TabSwitchable) requireActivity : null;
            if (tabSwitchable != null) {
                ((ViewPager2) ((MainActivity) tabSwitchable).binding.sixthView).setCurrentItem(0, false);
            }
        }
        return Unit.INSTANCE;
    }
}
