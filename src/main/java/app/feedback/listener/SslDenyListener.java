/*
 * When the user rejects an SSL error, this handler cancels the SslErrorHandler held in the
 * TaskRunner's target. It then records an "SSLDenied" value, stores the canceled result string as
 * lastSessionId and finishes the activity held in param.
 */
package app.feedback.listener;

import ads.gdt.TaskRunner;

import app.util.ReadingUtilsKt;

import app.util.PlatformUtils;
import app.intent.BannerState;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslDenyListener implements DialogInterface.OnClickListener {
  public final TaskRunner host;
  public SslDenyListener(TaskRunner taskRunner) {
    host = taskRunner;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ((SslErrorHandler) host.target).cancel();
    PlatformUtils.recordBizValue((BannerState) host.extra, "net", "SSLDenied", "2");
    ReadingUtilsKt.lastSessionId = ReadingUtilsKt.getCanceledResultString();
    ((Activity) host.param).finish();
  }
}
