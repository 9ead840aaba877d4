/*
 * Entry point for reading a reply: responseFieldMapper returns this, and map delegates to
 * Data.Companion.map.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResponseMapper implements ResponseFieldMapper {
  @Override
  public Object map(ResponseReader responseReader) {
    return AddCustomerFavoriteMutation.Data.Companion.map(responseReader);
  }
}
