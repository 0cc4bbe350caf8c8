/*
 * A function object that ignores its argument; the four companion instances share one behaviour,
 * and the id passed to each is not stored.
 */
package app.reading.ui

// Stateless callback that always yields null.
internal class NullResultLambda(
    id: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null

    companion object {
        val NullResult0 = NullResultLambda(0)
        val NullResult1 = NullResultLambda(1)
        val NullResult2 = NullResultLambda(2)
        val NullResult3 = NullResultLambda(3)
    }
}
