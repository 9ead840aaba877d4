package com.valdetec.customer;

// Reads the nested insert result of the mutation response
final class InsertOneMapper extends kotlin.h0.d.l_2<AddCustomerFavoriteMutation.InsertCustomerFavouriteStoresOne> implements kotlin.h0.c.l_2<f.d.a.i.w.o, AddCustomerFavoriteMutation.InsertCustomerFavouriteStoresOne> {
  /**
   * There is one shared instance, and it holds no state.
   */
  public static final InsertOneMapper INSTANCE = new InsertOneMapper();

  InsertOneMapper() {
    // The 1 is the arity, since the function takes a single reader argument.
    super(1);
  }

  @Override
  public final AddCustomerFavoriteMutation.InsertCustomerFavouriteStoresOne g(f.d.a.i.w.o reader) {
    return AddCustomerFavoriteMutation.InsertCustomerFavouriteStoresOne.Companion.map(reader);
  }
}
