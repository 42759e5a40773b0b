/*
 * Builds one process-wide Retrofit client for XML (SOAP) calls and hands out service proxies from
 * it. getInstance creates the single CallManager on first use with the given base path. The
 * constructor wires an OkHttp client with a pooled connection set, 20-second timeouts and a header
 * interceptor, then a Retrofit instance that converts bodies with the static Simple XML serializer
 * and returns RxJava2 types. createService turns annotated interfaces into proxies that all share
 * this client.
 */
package com.telvolia.mcsappframework.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.Strategy;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class CallManager {
    /**
     * The pool keeps at most 5 idle connections, each for up to 8 seconds; the unit is given where
     * the pool is built.
     */
    private static final int DEFAULT_MAXIDLE_CONNECTIONS = 5;
    private static final long DEFAULT_KEEP_ALIVEDURATION = 8;
    private static final int READ_TIMEOUT = 20;
    private static final int CONNECT_TIMEOUT = 20;
    private static final int WRITE_TIMEOUT = 20;

    private Retrofit retrofit;
    private static CallManager manager;

    private ConnectionPool connectionPool;
    private static Strategy strategy = new AnnotationStrategy();
    private static Serializer serializer = new Persister(strategy);

    /**
     * Only the first call's path is used; later calls return the existing instance whatever path
     * they pass.
     */
    public static synchronized CallManager getInstance(String path) {
        if (manager == null)
            manager = new CallManager(path);
        return manager;
    }

    private CallManager(String path) {
        if (connectionPool == null)
            connectionPool = new ConnectionPool(DEFAULT_MAXIDLE_CONNECTIONS, DEFAULT_KEEP_ALIVEDURATION, TimeUnit.SECONDS);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionPool(connectionPool);
        builder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                // header() replaces any Content-Type already on the request, and the request is
                // rebuilt with its original method and body.
                builder.header("Content-Type", "application/soap+xml; charset=utf-8");
                Request request = builder.method(original.method(), original.body()).build();
                return chain.proceed(request);
            }
        });
        OkHttpClient client = builder
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(path)
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

    }


    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
