/*
 * Draws an image from any model through one private composable, Cover, which every public entry
 * point calls with its own parameter names; a null modifier or scale falls back to Modifier and
 * ContentScale.Fit. Glide loads go into a CustomTarget whose bitmap is written to remembered
 * Compose state, so the bitmap's arrival recomposes the call. Each load belongs to a
 * DisposableEffect keyed on the model, and that effect clears the load when the model changes or
 * the call leaves the composition.
 */
package app.layout

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image as foundationImage
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image of a drawable/mipmap id or of a URL/path/Uri. Ids draw at once; anything else is loaded by
 * Glide into a bitmap, and until it arrives (or when it fails) an empty box keeps the place.
 */
object CoverImage {

    @Composable
    operator fun invoke(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier? = null,
        contentScale: ContentScale? = null,
        colorFilter: ColorFilter? = null,
    ) = Cover(model, contentDescription, modifier, contentScale, colorFilter)

    /**
     * The fourth parameter, despite its name, is the content scale and is passed on as such.
     */
    @JvmStatic
    @Composable
    fun show(
        uri: Any?,
        contentDesc: String? = null,
        modifier: Modifier? = null,
        networkPlaceholderOrError: ContentScale? = null,
        colorFilter: ColorFilter? = null,
    ) = Cover(uri, contentDesc, modifier, networkPlaceholderOrError, colorFilter)

    @JvmStatic
    @Composable
    fun Image(
        drawableResId: Any?,
        contentDescription: String? = null,
        modifier: Modifier? = null,
        contentScale: ContentScale? = null,
        colorFilter: ColorFilter? = null,
    ) = Cover(drawableResId, contentDescription, modifier, contentScale, colorFilter)

    @JvmStatic
    @Composable
    fun ResourceImage(
        model: Any?,
        contentDescription: String? = null,
        modifier: Modifier? = null,
        contentScale: ContentScale? = null,
        colorFilter: ColorFilter? = null,
    ) = Cover(model, contentDescription, modifier, contentScale, colorFilter)

    @JvmStatic
    @Composable
    fun displayImage(
        model: Any?,
        contentDescription: String? = null,
        modifier: Modifier? = null,
        contentScale: ContentScale? = null,
        colorFilter: ColorFilter? = null,
    ) = Cover(model, contentDescription, modifier, contentScale, colorFilter)

    @JvmStatic
    @Composable
    fun render(
        model: Any?,
        contentDescription: String? = null,
        modifier: Modifier? = null,
        contentScale: ContentScale? = null,
        colorFilter: ColorFilter? = null,
    ) = Cover(model, contentDescription, modifier, contentScale, colorFilter)

    @JvmStatic
    @Composable
    fun Draw(path: Any?, modifier: Modifier? = null) = Cover(path, null, modifier, null, null)

    @Composable
    private fun Cover(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, colorFilter: ColorFilter?) {
        val m = modifier ?: Modifier
        val scale = contentScale ?: ContentScale.Fit
        // Only a non-zero Int counts as a resource id; 0 falls through, is not loaded either, and
        // so draws the empty Box.
        if (model is Int && model != 0) {
            foundationImage(painterResource(model), contentDescription, m, contentScale = scale, colorFilter = colorFilter)
            return
        }
        // With the application context Glide ties the request to the application's lifecycle, not
        // to a screen's, so the clear in onDispose is what ends it.
        val context = LocalContext.current.applicationContext
        // Keyed on model: a new model starts again from null, so the previous model's bitmap is
        // not shown while the new one loads.
        var bitmap by remember(model) { mutableStateOf<ImageBitmap?>(null) }
        DisposableEffect(model) {
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmap = resource.asImageBitmap()
                }

                // Left empty: a cleared load keeps the bitmap already shown.
                override fun onLoadCleared(placeholder: Drawable?) {}
            }
            // Null skips the load, leaving bitmap null and the Box in place; a failed load also
            // never sets it.
            if (model != null && model != 0) Glide.with(context).asBitmap().load(model).into(target)
            onDispose { Glide.with(context).clear(target) }
        }
        // Read once into a local so the delegated state can be smart-cast to non-null.
        val loaded = bitmap
        if (loaded != null) {
            foundationImage(loaded, contentDescription, m, contentScale = scale, colorFilter = colorFilter)
        } else {
            Box(m)
        }
    }
}
