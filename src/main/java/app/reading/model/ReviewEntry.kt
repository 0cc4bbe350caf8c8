package app.reading.model

/**
 * State of a list of review categories; DispatchLambda (kind 9) lays one item out per category,
 * keyed by its id.
 */
class ReviewEntry(val categories: List<ReviewCategory>)

/** One category of ReviewEntry; its id keys the lazy list item, so ids are unique in a list. */
class ReviewCategory(val id: String)
