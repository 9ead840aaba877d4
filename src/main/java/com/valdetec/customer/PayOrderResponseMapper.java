package com.valdetec.customer;

public final class PayOrderResponseMapper implements f.d.a.i.w.m {
    @Override
    public Object a(f.d.a.i.w.o responseReader) {
        kotlin.h0.d.k_2.g(responseReader, "responseReader");
        // Uses the shared PayOrderData.FACTORY, so every path parses responses the same way.
        return PayOrderMutation.PayOrderData.FACTORY.map(responseReader);
    }
}
