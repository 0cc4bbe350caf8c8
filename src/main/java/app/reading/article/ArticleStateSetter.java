/*
 * A single Function1 type serves many Compose callbacks, such as layout positioning, size changes,
 * text input, semantics and result messages, and picks its action by the kind given at
 * construction. Callers create one per callback with the MutableState it should update and usually
 * remember it so the same instance is reused. Each branch casts its argument to the type that
 * callback supplies, so a mismatched kind throws ClassCastException. Branches return Unit unless
 * they throw.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto;

import java.util.List;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import com.zaltabex.module_reading.ui.article.reader.SelectionAnchor;
import reading.ui.components.LoadState;

import kotlin.jvm.functions.Function1;

/** Shared Function1 whose behaviour is selected by {@code kind}; every branch writes into {@code target}. */
public final class ArticleStateSetter implements Function1 {
    public final int kind;
    public final MutableState target;

    public ArticleStateSetter(int kind, MutableState mutableState) {
        this.kind = kind;
        this.target = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.target;
        switch (this.kind) {
            case 0: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                // Stores bounds relative to the root layout; kinds 4, 7 and 9 do the same.
                state.setValue(LayoutCoordinatesKt.boundsInRoot(layoutCoordinates));
                return unit;
            }
            case 1: {
                Rect rect = (Rect) obj;
                Intrinsics.checkNotNullParameter(rect, "it");
                state.setValue(rect);
                return unit;
            }
            case 2: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                Rect rect = LayoutCoordinatesKt.boundsInWindow(layoutCoordinates);
                // Anchors at the horizontal centre of the window bounds together with the top and
                // bottom edges; e.g. bounds left 100, right 300, top 40, bottom 80 give x 200, top
                // 40, bottom 80.
                state.setValue(new SelectionAnchor(app.bridge.Offset.getX_impl(app.bridge.Rect.getCenter_F1C5BW0(rect)), rect.getTop(), rect.getBottom()));
                return unit;
            }
            case 3:
                // Unboxing means a null argument throws NullPointerException.
                state.setValue(((Boolean) obj).booleanValue());
                return unit;
            case 4: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                state.setValue(LayoutCoordinatesKt.boundsInRoot(layoutCoordinates));
                return unit;
            }
            case 5: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                // Boxes the packed position so the state holds an Offset object.
                state.setValue(app.bridge.Offset.box_impl(LayoutCoordinatesKt.positionInRoot(layoutCoordinates)));
                return unit;
            }
            case 6: {
                // Keeps only the height from the measured size; kind 8 repeats this.
                int height = app.bridge.IntSize.getHeight_impl(app.bridge.IntSize.unbox_impl((IntSize) obj));
                state.setValue(height);
                return unit;
            }
            case 7: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                Rect rect = LayoutCoordinatesKt.boundsInRoot(layoutCoordinates);
                state.setValue(rect);
                return unit;
            }
            case 8: {
                int height = app.bridge.IntSize.getHeight_impl(app.bridge.IntSize.unbox_impl((IntSize) obj));
                state.setValue(height);
                return unit;
            }
            case 9: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                state.setValue(LayoutCoordinatesKt.boundsInRoot(layoutCoordinates));
                return unit;
            }
            case 10: {
                Rect rect = (Rect) obj;
                Intrinsics.checkNotNullParameter(rect, "it");
                state.setValue(rect);
                return unit;
            }
            case 11: {
                Offset offset = (Offset) obj;
                // The offset value is ignored; the state only records that the event happened, as
                // in the default branch.
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 12: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                // input longer than 500 characters is ignored
                if (value.length() <= 500) {
                    state.setValue(value);
                }
                return unit;
            }
            case 13: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // This branch reads target rather than writing it, expects it to hold a LoadState,
                // and maps that state to the content description for accessibility services.
                LoadState loadState = (LoadState) state.getValue();
                String description;
                switch (loadState) {
                    case READY:
                        description = "播放";
                        break;
                    case FAILED:
                        description = "音频加载失败，点击重试";
                        break;
                    case LOADING:
                        description = "音频加载中";
                        break;
                    default:
                        // Reached only by a LoadState constant without a mapping here; a null
                        // state fails earlier, when the switch dereferences it.
                        throw new NoWhenBranchMatchedException();
                }
                SemanticsPropertiesKt.setContentDescription(receiver, description);
                return unit;
            }
            case 14: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                // Clears the flag first and then passes the message on; kinds 15 and 18 behave the
                // same way.
                state.setValue(Boolean.FALSE);
                com.blankj.utilcode.util.o000OOo_2.OooO0OO(message);
                return unit;
            }
            case 15: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                state.setValue(Boolean.FALSE);
                com.blankj.utilcode.util.o000OOo_2.OooO0OO(message);
                return unit;
            }
            case 16: {
                SyncSnapshotSummaryDto dto = (SyncSnapshotSummaryDto) obj;
                Intrinsics.checkNotNullParameter(dto, "it");
                state.setValue(dto);
                return unit;
            }
            case 17:
                if ((Boolean) obj) {
                    // Counts true events: a state of 3 becomes 4, while false leaves it unchanged;
                    // the state must already hold a Number.
                    state.setValue(((Number) state.getValue()).intValue() + 1);
                }
                return unit;
            case 18: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                state.setValue(Boolean.FALSE);
                com.blankj.utilcode.util.o000OOo_2.OooO0OO(message);
                return unit;
            }
            // Any kind not listed, including negatives, lands here: the offset is ignored and the
            // state is set true.
            default: {
                Offset offset = (Offset) obj;
                state.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
