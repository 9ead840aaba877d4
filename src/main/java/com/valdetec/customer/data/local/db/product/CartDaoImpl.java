/*
 * Stores and observes per-device cart totals in the cart_data table. insert writes one
 * SelectedOption inside a transaction. observeCart binds the device id once and hands Room a
 * callable that re-runs the query whenever cart_data changes, delivering the first matching row,
 * or null, through LiveData. The fields code, label, sortOrder and stock map to the deviceId,
 * store_total, store_count and store_count_unique columns.
 */
package com.valdetec.customer.data.local.db.product;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdetec.customer.core.cart.model.SelectedOption;

import java.util.concurrent.Callable;

/** @noinspection ALL*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDaoImpl implements CartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedOption> __insertionAdapterOfSelectedOption;

  public CartDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedOption = new EntityInsertionAdapter<SelectedOption>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `cart_data` (`deviceId`,`store_total`,`store_count`,`store_count_unique`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedOption value) {
        if (value.code == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.code);
        }
        if (value.label == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.label);
        }
        // sortOrder and stock are boxed integers: null binds NULL, and any other value is widened
        // to long.
        if (value.sortOrder == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.sortOrder);
        }
        if (value.stock == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.stock);
        }
      }
    };
  }

  @Override
  public void insert(SelectedOption storeData) {
    // If insert throws, endTransaction runs without setTransactionSuccessful, and the write is
    // rolled back.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfSelectedOption.insert(storeData);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<SelectedOption> observeCart(String deviceId) {
    // LIKE matches ASCII case-insensitively and treats % and _ inside deviceId as wildcards.
    final String _sql = "SELECT * FROM cart_data WHERE deviceId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deviceId binds NULL, and LIKE NULL matches no row, so the LiveData then emits null.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // The statement is bound once here and reused by every run of the callable, which is why call
    // does not release it. The table list makes the invalidation tracker re-run the query after
    // writes to cart_data, and false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_data"}, false, new Callable<SelectedOption>() {
      @Override
      public SelectedOption call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfStoreTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "store_total");
          final int _cursorIndexOfStoreCount = CursorUtil.getColumnIndexOrThrow(_cursor, "store_count");
          final int _cursorIndexOfStoreCountUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "store_count_unique");
          final SelectedOption _result;
          // Only the first matching row is read; with no match the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpStoreTotal;
            _tmpStoreTotal = _cursor.getString(_cursorIndexOfStoreTotal);
            final Integer _tmpStoreCount;
            // The boxed counts are guarded with isNull because getInt cannot yield null.
            if (_cursor.isNull(_cursorIndexOfStoreCount)) {
              _tmpStoreCount = null;
            } else {
              _tmpStoreCount = _cursor.getInt(_cursorIndexOfStoreCount);
            }
            final Integer _tmpStoreCountUnique;
            if (_cursor.isNull(_cursorIndexOfStoreCountUnique)) {
              _tmpStoreCountUnique = null;
            } else {
              _tmpStoreCountUnique = _cursor.getInt(_cursorIndexOfStoreCountUnique);
            }
            _result = new SelectedOption(_tmpDeviceId,_tmpStoreTotal,_tmpStoreCount,_tmpStoreCountUnique);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
