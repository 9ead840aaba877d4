/*
 * Declares lookup of one localized value by language code, bulk insert, and deletion of every
 * entry.
 */
package com.valdetec.customer.data.local.db.product;

import com.valdetec.customer.core.cart.model.LocalizedValue;

import java.util.List;

/** @noinspection ALL*/
public interface LanguageDao {

    LocalizedValue getLanguage(String language);



    void insertAll(List<LocalizedValue> recipes);


    void deleteAll();

}
