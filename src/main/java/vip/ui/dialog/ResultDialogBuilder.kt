package vip.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity

/**
 * Offer dialog of the VIP template page: PayDialogSetup fills the fields from the first vip_type 1
 * goods and the template (image, theme colour), and VipTemplateActivity shows it on back press.
 */
class ResultDialogBuilder(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    @JvmField var content: Any? = null
    @JvmField var price: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var themeColor: String? = null
    @JvmField var payType: String? = null
    @JvmField var goods: GoodsEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(context).apply { adjustViewBounds = true }
        if (!imageUrl.isNullOrBlank()) Glide.with(context).load(imageUrl).into(image)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(image)
            addView(TextView(context).apply { text = "¥$price"; textSize = 20f })
        })
        setCanceledOnTouchOutside(true)
    }
}
