/*
 * Supplies the app-wide storage and network objects: one Room database, its DAOHelper, an
 * APIHelper, and a RetrofitDataService built from the application Context. The database is built
 * once in the constructor, so its Singleton provider only hands back that instance. DAOHelper
 * comes from whichever DBHelper the graph provides, which is this same database.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import sg.edu.nus.wifi.Helper.APIHelper;
import sg.edu.nus.wifi.Helper.DAOHelper;
import sg.edu.nus.wifi.Helper.DBHelper;
import sg.edu.nus.wifi.Interfaces.RetrofitDataService;
import sg.edu.nus.wifi.Interfaces.RetrofitFactory;

@dagger.Module
public class RoomModule {

    private static final String DATABASE_NAME = "NUS_Wifi_Buddy.db";

    private Application mApplication;

    private DBHelper dbHelper;

    public RoomModule(Application mApplication) {
        this.mApplication = mApplication;
        // Built eagerly on construction; fallbackToDestructiveMigration makes Room drop and
        // recreate the tables, losing stored rows, when the schema version changes without a
        // migration.
        dbHelper =
                Room.databaseBuilder(mApplication, DBHelper.class, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build();
    }

    @Provides
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    DBHelper providesRoomDatabase() {
        return dbHelper;
    }

    @Provides
    @Singleton
    DAOHelper providesProductDao(DBHelper dbHelper) {
        return dbHelper.daoHelper();
    }

    @Provides
    @Singleton
    APIHelper providesAPIHelper() {
        return new APIHelper();
    }

    @Provides
    @Singleton
    RetrofitDataService providesRetrofitDataService(Context context){
        return RetrofitFactory.getRetrofitInstance(context).create(RetrofitDataService.class);
    }
}
