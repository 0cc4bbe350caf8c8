package shadow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the phone's native side of {@code android.graphics.pdf.PdfDocument} (part of the phone's renderer,
 * which Robolectric lacks: its document handle is 0 there, so every page start fails). A Robolectric shadow, set up
 * by the start runner and the tests with {@code @Config(shadows = ShadowPdfDocument.class)}: a page of the asked
 * size whose canvas draws into a bitmap; a finished page is kept; writeTo writes a PDF with one page per finished
 * page, of its size, carrying that page's drawing as an image (Flate-compressed RGB); close frees the pages.
 * Only the members PdfExporter and PdfPageWriter call.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
  private final List<Bitmap> pages = new ArrayList<>();
  private Bitmap current;

  @Implementation
  protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
    current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
    return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
        ClassParameter.from(Canvas.class, new Canvas(current)), ClassParameter.from(PdfDocument.PageInfo.class, info));
  }

  @Implementation
  protected void finishPage(PdfDocument.Page page) {
    pages.add(current);
    current = null;
  }

  /** Objects: 1 catalog, 2 page tree, then for page i: 3+3i the page, 4+3i its content, 5+3i its image. */
  @Implementation
  protected void writeTo(OutputStream out) throws IOException {
    ByteArrayOutputStream pdf = new ByteArrayOutputStream();
    List<Integer> offsets = new ArrayList<>();
    write(pdf, "%PDF-1.4\n");
    StringBuilder kids = new StringBuilder();
    for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
    offsets.add(pdf.size());
    write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
    offsets.add(pdf.size());
    write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>\nendobj\n");
    for (int i = 0; i < pages.size(); i++) {
      Bitmap b = pages.get(i);
      int w = b.getWidth(), h = b.getHeight(), n = 3 + 3 * i;
      offsets.add(pdf.size());
      write(pdf, n + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
          + (n + 2) + " 0 R >> >> /Contents " + (n + 1) + " 0 R >>\nendobj\n");
      byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.US_ASCII);
      offsets.add(pdf.size());
      stream(pdf, n + 1, "", draw);
      offsets.add(pdf.size());
      stream(pdf, n + 2, "/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
          + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb(b));
    }
    int xref = pdf.size();
    StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
    for (int o : offsets) table.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", o));
    write(pdf, table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
    pdf.writeTo(out);
  }

  @Implementation
  protected void close() {
    for (Bitmap b : pages) b.recycle();
    pages.clear();
  }

  /** The page's pixels, row by row from the top, three bytes each, deflated. */
  private static byte[] rgb(Bitmap b) {
    int w = b.getWidth(), h = b.getHeight();
    int[] row = new int[w];
    byte[] raw = new byte[w * h * 3];
    for (int y = 0, k = 0; y < h; y++) {
      b.getPixels(row, 0, w, 0, y, w, 1);
      for (int c : row) { raw[k++] = (byte) (c >> 16); raw[k++] = (byte) (c >> 8); raw[k++] = (byte) c; }
    }
    Deflater deflater = new Deflater();
    deflater.setInput(raw);
    deflater.finish();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] chunk = new byte[65536];
    while (!deflater.finished()) out.write(chunk, 0, deflater.deflate(chunk));
    deflater.end();
    return out.toByteArray();
  }

  private static void stream(ByteArrayOutputStream pdf, int n, String dict, byte[] data) throws IOException {
    write(pdf, n + " 0 obj\n<< " + dict + "/Length " + data.length + " >>\nstream\n");
    pdf.write(data);
    write(pdf, "\nendstream\nendobj\n");
  }

  private static void write(ByteArrayOutputStream pdf, String s) throws IOException {
    pdf.write(s.getBytes(StandardCharsets.US_ASCII));
  }
}
