/*
 * Defines the getMenu GraphQL query, which fetches two lists of enabled menu entries for one
 * language code from the same app_menu field, split by vertical false or true and ordered by
 * sort_order. The instance carries lnCode, which variables() writes into the request and also
 * returns as a map. parse() hands response bytes to SimpleOperationResponseParser with this
 * operation, and responseFieldMapper() supplies a DataMapper that leads to Data.COMPANION.map,
 * which builds both lists through the list and item reader singletons. The marshaller() methods
 * write the same shape back through the list writers, and all reads and writes index the static
 * FIELDS arrays by position.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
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
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetMenuQuery implements Query<GetMenuQuery.Data, GetMenuQuery.Data, Operation.Variables> {
  /**
   * Both aliases select the same seven fields from app_menu and differ only in the vertical
   * filter, so one request returns both menus; the alias names are the response keys that
   * Data.FIELDS reads by, and $lnCode is declared non-null, so a request needs the lnCode variable
   * that variables() supplies.
   */
  private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getMenu($lnCode:String!) {\n"
      + "  appMenuHorizontal: app_menu(where: {status: {_eq: true}, language: {code: {_eq: $lnCode}}, vertical: {_eq: false}}, order_by: [{sort_order: asc}]) {\n"
      + "    __typename\n"
      + "    click_action\n"
      + "    icon\n"
      + "    label\n"
      + "    name\n"
      + "    vertical\n"
      + "    login_required\n"
      + "  }\n"
      + "  appMenuVertical: app_menu(where: {status: {_eq: true}, language: {code: {_eq: $lnCode}}, vertical: {_eq: true}}, order_by: [{sort_order: asc}]) {\n"
      + "    __typename\n"
      + "    click_action\n"
      + "    icon\n"
      + "    label\n"
      + "    name\n"
      + "    vertical\n"
      + "    login_required\n"
      + "  }\n"
      + "}");

  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getMenu";
    }
  };

  /**
   * The only input of the query; variables(), equals, hashCode and toString all read it.
   */
  private final String lnCode;

  /**
   * Built once per instance in the constructor and returned as-is by variables(); transient keeps
   * it out of Java serialization of the query.
   */
  private final transient Operation.Variables variables;

  /**
   * A null lnCode throws before any field is set, so every instance holds a non-null code.
   */
  public GetMenuQuery(String lnCode) {
    Intrinsics.checkNotNullParameter(lnCode, "lnCode");
    this.lnCode = lnCode;
    // Both methods below read lnCode through getLnCode() each time they are called, not once at
    // construction.
    variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // The key must match the $lnCode name in QUERY_DOCUMENT and the key put into the map
            // in valueMap() below.
            writer.writeString("lnCode", getLnCode());
          }
        };
      }

      @Override
      public Map<String, Object> valueMap() {
        // Holds a single entry keyed lnCode, for example {lnCode=en} for new GetMenuQuery("en").
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("lnCode", getLnCode());
        return map;
      }
    };
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes both flags and the adapters unchanged to OperationRequestBodyComposer; the two shorter
   * overloads at the end of the class fix autoPersistQueries to false and withQueryDocument to
   * true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Returns a fixed string; this class does not compute it from QUERY_DOCUMENT, so editing the
    // query text leaves it unchanged.
    return "a361358fe585f642e7487b15146e9c3dbdfad74634773c7f6fe960ad0067bcfb";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged. wrapData() calls it on every result before returning it.
   */
  public Data checkData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper on each call; it keeps no state and forwards to Data.COMPANION.map.
    return new DataMapper();
  }

  /**
   * Returns the very instance passed in, so callers get the Data object built by
   * Data.COMPANION.map.
   */
  @Override
  public Data wrapData(Data data) {
    checkData(data);
    return data;
  }

  @Override
  public Operation.Variables variables() {
    // Returns the same Variables object on every call, the one created in the constructor.
    return variables;
  }

  /**
   * AppMenuHorizontal
   */
  public static final class AppMenuHorizontal {
    /**
     * Shared Companion holding map(), which HorizontalItemReader calls for each list element; the
     * null argument selects the public constructor that delegates to the private one.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Describes the seven response fields in the order that marshaller() and Companion.map index
     * them, 0 for __typename through 6 for login_required; reordering entries without changing
     * those indexes mismatches reads and writes.
     */
    private static final ResponseField[] FIELDS;

    private final String __typename;

    private final String click_action;

    private final String icon;

    private final String label;

    private final String name;

    private final boolean vertical;

    private final boolean login_required;

    static {
      // Each entry passes the same name as response key and server field, no arguments, and an
      // optional flag that is true only for click_action, icon and label, the three values allowed
      // to be null.
      FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("click_action", "click_action", null, true, null),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forString("label", "label", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("vertical", "vertical", null, false, null),
        ResponseField.forBoolean("login_required", "login_required", null, false, null)
      };
    }

    /**
     * Rejects a null __typename or name; click_action, icon and label may be null, matching their
     * optional flags in FIELDS.
     */
    public AppMenuHorizontal(
      String __typename,
      String click_action,
      String icon,
      String label,
      String name,
      boolean vertical,
      boolean login_required
    ) {
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      Intrinsics.checkNotNullParameter(name, "name");
      this.__typename = __typename;
      this.click_action = click_action;
      this.icon = icon;
      this.label = label;
      this.name = name;
      this.vertical = vertical;
      this.login_required = login_required;
    }

    /**
     * Returns the shared array itself, not a copy, so writing into it would change what every
     * later read and write of this type uses.
     */
    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final String get__typename() {
      return __typename;
    }

    public final String getClick_action() {
      return click_action;
    }

    public final String getIcon() {
      return icon;
    }

    public final String getLabel() {
      return label;
    }

    public final String getName() {
      return name;
    }

    public final boolean getVertical() {
      return vertical;
    }

    public final boolean getLogin_required() {
      return login_required;
    }

    /**
     * Writes this entry's seven values to the writer in FIELDS order; HorizontalListWriter calls
     * it once per list element.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeString(getFields()[0], get__typename());
          writer.writeString(getFields()[1], getClick_action());
          writer.writeString(getFields()[2], getIcon());
          writer.writeString(getFields()[3], getLabel());
          writer.writeString(getFields()[4], getName());
          writer.writeBoolean(getFields()[5], getVertical());
          writer.writeBoolean(getFields()[6], getLogin_required());
        }
      };
    }

    /**
     * Value equality over all seven fields; Intrinsics.areEqual treats two nulls as equal, so
     * entries that both lack an icon still compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppMenuHorizontal) {
                AppMenuHorizontal that = (AppMenuHorizontal) other;
                if (Intrinsics.areEqual(__typename, that.__typename) && Intrinsics.areEqual(click_action, that.click_action) && Intrinsics.areEqual(icon, that.icon) && Intrinsics.areEqual(label, that.label) && Intrinsics.areEqual(name, that.name) && vertical == that.vertical && login_required == that.login_required) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String typename = __typename;
        // Folds each field into result with a multiply-by-31 scheme, counting a null string as 0.
        int result = (typename != null ? typename.hashCode() : 0) * 31;
        String value = click_action;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = icon;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = label;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        boolean flag = vertical;
        // lastBit starts at 1 and drops to 0 only when login_required is false, so it equals
        // login_required as 0 or 1, while vertical is added as 1 or 0 before the last multiply;
        // for example with vertical true and login_required false the result is (result + 1) * 31
        // + 0.
        int lastBit = 1;
        int combined = flag ? 1 : 0;
        combined = (result + combined) * 31;
        flag = login_required;
        if (!flag) {
            lastBit = flag ? 1 : 0;
        }

        return combined + lastBit;
    }

    @Override
    public String toString() {
        return "AppMenuHorizontal(__typename=" + this.__typename + ", click_action=" + this.click_action + ", icon=" + this.icon + ", label=" + this.label + ", name=" + this.name + ", vertical=" + this.vertical + ", login_required=" + this.login_required + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads the fields by FIELDS index; a null __typename, name, vertical or login_required
       * makes Intrinsics.checkNotNull throw NullPointerException, so an entry is built only when
       * all required values are present, while the three optional strings pass through as null.
       */
      public final GetMenuQuery.AppMenuHorizontal map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(GetMenuQuery.AppMenuHorizontal.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        String clickAction = reader.readString(GetMenuQuery.AppMenuHorizontal.getFields()[1]);
        String icon = reader.readString(GetMenuQuery.AppMenuHorizontal.getFields()[2]);
        String label = reader.readString(GetMenuQuery.AppMenuHorizontal.getFields()[3]);
        String name = reader.readString(GetMenuQuery.AppMenuHorizontal.getFields()[4]);
        Intrinsics.checkNotNull(name);
        Boolean verticalValue = reader.readBoolean(GetMenuQuery.AppMenuHorizontal.getFields()[5]);
        Intrinsics.checkNotNull(verticalValue);
        boolean vertical = verticalValue;
        Boolean loginRequiredValue = reader.readBoolean(GetMenuQuery.AppMenuHorizontal.getFields()[6]);
        Intrinsics.checkNotNull(loginRequiredValue);
        boolean loginRequired = loginRequiredValue;
        return new GetMenuQuery.AppMenuHorizontal(typename, clickAction, icon, label, name, vertical, loginRequired);
      }
    }
  }

  /**
   * AppMenuVertical
   */
  public static final class AppMenuVertical {
    /**
     * Same role as AppMenuHorizontal.COMPANION; VerticalItemReader calls its map() for each
     * element of the vertical list.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Same seven entries and order as AppMenuHorizontal's FIELDS; marshaller() and Companion.map
     * index them by position, so a change to one class's fields needs the same change in the other
     * to keep both menu lists alike.
     */
    private static final ResponseField[] FIELDS;

    private final String __typename;

    private final String click_action;

    private final String icon;

    private final String label;

    private final String name;

    private final boolean vertical;

    private final boolean login_required;

    static {
      FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("click_action", "click_action", null, true, null),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forString("label", "label", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("vertical", "vertical", null, false, null),
        ResponseField.forBoolean("login_required", "login_required", null, false, null)
      };
    }

    /**
     * Same null rules as AppMenuHorizontal: __typename and name are required, the three other
     * strings may be null.
     */
    public AppMenuVertical(
      String __typename,
      String click_action,
      String icon,
      String label,
      String name,
      boolean vertical,
      boolean login_required
    ) {
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      Intrinsics.checkNotNullParameter(name, "name");
      this.__typename = __typename;
      this.click_action = click_action;
      this.icon = icon;
      this.label = label;
      this.name = name;
      this.vertical = vertical;
      this.login_required = login_required;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final String get__typename() {
      return __typename;
    }

    public final String getClick_action() {
      return click_action;
    }

    public final String getIcon() {
      return icon;
    }

    public final String getLabel() {
      return label;
    }

    public final String getName() {
      return name;
    }

    public final boolean getVertical() {
      return vertical;
    }

    public final boolean getLogin_required() {
      return login_required;
    }

    /**
     * Writes the seven values in FIELDS order; VerticalListWriter calls it once per element.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeString(getFields()[0], get__typename());
          writer.writeString(getFields()[1], getClick_action());
          writer.writeString(getFields()[2], getIcon());
          writer.writeString(getFields()[3], getLabel());
          writer.writeString(getFields()[4], getName());
          writer.writeBoolean(getFields()[5], getVertical());
          writer.writeBoolean(getFields()[6], getLogin_required());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppMenuVertical) {
                AppMenuVertical that = (AppMenuVertical) other;
                if (Intrinsics.areEqual(__typename, that.__typename) && Intrinsics.areEqual(click_action, that.click_action) && Intrinsics.areEqual(icon, that.icon) && Intrinsics.areEqual(label, that.label) && Intrinsics.areEqual(name, that.name) && vertical == that.vertical && login_required == that.login_required) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same 31-multiplier fold as AppMenuHorizontal; lastBit ends as login_required in 0 or 1.
     */
    @Override
    public int hashCode() {
        String typename = __typename;
        int result = (typename != null ? typename.hashCode() : 0) * 31;
        String value = click_action;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = icon;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = label;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        boolean flag = vertical;
        int lastBit = 1;
        int combined = flag ? 1 : 0;
        combined = (result + combined) * 31;
        flag = login_required;
        if (!flag) {
            lastBit = flag ? 1 : 0;
        }

        return combined + lastBit;
    }

    @Override
    public String toString() {
        return "AppMenuVertical(__typename=" + this.__typename + ", click_action=" + this.click_action + ", icon=" + this.icon + ", label=" + this.label + ", name=" + this.name + ", vertical=" + this.vertical + ", login_required=" + this.login_required + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads by FIELDS index and throws NullPointerException when __typename, name, vertical or
       * login_required is missing.
       */
      public final GetMenuQuery.AppMenuVertical map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(GetMenuQuery.AppMenuVertical.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        String clickAction = reader.readString(GetMenuQuery.AppMenuVertical.getFields()[1]);
        String icon = reader.readString(GetMenuQuery.AppMenuVertical.getFields()[2]);
        String label = reader.readString(GetMenuQuery.AppMenuVertical.getFields()[3]);
        String name = reader.readString(GetMenuQuery.AppMenuVertical.getFields()[4]);
        Intrinsics.checkNotNull(name);
        Boolean verticalValue = reader.readBoolean(GetMenuQuery.AppMenuVertical.getFields()[5]);
        Intrinsics.checkNotNull(verticalValue);
        boolean vertical = verticalValue;
        Boolean loginRequiredValue = reader.readBoolean(GetMenuQuery.AppMenuVertical.getFields()[6]);
        Intrinsics.checkNotNull(loginRequiredValue);
        boolean loginRequired = loginRequiredValue;
        return new GetMenuQuery.AppMenuVertical(typename, clickAction, icon, label, name, vertical, loginRequired);
      }
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static final class Data implements Operation.Data {
    /**
     * Holds map(), which DataMapper calls to build the whole response.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Index 0 is appMenuHorizontal and index 1 appMenuVertical; both request the server field
     * app_menu under different response keys.
     */
    private static final ResponseField[] FIELDS;

    private final List<AppMenuHorizontal> appMenuHorizontal;

    private final List<AppMenuVertical> appMenuVertical;

    static {
      // The arguments maps restate the where and order_by clauses of QUERY_DOCUMENT; the language
      // code is given as a variable reference named lnCode rather than a value, so that name must
      // match the key used in variables().
      FIELDS = new ResponseField[] {
        ResponseField.forList("appMenuHorizontal", "app_menu", MapsKt.mapOf(TuplesKt.to("where", MapsKt.mapOf(TuplesKt.to("status", MapsKt.mapOf(TuplesKt.to("_eq", "true"))), TuplesKt.to("language", MapsKt.mapOf(TuplesKt.to("code", MapsKt.mapOf(TuplesKt.to("_eq", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "lnCode"))))))), TuplesKt.to("vertical", MapsKt.mapOf(TuplesKt.to("_eq", "false"))))), TuplesKt.to("order_by", CollectionsKt.listOf(MapsKt.mapOf(TuplesKt.to("sort_order", "asc"))))), false, null),
        ResponseField.forList("appMenuVertical", "app_menu", MapsKt.mapOf(TuplesKt.to("where", MapsKt.mapOf(TuplesKt.to("status", MapsKt.mapOf(TuplesKt.to("_eq", "true"))), TuplesKt.to("language", MapsKt.mapOf(TuplesKt.to("code", MapsKt.mapOf(TuplesKt.to("_eq", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "lnCode"))))))), TuplesKt.to("vertical", MapsKt.mapOf(TuplesKt.to("_eq", "true"))))), TuplesKt.to("order_by", CollectionsKt.listOf(MapsKt.mapOf(TuplesKt.to("sort_order", "asc"))))), false, null)
      };
    }

    /**
     * Both lists must be non-null; either may be empty.
     */
    public Data(List<AppMenuHorizontal> appMenuHorizontal, List<AppMenuVertical> appMenuVertical) {
      Intrinsics.checkNotNullParameter(appMenuHorizontal, "appMenuHorizontal");
      Intrinsics.checkNotNullParameter(appMenuVertical, "appMenuVertical");
      this.appMenuHorizontal = appMenuHorizontal;
      this.appMenuVertical = appMenuVertical;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final List<AppMenuHorizontal> getAppMenuHorizontal() {
      return appMenuHorizontal;
    }

    public final List<AppMenuVertical> getAppMenuVertical() {
      return appMenuVertical;
    }

    /**
     * Writes both lists in FIELDS order, handing each to its list writer singleton, which marshals
     * one entry object per element.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeList(getFields()[0], getAppMenuHorizontal(), HorizontalListWriter.INSTANCE);
          writer.writeList(getFields()[1], getAppMenuVertical(), VerticalListWriter.INSTANCE);
        }
      };
    }

    /**
     * Compares the two lists with List equality, so Data objects holding equal entries in the same
     * order are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Data) {
                Data that = (Data) other;
                if (Intrinsics.areEqual(appMenuHorizontal, that.appMenuHorizontal) && Intrinsics.areEqual(appMenuVertical, that.appMenuVertical)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes as horizontal * 31 + vertical.
        List list = appMenuHorizontal;
        int result = (list != null ? list.hashCode() : 0) * 31;
        list = appMenuVertical;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Data(appMenuHorizontal=" + this.appMenuHorizontal + ", appMenuVertical=" + this.appMenuVertical + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads the horizontal list and then the vertical list through their list reader singletons,
       * copying each into a new ArrayList; a missing list or a null element makes
       * Intrinsics.checkNotNull throw NullPointerException, so an empty list is the only accepted
       * form of no entries.
       */
      public final GetMenuQuery.Data map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Iterable horizontalItems = reader.readList(GetMenuQuery.Data.getFields()[0], HorizontalListReader.INSTANCE);
        Intrinsics.checkNotNull(horizontalItems);
        // collectionSizeOrDefault uses the list's size when it is a Collection and 10 otherwise,
        // only as the initial capacity.
        ArrayList<GetMenuQuery.AppMenuHorizontal> horizontal = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(horizontalItems, 10));
        Iterator iterator = horizontalItems.iterator();

        while (iterator.hasNext()) {
          // The cast holds because HorizontalListReader yields AppMenuHorizontal objects.
          GetMenuQuery.AppMenuHorizontal item = (GetMenuQuery.AppMenuHorizontal) iterator.next();
          Intrinsics.checkNotNull(item);
          horizontal.add(item);
        }

        // The vertical list is read only after every horizontal item has been checked, so a null
        // horizontal item stops mapping before the vertical list is touched.
        Iterable verticalItems = reader.readList(GetMenuQuery.Data.getFields()[1], VerticalListReader.INSTANCE);
        Intrinsics.checkNotNull(verticalItems);
        ArrayList<GetMenuQuery.AppMenuVertical> vertical = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verticalItems, 10));
        iterator = verticalItems.iterator();

        while (iterator.hasNext()) {
          GetMenuQuery.AppMenuVertical item = (GetMenuQuery.AppMenuVertical) iterator.next();
          Intrinsics.checkNotNull(item);
          vertical.add(item);
        }

        return new GetMenuQuery.Data(horizontal, vertical);
      }
    }
  }

  /**
   * Read by both Variables methods each time they run.
   */
  public final String getLnCode() {
    return lnCode;
  }

  /**
   * Equality and hashCode depend only on lnCode; the Variables object is not compared.
   */
  @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetMenuQuery) {
                GetMenuQuery that = (GetMenuQuery) other;
                if (Intrinsics.areEqual(lnCode, that.lnCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = lnCode;
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetMenuQuery(lnCode=" + this.lnCode + ")";
    }

  /**
   * All parse overloads end here; the ByteString forms wrap the bytes in an okio Buffer and the
   * forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetMenuQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMenuQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a new Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMenuQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMenuQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always composes without auto-persisting and with the full query document.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
