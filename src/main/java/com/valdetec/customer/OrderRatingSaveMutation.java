/*
 * Describes a GraphQL mutation that stores a ratings JSON value on the order matching alpha_id and
 * reads back how many rows changed. The constructor fixes both variables and builds the Variables
 * view once. Apollo sends the mutation through queryDocument(), variables() and
 * composeRequestBody, then calls responseFieldMapper(), which returns an OrderRatingSaveParser
 * that calls Data.FACTORY.map. That method reads the optional update_orders object through
 * UpdateOrdersReader into UpdateOrders.FACTORY, and the marshallers write the same RESPONSE_FIELDS
 * back out.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.valdetec.customer.v1.ColumnType;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import okio.ByteString;

public final class OrderRatingSaveMutation implements Mutation<OrderRatingSaveMutation.Data, OrderRatingSaveMutation.Data, Operation.Variables> {
	/**
	 * $ratings is nullable and $alpha_id is required; both names must match the keys used by the
	 * variables marshaller and valueMap.
	 */
	private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation OrderRatingSave($ratings: json, $alpha_id: String!) {\n" +
			"  update_orders(where: {alpha_id: {_eq: $alpha_id}}, _set: {ratings: $ratings}) {\n" +
			"    __typename\n" +
			"    affected_rows\n" +
			"  }\n" +
			"}");

	private static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "OrderRatingSave";
		}
	};

	/**
	 * Input tells an unset value apart from a set one, including a set null; only a defined input
	 * is sent.
	 */
	private final Input<Object> ratings;

	private final String alpha_id;

	/**
	 * Transient and built once over the final fields, so it always reflects the constructor's
	 * values.
	 */
	private final transient Operation.Variables variables;

	public OrderRatingSaveMutation(Input<Object> ratings, String alpha_id) {
		this.ratings = ratings;
		this.alpha_id = alpha_id;
		this.variables = new Operation.Variables() {
			@Override
			public InputFieldMarshaller marshaller() {
				return new InputFieldMarshaller() {
					@Override
					public void marshal(InputFieldWriter writer) throws IOException {
						// When ratings is not defined, the variable is left out of the request
						// entirely. A defined Input whose value is null is still written, as null.
						if (OrderRatingSaveMutation.this.getRatings().defined) {
							writer.writeCustom("ratings", ColumnType.JSON, OrderRatingSaveMutation.this.getRatings().value);
						}
						// alpha_id is written unconditionally, matching its required declaration
						// in the document.
						writer.writeString("alpha_id", OrderRatingSaveMutation.this.getAlpha_id());
					}
				};
			}

			@Override
			public Map<String, Object> valueMap() {
				// Follows the same rule as the marshaller. For example, with an undefined ratings
				// and alpha_id "A1" the map holds only alpha_id, while a defined ratings gives two
				// entries in the order ratings, alpha_id.
				Map<String, Object> __variables = new LinkedHashMap<>();
				if (OrderRatingSaveMutation.this.getRatings().defined) {
					__variables.put("ratings", OrderRatingSaveMutation.this.getRatings().value);
				}
				__variables.put("alpha_id", OrderRatingSaveMutation.this.getAlpha_id());
				return __variables;
			}
		};
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public String operationId() { return "a99c0f7ace3bd282110baa6047bb124a6bebd10e697eea56fff0f54da8bda90a"; }

	@Override
	public String queryDocument() { return QUERY_DOCUMENT; }

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		// autoPersistQueries adds the operationId hash and withQueryDocument decides whether
		// QUERY_DOCUMENT is included; the composer takes the variables block from variables().
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public Operation.Variables variables() {
		return this.variables;
	}

	@Override
	public ResponseFieldMapper<Data> responseFieldMapper() {
		// The parser holds no state, so a fresh instance per call behaves the same as a shared
		// one.
		return new OrderRatingSaveParser();
	}

	@Override
	public Data wrapData(Data data) {
		// Data is already the wrapped type, so it is returned unchanged.
		return data;
	}

	public Input<Object> getRatings() {
		return ratings;
	}

	public String getAlpha_id() {
		return alpha_id;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof OrderRatingSaveMutation) {
			OrderRatingSaveMutation that = (OrderRatingSaveMutation) o;
			// Compares the Input wrappers themselves, so the result depends on how Input defines
			// equality for defined and undefined values.
			return Objects.equals(this.ratings, that.ratings)
			 && Objects.equals(this.alpha_id, that.alpha_id);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With both fields null the result is 0; otherwise it is the first field's hash times 31
		// plus the second's.
		int h$ = (this.ratings != null ? this.ratings.hashCode() : 0) * 31;
		return h$ + (this.alpha_id != null ? this.alpha_id.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "OrderRatingSaveMutation(ratings=" + ratings + ", alpha_id=" + alpha_id + ")";
	}

	/**
	 * Root of the response, holding update_orders, which may be null.
	 */
	public static final class Data implements Operation.Data {
		public static final Factory FACTORY = new Factory();

		/**
		 * update_orders is declared optional (true), which is why Factory.map does no null check;
		 * its arguments mirror the where and _set clauses, with Variable references naming
		 * valueMap keys.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = {
		ResponseField.Companion.forObject("update_orders", "update_orders",
				MapsKt.mapOf(TuplesKt.to("where",
				MapsKt.mapOf(TuplesKt.to("alpha_id",
				MapsKt.mapOf(TuplesKt.to("_eq",
				MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "alpha_id"))))))),
				TuplesKt.to("_set",
				MapsKt.mapOf(TuplesKt.to("ratings",
				MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "ratings")))))), true, null)};

		private final UpdateOrders update_orders;

		public Data(UpdateOrders update_orders) {
			this.update_orders = update_orders;
		}

		public UpdateOrders getUpdate_orders() {
			return update_orders;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					ResponseField field = RESPONSE_FIELDS[0];
					UpdateOrders updateOrders = Data.this.getUpdate_orders();
					// A null update_orders is written as a null object instead of calling a
					// marshaller on it.
					writer.writeObject(field, updateOrders != null ? updateOrders.marshaller() : null);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o instanceof Data) {
				Data that = (Data) o;
				return Objects.equals(this.update_orders, that.update_orders);
			}
			return false;
		}

		@Override
		public int hashCode() {
			return this.update_orders != null ? this.update_orders.hashCode() : 0;
		}

		@Override
		public String toString() {
			return "Data(update_orders=" + update_orders + ")";
		}

		public static final class Factory {
			private Factory() {
			}

			public Data map(ResponseReader reader) {
				// There is no requireNonNull here, to match the optional field: a null reply
				// yields Data with a null update_orders that callers must handle.
				UpdateOrders update_orders = reader.readObject(Data.RESPONSE_FIELDS[0], UpdateOrdersReader.INSTANCE);
				return new Data(update_orders);
			}

		}
	}

	/**
	 * Mutation result: the type name and the count of rows the update touched, both required.
	 */
	public static final class UpdateOrders {
		public static final Factory FACTORY = new Factory();

		/**
		 * Index 0 is __typename and index 1 is affected_rows; Factory.invoke and the marshaller
		 * rely on this order.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = {
		ResponseField.Companion.forString("__typename", "__typename", null, false, null),
		ResponseField.Companion.forInt("affected_rows", "affected_rows", null, false, null)};

		private final String __typename;

		/**
		 * A primitive int, so a missing count has to be rejected before construction because it
		 * cannot be stored.
		 */
		private final int affected_rows;

		public UpdateOrders(String __typename, int affected_rows) {
			this.__typename = __typename;
			this.affected_rows = affected_rows;
		}

		public String get__typename() {
			return __typename;
		}

		/**
		 * number of affected rows by the mutation
		 */
		public int getAffected_rows() {
			return affected_rows;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(RESPONSE_FIELDS[0], UpdateOrders.this.get__typename());
					writer.writeInt(RESPONSE_FIELDS[1], UpdateOrders.this.getAffected_rows());
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o instanceof UpdateOrders) {
				UpdateOrders that = (UpdateOrders) o;
				return Objects.equals(this.__typename, that.__typename)
				 && this.affected_rows == that.affected_rows;
			}
			return false;
		}

		@Override
		public int hashCode() {
			// For example, with __typename null and affected_rows 3 the hash is 0 * 31 + 3 = 3.
			return (this.__typename != null ? this.__typename.hashCode() : 0) * 31 + this.affected_rows;
		}

		@Override
		public String toString() {
			return "Update_orders(__typename=" + __typename + ", affected_rows=" + affected_rows + ")";
		}

		public static final class Factory {
			private Factory() {
			}

			public UpdateOrders invoke(ResponseReader reader) {
				// Reads __typename first, then affected_rows as a boxed Integer.
				String __typename = reader.readString(UpdateOrders.RESPONSE_FIELDS[0]);
				Objects.requireNonNull(__typename);
				Integer readAffectedRows = reader.readInt(UpdateOrders.RESPONSE_FIELDS[1]);
				// A null count fails here with NullPointerException before the unboxing on the
				// next line, so an UpdateOrders built by this factory always has both fields.
				Objects.requireNonNull(readAffectedRows);
				int affected_rows = readAffectedRows;
				return new UpdateOrders(__typename, affected_rows);
			}

		}
	}

  @Override
  public Response<OrderRatingSaveMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Parses the JSON reply and uses responseFieldMapper() for the data section.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<OrderRatingSaveMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<OrderRatingSaveMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OrderRatingSaveMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Without flags, the body carries the full query document and no persisted-query hash.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
