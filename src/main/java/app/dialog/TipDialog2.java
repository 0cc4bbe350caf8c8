/*
 * Shows one of two dialogs chosen by mode. Mode 0 shows a progress layout whose progress TextView
 * is kept in viewBinding, and show() then makes the window fill the screen. Other modes inflate a
 * refund tip layout, build a VariantPanelBinding from it, set full width with 32dp side margins
 * and attach an ActionClickListener to the confirm button. Mode 1 alone also calls
 * StatusBarManager.adaptDialog in onStart.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dorvero.ph.R;

import app.feedback.binding.VariantPanelBinding;

import dialog.ActionClickListener;

import app.ui.about.StatusBarManager;

import app.util.PlatformUtils;

public final class TipDialog2 extends Dialog {
    public static final int MODE_PROGRESS = 0;
    // MODE_PROGRESS shows the progress layout; any other mode shows the refund tip
    public final int mode;
    /**
     * Holds a TextView in mode 0 and a VariantPanelBinding in other modes, so casts on it must
     * match the mode.
     */
    public Object viewBinding;

    public TipDialog2(Context context, int mode) {
        super(context, R.style.StyleBaseDialog);
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case MODE_PROGRESS:
                super.onCreate(savedInstanceState);
                setContentView((int) R.layout.progress_dialog_layout);
                this.viewBinding = (TextView) findViewById(R.id.tvCurrentProgress);
                return;
            default:
                super.onCreate(savedInstanceState);
                View inflate = getLayoutInflater().inflate((int) R.layout.dialog_refund_tip, null, false);
                // id tracks the last view looked up, so the exception below names the first
                // missing view; for example, if textView is absent, id is R.id.textView.
                int id = R.id.btnConfirm;
                TextView btnConfirm = (TextView) ViewBindings.findChildViewById(inflate, (int) R.id.btnConfirm);
                if (btnConfirm != null) {
                    id = R.id.textView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, (int) R.id.textView);
                    if (textView != null) {
                        id = R.id.tvPrivacy;
                        TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(inflate, (int) R.id.tvPrivacy);
                        if (tvPrivacy != null) {
                            // The inflated root is passed as both the first and the third view, so
                            // thirdView is the root layout.
                            VariantPanelBinding variantPanelBinding = new VariantPanelBinding(inflate, btnConfirm, inflate, textView, tvPrivacy);
                            this.viewBinding = variantPanelBinding;
                            setContentView(variantPanelBinding.getRoot());
                            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height on the
                            // window's attributes.
                            layoutParams.width = -1;
                            layoutParams.height = -2;
                            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ((VariantPanelBinding) this.viewBinding).thirdView.getLayoutParams();
                            // The root gets a 32dp margin at the start and the end.
                            int dp = PlatformUtils.dpToPx(32.0f);
                            marginParams.setMarginStart(dp);
                            marginParams.setMarginEnd(dp);
                            ((VariantPanelBinding) this.viewBinding).thirdView.setLayoutParams(marginParams);
                            ((TextView) ((VariantPanelBinding) this.viewBinding).secondView).setOnClickListener(new ActionClickListener(this, 2));
                            return;
                        }
                    }
                }
                // Reached only when one of the three required child views is missing from the
                // inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            // Modes other than 1, including the non-zero refund modes, only run the base onStart.
            case 1:
                super.onStart();
                StatusBarManager.adaptDialog(this);
                return;
            default:
                super.onStart();
                return;
        }
    }

    @Override
    public final void show() {
        switch (this.mode) {
            case MODE_PROGRESS:
                super.show();
                // The full-screen size is set after super.show() and pushed back with
                // setAttributes, so it applies to the window that is already showing.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = -1;
                layoutParams.height = -1;
                getWindow().setAttributes(layoutParams);
                return;
            default:
                super.show();
                return;
        }
    }
}
