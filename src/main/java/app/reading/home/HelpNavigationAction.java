/*
 * Runs one of several navigation actions when invoked with no arguments, and the kind fixed at
 * construction chooses the destination. The choices are the article list, the profile or the login
 * flow, two preset help answers, the help center, customer service and the feedback screen. Each
 * branch only starts a screen from the stored Context and returns Unit, so one class can serve
 * many click handlers.
 */
package app.reading.home;

import kotlin.jvm.internal.Intrinsics;
import app.help.AppNavigator;

import android.content.Context;
import android.content.Intent;

import com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_reading.ui.article.ArticleListActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.reading.model.ReadingCategory;
import app.util.MiscUtils;

public final class HelpNavigationAction implements Function0 {
    public final int kind;
    public final Context context;

    /**
     * The kind is the second constructor argument; any value outside 0 to 6 goes to the customer
     * service screen.
     */
    public HelpNavigationAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                {
                    // A category with an empty code and a fixed label is built here, and both
                    // strings reach ArticleListActivity as extras under the extra_category_code
                    // and extra_category_label keys.
                    ReadingCategory categoryInfo = new ReadingCategory("", "全部文章");
                    Intrinsics.checkNotNullParameter(context, "context");
                    String categoryCode = categoryInfo.code;
                    Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
                    String categoryLabel = categoryInfo.label;
                    Intrinsics.checkNotNullParameter(categoryLabel, "categoryLabel");
                    Intent intent = new Intent(context, ArticleListActivity.class);
                    intent.putExtra("extra_category_code", categoryCode);
                    intent.putExtra("extra_category_label", categoryLabel);
                    context.startActivity(intent);
                    return unit;
                }
            case 1:
                UserManager manager = UserManager.getInstance();
                // Logged-in users go straight to their profile screen; everyone else is sent to
                // the login flow instead.
                if (manager.isLogin()) {
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    context.startActivity(intent);
                } else {
                    MiscUtils.navigateToLogin();
                }
                return unit;
            case 2:
                {
                    // Kinds 2 and 3 open a help answer page through AppNavigator, passing a fixed
                    // section title and a HelpCenterData that holds an empty first field and a
                    // fixed question.
                    AppNavigator.openHelpContent(context, "会员问题", new HelpCenterData("", "如何申请退款？"));
                    return unit;
                }
            case 3:
                {
                    AppNavigator.openHelpContent(context, "广告问题", new HelpCenterData("", "在广告页面内被扣费？"));
                    return unit;
                }
            case 4:
                HelpCenterActivity.Companion.openHelpPage(context);
                return unit;
            case 5:
                CustomerServiceActivity.start(context);
                return unit;
            case 6:
                Intent intent2 = new Intent(context, FeedbackPrevActivity.class);
                context.startActivity(intent2);
                return unit;
            default:
                CustomerServiceActivity.start(context);
                return unit;
        }
    }
}
