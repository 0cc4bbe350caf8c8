package reading.ui.components;

import com.bumptech.glide.OooO_2;

import o00oOoO0.oo00o_2;

public enum LoadState {
   LOADING,
   READY,
   FAILED;

   /**
    * Built once from values() and handed out by getEntries.
    */
   private static final oo00o_2 $ENTRIES = OooO_2.OooOo0O(values());

   public static oo00o_2 getEntries() {
      return $ENTRIES;
   }
}
