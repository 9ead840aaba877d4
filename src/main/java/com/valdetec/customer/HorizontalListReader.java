/*
 * Singleton function that Data.Companion.map passes to readList for the appMenuHorizontal list;
 * for each element it reads one object through HorizontalItemReader, so the resulting list holds
 * AppMenuHorizontal entries.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HorizontalListReader extends Lambda<GetMenuQuery.AppMenuHorizontal> implements Function1<ResponseReader.ListItemReader, GetMenuQuery.AppMenuHorizontal> {
  public static final HorizontalListReader INSTANCE;

  @Override
  public final GetMenuQuery.AppMenuHorizontal invoke(ResponseReader.ListItemReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return reader.readObject(HorizontalItemReader.INSTANCE);
  }

  static {

    INSTANCE = new HorizontalListReader();
  }

  HorizontalListReader() {
    super(1);
  }
}
