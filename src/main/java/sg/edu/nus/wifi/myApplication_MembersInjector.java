/*
 * Fills myApplication's dispatchingActivityInjector field: injectMembers asks the provider for a
 * DispatchingAndroidInjector of activities and hands it to the static setter. The provider is read
 * on every call, so each injection takes whatever the provider returns at that moment.
 */
package sg.edu.nus.wifi;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class myApplication_MembersInjector implements MembersInjector<myApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  public myApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
  }

  public static MembersInjector<myApplication> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    return new myApplication_MembersInjector(dispatchingActivityInjectorProvider);
  }

  @Override
  public void injectMembers(myApplication instance) {
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
  }

  public static void injectDispatchingActivityInjector(myApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // A direct field write, so the field in myApplication must stay non-private and non-final for
    // this package-level access.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }
}
