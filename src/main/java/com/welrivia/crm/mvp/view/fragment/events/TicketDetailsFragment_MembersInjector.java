/*
 * Sets TicketDetailsFragment's eventsUseCase field from a Provider captured at construction.
 * injectMembers fetches a value on each call and passes it to the static helper, which writes the
 * package-visible field directly. The same helper also accepts an instance supplied by the caller.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import com.welrivia.crm.mvp.data.base.EventsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketDetailsFragment_MembersInjector implements MembersInjector<TicketDetailsFragment> {
  private final Provider<EventsUseCase> eventsUseCaseProvider;

  public TicketDetailsFragment_MembersInjector(Provider<EventsUseCase> eventsUseCaseProvider) {
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  public static MembersInjector<TicketDetailsFragment> create(
      Provider<EventsUseCase> eventsUseCaseProvider) {
    return new TicketDetailsFragment_MembersInjector(eventsUseCaseProvider);
  }

  @Override
  public void injectMembers(TicketDetailsFragment instance) {
    injectEventsUseCase(instance, eventsUseCaseProvider.get());
  }

  public static void injectEventsUseCase(TicketDetailsFragment instance,
      EventsUseCase eventsUseCase) {
    instance.eventsUseCase = eventsUseCase;
  }
}
