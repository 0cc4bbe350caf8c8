package app.reading.article

class IndexedItemLambda(
    val kind: Int,
    val list: List<*>,
    val function: (Any?) -> Any?,
) : IndexedValueFunction {
    // Every kind maps a list index to what the wrapped function returns for that item
    override fun invoke(p1: Int): Any? {
        // p1 must be in 0 until list.size. kind does not change the result.
        return function(list[p1])
    }
}
