/*
 * Reacts to UiAction events from a flow on behalf of an ArticleReadingFragment, matching each
 * action by type and turning it into a toast, a VIP page, a vocabulary detail screen, the next
 * article or an unlock dialog. Several branches check that the fragment is at least RESUMED, so
 * actions arriving while it is in the background are dropped. emit never suspends and returns Unit
 * for every handled type; an unknown subtype throws NoWhenBranchMatchedException.
 */
package app.reading.article;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.account.AccountSessionManager;
import kotlin.collections.EmptyList;
import app.util.MiscUtils;
import app.help.AppNavigator;
import app.pay3.ArticleUnlockDialog;
import app.pay3.ReadingPayManager;
import app.reading.model.OpenNextArticle;
import app.reading.model.OpenVip;
import app.reading.model.OpenVocabularyDetail;
import app.reading.model.RequestArticleUnlock;
import app.reading.model.ShowMessage;
import app.reading.model.UiAction;
import launcher.ArticleShareLauncher;
import app.ui.about.WindowLambda;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState;
import com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadingEventCollector implements FlowCollector {
  public final ArticleReadingFragment fragment;

  public ReadingEventCollector(ArticleReadingFragment articleReadingFragment) {
    this.fragment = articleReadingFragment;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    // The cast expects the flow to emit only UiAction values; anything else fails here with a
    // ClassCastException.
    UiAction uiAction = (UiAction) obj;
    boolean z = uiAction instanceof ShowMessage;
    Unit unit = Unit.INSTANCE;
    if (z) {
      ToastUtils.showShort(((ShowMessage) uiAction).message);
      return unit;
    }
    ArticleReadingFragment articleReadingFragment = this.fragment;
    if (uiAction instanceof OpenVip) {
      OpenVip openVip = (OpenVip) uiAction;
      // A VIP request that does not finish the reading page is ignored unless the fragment is
      // resumed; one that finishes the page is always handled.
      if (!openVip.finishReadingPage && !articleReadingFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
        return unit;
      }
      int requestCode = ArticleReadingFragment.$stable;
      articleReadingFragment.getViewModel().currentSentence = null;
      ReadingPayManager.Companion articleShareLauncher = ReadingPayManager.Companion;
      Context requireContext = articleReadingFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
      // getInstance is called with the fragment's context before the static openVipPage call; its
      // return value is not used.
      articleShareLauncher.getInstance(requireContext);
      ReadingPayManager.openVipPage(openVip.payPosition);
      if (openVip.finishReadingPage) {
        ArticleReadingFragment.returnToHomePage(articleReadingFragment);
      }
    } else if (uiAction instanceof OpenVocabularyDetail) {
      Context requireContext3 = articleReadingFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
      String str2 = ((OpenVocabularyDetail) uiAction).vocabularyId;
      EmptyList emptyRecordList = EmptyList.INSTANCE;
      Intrinsics.checkNotNullParameter(str2, "vocabularyId");
      // No lifecycle check applies here. Only the login state decides between opening the detail
      // with an empty record list and going to the login flow.
      if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
        AppNavigator.openVocabularyDetail(requireContext3, str2, emptyRecordList);
      } else {
        MiscUtils.navigateToLogin();
      }
    } else if (uiAction instanceof OpenNextArticle) {
      // Navigation to the next article happens only while the fragment is resumed, so an event
      // emitted in the background opens nothing.
      if (articleReadingFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
        Context requireContext4 = articleReadingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
        // Prefer the article the audio player is currently on.
        String string = ((ReadingAudioPlayerState) ReadingAudioController.Companion.getInstance(requireContext4).playerStateFlow.getValue()).articleId;
        if (string == null) {
          string = ((OpenNextArticle) uiAction).articleId;
        }
        int stability = ArticleReadingActivity.$stable;
        Context requireContext5 = articleReadingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
        ArticleShareLauncher.launch(requireContext5, string, null, false, new ReadingScreenAction(articleReadingFragment, 1));
      }
    } else {
      if (!(uiAction instanceof RequestArticleUnlock)) {
        throw new NoWhenBranchMatchedException();
      }
      RequestArticleUnlock requestArticleUnlock = (RequestArticleUnlock) uiAction;
      // areEqual is null-safe: action id "a1" against argument "a1" gives true, and against a
      // missing argument (null) it gives false.
      boolean isCurrentArticle = Intrinsics.areEqual(requestArticleUnlock.articleId, articleReadingFragment.requireArguments().getString("arg_article_id"));
      // The dialog for the article on screen is shown even when the fragment is not resumed; for
      // another article, the fragment must be resumed.
      if (isCurrentArticle || articleReadingFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
        int requestCode = ArticleReadingFragment.$stable;
        articleReadingFragment.getViewModel().currentSentence = null;
        Context requireContext6 = articleReadingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
        // The last callback is a ConditionalCallback with classId 0, so when the dialog invokes
        // it, the fragment returns home only if the locked article is the one on screen.
        new ArticleUnlockDialog(requireContext6, requestArticleUnlock.articleId, new WindowLambda(isCurrentArticle, articleReadingFragment, uiAction), new ConditionalCallback(0, articleReadingFragment, isCurrentArticle)).show();
      }
    }
    return unit;
  }
}
