package com.valdetec.customer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches the active app menu entries for one language code as two lists, horizontal and vertical,
 * each sorted by sort_order ascending.
 */
public final class GetMenuQuery implements f.d.a.i.p {
  /**
   * Both aliases query app_menu with the same filters except vertical. The alias names are the
   * keys Data.FIELDS reads, so a rename here must be made there as well.
   */
  private static final String QUERY_DOCUMENT = f.d.a.i.w.k_2.a("query getMenu($lnCode:String!) {\n"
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
   * Must match the operation name "getMenu" declared in QUERY_DOCUMENT.
   */
  private static final f.d.a.i.o OPERATION_NAME = new f.d.a.i.o() {
    @Override
    public String a() {
      return "getMenu";
    }
  };

  /**
   * The only query variable. It fills $lnCode, which the document declares as String!, so it may
   * not be null.
   */
  private final String lnCode;

  /**
   * Transient, so it is left out of Java serialization. It is built once, in the constructor.
   */
  private final transient f.d.a.i.m.b variables;

  public GetMenuQuery(String lnCode) {
    kotlin.h0.d.k_2.f(lnCode, "lnCode");
    this.lnCode = lnCode;
    variables = new f.d.a.i.m.b() {
      @Override
      public f.d.a.i.w.f_2 b() {
        return new f.d.a.i.w.f_2() {
          @Override
          public void a(f.d.a.i.w.g_2 writer) {
            kotlin.h0.d.k_2.g(writer, "writer");
            // The key must match the $lnCode name in QUERY_DOCUMENT and the key put into the map
            // in c() below.
            writer.a("lnCode", getLnCode());
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        // LinkedHashMap keeps insertion order, so the variable map iterates in the order entries
        // are added.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("lnCode", getLnCode());
        return map;
      }
    };
  }

  @Override
  public f.d.a.i.o a() {
    return OPERATION_NAME;
  }

  @Override
  public k.i_2 b(boolean sendQueryDocument, boolean autoPersistQueries,
      f.d.a.i.t scalarTypeAdapters) {
    kotlin.h0.d.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
    return f.d.a.i.w.h_2.a(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public String c() {
    return "a361358fe585f642e7487b15146e9c3dbdfad74634773c7f6fe960ad0067bcfb";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged. f() calls it on every result before returning it.
   */
  public Data checkData(Data data) {
    return data;
  }

  @Override
  public f.d.a.i.w.m<Data> d() {
    return new DataMapper();
  }

  @Override
  public Object f(f.d.a.i.m.a data) {
    // The cast throws ClassCastException if anything other than a Data arrives.
    Data menuData = (Data) data;
    checkData(menuData);
    return menuData;
  }

  @Override
  public f.d.a.i.m.b g() {
    return variables;
  }

  /**
   * AppMenuHorizontal
   */
  public static final class AppMenuHorizontal {
    /**
     * Same rules apply to AppMenuVertical, which differs only in the vertical filter used in the
     * query.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * marshaller() and COMPANION.map() address these entries by fixed index 0 to 6. Reordering
     * them would pair values with the wrong field.
     */
    private static final f.d.a.i.r[] FIELDS;

    private final String __typename;

    private final String click_action;

    private final String icon;

    private final String label;

    private final String name;

    private final boolean vertical;

    private final boolean login_required;

    static {
      // The fourth argument is true for click_action, icon and label, the three values the
      // constructor stores without a check.
      FIELDS = new f.d.a.i.r[] {
        f.d.a.i.r.g.f("__typename", "__typename", null, false, null),
        f.d.a.i.r.g.f("click_action", "click_action", null, true, null),
        f.d.a.i.r.g.f("icon", "icon", null, true, null),
        f.d.a.i.r.g.f("label", "label", null, true, null),
        f.d.a.i.r.g.f("name", "name", null, false, null),
        f.d.a.i.r.g.a("vertical", "vertical", null, false, null),
        f.d.a.i.r.g.a("login_required", "login_required", null, false, null)
      };
    }

    /**
     * __typename and name go through the same check applied to lnCode. click_action, icon and
     * label may be null.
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
      kotlin.h0.d.k_2.f(__typename, "__typename");
      kotlin.h0.d.k_2.f(name, "name");
      this.__typename = __typename;
      this.click_action = click_action;
      this.icon = icon;
      this.label = label;
      this.name = name;
      this.vertical = vertical;
      this.login_required = login_required;
    }

    public static final f.d.a.i.r[] getFields() {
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
     * Writes the seven values in FIELDS order, using the same indexes map() reads.
     */
    public final f.d.a.i.w.n marshaller() {
      return new f.d.a.i.w.n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          kotlin.h0.d.k_2.g(writer, "writer");
          writer.f(getFields()[0], get__typename());
          writer.f(getFields()[1], getClick_action());
          writer.f(getFields()[2], getIcon());
          writer.f(getFields()[3], getLabel());
          writer.f(getFields()[4], getName());
          writer.e(getFields()[5], getVertical());
          writer.e(getFields()[6], getLogin_required());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
        // All seven fields take part, the same set hashCode mixes in, so equal entries hash alike.
        if (this != other) {
            if (other instanceof AppMenuHorizontal) {
                AppMenuHorizontal that = (AppMenuHorizontal) other;
                if (kotlin.h0.d.k_2.b(__typename, that.__typename) && kotlin.h0.d.k_2.b(click_action, that.click_action) && kotlin.h0.d.k_2.b(icon, that.icon) && kotlin.h0.d.k_2.b(label, that.label) && kotlin.h0.d.k_2.b(name, that.name) && vertical == that.vertical && login_required == that.login_required) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null string contributes 0 to the chain, and each step multiplies by 31.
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
        // lastBit ends as 1 when login_required is true and 0 when it is false. Two entries that
        // differ only in login_required therefore hash exactly 1 apart.
        int lastBit = 1;
        // vertical adds 1 or 0 before the last multiply by 31.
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

      public Companion(kotlin.h0.d.g_2 marker) {
        this();
      }

      public final GetMenuQuery.AppMenuHorizontal map(f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        String typename = reader.g(GetMenuQuery.AppMenuHorizontal.getFields()[0]);
        kotlin.h0.d.k_2.d(typename);
        String clickAction = reader.g(GetMenuQuery.AppMenuHorizontal.getFields()[1]);
        String icon = reader.g(GetMenuQuery.AppMenuHorizontal.getFields()[2]);
        String label = reader.g(GetMenuQuery.AppMenuHorizontal.getFields()[3]);
        String name = reader.g(GetMenuQuery.AppMenuHorizontal.getFields()[4]);
        kotlin.h0.d.k_2.d(name);
        // vertical and login_required must be present. Unboxing a null Boolean into boolean throws
        // NullPointerException.
        Boolean verticalValue = reader.f(GetMenuQuery.AppMenuHorizontal.getFields()[5]);
        kotlin.h0.d.k_2.d(verticalValue);
        boolean vertical = verticalValue;
        Boolean loginRequiredValue = reader.f(GetMenuQuery.AppMenuHorizontal.getFields()[6]);
        kotlin.h0.d.k_2.d(loginRequiredValue);
        boolean loginRequired = loginRequiredValue;
        return new GetMenuQuery.AppMenuHorizontal(typename, clickAction, icon, label, name, vertical, loginRequired);
      }
    }
  }

  /**
   * AppMenuVertical
   */
  public static final class AppMenuVertical {
    public static final Companion COMPANION = new Companion(null);

    private static final f.d.a.i.r[] FIELDS;

    private final String __typename;

    private final String click_action;

    private final String icon;

    private final String label;

    private final String name;

    private final boolean vertical;

    private final boolean login_required;

    static {
      // Kept identical to AppMenuHorizontal.FIELDS, since both sides parse the same app_menu
      // shape.
      FIELDS = new f.d.a.i.r[] {
        f.d.a.i.r.g.f("__typename", "__typename", null, false, null),
        f.d.a.i.r.g.f("click_action", "click_action", null, true, null),
        f.d.a.i.r.g.f("icon", "icon", null, true, null),
        f.d.a.i.r.g.f("label", "label", null, true, null),
        f.d.a.i.r.g.f("name", "name", null, false, null),
        f.d.a.i.r.g.a("vertical", "vertical", null, false, null),
        f.d.a.i.r.g.a("login_required", "login_required", null, false, null)
      };
    }

    public AppMenuVertical(
      String __typename,
      String click_action,
      String icon,
      String label,
      String name,
      boolean vertical,
      boolean login_required
    ) {
      kotlin.h0.d.k_2.f(__typename, "__typename");
      kotlin.h0.d.k_2.f(name, "name");
      this.__typename = __typename;
      this.click_action = click_action;
      this.icon = icon;
      this.label = label;
      this.name = name;
      this.vertical = vertical;
      this.login_required = login_required;
    }

    public static final f.d.a.i.r[] getFields() {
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

    public final f.d.a.i.w.n marshaller() {
      return new f.d.a.i.w.n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          kotlin.h0.d.k_2.g(writer, "writer");
          writer.f(getFields()[0], get__typename());
          writer.f(getFields()[1], getClick_action());
          writer.f(getFields()[2], getIcon());
          writer.f(getFields()[3], getLabel());
          writer.f(getFields()[4], getName());
          writer.e(getFields()[5], getVertical());
          writer.e(getFields()[6], getLogin_required());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppMenuVertical) {
                AppMenuVertical that = (AppMenuVertical) other;
                if (kotlin.h0.d.k_2.b(__typename, that.__typename) && kotlin.h0.d.k_2.b(click_action, that.click_action) && kotlin.h0.d.k_2.b(icon, that.icon) && kotlin.h0.d.k_2.b(label, that.label) && kotlin.h0.d.k_2.b(name, that.name) && vertical == that.vertical && login_required == that.login_required) {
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

      public Companion(kotlin.h0.d.g_2 marker) {
        this();
      }

      public final GetMenuQuery.AppMenuVertical map(f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        String typename = reader.g(GetMenuQuery.AppMenuVertical.getFields()[0]);
        kotlin.h0.d.k_2.d(typename);
        String clickAction = reader.g(GetMenuQuery.AppMenuVertical.getFields()[1]);
        String icon = reader.g(GetMenuQuery.AppMenuVertical.getFields()[2]);
        String label = reader.g(GetMenuQuery.AppMenuVertical.getFields()[3]);
        String name = reader.g(GetMenuQuery.AppMenuVertical.getFields()[4]);
        kotlin.h0.d.k_2.d(name);
        // As in AppMenuHorizontal, a null Boolean cannot be unboxed here.
        Boolean verticalValue = reader.f(GetMenuQuery.AppMenuVertical.getFields()[5]);
        kotlin.h0.d.k_2.d(verticalValue);
        boolean vertical = verticalValue;
        Boolean loginRequiredValue = reader.f(GetMenuQuery.AppMenuVertical.getFields()[6]);
        kotlin.h0.d.k_2.d(loginRequiredValue);
        boolean loginRequired = loginRequiredValue;
        return new GetMenuQuery.AppMenuVertical(typename, clickAction, icon, label, name, vertical, loginRequired);
      }
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static final class Data implements f.d.a.i.m.a {
    public static final Companion COMPANION = new Companion(null);

    private static final f.d.a.i.r[] FIELDS;

    private final List<AppMenuHorizontal> appMenuHorizontal;

    private final List<AppMenuVertical> appMenuVertical;

    static {
      // The arguments mirror the where and order_by clauses in QUERY_DOCUMENT, with lnCode as a
      // variable reference rather than a literal. Keep both in step.
      FIELDS = new f.d.a.i.r[] {
        f.d.a.i.r.g.d("appMenuHorizontal", "app_menu", kotlin.c0.i0.h(kotlin.w.a("where", kotlin.c0.i0.h(kotlin.w.a("status", kotlin.c0.i0.c(kotlin.w.a("_eq", "true"))), kotlin.w.a("language", kotlin.c0.i0.c(kotlin.w.a("code", kotlin.c0.i0.c(kotlin.w.a("_eq", kotlin.c0.i0.h(kotlin.w.a("kind", "Variable"), kotlin.w.a("variableName", "lnCode"))))))), kotlin.w.a("vertical", kotlin.c0.i0.c(kotlin.w.a("_eq", "false"))))), kotlin.w.a("order_by", kotlin.c0.o.b(kotlin.c0.i0.c(kotlin.w.a("sort_order", "asc"))))), false, null),
        f.d.a.i.r.g.d("appMenuVertical", "app_menu", kotlin.c0.i0.h(kotlin.w.a("where", kotlin.c0.i0.h(kotlin.w.a("status", kotlin.c0.i0.c(kotlin.w.a("_eq", "true"))), kotlin.w.a("language", kotlin.c0.i0.c(kotlin.w.a("code", kotlin.c0.i0.c(kotlin.w.a("_eq", kotlin.c0.i0.h(kotlin.w.a("kind", "Variable"), kotlin.w.a("variableName", "lnCode"))))))), kotlin.w.a("vertical", kotlin.c0.i0.c(kotlin.w.a("_eq", "true"))))), kotlin.w.a("order_by", kotlin.c0.o.b(kotlin.c0.i0.c(kotlin.w.a("sort_order", "asc"))))), false, null)
      };
    }

    /**
     * Both lists are required. An empty list is accepted for either one.
     */
    public Data(List<AppMenuHorizontal> appMenuHorizontal, List<AppMenuVertical> appMenuVertical) {
      kotlin.h0.d.k_2.f(appMenuHorizontal, "appMenuHorizontal");
      kotlin.h0.d.k_2.f(appMenuVertical, "appMenuVertical");
      this.appMenuHorizontal = appMenuHorizontal;
      this.appMenuVertical = appMenuVertical;
    }

    public static final f.d.a.i.r[] getFields() {
      return FIELDS;
    }

    public final List<AppMenuHorizontal> getAppMenuHorizontal() {
      return appMenuHorizontal;
    }

    public final List<AppMenuVertical> getAppMenuVertical() {
      return appMenuVertical;
    }

    @Override
    public f.d.a.i.w.n a() {
      return new f.d.a.i.w.n() {
        @Override
        public void a(f.d.a.i.w.p writer) {
          kotlin.h0.d.k_2.g(writer, "writer");
          // Each list goes through its own writer, which calls every entry's marshaller in list
          // order.
          writer.d(getFields()[0], getAppMenuHorizontal(), HorizontalListWriter.INSTANCE);
          writer.d(getFields()[1], getAppMenuVertical(), VerticalListWriter.INSTANCE);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Data) {
                Data that = (Data) other;
                if (kotlin.h0.d.k_2.b(appMenuHorizontal, that.appMenuHorizontal) && kotlin.h0.d.k_2.b(appMenuVertical, that.appMenuVertical)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: two empty lists hash to 1 * 31 + 1 = 32, because an empty List hashes to
        // 1.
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

      public Companion(kotlin.h0.d.g_2 marker) {
        this();
      }

      public final GetMenuQuery.Data map(f.d.a.i.w.o reader) {
        kotlin.h0.d.k_2.f(reader, "reader");
        // Entries arrive in response order, which the query sorts by sort_order.
        Iterable horizontalItems = reader.h(GetMenuQuery.Data.getFields()[0], HorizontalListReader.INSTANCE);
        kotlin.h0.d.k_2.d(horizontalItems);
        // Entries are copied into a new ArrayList in the order read, so Data keeps its own list.
        ArrayList<GetMenuQuery.AppMenuHorizontal> horizontal = new ArrayList<>(kotlin.c0.o.q(horizontalItems, 10));
        Iterator iterator = horizontalItems.iterator();

        while (iterator.hasNext()) {
          GetMenuQuery.AppMenuHorizontal item = (GetMenuQuery.AppMenuHorizontal) iterator.next();
          kotlin.h0.d.k_2.d(item);
          horizontal.add(item);
        }

        Iterable verticalItems = reader.h(GetMenuQuery.Data.getFields()[1], VerticalListReader.INSTANCE);
        kotlin.h0.d.k_2.d(verticalItems);
        ArrayList<GetMenuQuery.AppMenuVertical> vertical = new ArrayList<>(kotlin.c0.o.q(verticalItems, 10));
        iterator = verticalItems.iterator();

        while (iterator.hasNext()) {
          GetMenuQuery.AppMenuVertical item = (GetMenuQuery.AppMenuVertical) iterator.next();
          kotlin.h0.d.k_2.d(item);
          vertical.add(item);
        }

        return new GetMenuQuery.Data(horizontal, vertical);
      }
    }
  }

  public final String getLnCode() {
    return lnCode;
  }

  /**
   * Two queries are equal exactly when their lnCode values match.
   */
  @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetMenuQuery) {
                GetMenuQuery that = (GetMenuQuery) other;
                if (kotlin.h0.d.k_2.b(lnCode, that.lnCode)) {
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
}
