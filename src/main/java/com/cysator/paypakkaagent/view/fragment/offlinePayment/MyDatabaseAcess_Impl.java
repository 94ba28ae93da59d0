/*
 * Stores offline payment records and cached customer records in a Room database and reads them
 * back, implementing the MyDatabaseAcess interface. The constructor builds statement adapters
 * once; each one binds an entity's getters to positional SQL parameters. Each write method runs
 * one adapter inside its own transaction. Each read method runs a full-table select and maps every
 * cursor row back into an entity. Payments are matched by their UUID column, customers by the
 * integer id column, and every method uses the one shared RoomDatabase handle and first calls
 * assertNotSuspendingTransaction.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysator.paypakkaagent.view.fragment.collectiontab.LoadCustomerOfflineDatabase;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabaseAcess_Impl implements MyDatabaseAcess {
  // Shared handle that every method uses to open transactions, run queries and check the
  // transaction state; the adapters are bound to it as well.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserPaymentDatabase> __insertionAdapterOfUserPaymentDatabase;

  private final EntityInsertionAdapter<LoadCustomerOfflineDatabase> __insertionAdapterOfLoadCustomerOfflineDatabase;

  private final EntityDeletionOrUpdateAdapter<UserPaymentDatabase> __deletionAdapterOfUserPaymentDatabase;

  private final EntityDeletionOrUpdateAdapter<LoadCustomerOfflineDatabase> __deletionAdapterOfLoadCustomerOfflineDatabase;

  // Builds the adapters once, so every later insert or delete reuses them instead of rebuilding
  // its SQL text.
  public MyDatabaseAcess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPaymentDatabase = new EntityInsertionAdapter<UserPaymentDatabase>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail this statement with
        // an exception instead of replacing the row; placeholders 1 to 8 follow this column list,
        // and bind below must fill them in the same order.
        return "INSERT OR ABORT INTO `OfflinePaymnet` (`UUID`,`Retry Count`,`STB NO`,`USER ID`,`Collection Amount`,`Discount`,`Remark`,`PlanChange`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPaymentDatabase value) {
        // Nullable strings go through bindNull because binding a null string directly is rejected
        // by Android SQLite statements; the same pattern repeats for every String column.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // Retry count is bound as an integer without a null check.
        stmt.bindLong(2, value.getRetryCount());
        if (value.getStbNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStbNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        // Amount and discount are bound as floating-point values.
        stmt.bindDouble(5, value.getCollectionAmount());
        stmt.bindDouble(6, value.getDiscount());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        // The flag is stored as an integer, true as 1 and false as 0; getUsers turns any nonzero
        // value back into true.
        final int _tmp;
        _tmp = value.isPlanChange() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__insertionAdapterOfLoadCustomerOfflineDatabase = new EntityInsertionAdapter<LoadCustomerOfflineDatabase>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database can assign the key itself, while
        // any other id is inserted as given; for example id 0 is stored as NULL and id 7 as 7.
        return "INSERT OR ABORT INTO `OfflineLoadCustomerData` (`id`,`_id`,`Customer Name`,`Mobile No`,`STB NO`,`CIN`,`Can Id`,`User Id`,`PayPakka Id`,`Expiry Date`,`Service Type`,`Area`,`Address`,`Isp`,`BillAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadCustomerOfflineDatabase value) {
        // The id is bound without a null check; the nullif in the query handles the 0 case.
        stmt.bindLong(1, value.getId());
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerName());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileNo());
        }
        if (value.getStbNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStbNo());
        }
        if (value.getCin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCin());
        }
        if (value.getCanId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCanId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getPaypakkaId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaypakkaId());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpiryDate());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServiceType());
        }
        if (value.getArea() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArea());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsp());
        }
        // Bill amount is the only nullable number here: a null Double is bound as NULL, otherwise
        // it is unboxed, and getCustomerList checks isNull so the null comes back instead of 0.0.
        if (value.getBillamount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getBillamount());
        }
      }
    };
    this.__deletionAdapterOfUserPaymentDatabase = new EntityDeletionOrUpdateAdapter<UserPaymentDatabase>(__db) {
      @Override
      public String createQuery() {
        // Only the UUID is used to find the row and the other fields are ignored; a null UUID
        // binds NULL, and since `= NULL` matches no row in SQL, nothing is deleted.
        return "DELETE FROM `OfflinePaymnet` WHERE `UUID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPaymentDatabase value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__deletionAdapterOfLoadCustomerOfflineDatabase = new EntityDeletionOrUpdateAdapter<LoadCustomerOfflineDatabase>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; an entity still holding the default id 0 deletes nothing unless a
        // row actually has id 0.
        return "DELETE FROM `OfflineLoadCustomerData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadCustomerOfflineDatabase value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<UserPaymentDatabase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OfflinePaymnet` SET `UUID` = ?,`Retry Count` = ?,`STB NO` = ?,`USER ID` = ?,`Collection Amount` = ?,`Discount` = ?,`Remark` = ?,`PlanChange` = ? WHERE `UUID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPaymentDatabase value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getRetryCount());
        if (value.getStbNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStbNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        stmt.bindDouble(5, value.getCollectionAmount());
        stmt.bindDouble(6, value.getDiscount());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        final int _tmp;
        _tmp = value.isPlanChange() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUuid());
        }
      }
    };
  }

  @Override
  public void addUser(final UserPaymentDatabase userPaymentDatabase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPaymentDatabase.insert(userPaymentDatabase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCustomerList(final LoadCustomerOfflineDatabase loadCustomerOfflineDatabase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoadCustomerOfflineDatabase.insert(loadCustomerOfflineDatabase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserPaymentDatabase userPaymentDatabase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserPaymentDatabase.handle(userPaymentDatabase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final LoadCustomerOfflineDatabase loadCustomerOfflineDatabase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLoadCustomerOfflineDatabase.handle(loadCustomerOfflineDatabase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserPaymentDatabase> getUsers() {
    final String _sql = "select*from  OfflinePaymnet";
    // The query takes no arguments, hence 0; the pooled statement must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; if a column is missing, this
      // throws before any row is read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "Retry Count");
      final int _cursorIndexOfStbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "STB NO");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER ID");
      final int _cursorIndexOfCollectionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Collection Amount");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "Discount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
      final int _cursorIndexOfPlanChange = CursorUtil.getColumnIndexOrThrow(_cursor, "PlanChange");
      // Presizes the list to the row count so adding the rows does not resize it.
      final List<UserPaymentDatabase> _result = new ArrayList<UserPaymentDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPaymentDatabase _item;
        final String _tmpUuid;
        // getString yields null for a NULL column, so a missing UUID comes back as null.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item = new UserPaymentDatabase();
        _item.setUuid(_tmpUuid);
        final int _tmpRetryCount;
        // Reading a NULL integer or real column through getInt or getDouble gives 0 on Android
        // cursors, so NULL retry counts and amounts read as 0.
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final String _tmpStbNo;
        _tmpStbNo = _cursor.getString(_cursorIndexOfStbNo);
        _item.setStbNo(_tmpStbNo);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final double _tmpCollectionAmount;
        _tmpCollectionAmount = _cursor.getDouble(_cursorIndexOfCollectionAmount);
        _item.setCollectionAmount(_tmpCollectionAmount);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final boolean _tmpPlanChange;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlanChange);
        // Any nonzero value means true; for example 1 gives true and 0 gives false.
        _tmpPlanChange = _tmp != 0;
        _item.setPlanChange(_tmpPlanChange);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LoadCustomerOfflineDatabase> getCustomerList() {
    final String _sql = "select*from OfflineLoadCustomerData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "Customer Name");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile No");
      final int _cursorIndexOfStbNo = CursorUtil.getColumnIndexOrThrow(_cursor, "STB NO");
      final int _cursorIndexOfCin = CursorUtil.getColumnIndexOrThrow(_cursor, "CIN");
      final int _cursorIndexOfCanId = CursorUtil.getColumnIndexOrThrow(_cursor, "Can Id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "User Id");
      final int _cursorIndexOfPaypakkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "PayPakka Id");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Expiry Date");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "Service Type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "Area");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final int _cursorIndexOfIsp = CursorUtil.getColumnIndexOrThrow(_cursor, "Isp");
      final int _cursorIndexOfBillamount = CursorUtil.getColumnIndexOrThrow(_cursor, "BillAmount");
      final List<LoadCustomerOfflineDatabase> _result = new ArrayList<LoadCustomerOfflineDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoadCustomerOfflineDatabase _item;
        // The fourteen non-id columns are collected first because they feed the entity's
        // constructor; the id is set afterwards.
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndex_id);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        final String _tmpStbNo;
        _tmpStbNo = _cursor.getString(_cursorIndexOfStbNo);
        final String _tmpCin;
        _tmpCin = _cursor.getString(_cursorIndexOfCin);
        final String _tmpCanId;
        _tmpCanId = _cursor.getString(_cursorIndexOfCanId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpPaypakkaId;
        _tmpPaypakkaId = _cursor.getString(_cursorIndexOfPaypakkaId);
        final String _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpIsp;
        _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
        final Double _tmpBillamount;
        // Checks isNull before getDouble so a NULL bill amount stays null rather than turning into
        // 0.0.
        if (_cursor.isNull(_cursorIndexOfBillamount)) {
          _tmpBillamount = null;
        } else {
          _tmpBillamount = _cursor.getDouble(_cursorIndexOfBillamount);
        }
        // The arguments are passed by position; swapping two of the String fields would still
        // compile but would put values in the wrong properties.
        _item = new LoadCustomerOfflineDatabase(_tmp_id,_tmpCustomerName,_tmpMobileNo,_tmpStbNo,_tmpCin,_tmpCanId,_tmpUserId,_tmpPaypakkaId,_tmpExpiryDate,_tmpServiceType,_tmpArea,_tmpAddress,_tmpIsp,_tmpBillamount);
        final int _tmpId;
        // The id is read as an int and applied through the setter because the constructor does not
        // take it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
