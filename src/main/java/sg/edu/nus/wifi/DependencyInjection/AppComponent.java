/*
 * Root singleton component built from AppModule and RoomModule; it injects APIHelper and
 * myApplication instances and exposes the shared DAOHelper.
 */
package sg.edu.nus.wifi.DependencyInjection;

import dagger.Component;

import javax.inject.Singleton;

import sg.edu.nus.wifi.Helper.APIHelper;
import sg.edu.nus.wifi.Helper.DAOHelper;
import sg.edu.nus.wifi.myApplication;

@Singleton
@Component(
        dependencies = { },
        modules = { AppModule.class, RoomModule.class}
)
public interface AppComponent{
   void inject(APIHelper apiHelper);

   DAOHelper daoHelper();

   void inject(myApplication application);
}
