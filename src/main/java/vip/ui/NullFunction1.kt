package vip.ui

// The id is not used; every instance returns null.
class NullFunction1(id: Int) : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }

    /**
     * These instances are interchangeable because invoke ignores both id and argument.
     */
    companion object {
        @JvmField
        val FIRST = NullFunction1(0)

        @JvmField
        val SECOND_INSTANCE = NullFunction1(1)

        @JvmField
        val THIRD_INSTANCE = NullFunction1(2)
    }
}
