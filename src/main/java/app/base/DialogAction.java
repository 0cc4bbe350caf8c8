package app.base;

import com.blankj.utilcode.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dialog button action without an owner. Kind 0 (operation-stop dialog, AdBaseActivity): leave the app. */
public final class DialogAction implements Function0<Unit> {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        AppUtils.exitApp();
        return Unit.INSTANCE;
    }
}
