/*
 * Registers injection for notification_fragment by putting its subcomponent Builder into the
 * fragment injector map, keyed by the fragment class, for lookup at injection time.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.notification_fragment;

@dagger.Module(subcomponents = FragmentModule_Notification_fragment.notification_fragmentSubcomponent.class)
public abstract class FragmentModule_Notification_fragment {

    @Binds
    @IntoMap
    @FragmentKey(notification_fragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(notification_fragmentSubcomponent.Builder builder);

    private FragmentModule_Notification_fragment() {}

    /**
     * FragmentScoped on the subcomponent ties any FragmentScoped binding to one injection of one
     * notification_fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface notification_fragmentSubcomponent extends AndroidInjector<notification_fragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<notification_fragment> {}
    }
}
