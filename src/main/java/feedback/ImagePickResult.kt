package feedback

import androidx.fragment.app.Fragment
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import listener.CollectionUtils

/**
 * Picker result of the two feedback pages ([ImagePickerRef]): the chosen files' target paths go to
 * the page's view model as an images-added event. Kind 14 is ContentReportFragment, any other
 * kind FeedbackFragment.
 */
internal class ImagePickResult(
    private val caller: Fragment,
    private val kind: Int
) : CollectionUtils {
    override fun onSelectResult(list: List<*>?) {
        val paths = ArrayList(list.orEmpty().map { (it as SelectMediaEntity).targetPath })
        when (kind) {
            14 -> (caller as ContentReportFragment).viewModel.onEvent(ImagesAddedEvent(paths))
            else -> (caller as FeedbackFragment).viewModel.onEvent(ImagesAddedEvent2(paths))
        }
    }
}
