/*
 * Returns the stored View when given a Context, first detaching it from its current parent for
 * most kinds. Kinds 0 and 2 also reset the minimum width and height to 0; kinds 1 and 3 return the
 * view untouched; kinds 4, 5 and any other value only detach. The Context is null-checked and
 * otherwise unused.
 */
package app.login.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewRemovingFunction implements Function1 {
    public final int kind;
    public final View view;

    public ViewRemovingFunction(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = this.view;
        // Stays null when the parent is missing or is not a ViewGroup, in which case no removal
        // happens.
        ViewGroup viewGroup = null;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                // checkNotNullParameter throws when the Context is null, before the view is
                // touched.
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    // Android rejects adding a View that already has a parent, so removal lets the
                    // caller place the returned view in a new container.
                    viewGroup.removeView(view);
                }
                // Zeroing both minimums means the view's own minimum no longer floors its measured
                // size in the new host.
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
            case 1:
                // Kinds 1 and 3 leave parent and size as they are, so a view that is still
                // attached is returned attached.
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return view;
            case 2:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "it");
                ViewParent parent2 = view.getParent();
                if (parent2 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent2;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
            case 3:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return view;
            case 4:
                Context context3 = (Context) obj;
                Intrinsics.checkNotNullParameter(context3, "it");
                ViewParent parent3 = view.getParent();
                if (parent3 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent3;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                // Kinds 4, 5 and the default keep whatever minimum size the view had.
                return view;
            case 5:
                Context context4 = (Context) obj;
                Intrinsics.checkNotNullParameter(context4, "it");
                ViewParent parent4 = view.getParent();
                if (parent4 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent4;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                return view;
            default:
                Context context5 = (Context) obj;
                Intrinsics.checkNotNullParameter(context5, "it");
                ViewParent parent5 = view.getParent();
                if (parent5 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent5;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                return view;
        }
    }
}
