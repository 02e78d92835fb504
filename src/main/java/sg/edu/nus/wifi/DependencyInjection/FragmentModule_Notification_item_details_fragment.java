/*
 * Registers injection for notification_item_details_fragment: its subcomponent Builder is bound as
 * an AndroidInjector.Factory in the fragment injector map under this class, and the subcomponent
 * adds no modules of its own.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.notification_item_details_fragment;

@dagger.Module(subcomponents = FragmentModule_Notification_item_details_fragment.notification_item_details_fragmentSubcomponent.class)
public abstract class FragmentModule_Notification_item_details_fragment {

    /**
     * The map key is the fragment class; a second binding with the same key would fail the build
     * as a duplicate map entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(notification_item_details_fragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(notification_item_details_fragmentSubcomponent.Builder builder);

    private FragmentModule_Notification_item_details_fragment() {}

    @FragmentScoped
    @Subcomponent
    public interface notification_item_details_fragmentSubcomponent extends AndroidInjector<notification_item_details_fragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<notification_item_details_fragment> {}
    }
}
