/*
 * A single-argument function with two behaviours, selected by the constructor used. The first sets
 * mode 0, wraps another function and applies it only to the keyword sidebar item whose hintIndex
 * matches the index. The second sets mode 1 and stores a received Offset into the holder's offset
 * map under the index.
 */
package app.reading.viewmodel;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import app.compose.slot.ComposeSlot;
import app.lazy.placement.PageOffsetHolder;
import app.reading.model.KeyWordSidebarItem;
import kotlin.Unit;

public final class IndexedTransform implements Function1 {
   public final int mode;
   public final int index;
   public final Object target;

   public IndexedTransform(int index, Function1 function) {
      this.mode = 0;
      this.index = index;
      this.target = function;
   }

   public IndexedTransform(PageOffsetHolder holder, int index) {
      this.mode = 1;
      this.target = holder;
      this.index = index;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0: {
            Function1 function = (Function1)this.target;
            KeyWordSidebarItem item = (KeyWordSidebarItem)value;
            // Only the item at the tracked index is transformed
            return item.hintIndex == this.index ? (KeyWordSidebarItem)function.invoke(item) : item;
         }
         default: {
            PageOffsetHolder holder = (PageOffsetHolder)this.target;
            Offset offset = (Offset)value;
            ComposeSlot slot = holder.state;
            long packed = app.bridge.Offset.unbox_impl(offset);
            Integer key = this.index;
            Offset boxed = app.bridge.Offset.box_impl(packed);
            // An existing entry under the same index is replaced by put.
            slot.offsets.put(key, boxed);
            return Unit.INSTANCE;
         }
      }
   }
}
