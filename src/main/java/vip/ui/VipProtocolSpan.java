/*
 * A ClickableSpan whose behavior is chosen by an id fixed at construction. On click, id 0 shows a
 * ProtocolDialog over the activity, id 1 opens the subscribe agreement page, and any other id
 * opens the buy agreement page. updateDrawState keeps the default span styling, then recolors the
 * text and removes the underline. Id 0 uses vipCenterSubTextColor and the rest use
 * priviceTextColor. VipClickHandler attaches id 0 to the notice title of the footer text.
 */
package vip.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.config.AgreementType;
import app.vip.dialog.ProtocolDialog;

import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.module_user.vip.UiVipActivity;
import com.dorvero.ph.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable agreement link; the id selects which agreement is opened and how it is colored.
 */
public final class VipProtocolSpan extends ClickableSpan {
    public final int id;
    public final UiVipActivity activity;

    public VipProtocolSpan(UiVipActivity uiVipActivity, int i) {
        this.id = i;
        this.activity = uiVipActivity;
    }

    @Override
    public final void onClick(View widget) {
        int i = this.id;
        UiVipActivity uiVipActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                // The dialog is built with the activity as its context each time the link is
                // tapped.
                new ProtocolDialog(uiVipActivity).show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(widget, "widget");
                AgreementType type = AgreementType.SUBSCRIBE_PROTOCOL;
                Intrinsics.checkNotNullParameter(type, "type");
                PrivacyWebActivity.start(uiVipActivity, type);
                return;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                AgreementType type2 = AgreementType.BUY_PROTOCOL;
                Intrinsics.checkNotNullParameter(type2, "type");
                PrivacyWebActivity.start(uiVipActivity, type2);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        int i = this.id;
        UiVipActivity uiVipActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                // super runs first so the default link color and underline are applied, and the
                // two setters after it override them.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(uiVipActivity, R.color.vipCenterSubTextColor));
                ds.setUnderlineText(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(uiVipActivity, R.color.priviceTextColor));
                ds.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(uiVipActivity, R.color.priviceTextColor));
                ds.setUnderlineText(false);
                return;
        }
    }
}
