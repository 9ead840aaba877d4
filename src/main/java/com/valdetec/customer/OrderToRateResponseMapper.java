/*
 * Entry point for reading an OrderToRate reply: OrderToRateQuery returns a new instance from
 * responseFieldMapper, and map forwards the reader to Data.FACTORY, returning its Data untyped.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class OrderToRateResponseMapper implements ResponseFieldMapper {
  @Override
  public Object map(ResponseReader responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    return OrderToRateQuery.Data.FACTORY.map(responseReader);
  }
}
