/*
 * Builds the non-logging OkHttpClient. It resolves five providers (Context, Cache, and the cache,
 * login and platform interceptors) and passes them by position to ApiModule.okHttpClient. The
 * three interceptor providers share the type Provider<Interceptor>, so only constructor argument
 * order tells them apart; swapping two still compiles and quietly reorders or duplicates the
 * chain. get() resolves every provider on each call, while proxyOkHttpClient takes ready objects,
 * and both throw a NullPointerException if the module returns null.
 */
package com.welrivia.crm.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> cacheInterceptorProvider;

  private final Provider<Interceptor> loginInterceptorProvider;

  private final Provider<Interceptor> platformInterceptorProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so no cache folder or interceptor
   * is created here.
   */
  public ApiModule_OkHttpClientFactory(
      Provider<Context> contextProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> loginInterceptorProvider,
      Provider<Interceptor> platformInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.loginInterceptorProvider = loginInterceptorProvider;
    this.platformInterceptorProvider = platformInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The order of arguments must match ApiModule.okHttpClient's parameters: context, cache, then
    // the cache, login and platform interceptors. The module then installs them as login, cache,
    // platform, whatever order they arrive in here.
    return Preconditions.checkNotNull(
        ApiModule.okHttpClient(
            contextProvider.get(),
            cacheProvider.get(),
            cacheInterceptorProvider.get(),
            loginInterceptorProvider.get(),
            platformInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_OkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> loginInterceptorProvider,
      Provider<Interceptor> platformInterceptorProvider) {
    return new ApiModule_OkHttpClientFactory(
        contextProvider,
        cacheProvider,
        cacheInterceptorProvider,
        loginInterceptorProvider,
        platformInterceptorProvider);
  }

  /** Proxies {@link ApiModule#okHttpClient(Context, Cache, Interceptor, Interceptor, Interceptor)}. */
  public static OkHttpClient proxyOkHttpClient(
      Context context,
      Cache cache,
      Interceptor cacheInterceptor,
      Interceptor loginInterceptor,
      Interceptor platformInterceptor) {
    // Calls the module with objects the caller supplies, bypassing the providers, so the three
    // interceptors must be passed in cache, login, platform order.
    return Preconditions.checkNotNull(
        ApiModule.okHttpClient(
            context,
            cache,
            cacheInterceptor,
            loginInterceptor,
            platformInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
