package swipe

/** Direction a card of a swiped card stack was thrown in. */
enum class Alignment2 { Left, Right, Up, Down }
