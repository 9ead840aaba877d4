/*
 * Keeps LocalizedValue entries in the language table, with each value stored as JSON text. Writes
 * go through an insertion adapter that serializes with LocalizedValueJson.toJson, and getLanguage
 * parses the column back with fromJson. insertAll and deleteAll each run inside a single
 * transaction.
 */
package com.valdetec.customer.data.local.db.product;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdetec.customer.core.cart.model.LocalizedValue;
import com.valdetec.customer.model.json.LocalizedValueJson;

import java.util.List;

/** @noinspection ALL*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDaoImpl implements LanguageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalizedValue> __insertionAdapterOfLocalizedValue;

  // deleteAll acquires this reusable DELETE statement and must hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LanguageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalizedValue = new EntityInsertionAdapter<LocalizedValue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `language` (`languageCode`,`LanguageModel`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalizedValue value) {
        if (value.language == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.language);
        }
        final String _tmp;
        // The value is serialized to JSON before binding; if toJson returns null, LanguageModel is
        // stored as NULL.
        _tmp = LocalizedValueJson.toJson(value.value);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM language";
        return _query;
      }
    };
  }

  @Override
  public LocalizedValue getLanguage(String language) {
    // LIKE with LIMIT 1 returns a single row whose code matches ASCII case-insensitively, so "EN"
    // finds a row stored as "en". With no match the method returns null.
    final String _sql = "SELECT * FROM language WHERE languageCode LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfLanguageModel = CursorUtil.getColumnIndexOrThrow(_cursor, "LanguageModel");
      final LocalizedValue _result;
      if(_cursor.moveToFirst()) {
        _result = new LocalizedValue();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLanguageCode);
        _result.language = _tmp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguageModel);
        // The column is read as text and parsed with fromJson, mirroring the toJson used in bind.
        _result.value = LocalizedValueJson.fromJson(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<LocalizedValue> recipes) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails none are kept.
      this.__insertionAdapterOfLocalizedValue.insert(recipes);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
