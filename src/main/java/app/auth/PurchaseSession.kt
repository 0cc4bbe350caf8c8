package app.auth

/**
 * One VIP purchase attempt (LoginSession.purchaseSession): whether it is running and how it ended,
 * the order and pay data it got, and the user's VIP state from before it started. Nothing here
 * grants VIP; the VIP state is only ever what the server returns.
 */
class PurchaseSession {
    @JvmField var isActive = false
    @JvmField var isFailed = false
    @JvmField var isCancelled = false
    @JvmField var isPaid = false
    @JvmField var isOrderCreated = false
    @JvmField var payInfo: Any? = null
    @JvmField var orderNo: String? = null
    @JvmField var oldVipType = 0
    @JvmField var oldVipStatus = 0
    @JvmField var oldVipDays = 0
    @JvmField var oldExpireDate: String? = null
}
