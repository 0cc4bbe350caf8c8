/*
 * One Function3 whose type field picks among three unrelated behaviors. It binds a name and
 * description pair into a list row, returns a constant carousel factor, or computes a per-item
 * carousel offset. Callers construct it with the type they need and pass it wherever a
 * three-argument function is expected.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.Offset;
import androidx.compose.ui.geometry.OffsetKt;

import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemUserinfoBinding;

import kotlin.jvm.functions.Function3;

import compose.carousel.CarouselConfig;

import kotlin.Pair;

import compose.state.ComposeSlot;

import kotlin.Unit;

public final class PersonalInfoAdapterLambda implements Function3 {

    public final int type;

    public PersonalInfoAdapterLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0 binds a list item, 1 gives a constant factor, otherwise a diagonal offset per item
        switch (type) {
            case 0: {
                ModulePermissionItemUserinfoBinding binding = (ModulePermissionItemUserinfoBinding) obj;
                Pair item = (Pair) obj2;
                Intrinsics.checkNotNullParameter(binding, "holder");
                Intrinsics.checkNotNullParameter(item, "data");
                // The pair's first element is the name and its second the description; both must
                // be CharSequences, or the casts throw.
                binding.tvName.setText((CharSequence) item.first);
                binding.tvDescribe.setText((CharSequence) item.second);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeSlot state = (ComposeSlot) obj2;
                CarouselConfig props = (CarouselConfig) obj3;
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(props, "props");
                return 1.0F;
            }
            default: {
                // obj is unboxed here, so a null index throws a NullPointerException.
                int index = (Integer) obj;
                ComposeSlot state = (ComposeSlot) obj2;
                CarouselConfig props = (CarouselConfig) obj3;
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(props, "props");
                // distance counts back from the last item, shifted by the current index: with
                // itemCount 5, current index 1 and index 2, distance is 5 - 1 - (2 - 1) = 3.
                float distance = state.itemCount - 1 - (index - state.currentIndex.getIntValue());
                float offset = props.offsetPerItem * distance;
                // The offset moves right and up by equal amounts: with offsetPerItem 10, that item
                // gets Offset(30, -30).
                return Offset.box_impl(OffsetKt.Offset(offset, -offset));
            }
        }
    }
}
