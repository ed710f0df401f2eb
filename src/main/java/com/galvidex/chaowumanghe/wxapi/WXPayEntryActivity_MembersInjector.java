/*
 * Fills the activity's injected repository field from a provider: create wraps a provider in an
 * injector, and injectMembers pulls one value per call and assigns it through the static helper.
 */
package com.galvidex.chaowumanghe.wxapi;

import com.sq.module_common.repository.AllRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<AllRepository> allRepositoryProvider;

  public WXPayEntryActivity_MembersInjector(Provider<AllRepository> allRepositoryProvider) {
    this.allRepositoryProvider = allRepositoryProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(
      Provider<AllRepository> allRepositoryProvider) {
    return new WXPayEntryActivity_MembersInjector(allRepositoryProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    injectAllRepository(instance, allRepositoryProvider.get());
  }

  public static void injectAllRepository(WXPayEntryActivity instance,
      AllRepository allRepository) {
    // This is a direct field write, so allRepository must stay visible within this package.
    instance.allRepository = allRepository;
  }
}
