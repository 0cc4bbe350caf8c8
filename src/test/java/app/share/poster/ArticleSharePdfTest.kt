/*
 * Fetches art-001 through ReadingRepository2 from the backend that setUp starts, and uses it
 * twice. The poster test builds ArticleShareActivity from that article, walks the Compose
 * semantics trees under the window to read its texts, then feeds a bitmap to PosterBitmapAction to
 * check saving to MediaStore and sharing through a chooser. The PDF test checks PdfExporter's file
 * name, renders the article, saves it to Downloads, and reads the written bytes back from an
 * output stream registered with the shadow content resolver.
 */
package app.share.poster

import android.app.Application
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.preview2.ReadingLocalStore
import app.reading.article.PdfExporter
import app.reading.model.ArticleDetailUiModel
import app.reading.sync.ReadingRepository2
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.share.ArticleShareActivity
import com.zaltabex.module_reading.ui.share.ArticleSharePosterParcelable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import shadow.ShadowPdfDocument

/** Sharing an article of the backend stand-in: the poster screen (render, save, system share) and the PDF export. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticleSharePdfTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        BackendStandIn.startShared()
    }

    /**
     * fetchArticle gives a Result; getOrThrow makes a failed fetch fail the test right away.
     */
    private fun article(): ArticleDetailUiModel =
        runBlocking { ReadingRepository2.getInstance(app).fetchArticle("art-001", 1).getOrThrow() }

    /**
     * Collects semantics nodes from every Compose root in the view tree: a RootForTest adds its
     * unmerged tree depth first, and a ViewGroup is searched through all its children, everything
     * going into one shared list.
     */
    private fun nodes(root: View, out: MutableList<SemanticsNode> = ArrayList()): List<SemanticsNode> {
        if (root is RootForTest) {
            fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) nodes(root.getChildAt(i), out)
        return out
    }

    /**
     * Joins all Text values of a node into one string, so each node gives one entry in the list of
     * texts.
     */
    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }

    /**
     * Idles the main looper 40 times with 50 ms pauses, about two seconds, rather than waiting for
     * a condition.
     */
    private fun settle() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    @Test
    fun posterShowsTheArticleAndIsSavedAndShared() {
        val a = article()
        // The first sentence's English text and a share URL built from the article id go into the
        // poster with the article's own fields.
        val poster = ArticleSharePosterParcelable(a.id, a.titleEn, a.titleZh, a.primaryCategory, a.level, a.coverUrl,
            a.sentences.let { (it[0] as app.reading.model.ArticleSentenceUiModel).textEn }, "", "https://share.example/articles/" + a.id)
        val intent = Intent(app, ArticleShareActivity::class.java).putExtra("extra_share_poster", poster)
        val activity = Robolectric.buildActivity(ArticleShareActivity::class.java, intent).setup().get()
        settle()
        val root = activity.window.decorView
        val texts = nodes(root).map(::text)
        assertTrue(texts.contains("The Quiet Garden"))
        assertTrue(texts.contains("健康与生活 · A2"))

        // The buttons capture the poster's graphics layer (a RenderNode, which Robolectric's software
        // canvas can't draw) and hand the bitmap to these actions; they get a drawn bitmap here.
        val bitmap = android.graphics.Bitmap.createBitmap(200, 300, android.graphics.Bitmap.Config.ARGB_8888)
        // Index 0 saves to the album: exactly one MediaStore insert is expected, with a display
        // name ending in .PNG.
        PosterBitmapAction(null, activity, 0).invoke(bitmap)
        val album = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertTrue(album.toString(), album.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".PNG"))

        PosterBitmapAction(null, activity, 1).invoke(bitmap)
        var shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        while (shared.action == Intent.ACTION_CHOOSER) shared = shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", shared.type)
    }

    /**
     * The export: the article rendered into A4-sized PDF pages (PdfDocument's native side is the stand-in
     * shadow.ShadowPdfDocument), saved to Downloads under a clean file name, visible once written.
     */
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun exportedPdfIsRenderedAndSavedToDownloadsUnderACleanName() {
        // Slash, colon and question mark each become an underscore while the space is kept, and a
        // further underscore follows before the rest of the name and .pdf.
        val name = PdfExporter.buildFileName("What/Is: Sleep?")
        assertTrue(name, name.startsWith("What_Is_ Sleep__") && name.endsWith(".pdf"))
        val resolver = shadowOf(app.contentResolver)
        val file = java.io.ByteArrayOutputStream()
        // The next insert's id is pinned, so the saved file's URI is known in advance and writes
        // to it land in file.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(android.net.Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), file)
        val bytes = PdfExporter.renderPdf(article(), ReadingSettings(null, null, 0, 0, 0, 0x3FFFFF), null)
        val saved = PdfExporter.saveToDownloads(app, name, bytes)
        // ISO-8859-1 maps each byte to one char, so the PDF's binary streams survive the string
        // and convert back unchanged below.
        val pdf = file.toString(Charsets.ISO_8859_1)
        assertTrue(pdf.take(20), pdf.startsWith("%PDF"))
        // 1240 by 1754 is the page size in the MediaBox, used again below as the pixel size of the
        // page image.
        assertTrue(pdf.take(300), pdf.contains("/MediaBox [0 0 1240 1754]"))
        // The first page's picture holds the drawing (title and text), not only the white page.
        val image = pdf.substringAfter("/Subtype /Image").substringAfter("stream\n").toByteArray(Charsets.ISO_8859_1)
        // The image stream is zlib-compressed RGB, three bytes per pixel; reading one page's worth
        // and finding a byte other than 0xFF shows more than white was drawn.
        val rgb = java.util.zip.InflaterInputStream(image.inputStream()).readNBytes(1240 * 1754 * 3)
        assertTrue(rgb.any { it != (-1).toByte() })
        val insert = resolver.insertStatements.last().contentValues
        assertEquals("application/pdf", insert.getAsString(MediaStore.Downloads.MIME_TYPE))
        assertTrue(insert.getAsString(MediaStore.Downloads.RELATIVE_PATH).startsWith("Download/"))
        // The last update must set IS_PENDING back to 0.
        assertEquals(0, resolver.updateStatements.last().contentValues.getAsInteger(MediaStore.Downloads.IS_PENDING))
        assertTrue(saved.path.endsWith(name))
    }
}
