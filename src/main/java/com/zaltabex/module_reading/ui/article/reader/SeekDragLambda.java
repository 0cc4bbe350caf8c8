/*
 * Holds two unrelated one-argument callbacks behind a kind switch. They share five untyped capture
 * fields whose meaning depends on kind. Kind 0 handles a tap on a progress bar: it turns the tap's
 * x offset into a fraction of the bar's width, shows it as a preview, then commits it as a seek.
 * Kind 1 reacts to a yes-or-no permission decision: it either shows a tip dialog and starts a
 * permission request, or shows a rationale instead.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.bridge.IntSize;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.dialog.TipDialog;

import app.permission.PermissionInfo;

import ui.permission.PermissionHelper;
import ui.permission.PermissionResultCallback;

import app.util2.ResultHolder;

public final class SeekDragLambda implements Function1 {
    // 0：进度条点击跳转；1：权限申请
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;

    /**
     * Arguments are stored out of positional order: onPreview goes to capturedSecond and
     * isDragging to capturedThird. This matches the casts in invoke.
     */
    public SeekDragLambda(Function1 onSeek, MutableState isDragging, PointerInputScope pointerInputScope, Function1 onPreview, MutableFloatState progress) {
        this.kind = 0;
        this.capturedFirst = onSeek;
        this.capturedThird = isDragging;
        this.capturedFourth = pointerInputScope;
        this.capturedSecond = onPreview;
        this.capturedFifth = progress;
    }

    /**
     * Here the captures follow argument order. Title and description serve both the request
     * callback and the rationale.
     */
    public SeekDragLambda(FragmentActivity fragmentActivity, PermissionInfo permissionInfo, String title, String description, Function0 onGranted) {
        this.kind = 1;
        this.capturedFirst = fragmentActivity;
        this.capturedSecond = permissionInfo;
        this.capturedThird = title;
        this.capturedFourth = description;
        this.capturedFifth = onGranted;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    Function1 onSeek = (Function1) this.capturedFirst;
                    MutableState isDragging = (MutableState) this.capturedThird;
                    PointerInputScope pointerInputScope = (PointerInputScope) this.capturedFourth;
                    Function1 onPreview = (Function1) this.capturedSecond;
                    MutableFloatState progress = (MutableFloatState) this.capturedFifth;
                    Offset offset = (Offset) p1;
                    // isDragging is raised before the preview and lowered after it, so observers
                    // see a drag in progress only while the preview value is pushed. The seek then
                    // happens with the flag already lowered.
                    isDragging.setValue(Boolean.TRUE);
                    // The raw ratio is x divided by the pointer area's width; for example, a tap
                    // at 150 px on a 600 px bar gives 0.25, which is handed with 0 and 1 to
                    // OooOo0. The division is in float, so a zero width gives infinity or NaN
                    // rather than an exception.
                    float fraction = com.bumptech.glide.OooO0o_2.OooOo0(app.bridge.Offset.getX_impl(app.bridge.Offset.unbox_impl(offset)) / IntSize.getWidth_impl(app.bridge.PointerInputScope.getSize_YbymL2g(pointerInputScope)), 0.0F, 1.0F);
                    progress.setFloatValue(fraction);
                    onPreview.invoke(fraction);
                    isDragging.setValue(Boolean.FALSE);
                    // The committed value is read back from progress, which holds the fraction
                    // stored just above.
                    onSeek.invoke(progress.getFloatValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    FragmentActivity fragmentActivity = (FragmentActivity) this.capturedFirst;
                    PermissionInfo permissionInfo = (PermissionInfo) this.capturedSecond;
                    String title = (String) this.capturedThird;
                    String description = (String) this.capturedFourth;
                    Function0 onGranted = (Function0) this.capturedFifth;
                    // Unboxing throws if the argument is null.
                    boolean shouldRequest = (Boolean) p1;
                    // The dialog is created on both paths but shown only when a request is made.
                    // It is passed to the result callback along with onGranted, the activity, both
                    // texts and a trailing 0.
                    TipDialog tipDialog = new TipDialog(fragmentActivity, permissionInfo);
                    if (shouldRequest) {
                        tipDialog.show();
                        new ResultHolder(fragmentActivity).buildPermissionRequest(permissionInfo.items)
                                .withCallback(new PermissionResultCallback(onGranted, fragmentActivity, title, description, tipDialog, 0));
                    } else {
                        // When no request is wanted, only the rationale with the captured title
                        // and description is shown. onGranted is not called on this path.
                        PermissionHelper.showRationale(fragmentActivity, title, description);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
