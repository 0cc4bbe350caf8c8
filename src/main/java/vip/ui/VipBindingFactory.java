/*
 * Builds, when invoked, one of two objects for the VIP activity, chosen by the id fixed at
 * construction. Id 0 inflates the activity_open_vip layout without a parent and resolves each
 * required child view by resource id. It then wraps the root and a subset of those views in a
 * RecyclerPageBinding, and a missing view aborts with an exception naming it. Any other id builds
 * a VipPriceAdapter bound to the activity, with an empty goods list and position 0. That goods
 * list is the field VipGoodsListCollector later overwrites.
 */
package vip.ui;

import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.core.state.OooO00o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.vip.binding.RecyclerPageBinding;
import app.vip.price.VipPriceAdapter;

import kotlin.collections.EmptyList;

import com.zaltabex.module_user.vip.UiVipActivity;
import com.dorvero.ph.R;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer for UiVipActivity: id 0 inflates the page binding, any other id builds the price adapter.
 */
public final class VipBindingFactory implements Function0 {
    /**
     * Selects the branch in invoke: 0 gives the page binding, and any other value gives the price
     * adapter.
     */
    public final int id;
    /**
     * Supplies the layout inflater and resources for the binding, and serves as the adapter's
     * context.
     */
    public final UiVipActivity activity;

    public VipBindingFactory(UiVipActivity uiVipActivity, int i) {
        this.id = i;
        this.activity = uiVipActivity;
    }

    @Override
    public final Object invoke() {
        UiVipActivity uiVipActivity = this.activity;
        switch (this.id) {
            case 0:
                int i = UiVipActivity.$stable;
                // A null parent with attachToRoot false returns the root unattached, so no parent
                // layout params apply and the caller decides where the view goes.
                View root = uiVipActivity.getLayoutInflater().inflate(R.layout.activity_open_vip, null, false);
                // i2 always holds the id currently being looked up, so when a lookup fails the
                // exception below can name exactly that view.
                int i2 = R.id.btnAliPay;
                // Each lookup searches the root's descendants. A null result skips every deeper
                // check and falls through to the throw.
                CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(root, i2);
                if (checkedTextView != null) {
                    i2 = R.id.btnBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i2);
                    if (imageView != null) {
                        i2 = R.id.btnBuyKnow;
                        TextView textView = (TextView) ViewBindings.findChildViewById(root, i2);
                        if (textView != null) {
                            i2 = R.id.btnPay;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, i2);
                            if (imageView2 != null) {
                                i2 = R.id.btnWechatPay;
                                CheckedTextView checkedTextView2 = (CheckedTextView) ViewBindings.findChildViewById(root, i2);
                                if (checkedTextView2 != null) {
                                    i2 = R.id.checkView;
                                    View findChildViewById = ViewBindings.findChildViewById(root, i2);
                                    if (findChildViewById != null) {
                                        i2 = R.id.clTitleBar;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, i2);
                                        if (constraintLayout != null) {
                                            i2 = R.id.composeVipBenefit;
                                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(root, i2);
                                            if (composeView != null) {
                                                i2 = R.id.cons_pay;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, i2);
                                                if (linearLayout != null) {
                                                    i2 = R.id.ivFunctionsTitle;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, i2);
                                                    if (imageView3 != null) {
                                                        i2 = R.id.ivTopBg;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, i2);
                                                        if (imageView4 != null) {
                                                            i2 = R.id.llCheckView;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, i2);
                                                            if (linearLayout2 != null) {
                                                                i2 = R.id.rclGoods;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i2);
                                                                if (recyclerView != null) {
                                                                    i2 = R.id.tvPrivacy;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i2);
                                                                    if (textView2 != null) {
                                                                        i2 = R.id.tvSubscribe;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, i2);
                                                                        if (textView3 != null) {
                                                                            i2 = R.id.tvTitle;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(root, i2);
                                                                            if (textView4 != null) {
                                                                                i2 = R.id.tvtips;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(root, i2);
                                                                                if (textView5 != null) {
                                                                                    // Reached only when all seventeen lookups succeeded.
                                                                                    // clTitleBar, cons_pay, ivFunctionsTitle, ivTopBg,
                                                                                    // tvTitle and tvtips must exist but are not passed
                                                                                    // on. The root is cast to ConstraintLayout, so a
                                                                                    // layout with another root type throws
                                                                                    // ClassCastException here.
                                                                                    return new RecyclerPageBinding((ConstraintLayout) root, checkedTextView, imageView, textView, imageView2, checkedTextView2, findChildViewById, composeView, linearLayout2, recyclerView, textView2, textView3);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null. For example, if tvSubscribe is absent, i2
                // still holds R.id.tvSubscribe and getResourceName puts that id's name in the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
            default:
                int i3 = UiVipActivity.$stable;
                // The adapter's fields are assigned directly after construction rather than passed
                // to its constructor.
                VipPriceAdapter vipPriceAdapter = new VipPriceAdapter();
                // Position 0 marks the first goods item as selected before any list has arrived.
                vipPriceAdapter.selectedPosition = 0;
                vipPriceAdapter.context = uiVipActivity;
                // The adapter starts with the shared empty list, so it shows no items until a
                // non-empty list is assigned and notifyDataSetChanged is called.
                vipPriceAdapter.goodsList = EmptyList.INSTANCE;
                // Each adapter gets its own StrikethroughSpan instance.
                vipPriceAdapter.strikethroughSpan = new StrikethroughSpan();
                vipPriceAdapter.host = new OooO00o_2(uiVipActivity, 17);
                return vipPriceAdapter;
        }
    }
}
