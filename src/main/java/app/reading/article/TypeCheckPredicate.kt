/*
 * Wraps a mode number as a nullable predicate: mode 1 tests for a LifecycleOwner, mode 2 for a
 * LayoutChangeCallback, and any other mode answers null. The companion holds one shared instance
 * for each mode from 0 to 8 as Java fields.
 */
package app.reading.article

import androidx.lifecycle.LifecycleOwner
import app.reading.compose.LayoutChangeCallback

class TypeCheckPredicate(val mode: Int) : (Any?) -> Boolean? {
    /**
     * Null means the mode has no check, which is kept apart from a failed check (false).
     */
    override fun invoke(value: Any?): Boolean? = when (mode) {
        1 -> value is LifecycleOwner
        2 -> value is LayoutChangeCallback
        else -> null
    }

    companion object {
        @JvmField
        val PREDICATE_0 = TypeCheckPredicate(0)
        @JvmField
        val PREDICATE_1 = TypeCheckPredicate(1)
        @JvmField
        val PREDICATE_2 = TypeCheckPredicate(2)
        @JvmField
        val PREDICATE_3 = TypeCheckPredicate(3)
        @JvmField
        val PREDICATE_4 = TypeCheckPredicate(4)
        @JvmField
        val PREDICATE_5 = TypeCheckPredicate(5)
        @JvmField
        val PREDICATE_6 = TypeCheckPredicate(6)
        @JvmField
        val PREDICATE_7 = TypeCheckPredicate(7)
        @JvmField
        val PREDICATE_8 = TypeCheckPredicate(8)
    }
}
