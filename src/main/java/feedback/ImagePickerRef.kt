/*
 * Opens a photo picker for one of two feedback screens: mode 0 casts the caller to
 * ContentReportFragment, any other value to FeedbackFragment. It counts the images the screen's
 * view model already holds and starts a PictureHelper only when fewer than three exist, capped at
 * the remaining count. Results go to an ImagePickResult built with that fragment and code 14 or
 * 15.
 */
package feedback

import androidx.constraintlayout.core.state.OooO00o_2
import androidx.fragment.app.Fragment
import app.image.VocabRepository
import pictureselect.config.SelectMimeType
import worker.PictureHelper

/**
 * 两套反馈页面的 openImagePicker 引用：
 *
 * 按 mode 强转为对应的 Fragment，已选图片不足 3 张时，
 * 按剩余数量打开图片选择器，选择结果回调持有当前 Fragment。
 */
internal class ImagePickerRef(
    // 保存外层 Fragment 的引用，供 mode=0/1 分别做强转。
    private val caller: Fragment,
    private val mode: Int
) : Function0<Unit> {
    // 打开图片选择器，最多还能选 3 - 已选数量 张。
    override fun invoke() {
        when (mode) {
            0 -> {
                val feedbackFragment = this.caller as ContentReportFragment
                // Example: two chosen images give 3 - 2 = 1 more; three give 0, so the picker does
                // not open.
                val remainingSpace = 3 - (feedbackFragment.viewModel.uiState.value as ContentReportUiState).imagePaths.size
                if (remainingSpace > 0) {
                    val helper = PictureHelper(
                        SelectMimeType.PHOTO,
                        VocabRepository(feedbackFragment.requireActivity())
                    )
                    helper.setDebugMode(true)
                    helper.setMaxSelect(remainingSpace)
                    helper.enableSingle()
                    helper.startSelect(ImagePickResult(feedbackFragment, 14))
                }
            }
            else -> {
                val feedbackFragment = this.caller as FeedbackFragment
                val remainingSpace = 3 - feedbackFragment.viewModel.uiStateFlow.value.imagePaths.size
                if (remainingSpace > 0) {
                    val helper = PictureHelper(
                        SelectMimeType.PHOTO,
                        VocabRepository(feedbackFragment.requireActivity())
                    )
                    helper.setDebugMode(true)
                    helper.setMaxSelect(remainingSpace)
                    helper.enableSingle()
                    helper.startSelect(ImagePickResult(feedbackFragment, 15))
                }
            }
        }
    }
}
