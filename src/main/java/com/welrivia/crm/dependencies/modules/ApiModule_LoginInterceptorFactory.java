/*
 * Singleton factory wrapping ApiModule.loginInterceptor. It needs no inputs because the
 * interceptor fetches the profile manager from App on each request instead of having it injected.
 * get() and the proxy each return a new interceptor and throw if the module returns null.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_LoginInterceptorFactory implements Factory<Interceptor> {
  private static final ApiModule_LoginInterceptorFactory INSTANCE =
      new ApiModule_LoginInterceptorFactory();

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        ApiModule.loginInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the shared INSTANCE, so every caller gets the same stateless factory.
   */
  public static ApiModule_LoginInterceptorFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link ApiModule#loginInterceptor()}. */
  public static Interceptor proxyLoginInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.loginInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
