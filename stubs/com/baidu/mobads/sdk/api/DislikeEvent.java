// Stand-in for the Baidu mobads SDK (not served by any registry): one dislike reason.
package com.baidu.mobads.sdk.api;

public class DislikeEvent {
}
