/*
 * Builds the privacy consent dialog. onCreate inflates the layout and turns the two bracketed
 * agreement titles in the message into tappable spans that open PrivacyWebActivity. It wires the
 * agree and disagree buttons through ButtonClick and registers a layout listener that calls
 * relayout. relayout sizes the window from the current screen width; it is called once directly at
 * the end of onCreate and again on later layout changes. The constructor sets the theme and the
 * non-cancelable state before the dialog can be shown.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.dorvero.ph.R;

import app.config.AgreementType;
import app.ui.about.LayoutChangeListener;

import kotlin.jvm.functions.Function0;

/**
 * First-run privacy consent dialog shown by LauncherActivity. "同意" runs onAgree and "不同意" runs
 * onDisagree; both dismiss the dialog. The dialog cannot be cancelled by back or an outside tap,
 * so one of the two buttons must be chosen.
 */
public final class ViewRelayoutHelper extends Dialog {
    public static final int DEFAULT_STATE = 0;

    public final Context owner;
    /** Channel name handed over by the launcher (AppConfig.channelName). */
    public final String channel;
    public final Function0 onAgree;
    public final Function0 onDisagree;

    public ViewRelayoutHelper(Context owner, String channel, Function0 onAgree, Function0 onDisagree) {
        super(owner, R.style.StyleBaseDialog);
        this.owner = owner;
        this.channel = channel;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_launcher_privacy);
        TextView content = findViewById(R.id.tvPrivacyContent);
        String userProtocol = "《用户协议》";
        String privacy = "《隐私政策》";
        String text = "欢迎使用！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读" + userProtocol + "和" + privacy
                + "，了解我们收集、使用个人信息的方式。点击“同意”即表示您已阅读并同意上述协议；点击“不同意”将退出应用。";
        SpannableString spannable = new SpannableString(text);
        // Each title is concatenated into text exactly once, so indexOf never returns -1 and each
        // span covers exactly its title, brackets included.
        int start = text.indexOf(userProtocol);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(new PrivacyLinkSpan(this, AgreementType.USER_PROTOCOL), start, start + userProtocol.length(), 33);
        start = text.indexOf(privacy);
        spannable.setSpan(new PrivacyLinkSpan(this, AgreementType.PRIVACY), start, start + privacy.length(), 33);
        content.setText(spannable);
        // A transparent highlight stops a tap on a link from painting a coloured background over
        // the span.
        content.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tvAgree).setOnClickListener(new ButtonClick(this, 0));
        findViewById(R.id.tvDisagree).setOnClickListener(new ButtonClick(this, 1));
        // Mode 2 calls relayout whenever the dialog's size changes, e.g. on rotation.
        findViewById(R.id.launcherPrivacyRoot).addOnLayoutChangeListener(new LayoutChangeListener(this, 2));
        // Sizes the window right away, before the first layout pass; the layout listener covers
        // later size changes.
        relayout();
    }

    /**
     * Fits the window to the screen: 32dp side margins, at most 420dp wide, height wraps the
     * content.
     */
    public final void relayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Screen width minus 64dp, capped at 420dp. At density 3 on a 1080px screen this gives
        // 1080 - 192 = 888 against a cap of 1260, so 888. At density 2 on a 2560px screen it gives
        // 2432 against a cap of 840, so 840.
        int width = Math.min(screenWidth - (int) (64 * density), (int) (420 * density));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Repeated calls with an unchanged width, such as those from the layout listener, leave
        // the window attributes alone.
        if (attributes.width != width) {
            attributes.width = width;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    /** 0 agrees, any other value disagrees; both dismiss first. */
    static final class ButtonClick implements View.OnClickListener {
        final ViewRelayoutHelper dialog;
        final int which;

        ButtonClick(ViewRelayoutHelper dialog, int which) {
            this.dialog = dialog;
            this.which = which;
        }

        @Override
        public void onClick(View v) {
            // Dismissing first means the dialog is already closed when onAgree or onDisagree runs,
            // even if the callback leaves the activity.
            dialog.dismiss();
            if (which == 0) {
                dialog.onAgree.invoke();
            } else {
                dialog.onDisagree.invoke();
            }
        }
    }

    /** Opens the agreement page of its type. */
    static final class PrivacyLinkSpan extends ClickableSpan {
        final ViewRelayoutHelper dialog;
        final AgreementType type;

        PrivacyLinkSpan(ViewRelayoutHelper dialog, AgreementType type) {
            this.dialog = dialog;
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            PrivacyWebActivity.start(dialog.owner, type);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Draws the link in the app's privacy text colour with no underline, replacing
            // ClickableSpan's default link colour and underline.
            textPaint.setColor(ContextCompat.getColor(dialog.owner, R.color.priviceTextColor));
            textPaint.setUnderlineText(false);
        }
    }
}
