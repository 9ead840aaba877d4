/*
 * A raw ResponseFieldMapper returned by CancelOrderMutation.responseFieldMapper. map rejects a
 * null reader, then returns CancelOrderData.Companion.map's result typed as Object.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;


public final class CancelOrderResponseMapper implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      return CancelOrderMutation.CancelOrderData.Companion.map(responseReader);
   }
}
