/*
 * Builds the logging OkHttpClient. It resolves six providers (Context, Cache, and the cache,
 * login, platform and logging interceptors) and passes them by position to
 * ApiModule.okHttpClientLog, which adds the logging interceptor after the other three. Four
 * providers share Provider<Interceptor>, so each one's role rests entirely on argument position.
 * The logging provider yields an interceptor whose level is read from App.getInstance(), so get()
 * must run after App.onCreate has set that instance.
 */
package com.welrivia.crm.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_OkHttpClientLogFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> cacheInterceptorProvider;

  private final Provider<Interceptor> loginInterceptorProvider;

  private final Provider<Interceptor> platformInterceptorProvider;

  /**
   * The sixth provider, and the only field this factory has beyond those of the non-logging client
   * factory.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  /**
   * Does nothing but store the providers, so building the factory resolves none of them.
   */
  public ApiModule_OkHttpClientLogFactory(
      Provider<Context> contextProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> loginInterceptorProvider,
      Provider<Interceptor> platformInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.loginInterceptorProvider = loginInterceptorProvider;
    this.platformInterceptorProvider = platformInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the Cache is obtained, and its folder
    // possibly created, before any interceptor is fetched.
    return Preconditions.checkNotNull(
        ApiModule.okHttpClientLog(
            contextProvider.get(),
            cacheProvider.get(),
            cacheInterceptorProvider.get(),
            loginInterceptorProvider.get(),
            platformInterceptorProvider.get(),
            loggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_OkHttpClientLogFactory create(
      Provider<Context> contextProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> loginInterceptorProvider,
      Provider<Interceptor> platformInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new ApiModule_OkHttpClientLogFactory(
        contextProvider,
        cacheProvider,
        cacheInterceptorProvider,
        loginInterceptorProvider,
        platformInterceptorProvider,
        loggingInterceptorProvider);
  }

  /**
   * Proxies
   * {@link ApiModule#okHttpClientLog(Context, Cache, Interceptor, Interceptor, Interceptor, Interceptor)}.
   */
  public static OkHttpClient proxyOkHttpClientLog(
      Context context,
      Cache cache,
      Interceptor cacheInterceptor,
      Interceptor loginInterceptor,
      Interceptor platformInterceptor,
      Interceptor loggingInterceptor) {
    // Direct variant for callers that already hold all six objects. The last argument must be the
    // logging interceptor, because it becomes the final application interceptor in the chain.
    return Preconditions.checkNotNull(
        ApiModule.okHttpClientLog(
            context,
            cache,
            cacheInterceptor,
            loginInterceptor,
            platformInterceptor,
            loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
