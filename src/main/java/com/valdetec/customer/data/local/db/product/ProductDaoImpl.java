/*
 * Keeps cart items in a SQLite table named product through Room, mapping each CartItem to 19
 * columns and back. Nested values such as images, totals and attributes are stored as JSON text by
 * the json converter classes, and Boolean flags are stored as 1, 0 or NULL. Writes reuse
 * statements built once in the constructor: each one is acquired, bound, run inside a transaction
 * and released in a finally block. Reads take a pooled RoomSQLiteQuery, bind arguments, copy
 * cursor rows into new CartItem objects, then close the cursor and release the query. observeAll
 * wraps that same read in LiveData that queries again when the product table changes.
 */
package com.valdetec.customer.data.local.db.product;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdetec.customer.core.cart.model.CartItem;
import com.valdetec.customer.model.json.AttributeListJson;
import com.valdetec.customer.model.json.OrderJson;
import com.valdetec.customer.model.json.ProductJson;
import com.valdetec.customer.model.json.StringArrayJson;
import com.valdetec.customer.model.json.SummaryJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StoreDao over one RoomDatabase. All state is set in the constructor and never
 * reassigned, and a single attributeListJson instance is shared by the insert path and every read
 * path.
 */
@SuppressWarnings({"deprecation"})
public final class ProductDaoImpl implements StoreDao {
    // Database that supplies transactions, cursors, the invalidation tracker and the compiled
    // statements behind the shared statements below.
    private final RoomDatabase db;

    // Writes whole CartItem rows. Its column list and bind order must stay in step with the column
    // names read back in observeAll, getById and getByIds, or values will land in the wrong
    // fields.
    private final EntityInsertionAdapter<CartItem> insertionAdapter;

    // The only converter used through an instance; StringArrayJson, ProductJson, SummaryJson and
    // OrderJson are called statically. bind and all three row readers use this one object, so any
    // state it holds is shared between them.
    private final AttributeListJson attributeListJson = new AttributeListJson();


    // Reusable statement that empties the table, used only by deleteAll.
    private final SharedSQLiteStatement deleteAllStatement;

    // Reusable statement that deletes by productId, used only by deleteById.
    private final SharedSQLiteStatement deleteByProductIdStatement;

    // Reusable statement that sets quantity for one productId, used only by updateQuantity.
    private final SharedSQLiteStatement updateQuantityStatement;

    // Builds the adapter and the three shared statements once per instance. Their SQL is supplied
    // through createQuery overrides, and Room compiles it when a statement is acquired.
    public ProductDaoImpl(RoomDatabase __db) {
        this.db = __db;
        // Anonymous adapter that supplies the INSERT text and copies one CartItem into the
        // compiled statement for each row inserted.
        this.insertionAdapter = new EntityInsertionAdapter<CartItem>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the parameter positions used in bind below: position n
                // binds the n-th listed column, 19 columns to 19 placeholders. OR REPLACE means a
                // row whose key or unique column conflicts with an existing row replaces it
                // instead of failing.
                return "INSERT OR REPLACE INTO `product` (`productId`,`_id`,`deal`,`store_total`,`total_items`,`name`,`images`,`maximum`,`minimum`,`quantity`,`available`,`createdAt`,`lineTotal`,`unitTotal`,`updatedAt`,`attributes`,`variations`,`description`,`unitOrgTotal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the 19 placeholders in the same order as the column list in createQuery. A
            // nullable field binds NULL when it is null and its value otherwise, and converted
            // fields bind NULL whenever their converter returns null. For example, a CartItem with
            // productId 42 and a null deal binds 42 at position 1 and NULL at position 3.
            @Override
            public void bind(SupportSQLiteStatement statement, CartItem value) {
                // The Integer productId widens to a long for bindLong, and it goes to the
                // productId column that every lookup and delete in this class filters on.
                if (value.getProductId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getProductId());
                }
                if (value.getDocumentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDocumentId());
                }
                if (value.getDeal() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDeal());
                }
                // The displayName field is stored in the store_total column, and the readers take
                // it back from that same column.
                if (value.getDisplayName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDisplayName());
                }
                // sortIndex goes to the total_items column and is bound without a null check, so
                // every row written has a number there.
                statement.bindLong(5, value.getSortIndex());
                if (value.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getName());
                }
                // Images are stored as one JSON text value. A null result from the converter
                // becomes a NULL column, not an empty string.
                final String _tmp = StringArrayJson.toJson(value.getImages());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                if (value.getMaximum() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getMaximum());
                }
                if (value.getMinimum() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getMinimum());
                }
                // quantity is bound directly with no null check; updateQuantity later rewrites
                // only this column.
                statement.bindLong(10, value.getQuantity());
                // Turns the Boolean into 1 for true and 0 for false, and keeps null as null so
                // that the column can hold three states. For example, Boolean.FALSE is stored as 0
                // and a missing value is stored as NULL.
                final Integer _tmp_1;
                Boolean available = value.getAvailable();
                if (available == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getAvailable() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_1);
                }
                if (value.getCreatedAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCreatedAt());
                }
                // lineTotal goes through ProductJson as text. The readers parse it back with
                // ProductJson.fromJson, so both directions must use the same converter.
                final String _tmp_2 = ProductJson.toJson(value.getLineTotal());
                if (_tmp_2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_2);
                }

                // unitTotal is converted with SummaryJson in both directions.
                final String _tmp_3 = SummaryJson.toJson(value.getUnitTotal());
                if (_tmp_3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_3);
                }
                if (value.getUpdatedAt() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getUpdatedAt());
                }
                // Attributes are serialized by the shared instance converter, the same object that
                // the readers use to parse them.
                final String _tmp_4 = attributeListJson.toJson(value.getAttributes());
                if (_tmp_4 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_4);
                }
                // Same three-state conversion as available: true becomes 1, false becomes 0 and
                // null becomes NULL.
                final Integer _tmp_5;
                Boolean variations = value.getVariations();
                if (variations == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getVariations() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_5);
                }
                if (value.getDescription() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getDescription());
                }
                // unitOrgTotal is converted with OrderJson in both directions.
                final String _tmp_6 = OrderJson.toJson(value.getUnitOrgTotal());
                if (_tmp_6 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_6);
                }
            }
        };
        // Removes every row in product with no condition.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM product";
                return _query;
            }
        };
        // Deletes rows whose productId matches the single bound argument under LIKE, which
        // compares the text forms of both sides.
        this.deleteByProductIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM product WHERE productId LIKE ?";
                return _query;
            }
        };
        // Sets quantity on rows whose productId equals the second argument. The first placeholder
        // takes the new quantity.
        this.updateQuantityStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE product SET quantity=? WHERE productId = ?";
                return _query;
            }
        };
    }

    // Writes the whole list in one transaction, so the rows are either all committed or all rolled
    // back. Because of OR REPLACE, an item whose key already exists replaces the stored row. An
    // empty list commits a transaction that writes nothing.
    @Override
    public void insertAll(List<CartItem> products) {
        // Room guard that rejects this blocking call when it is made inside a suspending
        // (coroutine) transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter binds and executes its INSERT once for each element of the list, in list
            // order.
            this.insertionAdapter.insert(products);
            // Marks the transaction to commit. If insert throws before this line, endTransaction
            // in the finally block rolls back every row written so far.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CartItem>> observeAll() {
        final String _sql = "SELECT * FROM product";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() {
                // Opens the cursor with no copy into a window and no cancellation signal. Each run
                // gets a fresh cursor, which is closed in the finally block.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {

                    // Looks up each column index by name, so the column order of SELECT * does not
                    // matter. A missing column throws instead of reading the wrong one.
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "deal");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_total");
                    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum");
                    final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "lineTotal");
                    final int _cursorIndexOfUnitTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTotal");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
                    final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfUnitOrgTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOrgTotal");
                    // Sizes the list from the row count. An empty table yields an empty list, not
                    // null.
                    final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CartItem _item = new CartItem();

                        // Checks isNull first because getInt cannot report a NULL. This keeps a
                        // missing productId as null instead of a number.
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        _item.setProductId(_tmpProductId);
                        final String _tmpDocumentId;
                        // Text columns are read straight with getString, so a NULL column gives a
                        // null field.
                        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        _item.setDocumentId(_tmpDocumentId);
                        final String _tmpDeal;
                        _tmpDeal = _cursor.getString(_cursorIndexOfDeal);
                        _item.setDeal(_tmpDeal);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        _item.setDisplayName(_tmpDisplayName);
                        // The total_items column is read into sortIndex without a null check,
                        // which matches the unchecked bind in the adapter.
                        final int _tmpSortIndex;
                        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                        _item.setSortIndex(_tmpSortIndex);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmp;
                        // Parses the images JSON text back into the item's images value. Whatever
                        // the converter returns for a NULL column is stored as is.
                        _tmp = _cursor.getString(_cursorIndexOfImages);
                        _item.setImages(StringArrayJson.fromJson(_tmp));
                        final Integer _tmpMaximum;
                        if (_cursor.isNull(_cursorIndexOfMaximum)) {
                            _tmpMaximum = null;
                        } else {
                            _tmpMaximum = _cursor.getInt(_cursorIndexOfMaximum);
                        }
                        _item.setMaximum(_tmpMaximum);
                        final Integer _tmpMinimum;
                        if (_cursor.isNull(_cursorIndexOfMinimum)) {
                            _tmpMinimum = null;
                        } else {
                            _tmpMinimum = _cursor.getInt(_cursorIndexOfMinimum);
                        }
                        _item.setMinimum(_tmpMinimum);
                        final int _tmpQuantity;
                        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        _item.setQuantity(_tmpQuantity);
                        // Reverses the insert conversion: NULL gives null, 0 gives false and any
                        // other number gives true. For example, a stored 1 gives true and a stored
                        // 2 would also give true.
                        final Boolean _tmpAvailable;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAvailable)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
                        }
                        if (_tmp_1 == null) {
                            _tmpAvailable = null;
                        } else {
                            _tmpAvailable = _tmp_1 != 0;
                        }
                        _item.setAvailable(_tmpAvailable);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfLineTotal);
                        _item.setLineTotal(ProductJson.fromJson(_tmp_2));
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfUnitTotal);
                        _item.setUnitTotal(SummaryJson.fromJson(_tmp_3));
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAttributes);
                        // Uses the same shared converter instance as bind to parse the attributes.
                        _item.setAttributes(attributeListJson.fromJson(_tmp_4));
                        final Boolean _tmpVariations;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfVariations)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfVariations);
                        }
                        if (_tmp_5 == null) {
                            _tmpVariations = null;
                        } else {
                            _tmpVariations = _tmp_5 != 0;
                        }
                        _item.setVariations(_tmpVariations);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfUnitOrgTotal);
                        _item.setUnitOrgTotal(OrderJson.fromJson(_tmp_6));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor on every run, including when a converter throws during row
                    // mapping.
                    _cursor.close();
                }
            }

            // The query is reused across runs, so it can only go back to Room's pool once this
            // callable is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public CartItem getById(String productId) {
        final String _sql = "SELECT * FROM product WHERE productId LIKE ? LIMIT 1";
        // Takes a pooled query sized for one argument. It must be released after use, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Resolves the same 19 column names as observeAll. The three readers keep separate
            // copies of this mapping, so a column change has to be made in each of them.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "deal");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_total");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum");
            final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "lineTotal");
            final int _cursorIndexOfUnitTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTotal");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
            final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfUnitOrgTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOrgTotal");
            final CartItem _result;
            // moveToFirst is false on an empty result, which leads to the null return. LIMIT 1
            // means at most one row is ever mapped.
            if (_cursor.moveToFirst()) {

                _result = new CartItem();
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                }
                _result.setProductId(_tmpProductId);
                final String _tmpDocumentId;
                _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                _result.setDocumentId(_tmpDocumentId);
                final String _tmpDeal;
                _tmpDeal = _cursor.getString(_cursorIndexOfDeal);
                _result.setDeal(_tmpDeal);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                _result.setDisplayName(_tmpDisplayName);
                final int _tmpSortIndex;
                _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                _result.setSortIndex(_tmpSortIndex);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfImages);
                _result.setImages(StringArrayJson.fromJson(_tmp));
                final Integer _tmpMaximum;
                if (_cursor.isNull(_cursorIndexOfMaximum)) {
                    _tmpMaximum = null;
                } else {
                    _tmpMaximum = _cursor.getInt(_cursorIndexOfMaximum);
                }
                _result.setMaximum(_tmpMaximum);
                final Integer _tmpMinimum;
                if (_cursor.isNull(_cursorIndexOfMinimum)) {
                    _tmpMinimum = null;
                } else {
                    _tmpMinimum = _cursor.getInt(_cursorIndexOfMinimum);
                }
                _result.setMinimum(_tmpMinimum);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _result.setQuantity(_tmpQuantity);
                final Boolean _tmpAvailable;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAvailable)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
                }
                if (_tmp_1 == null) {
                    _tmpAvailable = null;
                } else {
                    _tmpAvailable = _tmp_1 != 0;
                }
                _result.setAvailable(_tmpAvailable);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLineTotal);
                _result.setLineTotal(ProductJson.fromJson(_tmp_2));
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfUnitTotal);
                _result.setUnitTotal(SummaryJson.fromJson(_tmp_3));
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfAttributes);
                _result.setAttributes(attributeListJson.fromJson(_tmp_4));
                final Boolean _tmpVariations;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfVariations)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfVariations);
                }
                if (_tmp_5 == null) {
                    _tmpVariations = null;
                } else {
                    _tmpVariations = _tmp_5 != 0;
                }
                _result.setVariations(_tmpVariations);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfUnitOrgTotal);
                _result.setUnitOrgTotal(OrderJson.fromJson(_tmp_6));
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            // Releases the query only after the cursor is closed, because the cursor reads through
            // the statement bound to it.
            _statement.release();
        }
    }


    @Override
    public void updateQuantity(int quantity, int productId) {
        this.db.assertNotSuspendingTransaction();
        // Takes the shared compiled UPDATE. Binding happens before the transaction starts, and the
        // bound values stay until the statement is released.
        SupportSQLiteStatement _stmt = this.updateQuantityStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Releases the statement after the transaction ends, on success or failure, so later
            // calls can reuse it.
            this.updateQuantityStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<CartItem> getByIds(List<String> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM product WHERE productId IN (");
        final int _inputSize = ids.size();
        // Appends the comma-separated question marks, so the placeholder count equals the list
        // size that is also used for _argCount.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Argument count for the pooled query. The leading 0 is the number of fixed arguments, of
        // which this query has none.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the ids in list order starting at position 1. A null element binds NULL, which IN
        // never matches, so that element finds no row.
        for (final String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {

            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "deal");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_total");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum");
            final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfLineTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "lineTotal");
            final int _cursorIndexOfUnitTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTotal");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
            final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfUnitOrgTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOrgTotal");
            // Reads each matching row in the same way as observeAll. If no ids match, the result
            // is an empty list.
            final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CartItem _item_1 = new CartItem();
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                }
                _item_1.setProductId(_tmpProductId);
                final String _tmpDocumentId;
                _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                _item_1.setDocumentId(_tmpDocumentId);
                final String _tmpDeal;
                _tmpDeal = _cursor.getString(_cursorIndexOfDeal);
                _item_1.setDeal(_tmpDeal);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                _item_1.setDisplayName(_tmpDisplayName);
                final int _tmpSortIndex;
                _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                _item_1.setSortIndex(_tmpSortIndex);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item_1.setName(_tmpName);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfImages);
                _item_1.setImages(StringArrayJson.fromJson(_tmp));
                final Integer _tmpMaximum;
                if (_cursor.isNull(_cursorIndexOfMaximum)) {
                    _tmpMaximum = null;
                } else {
                    _tmpMaximum = _cursor.getInt(_cursorIndexOfMaximum);
                }
                _item_1.setMaximum(_tmpMaximum);
                final Integer _tmpMinimum;
                if (_cursor.isNull(_cursorIndexOfMinimum)) {
                    _tmpMinimum = null;
                } else {
                    _tmpMinimum = _cursor.getInt(_cursorIndexOfMinimum);
                }
                _item_1.setMinimum(_tmpMinimum);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _item_1.setQuantity(_tmpQuantity);
                final Boolean _tmpAvailable;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAvailable)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
                }
                if (_tmp_1 == null) {
                    _tmpAvailable = null;
                } else {
                    _tmpAvailable = _tmp_1 != 0;
                }
                _item_1.setAvailable(_tmpAvailable);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _item_1.setCreatedAt(_tmpCreatedAt);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLineTotal);
                _item_1.setLineTotal(ProductJson.fromJson(_tmp_2));
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfUnitTotal);
                _item_1.setUnitTotal(SummaryJson.fromJson(_tmp_3));
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _item_1.setUpdatedAt(_tmpUpdatedAt);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfAttributes);
                _item_1.setAttributes(attributeListJson.fromJson(_tmp_4));
                final Boolean _tmpVariations;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfVariations)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfVariations);
                }
                if (_tmp_5 == null) {
                    _tmpVariations = null;
                } else {
                    _tmpVariations = _tmp_5 != 0;
                }
                _item_1.setVariations(_tmpVariations);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item_1.setDescription(_tmpDescription);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfUnitOrgTotal);
                _item_1.setUnitOrgTotal(OrderJson.fromJson(_tmp_6));
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the variable-size query to the pool once the cursor is closed.
            _statement.release();
        }
    }

    // Deletes rows whose productId matches the given int under LIKE. The number is bound as an
    // integer, and LIKE compares text forms, so 42 matches a stored productId of 42. The deleted
    // count is ignored, so an unknown id is a silent no-op.
    @Override
    public void deleteById(int productId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByProductIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productId);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteByProductIdStatement.release(_stmt);
        }
    }

    // Returns the _id column (the field read into documentId elsewhere) of the first row whose
    // productId matches the argument under LIKE. It returns null when no row matches, when the
    // argument is null, or when that _id is NULL.
    @Override
    public String getName(String id) {
        final String _sql = "SELECT _id FROM product WHERE productId LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Reads index 0 because the SELECT lists only the _id column.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
