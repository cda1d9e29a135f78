/*
 * Singleton factory wrapping ApiModule.loggingInterceptor. That method reads App.getInstance() to
 * choose the log level, so get() and proxyLoggingInterceptor may be called only after App.onCreate
 * has set the instance.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_LoggingInterceptorFactory implements Factory<Interceptor> {
  private static final ApiModule_LoggingInterceptorFactory INSTANCE =
      new ApiModule_LoggingInterceptorFactory();

  /**
   * Each call builds a new HttpLoggingInterceptor and checks the debuggable flag again.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        ApiModule.loggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_LoggingInterceptorFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link ApiModule#loggingInterceptor()}. */
  public static Interceptor proxyLoggingInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.loggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
