/*
 * Carries a screen's user state, login flag, name and info strings, cache size, sync and logout
 * flags, and thirteen click callbacks into a composable body. That body forwards all of them
 * unchanged to MineComposables2.OriginalMineScreen. Every field is final, so the values are fixed
 * at construction and only read afterwards. Compose calls invoke with a Composer and a flags int,
 * and the body either renders the screen with the stored values or skips.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.settings.UserUiState;
import kotlin.Unit;

public final class MineScreenContent3 implements Function2 {
    public final UserUiState userUiState;
    public final boolean loggedIn;
    public final String userName;
    public final String userInfo;
    public final Function0 onUserClick;
    public final Function0 onVipClick;
    public final Function0 onFavoritesClick;
    public final Function0 onHistoryClick;
    public final Function0 onNotesClick;
    public final Function0 onSettingsClick;
    public final Function0 onFeedbackClick;
    public final Function0 onAboutClick;
    public final Function0 onShareClick;
    public final Function0 onPrivacyClick;
    public final String cacheSize;
    public final boolean syncEnabled;
    public final Function0 onSyncClick;
    public final Function0 onClearCacheClick;
    public final boolean showLogout;
    public final Function0 onLogoutClick;

    /**
     * The arguments come in the same order that OriginalMineScreen takes them. A new parameter
     * must be added here, as a field, and at the matching position in the forwarded call, or
     * values will shift into the wrong slots.
     */
    public MineScreenContent3(UserUiState userUiState, boolean z, String str, String str2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, String str3, boolean z2, Function0 function011, Function0 function012, boolean z3, Function0 function013) {
        this.userUiState = userUiState;
        this.loggedIn = z;
        this.userName = str;
        this.userInfo = str2;
        this.onUserClick = function0;
        this.onVipClick = function02;
        this.onFavoritesClick = function03;
        this.onHistoryClick = function04;
        this.onNotesClick = function05;
        this.onSettingsClick = function06;
        this.onFeedbackClick = function07;
        this.onAboutClick = function08;
        this.onShareClick = function09;
        this.onPrivacyClick = function010;
        this.cacheSize = str3;
        this.syncEnabled = z2;
        this.onSyncClick = function011;
        this.onClearCacheClick = function012;
        this.showLogout = z3;
        this.onLogoutClick = function013;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Rendering happens unless the low two flag bits equal 2 while the composer is skipping.
        // In that case the group is skipped and the last output is reused.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-974627108, intValue, -1, "com.zaltabex.module_reading.ui.mine.MineScreen.<anonymous> (MineFragment.kt:468)");
            }
            // Passes 0 for both trailing int arguments instead of the incoming flags, so the
            // callee gets no flag information from this body.
            MineComposables2.OriginalMineScreen(this.userUiState, this.loggedIn, this.userName, this.userInfo, this.onUserClick, this.onVipClick, this.onFavoritesClick, this.onHistoryClick, this.onNotesClick, this.onSettingsClick, this.onFeedbackClick, this.onAboutClick, this.onShareClick, this.onPrivacyClick, this.cacheSize, this.syncEnabled, this.onSyncClick, this.onClearCacheClick, this.showLogout, this.onLogoutClick, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
