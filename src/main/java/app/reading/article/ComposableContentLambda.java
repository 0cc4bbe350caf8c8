/*
 * Draws several unrelated Compose content slots from one class: the constructor fixes a caseId and
 * two untyped captures, and invoke(receiver, composer, changed) switches on caseId to pick a body.
 * Cases 0 and 4 go to renderFlowRowContent, cases 1, 3 and 5 to renderColumnContent, case 2 draws
 * a reading-history list in a BoxScope, and any other id treats the receiver as a Modifier and
 * draws payment options. Each body casts primary and secondary to the types its case expects.
 * Every body runs in the same order: null-check the receiver, test the changed flags for skipping,
 * open a trace section, cache click callbacks in remembered slots, emit children, close the trace.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.reading.ui.RememberedCallbacks;
import app.config.AppConfig;
import app.reading.model.FavoriteBookUiState;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;
import app.reading.ui.SentenceDetailScreenKt;
import app.reading.viewmodel.ArticleListUiState;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;
import app.readinghistory.ui.ReadingHistoryKt;
import app.tablet.widget.UserTabletScaffoldKt;
import android.text.TextUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter;
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity;
import helpcenter.HelpCenterItem;
import ui.mine.ChipGroup;
import vip.ui.ButtonUiState;
import vip.ui.TabletVipScreenKt;
import vip.ui.VipProtocolClickAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose content lambda taking a receiver scope, the composer and the changed flags.
 * [caseId] selects which lambda body runs.
 */
public final class ComposableContentLambda implements Function3 {
    /**
     * Fixed at construction and read again inside renderColumnContent and renderFlowRowContent, so
     * those methods choose their branch from this field rather than from the caller. Example:
     * caseId 5 reaches renderColumnContent from invoke and, matching neither 1 nor 3, takes its
     * default help-center branch.
     */
    public final int caseId;
    /**
     * Its type depends on caseId: FavoriteBookUiState for 2, FavoriteSentenceDetailUiState for 1,
     * ReadingSettings for 3, a State whose value is a NetworkHelpCenter for 5, ArticleListUiState
     * for 0, a Function2 for 4, and ButtonUiState for the default case.
     */
    public final Object primary;
    /**
     * Paired with primary: a Function1 for cases 0, 2, 3 and the default, a Function0 for 1, the
     * HelpCenterActivity for 5, and a Function2 for 4.
     */
    public final Object secondary;

    /**
     * Arguments come as primary, secondary, caseId, which is not the order the fields are declared
     * in.
     */
    public ComposableContentLambda(Object primary, Object secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Every case yields Unit; the work is done through the composer.
        return switch (caseId) {
            case 0 -> {
                renderFlowRowContent((FlowRowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                yield kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                renderColumnContent((ColumnScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                yield kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$PullToRefreshBox");
                // The body is skipped only when changed masked with 0x11 equals 16 and the
                // composer reports it can skip. For changed = 16 with skipping on, skipToGroupEnd
                // keeps the previous output; for changed = 17 bit 0 is set, the mask gives 17, and
                // the body runs.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1767400323, changed, -1, "com.zaltabex.module_reading.ui.favorite.LandscapeFavoriteBookScreen.<anonymous>.<anonymous> (LandscapeFavoriteBookScreen.kt:99)");
                    }
                    FavoriteBookUiState uiState = (FavoriteBookUiState) primary;
                    List list = uiState.history;
                    composer.startReplaceGroup(-648901263);
                    Function1 onNavigateToArticle = (Function1) secondary;
                    boolean callbackChanged = composer.changed(onNavigateToArticle);
                    Object rememberedValue = composer.rememberedValue();
                    // The item-click callback is rebuilt only when onNavigateToArticle changes or
                    // the slot is still empty, so the list gets the same function object across
                    // recompositions.
                    if (callbackChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = ArticleHelpers.rememberCallback(onNavigateToArticle, 7, composer);
                    }
                    Function1 onItemClick = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // The empty-list message follows the search query: a null or empty query shows
                    // the text meaning there is no reading history yet, any other query shows the
                    // text meaning no matching history was found.
                    ReadingHistoryKt.ReadingHistoryList(list, onItemClick, TextUtils.isEmpty(uiState.searchQuery) ? "还没有阅读记录" : "没有找到相关的阅读记录", true, composer, 3072, 0);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                yield kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                renderColumnContent((ColumnScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                yield kotlin.Unit.INSTANCE;
            }
            case 4 -> {
                renderFlowRowContent((FlowRowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                yield kotlin.Unit.INSTANCE;
            }
            case 5 -> {
                renderColumnContent((ColumnScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
                yield kotlin.Unit.INSTANCE;
            }
            // Any caseId outside 0 to 5 lands here; the receiver is a Modifier that is forwarded
            // to each payment option instead of a layout scope.
            default -> {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                int dirty = changed;
                // When bits 1 and 2 of changed are both clear, the caller gave no change state for
                // modifier, so the composer is asked and 4 (changed) or 2 (same) is ORed into
                // dirty.
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(modifier) ? 4 : 2;
                }
                int dirtyFlags = dirty;
                // Skipping needs dirty masked with 0x13 to equal 18, meaning bit 4 set and
                // modifier reported unchanged. Example: changed = 16 with the same modifier gives
                // dirty = 18 and skips; with a new modifier dirty = 20, the mask gives 16, and the
                // options redraw.
                if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1191640623, dirtyFlags, -1, "com.zaltabex.module_user.vip.VipPurchaseOptions.<anonymous>.<anonymous>.<anonymous> (TabletVipScreen.kt:265)");
                    }
                    // This replace group surrounds only the first option's conditional block and
                    // is closed after it whether or not that option was emitted, keeping the group
                    // balanced on both paths.
                    composer.startReplaceGroup(40899475);
                    ButtonUiState buttonStateVar = (ButtonUiState) primary;
                    boolean hasWechat = buttonStateVar.wechatPay;
                    String payChannel = buttonStateVar.payChannel;
                    if (hasWechat) {
                        String channelName = AppConfig.channelName;
                        // The wechatPay option is selected when payChannel equals "1" and the
                        // aliPay option when it equals "2"; any other value, null included,
                        // selects neither.
                        boolean selected = Intrinsics.areEqual(payChannel, "1");
                        composer.startReplaceGroup(40904435);
                        Function1 onSelectPayChannel = (Function1) secondary;
                        boolean callbackChanged = composer.changed(onSelectPayChannel);
                        Object rememberedValue = composer.rememberedValue();
                        // The click action is cached until onSelectPayChannel changes; the two
                        // options' actions differ only in the integer given to
                        // VipProtocolClickAction, 0 here and 1 below.
                        if (callbackChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new VipProtocolClickAction(onSelectPayChannel, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onWechatClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        // The last argument moves modifier's change bits into the slot
                        // VipPayOption uses for its fourth parameter. Example: dirty = 20 gives
                        // (20 << 9) & 0x1c00 = 0x800, then | 6 = 0x806; bit 4 of dirty falls
                        // outside the mask.
                        TabletVipScreenKt.VipPayOption("微信支付", com.dorvero.ph.R.mipmap.user_icon_wechatpay, selected, modifier, onWechatClick, composer, ((dirtyFlags << 9) & 0x1c00) | 6);
                    }
                    composer.endReplaceGroup();
                    if (buttonStateVar.aliPay) {
                        String channelName = AppConfig.channelName;
                        boolean selected = Intrinsics.areEqual(payChannel, "2");
                        composer.startReplaceGroup(40911568);
                        Function1 onSelectPayChannel = (Function1) secondary;
                        boolean callbackChanged = composer.changed(onSelectPayChannel);
                        Object rememberedValue = composer.rememberedValue();
                        if (callbackChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new VipProtocolClickAction(onSelectPayChannel, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onAlipayClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        TabletVipScreenKt.VipPayOption("支付宝支付", com.dorvero.ph.R.mipmap.user_icon_alipaypayment, selected, modifier, onAlipayClick, composer, ((dirtyFlags << 9) & 0x1c00) | 6);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                yield kotlin.Unit.INSTANCE;
            }
        };
    }

    /**
     * Bodies whose receiver is a ColumnScope; invoke calls this for caseId 1, 3 and 5, and 5 falls
     * to the default branch.
     */
    public final void renderColumnContent(ColumnScope scope, Composer composer, int changed) {
        switch (caseId) {
            case 1 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$TabletActionArea");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1470504619, changed, -1, "com.zaltabex.module_reading.ui.favorite.FavoriteSentenceDetailScreen.<anonymous>.<anonymous> (FavoriteSentenceDetailScreen.kt:118)");
                    }
                    // The saved flag and secondary are passed straight to the bottom bar, so no
                    // callback needs remembering here.
                    SentenceDetailScreenKt.SentenceDetailBottomBar(((FavoriteSentenceDetailUiState) primary).isSaved, (Function0) secondary, composer, 0);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$PronunciationSettingsCard");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1663874318, changed, -1, "com.zaltabex.module_reading.ui.mine.LandscapePronunciationSettingsContent.<anonymous>.<anonymous> (PronunciationSettingsScreen.kt:183)");
                    }
                    ReadingSettings readingSettings = (ReadingSettings) primary;
                    boolean autoPlayAudio = readingSettings.autoPlayAudio;
                    composer.startReplaceGroup(-1298464423);
                    Function1 onUpdateSettings = (Function1) secondary;
                    // Each of the three controls keys its callback on both onUpdateSettings and
                    // the readingSettings instance, so a new settings object rebuilds the callback
                    // it captures. Bitwise | instead of || makes both changed calls run on every
                    // pass; each one consumes a slot, and skipping one would shift the slots that
                    // follow.
                    boolean autoPlayChanged = composer.changed(onUpdateSettings) | composer.changedInstance(readingSettings);
                    Object rememberedValue = composer.rememberedValue();
                    if (autoPlayChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The integers 9, 10 and 11 are the only thing that differs between the
                        // three rememberSettingsUpdate calls.
                        rememberedValue = RememberedCallbacks.rememberSettingsUpdate(onUpdateSettings, readingSettings, 9, composer);
                    }
                    Function1 onAutoPlayChange = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // Controls are emitted in a fixed order: auto-play switch, then accent
                    // selector, then gender selector, each reading its value from the same
                    // readingSettings.
                    ChipGroup.SettingSwitchRow("自动播放", autoPlayAudio, onAutoPlayChange, composer, 6);
                    ReadingAudioAccent audioAccent = readingSettings.audioAccent;
                    composer.startReplaceGroup(-1298458697);
                    boolean accentChanged = composer.changed(onUpdateSettings) | composer.changedInstance(readingSettings);
                    Object rememberedAccent = composer.rememberedValue();
                    if (accentChanged || rememberedAccent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedAccent = RememberedCallbacks.rememberSettingsUpdate(onUpdateSettings, readingSettings, 10, composer);
                    }
                    Function1 onAccentChange = (Function1) rememberedAccent;
                    composer.endReplaceGroup();
                    ChipGroup.AccentSelector(audioAccent, onAccentChange, true, composer, 384, 0);
                    ReadingAudioGender audioGender = readingSettings.audioGender;
                    composer.startReplaceGroup(-1298451849);
                    boolean genderChanged = composer.changed(onUpdateSettings) | composer.changedInstance(readingSettings);
                    Object rememberedGender = composer.rememberedValue();
                    if (genderChanged || rememberedGender == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedGender = RememberedCallbacks.rememberSettingsUpdate(onUpdateSettings, readingSettings, 11, composer);
                    }
                    Function1 onGenderChange = (Function1) rememberedGender;
                    composer.endReplaceGroup();
                    ChipGroup.GenderSelector(audioGender, onGenderChange, true, composer, 384, 0);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
            // Help-center body, taken for caseId 5 and for any caseId other than 1 or 3 that
            // reaches this method.
            default -> {
                Intrinsics.checkNotNullParameter(scope, "$this$UserSupportScaffold");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1481624532, changed, -1, "com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (HelpCenterActivity.kt:65)");
                    }
                    // problemItems is filtered into a new list in its original order; the State
                    // value is read only when a tutorial entry is met.
                    Iterable problemItems = HelpCenterItem.problemItems;
                    State state = (State) primary;
                    Collection visibleItems = new ArrayList();
                    Iterator iterator = problemItems.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        HelpCenterItem helpItem = (HelpCenterItem) item;
                        // The tutorial entry needs loaded help data; otherwise only the fixed topics are shown
                        if (!Intrinsics.areEqual(helpItem.title, "使用教程") || ((NetworkHelpCenter) state.getValue()).dataList.isEmpty()) {
                            String title = helpItem.title;
                            // Past the tutorial test, an item is kept only if its title is the
                            // membership topic while SwitchKeyUtils.getPayStatus() is true, or the
                            // feature-malfunction or advertising topic; every other title, the
                            // tutorial with empty help data included, is skipped.
                            if ((!Intrinsics.areEqual(title, "会员问题") || !SwitchKeyUtils.getPayStatus()) && !Intrinsics.areEqual(title, "功能异常") && !Intrinsics.areEqual(title, "广告问题")) {
                                continue;
                            }
                        }
                        visibleItems.add(item);
                    }
                    // The filtered list is drawn by FlowRowForSupport, with item content supplied
                    // by a remembered composable lambda that wraps secondary, the activity, in
                    // ComposeSlotLambda with tag 4.
                    UserTabletScaffoldKt.FlowRowForSupport((List) visibleItems, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-848503326, true, new ComposeSlotLambda((HelpCenterActivity) secondary, 4), composer, 54), composer, 384, 2);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
    }

    /**
     * Bodies whose receiver is a FlowRowScope; caseId 0 draws filter chips and every other id
     * takes the default branch, which invoke uses for 4.
     */
    public final void renderFlowRowContent(FlowRowScope scope, Composer composer, int changed) {
        switch (caseId) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(548112159, changed, -1, "com.zaltabex.module_reading.ui.article.TabletArticleListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletArticleListScreen.kt:117)");
                    }
                    // One FilterChip is emitted for each Boolean in the iterable built from the
                    // array holding false and true.
                    Iterable filterValues = com.bytedance.sdk.openadsdk.o00000O_2.Oooo0o0(new Boolean[]{false, true});
                    ArticleListUiState uiState = (ArticleListUiState) primary;
                    Function1 onFilterChanged = (Function1) secondary;
                    Iterator iterator = filterValues.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        boolean filterValue = ((Boolean) element).booleanValue();
                        // A chip shows as selected when uiState.searchAllLevels equals that chip's
                        // value.
                        boolean selected = uiState.searchAllLevels == filterValue;
                        composer.startReplaceGroup(-353087020);
                        // The click callback is keyed on both onFilterChanged and the chip's own
                        // value, so each chip's cached BooleanCallbackInvoker carries its own
                        // value; | keeps both changed calls running every pass.
                        boolean callbackChanged = composer.changed(onFilterChanged) | composer.changed(filterValue);
                        Object rememberedValue = composer.rememberedValue();
                        if (callbackChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new BooleanCallbackInvoker(1, filterValue, onFilterChanged);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        // The chip label comes from a remembered ReaderComposeLambda given the
                        // list state and this chip's value; the other chip parameters are passed
                        // as null or false.
                        ChipKt.FilterChip(selected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-1116410013, true, new ReaderComposeLambda(0, uiState, filterValue), composer, 54), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1732436944, changed, -1, "com.zaltabex.module_reading.ui.mine.WordMarkColors.<anonymous> (ReadingSettingsScreen.kt:406)");
                    }
                    ((Function2) primary).invoke(composer, 6);
                    // primary has just been invoked as composable content with flags 6; secondary
                    // is then passed with the composer to OooOooO, and its boolean result decides
                    // whether traceEventEnd runs.
                    if (androidx.compose.animation.OooO00o_2.OooOooO(6, (Function2) secondary, composer)) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
    }
}
