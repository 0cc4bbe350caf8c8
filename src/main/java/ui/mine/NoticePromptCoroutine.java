/*
 * Decides whether the update-notice prompt should appear by comparing the notice's version code
 * with the running app version and checking that the notice link is an http or https URL. The only
 * result the UI sees is the shared MutableState flag, which is set to true at most once per
 * version for a given preferences store. The preference write comes before the flag is set, so a
 * later run for the same version finds the key and leaves the flag alone. create and invoke build
 * a fresh instance for each launch that shares the same notice, fragment and state.
 */
package ui.mine;

import android.content.SharedPreferences;
import android.webkit.URLUtil;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import app.config.AppConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;




import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.update.UpdateNoticeConfig;

public final class NoticePromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The notice being checked: its code string is parsed as the version it targets, and its url
     * must be a web link.
     */
    public final UpdateNoticeConfig $notice;
    public final MutableState $promptShown$delegate;
    public final UpdateNoticeFragment this$0;

    public NoticePromptCoroutine(UpdateNoticeConfig updateNoticeConfig, UpdateNoticeFragment updateNoticeFragment, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$notice = updateNoticeConfig;
        this.this$0 = updateNoticeFragment;
        this.$promptShown$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance is bound to the given continuation but keeps the same notice, fragment
        // and state objects.
        return new NoticePromptCoroutine(this.$notice, this.this$0, this.$promptShown$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NoticePromptCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Shows the update notice prompt once for a notice that targets the current app version
     * and carries a valid http(s) link.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.blankj.utilcode.util.OooO0O0_2.OooOoOO(obj);
        UpdateNoticeConfig updateNoticeConfig = this.$notice;
        String version = updateNoticeConfig.code;
        Integer noticeVersion;
        // A null code, or one such as "beta" that toIntOrNull rejects, leaves noticeVersion null,
        // and the method returns without reading preferences.
        if (version != null) {
            noticeVersion = StringsKt.toIntOrNull(version);
        } else {
            noticeVersion = null;
        }
        int versionCode = AppConfig.versionCode;
        Unit unit = Unit.INSTANCE;
        // For example, code "57" with AppConfig.versionCode 57 passes, while code "56" does not,
        // so notices aimed at other versions never prompt.
        if (noticeVersion != null && noticeVersion.intValue() == versionCode) {
            String url = updateNoticeConfig.url;
            if (url != null && !StringsKt.isBlank(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
                SharedPreferences sharedPreferences = this.this$0.requireContext()
                        .getSharedPreferences("update_notice_prompt", 0);
                // The key is per version, for example shown_version_57, so a later version with
                // its own notice prompts again.
                String key = "shown_version_" + noticeVersion;
                if (!sharedPreferences.getBoolean(key, false)) {
                    sharedPreferences.edit().putBoolean(key, true).apply();
                    Boolean shown = Boolean.TRUE;
                    this.$promptShown$delegate.setValue(shown);
                }
            }
        }
        return unit;
    }
}
