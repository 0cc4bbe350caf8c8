/*
 * Runs one config fetch as a Runnable. It asks a ConfigFetcher for the request's config, stores
 * the returned text through ConfigLoader, rebuilds the config JSON and saves it under a fixed
 * config type, then records a biz event tagged with the cache flag and level.
 */
package app.info;

import app.intent.BannerState;
import app.intent.TransportFactoryImpl;
import app.util.PlatformUtils;

import fetch.ConfigFetcher;

import android.content.Context;

import com.bumptech.glide.OooO0o_2;

import store.Logger2;

import worker.PictureHelper;

import org.json.JSONObject;

public final class ConfigFetchTask implements Runnable {
  public final ConfigLoader loader;
  public final BannerState request;
  public final Context context;
  public final boolean fromCache;
  public final int level;

  public ConfigFetchTask(ConfigLoader configLoader, BannerState bannerState, Context context, boolean fromCache, int level) {
    this.loader = configLoader;
    this.request = bannerState;
    this.context = context;
    this.fromCache = fromCache;
    this.level = level;
  }

  @Override
  public final void run() {
    ConfigLoader handler = this.loader;
    BannerState request = this.request;
    try {
      PictureHelper code = new ConfigFetcher(1).fetch(request, this.context, "");
      // A null fetch result skips storing, saving and the biz event alike.
      if (code != null) {
        ConfigLoader.storeConfig(handler, request, (String) code.secondary);
        // Saving has its own catch, so a failure there still lets the biz event be recorded.
        try {
          JSONObject parsed = handler.buildConfig();
          Context ctx = TransportFactoryImpl.getInstance().context;
          String configType = "alipay_cashier_dynamic_config";
          String content = parsed.toString();
          Logger2.saveConfig(ctx, null, configType, content);
        } catch (Exception e) {
          OooO0o_2.OooO0OO(e);
        }
        // Example: fromCache true and level 2 give the event text "offcfg|true|2".
        PlatformUtils.recordBizEvent(request, "offcfg|" + this.fromCache + "|" + this.level);
      }
    } catch (Throwable t) {
      OooO0o_2.OooO0OO(t);
    }
  }
}
