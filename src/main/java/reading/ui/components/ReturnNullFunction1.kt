package reading.ui.components

// Single-argument function that ignores its input and always yields null.
internal object ReturnNullFunction1 : Function1<Any?, Any?> {
    /**
     * The object holds no state, so one instance serves every caller.
     */
    override fun invoke(p: Any?): Any? {
        return null
    }
}
