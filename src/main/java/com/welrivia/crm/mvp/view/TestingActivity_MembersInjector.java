/*
 * Assigns TestingActivity's testingRepository field. injectMembers requests an instance from the
 * provider on every call and delegates to the static injectTestingRepository, which writes the
 * package-visible field directly. onCreate subscribes to this repository, so the field must be set
 * before that request.
 */
package com.welrivia.crm.mvp.view;

import com.welrivia.crm.mvp.data.base.TestingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestingActivity_MembersInjector
        implements MembersInjector<TestingActivity> {
    private final Provider<TestingRepository> testingRepositoryProvider;

    public TestingActivity_MembersInjector(Provider<TestingRepository> testingRepositoryProvider) {
        this.testingRepositoryProvider = testingRepositoryProvider;
    }

    public static MembersInjector<TestingActivity> create(
            Provider<TestingRepository> testingRepositoryProvider) {
        return new TestingActivity_MembersInjector(testingRepositoryProvider);
    }

    @Override
    public void injectMembers(TestingActivity instance) {
        injectTestingRepository(instance, testingRepositoryProvider.get());
    }

    public static void injectTestingRepository(
            TestingActivity instance, TestingRepository testingRepository) {
        instance.testingRepository = testingRepository;
    }
}
