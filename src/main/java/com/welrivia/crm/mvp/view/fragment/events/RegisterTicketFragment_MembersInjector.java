/*
 * Performs field injection for RegisterTicketFragment. injectMembers pulls an EventsUseCase from
 * the stored provider on every call and writes it into the fragment's package-visible field. The
 * fragment requests injection in onAttach, before its view is created.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import com.welrivia.crm.mvp.data.base.EventsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterTicketFragment_MembersInjector implements MembersInjector<RegisterTicketFragment> {
  private final Provider<EventsUseCase> eventsUseCaseProvider;

  public RegisterTicketFragment_MembersInjector(Provider<EventsUseCase> eventsUseCaseProvider) {
    this.eventsUseCaseProvider = eventsUseCaseProvider;
  }

  public static MembersInjector<RegisterTicketFragment> create(
      Provider<EventsUseCase> eventsUseCaseProvider) {
    return new RegisterTicketFragment_MembersInjector(eventsUseCaseProvider);
  }

  @Override
  public void injectMembers(RegisterTicketFragment instance) {
    // One provider.get() per injection; whether instances are shared depends on how the binding is
    // scoped.
    injectEventsUseCase(instance, eventsUseCaseProvider.get());
  }

  public static void injectEventsUseCase(RegisterTicketFragment instance,
      EventsUseCase eventsUseCase) {
    instance.eventsUseCase = eventsUseCase;
  }
}
