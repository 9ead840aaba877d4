package com.valdetec.customer;

import f.d.a.i.r;
import f.d.a.i.t;
import f.d.a.i.w.n;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.c0.i0;
import kotlin.h0.d.k_2;
import kotlin.w;

/**
 * Mutation to cancel the order for a customer
 */
public final class CancelOrderMutation implements f.d.a.i.l_2 {
  /**
   * The variable names in the document (alphaId, reason, lnCode) must match the keys written in
   * the variables writer and value map, because GraphQL binds them by name. The document passes
   * lnCode as the server's code argument.
   */
  private static final String QUERY_DOCUMENT = f.d.a.i.w.k_2.a(
    "mutation cancelOrder($alphaId:String!, $reason:String!, $lnCode:String!) {\n"
        + "  cancelOrder(args: {alpha_id: $alphaId, code: $lnCode, reason: $reason}) {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  /**
   * This name must stay equal to the operation name declared in QUERY_DOCUMENT.
   */
  private static final f.d.a.i.o OPERATION_NAME = new f.d.a.i.o() {
    @Override
    public String a() {
      return "cancelOrder";
    }
  };

  private final String alphaId;

  private final String reason;

  private final String lnCode;

  /**
   * Java serialization skips this transient field, and only the constructor sets it, so a
   * deserialized instance has null here.
   */
  private final transient f.d.a.i.m.b variables;

  public CancelOrderMutation(final String alphaId, final String reason, final String lnCode) {
    k_2.f(alphaId, "alphaId");
    k_2.f(reason, "reason");
    k_2.f(lnCode, "lnCode");
    this.alphaId = alphaId;
    this.reason = reason;
    this.lnCode = lnCode;
    // Both b() and c() capture the same three constructor arguments, so the written variables and
    // the value map always carry identical values.
    this.variables = new f.d.a.i.m.b() {
      @Override
      public f.d.a.i.w.f_2 b() {
        f.d.a.i.w.f_2.a factory = f.d.a.i.w.f_2.a_4;
        return new f.d.a.i.w.f_2() {
          @Override
          public void a(f.d.a.i.w.g_2 writer) {
            k_2.g(writer, "writer");
            writer.a("alphaId", alphaId);
            writer.a("reason", reason);
            writer.a("lnCode", lnCode);
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        // LinkedHashMap keeps insertion order, so callers iterating the map see alphaId, reason,
        // lnCode in that order.
        final Map<String, Object> valueMap = new LinkedHashMap<>();
        valueMap.put("alphaId", alphaId);
        valueMap.put("reason", reason);
        valueMap.put("lnCode", lnCode);
        return valueMap;
      }
    };
  }

  @Override
  public String c() {
    return "ded0ef01c9d7ce469a979266d04341c1644762452dc02b163d54a7e3c46a9642";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public f.d.a.i.w.m<CancelOrderData> d() {
    f.d.a.i.w.m.a factory = f.d.a.i.w.m.a_4;
    return new CancelOrderResponseMapper();
  }

  @Override
  public f.d.a.i.m.b g() {
    return variables;
  }

  @Override
  public f.d.a.i.o a() {
    return OPERATION_NAME;
  }

  @Override
  public k.i_2 b(boolean withDefaults, boolean withBody,
      t scalarTypeAdapters) {
    k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
    return f.d.a.i.w.h_2.a(this, withDefaults, withBody, scalarTypeAdapters);
  }

  /**
   * The cast is unconditional, so data from another operation throws ClassCastException. The
   * result of transformData is not used, and f always returns the object it received.
   */
  @Override
  public Object f(f.d.a.i.m.a operationData) {
    CancelOrderData data = (CancelOrderData) operationData;
    transformData(data);
    return data;
  }

  /**
   * By default this returns its input unchanged.
   */
  public CancelOrderData transformData(CancelOrderData data) {
    return data;
  }

  public final String getAlphaId() {
    return this.alphaId;
  }

  public final String getReason() {
    return this.reason;
  }

  public final String getLnCode() {
    return this.lnCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CancelOrderMutation) {
        CancelOrderMutation that = (CancelOrderMutation) other;
        if (k_2.b(this.alphaId, that.alphaId) && k_2.b(this.reason, that.reason)
            && k_2.b(this.lnCode, that.lnCode)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, with null counting as 0. For hashes a, b, c the result
    // is (a*31 + b)*31 + c, and int overflow wraps.
    int result = (this.alphaId != null ? this.alphaId.hashCode() : 0) * 31;
    result = (result + (this.reason != null ? this.reason.hashCode() : 0)) * 31;
    return result + (this.lnCode != null ? this.lnCode.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "CancelOrderMutation(alphaId=" + this.alphaId + ", reason=" + this.reason + ", lnCode=" + this.lnCode + ")";
  }

  public static final class CancelOrder {
    public static final CancelOrderCompanion Companion = new CancelOrderCompanion();

    /**
     * Index 0 is __typename and index 1 is status. Both the marshaller and map refer to these
     * entries by index, so reordering the array breaks both.
     */
    private static final r[] FIELDS = new r[]{r.g.f("__typename", "__typename", null, false, null), r.g.c("status", "status", null, false, null)};

    private final String typename;

    private final int status;

    public final String getTypename() {
      return this.typename;
    }

    public final int getStatus() {
      return this.status;
    }

    public CancelOrder(String typename, int status) {
      k_2.f(typename, "__typename");
      this.typename = typename;
      this.status = status;
    }

    public final n marshaller() {
      n.a factory = n.a_4;
      return new n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          k_2.g(writer, "writer");
          writer.f(CancelOrder.FIELDS[0], CancelOrder.this.getTypename());
          writer.a(CancelOrder.FIELDS[1], CancelOrder.this.getStatus());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof CancelOrder) {
          CancelOrder that = (CancelOrder) other;
          if (k_2.b(this.typename, that.typename) && this.status == that.status) {
            return true;
          }
        }
        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      String name = this.typename;
      return (name != null ? name.hashCode() : 0) * 31 + status;
    }

    @Override
    public String toString() {
      return "CancelOrder(__typename=" + this.typename + ", status=" + this.status + ")";
    }

    public static final class CancelOrderCompanion {
      private CancelOrderCompanion() {
      }

      public final CancelOrder map(f.d.a.i.w.o reader) {
        k_2.f(reader, "reader");
        String typename = reader.g(CancelOrder.FIELDS[0]);
        k_2.d(typename);
        Integer statusValue = reader.d(CancelOrder.FIELDS[1]);
        k_2.d(statusValue);
        // Unboxing throws NullPointerException if the reader returned null for status.
        int status = statusValue;
        return new CancelOrder(typename, status);
      }
    }
  }

  public static final class CancelOrderData implements f.d.a.i.m.a {
    /**
     * This field may be null. In that case the marshaller writes null and hashCode returns 0.
     */
    private final CancelOrder cancelOrder;

    public CancelOrderData(CancelOrder cancelOrder) {
      this.cancelOrder = cancelOrder;
    }

    public final CancelOrder getCancelOrder() {
      return this.cancelOrder;
    }

    @Override
    public n a() {
      n.a factory = n.a_4;
      return new n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          k_2.g(writer, "writer");
          CancelOrder order = CancelOrderData.this.getCancelOrder();
          writer.c(CancelOrderData.FIELDS[0], order != null ? order.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof CancelOrderData) {
          CancelOrderData that = (CancelOrderData) other;
          if (k_2.b(this.cancelOrder, that.cancelOrder)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      CancelOrder order = this.cancelOrder;
      return order != null ? order.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data(cancelOrder=" + this.cancelOrder + ")";
    }

    public static final class CancelOrderDataCompanion {
      private CancelOrderDataCompanion() {
      }

      public final CancelOrderData map(f.d.a.i.w.o reader) {
        k_2.f(reader, "reader");
        CancelOrder cancelOrder = reader.c(CancelOrderData.FIELDS[0], CancelOrderReaderFn.INSTANCE);
        return new CancelOrderData(cancelOrder);
      }
    }

    public static final CancelOrderDataCompanion Companion = new CancelOrderDataCompanion();

    /**
     * The argument map mirrors the document. Each server argument points to a variable by name,
     * with code bound to lnCode, so it must change together with QUERY_DOCUMENT.
     */
    private static final r[] FIELDS = new r[]{r.g.e("cancelOrder", "cancelOrder", i0.c(w.a("args", i0.h(w.a("alpha_id", i0.h(w.a("kind", "Variable"), w.a("variableName", "alphaId"))), w.a("code", i0.h(w.a("kind", "Variable"), w.a("variableName", "lnCode"))), w.a("reason", i0.h(w.a("kind", "Variable"), w.a("variableName", "reason")))))), true, null)};
  }
}
