package androidx.media3.common.util;

/** Posted task chosen by {@code kind}; 10 marks the old WeChat account of a change as unbound. */
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public OooO00o_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // first: the LoginPayViewModel, second: the shared boolean[1] flag, third: the token.
            case 10 -> ((boolean[]) this.second)[0] = true;
        }
    }
}
