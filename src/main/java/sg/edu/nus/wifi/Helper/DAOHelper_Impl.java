/*
 * Maps four Room entities (ResponseCode, Notification, HotspotMap and Information) to SQLite
 * tables. The constructor builds one reusable adapter or shared statement per fixed write, and the
 * save, delete and read-flag methods bind their argument into one of those between
 * beginTransaction and endTransaction. Reads open a cursor over a SELECT and copy the columns of
 * each row into a new model object through its setters. The Flowable variants wrap that copying in
 * a Callable that RxRoom runs again and again, while loadCurrentNotification and
 * loadHotspotMarkerFromDB run it once on the calling thread. The three status updates build their
 * SQL at call time, because the number of ids sets the number of placeholders.
 */
package sg.edu.nus.wifi.Helper;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sg.edu.nus.wifi.Model.HotspotMap;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Model.ResponseCode;

/**
 * Room's implementation of DAOHelper. Every write runs in its own transaction; the Flowable queries
 * re-run whenever their table changes.
 */
@SuppressWarnings("unchecked")
public class DAOHelper_Impl extends DAOHelper {
  /**
   * All adapters, statements, queries and transactions in this class go through this one database,
   * so they share its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused on every call. createQuery supplies the SQL, and bind
   * fills its ? slots in the order of the column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfResponseCode;

  private final EntityInsertionAdapter __insertionAdapterOfNotification;

  private final EntityInsertionAdapter __insertionAdapterOfHotspotMap;

  private final EntityInsertionAdapter __insertionAdapterOfInformation;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfResponseCode;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotification;

  /**
   * Room hands this compiled statement out through acquire and takes it back through release. A
   * caller must release what it acquired so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllNotification;

  public DAOHelper_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) lets SQLite assign the id of a ResponseCode whose id is still 0.
    this.__insertionAdapterOfResponseCode = new EntityInsertionAdapter<ResponseCode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ResponseCode`(`id`,`type`,`responseCode`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseCode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getResponseCode());
      }
    };
    // Unlike ResponseCode, the id is bound as given here, so an id of 0 is stored as 0. OR REPLACE
    // overwrites any existing row that has the same id with the whole new object.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notification`(`id`,`title`,`description`,`htmlbody`,`remarks`,`pushDate`,`createDate`,`status`,`read`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked first and bound with bindNull when null, because
        // bindString takes no null. The int fields status and read are bound directly.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getHtmlbody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtmlbody());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarks());
        }
        if (value.getPushDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPushDate());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateDate());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getRead());
      }
    };
    // Same pattern as Notification. The id is bound as given, and OR REPLACE overwrites a row that
    // already has that id.
    this.__insertionAdapterOfHotspotMap = new EntityInsertionAdapter<HotspotMap>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HotspotMap`(`id`,`name`,`latitdue`,`longitude`,`remarks`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotspotMap value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The coordinates are bound as REAL. The column name latitdue must match the table and the
        // model's getter exactly as spelled.
        stmt.bindDouble(3, value.getLatitdue());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getRemarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarks());
        }
        stmt.bindLong(6, value.getStatus());
      }
    };
    // Same pattern again. Four nullable text fields each get a bindNull branch, and the id is used
    // as given.
    this.__insertionAdapterOfInformation = new EntityInsertionAdapter<Information>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Information`(`id`,`title`,`description`,`videoLink`,`image`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Information value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getVideoLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoLink());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        stmt.bindLong(6, value.getStatus());
      }
    };
    // Only the id is bound, so the row is chosen by id alone and the other fields of the passed
    // object play no part.
    this.__deletionAdapterOfResponseCode = new EntityDeletionOrUpdateAdapter<ResponseCode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ResponseCode` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseCode value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row chosen by id, not just the read flag. If no row has that
    // id, nothing changes and no error is raised. OR ABORT makes a constraint violation throw and
    // undo this statement.
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notification` SET `id` = ?,`title` = ?,`description` = ?,`htmlbody` = ?,`remarks` = ?,`pushDate` = ?,`createDate` = ?,`status` = ?,`read` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getHtmlbody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtmlbody());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarks());
        }
        if (value.getPushDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPushDate());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateDate());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getRead());
        // Slot 10 feeds WHERE id = ?. Slot 1 gets the same id, so the row keeps its key while the
        // other columns are overwritten.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // removeAllNotification binds the same value to both ?, so every row not already in that
        // status is moved into it.
        final String _query = "UPDATE Notification SET status = ? WHERE status != ?";
        return _query;
      }
    };
  }

  @Override
  public void saveResponse(ResponseCode response) {
    // setTransactionSuccessful is reached only if insert returns. If insert throws, the call is
    // skipped, and endTransaction in finally rolls back instead of committing. The same order
    // holds in every write below.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResponseCode.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveNotification(Notification notification) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveNotifications(List<Notification> notifications) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If one row fails, the rows already inserted before
      // it are rolled back too. An empty list inserts nothing and commits.
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMaps(List<HotspotMap> maps) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHotspotMap.insert(maps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveContents(List<Information> contents) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInformation.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteResponse(ResponseCode response) {
    __db.beginTransaction();
    try {
      // Deletes by id only. handle returns the number of affected rows, and that count is dropped
      // here.
      __deletionAdapterOfResponseCode.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationReadUnread(Notification notification) {
    __db.beginTransaction();
    try {
      // Goes through the full-row UPDATE adapter, so every field of the passed Notification is
      // written, not only read.
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUpdateNotification(List<Notification> notificationList) {
    __db.beginTransaction();
    try {
      // Whatever the DAOHelper base method does runs inside this transaction, so it all commits
      // together or, if it throws, rolls back together.
      super.insertUpdateNotification(notificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUpdateContent(List<Information> contentList) {
    __db.beginTransaction();
    try {
      super.insertUpdateContent(contentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUpdateHotspotMap(List<HotspotMap> mapList) {
    __db.beginTransaction();
    try {
      super.insertUpdateHotspotMap(mapList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllNotification(int status) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllNotification.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      // Both slots hold the same status. For example, status 0 turns every row whose status is not
      // 0 (such as 1) into 0. After that, rxJavaloadAllNotification, which keeps only status = 1,
      // emits an empty list.
      _stmt.bindLong(_argIndex, status);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllNotification.release(_stmt);
    }
  }

  @Override
  public Flowable<ResponseCode> rxJavaloadResponse(int type) {
    final String _sql = "SELECT * FROM ResponseCode WHERE type = ?";
    // The statement is bound once with type and then reused each time RxRoom re-runs the Callable
    // after the ResponseCode table changes, so every emission is for the same type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createFlowable(__db, new String[]{"ResponseCode"}, new Callable<ResponseCode>() {
      @Override
      public ResponseCode call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfResponseCode = _cursor.getColumnIndexOrThrow("responseCode");
          final ResponseCode _result;
          // Only the first row is read. The SELECT has no ORDER BY, so when several rows share a
          // type, SQLite decides which comes first. With no rows the result is null.
          if(_cursor.moveToFirst()) {
            _result = new ResponseCode();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpResponseCode;
            _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            _result.setResponseCode(_tmpResponseCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive to serve the next run of
          // call().
          _cursor.close();
        }
      }

      // Because call() may run many times, the pooled statement is given back to Room only when
      // this Callable is garbage collected, not after any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Notification>> rxJavaloadAllNotification() {
    // Keeps only rows with status 1, newest id first. removeAllNotification and updateNotification
    // change status and so decide what this stream shows.
    final String _sql = "SELECT * FROM Notification WHERE status = 1 ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Notification"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfHtmlbody = _cursor.getColumnIndexOrThrow("htmlbody");
          final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
          final int _cursorIndexOfPushDate = _cursor.getColumnIndexOrThrow("pushDate");
          final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            _item = new Notification();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpHtmlbody;
            _tmpHtmlbody = _cursor.getString(_cursorIndexOfHtmlbody);
            _item.setHtmlbody(_tmpHtmlbody);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final String _tmpPushDate;
            _tmpPushDate = _cursor.getString(_cursorIndexOfPushDate);
            _item.setPushDate(_tmpPushDate);
            final String _tmpCreateDate;
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpRead;
            _tmpRead = _cursor.getInt(_cursorIndexOfRead);
            _item.setRead(_tmpRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Notification> loadCurrentNotification() {
    // Same SQL as rxJavaloadAllNotification, but it gives one snapshot. Because the statement is
    // used only once, it is released in finally together with the cursor.
    final String _sql = "SELECT * FROM Notification WHERE status = 1 ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfHtmlbody = _cursor.getColumnIndexOrThrow("htmlbody");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfPushDate = _cursor.getColumnIndexOrThrow("pushDate");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        _item = new Notification();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpHtmlbody;
        _tmpHtmlbody = _cursor.getString(_cursorIndexOfHtmlbody);
        _item.setHtmlbody(_tmpHtmlbody);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpPushDate;
        _tmpPushDate = _cursor.getString(_cursorIndexOfPushDate);
        _item.setPushDate(_tmpPushDate);
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpRead;
        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
        _item.setRead(_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HotspotMap> loadHotspotMarkerFromDB() {
    // Same filter and order as rxJavaLoadAllHotspotMap, read once on the calling thread. The
    // statement and cursor are both released in finally.
    final String _sql = "SELECT * FROM HotspotMap WHERE status = 1 ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLatitdue = _cursor.getColumnIndexOrThrow("latitdue");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<HotspotMap> _result = new ArrayList<HotspotMap>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HotspotMap _item;
        _item = new HotspotMap();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final double _tmpLatitdue;
        _tmpLatitdue = _cursor.getDouble(_cursorIndexOfLatitdue);
        _item.setLatitdue(_tmpLatitdue);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Information>> rxJavaloadAllContent() {
    // Only status 1 rows, newest id first. The stream runs again whenever the Information table
    // changes, including after updateContent.
    final String _sql = "SELECT * FROM Information WHERE status = 1 ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Information"}, new Callable<List<Information>>() {
      @Override
      public List<Information> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("videoLink");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final List<Information> _result = new ArrayList<Information>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Information _item;
            _item = new Information();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpVideoLink;
            _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            _item.setVideoLink(_tmpVideoLink);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<HotspotMap>> rxJavaLoadAllHotspotMap() {
    final String _sql = "SELECT * FROM HotspotMap WHERE status = 1 ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"HotspotMap"}, new Callable<List<HotspotMap>>() {
      @Override
      public List<HotspotMap> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLatitdue = _cursor.getColumnIndexOrThrow("latitdue");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final List<HotspotMap> _result = new ArrayList<HotspotMap>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HotspotMap _item;
            _item = new HotspotMap();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final double _tmpLatitdue;
            _tmpLatitdue = _cursor.getDouble(_cursorIndexOfLatitdue);
            _item.setLatitdue(_tmpLatitdue);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateContent(int status, List<Integer> id) {
    // Builds the SQL at call time because the IN list needs one ? per id. id must not be null,
    // since id.size() is called on it.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Information SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id NOT IN (");
    final int _inputSize = id.size();
    // For example, status 0 with ids [3, 5] gives UPDATE Information SET status = ? WHERE id NOT
    // IN (?,?), bound as 0, 3, 5. Every row except ids 3 and 5 then gets status 0. An empty list
    // gives NOT IN (), which SQLite treats as true for every row, so all rows are updated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call, because its text changes with the list size.
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    for (Integer _item : id) {
      // A null id is bound as SQL NULL. Under SQL NOT IN rules, a NULL in the list makes the test
      // NULL for every id not otherwise listed, so then no row is updated.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction, and only the execution runs inside it. A failure
    // skips setTransactionSuccessful and rolls the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(int status, List<Integer> id) {
    // Same construction as updateContent, applied to Notification. Every notification whose id is
    // not in the list gets the given status, which decides whether the status = 1 reads still show
    // it.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Notification SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id NOT IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    for (Integer _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHotspotMap(int status, List<Integer> id) {
    // Same construction as updateContent, applied to HotspotMap. Rows outside the id list get the
    // status, and the status = 1 reads then include or drop them.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE HotspotMap SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id NOT IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    for (Integer _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
