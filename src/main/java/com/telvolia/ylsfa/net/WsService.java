/*
 * Retrofit interface whose single call posts a SOAP envelope and emits the response envelope.
 */
package com.telvolia.ylsfa.net;

import com.telvolia.mcsappframework.http.request.RequestEnvelope;
import com.telvolia.mcsappframework.http.response.ResponseEnvelope;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 定义API方法信息
 */
public interface WsService {
    /**
     * The path is resolved against the base URL that ApiClient passes to CallManager, and the
     * header marks the body as SOAP 1.2.
     */
    @Headers({"Content-Type: application/soap+xml; charset=utf-8"})
    @POST("MCSWSIAPI.asmx")
    Observable<ResponseEnvelope> postEnvelope(@Body RequestEnvelope body);
}
