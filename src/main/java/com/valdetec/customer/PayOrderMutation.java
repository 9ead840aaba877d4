package com.valdetec.customer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PayOrderMutation implements f.d.a.i.l_2 {
  /**
   * The variable names $reference and $paymentCode must match the keys in variables and the
   * variableName entries in PayOrderData.RESPONSE_FIELDS. The argument payment_code takes the
   * paymentCode variable.
   */
  private static final String queryDocument = f.d.a.i.w.k_2.a("mutation payOrder($reference:String!, $paymentCode:String!) {\n  payOrder(args: {reference: $reference, payment_code: $paymentCode}) {\n    __typename\n    data\n    type\n    status\n  }\n}");

  private static final f.d.a.i.o operation = new f.d.a.i.o() {
    @Override
    public String a() {
      return "payOrder";
    }
  };

  private final String reference;

  private final String paymentCode;

  private final transient f.d.a.i.m.b variables;

  public PayOrderMutation(String reference, String paymentCode) {
    kotlin.h0.d.k_2.f(reference, "reference");
    kotlin.h0.d.k_2.f(paymentCode, "paymentCode");
    this.reference = reference;
    this.paymentCode = paymentCode;
    // Built once per instance, and it reads the final fields through getters, so the sent values
    // never change after construction.
    this.variables = new f.d.a.i.m.b() {
      @Override
      public f.d.a.i.w.f_2 b() {
        f.d.a.i.w.f_2.a factory = f.d.a.i.w.f_2.a_4;
        return new f.d.a.i.w.f_2() {
          @Override
          public void a(f.d.a.i.w.g_2 writer) {
            kotlin.h0.d.k_2.g(writer, "writer");
            writer.a("reference", getReference());
            writer.a("paymentCode", getPaymentCode());
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        // LinkedHashMap keeps reference before paymentCode, the same order the writer above uses.
        Map<String, Object> valueMap = new LinkedHashMap<>();
        valueMap.put("reference", getReference());
        valueMap.put("paymentCode", getPaymentCode());
        return valueMap;
      }
    };
  }

  @Override
  public f.d.a.i.o a() {
    return operation;
  }

  @Override
  public k.i_2 b(boolean withQueryDocument, boolean autoPersistQuery, f.d.a.i.t scalarTypeAdapters) {
    kotlin.h0.d.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
    return f.d.a.i.w.h_2.a(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  @Override
  public String c() {
    return "ebbdee217bb2250e8fe9c9b53e5b2280e5fccb4323b7a2ffb3f6113bd8fc7fa8";
  }

  @Override
  public f.d.a.i.w.m<PayOrderData> d() {
    f.d.a.i.w.m.a factory = f.d.a.i.w.m.a_4;
    return new PayOrderResponseMapper();
  }

  @Override
  public String e() {
    return queryDocument;
  }

  @Override
  public Object f(f.d.a.i.m.a data) {
    // Any data object that is not a PayOrderData throws ClassCastException.
    PayOrderData typedData = (PayOrderData)data;
    return this.customize(typedData);
  }

  @Override
  public f.d.a.i.m.b g() {
    return variables;
  }

  public final String getReference() {
    return reference;
  }

  public final String getPaymentCode() {
    return paymentCode;
  }

  /**
   * Returns its argument unchanged, and f returns whatever this method returns.
   */
  public PayOrderData customize(PayOrderData dataValue) {
    return dataValue;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PayOrderMutation)) {
      return false;
    } else {
      PayOrderMutation that = (PayOrderMutation)other;
      // Only reference and paymentCode decide equality, so two mutations with the same values are
      // equal.
      return kotlin.h0.d.k_2.b(this.reference, that.reference) && kotlin.h0.d.k_2.b(this.paymentCode, that.paymentCode);
    }
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Example: reference "a" and paymentCode "b" give 31 * 97 + 98 = 3105.
    result = 31 * result + (this.reference == null ? 0 : this.reference.hashCode());
    result = 31 * result + (this.paymentCode == null ? 0 : this.paymentCode.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "PayOrderMutation(reference=" + this.reference + ", paymentCode=" + this.paymentCode + ")";
  }

  public static final class PayOrderData implements f.d.a.i.m.a {
    public static final PayOrderDataMapper FACTORY = new PayOrderDataMapper(null);

    private static final f.d.a.i.r[] RESPONSE_FIELDS;

    private final PayOrder payOrder;

    /**
     * payOrder may be null. The marshaller then writes null for the field, and hashCode and
     * toString handle it.
     */
    public PayOrderData(PayOrder payOrder) {
      this.payOrder = payOrder;
    }

    public static final f.d.a.i.r[] responseFields() {
      return RESPONSE_FIELDS;
    }

    @Override
    public f.d.a.i.w.n a() {
      f.d.a.i.w.n.a factory = f.d.a.i.w.n.a_4;
      return new f.d.a.i.w.n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          kotlin.h0.d.k_2.g(writer, "writer");
          f.d.a.i.r field = PayOrderData.RESPONSE_FIELDS[0];
          PayOrder payOrderValue = payOrder;
          writer.c(field, payOrderValue != null ? payOrderValue.marshaller() : null);
        }
      };
    }

    public final PayOrder getPayOrder() {
      return payOrder;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PayOrderData)) {
        return false;
      } else {
        PayOrderData that = (PayOrderData)other;

        return kotlin.h0.d.k_2.b(payOrder, that.payOrder);
      }
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (payOrder == null ? 0 : payOrder.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "Data(payOrder=" + payOrder + ")";
    }

    static {
      f.d.a.i.r.b builder = f.d.a.i.r.g;
      // The payOrder field's args mirror the document: reference and payment_code are passed as
      // variable references, not literal values.
      Map input = kotlin.c0.i0.c(kotlin.w.a("args", kotlin.c0.i0.h(kotlin.w.a("reference", kotlin.c0.i0.h(kotlin.w.a("kind", "Variable"), kotlin.w.a("variableName", "reference"))), kotlin.w.a("payment_code", kotlin.c0.i0.h(kotlin.w.a("kind", "Variable"), kotlin.w.a("variableName", "paymentCode"))))));

      // The field array is assigned in this static block, so responseFields() stays usable only
      // while this block completes without error.
      RESPONSE_FIELDS = new f.d.a.i.r[]{builder.e("payOrder", "payOrder", input, true, null)};
    }

    public static final class PayOrderDataMapper {
      private PayOrderDataMapper() {
      }

      public PayOrderDataMapper(kotlin.h0.d.g_2 marker) {
        this();
      }

      public final PayOrderData map(f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        PayOrder payOrder = reader.c(PayOrderData.responseFields()[0], PayOrderMapperFunction.INSTANCE);
        return new PayOrderData(payOrder);
      }
    }
  }

  public static final class PayOrder {
    public static final PayOrderMapper FACTORY = new PayOrderMapper(null);

    /**
     * Index order is __typename, data, type, status. The marshaller and PayOrderMapper both read
     * fields by these positions.
     */
    private static final f.d.a.i.r[] RESPONSE_FIELDS;

    private final String typename;

    private final String data;

    private final String type;

    /**
     * A primitive int, so status can never be null once an instance exists.
     */
    private final int status;

    public PayOrder(String typename, String data, String type, int status) {
      kotlin.h0.d.k_2.f(typename, "__typename");
      this.typename = typename;
      this.data = data;
      this.type = type;
      this.status = status;
    }

    public static final f.d.a.i.r[] responseFields() {
      return RESPONSE_FIELDS;
    }

    public final String getTypename() {
      return typename;
    }

    public final String getData() {
      return data;
    }

    public final String getType() {
      return type;
    }

    public final int getStatus() {
      return status;
    }

    public final f.d.a.i.w.n marshaller() {
      f.d.a.i.w.n.a factory = f.d.a.i.w.n.a_4;
      return new f.d.a.i.w.n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          kotlin.h0.d.k_2.g(writer, "writer");
          writer.f(PayOrder.RESPONSE_FIELDS[0], getTypename());
          writer.f(PayOrder.RESPONSE_FIELDS[1], getData());
          writer.f(PayOrder.RESPONSE_FIELDS[2], getType());
          writer.a(PayOrder.RESPONSE_FIELDS[3], getStatus());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PayOrder)) {
        return false;
      } else {
        PayOrder that = (PayOrder)other;
        if (!kotlin.h0.d.k_2.b(this.typename, that.typename)) {
          return false;
        } else if (!kotlin.h0.d.k_2.b(this.data, that.data)) {
          return false;
        } else if (!kotlin.h0.d.k_2.b(this.type, that.type)) {
          return false;
        } else {
          return this.status == that.status;
        }
      }
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = 31 * result + (this.typename == null ? 0 : this.typename.hashCode());
      result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
      result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
      // status is added as is. Example: all three strings null and status 2 give a hash of 2.
      result = 31 * result + this.status;
      return result;
    }

    @Override
    public String toString() {
      return "PayOrder(__typename=" + this.typename + ", data=" + this.data + ", type=" + this.type + ", status=" + this.status + ")";
    }

    static {
      f.d.a.i.r.b builder = f.d.a.i.r.g;
      RESPONSE_FIELDS = new f.d.a.i.r[]{
              builder.f("__typename", "__typename", null, false, null),
              builder.f("data", "data", null, true, null),
              builder.f("type", "type", null, true, null),
              builder.c("status", "status", null, false, null)
      };
    }

    public static final class PayOrderMapper {
      private PayOrderMapper() {
      }

      public PayOrderMapper(kotlin.h0.d.g_2 marker) {
        this();
      }

      public final PayOrder map(f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        String typename = reader.g(PayOrder.responseFields()[0]);
        kotlin.h0.d.k_2.d(typename);
        // data and type get none of the handling applied to __typename, so their getters may
        // return null.
        String data = reader.g(PayOrder.responseFields()[1]);
        String type = reader.g(PayOrder.responseFields()[2]);
        Integer status = reader.d(PayOrder.responseFields()[3]);
        kotlin.h0.d.k_2.d(status);
        // status is unboxed into the int parameter here, so a null Integer would throw
        // NullPointerException.
        return new PayOrder(typename, data, type, status);
      }
    }
  }
}
