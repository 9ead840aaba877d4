/*
 * Reads the nested payOrder object for PayOrderDataMapper: readObject passes this function the
 * reader for that object, and invoke forwards it to PayOrder.FACTORY to build the PayOrder.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PayOrderMapperFunction extends Lambda<PayOrderMutation.PayOrder> implements Function1<ResponseReader, PayOrderMutation.PayOrder> {


    public static final PayOrderMapperFunction INSTANCE = new PayOrderMapperFunction();

    PayOrderMapperFunction() {
        super(1);
    }

    @Override
    public final PayOrderMutation.PayOrder invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return PayOrderMutation.PayOrder.FACTORY.map(reader);
    }

}
