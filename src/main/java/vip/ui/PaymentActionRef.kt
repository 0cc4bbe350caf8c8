/*
 * Wraps a VipPayViewModel as a one-argument function that routes each call by callSite: sites 0
 * and 3, and any unlisted value, go to buyGoods, while sites 1, 2 and 4 go to setPayChannel.
 */
package vip.ui

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity

/**
 * Reference to [VipPayViewModel.setCurrentGood] or [VipPayViewModel.checkPayChannel],
 * depending on [callSite].
 */
class PaymentActionRef(
    private val receiver: VipPayViewModel,
    private val callSite: Int
) : (Any?) -> Unit {
    fun setCurrentGood2(entity: GoodsEntity) {
        receiver.buyGoods(entity)
    }

    fun checkPayChannel2(handler: String) {
        receiver.setPayChannel(handler)
    }

    /**
     * The argument is cast to GoodsEntity or String as the site requires, so a value of the other
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (callSite) {
            0, 3 -> setCurrentGood2(value as GoodsEntity)
            1, 2, 4 -> checkPayChannel2(value as String)
            else -> setCurrentGood2(value as GoodsEntity)
        }
    }
}
