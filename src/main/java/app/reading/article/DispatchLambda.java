/*
 * Bundles many small UI handlers into one Function0. classId picks the branch in invoke, and the
 * three captured objects are cast to whatever that branch needs, so a constructor call must put
 * the right types in the right slots. The branches cover a phrase callback, starting a PDF export,
 * confirming a picker, retrying a load, search toggles, a login-gated vocabulary action, a JSON
 * payload, update and notice links, a three-state reset and a personal-info export result. Every
 * branch returns Unit except classId 6, which returns a JSON string.
 */
package app.reading.article;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.AccountSessionManager;
import app.util.MiscUtils;
import app.util.PlatformUtils;
import app.config.AppConfig;
import kotlinx.serialization.json.JsonElementKt;
import privacy.ui.ExportedPersonalInfo;
import privacy.ui.PersonalInfoExportViewModel;
import app.reading.model.ArticleDetailUiModel;
import app.reading.model.FavoriteBookUiState;
import app.reading.model.ToggleSearch;
import app.reading.model.ToggleSearchAction;
import app.reading.model.VocabularyBookUiState;
import app.reading.ui.OpenVocabularyDetailAction;
import app.reading.viewmodel.FavoriteSentenceViewModel;
import kotlin.text.Regex;
import android.text.TextUtils;
import app.update.AppUpdateConfig;
import app.update.UpdateNoticeConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.module_reading.model.ReadingSettings;
import reading.ui.components.LoadState;
import ui.mine.ApiKeyPatterns;
import ui.mine.ReadingDefaults;
import ui.mine.UpdateNoticeFragment;
import ui.mine.WecomApiClient;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class DispatchLambda implements Function0 {
  public final int classId;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Takes its arguments as (second, first, third, id), so the first two are stored swapped
   * compared with the int-first constructor; which overload a caller picks decides the slot each
   * object lands in.
   */
  public DispatchLambda(Object obj, Object obj2, Object obj3, int i) {
    this.classId = i;
    this.second = obj;
    this.first = obj2;
    this.third = obj3;
  }

  public DispatchLambda(int i, Object obj, Object obj2, Object obj3) {
    this.classId = i;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
  }

  /**
   * Fixes classId to 8 and maps the arguments as third, first, second: invoke clears the first
   * state, sets the second to true and uses the third as a counter.
   */
  public DispatchLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
    this.classId = 8;
    this.third = mutableState;
    this.first = mutableState2;
    this.second = mutableState3;
  }

  /**
   * Fixes classId to 3: the callback runs when the state is READY, and the int state is the retry
   * counter that is bumped on FAILED.
   */
  public DispatchLambda(Function0 function0, MutableState mutableState, MutableIntState mutableIntState) {
    this.classId = 3;
    this.first = function0;
    this.third = mutableState;
    this.second = mutableIntState;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    int i = this.classId;
    Object third = this.third;
    Object first = this.first;
    Object second = this.second;
    switch (i) {
      case 0:
        Function1 function1 = (Function1) first;
        String phraseId = (String) second;
        ((MutableState) third).setValue(Boolean.FALSE);
        function1.invoke(phraseId);
        return unit;
      case 1:
        ArticleReadingFragment articleReadingFragment = (ArticleReadingFragment) first;
        ArticleDetailUiModel articleDetailUiModel = (ArticleDetailUiModel) second;
        ReadingSettings readingSettings = (ReadingSettings) third;
        // pdfExportRunning works as a one-shot guard. Once it is set, later taps start no second
        // export, and nothing in this class resets it.
        if (!articleReadingFragment.pdfExportRunning) {
          articleReadingFragment.pdfExportRunning = true;
          ToastUtils.showShort("正在导出PDF…");
          LifecycleOwner viewLifecycleOwner = articleReadingFragment.getViewLifecycleOwner();
          Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
          // The export coroutine runs in the view's lifecycle scope, so it is cancelled when the
          // fragment's view is destroyed.
          PlatformUtils.createLazyFlowScope(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new AnnotationLoadSuspend(articleReadingFragment, articleDetailUiModel, readingSettings, null), 3);
        }
        return unit;
      case 2:
        Function1 function12 = (Function1) first;
        Function0 function0 = (Function0) second;
        // The selected value may be null. With 4 stored, the handler receives 4 and then the
        // second callback runs; with null, only the second callback runs.
        Integer num = (Integer) ((MutableState) third).getValue();
        if (num != null) {
          function12.invoke(num);
        }
        function0.invoke();
        return unit;
      case 3:
        Function0 function02 = (Function0) first;
        MutableState mutableState = (MutableState) third;
        MutableIntState mutableIntState = (MutableIntState) second;
        LoadState loadState = (LoadState) mutableState.getValue();
        // READY runs the callback and LOADING ignores the tap; any value not listed throws
        // NoWhenBranchMatchedException.
        switch (loadState) {
          case READY:
            function02.invoke();
            break;
          case FAILED:
            // Bump the retry counter so the resource is requested again.
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
            break;
          case LOADING:
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        return unit;
      case 4:
        FavoriteBookUiState favoriteBookUiState = (FavoriteBookUiState) second;
        Function1 function13 = (Function1) first;
        ((MutableState) third).setValue(!favoriteBookUiState.isSearchVisible);
        function13.invoke(ToggleSearch.instance);
        return unit;
      case 5:
        CoroutineScope coroutineScope = (CoroutineScope) first;
        Context context = (Context) second;
        FavoriteSentenceViewModel favoriteSentenceViewModel = (FavoriteSentenceViewModel) third;
        // Only a logged-in session launches the vocabulary action coroutine; otherwise the user is
        // sent to the login flow.
        if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
          PlatformUtils.createLazyFlowScope(coroutineScope, null, null, new OpenVocabularyDetailAction(context, favoriteSentenceViewModel, null), 3);
        } else {
          MiscUtils.navigateToLogin();
        }
        return unit;
      case 6:
        String str = (String) second;
        String str2 = (String) first;
        String str3 = (String) third;
        WecomApiClient wecomApiClient = ReadingDefaults.instance;
        // second is the package name and first is the app name. If either of them, or the
        // reference, is null, these checks throw before any JSON is built.
        Intrinsics.checkNotNull(str);
        Intrinsics.checkNotNull(str2);
        Regex patternMatcher = ApiKeyPatterns.URL_PATTERN;
        Intrinsics.checkNotNullParameter(str3, "reference");
        // Builds a JSON object with the scene parameter, package name and app name.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonPrimitive j = JsonElementKt.JsonPrimitive(str3);
        Intrinsics.checkNotNullParameter(j, "element");
        JsonElement put = (JsonElement) linkedHashMap.put("scene_param", j);
        JsonPrimitive j2 = JsonElementKt.JsonPrimitive(str);
        Intrinsics.checkNotNullParameter(j2, "element");
        JsonElement put2 = (JsonElement) linkedHashMap.put("package_name", j2);
        JsonPrimitive j3 = JsonElementKt.JsonPrimitive(str2);
        Intrinsics.checkNotNullParameter(j3, "element");
        JsonElement put3 = (JsonElement) linkedHashMap.put("app_name", j3);
        // Returns the JSON text, not Unit. LinkedHashMap keeps insertion order, so reference "r",
        // package "p" and name "N" give {"scene_param":"r","package_name":"p","app_name":"N"}.
        return new JsonObject(linkedHashMap).toString();
      case 7:
        UpdateNoticeFragment updateNoticeFragment = (UpdateNoticeFragment) first;
        AppUpdateConfig appUpdateConfig = (AppUpdateConfig) second;
        ((MutableState) third).setValue(Boolean.FALSE);
        String str4 = appUpdateConfig.url;
        int i2 = UpdateNoticeFragment.STABILITY;
        updateNoticeFragment.getClass();
        // For one store-specific app key, this opens that store's details page for this package,
        // with the store app's package set on the intent; a successful start returns at once.
        if (Intrinsics.areEqual(AppConfig.appKey, "xiaomi")) {
          Uri parse = Uri.parse("mimarket://details?id=" + updateNoticeFragment.requireContext().getPackageName());
          try {
            updateNoticeFragment.startActivity(new Intent("android.intent.action.VIEW", parse).setPackage("com.xiaomi.market"));
            return unit;
          } catch (ActivityNotFoundException unused) {
            // Fall back to the update link below.
          }
        }
        // A null or empty update URL shows a toast instead of starting a view intent.
        if (str4 == null || TextUtils.isEmpty(str4)) {
          ToastUtils.showShort("更新链接暂未发布");
        } else {
          updateNoticeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str4)));
        }
        return unit;
      case 8:
        MutableState mutableState2 = (MutableState) third;
        MutableState mutableState3 = (MutableState) first;
        MutableState mutableState4 = (MutableState) second;
        // Clears the third state, sets the first to true and adds one to the integer in the
        // second, so a count of 2 becomes 3 on each call.
        mutableState2.setValue(Boolean.FALSE);
        mutableState3.setValue(Boolean.TRUE);
        mutableState4.setValue(Integer.valueOf(((Number) mutableState4.getValue()).intValue() + 1));
        return unit;
      case 9:
        UpdateNoticeFragment updateNoticeFragment2 = (UpdateNoticeFragment) first;
        UpdateNoticeConfig updateNoticeConfig = (UpdateNoticeConfig) second;
        ((MutableState) third).setValue(Boolean.FALSE);
        UpdateNoticeFragment.openNoticeLink(updateNoticeFragment2, updateNoticeConfig.url);
        return unit;
      case 10:
        Function1 function14 = (Function1) first;
        ((MutableState) third).setValue(Boolean.valueOf(!((VocabularyBookUiState) second).isSearchVisible));
        function14.invoke(ToggleSearchAction.INSTANCE);
        return unit;
      // Any id not matched above lands here. A non-null export result passes its uri to the
      // callback; a null one clears the view model's result instead.
      default:
        Function1 function15 = (Function1) first;
        ExportedPersonalInfo exportedPersonalInfo = (ExportedPersonalInfo) second;
        PersonalInfoExportViewModel personalInfoExportViewModel = (PersonalInfoExportViewModel) third;
        if (exportedPersonalInfo != null) {
          function15.invoke(exportedPersonalInfo.uri);
        } else {
          personalInfoExportViewModel.clearResult();
        }
        return unit;
    }
  }
}
