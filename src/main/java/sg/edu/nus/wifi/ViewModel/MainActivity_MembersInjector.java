/*
 * Fills the dependency fields of a MainActivity from eleven providers: two helpers, seven
 * instances of classes in this package, a fragment injector and a presenter. The providers are
 * captured once at construction. Each injectMembers call asks every provider for a value with get
 * and writes it straight into the matching field of the given activity, in the order the fields
 * are declared. Each field also has a static setter of its own, so a caller holding a ready value
 * can set one field without a provider. The activity fields are assigned directly, so they must
 * stay visible within this package and must not be final.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Helper.APIHelper;
import sg.edu.nus.wifi.Helper.DAOHelper;
import sg.edu.nus.wifi.Presenter.Presenter;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  /**
   * Each provider is held unresolved. get is only called inside injectMembers, so a value is
   * obtained when an activity is injected, not when this injector is built.
   */
  private final Provider<DAOHelper> daoHelperProvider;

  private final Provider<APIHelper> apiHelperProvider;

  private final Provider<find_hotspot_fragment> fhfProvider;

  private final Provider<guide_fragment> gfProvider;

  private final Provider<information_fragment> iffProvider;

  private final Provider<notification_fragment> nfProvider;

  private final Provider<service_rating_fragment> srfProvider;

  private final Provider<support_ticket_fragment> stfProvider;

  private final Provider<guide_wireless_faq_answer_tab> gwfatProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<Presenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<DAOHelper> daoHelperProvider,
      Provider<APIHelper> apiHelperProvider,
      Provider<find_hotspot_fragment> fhfProvider,
      Provider<guide_fragment> gfProvider,
      Provider<information_fragment> iffProvider,
      Provider<notification_fragment> nfProvider,
      Provider<service_rating_fragment> srfProvider,
      Provider<support_ticket_fragment> stfProvider,
      Provider<guide_wireless_faq_answer_tab> gwfatProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<Presenter> presenterProvider) {
    this.daoHelperProvider = daoHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.fhfProvider = fhfProvider;
    this.gfProvider = gfProvider;
    this.iffProvider = iffProvider;
    this.nfProvider = nfProvider;
    this.srfProvider = srfProvider;
    this.stfProvider = stfProvider;
    this.gwfatProvider = gwfatProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The argument order matches the constructor exactly. Every provider has a distinct type, so a
   * misordered call fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DAOHelper> daoHelperProvider,
      Provider<APIHelper> apiHelperProvider,
      Provider<find_hotspot_fragment> fhfProvider,
      Provider<guide_fragment> gfProvider,
      Provider<information_fragment> iffProvider,
      Provider<notification_fragment> nfProvider,
      Provider<service_rating_fragment> srfProvider,
      Provider<support_ticket_fragment> stfProvider,
      Provider<guide_wireless_faq_answer_tab> gwfatProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(daoHelperProvider, apiHelperProvider, fhfProvider, gfProvider, iffProvider, nfProvider, srfProvider, stfProvider, gwfatProvider, fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get is called on each provider in turn. If one of them throws, the fields before it are
    // already set and the ones after it keep their old values.
    injectDaoHelper(instance, daoHelperProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectFhf(instance, fhfProvider.get());
    injectGf(instance, gfProvider.get());
    injectIff(instance, iffProvider.get());
    injectNf(instance, nfProvider.get());
    injectSrf(instance, srfProvider.get());
    injectStf(instance, stfProvider.get());
    injectGwfat(instance, gwfatProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so one field can be set from a value the caller already has. This setter and the ones
   * below overwrite the field without checking for null or an existing value.
   */
  public static void injectDaoHelper(MainActivity instance, DAOHelper daoHelper) {
    instance.daoHelper = daoHelper;
  }

  public static void injectApiHelper(MainActivity instance, APIHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  public static void injectFhf(MainActivity instance, find_hotspot_fragment fhf) {
    instance.fhf = fhf;
  }

  public static void injectGf(MainActivity instance, guide_fragment gf) {
    instance.gf = gf;
  }

  public static void injectIff(MainActivity instance, information_fragment iff) {
    instance.iff = iff;
  }

  public static void injectNf(MainActivity instance, notification_fragment nf) {
    instance.nf = nf;
  }

  public static void injectSrf(MainActivity instance, service_rating_fragment srf) {
    instance.srf = srf;
  }

  public static void injectStf(MainActivity instance, support_ticket_fragment stf) {
    instance.stf = stf;
  }

  public static void injectGwfat(MainActivity instance, guide_wireless_faq_answer_tab gwfat) {
    instance.gwfat = gwfat;
  }

  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(MainActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
