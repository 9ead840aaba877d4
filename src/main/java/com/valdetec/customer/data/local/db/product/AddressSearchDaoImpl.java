/*
 * Maps ItemSnapshot objects to rows of the addressSearchHistory table and back. The constructor
 * builds an insertion adapter on the shared RoomDatabase. insert runs that adapter inside a
 * transaction, and getRecent reads rows through a pooled query that it releases after use. Rank,
 * title, subtitle, latitude, longitude and address map to the id, primaryText, secondaryText,
 * latitude, logitude and placeId columns, in that order for both writing and reading.
 */
package com.valdetec.customer.data.local.db.product;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdetec.customer.core.cart.model.ItemSnapshot;

/** @noinspection ALL*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressSearchDaoImpl implements AddressSearchDao {
  // Both methods assert that they are not inside a suspending transaction before using this
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemSnapshot> __insertionAdapterOfItemSnapshot;

  public AddressSearchDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemSnapshot = new EntityInsertionAdapter<ItemSnapshot>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
        // nullif(?, 0) sends a rank of 0 as NULL, so rank 0 binds NULL while rank 7 binds 7.
        return "INSERT OR REPLACE INTO `addressSearchHistory` (`id`,`primaryText`,`secondaryText`,`latitude`,`logitude`,`placeId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSnapshot value) {
        // Rank is bound with no null check. Each of the five fields after it binds NULL when its
        // getter returns null.
        stmt.bindLong(1, value.getRank());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        // Latitude and longitude are boxed, so a missing coordinate is stored as NULL rather than
        // 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
      }
    };
    // The deletion adapter is created but never kept.
    new EntityDeletionOrUpdateAdapter<ItemSnapshot>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `addressSearchHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSnapshot value) {
        stmt.bindLong(1, value.getRank());
      }
    };
  }

  @Override
  public void insert(ItemSnapshot historyAddress) {
    // If insert throws, endTransaction in finally runs without setTransactionSuccessful, and the
    // write is rolled back.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfItemSnapshot.insert(historyAddress);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }



  @Override
  public java.util.List<ItemSnapshot> getRecent() {
    // Returns at most five rows, highest id first. With an empty table the loop never runs, and an
    // empty list comes back.
    final String _sql = "SELECT * FROM addressSearchHistory ORDER BY id DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, and getColumnIndexOrThrow
      // throws if any of them is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryText");
      final int _cursorIndexOfSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryText");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLogitude = CursorUtil.getColumnIndexOrThrow(_cursor, "logitude");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final java.util.List<ItemSnapshot> _result = new java.util.ArrayList<ItemSnapshot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemSnapshot _item;
        _item = new ItemSnapshot();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setRank(_tmpId);
        final String _tmpPrimaryText;
        _tmpPrimaryText = _cursor.getString(_cursorIndexOfPrimaryText);
        _item.setTitle(_tmpPrimaryText);
        final String _tmpSecondaryText;
        _tmpSecondaryText = _cursor.getString(_cursorIndexOfSecondaryText);
        _item.setSubtitle(_tmpSecondaryText);
        final Double _tmpLatitude;
        // isNull is checked first because getDouble cannot return null, so a stored NULL comes
        // back as a null coordinate.
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLogitude;
        if (_cursor.isNull(_cursorIndexOfLogitude)) {
          _tmpLogitude = null;
        } else {
          _tmpLogitude = _cursor.getDouble(_cursorIndexOfLogitude);
        }
        _item.setLongitude(_tmpLogitude);
        final String _tmpPlaceId;
        _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        _item.setAddress(_tmpPlaceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether the mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
