/*
 * Wraps a VipPayViewModel as a no-argument function whose every invocation calls refreshVipState
 * on it.
 */
package vip.ui

/** Reference to [VipPayViewModel.checkCurrentGoods]. */
class CheckGoodsActionRef(
    private val receiver: VipPayViewModel,
    private val callSite: Int
) : () -> Unit {
    fun checkCurrentGoods2() {
        receiver.refreshVipState()
    }

    override fun invoke() {
        checkCurrentGoods2()
    }
}
