/*
 * Declares the Room database at schema version 1 over two entity tables and exposes the DAO used
 * to read and write them.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cysator.paypakkaagent.view.fragment.collectiontab.LoadCustomerOfflineDatabase;

@Database(entities = {UserPaymentDatabase.class, LoadCustomerOfflineDatabase.class},version = 1)
public abstract class MyAppDatabase extends RoomDatabase {
    public abstract MyDatabaseAcess myDatabaseAcess();
}
