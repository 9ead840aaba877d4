/*
 * Adapts InsertCustomerFavouriteStoresOne.Companion.map to the Kotlin one-argument function type
 * that ResponseReader.readObject takes. Data.Companion.map passes the shared INSTANCE.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reads the nested insert result of the mutation response
final class InsertOneMapper extends Lambda<AddCustomerFavoriteMutation.InsertCustomerFavouriteStoresOne> implements Function1<ResponseReader, AddCustomerFavoriteMutation.InsertCustomerFavouriteStoresOne> {
  public static final InsertOneMapper INSTANCE = new InsertOneMapper();

  InsertOneMapper() {
    // The 1 is the function's arity, matching Function1.
    super(1);
  }

  @Override
  public final AddCustomerFavoriteMutation.InsertCustomerFavouriteStoresOne invoke(ResponseReader reader) {
    return AddCustomerFavoriteMutation.InsertCustomerFavouriteStoresOne.Companion.map(reader);
  }
}
