package app.readinghistory.ui

import kotlin.jvm.internal.Lambda

// Single-argument function that ignores its input and always yields null.
class NullResultLambda(arity: Int) : Function1<Any?, Any?>, Lambda<Any?>(1) {
  /**
   * Shared instances let callers reuse one object instead of allocating a new one per use.
   */
  override fun invoke(value: Any?): Any? = null

  companion object {
    @JvmField
    val zeroArgInstance: NullResultLambda = NullResultLambda(0)

    @JvmField
    val oneArgInstance: NullResultLambda = NullResultLambda(1)
  }
}
