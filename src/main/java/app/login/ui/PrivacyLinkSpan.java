/*
 * Clickable span for agreement links on the login screen: a click opens the web page for the
 * agreement picked by kind, and the span draws in a fixed color without underline.
 */
package app.login.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.dorvero.ph.R;

import app.config.AgreementType;

public final class PrivacyLinkSpan extends ClickableSpan {
    // 0: user protocol, 1: privacy policy, otherwise: children's privacy policy
    public final int kind;
    public final LoginActivity activity;

    public PrivacyLinkSpan(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PrivacyWebActivity.start(this.activity, AgreementType.USER_PROTOCOL);
                return;
            case 1:
                PrivacyWebActivity.start(this.activity, AgreementType.PRIVACY);
                return;
            // Any kind other than 0 or 1, including negatives, opens the children's privacy
            // agreement.
            default:
                PrivacyWebActivity.start(this.activity, AgreementType.CHILDREN_PRIVACY);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super sets the default link color and underline first; the two lines after it override
        // both.
        super.updateDrawState(textPaint);
        textPaint.setColor(ContextCompat.getColor(this.activity, R.color.priviceTextColor));
        textPaint.setUnderlineText(false);
    }
}
