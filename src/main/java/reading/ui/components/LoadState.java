/*
 * Three loading phases in declaration order; getEntries returns one list built once from values().
 */
package reading.ui.components;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoadState {
   LOADING,
   READY,
   FAILED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
