/*
 * Implements AppDatabase as a Room schema of six tables at version 25. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the tables on a fresh file, drops them for destructive
 * migration, and compares each table's layout in the file with the expected columns.
 * createInvalidationTracker names the same six tables so observers hear about writes to them. The
 * four DAO getters build their DAO once with double-checked locking and share it through volatile
 * fields. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.valdetec.customer.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valdetec.customer.data.local.db.product.AddressSearchDao;
import com.valdetec.customer.data.local.db.product.AddressSearchDaoImpl;
import com.valdetec.customer.data.local.db.product.CartDao;
import com.valdetec.customer.data.local.db.product.CartDaoImpl;
import com.valdetec.customer.data.local.db.product.LanguageDao;
import com.valdetec.customer.data.local.db.product.LanguageDaoImpl;
import com.valdetec.customer.data.local.db.product.ProductDaoImpl;
import com.valdetec.customer.data.local.db.product.StoreDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter; volatile makes a DAO published under
  // the lock visible to threads that read the field without locking.
  private volatile AddressSearchDao addressSearchDao;

  private volatile LanguageDao languageDao;

  private volatile CartDao cartDao;

  private volatile StoreDao productDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty since the schema declares no FTS tables or views. The tracker watches
    // only the six named tables, so a table added to createAllTables must also be listed here for
    // the tracker to report changes to it.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","questions","addressSearchHistory","language","product","cart_data");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 25 is the schema version: an existing file at a lower version goes through the
    // migrations set in config, and the two strings at the end are the identity hashes Room
    // compares with the value stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(25) {
      @Override
      public void createAllTables( SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`created_at` TEXT, `id` INTEGER, `name` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`created_at` TEXT, `id` INTEGER, `question_img_url` TEXT, `question_text` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // Only addressSearchHistory uses AUTOINCREMENT, so its ids are assigned by SQLite and
        // never reused after a row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addressSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `primaryText` TEXT, `secondaryText` TEXT, `latitude` REAL, `logitude` REAL, `placeId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`languageCode` TEXT NOT NULL, `LanguageModel` TEXT, PRIMARY KEY(`languageCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`productId` INTEGER, `_id` TEXT, `deal` TEXT, `store_total` TEXT, `total_items` INTEGER NOT NULL, `name` TEXT, `images` TEXT, `maximum` INTEGER, `minimum` INTEGER, `quantity` INTEGER NOT NULL, `available` INTEGER, `createdAt` TEXT, `lineTotal` TEXT, `unitTotal` TEXT, `updatedAt` TEXT, `attributes` TEXT NOT NULL, `variations` INTEGER, `description` TEXT, `unitOrgTotal` TEXT, PRIMARY KEY(`productId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_data` (`deviceId` TEXT NOT NULL, `store_total` TEXT, `store_count` INTEGER, `store_count_unique` INTEGER, PRIMARY KEY(`deviceId`))");
        // room_master_table holds a single row with id 42 whose hash is checked on every open;
        // INSERT OR REPLACE overwrites that row rather than adding a second.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5ef209322e12d74a07e9aa59fc05787')");
      }

      @Override
      public void dropAllTables( SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `questions`");
        _db.execSQL("DROP TABLE IF EXISTS `addressSearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_data`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate( SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen( SupportSQLiteDatabase _db) {
        // The opened database is stored and the invalidation tracker set up on it before user
        // callbacks run, so callbacks work against a database whose tracker is already
        // initialised.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate( SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate( SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers after a migration; no table here is declared as
        // FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema( SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(4);
        // TableInfo.Column takes name, type, NOT NULL flag, position in the primary key (0 when
        // not part of it), default value and a created-from value. For example, users.id is
        // (INTEGER, false, 1): nullable and the first key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsUsers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // TableInfo equality covers columns, foreign keys and indices, so an extra column, a
        // changed NOT NULL flag or a moved key in the migrated file all fail here.
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.valdetec.customer.data.model.db.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestions.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsQuestions.put("question_img_url", new TableInfo.Column("question_img_url", "TEXT", false, 0, null, 1));
        _columnsQuestions.put("question_text", new TableInfo.Column("question_text", "TEXT", false, 0, null, 1));
        _columnsQuestions.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(_db, "questions");
        if (! _infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "questions(com.valdetec.customer.data.model.db.Question).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        final HashMap<String, TableInfo.Column> _columnsAddressSearchHistory = new HashMap<String, TableInfo.Column>(6);
        // Here id is NOT NULL (true) to match AUTOINCREMENT NOT NULL in the CREATE statement,
        // while latitude and logitude are nullable REAL.
        _columnsAddressSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAddressSearchHistory.put("primaryText", new TableInfo.Column("primaryText", "TEXT", false, 0, null, 1));
        _columnsAddressSearchHistory.put("secondaryText", new TableInfo.Column("secondaryText", "TEXT", false, 0, null, 1));
        _columnsAddressSearchHistory.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsAddressSearchHistory.put("logitude", new TableInfo.Column("logitude", "REAL", false, 0, null, 1));
        _columnsAddressSearchHistory.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressSearchHistory = new TableInfo("addressSearchHistory", _columnsAddressSearchHistory, _foreignKeysAddressSearchHistory, _indicesAddressSearchHistory);
        final TableInfo _existingAddressSearchHistory = TableInfo.read(_db, "addressSearchHistory");
        if (! _infoAddressSearchHistory.equals(_existingAddressSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "addressSearchHistory(com.valdetec.customer.data.model.db.AddressHistoryModel).\n"
                  + " Expected:\n" + _infoAddressSearchHistory + "\n"
                  + " Found:\n" + _existingAddressSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(2);
        // languageCode is a non-null TEXT primary key, so each code holds at most one row.
        _columnsLanguage.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 1, null, 1));
        _columnsLanguage.put("LanguageModel", new TableInfo.Column("LanguageModel", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (! _infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(com.valdetec.customer.data.model.db.LanguageFile).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // Nineteen expected columns; total_items, quantity and attributes are the only NOT NULL
        // ones, matching the CREATE statement, and productId is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(19);
        _columnsProduct.put("productId", new TableInfo.Column("productId", "INTEGER", false, 1, null, 1));
        _columnsProduct.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1));
        _columnsProduct.put("deal", new TableInfo.Column("deal", "TEXT", false, 0, null, 1));
        _columnsProduct.put("store_total", new TableInfo.Column("store_total", "TEXT", false, 0, null, 1));
        _columnsProduct.put("total_items", new TableInfo.Column("total_items", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProduct.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsProduct.put("maximum", new TableInfo.Column("maximum", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("minimum", new TableInfo.Column("minimum", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("available", new TableInfo.Column("available", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsProduct.put("lineTotal", new TableInfo.Column("lineTotal", "TEXT", false, 0, null, 1));
        _columnsProduct.put("unitTotal", new TableInfo.Column("unitTotal", "TEXT", false, 0, null, 1));
        _columnsProduct.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsProduct.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, 1));
        _columnsProduct.put("variations", new TableInfo.Column("variations", "INTEGER", false, 0, null, 1));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProduct.put("unitOrgTotal", new TableInfo.Column("unitOrgTotal", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.valdetec.customer.data.model.db.ProductItem).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsCartData = new HashMap<String, TableInfo.Column>(4);
        // deviceId is the NOT NULL key, so cart_data keeps one row per device id.
        _columnsCartData.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, 1));
        _columnsCartData.put("store_total", new TableInfo.Column("store_total", "TEXT", false, 0, null, 1));
        _columnsCartData.put("store_count", new TableInfo.Column("store_count", "INTEGER", false, 0, null, 1));
        _columnsCartData.put("store_count_unique", new TableInfo.Column("store_count_unique", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartData = new TableInfo("cart_data", _columnsCartData, _foreignKeysCartData, _indicesCartData);
        final TableInfo _existingCartData = TableInfo.read(_db, "cart_data");
        if (! _infoCartData.equals(_existingCartData)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_data(com.valdetec.customer.data.model.db.CartData).\n"
                  + " Expected:\n" + _infoCartData + "\n"
                  + " Found:\n" + _existingCartData);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a5ef209322e12d74a07e9aa59fc05787", "400fa527dbc51488ecd14b26d945631e");
    // The file name comes from config.name; for SupportSQLiteOpenHelper a null name gives an
    // in-memory database, and the factory in config supplies the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper _sqliteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    return _sqliteOpenHelper;
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure part way leaves every table as it was;
      // order does not matter because no table declares foreign keys.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `questions`");
      _db.execSQL("DELETE FROM `addressSearchHistory`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `cart_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run even after a failed delete. The FULL checkpoint copies the write-ahead log into
      // the main file, and VACUUM is skipped while an outer transaction is still open, since
      // SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AddressSearchDao addressSearchDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check under the lock stops two racing threads from each building a DAO.
    if (addressSearchDao != null) {
      return addressSearchDao;
    } else {
      synchronized(this) {
        if(addressSearchDao == null) {
          addressSearchDao = new AddressSearchDaoImpl(this);
        }
        return addressSearchDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    // Same once-only pattern as addressSearchDao().
    if (languageDao != null) {
      return languageDao;
    } else {
      synchronized(this) {
        if(languageDao == null) {
          languageDao = new LanguageDaoImpl(this);
        }
        return languageDao;
      }
    }
  }

  @Override
  public CartDao cartDao() {
    // Same once-only pattern as addressSearchDao().
    if (cartDao != null) {
      return cartDao;
    } else {
      synchronized(this) {
        if(cartDao == null) {
          cartDao = new CartDaoImpl(this);
        }
        return cartDao;
      }
    }
  }

  @Override
  public StoreDao productDao() {
    // Same pattern; the StoreDao handed out is a ProductDaoImpl bound to this database.
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        if(productDao == null) {
          productDao = new ProductDaoImpl(this);
        }
        return productDao;
      }
    }
  }
}
