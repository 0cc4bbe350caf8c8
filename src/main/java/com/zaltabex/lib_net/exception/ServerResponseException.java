package com.zaltabex.lib_net.exception;

/**
 * A response whose envelope code is not the success code. The message is the server's "msg" text.
 */
public class ServerResponseException extends RuntimeException {
    public final int code;

    public ServerResponseException(int code, String message) {
        super(message);
        this.code = code;
    }
}
