/*
 * Dagger members injector that fills a ContactFragment's viewModelFactory from a provider.
 * injectMembers casts its argument, so any other type throws ClassCastException. Each injection
 * asks the provider again, so whether fragments share one factory depends on the provider.
 */
package ch.obralix.stromerble_android.features.contact;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragmentMembersInjector implements MembersInjector {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private ContactFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the given provider in a new injector, typed for ContactFragment.
   */
  private static MembersInjector<ContactFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    ((ContactFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
  }

  private void injectViewModelFactory(ContactFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

}
