/*
 * Stateless factory for the cache-fallback interceptor. create() returns one shared instance
 * because there is nothing to configure, while get() and proxyCacheInterceptor build a new
 * interceptor on each call and throw if the module method returns null.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_CacheInterceptorFactory implements Factory<Interceptor> {
  /**
   * One shared instance is enough because the factory holds no providers or state.
   */
  private static final ApiModule_CacheInterceptorFactory INSTANCE =
      new ApiModule_CacheInterceptorFactory();

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        ApiModule.cacheInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_CacheInterceptorFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link ApiModule#cacheInterceptor()}. */
  public static Interceptor proxyCacheInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.cacheInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
