/*
 * Carries the state needed to go on with an authentication once a switch to the data network has
 * been tried, and acts on the result of that switch. On success it hands the network handle,
 * context, channel type and dispatcher to DataChannel.startRequest. On failure it reports 410003
 * to the dispatcher.
 */
package com.unicom.online.account.kernel;

import android.content.Context;

public final class ChannelSwitchTask {
    public final DataChannel dataChannel;
    public final long startTime;
    public final Context context;
    public final int channelType;
    public final AuthService.CallbackDispatcher callback;

    public ChannelSwitchTask(DataChannel dataChannel, long startTime, Context context, int channelType, AuthService.CallbackDispatcher callback) {
        this.dataChannel = dataChannel;
        this.startTime = startTime;
        this.context = context;
        this.channelType = channelType;
        this.callback = callback;
    }

    public final void onChannelSwitched(Object networkHandle, boolean success) {
        AuthService.CallbackDispatcher dispatcher = callback;
        if (success) {
            // Logs the time since startTime in milliseconds; a startTime of 1000 and a current
            // time of 1250 logs "selectDataChannel:250".
            AdCallbackHolder.log("selectDataChannel:" + (System.currentTimeMillis() - startTime));
            dataChannel.startRequest(context, channelType, networkHandle, dispatcher);
        } else {
            dispatcher.handleLoginResponse(410003, "无法切换至数据网络");
        }
    }
}
