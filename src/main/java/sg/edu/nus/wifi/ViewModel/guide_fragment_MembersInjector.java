/*
 * Fills the two @Inject fields of a guide_fragment that already exists. injectMembers pulls one
 * value from each provider and passes it to the static setters; guide_fragment_Factory calls the
 * same setters directly with values it has already fetched.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class guide_fragment_MembersInjector implements MembersInjector<guide_fragment> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<guide_wireless_faq_answer_tab> gwfatProvider;

  public guide_fragment_MembersInjector(Provider<Presenter> presenterProvider,
      Provider<guide_wireless_faq_answer_tab> gwfatProvider) {
    this.presenterProvider = presenterProvider;
    this.gwfatProvider = gwfatProvider;
  }

  public static MembersInjector<guide_fragment> create(Provider<Presenter> presenterProvider,
      Provider<guide_wireless_faq_answer_tab> gwfatProvider) {
    return new guide_fragment_MembersInjector(presenterProvider, gwfatProvider);
  }

  @Override
  public void injectMembers(guide_fragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGwfat(instance, gwfatProvider.get());
  }

  /**
   * Assigns the field directly, which only works because guide_fragment declares presenter and
   * gwfat without an access modifier in this same package.
   */
  public static void injectPresenter(guide_fragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGwfat(guide_fragment instance, guide_wireless_faq_answer_tab gwfat) {
    instance.gwfat = gwfat;
  }
}
