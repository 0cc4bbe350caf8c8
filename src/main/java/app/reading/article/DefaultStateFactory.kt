/*
 * Produces the initial value for one numbered slot. Depending on the index, that value is a float,
 * boolean, string or nullable state holder, a plain float, or a serializer. Indices in the listed
 * ranges get Unit.
 */
package app.reading.article

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode

class DefaultStateFactory(private val caseIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Any index not matched, including negatives and values above 28, falls to the else branch
        // and gets a fresh false state.
        return when (caseIndex) {
            0 -> mutableFloatStateOf(177.5f)
            1 -> mutableFloatStateOf(0.8f)
            2 -> mutableFloatStateOf(0.71f)
            3 -> mutableStateOf(false)
            8 -> 0.0f
            9, 10 -> {
                // Reads the shared list; the result is not used
                DefaultLists.items
                Unit
            }
            23 -> ReadingAudioPlaybackMode.createSerializer()
            24 -> mutableStateOf("")
            25 -> mutableStateOf(null)
            in 4..7, in 11..22, in 26..28 -> Unit
            else -> mutableStateOf(false)
        }
    }
}
