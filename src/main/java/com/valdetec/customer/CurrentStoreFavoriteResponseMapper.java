/*
 * A raw ResponseFieldMapper returned by CurrentStoreFavoriteQuery.responseFieldMapper. map rejects
 * a null reader, then returns Data.Companion.map's result typed as Object.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;


public final class CurrentStoreFavoriteResponseMapper implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      return CurrentStoreFavoriteQuery.Data.Companion.map(responseReader);
   }
}
