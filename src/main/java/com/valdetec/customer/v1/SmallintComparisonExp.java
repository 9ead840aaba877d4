/*
 * Serializes optional smallint comparison filters through Apollo's input marshaller. Each filter
 * is held in an Input wrapper, and the marshaller reads the wrappers through the getters when
 * marshal runs, emitting keys in the fixed order _eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq,
 * _nin. The two list filters are handed to InValuesWriter and NotInValuesWriter, which tag every
 * element as SMALLINT; scalar filters are tagged directly, and _is_null is written as a plain
 * boolean. All fields are final, and equals, hashCode and toString each cover every field.
 */
package com.valdetec.customer.v1;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


/**
 * Nine optional filters for a smallint column, written under the keys "_eq" to "_nin". A filter is
 * written only when its defined flag is set.
 */
public final class SmallintComparisonExp implements InputType {
  /**
   * Scalar filter values are typed Object, so nothing here checks that a value fits a smallint;
   * the SMALLINT tag is only attached when writing.
   */
  private final Input<Object> eq;

  private final Input<Object> gt;

  private final Input<Object> gte;

  /**
   * A defined input holding a null list still writes the "_in" key, but with a null list writer
   * instead of an InValuesWriter.
   */
  private final Input<List<Object>> inValues;

  /**
   * Unlike the other filters, this one is written with writeBoolean and carries no custom type
   * tag.
   */
  private final Input<Boolean> isNull;

  private final Input<Object> lt;

  private final Input<Object> lte;

  private final Input<Object> neq;

  private final Input<List<Object>> notInValues;


  /**
   * Each Input wrapper must be non-null; to leave a filter out, pass Input.absent() rather than
   * null.
   */
  public SmallintComparisonExp(Input<Object> _eq, Input<Object> _gt,
      Input<Object> _gte, Input<List<Object>> _in, Input<Boolean> _is_null,
      Input<Object> _lt, Input<Object> _lte, Input<Object> _neq,
      Input<List<Object>> _nin) {
    Intrinsics.checkNotNullParameter(_eq, "_eq");
    Intrinsics.checkNotNullParameter(_gt, "_gt");
    Intrinsics.checkNotNullParameter(_gte, "_gte");
    Intrinsics.checkNotNullParameter(_in, "_in");
    Intrinsics.checkNotNullParameter(_is_null, "_is_null");
    Intrinsics.checkNotNullParameter(_lt, "_lt");
    Intrinsics.checkNotNullParameter(_lte, "_lte");
    Intrinsics.checkNotNullParameter(_neq, "_neq");
    Intrinsics.checkNotNullParameter(_nin, "_nin");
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
  public SmallintComparisonExp(Input _eq, Input _gt, Input _gte,
      Input _in, Input _is_null, Input _lt, Input _lte,
      Input _neq, Input _nin, int _mask, DefaultConstructorMarker _marker) {
    // Bit n of the mask selects the nth argument in declaration order, from 1 for _eq to 256 for
    // _nin. For example, a mask of 5 (1 | 4) replaces _eq and _gte with absent inputs and keeps
    // the rest as passed. Replaced arguments may be null, because the substitution happens before
    // the main constructor's null checks.
    this((_mask & 1) != 0 ? Input.absent() : _eq, (_mask & 2) != 0 ? Input.absent() : _gt, (_mask & 4) != 0 ? Input.absent() : _gte, (_mask & 8) != 0 ? Input.absent() : _in, (_mask & 16) != 0 ? Input.absent() : _is_null, (_mask & 32) != 0 ? Input.absent() : _lt, (_mask & 64) != 0 ? Input.absent() : _lte, (_mask & 128) != 0 ? Input.absent() : _neq, (_mask & 256) != 0 ? Input.absent() : _nin);
  }

  public final Input<Object> getEq() {
    return this.eq;
  }

  public final Input<Object> getGt() {
    return this.gt;
  }

  public final Input<Object> getGte() {
    return this.gte;
  }

  public final Input<List<Object>> getInValues() {
    return this.inValues;
  }

  /**
   * Returns the wrapper, not a Boolean, so callers must check its defined flag and value
   * themselves.
   */
  public final Input<Boolean> isNull() {
    return this.isNull;
  }

  public final Input<Object> getLt() {
    return this.lt;
  }

  public final Input<Object> getLte() {
    return this.lte;
  }

  public final Input<Object> getNeq() {
    return this.neq;
  }

  public final Input<List<Object>> getNotInValues() {
    return this.notInValues;
  }

  public SmallintComparisonExp() {
    // 511 sets all nine mask bits (2^9 - 1), so every null argument is replaced by an absent input
    // before the null checks run, and marshalling this instance writes no keys.
    this(null, null, null, null, null, null, null, null, null, 511, null);
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller is bound to this instance and reads the fields each time marshal is
    // called.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // A defined input with a null value still reaches the writer, so an explicit null stays
        // distinct from an absent filter.
        if (SmallintComparisonExp.this.getEq().defined) {
          writer.writeCustom("_eq", ColumnType.SMALLINT, SmallintComparisonExp.this.getEq().value);
        }
        if (SmallintComparisonExp.this.getGt().defined) {
          writer.writeCustom("_gt", ColumnType.SMALLINT, SmallintComparisonExp.this.getGt().value);
        }
        if (SmallintComparisonExp.this.getGte().defined) {
          writer.writeCustom("_gte", ColumnType.SMALLINT, SmallintComparisonExp.this.getGte().value);
        }
        if (SmallintComparisonExp.this.getInValues().defined) {
			final List values = (List)SmallintComparisonExp.this.getInValues().value;
			InValuesWriter inWriter;
			// A null list is passed to writeList as a null writer; otherwise the elements are
			// wrapped so that each one is tagged as SMALLINT.
			if (values != null) {
				InputFieldWriter.ListWriter.Companion listWriterFactory = InputFieldWriter.ListWriter.Companion;
				inWriter = new InValuesWriter(values);
			 } else {
				inWriter = null;
			}
			writer.writeList("_in", inWriter);
        }
        if (SmallintComparisonExp.this.isNull().defined) {
           // The value is cast to Boolean and may be null when the input is defined with a null
           // value.
           writer.writeBoolean("_is_null", (Boolean)SmallintComparisonExp.this.isNull().value);
        }
        if (SmallintComparisonExp.this.getLt().defined) {
           writer.writeCustom("_lt", ColumnType.SMALLINT, SmallintComparisonExp.this.getLt().value);
        }
        if (SmallintComparisonExp.this.getLte().defined) {
           writer.writeCustom("_lte", ColumnType.SMALLINT, SmallintComparisonExp.this.getLte().value);
        }
        if (SmallintComparisonExp.this.getNeq().defined) {
           writer.writeCustom("_neq", ColumnType.SMALLINT, SmallintComparisonExp.this.getNeq().value);
        }
        // Follows the same null handling as "_in", using NotInValuesWriter for a non-null list.
        if (SmallintComparisonExp.this.getNotInValues().defined) {
			final List values = (List)SmallintComparisonExp.this.getNotInValues().value;
			NotInValuesWriter notInWriter;
		    if (values != null) {
		       InputFieldWriter.ListWriter.Companion listWriterFactory = InputFieldWriter.ListWriter.Companion;
		       notInWriter = new NotInValuesWriter(values);
		    } else {
		       notInWriter = null;
		    }
		    writer.writeList("_nin", notInWriter);
		 }

      }

    };
  }

  /**
   * Intrinsics.areEqual compares null-safely, so two instances are equal only when Input's own
   * equals matches all nine wrapper pairs.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SmallintComparisonExp) {
        SmallintComparisonExp other = (SmallintComparisonExp) o;
        if (Intrinsics.areEqual(this.eq, other.eq) && Intrinsics.areEqual(this.gt, other.gt)
            && Intrinsics.areEqual(this.gte, other.gte) && Intrinsics.areEqual(this.inValues, other.inValues)
            && Intrinsics.areEqual(this.isNull, other.isNull) && Intrinsics.areEqual(this.lt, other.lt)
            && Intrinsics.areEqual(this.lte, other.lte) && Intrinsics.areEqual(this.neq, other.neq)
            && Intrinsics.areEqual(this.notInValues, other.notInValues)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual multiply-by-31 fold, consistent with equals. Because eq is folded first, its
    // hash is multiplied by 31^8, with int overflow wrapping, while notInValues is added without
    // any multiplication.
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
    // Prints the schema-style type and key names rather than the Java field names, with each Input
    // rendered by its own toString.
    return "Smallint_comparison_exp(_eq=" + this.eq + ", _gt=" + this.gt + ", _gte=" + this.gte
        + ", _in=" + this.inValues + ", _is_null=" + this.isNull + ", _lt=" + this.lt
        + ", _lte=" + this.lte + ", _neq=" + this.neq + ", _nin=" + this.notInValues + ")";
  }
}
