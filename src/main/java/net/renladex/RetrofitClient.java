/*
 * Base for API clients that builds one shared Retrofit instance on first use from an instrumented
 * OkHttp client, an interceptor chain, the subclass's base URL and a Gson converter. Subclasses
 * supply the base URL and per-request headers and may adjust the builder in configureBuilder;
 * createService makes service proxies from the built instance.
 */
package net.renladex;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitClient {
  
  /****** Retrofit Client ******/
  public final Lazy mRetrofit;
  
  /** 通用 Retrofit 构建 */
  {
    // Kotlin's lazy is synchronized by default, so the client is built once even with concurrent
    // first callers.
    mRetrofit = LazyKt.lazy(new Function0<Retrofit>() {
      @Override
      public Retrofit invoke() {
        // builder
        OkHttpClient.Builder clientBuilder = NBSOkHttp3Instrumentation.init().newBuilder();
        
        // Logging
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain but prints nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(loggingInterceptor);
        // Interceptors run in the order added, so this one sees each request before
        // HeaderInterceptor adds the owner's headers.
        clientBuilder.addInterceptor(new ClientInterceptor(RetrofitClient.this));
        
        // Header
        HeaderInterceptor headers_interceptor = new HeaderInterceptor(RetrofitClient.this);
        clientBuilder.addInterceptor(headers_interceptor);
        clientBuilder.addInterceptor(new ServerSetting());
        // Client
        OkHttpClient mOkHttpClient = NBSOkHttp3Instrumentation.builderInit(clientBuilder);
        
        // Gson
        Retrofit.Builder builder = new Retrofit.Builder();
        // Read lazily, after the subclass has been constructed, so baseUrl may rely on subclass
        // fields.
        builder.baseUrl(RetrofitClient.this.baseUrl());
        builder.client(mOkHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        // the builder passed in is built; the returned value is not used
        RetrofitClient.this.configureBuilder(builder);
        
        // build
        return builder.build();
      }
    });
  }

  /** configureBuilder */
  public Retrofit.Builder configureBuilder(Retrofit.Builder builder) {
    return builder;
  }
  
  /** Headers */
  public abstract void addHeaders(Map<String, String> map);
  
  /** baseUrl */
  public abstract String baseUrl();
  
  /** 动态代理，创建服务 */
  public <T> T createService(Class<T> cls) {
    final Retrofit retrofit = (Retrofit) this.mRetrofit.getValue();
    return retrofit.create(cls);
  }
}
