/*
 * Declares the activity-level injector for MainActivity, whose subcomponent installs
 * FragmentModule, and declares a possibly empty map of support-library fragment injector
 * factories, so requests for that map resolve even when no fragment entry is bound.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.app.Application;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

import sg.edu.nus.wifi.ViewModel.MainActivity;

@dagger.Module
public abstract class AppModule {

     Application mApplication;

     public AppModule(Application application){
          mApplication = application;
     }

     @ActivityScoped
     @ContributesAndroidInjector(
             modules =  { FragmentModule.class  }
     ) abstract MainActivity MainActivity();

     @Multibinds
     abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>> bindNativeFragments();

}
