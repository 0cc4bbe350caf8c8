/*
 * One Function1 class serves six callbacks of the VIP activity, chosen by a fixed id. Ids 0 to 4
 * take the clicked View: 0 opens the buy agreement page, 1 asks the goods view model to refresh
 * VIP state, 2 and 3 set the pay channel to "2" and "1", and 4 forwards to the activity's pay
 * handler. Any other id takes a GoodsEntity and builds the footer subscription text with a
 * clickable notice link; VipSelectedGoodsHandler uses id 5. Every branch returns Unit.
 */
package vip.ui;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.compose.material3.OooO0OO_2;

import app.config.AgreementType;
import app.config.AppConfig;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.module_user.vip.UiVipActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of the VIP page (ids 0-4) and, for any other id, the renderer of the subscription hint text.
 */
public final class VipClickHandler implements Function1 {
    /**
     * Fixed per instance. The argument must match the branch, a View for ids 0 to 4 and a
     * GoodsEntity otherwise, or the cast throws ClassCastException.
     */
    public final int id;
    public final UiVipActivity activity;

    public VipClickHandler(UiVipActivity uiVipActivity, int i) {
        this.id = i;
        this.activity = uiVipActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        UiVipActivity uiVipActivity = this.activity;
        switch (i) {
            case 0:
                View it = (View) view;
                int i2 = UiVipActivity.$stable;
                Intrinsics.checkNotNullParameter(it, "it");
                AgreementType type = AgreementType.BUY_PROTOCOL;
                Intrinsics.checkNotNullParameter(type, "type");
                PrivacyWebActivity.start(uiVipActivity, type);
                return unit;
            case 1:
                View it2 = (View) view;
                int i3 = UiVipActivity.$stable;
                Intrinsics.checkNotNullParameter(it2, "it");
                uiVipActivity.getGoodsViewModel().refreshVipState();
                return unit;
            case 2:
                View it3 = (View) view;
                int i4 = UiVipActivity.$stable;
                Intrinsics.checkNotNullParameter(it3, "it");
                VipPayViewModel visibleState = uiVipActivity.getGoodsViewModel();
                String channel = AppConfig.channelName;
                // "2" is the value VipButtonStateUpdater compares payChannel against when checking
                // checkOne, while "1" in the next branch leads to checkTwo.
                visibleState.setPayChannel("2");
                return unit;
            case 3:
                View it4 = (View) view;
                int i5 = UiVipActivity.$stable;
                Intrinsics.checkNotNullParameter(it4, "it");
                VipPayViewModel visibleState2 = uiVipActivity.getGoodsViewModel();
                String channel2 = AppConfig.channelName;
                visibleState2.setPayChannel("1");
                return unit;
            case 4:
                View it5 = (View) view;
                int i6 = UiVipActivity.$stable;
                Intrinsics.checkNotNullParameter(it5, "it");
                uiVipActivity.onPayClicked();
                return unit;
            default:
                GoodsEntity it6 = (GoodsEntity) view;
                int i7 = UiVipActivity.$stable;
                Intrinsics.checkNotNullParameter(it6, "it");
                uiVipActivity.getClass();
                int vip_type = it6.getVip_type();
                // The text depends on vip_type: 105 passes the goods description with " 《订阅须知》",
                // 1011 uses a fixed trial-renewal sentence, and anything else uses the renewal
                // price. For example, renew_price 30 gives "到期自动续费：¥30  可随时取消 《订阅须知》". Both fixed
                // texts end in the six-character 《订阅须知》.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(vip_type != 105 ? vip_type != 1011 ? "到期自动续费：¥" + it6.getRenew_price() + "  可随时取消 《订阅须知》" : "7天试用到期自动续费包年会员，可随时取消 《订阅须知》" : OooO0OO_2.OooOOOO(it6.getGoods_desc(), " 《订阅须知》"));
                // The last six characters are the clickable notice title
                spannableStringBuilder.setSpan(new VipProtocolSpan(uiVipActivity, 0), spannableStringBuilder.length() - 6, spannableStringBuilder.length(), 18);
                // The text goes into footerText, the same view VipButtonStateUpdater hides when
                // subscribe is false.
                TextView textView = uiVipActivity.getBinding().footerText;
                textView.setText(spannableStringBuilder);
                // LinkMovementMethod lets taps reach the ClickableSpan. Without it the text would
                // render, but VipProtocolSpan.onClick would never run.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                return unit;
        }
    }
}
