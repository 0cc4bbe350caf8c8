/*
 * Hands an exported PDF's Uri to another app: case 0 opens it for viewing, and any other caseId
 * offers it for sharing through a system chooser. Both paths grant read access to the Uri and
 * report a missing target app through o000OOo_2.OooO0OO instead of crashing. Both then clear the
 * fragment's selectedSentence whether or not an app was found.
 */
package app.reading.article;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PdfIntentAction implements Function0 {
    public final int caseId;
    public final ArticleReadingFragment fragment;
    public final PdfExportSuccessUi pdfFile;

    public PdfIntentAction(ArticleReadingFragment readingFragment, PdfExportSuccessUi pdfFileInfo, int i) {
        this.caseId = i;
        this.fragment = readingFragment;
        this.pdfFile = pdfFileInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        Unit unit2;
        int i = this.caseId;
        ArticleReadingFragment readingFragment = this.fragment;
        PdfExportSuccessUi pdfFileInfo = this.pdfFile;
        switch (i) {
            case 0:
                Uri uri = pdfFileInfo.uri;
                int i2 = ArticleReadingFragment.$stable;
                readingFragment.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "application/pdf");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the content
                // Uri; 268435456 is FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(1);
                intent.addFlags(268435456);
                try {
                    readingFragment.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("未找到可打开该PDF的应用");
                }
                readingFragment.selectedSentence.setValue(null);
                unit = Unit.INSTANCE;
                return unit;
            default:
                Uri uri2 = pdfFileInfo.uri;
                int i3 = ArticleReadingFragment.$stable;
                readingFragment.getClass();
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("application/pdf");
                intent2.putExtra("android.intent.extra.STREAM", uri2);
                // Putting the Uri in ClipData as well as EXTRA_STREAM lets the read grant from
                // flag 1 apply to the shared stream.
                intent2.setClipData(ClipData.newRawUri("", uri2));
                intent2.addFlags(1);
                try {
                    // The chooser lets the user pick the receiving app each time.
                    readingFragment.startActivity(Intent.createChooser(intent2, "分享PDF"));
                } catch (ActivityNotFoundException unused2) {
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("未找到可分享的应用");
                }
                readingFragment.selectedSentence.setValue(null);
                unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
