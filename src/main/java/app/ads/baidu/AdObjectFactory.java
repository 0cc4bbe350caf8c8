/*
 * Builds a new Baidu ad helper object for an integer function id, one id per helper type.
 * applyFunction is the only working entry point, and any id it does not recognise returns null.
 * get() supplies no parameter table.
 */
package app.ads.baidu;

import android.util.SparseArray;

import ad.params.AdSdkBridgeBase;

import java.util.HashMap;

/**
 * Creates Baidu ad objects by function id.
 */
public final class AdObjectFactory extends AdSdkBridgeBase {
  @Override public final SparseArray get() {return null;}

  @Override public final Object applyFunction(int id,SparseArray params,Class targetType) {

    if (id == 10000) {
      AdRequestOptions opts = new AdRequestOptions();
      opts.enabled = false;
      return opts;
    } else if (id == 20001) {
      return new BaiduFeedLoader();
    } else if (id == 20003) {
      return new AdModeHolder(0);
    } else if (id == 20004){
      return new AdModeHolder(1);
    } else if (id == 20005){
      // The loader is returned with an empty holder map already in place, so callers can add to it
      // at once.
      var loader = new BaiduAdLoader();
      loader.adHolders = new HashMap<>();
      return loader;
    } else if (id == 20006){
      return new AdPlaceholder();
    } else if (id == 20007){
      return new BaiduSplashLoader();
    } else if (id == 20002){
      return new AdLoadCallback();
    }

    return null;
  }

}
