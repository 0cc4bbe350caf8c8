package collection

/** The six cells of one row of the activity's raw item list, in column order. */
@Suppress("UNCHECKED_CAST")
fun Any?.toListItems(): List<Any?> = (this as CollectionInfo).toList() as List<Any?>
