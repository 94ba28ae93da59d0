/*
 * Supplies the concrete Room database behind MyAppDatabase: it creates, validates and drops the
 * OfflinePaymnet and OfflineLoadCustomerData tables, watches both for changes, and hands out one
 * shared DAO. Room calls createOpenHelper first. The helper's delegate then runs createAllTables
 * on a new file or onValidateSchema on an existing one. After that, onOpen stores the open
 * database and starts invalidation tracking. clearAllTables works through the same helper, while
 * myDatabaseAcess lazily builds the DAO around this instance.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyAppDatabase_Impl extends MyAppDatabase {
  // Cached DAO, built at most once; volatile so a thread reading it outside the lock sees a fully
  // constructed object.
  private volatile MyDatabaseAcess _myDatabaseAcess;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, matching @Database(version = 1); RoomOpenHelper uses it and the
    // identity hash passed after this delegate to decide whether to create, migrate or only
    // validate the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo entries in
        // onValidateSchema, or opening an existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflinePaymnet` (`UUID` TEXT NOT NULL, `Retry Count` INTEGER NOT NULL, `STB NO` TEXT NOT NULL, `USER ID` TEXT NOT NULL, `Collection Amount` REAL NOT NULL, `Discount` REAL NOT NULL, `Remark` TEXT NOT NULL, `PlanChange` INTEGER NOT NULL, PRIMARY KEY(`UUID`))");
        // Every column except id is nullable, and id is AUTOINCREMENT, so SQLite assigns
        // increasing keys and does not reuse them after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineLoadCustomerData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `Customer Name` TEXT, `Mobile No` TEXT, `STB NO` TEXT, `CIN` TEXT, `Can Id` TEXT, `User Id` TEXT, `PayPakka Id` TEXT, `Expiry Date` TEXT, `Service Type` TEXT, `Area` TEXT, `Address` TEXT, `Isp` TEXT, `BillAmount` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; on later opens Room reads it back and compares it with
        // the expected hash, so changing one without the other marks the schema as mismatched.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c2a722be430464ff9e26d25b5a8ef15')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables and leaves room_master_table; Room runs this for
        // destructive migration, and each registered callback is told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `OfflinePaymnet`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflineLoadCustomerData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for RoomDatabase, then installs invalidation tracking on it
        // before registered callbacks see the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table, reads the actual one with TableInfo.read, and
      // stops at the first table whose columns, foreign keys or indices differ, returning a
      // failure whose message shows both.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsOfflinePaymnet = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, type, NOT NULL, primary-key position and default; UUID is the only
        // key column (position 1), and every other column of this table has position 0 and is NOT
        // NULL.
        _columnsOfflinePaymnet.put("UUID", new TableInfo.Column("UUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePaymnet.put("Retry Count", new TableInfo.Column("Retry Count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePaymnet.put("STB NO", new TableInfo.Column("STB NO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePaymnet.put("USER ID", new TableInfo.Column("USER ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePaymnet.put("Collection Amount", new TableInfo.Column("Collection Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePaymnet.put("Discount", new TableInfo.Column("Discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePaymnet.put("Remark", new TableInfo.Column("Remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePaymnet.put("PlanChange", new TableInfo.Column("PlanChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflinePaymnet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflinePaymnet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflinePaymnet = new TableInfo("OfflinePaymnet", _columnsOfflinePaymnet, _foreignKeysOfflinePaymnet, _indicesOfflinePaymnet);
        final TableInfo _existingOfflinePaymnet = TableInfo.read(_db, "OfflinePaymnet");
        if (! _infoOfflinePaymnet.equals(_existingOfflinePaymnet)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflinePaymnet(com.cysator.paypakkaagent.view.fragment.offlinePayment.UserPaymentDatabase).\n"
                  + " Expected:\n" + _infoOfflinePaymnet + "\n"
                  + " Found:\n" + _existingOfflinePaymnet);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineLoadCustomerData = new HashMap<String, TableInfo.Column>(15);
        _columnsOfflineLoadCustomerData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike OfflinePaymnet, these columns pass false for NOT NULL, so a customer row may
        // leave any field other than id empty.
        _columnsOfflineLoadCustomerData.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("Customer Name", new TableInfo.Column("Customer Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("Mobile No", new TableInfo.Column("Mobile No", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("STB NO", new TableInfo.Column("STB NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("CIN", new TableInfo.Column("CIN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("Can Id", new TableInfo.Column("Can Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("User Id", new TableInfo.Column("User Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("PayPakka Id", new TableInfo.Column("PayPakka Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("Expiry Date", new TableInfo.Column("Expiry Date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("Service Type", new TableInfo.Column("Service Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("Area", new TableInfo.Column("Area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("Isp", new TableInfo.Column("Isp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineLoadCustomerData.put("BillAmount", new TableInfo.Column("BillAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineLoadCustomerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineLoadCustomerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineLoadCustomerData = new TableInfo("OfflineLoadCustomerData", _columnsOfflineLoadCustomerData, _foreignKeysOfflineLoadCustomerData, _indicesOfflineLoadCustomerData);
        final TableInfo _existingOfflineLoadCustomerData = TableInfo.read(_db, "OfflineLoadCustomerData");
        if (! _infoOfflineLoadCustomerData.equals(_existingOfflineLoadCustomerData)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineLoadCustomerData(com.cysator.paypakkaagent.view.fragment.collectiontab.LoadCustomerOfflineDatabase).\n"
                  + " Expected:\n" + _infoOfflineLoadCustomerData + "\n"
                  + " Found:\n" + _existingOfflineLoadCustomerData);
        }
        // Reached only when both tables match, after which the open proceeds normally.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c2a722be430464ff9e26d25b5a8ef15", "c4fcf3a6f177490f8be7157149473dab");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, so the underlying SQLite
    // implementation can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the two entity tables
    // are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfflinePaymnet","OfflineLoadCustomerData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow it, because the deletes and
    // VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in the second rolls back the first.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OfflinePaymnet`");
      _db.execSQL("DELETE FROM `OfflineLoadCustomerData`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction discards the deletes;
      // the checkpoint below still runs either way.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file first, so VACUUM can then
      // reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MyDatabaseAcess myDatabaseAcess() {
    // Fast path without locking once the DAO exists; the second null check under the lock keeps
    // two racing threads from each building an instance.
    if (_myDatabaseAcess != null) {
      return _myDatabaseAcess;
    } else {
      synchronized(this) {
        if(_myDatabaseAcess == null) {
          _myDatabaseAcess = new MyDatabaseAcess_Impl(this);
        }
        return _myDatabaseAcess;
      }
    }
  }
}
