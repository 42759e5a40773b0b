/*
 * Turns any failure into a CallException whose message suits the user, chosen by the failure's
 * type: a server error with the HTTP status code, a timeout, no connection, or a generic failure.
 * The original throwable is kept as the cause.
 */
package com.telvolia.mcsappframework.http;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * A failed call, with a message fit to show the user.
 */
public class CallException extends Exception {

    public CallException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The result is always a CallException; anything unmatched, including a CallException, is
     * wrapped again with the generic message.
     */
    public static Throwable handleException(Throwable e) {
        if (e instanceof HttpException)
            return new CallException("服务器错误(" + ((HttpException) e).code() + ")", e);
        if (e instanceof SocketTimeoutException)
            return new CallException("连接服务器超时，请稍后重试", e);
        if (e instanceof ConnectException || e instanceof UnknownHostException)
            return new CallException("无法连接服务器，请检查网络", e);
        return new CallException("请求失败", e);
    }
}
