/*
 * Fills EventsFragmentContainer's eventsUseCase field for Dagger. The provider is captured once at
 * construction, and each injectMembers call takes one value from it and assigns it directly, which
 * needs the field to be non-private and in this package.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import com.welrivia.crm.mvp.data.base.EventsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragmentContainer_MembersInjector implements MembersInjector<EventsFragmentContainer> {
  private final Provider<EventsUseCase> eventsUseCaseProvider;

  public EventsFragmentContainer_MembersInjector(Provider<EventsUseCase> eventsUseCaseProvider) {
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  public static MembersInjector<EventsFragmentContainer> create(
      Provider<EventsUseCase> eventsUseCaseProvider) {
    return new EventsFragmentContainer_MembersInjector(eventsUseCaseProvider);
  }

  @Override
  public void injectMembers(EventsFragmentContainer instance) {
    // The static injectEventsUseCase can also be called with an instance already in hand, without
    // the provider.
    injectEventsUseCase(instance, eventsUseCaseProvider.get());
  }

  public static void injectEventsUseCase(EventsFragmentContainer instance,
      EventsUseCase eventsUseCase) {
    instance.eventsUseCase = eventsUseCase;
  }
}
