/*
 * Opens the app's Room database once and keeps it in a static field, so every caller of
 * getInstance shares one instance. The constructor also stores the database there and then hands
 * its listener a newly constructed UserPaymentDatabase.
 */
package com.cysator.paypakkaagent.utils;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cysator.paypakkaagent.view.fragment.offlinePayment.MyAppDatabase;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.UserPaymentDatabase;

public class RoomDatabaseUtils {

    /**
     * Moves version 1 databases to version 2 without any schema change, keeping their rows.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
    public static MyAppDatabase myAppDatabase;
    private OndataListener mCallback = null;

    public RoomDatabaseUtils(Context context, OndataListener callback) {

        this.mCallback = callback;
        // The database opens before notifyListener() runs, so the callback can query it right away.
        myAppDatabase = getInstance(context);

        notifyListener();
    }

    public static MyAppDatabase getInstance(Context context) {
        if (myAppDatabase == null) {
            RoomDatabase.Builder<MyAppDatabase> myAppDatabaseBuilder = Room.databaseBuilder(context, MyAppDatabase.class, "myDatabase");
            // Queries may then run on the main thread; versions with no migration path are dropped
            // and rebuilt, losing stored rows, while 1 to 2 goes through the migration above.
            myAppDatabaseBuilder.allowMainThreadQueries();
            myAppDatabaseBuilder.fallbackToDestructiveMigration();
            myAppDatabaseBuilder.addMigrations(MIGRATION_1_2);
            myAppDatabase = myAppDatabaseBuilder.build();
        }
        return myAppDatabase;
    }

    private void notifyListener() {
        if (mCallback != null) {
            UserPaymentDatabase userPayment = new UserPaymentDatabase();
            mCallback.onData(userPayment);
        }
    }

    public interface OndataListener {
        void onData(UserPaymentDatabase userPayment);
    }
}
