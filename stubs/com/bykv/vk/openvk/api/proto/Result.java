// Stand-in for the ad SDK's call result (com.bykv.vk.openvk.api.proto.Result): the members the app implements.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
