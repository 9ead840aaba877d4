package com.valdetec.customer;

final class PayOrderMapperFunction extends kotlin.h0.d.l_2<PayOrderMutation.PayOrder> implements kotlin.h0.c.l_2<f.d.a.i.w.o, PayOrderMutation.PayOrder> {


    public static final PayOrderMapperFunction INSTANCE = new PayOrderMapperFunction();

    PayOrderMapperFunction() {
        super(1);
    }

    @Override
    public final PayOrderMutation.PayOrder g(f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        // A shared stateless instance. PayOrderDataMapper uses it to build the single PayOrder
        // object.
        return PayOrderMutation.PayOrder.FACTORY.map(reader);
    }

}
