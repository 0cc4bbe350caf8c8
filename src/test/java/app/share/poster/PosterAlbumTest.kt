/*
 * Saves a red 200×300 bitmap through PosterBitmapAction with action index 0 from a bare
 * FragmentActivity, then checks the toast text, one image row in MediaStore with PNG type under
 * DCIM/ and the package name, and the stored file decoding red at its centre.
 * MediaStoreBinding.register runs first, before any save or query.
 */
package app.share.poster

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dorvero.ph.MediaStoreBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The share page's 保存图片: the captured poster goes into the phone's album as a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PosterAlbumTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun savedPosterIsAPngInTheAlbum() {
        MediaStoreBinding.register()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val poster = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        PosterBitmapAction(null, activity, 0).invoke(poster)
        // Idling once lets main-thread work posted by the save run before the toast is read.
        ShadowLooper.idleMainLooper()
        assertEquals("已保存到相册", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_data", "mime_type", "relative_path"), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("image/png", it.getString(1))
            assertEquals("DCIM/" + app.packageName + "/", it.getString(2))
            // (100, 150) is the centre of the 200×300 poster, checked in the file decoded from
            // disk rather than in the bitmap held in memory.
            assertEquals(Color.RED, BitmapFactory.decodeFile(it.getString(0)).getPixel(100, 150))
        }
    }
}
