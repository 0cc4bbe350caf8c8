/*
 * Captures the arguments of a dialog call so that the call can be replayed when Compose restarts
 * it. Modes 0 and 1 rebuild TabletPaymentResultDialog from a QueryState and its callbacks. The
 * List constructor sets mode 2, and invoke then rebuilds CloudSnapshotHistoryDialog. The untyped
 * fields are cast back in invoke according to mode, so the mode and the constructor used must
 * agree.
 */
package vip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account2.QueryState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

import ui.mine.MineComposables2;

public final class PaymentResultDialogLambda implements Function2 {
    /**
     * 0、1：支付结果弹窗；其余：列表弹窗。
     */
    public final int mode;

    public final Object data;

    public final boolean flag;

    public final Object text;

    public final Function0 onRetry;

    public final Function template;

    public final Function0 onDismiss;

    /**
     * These are the changed flags of the original call, and they are replayed on restart in place
     * of the flags invoke receives.
     */
    public final int changedFlags;

    /**
     * Use this constructor only with mode 0 or 1, because any other mode sends invoke to the
     * default branch, where casting a QueryState to List fails. The arguments come back out in the
     * same order they were passed.
     */
    public PaymentResultDialogLambda(QueryState data, boolean flag, Function0 onRetry, Function0 onDismiss,
                                     Function0 text, Function0 template, int changedFlags, int mode) {
        this.mode = mode;
        this.data = data;
        this.flag = flag;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.text = text;
        this.template = template;
        this.changedFlags = changedFlags;
    }

    /**
     * Mode is fixed at 2; text is a String and template a Function1 here, matching the casts in
     * the default branch of invoke.
     */
    public PaymentResultDialogLambda(List data, boolean flag, String text, Function0 onRetry, Function1 template,
                                     Function0 onDismiss, int changedFlags) {
        this.mode = 2;
        this.data = data;
        this.flag = flag;
        this.text = text;
        this.onRetry = onRetry;
        this.template = template;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags1) {
        Unit result = Unit.INSTANCE;
        int flags = this.changedFlags;
        switch (this.mode) {
            case 0:
                QueryState data = (QueryState) this.data;
                boolean flag = this.flag;
                Function0 onRetry = this.onRetry;
                Function0 onDismiss = this.onDismiss;
                Function0 text = (Function0) this.text;
                Function0 template = (Function0) this.template;
                Composer nativeComposer = (Composer) composer;
                ((Integer) changedFlags1).intValue();
                PaymentResultKt.TabletPaymentResultDialog(data, flag, onRetry, onDismiss, text, template,
                        nativeComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            // Mode 1 makes exactly the same call as mode 0.
            case 1:
                QueryState data2 = (QueryState) this.data;
                boolean flag2 = this.flag;
                Function0 onRetry2 = this.onRetry;
                Function0 onDismiss2 = this.onDismiss;
                Function0 text2 = (Function0) this.text;
                Function0 template2 = (Function0) this.template;
                Composer nativeComposer2 = (Composer) composer;
                ((Integer) changedFlags1).intValue();
                PaymentResultKt.TabletPaymentResultDialog(data2, flag2, onRetry2, onDismiss2, text2,
                        template2, nativeComposer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            default:
                List data3 = (List) this.data;
                boolean flag3 = this.flag;
                String text3 = (String) this.text;
                Function0 onRetry3 = this.onRetry;
                Function1 template3 = (Function1) this.template;
                Function0 onDismiss3 = this.onDismiss;
                Composer nativeComposer3 = (Composer) composer;
                ((Integer) changedFlags1).intValue();
                // Arguments are forwarded in the List constructor's order, with text before
                // onRetry.
                MineComposables2.CloudSnapshotHistoryDialog(data3, flag3, text3, onRetry3, template3, onDismiss3,
                        nativeComposer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
        }
    }
}
