/*
 * Recomposes a keyword subsection with the title, item list, triple, callbacks and content slot it
 * captured, acting as a restartable composable lambda. Whatever kind value it holds, invoke makes
 * the same KeyWordSubSection call with those captured values.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Triple;
import kotlin.Unit;

public final class BenefitCompareDataFactory implements Function2 {

    public final int kind;

    public final String title;
    public final List items;
    public final Triple triple;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function2 content;
    /**
     * Changed flags recorded when the lambda was built; invoke reuses these rather than the flags
     * it is handed.
     */
    public final int changedFlags;

    public BenefitCompareDataFactory(String title, List items, Triple triple, Function1 onSelect, Function0 onDismiss, Function2 content, int changedFlags, int kind) {
        this.kind = kind;

        this.title = title;
        this.items = items;
        this.triple = triple;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;

        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind only chooses between two branches whose calls match, so its value never changes
        // what is rendered.
        switch (this.kind) {
            case 0: {
                String title = this.title;
                List items = this.items;
                Triple triple = this.triple;
                Function1 onSelect = this.onSelect;
                Function0 onDismiss = this.onDismiss;
                Function2 content = this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is ORed into the stored flags before they are adjusted and passed on,
                // marking this call as forced; stored flags of 6 become 7, for example.
                SentenceDetailScreenKt.KeyWordSubSection(title, items, triple, onSelect, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                String title = this.title;
                List items = this.items;
                Triple triple = this.triple;
                Function1 onSelect = this.onSelect;
                Function0 onDismiss = this.onDismiss;
                Function2 content = this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SentenceDetailScreenKt.KeyWordSubSection(title, items, triple, onSelect, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
