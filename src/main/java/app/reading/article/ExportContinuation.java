/*
 * Holds the suspended state of PdfExporter.export between resumptions: the public fields keep its
 * locals and stage tracks its progress. invokeSuspend stores the resumed value in result and calls
 * export again with null arguments and this continuation, so export has to restore its inputs from
 * these fields.
 */
package app.reading.article;

import android.content.Context;

import app.reading.model.ArticleDetailUiModel;
import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
  public Context context;
  public PdfExporter owner;
  public ArticleDetailUiModel exportState;
  public ReadingSettings settings;
  public Object result;
  public int stage;
  public final PdfExporter exporter;

  public ExportContinuation(PdfExporter pdfExporter, Continuation continuation) {
    super(continuation);
    this.exporter = pdfExporter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Mark the call as a resumption of the suspended export.
    this.stage |= Integer.MIN_VALUE;
    return this.exporter.export(null, null, null, this);
  }
}
