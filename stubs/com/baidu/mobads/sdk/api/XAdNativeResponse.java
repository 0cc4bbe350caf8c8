// Stand-in for the Baidu mobads SDK (not served by any registry): the concrete self-rendered ad.
package com.baidu.mobads.sdk.api;

public class XAdNativeResponse extends NativeResponse {
}
