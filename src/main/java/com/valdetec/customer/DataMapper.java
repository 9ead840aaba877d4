/*
 * Adapts response reading to Apollo's mapper interface: map rejects a null reader, then builds
 * GetMenuQuery.Data through Data.COMPANION.map.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class DataMapper implements ResponseFieldMapper {
  @Override
  public Object map(ResponseReader responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    return GetMenuQuery.Data.COMPANION.map(responseReader);
  }
}
