/*
 * Runs the DBHelper database on SQLite through Room's open-helper machinery. createOpenHelper
 * installs a RoomOpenHelper delegate that creates, drops and checks the four entity tables and
 * records the schema identity. Room calls these hooks when the file is first created, opened or
 * moved to version 18. createInvalidationTracker names the same tables so change observers follow
 * them, clearAllTables empties them in one transaction, and daoHelper builds one DAO bound to this
 * database. Table and column names must stay identical across createAllTables, validateMigration,
 * the tracker and clearAllTables.
 */
package sg.edu.nus.wifi.Helper;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class DBHelper_Impl extends DBHelper {
  /**
   * Cached DAO; volatile so a thread that reads it as non-null outside the lock in daoHelper also
   * sees a fully built object.
   */
  private volatile DAOHelper _dAOHelper;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 18 must match the @Database version. RoomOpenHelper compares the
    // first hash after the delegate with room_master_table on open, so it must equal the hash
    // written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a fresh database; ResponseCode is the only table whose id is declared
        // AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HotspotMap` (`id` INTEGER NOT NULL, `name` TEXT, `latitdue` REAL NOT NULL, `longitude` REAL NOT NULL, `remarks` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `htmlbody` TEXT, `remarks` TEXT, `pushDate` TEXT, `createDate` TEXT, `status` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Information` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `videoLink` TEXT, `image` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResponseCode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `responseCode` INTEGER NOT NULL)");
        // room_master_table keeps a single row with id 42, which INSERT OR REPLACE overwrites. Its
        // identity_hash is what later opens compare to detect a schema change made without a
        // version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"31a686c7c9616c3f8848b148fa31a140\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called by RoomOpenHelper when a destructive rebuild is allowed. Only the four entity
        // tables are dropped; room_master_table is rewritten by createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `HotspotMap`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `Information`");
        _db.execSQL("DROP TABLE IF EXISTS `ResponseCode`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, so it is checked before each callback, in list order, is told
        // the file was created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection first so later database calls, including those made from the
        // callbacks, can use it. The invalidation tracker then sets up tracking on this same
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations and compares each table's real shape, read by TableInfo.read, with
        // the expected one. A mismatch in columns, types, nullability, key position, foreign keys
        // or indices throws IllegalStateException and stops the open. In TableInfo.Column the
        // third argument means NOT NULL and the fourth is the column's place in the primary key.
        // So id at 1 is the first and only key column, and 0 marks a non-key column.
        final HashMap<String, TableInfo.Column> _columnsHotspotMap = new HashMap<String, TableInfo.Column>(6);
        _columnsHotspotMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHotspotMap.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        // The name latitdue is compared exactly as written, so it must match the column in
        // createAllTables and in any migration SQL.
        _columnsHotspotMap.put("latitdue", new TableInfo.Column("latitdue", "REAL", true, 0));
        _columnsHotspotMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsHotspotMap.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsHotspotMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotspotMap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotspotMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotspotMap = new TableInfo("HotspotMap", _columnsHotspotMap, _foreignKeysHotspotMap, _indicesHotspotMap);
        final TableInfo _existingHotspotMap = TableInfo.read(_db, "HotspotMap");
        if (! _infoHotspotMap.equals(_existingHotspotMap)) {
          throw new IllegalStateException("Migration didn't properly handle HotspotMap(sg.edu.nus.wifi.Model.HotspotMap).\n"
                  + " Expected:\n" + _infoHotspotMap + "\n"
                  + " Found:\n" + _existingHotspotMap);
        }
        // Notification gets the same check with nine columns; besides id, only status and read are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsNotification.put("htmlbody", new TableInfo.Column("htmlbody", "TEXT", false, 0));
        _columnsNotification.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsNotification.put("pushDate", new TableInfo.Column("pushDate", "TEXT", false, 0));
        _columnsNotification.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0));
        _columnsNotification.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle Notification(sg.edu.nus.wifi.Model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsInformation = new HashMap<String, TableInfo.Column>(6);
        _columnsInformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInformation.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsInformation.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsInformation.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0));
        _columnsInformation.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsInformation.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInformation = new TableInfo("Information", _columnsInformation, _foreignKeysInformation, _indicesInformation);
        final TableInfo _existingInformation = TableInfo.read(_db, "Information");
        if (! _infoInformation.equals(_existingInformation)) {
          throw new IllegalStateException("Migration didn't properly handle Information(sg.edu.nus.wifi.Model.Information).\n"
                  + " Expected:\n" + _infoInformation + "\n"
                  + " Found:\n" + _existingInformation);
        }
        final HashMap<String, TableInfo.Column> _columnsResponseCode = new HashMap<String, TableInfo.Column>(3);
        // Column comparison covers type, nullability and key position, so AUTOINCREMENT on
        // ResponseCode's id does not enter this check.
        _columnsResponseCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResponseCode.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsResponseCode.put("responseCode", new TableInfo.Column("responseCode", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseCode = new TableInfo("ResponseCode", _columnsResponseCode, _foreignKeysResponseCode, _indicesResponseCode);
        final TableInfo _existingResponseCode = TableInfo.read(_db, "ResponseCode");
        if (! _infoResponseCode.equals(_existingResponseCode)) {
          throw new IllegalStateException("Migration didn't properly handle ResponseCode(sg.edu.nus.wifi.Model.ResponseCode).\n"
                  + " Expected:\n" + _infoResponseCode + "\n"
                  + " Found:\n" + _existingResponseCode);
        }
      }
    }, "31a686c7c9616c3f8848b148fa31a140", "c15bb94e219a041a05105fe92e22bee3");
    // The factory builds the SQLite helper under the configured file name, with the Room callback
    // above handling create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers registered through this tracker are notified only of writes to these four tables.
    return new InvalidationTracker(this, "HotspotMap","Notification","Information","ResponseCode");
  }

  @Override
  public void clearAllTables() {
    // Unless the builder allowed main-thread queries, this throws on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HotspotMap`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `Information`");
      _db.execSQL("DELETE FROM `ResponseCode`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file,
      // and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DAOHelper daoHelper() {
    // Double-checked locking: the unsynchronised read covers the usual case. The second null test
    // inside the lock stops two threads that both saw null from building two DAOs.
    if (_dAOHelper != null) {
      return _dAOHelper;
    } else {
      synchronized(this) {
        if(_dAOHelper == null) {
          _dAOHelper = new DAOHelper_Impl(this);
        }
        return _dAOHelper;
      }
    }
  }
}
