/*
 * Wraps a list and a function as an index-taking function, so a caller can map a position in the
 * list to the function's result for that element.
 */
package app.reading.home

// Applies the function to the list element at the given index
class ItemAtIndexLambda(
    val id: Int,
    val list: List<Any?>,
    val function: (Any?) -> Any?) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Every branch, else included, calls function on list[index], so id never changes the
        // result; an index outside the list throws IndexOutOfBoundsException.
        return when (id) {
            0 -> function(list[index])
            1 -> function(list[index])
            2 -> function(list[index])
            3 -> function(list[index])
            4 -> function(list[index])
            5 -> function(list[index])
            6 -> function(list[index])
            7 -> function(list[index])
            else -> function(list[index])
        }
    }
}
