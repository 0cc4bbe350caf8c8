package androidx.constraintlayout.core.state;

/**
 * Callback host chosen by {@code kind}: the adapters that hold it (kind 12 FeedbackPrevActivity,
 * 17 UiVipActivity) read the owner from {@code OooO} and act on it themselves; kind 11 is the
 * application handed to RetrofitUtils.
 */
public final class OooO00o_2 {
    public final int kind;
    public final Object OooO;

    public OooO00o_2(Object owner, int kind) {
        this.kind = kind;
        this.OooO = owner;
    }
}
