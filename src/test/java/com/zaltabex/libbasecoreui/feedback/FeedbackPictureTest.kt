/*
 * Each test builds ThreeFeedbackActivity through Robolectric.buildActivity(...).setup() and drives
 * it through its binding and views. It then checks the result either on the feedback requests
 * recorded by the shared backend from BackendStandIn.startShared() or on the form's text colours.
 * The two sending tests sign in different accounts and match requests by their own message text,
 * so feedback left on the shared backend by other tests does not count. The second test clears
 * key_feedback_stamp both before and after, so the form's send limit neither blocks it nor carries
 * over.
 */
package com.zaltabex.libbasecoreui.feedback

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import app.ads2.CustomDataStore
import app.reading.support.StandInUser
import backend.BackendStandIn
import com.dorvero.ph.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A picture chosen for a feedback form is uploaded to the object storage before the feedback that names its URL; a
 * feedback stopped for its empty text is sent once the text is written; a form opened for a question type shows that
 * type selected.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackPictureTest {
    /**
     * A getter, so each use reads StandInUser.app as it is at that moment rather than when the
     * class was built.
     */
    private val app get() = StandInUser.app

    @Test
    fun chosenPictureIsUploadedAndItsUrlSentWithTheFeedback() {
        StandInUser.signIn("13900000701")
        val server = BackendStandIn.startShared()
        val picture = File(app.cacheDir, "shot.png")
        // A 40×30 blue ARGB_8888 bitmap compressed to PNG at quality 100 gives a real file whose
        // bytes are the expected upload.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val form = Robolectric.buildActivity(ThreeFeedbackActivity::class.java, Intent(app, ThreeFeedbackActivity::class.java)).setup().get()
        // The path goes straight into picPaths, so no picker is needed; the test relies on commit
        // uploading what this list holds.
        form.picPaths.add(picture.path)
        (form.binding.etMsg as EditText).setText("希望生词本可以按字母排序")
        form.findViewById<android.view.View>(R.id.tv_commit)!!.performClick()
        // Re-evaluated on each call: every recorded feedback request is mapped to its content map,
        // and only those carrying this test's message are kept.
        val sent = { server.feedback().map { it["content"] as Map<*, *> }.filter { it["feedback_msg"] == "希望生词本可以按字母排序" } }
        StandInUser.await(15000) { sent().isNotEmpty() }

        // single() also fails if the same feedback was sent more than once.
        val content = sent().single()
        val url = (content["feedback_img"] as String).split(",").first() // the form joins the URLs, each followed by a comma
        // Fetches the URL the backend received, so the feedback only passes if the picture was
        // already stored there; body!! fails the test when the response has no body.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(picture.readBytes(), served)
    }

    @Test
    fun feedbackStoppedForEmptyContentIsSentOnceWritten() {
        StandInUser.signIn("13900000702")
        val server = BackendStandIn.startShared()
        CustomDataStore.kv.removeValueForKey("key_feedback_stamp") // the form allows one feedback each two hours
        try {
            val form = Robolectric.buildActivity(ThreeFeedbackActivity::class.java, Intent(app, ThreeFeedbackActivity::class.java)).setup().get()
            val commit = form.findViewById<android.view.View>(R.id.tv_commit)!!
            commit.performClick()
            val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
            // The first click, with the message still empty, must end at this toast rather than a
            // request.
            StandInUser.await(8000, toast) { toast() == "请先填写反馈内容~" }
            (form.binding.etMsg as EditText).setText("希望释义可以显示音标")
            commit.performClick()
            StandInUser.await(15000, toast) { server.feedback().any { (it["content"] as Map<*, *>)["feedback_msg"] == "希望释义可以显示音标" } }
        } finally {
            // Cleared again because the successful send above may have stored a stamp that would
            // hold back another test's feedback.
            CustomDataStore.kv.removeValueForKey("key_feedback_stamp")
        }
    }

    @Test
    fun formOpenedForATypeShowsThatTypeSelected() {
        val opened = Intent(app, ThreeFeedbackActivity::class.java).putExtra("key_feedback_type", 2)
        val form = Robolectric.buildActivity(ThreeFeedbackActivity::class.java, opened).setup().get()
        assertEquals(2, form.feedbackType)
        // Type 2 is shown on tvPhotos: it takes feedback_qs_sel while tvMsg keeps feedback_qs_nor.
        assertEquals(app.getColor(R.color.feedback_qs_sel), form.binding.tvPhotos.currentTextColor)
        assertEquals(app.getColor(R.color.feedback_qs_nor), form.binding.tvMsg.currentTextColor)
    }
}
