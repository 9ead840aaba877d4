/*
 * Describes a GraphQL query that fetches the content of pages matching a numeric id and a language
 * code, and turns the JSON reply into Data holding a list of Page objects. The constructor fixes
 * both variables and builds the Variables view once. Apollo sends the query through variables(),
 * queryDocument() and composeRequestBody, then calls responseFieldMapper(), which returns a
 * GetPageContentParser that calls Data.FACTORY.map. That method reads the page list through
 * PageListItemReader and PageReader into Page.FACTORY. The marshallers walk the same
 * RESPONSE_FIELDS to write data back out through PageListWriter.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import okio.ByteString;

public final class GetPageContentQuery implements Query<GetPageContentQuery.Data, GetPageContentQuery.Data, Operation.Variables> {
	/**
	 * Minified once at class load. The variable names $id and $lnCode must match the keys written
	 * by the variables marshaller and valueMap below, and the selected fields must match
	 * Page.RESPONSE_FIELDS.
	 */
	private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getPageContent($id:bigint!, $lnCode:String!) {\n" +
			"  page(where: {id: {_eq: $id}, language: {code: {_eq: $lnCode}}}) {\n" +
			"    __typename\n" +
			"    content\n" +
			"  }\n" +
			"}");

	private static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "getPageContent";
		}
	};

	/**
	 * Held as Object because it is sent through the BIGINT custom scalar rather than as a Java
	 * number type; equality and hashing use its own equals and hashCode.
	 */
	private final Object id;

	private final String lnCode;

	/**
	 * Transient, so serialization skips it; it is an anonymous inner object that reads the two
	 * final fields, so it always reflects the values given to the constructor.
	 */
	private final transient Operation.Variables variables;

	public GetPageContentQuery(Object id, String lnCode) {
		this.id = id;
		this.lnCode = lnCode;
		this.variables = new Operation.Variables() {
			@Override
			public InputFieldMarshaller marshaller() {
				return new InputFieldMarshaller() {
					@Override
					public void marshal(InputFieldWriter writer) throws IOException {
						// id is encoded through whatever adapter the supplied ScalarTypeAdapters
						// resolves for ColumnType.BIGINT, while lnCode is a plain string.
						writer.writeCustom("id", ColumnType.BIGINT, GetPageContentQuery.this.getId());
						writer.writeString("lnCode", GetPageContentQuery.this.getLnCode());
					}
				};
			}

			@Override
			public Map<String, Object> valueMap() {
				// LinkedHashMap keeps the insertion order id then lnCode, the same order the
				// marshaller writes in.
				Map<String, Object> __variables = new LinkedHashMap<>();
				__variables.put("id", GetPageContentQuery.this.getId());
				__variables.put("lnCode", GetPageContentQuery.this.getLnCode());
				return __variables;
			}
		};
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public String operationId() { return "e3a90aab9a3d93e80336a176c34f3fd0314ff659ec1a72840b67e10f5bc38c4d"; }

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
		return new GetPageContentParser();
	}

	@Override
	public Data wrapData(Data data) {
		// Data is already the wrapped type, so it is returned unchanged.
		return data;
	}

	public Object getId() {
		return id;
	}

	public String getLnCode() {
		return lnCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof GetPageContentQuery) {
			GetPageContentQuery that = (GetPageContentQuery) o;
			// Two queries are equal exactly when both variables are equal, null matching null.
			return Objects.equals(this.id, that.id) && Objects.equals(this.lnCode, that.lnCode);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier hash over both fields, with null counted as 0; for example, if id hashes
		// to 5 and lnCode to 7, the result is 5 * 31 + 7 = 162.
		int h$ = (this.id != null ? this.id.hashCode() : 0) * 31;
		return h$ + (this.lnCode != null ? this.lnCode.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "GetPageContentQuery(id=" + id + ", lnCode=" + lnCode + ")";
	}

	/**
	 * Root of the response: the list under the page field, which Factory.map never leaves null,
	 * though the public constructor does not check it.
	 */
	public static final class Data implements Operation.Data {
		public static final Factory FACTORY = new Factory();

		/**
		 * The single entry declares page as a non-optional list whose arguments mirror the query's
		 * where clause, each Variable reference naming a key of valueMap; index 0 is shared by
		 * Factory.map and the marshaller.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = {
		ResponseField.Companion.forList("page", "page",
				MapsKt.mapOf(TuplesKt.to("where",
				MapsKt.mapOf(TuplesKt.to("id",
				MapsKt.mapOf(TuplesKt.to("_eq",
				MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "id"))))),
				TuplesKt.to("language",
				MapsKt.mapOf(TuplesKt.to("code",
				MapsKt.mapOf(TuplesKt.to("_eq",
				MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "lnCode")))))))))), false,
				null)};

		private final List<Page> page;

		public Data(List<Page> page) {
			this.page = page;
		}

		public List<Page> getPage() {
			return page;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// PageListWriter emits each Page through its own marshaller under the same
					// field that Factory.map reads, keeping reading and writing symmetric.
					writer.writeList(RESPONSE_FIELDS[0], Data.this.getPage(), PageListWriter.INSTANCE);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o instanceof Data) {
				Data that = (Data) o;
				return Objects.equals(this.page, that.page);
			}
			return false;
		}

		@Override
		public int hashCode() {
			return this.page != null ? this.page.hashCode() : 0;
		}

		@Override
		public String toString() {
			return "Data(page=" + page + ")";
		}

		public static final class Factory {
			private Factory() {
			}

			public Data map(ResponseReader reader) {
				List<Page> readPage = reader.readList(Data.RESPONSE_FIELDS[0], PageListItemReader.INSTANCE);
				// A null list or a null element breaks the non-null contract of page and fails
				// here with NullPointerException instead of reaching callers; an empty list passes
				// and yields Data with no pages.
				Objects.requireNonNull(readPage);
				// Copies into a fresh list presized to the read size, so Data does not hold the
				// reader's own list.
				List<Page> page = new ArrayList<>(readPage.size());
				for (Page item : readPage) {
					Objects.requireNonNull(item);
					page.add(item);
				}
				return new Data(page);
			}

		}
	}

	/**
	 * One matched page: its GraphQL type name and its content string, both required.
	 */
	public static final class Page {
		public static final Factory FACTORY = new Factory();

		/**
		 * Index 0 is __typename and index 1 is content; Factory.invoke and the marshaller both
		 * rely on this order.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = {
		ResponseField.Companion.forString("__typename", "__typename", null, false, null),
		ResponseField.Companion.forString("content", "content", null, false, null)};

		private final String __typename;

		private final String content;

		public Page(String __typename, String content) {
			this.__typename = __typename;
			this.content = content;
		}

		public String get__typename() {
			return __typename;
		}

		public String getContent() {
			return content;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(RESPONSE_FIELDS[0], Page.this.get__typename());
					writer.writeString(RESPONSE_FIELDS[1], Page.this.getContent());
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o instanceof Page) {
				Page that = (Page) o;
				return Objects.equals(this.__typename, that.__typename)
				 && Objects.equals(this.content, that.content);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// The same 31-based combination as the query's hashCode, with null fields counted as
			// 0.
			int h$ = (this.__typename != null ? this.__typename.hashCode() : 0) * 31;
			return h$ + (this.content != null ? this.content.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "Page(__typename=" + __typename + ", content=" + content + ")";
		}

		public static final class Factory {
			private Factory() {
			}

			public Page invoke(ResponseReader reader) {
				// Reads __typename first, then content. A null in either throws
				// NullPointerException, so a Page built here never holds nulls.
				String __typename = reader.readString(Page.RESPONSE_FIELDS[0]);
				Objects.requireNonNull(__typename);
				String content = reader.readString(Page.RESPONSE_FIELDS[1]);
				Objects.requireNonNull(content);
				return new Page(__typename, content);
			}

		}
	}

  @Override
  public Response<GetPageContentQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Parses the JSON reply and uses responseFieldMapper() for the data section.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPageContentQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPageContentQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPageContentQuery.Data> parse(ByteString byteString) throws IOException {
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
