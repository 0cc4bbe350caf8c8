/*
 * Supplies initial values chosen by an integer case. These are the entry counts of LibraryCategory
 * and ReviewTab, fresh Compose mutable states holding null, false, zero or a loading text, Unit,
 * Int.MAX_VALUE, or objects read from AdShowHelper and ObjectRegistry.
 */
package app.reading.ui

import androidx.compose.runtime.mutableStateOf
import com.sy.module_ad_switch_manager.AdShowHelper
import app.common.ObjectRegistry
import app.reading.model.LibraryCategory
import app.reading.model.ReviewTab

/** Shared initial-value lambda; [caseIndex] selects the value that is returned. */
class InitialValueSupplier(private val caseIndex: Int) : Function0<Any?> {

    /**
     * Each invoke call builds a new mutableStateOf for the state cases, so every call yields a
     * separate state object. Any index outside 0..27, including negatives, returns
     * ObjectRegistry.fallback.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> LibraryCategory.entries.size
        1 -> Unit
        2 -> mutableStateOf<LibraryCategory?>(null)
        3 -> mutableStateOf(null)
        4 -> mutableStateOf(false)
        5 -> Unit
        6 -> mutableStateOf(false)
        7 -> mutableStateOf("正在读取…")
        8 -> mutableStateOf(0)
        9 -> mutableStateOf(false)
        10 -> mutableStateOf(0)
        11 -> mutableStateOf(false)
        12 -> mutableStateOf(false)
        13 -> mutableStateOf(false)
        14 -> mutableStateOf(false)
        15 -> mutableStateOf<ReviewTab?>(null)
        16 -> mutableStateOf(false)
        17 -> ReviewTab.entries.size
        18 -> mutableStateOf(false)
        19, 20, 21 -> Unit
        22 -> Int.MAX_VALUE
        23 -> AdShowHelper.modelTypeName
        24 -> ObjectRegistry.primary
        25 -> ObjectRegistry.secondary
        26 -> ObjectRegistry.tertiary
        27 -> ObjectRegistry.quaternary
        else -> ObjectRegistry.fallback
    }

}
