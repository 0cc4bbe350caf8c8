package app.reading.article

/**
 * The shared list that DefaultStateFactory cases 9 and 10 read without using the result. Nothing
 * in the tree fills it, so it holds no items.
 */
object DefaultLists {
    val items: List<Any?> = emptyList()
}
