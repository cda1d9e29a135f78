/*
 * Adapts ProvidesModule.compositeDisposable to Dagger's Factory interface. The get method calls
 * the module method on each call and rejects a null result. The static proxy does the same check
 * for callers that already hold a module instance.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ProvidesModule_CompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ProvidesModule module;

  public ProvidesModule_CompositeDisposableFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, since the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.compositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesModule_CompositeDisposableFactory create(ProvidesModule module) {
    return new ProvidesModule_CompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyCompositeDisposable(ProvidesModule instance) {
    return Preconditions.checkNotNull(
        instance.compositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
