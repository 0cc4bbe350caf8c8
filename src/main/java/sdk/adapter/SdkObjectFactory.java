/*
 * Maps integer keys to new adapter objects. Key 10000 gives a fresh AdSdkInitializer, keys 20001
 * to 20007 give SdkInitStarter or SdkInitHelper with a fixed variant, and any other key returns
 * null. Each call creates a new instance, so no state is shared between results.
 */
package sdk.adapter;

import android.util.SparseArray;

import ad.params.AdSdkBridgeBase;

/**
 *  SDK 广告的工厂方法
 */
public final class SdkObjectFactory extends AdSdkBridgeBase {

  @Override
  public final SparseArray get() {
    return null;
  }

  /**
   * 调用/广告生成工厂方法
   * @param key 输入参数 key
   * @param params 输入参数值
   * @param class_ 该方法的返回类型
   * @return 对象
   */
  @Override
  public final Object applyFunction(int key, SparseArray params, Class class_) {
    switch(key){
      case 10000:
        // 初始化广告对象的封装方法
        AdSdkInitializer sdKwrap = new AdSdkInitializer();
        // Matches the field's default, so each new initializer starts uninitialized.
        sdKwrap.initialized = false;
        return sdKwrap;
      case 20001:
        return new SdkInitStarter(0);
      case 20002:
        return new SdkInitStarter(1);
      case 20003:
        return new SdkInitHelper(0);
      case 20004:
        return new SdkInitHelper(1);
      case 20005:
        return new SdkInitStarter(2);
      case 20006:
        return new SdkInitStarter(3);
      case 20007:
        return new SdkInitHelper(2);
    }
    // Unknown keys yield null; params and class_ are never read.
    return null;
  }

}
