/*
 * Declares the Room database's four DAO accessors; AppDatabase_Impl implements them, creating each
 * DAO once per database object on first call.
 */
package com.valdetec.customer.data.local.db;

import androidx.room.RoomDatabase;

import com.valdetec.customer.data.local.db.product.AddressSearchDao;
import com.valdetec.customer.data.local.db.product.CartDao;
import com.valdetec.customer.data.local.db.product.LanguageDao;
import com.valdetec.customer.data.local.db.product.StoreDao;

/**
 * Database class of the app
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract AddressSearchDao addressSearchDao();

    public abstract LanguageDao languageDao();
    public abstract CartDao cartDao();
    /**
     * Typed as StoreDao; AppDatabase_Impl backs it with a ProductDaoImpl.
     */
    public abstract StoreDao productDao();
}
