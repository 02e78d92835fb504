/*
 * Declares the Room database over the HotspotMap, Notification, Information and ResponseCode
 * tables at schema version 18, reached through daoHelper.
 */
package sg.edu.nus.wifi.Helper;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import sg.edu.nus.wifi.Model.HotspotMap;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Model.ResponseCode;

@Database(entities = {HotspotMap.class, Notification.class, Information.class, ResponseCode.class}, version = 18, exportSchema = false)
public abstract class DBHelper extends RoomDatabase {

    public abstract DAOHelper daoHelper();
}
