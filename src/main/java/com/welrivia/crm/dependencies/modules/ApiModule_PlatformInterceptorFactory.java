/*
 * Singleton factory wrapping ApiModule.platformInterceptor, which sets fixed Application and
 * Platform headers. With no inputs, create() reuses one static instance, while get() and the proxy
 * return a new interceptor per call and reject null with a NullPointerException.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_PlatformInterceptorFactory implements Factory<Interceptor> {
  private static final ApiModule_PlatformInterceptorFactory INSTANCE =
      new ApiModule_PlatformInterceptorFactory();

  /**
   * Nothing is cached: each call builds a new anonymous interceptor, and every one of them sets
   * the same two header values.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        ApiModule.platformInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_PlatformInterceptorFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link ApiModule#platformInterceptor()}. */
  public static Interceptor proxyPlatformInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.platformInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
