/*
 * Opens the privacy web page for a tapped agreement type, working as a plain function value
 * wherever an (AgreementType) -> Unit callback is expected.
 */
package vip.ui

import app.config.AgreementType
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.module_user.vip.VipTemplateActivity

class PrivacyLinkAdapter(
    private val owner: BaseVipActivity,
    private val variant: Int,
) : (AgreementType) -> Unit {
    override fun invoke(type: AgreementType) {
        // Variant 0 targets the base activity, every other variant the template activity
        when (variant) {
            0 -> PrivacyWebActivity.start(owner, type)
            // For any non-zero variant, owner must really be a VipTemplateActivity; otherwise the
            // cast throws ClassCastException when the link is tapped.
            1 -> PrivacyWebActivity.start(owner as VipTemplateActivity, type)
            else -> PrivacyWebActivity.start(owner as VipTemplateActivity, type)
        }
    }
}
