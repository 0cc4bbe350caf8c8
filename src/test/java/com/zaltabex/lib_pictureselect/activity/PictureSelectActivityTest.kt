package com.zaltabex.lib_pictureselect.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import app.ad.callback.MediaSelectState
import app.reading.support.StandInUser
import com.blankj.utilcode.util.Utils
import com.dorvero.ph.MediaStoreBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pictureselect.config.SelectMimeType
import worker.PictureHelper

/** The forms' photo picker lists the pictures of the phone's album in its photo grid, and its albums once each when opened again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureSelectActivityTest {
    @Test
    fun photoGridListsTheAlbum() {
        MediaStoreBinding.register()
        Utils.getApp() // blankj's helpers bound on the main thread, as the app's start does
        val album = StandInUser.app.contentResolver
        val uri = album.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_1.png")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        })!!
        album.openOutputStream(uri)!!.use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureHelper(SelectMimeType.PHOTO, null) // the forms' picker settings: photos only
        StandInUser.showing(Robolectric.buildActivity(PictureSelectActivity::class.java)) { picker ->
            StandInUser.await(what = { "the photo grid stayed empty" }) { (picker.photoFragment?.recyclerView?.childCount ?: 0) > 0 }
            assertEquals(1, picker.photoFragment!!.recyclerView.childCount)
        }
        StandInUser.showing(Robolectric.buildActivity(PictureSelectActivity::class.java)) { picker ->
            StandInUser.await(what = { "the photo grid stayed empty" }) { (picker.photoFragment?.recyclerView?.childCount ?: 0) > 0 }
            assertEquals(2, MediaSelectState.albumList.size) // all pictures, and the camera's album
        }
    }
}
