package com.dorvero.ph;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * As the system would on bind: a media controller reaches the manifest's media session service. Each test's
 * application gets its own service; the previous test's one is destroyed first, since a session id may exist only once.
 */
public final class MediaSessionBinding {
  private static ServiceController<? extends Service> service;

  private MediaSessionBinding() {}

  public static void bind(Application app) throws ClassNotFoundException {
    Intent media = new Intent("androidx.media3.session.MediaSessionService").setPackage(app.getPackageName());
    for (ResolveInfo s : app.getPackageManager().queryIntentServices(media, 0)) {
      Intent bind = new Intent(media.getAction()).setClassName(app, s.serviceInfo.name);
      @SuppressWarnings("unchecked")
      Class<? extends Service> c = (Class<? extends Service>) Class.forName(s.serviceInfo.name);
      if (service != null) service.destroy();
      service = Robolectric.buildService(c, bind).create();
      Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.get().onBind(bind));
    }
  }
}
