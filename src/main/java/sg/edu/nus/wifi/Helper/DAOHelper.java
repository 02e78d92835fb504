/*
 * Defines Room data access for the ResponseCode, Notification, HotspotMap and Information tables.
 * Room implements the abstract methods from their annotations, and three @Transaction methods sync
 * local rows with lists from the server. Rows are soft-deleted: status 1 is active and 0 inactive,
 * and the list queries return only status = 1, highest id first. A sync marks stored rows whose
 * ids are absent from the incoming list inactive, then REPLACE-inserts the incoming rows, whose
 * status values are written as they arrive. The Flowable queries emit again when their table
 * changes.
 */
package sg.edu.nus.wifi.Helper;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import sg.edu.nus.wifi.Model.HotspotMap;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Model.ResponseCode;
import sg.edu.nus.wifi.Presenter.Contract;

@Dao
public abstract class DAOHelper implements Contract.Dao {

    /**
     * The status queries hard-code 1 rather than using this constant, so the two must agree.
     */
    private final static int ACTIVE = 1;
    private final static int INACTIVE = 0;

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveResponse(ResponseCode response);

    @Override
    @Delete
    public abstract void deleteResponse(ResponseCode response);

    @Override
    @Query("SELECT * FROM ResponseCode WHERE type = :type")
    public abstract Flowable<ResponseCode> rxJavaloadResponse(int type);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveNotification(Notification notification);

    @Override
    @Update
    public abstract void updateNotificationReadUnread(Notification notification);

    @Override
    @Query("SELECT * FROM Notification WHERE status = 1 ORDER BY id desc")
    public abstract Flowable<List<Notification>> rxJavaloadAllNotification();

    /**
     * A blocking List variant of rxJavaloadAllNotification, used inside insertUpdateNotification's
     * transaction to read the current read flags.
     */
    @Query("SELECT * FROM Notification WHERE status = 1 ORDER BY id desc")
    public abstract List<Notification> loadCurrentNotification();

    @Override
    @Query("SELECT * FROM HotspotMap WHERE status = 1 ORDER BY id desc")
    public abstract List<HotspotMap> loadHotspotMarkerFromDB();

    @Override
    @Query("SELECT * FROM Information WHERE status = 1 ORDER BY id desc")
    public abstract Flowable<List<Information>> rxJavaloadAllContent();

    @Override
    @Query("SELECT * FROM HotspotMap WHERE status = 1 ORDER BY id desc")
    public abstract Flowable<List<HotspotMap>> rxJavaLoadAllHotspotMap();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveNotifications(List<Notification> notifications);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMaps(List<HotspotMap> maps);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveContents(List<Information> contents);


    /**
     * Copies the read flag from stored active notifications with the same id, so a server refresh
     * does not reset them. For example, with stored ids 5 (read) and 7 and incoming ids 5 and 9: 7
     * becomes inactive, 5 keeps its read flag, and 9 is inserted with its incoming flag.
     */
    @Override
    @Transaction
    public void insertUpdateNotification(List<Notification> notificationList) {
        List<Notification> curNotifications = loadCurrentNotification();
        List<Integer> notificationIDs = new ArrayList<>();
        for (Notification notification : notificationList) {
            notificationIDs.add(notification.getId());
        }

        // Keep the read state of notifications already stored
        for (Notification notification : notificationList) {
            for (Notification curNotification : curNotifications) {
                if (curNotification.getId() == notification.getId()) {
                    notification.setRead(curNotification.getRead());
                }
            }
        }
        // With an empty incoming list, removeAllNotification deactivates every notification and
        // the NOT IN query is not run.
        if (notificationIDs.size() > 0) {
            updateNotification(INACTIVE, notificationIDs);
        } else {
            removeAllNotification(INACTIVE);
        }
        saveNotifications(notificationList);
    }

    @Query("UPDATE Information SET status = :status WHERE id NOT IN (:id)")
    public abstract void updateContent(int status, List<Integer> id);

    @Query("UPDATE Notification SET status = :status WHERE id NOT IN (:id)")
    public abstract void updateNotification(int status, List<Integer> id);

    /**
     * Only rows whose status differs are written, so already-inactive rows are left alone.
     */
    @Query("UPDATE Notification SET status = :status WHERE status != :status")
    public abstract void removeAllNotification(int status);

    @Query("UPDATE HotspotMap SET status = :status WHERE id NOT IN (:id)")
    public abstract void updateHotspotMap(int status, List<Integer> id);

    @Override
    @Transaction
    public void insertUpdateContent(List<Information> contentList) {
        List<Integer> contentIDs = new ArrayList<>();
        for (Information content : contentList) {
            contentIDs.add(content.getId());
        }
        // Unlike notifications, an empty content list leaves all stored content active, and only
        // the empty insert runs.
        if (contentIDs.size() > 0) {
            updateContent(INACTIVE, contentIDs);
        }
        saveContents(contentList);
    }

    @Override
    @Transaction
    public void insertUpdateHotspotMap(List<HotspotMap> mapList) {
        List<Integer> mapIDs = new ArrayList<>();
        for (HotspotMap map : mapList) {
            mapIDs.add(map.getId());
        }
        // As with content, an empty map list marks nothing inactive.
        if (mapIDs.size() > 0) {
            updateHotspotMap(INACTIVE, mapIDs);
        }
        saveMaps(mapList);
    }

}
