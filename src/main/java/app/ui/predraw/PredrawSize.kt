package app.ui.predraw

/** One side of a size measured before drawing: a fixed pixel count or unspecified. */
interface PredrawDimension

/** A side of [px] pixels. */
data class PredrawFixedDimension(val px: Int) : PredrawDimension

/** The shared unspecified side. */
object PredrawDimensions {
    val Unspecified: PredrawDimension = object : PredrawDimension {
        override fun toString() = "Unspecified"
    }
}

/** Width and height measured before drawing; [Unspecified] when the layout gave no size. */
data class PredrawSize(val width: PredrawDimension, val height: PredrawDimension) {
    companion object {
        val Unspecified = PredrawSize(PredrawDimensions.Unspecified, PredrawDimensions.Unspecified)
    }
}
