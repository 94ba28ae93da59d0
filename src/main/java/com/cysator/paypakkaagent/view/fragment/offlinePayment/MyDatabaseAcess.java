/*
 * Declares the Room queries over both offline tables: full-table reads, inserts that overwrite any
 * row with the same primary key, and single-row deletes matched by primary key.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cysator.paypakkaagent.view.fragment.collectiontab.LoadCustomerOfflineDatabase;

import java.util.List;

@Dao
public interface MyDatabaseAcess {

    @Query(("Select * from OfflinePaymnet"))
    List<UserPaymentDatabase> getUsers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addUser(UserPaymentDatabase users);

    @Delete
    void deleteUser(UserPaymentDatabase users);

    /**
     * Removes only the one customer row whose id equals the argument's id; other fields of the
     * argument are ignored.
     */
    @Delete
    void deleteAll(LoadCustomerOfflineDatabase loadCustomerOfflineData);


    @Query(("Select * from OfflineLoadCustomerData"))
    List<LoadCustomerOfflineDatabase> getCustomerList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addCustomerList(LoadCustomerOfflineDatabase loadCustomerOfflineData);

}
