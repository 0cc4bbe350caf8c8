/*
 * Supplies the body of a LandscapeMineCard column: a heading, then up to six action rows separated
 * by dividers, each row tied to one captured callback. The tutorial row appears only when
 * showTutorial is set. The check-update row's subtitle comes from versionName and its boolean
 * argument from hasUpdate. All values are fixed at construction, so showing new values needs a new
 * instance.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.bridge.Dp;

import kotlin.Unit;

import com.dorvero.ph.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LandscapeMineCardContent implements Function3 {
    public final Function0 onContact;
    public final boolean showTutorial;
    public final Function0 onTutorial;
    public final Function0 onUpdate;
    public final Function0 onCheckUpdate;
    public final String versionName;
    public final boolean hasUpdate;
    public final Function0 onAbout;
    public final Function0 onPrivacy;

    public LandscapeMineCardContent(Function0 onContact, boolean showTutorial, Function0 onTutorial, Function0 onUpdate, Function0 onCheckUpdate, String versionName, boolean hasUpdate, Function0 onAbout, Function0 onPrivacy) {
        this.onContact = onContact;
        this.showTutorial = showTutorial;
        this.onTutorial = onTutorial;
        this.onUpdate = onUpdate;
        this.onCheckUpdate = onCheckUpdate;
        this.versionName = versionName;
        this.hasUpdate = hasUpdate;
        this.onAbout = onAbout;
        this.onPrivacy = onPrivacy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$LandscapeMineCard");
        // The receiver scope is never checked for changes. The body is skipped only when the flags
        // read 16 under mask 17, meaning no forced recomposition, and the composer allows
        // skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-73944643, intValue, -1, "com.zaltabex.module_reading.ui.mine.LandscapeMineScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeMineScreen.kt:90)");
            }
            LandscapeMineScreenKt.LandscapeMineHeading("服务与关于", composer, 6);
            LandscapeMineScreenKt.LandscapeMineAction(R.mipmap.icon_lxkf, "联系客服", this.onContact, null, false, Dp.constructor_impl(76), composer, 196656, 24);
            // The replace group wraps the optional tutorial row so toggling showTutorial does not
            // shift the slots of later rows. Its divider sits inside the branch, so hiding the row
            // leaves no doubled divider.
            composer.startReplaceGroup(-2054064225);
            if (this.showTutorial) {
                LandscapeMineScreenKt.LandscapeMineDivider(composer, 0);
                LandscapeMineScreenKt.LandscapeMineAction(R.drawable.ic_tutorial, "使用教程", this.onTutorial, null, false, Dp.constructor_impl(76), composer, 196656, 24);
            }
            composer.endReplaceGroup();
            LandscapeMineScreenKt.LandscapeMineDivider(composer, 0);
            // This row ends with 16 instead of the 24 used by rows that pass a null subtitle. Its
            // current-version subtitle is a fixed string that does not read versionName.
            LandscapeMineScreenKt.LandscapeMineAction(R.mipmap.icon_yhxy, "更新公告", this.onUpdate, "当前版本 1.2.2", false, Dp.constructor_impl(76), composer, 196656, 16);
            LandscapeMineScreenKt.LandscapeMineDivider(composer, 0);
            // The subtitle is "最新版本 " followed by versionName when it is set, e.g. "2.0.0" gives
            // "最新版本 2.0.0", and "暂无版本信息" when it is null. hasUpdate fills the boolean slot the
            // other rows leave false.
            LandscapeMineScreenKt.LandscapeMineAction(R.drawable.ic_check_update, "检查更新", this.onCheckUpdate, this.versionName != null ? "最新版本 " + this.versionName : "暂无版本信息", this.hasUpdate, Dp.constructor_impl(76), composer, 196656, 0);
            LandscapeMineScreenKt.LandscapeMineDivider(composer, 0);
            LandscapeMineScreenKt.LandscapeMineAction(R.mipmap.icon_gywm, "关于我们", this.onAbout, null, false, Dp.constructor_impl(76), composer, 196656, 24);
            LandscapeMineScreenKt.LandscapeMineDivider(composer, 0);
            LandscapeMineScreenKt.LandscapeMineAction(R.mipmap.icon_yszc, "隐私设置", this.onPrivacy, null, false, Dp.constructor_impl(76), composer, 196656, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
