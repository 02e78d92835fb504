package sg.edu.nus.wifi;

import android.app.Activity;
import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import sg.edu.nus.wifi.DependencyInjection.AppComponent;
import sg.edu.nus.wifi.DependencyInjection.DaggerAppComponent;
import sg.edu.nus.wifi.DependencyInjection.RoomModule;

/**
 * The Application named in the manifest. It builds the Dagger component once, keeps it for
 * getAppComponent() (APIHelper injects itself through it) and hands out the activity injector.
 */
public class myApplication extends Application implements HasActivityInjector {

    private static AppComponent appComponent;

    /**
     * Package-private: myApplication_MembersInjector assigns it directly.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    /**
     * Null until onCreate has run.
     */
    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before injecting, so anything built during injection can already reach it.
        appComponent = DaggerAppComponent.builder()
                .roomModule(new RoomModule(this))
                .build();
        appComponent.inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }
}
