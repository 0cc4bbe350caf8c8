package app.reading.selection

/** One option of a selection menu; WorkObserverAction hands [value] to onSelect when it is chosen. */
class SelectionItem(val value: Any?)
