/*
 * A Function0 with two behaviours chosen by constructor. The context form (classId 0) opens an
 * article through ArticleShareLauncher.openArticle. The scope form (classId 1) either starts a
 * highlight flash animation or reports true to a callback. invoke always returns Unit.
 */
package app.reading.article;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;

import app.reading.model.ArticleLocateRequest;
import launcher.ArticleShareLauncher;
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.util.PlatformUtils;

public final class OpenArticleLambda implements Function0 {
  public final int classId;
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean flag;
  public final Object fourth;

  /**
   * flag is forwarded unchanged to openArticle, and fourth holds the callback passed along with
   * it.
   */
  public OpenArticleLambda(Context context, String str, ArticleLocateRequest articleLocateRequest, boolean z, Function0 function0) {
    this.classId = 0;
    this.first = context;
    this.second = str;
    this.third = articleLocateRequest;
    this.flag = z;
    this.fourth = function0;
  }

  /**
   * flag decides the branch in invoke: true launches HighlightFlashEffect over the list state and
   * animatable in the given scope, while false skips the animation and calls the Function1 with
   * true.
   */
  public OpenArticleLambda(boolean z, CoroutineScope coroutineScope, Function1 function1, LazyListState lazyListState, Animatable animatable) {
    this.classId = 1;
    this.flag = z;
    this.first = coroutineScope;
    this.second = function1;
    this.third = lazyListState;
    this.fourth = animatable;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    boolean z = this.flag;
    Object fourth = this.fourth;
    Object third = this.third;
    int i = this.classId;
    Object first = this.first;
    Object second = this.second;
    switch (i) {
      case 0:
        Context context = (Context) first;
        String str = (String) second;
        int stability = ArticleReadingActivity.$stable;
        ArticleShareLauncher.openArticle(context, str, (ArticleLocateRequest) third, z, (Function0) fourth);
        break;
      // Any classId other than 0 takes this branch; only the second constructor sets such an id.
      default:
        if (z) {
          PlatformUtils.createLazyFlowScope((CoroutineScope) first, null, null, new HighlightFlashEffect((LazyListState) third, (Animatable) fourth, null), 3);
        } else {
          ((Function1) second).invoke(Boolean.TRUE);
        }
        break;
    }
    return unit;
  }
}
