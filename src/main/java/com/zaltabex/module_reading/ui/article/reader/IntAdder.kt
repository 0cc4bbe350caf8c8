package com.zaltabex.module_reading.ui.article.reader

import kotlin.jvm.internal.Ref

/** Adds an `Int` value into a [Ref.IntRef] accumulator. */
class IntAdder(private val target: Ref.IntRef, private val kind: Int) : (Any?) -> Unit {
    /**
     * Both branches add the same way; a non-Int argument throws ClassCastException.
     */
    override fun invoke(p1: Any?) = when (kind) {
        0 -> { target.element += p1 as Int }
        else -> { target.element += p1 as Int }
    }
}
