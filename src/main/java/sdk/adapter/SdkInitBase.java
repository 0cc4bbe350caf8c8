package sdk.adapter;

import ad.adapter.AdAdapterBase;

/**
 * 广告的基类
 */
public abstract class SdkInitBase extends AdAdapterBase {

}
