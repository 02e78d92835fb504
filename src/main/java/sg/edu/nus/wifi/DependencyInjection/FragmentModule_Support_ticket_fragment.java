/*
 * Registers injection for support_ticket_fragment by binding its fragment-scoped subcomponent
 * Builder into the fragment injector map under the fragment's class.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.support_ticket_fragment;

@dagger.Module(subcomponents = FragmentModule_Support_ticket_fragment.support_ticket_fragmentSubcomponent.class)
public abstract class FragmentModule_Support_ticket_fragment {

    /**
     * A dispatching injector finds this entry by exact class; a subclass of
     * support_ticket_fragment would need its own key.
     */
    @Binds
    @IntoMap
    @FragmentKey(support_ticket_fragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(support_ticket_fragmentSubcomponent.Builder builder);

    private FragmentModule_Support_ticket_fragment() {}

    @FragmentScoped
    @Subcomponent
    public interface support_ticket_fragmentSubcomponent extends AndroidInjector<support_ticket_fragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<support_ticket_fragment> {}
    }
}
