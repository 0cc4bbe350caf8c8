/*
 * Handles the outcome of a permission request made from a tip dialog. When the request is granted,
 * it runs the stored action and saves each string of the first list as a tag in
 * PermissionSettings. When it is refused, it shows a notice built from the stored title and
 * message. In both cases the tip dialog is dismissed.
 */
package ui.permission;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import permissions.AppDialog;

import app.dialog.TipDialog;

import app.permission.PermissionSettings;


public final class PermissionResultCallback implements AppDialog {
    public final int kind;
    public final Function0 owner;
    public final FragmentActivity activity;
    public final String title;
    public final String message;
    public final TipDialog obj;

    public PermissionResultCallback(Function0 function0, FragmentActivity activity, String string, String string2, TipDialog tipDialog, int n) {
        this.kind = n;
        this.owner = function0;
        this.activity = activity;
        this.title = string;
        this.message = string2;
        this.obj = tipDialog;
    }

    @Override
    public final void onPermissionResult(boolean bl, ArrayList arrayList, ArrayList arrayList2) {
        // Kind 1 and every other kind run the same steps.
        switch (this.kind) {
            case 1: {
                if (bl) {
                    // The action runs before the tags are saved, so PermissionSettings is not yet
                    // updated while it runs.
                    this.owner.invoke();
                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        String string = (String)iterator.next();
                        // A null entry in the list throws here, after the action has already run.
                        Intrinsics.checkNotNull(string);
                        PermissionSettings.saveTag(this.activity, string);
                    }
                } else {
                    PermissionHelper.showNotice(this.activity, this.title, this.message);
                }
                this.obj.dismiss();
                return;
            }
        }
        if (bl) {
            this.owner.invoke();
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                String string = (String)iterator.next();
                Intrinsics.checkNotNull(string);
                PermissionSettings.saveTag(this.activity, string);
            }
        } else {
            PermissionHelper.showNotice(this.activity, this.title, this.message);
        }
        // Dismissal happens on both the granted and the refused paths.
        this.obj.dismiss();
    }
}
