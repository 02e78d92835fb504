/*
 * Builds guide_fragment instances for Dagger. get() creates the fragment through its no-argument
 * constructor, then fills its presenter and gwfat fields through guide_fragment_MembersInjector,
 * so each call asks each provider for one value.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class guide_fragment_Factory implements Factory<guide_fragment> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<guide_wireless_faq_answer_tab> gwfatProvider;

  public guide_fragment_Factory(Provider<Presenter> presenterProvider,
      Provider<guide_wireless_faq_answer_tab> gwfatProvider) {
    this.presenterProvider = presenterProvider;
    this.gwfatProvider = gwfatProvider;
  }

  @Override
  public guide_fragment get() {
    // Construction has to come first because the injector's static setters write into the fields
    // of an instance that already exists.
    guide_fragment instance = newguide_fragment();
    guide_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    guide_fragment_MembersInjector.injectGwfat(instance, gwfatProvider.get());
    return instance;
  }

  public static Factory<guide_fragment> create(Provider<Presenter> presenterProvider,
      Provider<guide_wireless_faq_answer_tab> gwfatProvider) {
    return new guide_fragment_Factory(presenterProvider, gwfatProvider);
  }

  public static guide_fragment newguide_fragment() {
    return new guide_fragment();
  }
}
