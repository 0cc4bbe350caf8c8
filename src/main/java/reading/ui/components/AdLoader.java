/*
 * Builds a table from LoadState ordinal to case number, READY 1, FAILED 2, LOADING 3; each entry
 * is guarded, so a constant missing at run time leaves its slot at 0.
 */
package reading.ui.components;

// LoadState 的 switch 映射表
public abstract class AdLoader {
   public static final int[] $SwitchMap$reading$ui$components$LoadState;

   static {
      int[] map = new int[LoadState.values().length];
      try {
         map[LoadState.READY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[LoadState.FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[LoadState.LOADING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$reading$ui$components$LoadState = map;
   }
}
