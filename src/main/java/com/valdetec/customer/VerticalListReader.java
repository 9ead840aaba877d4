/*
 * Singleton function that Data.Companion.map passes to readList for the appMenuVertical list; for
 * each element it reads one object through VerticalItemReader, so the resulting list holds
 * AppMenuVertical entries.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VerticalListReader extends Lambda<GetMenuQuery.AppMenuVertical> implements Function1<ResponseReader.ListItemReader, GetMenuQuery.AppMenuVertical> {
  public static final VerticalListReader INSTANCE;

  @Override
  public final GetMenuQuery.AppMenuVertical invoke(ResponseReader.ListItemReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return reader.readObject(VerticalItemReader.INSTANCE);
  }

  static {

    INSTANCE = new VerticalListReader();
  }

  VerticalListReader() {
    super(1);
  }
}
