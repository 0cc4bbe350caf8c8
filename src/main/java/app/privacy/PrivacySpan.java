package app.privacy;

import android.app.Dialog;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvero.ph.R;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;

import app.config.AgreementType;

/**
 * Link in the privacy tip dialog's text: kind 0 opens the user agreement, any other kind the
 * privacy policy. Drawn in the app's link colour without underline, like the login page links.
 */
public final class PrivacySpan extends ClickableSpan {
    public final Dialog dialog;
    public final int kind;

    public PrivacySpan(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PrivacyWebActivity.start(this.dialog.getContext(), this.kind == 0 ? AgreementType.USER_PROTOCOL : AgreementType.PRIVACY);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(ContextCompat.getColor(this.dialog.getContext(), R.color.priviceTextColor));
        textPaint.setUnderlineText(false);
    }
}
