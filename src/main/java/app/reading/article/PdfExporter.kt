/*
 * Exports an article to a PDF in three steps that export runs in order: load the cover bitmap,
 * draw the cover, tags, titles, counts and sentences, then write the bytes into a downloads
 * subfolder. Any exception thrown during these steps becomes a failure result instead of
 * propagating. A cover that is missing or fails to load only leaves the image out. The drawing
 * steps share PdfPageWriter's cursorY as the vertical position, and each step moves it down.
 */
package app.reading.article

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap

import app.reading.model.ArticleDetailUiModel
import app.reading.model.ContentDisplayMode

import com.zaltabex.module_reading.model.ReadingSettings

import com.bumptech.glide.Glide
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PdfExporter {
    suspend fun export(context: Context, article: ArticleDetailUiModel, settings: ReadingSettings): ExportResult {
        return try {
            val bitmap = loadBitmap(context, article.coverUrl)
            val bytes = renderPdf(article, settings, bitmap)
            val savedFile = saveToDownloads(context, buildFileName(article.titleEn), bytes)
            ExportSuccess(savedFile.path, savedFile.uri)
        } catch (exception: Exception) {
            ExportFailure(exception.message ?: "导出失败，请稍后重试")
        }
    }

    fun buildFileName(title: String): String {
        // Characters not allowed in file names on common file systems become underscores. A blank
        // title falls back to "article", and the title is cut to 60 characters and trimmed again
        // because the cut can end on a space. For example, "  A/B?  " becomes "A_B_".
        val safeTitle = title
            .replace(Regex("""[\\/:*?"<>|]"""), "_")
            .trim()
            .ifBlank { "article" }
            .take(60)
            .trim()
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return "${safeTitle}_$timestamp.pdf"
    }

    suspend fun loadBitmap(context: Context, url: String): Bitmap? {
        if (url.isBlank()) return null
        return try {
            val builder = Glide.with(context).asBitmap().load(url)
            // Hardware bitmaps cannot be drawn onto a software canvas such as a PDF page's, so
            // this request asks for an ordinary bitmap.
            val request = builder.disallowHardwareConfig().submit()
            // get() blocks until Glide finishes, so it runs on the IO dispatcher.
            withContext(Dispatchers.IO) { request.get() }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops; any other load failure
            // gives null.
            throw exception
        } catch (exception: Exception) {
            null
        }
    }

    fun renderPdf(article: ArticleDetailUiModel, settings: ReadingSettings, cover: Bitmap?): ByteArray {
        val document = PdfDocument()
        val writer = PdfPageWriter(document)
        try {
            writer.startNewPage()
            writer.drawImage(cover)
            writer.ensureSpace(60f)
            val canvas = writer.requireCanvas()
            // The inner call draws the category tag at x = 64. Its return value plus 16 becomes
            // the x of the level tag, which places the two tags side by side.
            writer.drawTag(canvas, writer.drawTag(canvas, 64f, article.primaryCategory, 0xFFE8F0FF.toInt(), writer.linkPaint) + 16f, article.level, 0xFFF2F2F2.toInt(), writer.captionPaint)
            writer.cursorY += 60f
            writer.drawWrappedText(article.titleEn, writer.titlePaint)
            writer.cursorY += 12f
            if (settings.contentDisplayMode != ContentDisplayMode.ENGLISH_ONLY && !article.titleZh.isBlank()) {
                writer.drawWrappedText(article.titleZh, writer.headingPaint)
                writer.cursorY += 12f
            }
            writer.drawWrappedText("${article.sentenceCount} 句 · ${article.wordCount} 词 · ${article.keyWordCount} 个重点词", writer.subheadingPaint)
            writer.cursorY += 16f
            writer.ensureSpace(20f)
            writer.requireCanvas().drawLine(64f, writer.cursorY, (1240 - 64).toFloat(), writer.cursorY, writer.strokePaint)
            writer.cursorY += 28f
            (article.sentences as List<app.reading.model.ArticleSentenceUiModel>).forEach { s ->
                if (settings.contentDisplayMode != ContentDisplayMode.CHINESE_ONLY && s.textEn.isNotBlank()) {
                    writer.drawWrappedText(s.textEn, writer.serifTitlePaint, 6f)
                    writer.cursorY += 10f
                }
                if (settings.contentDisplayMode != ContentDisplayMode.ENGLISH_ONLY && s.textZh.isNotBlank()) {
                    writer.drawWrappedText(s.textZh, writer.bodyPaint, 4f)
                    writer.cursorY += 8f
                }
                // A sentence that ends a paragraph gets 28 units of space after it and any other
                // sentence gets 12, which keeps paragraphs visibly apart.
                writer.cursorY += if (s.isLastInParagraph) 28f else 12f
            }
            // Close the page that is still open, if any
            writer.page?.let { page ->
                document.finishPage(page)
                // Setting page to null here keeps the finally block from finishing the same page a
                // second time.
                writer.page = null
                writer.canvas = null
            }
            // The whole PDF is held in memory as a byte array until it is saved.
            return ByteArrayOutputStream().also(document::writeTo).toByteArray()
        } finally {
            // If drawing throws, the open page is finished here before the document is closed, and
            // close runs on both the success and the failure path.
            writer.page?.let { page ->
                document.finishPage(page)
                writer.page = null
                writer.canvas = null
            }
            document.close()
        }
    }

    fun saveToDownloads(context: Context, fileName: String, bytes: ByteArray): SavedPdf {
        val directory = "晨光阅读"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                put(MediaStore.Downloads.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/$directory")
                // With IS_PENDING set to 1, the entry stays hidden from other apps while it is
                // written; the update below clears it to publish the file.
                put(MediaStore.Downloads.IS_PENDING, 1)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: throw IOException("无法创建下载目录文件")
            resolver.openOutputStream(uri)?.use { it.write(bytes) } ?: throw IOException("无法写入PDF文件")
            values.clear()
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            // The returned path is built from the downloads folder, the subfolder and the
            // requested name rather than read back from the resolver.
            SavedPdf(File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), directory), fileName).absolutePath, uri)
        } else {
            // If the public downloads folder is unavailable or the subfolder cannot be created,
            // the app's external documents folder is used, then its internal files folder.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                ?.let { File(it, directory).takeIf { d -> d.exists() || d.mkdirs() } }
                ?: context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
            val base = fileName.removeSuffix(".pdf")
            // Appends _1, _2, ... to the name until a file name is free
            generateSequence(0) { it + 1 }.firstNotNullOf { i ->
                val f = if (i == 0) File(dir, fileName) else File(dir, "${base}_$i.pdf")
                if (!f.exists()) {
                    FileOutputStream(f).use { it.write(bytes) }
                    MediaScannerConnection.scanFile(context, arrayOf(f.absolutePath), arrayOf("application/pdf"), null)
                    // FileProvider needs a provider declared with this authority, which is the
                    // package name plus a fixed suffix.
                    SavedPdf(f.absolutePath, FileProvider.getUriForFile(context, "${context.packageName}.reading.fileprovider", f))
                } else null
            }
        }
    }
}
