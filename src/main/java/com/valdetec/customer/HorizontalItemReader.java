/*
 * Singleton one-argument function that turns a ResponseReader on one horizontal menu object into
 * an AppMenuHorizontal by calling AppMenuHorizontal.COMPANION.map; HorizontalListReader passes
 * INSTANCE to readObject for each element.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HorizontalItemReader extends Lambda<GetMenuQuery.AppMenuHorizontal> implements Function1<ResponseReader, GetMenuQuery.AppMenuHorizontal> {
  public static final HorizontalItemReader INSTANCE;

  @Override
  public final GetMenuQuery.AppMenuHorizontal invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return GetMenuQuery.AppMenuHorizontal.COMPANION.map(reader);
  }

  static {

    INSTANCE = new HorizontalItemReader();
  }

  HorizontalItemReader() {
    super(1);
  }
}
