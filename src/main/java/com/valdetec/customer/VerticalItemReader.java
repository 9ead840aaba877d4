/*
 * Singleton one-argument function that turns a ResponseReader on one vertical menu object into an
 * AppMenuVertical by calling AppMenuVertical.COMPANION.map; VerticalListReader passes INSTANCE to
 * readObject for each element.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VerticalItemReader extends Lambda<GetMenuQuery.AppMenuVertical> implements Function1<ResponseReader, GetMenuQuery.AppMenuVertical> {
  public static final VerticalItemReader INSTANCE;

  @Override
  public final GetMenuQuery.AppMenuVertical invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return GetMenuQuery.AppMenuVertical.COMPANION.map(reader);
  }

  static {

    INSTANCE = new VerticalItemReader();
  }

  VerticalItemReader() {
    super(1);
  }
}
