/*
 * Lets MainActivity receive members injection through an activity-scoped subcomponent: its Builder
 * is bound into the activity injector map under MainActivity's class, where a dispatching injector
 * finds it by the running activity's class.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.MainActivity;

@dagger.Module(subcomponents = AppModule_MainActivity.MainActivitySubcomponent.class)
public abstract class AppModule_MainActivity {

    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    private AppModule_MainActivity() {}

    /**
     * Installing FragmentModule here makes every fragment subcomponent a child of this one.
     */
    @ActivityScoped
    @Subcomponent(modules = {FragmentModule.class} )
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
