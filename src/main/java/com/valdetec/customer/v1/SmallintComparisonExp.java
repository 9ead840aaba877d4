package com.valdetec.customer.v1;

import f.d.a.i.j_2;
import f.d.a.i.k_2;
import f.d.a.i.w.f_2;

import java.util.List;

import kotlin.h0.d.g_2;

/**
 * Nine optional filters for a smallint column, written under the keys "_eq" to "_nin". A filter is
 * written only when its b flag is set.
 */
public final class SmallintComparisonExp implements k_2 {
  private final j_2<Object> eq;

  private final j_2<Object> gt;

  private final j_2<Object> gte;

  private final j_2<List<Object>> inValues;

  private final j_2<Boolean> isNull;

  private final j_2<Object> lt;

  private final j_2<Object> lte;

  private final j_2<Object> neq;

  private final j_2<List<Object>> notInValues;


  /**
   * Arguments follow the key order "_eq", "_gt", "_gte", "_in", "_is_null", "_lt", "_lte", "_neq",
   * "_nin". The masked constructor and equals depend on this order.
   */
  public SmallintComparisonExp(j_2<Object> _eq, j_2<Object> _gt,
      j_2<Object> _gte, j_2<List<Object>> _in, j_2<Boolean> _is_null,
      j_2<Object> _lt, j_2<Object> _lte, j_2<Object> _neq,
      j_2<List<Object>> _nin) {
    kotlin.h0.d.k_2.f(_eq, "_eq");
    kotlin.h0.d.k_2.f(_gt, "_gt");
    kotlin.h0.d.k_2.f(_gte, "_gte");
    kotlin.h0.d.k_2.f(_in, "_in");
    kotlin.h0.d.k_2.f(_is_null, "_is_null");
    kotlin.h0.d.k_2.f(_lt, "_lt");
    kotlin.h0.d.k_2.f(_lte, "_lte");
    kotlin.h0.d.k_2.f(_neq, "_neq");
    kotlin.h0.d.k_2.f(_nin, "_nin");
    this.eq = _eq;
    this.gt = _gt;
    this.gte = _gte;
    this.inValues = _in;
    this.isNull = _is_null;
    this.lt = _lt;
    this.lte = _lte;
    this.neq = _neq;
    this.notInValues = _nin;
  }

  // Each set bit of the mask replaces the matching argument with an absent input.
  public SmallintComparisonExp(j_2 _eq, j_2 _gt, j_2 _gte,
      j_2 _in, j_2 _is_null, j_2 _lt, j_2 _lte,
      j_2 _neq, j_2 _nin, int _mask, g_2 _marker) {
    // Bit k (value 2^k) masks argument k+1. For example, mask 9 (8+1) replaces _eq and _in, and
    // 511 replaces all nine.
    this((_mask & 1) != 0 ? j_2.c.a() : _eq, (_mask & 2) != 0 ? j_2.c.a() : _gt, (_mask & 4) != 0 ? j_2.c.a() : _gte, (_mask & 8) != 0 ? j_2.c.a() : _in, (_mask & 16) != 0 ? j_2.c.a() : _is_null, (_mask & 32) != 0 ? j_2.c.a() : _lt, (_mask & 64) != 0 ? j_2.c.a() : _lte, (_mask & 128) != 0 ? j_2.c.a() : _neq, (_mask & 256) != 0 ? j_2.c.a() : _nin);
  }

  public final j_2<Object> getEq() {
    return this.eq;
  }

  public final j_2<Object> getGt() {
    return this.gt;
  }

  public final j_2<Object> getGte() {
    return this.gte;
  }

  public final j_2<List<Object>> getInValues() {
    return this.inValues;
  }

  public final j_2<Boolean> isNull() {
    return this.isNull;
  }

  public final j_2<Object> getLt() {
    return this.lt;
  }

  public final j_2<Object> getLte() {
    return this.lte;
  }

  public final j_2<Object> getNeq() {
    return this.neq;
  }

  public final j_2<List<Object>> getNotInValues() {
    return this.notInValues;
  }

  public SmallintComparisonExp() {
    // Mask 511 sets all nine bits, so none of these nulls is ever passed on to the main
    // constructor.
    this(null, null, null, null, null, null, null, null, null, 511, null);
  }

  @Override
  public f_2 a() {
    f_2.a factory = f_2.a_4;
    return new f_2() {
      @Override
      public void a(f.d.a.i.w.g_2 writer) {
        kotlin.h0.d.k_2.g(writer, "writer");
        // When the flag is unset, the key is left out entirely, which is not the same as sending a
        // null value.
        if (SmallintComparisonExp.this.getEq().b) {
          // Every scalar comparison is tagged SMALLINT, whatever Object type the value holds.
          writer.c("_eq", ColumnType.SMALLINT, SmallintComparisonExp.this.getEq().a);
        }
        if (SmallintComparisonExp.this.getGt().b) {
          writer.c("_gt", ColumnType.SMALLINT, SmallintComparisonExp.this.getGt().a);
        }
        if (SmallintComparisonExp.this.getGte().b) {
          writer.c("_gte", ColumnType.SMALLINT, SmallintComparisonExp.this.getGte().a);
        }
        if (SmallintComparisonExp.this.getInValues().b) {
			// With the flag set and a null list, "_in" is still written, with a null list writer.
			// The key is not omitted.
			final List values = (List)SmallintComparisonExp.this.getInValues().a;
			InValuesWriter inWriter;
			if (values != null) {
				f.d.a.i.w.g_2.b.a listWriterFactory = f.d.a.i.w.g_2.b.a_4;
				inWriter = new InValuesWriter(values);
			 } else {
				inWriter = null;
			}
			writer.e("_in", inWriter);
        }
        if (SmallintComparisonExp.this.isNull().b) {
           // "_is_null" goes through its own Boolean write without a column type. Its value is
           // cast, so it must be a Boolean or null.
           writer.f("_is_null", (Boolean)SmallintComparisonExp.this.isNull().a);
        }
        if (SmallintComparisonExp.this.getLt().b) {
           writer.c("_lt", ColumnType.SMALLINT, SmallintComparisonExp.this.getLt().a);
        }
        if (SmallintComparisonExp.this.getLte().b) {
           writer.c("_lte", ColumnType.SMALLINT, SmallintComparisonExp.this.getLte().a);
        }
        if (SmallintComparisonExp.this.getNeq().b) {
           writer.c("_neq", ColumnType.SMALLINT, SmallintComparisonExp.this.getNeq().a);
        }
        if (SmallintComparisonExp.this.getNotInValues().b) {
			// Same rule as "_in": a null list still writes the "_nin" key, with a null writer.
			final List values = (List)SmallintComparisonExp.this.getNotInValues().a;
			NotInValuesWriter notInWriter;
		    if (values != null) {
		       f.d.a.i.w.g_2.b.a listWriterFactory = f.d.a.i.w.g_2.b.a_4;
		       notInWriter = new NotInValuesWriter(values);
		    } else {
		       notInWriter = null;
		    }
		    writer.e("_nin", notInWriter);
		 }

      }

    };
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SmallintComparisonExp) {
        SmallintComparisonExp other = (SmallintComparisonExp) o;
        // Two instances are equal only when all nine fields match pairwise, so two filters that
        // both leave a key out compare equal.
        if (kotlin.h0.d.k_2.b(this.eq, other.eq) && kotlin.h0.d.k_2.b(this.gt, other.gt)
            && kotlin.h0.d.k_2.b(this.gte, other.gte) && kotlin.h0.d.k_2.b(this.inValues, other.inValues)
            && kotlin.h0.d.k_2.b(this.isNull, other.isNull) && kotlin.h0.d.k_2.b(this.lt, other.lt)
            && kotlin.h0.d.k_2.b(this.lte, other.lte) && kotlin.h0.d.k_2.b(this.neq, other.neq)
            && kotlin.h0.d.k_2.b(this.notInValues, other.notInValues)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This uses the same nine fields as equals, folded with multiplier 31. For example, if every
    // field hashes to 0, the result is 0.
    int result = (this.eq != null ? this.eq.hashCode() : 0) * 31;
    result = (result + (this.gt != null ? this.gt.hashCode() : 0)) * 31;
    result = (result + (this.gte != null ? this.gte.hashCode() : 0)) * 31;
    result = (result + (this.inValues != null ? this.inValues.hashCode() : 0)) * 31;
    result = (result + (this.isNull != null ? this.isNull.hashCode() : 0)) * 31;
    result = (result + (this.lt != null ? this.lt.hashCode() : 0)) * 31;
    result = (result + (this.lte != null ? this.lte.hashCode() : 0)) * 31;
    result = (result + (this.neq != null ? this.neq.hashCode() : 0)) * 31;
    return result + (this.notInValues != null ? this.notInValues.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The labels use the wire key names, not the field names.
    return "Smallint_comparison_exp(_eq=" + this.eq + ", _gt=" + this.gt + ", _gte=" + this.gte
        + ", _in=" + this.inValues + ", _is_null=" + this.isNull + ", _lt=" + this.lt
        + ", _lte=" + this.lte + ", _neq=" + this.neq + ", _nin=" + this.notInValues + ")";
  }
}
