// Backend stand-in: runs a GraphQL document (parsed with graphql-java) against the tables the Hasura way
// (table, _by_pk, _aggregate, insert/update/delete root fields, relations, computed fields) and the actions.
package backend;

import graphql.language.Argument;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.parser.Parser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Runs one GraphQL request at a time, locking on the shared Db. Each root field of the chosen
 * operation is answered by a registered action first, then a table function, then _by_pk,
 * _aggregate or plain table reads. Mutations try the insert_, update_ and delete_ prefixes before
 * falling back to the query path. Reads pass through customer scoping, then where filtering,
 * ordering and paging, then projection of the selection set, which follows relations and computed
 * fields. Any GqlError or other runtime failure becomes an errors response.
 */
final class Engine {
  /** What a request runs as: the customer from its token (or null), its language and variables. */
  static final class Ctx {
    final String customer;
    final Map<String, Object> vars;
    final String lang;

    Ctx(String customer, Map<String, Object> vars, String lang) {
      this.customer = customer;
      this.vars = vars;
      this.lang = lang;
    }
  }

  /** An action: gets its arguments, answers the action's output object (status, data, ...). */
  interface Action {
    Map<String, Object> run(Map<String, Object> args, Ctx ctx);
  }

  static final class GqlError extends RuntimeException {
    final String code;

    GqlError(String code, String message) {
      super(message);
      this.code = code;
    }
  }

  final Db db;
  final Where where;
  final Map<String, Action> actions = new LinkedHashMap<>();

  Engine(Db db) {
    this.db = db;
    this.where = new Where(db);
  }

  /** Runs one request; answers {"data": ...} or {"errors": [...]}. Whole runs are serialised. */
  Map<String, Object> execute(String query, Map<String, Object> vars, String operationName, String customer) {
    synchronized (db) {
      try {
        Document doc = new Parser().parseDocument(query);
        OperationDefinition op = null;
        for (OperationDefinition d : doc.getDefinitionsOfType(OperationDefinition.class)) {
          // When operationName is null or matches no operation, this keeps the first operation in
          // the document. GraphQL instead rejects a name that matches no operation, and a document
          // with several operations but no name.
          if (op == null || (operationName != null && operationName.equals(d.getName()))) op = d;
        }
        if (op == null) throw new GqlError("validation-failed", "no operation in the document");
        // Defaults declared on the operation's variables are never applied here, so an absent
        // variable stays absent. GraphQL would use the declared default.
        Map<String, Object> v = vars == null ? new LinkedHashMap<>() : vars;
        Object ln = v.get("lnCode");
        Ctx ctx = new Ctx(customer, v, ln != null ? String.valueOf(ln) : defaultLanguage());
        boolean mutation = op.getOperation() == OperationDefinition.Operation.MUTATION;
        Map<String, Object> data = new LinkedHashMap<>();
        for (Field f : fields(op.getSelectionSet())) {
          data.put(key(f), mutation ? mutationField(f, ctx) : queryField(f, ctx));
        }
        return Json.obj("data", data);
      } catch (GqlError e) {
        return error(e.code, e.getMessage());
      } catch (RuntimeException e) {
        return error("unexpected", String.valueOf(e));
      }
    }
  }

  static Map<String, Object> error(String code, String message) {
    List<Object> errors = new ArrayList<>();
    errors.add(Json.obj("extensions", Json.obj("path", "$", "code", code), "message", message));
    return Json.obj("errors", errors);
  }

  private String defaultLanguage() {
    List<Map<String, Object>> l = db.rows("languages");
    return l.isEmpty() ? "en" : String.valueOf(l.get(0).get("code"));
  }

  Object languageId(Ctx ctx) {
    Map<String, Object> l = db.find("languages", "code", ctx.lang);
    return l == null ? null : l.get("id");
  }

  // ---- root fields ----

  private Object queryField(Field f, Ctx ctx) {
    String name = f.getName();
    Map<String, Object> args = args(f, ctx);
    if (name.equals("__typename")) return "query_root";
    if (actions.containsKey(name)) return projectJson(actions.get(name).run(args, ctx), f);
    List<Map<String, Object>> fn = function(name, args, ctx);
    if (fn != null) return list(fnTable(name), fn, args, f, ctx);
    if (name.endsWith("_by_pk") && isTable(strip(name, "_by_pk"))) {
      String t = strip(name, "_by_pk");
      for (Map<String, Object> r : scope(t, db.rows(t), ctx)) {
        boolean hit = true;
        for (Map.Entry<String, Object> e : args.entrySet()) hit &= Where.same(r.get(e.getKey()), e.getValue());
        if (hit) return project(t, r, f, ctx);
      }
      return null;
    }
    if (name.endsWith("_aggregate") && isTable(strip(name, "_aggregate"))) {
      String t = strip(name, "_aggregate");
      return aggregate(t, page(t, scope(t, db.rows(t), ctx), args), f, ctx);
    }
    if (isTable(name)) return list(name, scope(name, db.rows(name), ctx), args, f, ctx);
    throw new GqlError("validation-failed", "field \"" + name + "\" not found in type: 'query_root'");
  }

  private Object mutationField(Field f, Ctx ctx) {
    String name = f.getName();
    Map<String, Object> args = args(f, ctx);
    if (actions.containsKey(name)) return projectJson(actions.get(name).run(args, ctx), f);
    String t;
    if (name.startsWith("insert_") && name.endsWith("_one") && isTable(t = name.substring(7, name.length() - 4))) {
      Map<String, Object> row = insertRow(t, Json.map(args.get("object")), ctx);
      db.changed(t);
      return project(t, row, f, ctx);
    }
    if (name.startsWith("insert_") && isTable(t = name.substring(7))) {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Object o : Json.list(args.get("objects"))) rows.add(insertRow(t, Json.map(o), ctx));
      db.changed(t);
      return mutationResponse(t, rows, f, ctx);
    }
    if (name.startsWith("update_") && name.endsWith("_by_pk") && isTable(t = name.substring(7, name.length() - 6))) {
      List<Map<String, Object>> rows = match(t, Json.obj("_and", pkWhere(Json.map(args.get("pk_columns")))), ctx);
      update(t, rows, args);
      return rows.isEmpty() ? null : project(t, rows.get(0), f, ctx);
    }
    if (name.startsWith("update_") && isTable(t = name.substring(7))) {
      List<Map<String, Object>> rows = match(t, args.get("where"), ctx);
      update(t, rows, args);
      return mutationResponse(t, rows, f, ctx);
    }
    if (name.startsWith("delete_") && name.endsWith("_by_pk") && isTable(t = name.substring(7, name.length() - 6))) {
      List<Map<String, Object>> rows = match(t, Json.obj("_and", pkWhere(args)), ctx);
      db.rows(t).removeAll(rows);
      db.changed(t);
      return rows.isEmpty() ? null : project(t, rows.get(0), f, ctx);
    }
    if (name.startsWith("delete_") && isTable(t = name.substring(7))) {
      List<Map<String, Object>> rows = match(t, args.get("where"), ctx);
      db.rows(t).removeAll(rows);
      db.changed(t);
      return mutationResponse(t, rows, f, ctx);
    }
    return queryField(f, ctx);
  }

  private static List<Object> pkWhere(Map<String, Object> pk) {
    List<Object> l = new ArrayList<>();
    for (Map.Entry<String, Object> e : pk.entrySet()) l.add(Json.obj(e.getKey(), Json.obj("_eq", e.getValue())));
    return l;
  }

  private Map<String, Object> insertRow(String t, Map<String, Object> object, Ctx ctx) {
    String col = db.scoped.get(t);
    if (col != null && ctx.customer == null) {
      throw new GqlError("validation-failed", "field \"insert_" + t + "_one\" not found in type: 'mutation_root'");
    }
    Map<String, Object> row = new LinkedHashMap<>(object == null ? Map.of() : object);
    if (col != null) row.put(col, ctx.customer);
    return db.insert(t, row);
  }

  private void update(String t, List<Map<String, Object>> rows, Map<String, Object> args) {
    Map<String, Object> set = Json.map(args.get("_set"));
    Map<String, Object> inc = Json.map(args.get("_inc"));
    for (Map<String, Object> r : rows) {
      if (set != null) r.putAll(set);
      if (inc != null) {
        for (Map.Entry<String, Object> e : inc.entrySet()) {
          Double a = Json.num(r.get(e.getKey()));
          r.put(e.getKey(), Json.number(java.math.BigDecimal.valueOf((a == null ? 0 : a) + Json.num(e.getValue()))));
        }
      }
      r.put("updated_at", Db.now());
    }
    db.changed(t);
  }

  private List<Map<String, Object>> match(String t, Object w, Ctx ctx) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> r : scope(t, db.rows(t), ctx)) if (where.test(t, r, w)) out.add(r);
    return out;
  }

  private Map<String, Object> mutationResponse(String t, List<Map<String, Object>> rows, Field f, Ctx ctx) {
    Map<String, Object> out = new LinkedHashMap<>();
    for (Field s : fields(f.getSelectionSet())) {
      switch (s.getName()) {
        case "__typename": out.put(key(s), t + "_mutation_response"); break;
        case "affected_rows": out.put(key(s), (long) rows.size()); break;
        case "returning": {
          List<Object> l = new ArrayList<>();
          for (Map<String, Object> r : rows) l.add(project(t, r, s, ctx));
          out.put(key(s), l);
          break;
        }
        default: out.put(key(s), null);
      }
    }
    return out;
  }

  /** Table functions the documents call. */
  private List<Map<String, Object>> function(String name, Map<String, Object> args, Ctx ctx) {
    Map<String, Object> a = Json.map(args.get("args"));
    switch (name) {
      case "get_selected_collection_store_types": {
        Object lang = a.get("language_code");
        Map<String, Object> l = db.find("languages", "code", lang);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> link : db.all("collection_store_types", "collection_id", a.get("collection_id"))) {
          for (Map<String, Object> st : db.all("store_types", "id", link.get("store_type_id"))) {
            if (l == null || Where.same(st.get("language_id"), l.get("id"))) out.add(st);
          }
        }
        return out;
      }
      case "is_deliverable": {
        boolean any = false;
        for (Map<String, Object> s : db.rows("stores")) {
          any |= Boolean.TRUE.equals(s.get("status")) && Db.inside(s.get("locations"), a);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(Json.obj("is_deliverable", any, "deliverable", any));
        return out;
      }
      default:
        return null;
    }
  }

  private static String fnTable(String name) {
    return name.equals("get_selected_collection_store_types") ? "store_types" : name;
  }

  // ---- lists, aggregates, projection ----

  private boolean isTable(String t) {
    return db.tables.containsKey(t);
  }

  private static String strip(String s, String suffix) {
    return s.substring(0, s.length() - suffix.length());
  }

  /** Rows of a customer's own tables are those of the token's customer (none without a token). */
  private List<Map<String, Object>> scope(String t, List<Map<String, Object>> rows, Ctx ctx) {
    String col = db.scoped.get(t);
    if (col == null) return rows;
    List<Map<String, Object>> out = new ArrayList<>();
    if (ctx.customer == null) return out;
    for (Map<String, Object> r : rows) if (Where.same(r.get(col), ctx.customer)) out.add(r);
    return out;
  }

  private List<Map<String, Object>> page(String t, List<Map<String, Object>> rows, Map<String, Object> args) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> r : rows) if (where.test(t, r, args.get("where"))) out.add(r);
    if (args.get("order_by") != null) where.sort(t, out, args.get("order_by"));
    int offset = args.get("offset") == null ? 0 : Json.num(args.get("offset")).intValue();
    int limit = args.get("limit") == null ? Integer.MAX_VALUE : Json.num(args.get("limit")).intValue();
    if (offset >= out.size()) return new ArrayList<>();
    return new ArrayList<>(out.subList(offset, (int) Math.min(out.size(), (long) offset + limit)));
  }

  private List<Object> list(String t, List<Map<String, Object>> rows, Map<String, Object> args, Field f, Ctx ctx) {
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> r : page(t, rows, args)) out.add(project(t, r, f, ctx));
    return out;
  }

  private Map<String, Object> aggregate(String t, List<Map<String, Object>> rows, Field f, Ctx ctx) {
    Map<String, Object> out = new LinkedHashMap<>();
    for (Field s : fields(f.getSelectionSet())) {
      if (s.getName().equals("__typename")) out.put(key(s), t + "_aggregate");
      else if (s.getName().equals("nodes")) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> r : rows) l.add(project(t, r, s, ctx));
        out.put(key(s), l);
      } else if (s.getName().equals("aggregate")) {
        Map<String, Object> agg = new LinkedHashMap<>();
        for (Field a : fields(s.getSelectionSet())) {
          // Count ignores any arguments, such as columns or distinct, that Hasura applies to it.
          String n = a.getName();
          if (n.equals("__typename")) agg.put(key(a), t + "_aggregate_fields");
          else if (n.equals("count")) agg.put(key(a), (long) rows.size());
          else {
            Map<String, Object> cols = new LinkedHashMap<>();
            for (Field c : fields(a.getSelectionSet())) {
              if (c.getName().equals("__typename")) {
                cols.put(key(c), t + "_" + n + "_fields");
                continue;
              }
              List<Double> xs = new ArrayList<>();
              for (Map<String, Object> r : rows) {
                Double x = Json.num(r.get(c.getName()));
                if (x != null) xs.add(x);
              }
              Double acc = null;
              if (!xs.isEmpty()) {
                double sum = 0;
                for (double x : xs) sum += x;
                if (n.equals("sum")) acc = sum;
                else if (n.equals("avg")) acc = sum / xs.size();
                else if (n.equals("max")) acc = java.util.Collections.max(xs);
                else if (n.equals("min")) acc = java.util.Collections.min(xs);
              }
              cols.put(key(c), acc == null ? null : Json.number(java.math.BigDecimal.valueOf(acc)));
            }
            agg.put(key(a), cols);
          }
        }
        out.put(key(s), agg);
      } else out.put(key(s), null);
    }
    return out;
  }

  /** One row as the field's selection set asks for it. */
  Map<String, Object> project(String t, Map<String, Object> row, Field f, Ctx ctx) {
    Map<String, Object> out = new LinkedHashMap<>();
    for (Field s : fields(f.getSelectionSet())) {
      String n = s.getName();
      Map<String, Object> args = args(s, ctx);
      Db.Rel rel = db.rel(t, n);
      Db.Rel aggRel = n.endsWith("_aggregate") ? db.rel(t, strip(n, "_aggregate")) : null;
      Object v;
      if (n.equals("__typename")) v = t;
      else if (Computed.has(t, n)) v = Computed.value(db, t, row, n, Json.map(args.get("args")));
      else if (rel != null && !row.containsKey(n)) {
        List<Map<String, Object>> rel_rows = where.related(row, rel);
        if (rel.array) v = list(rel.table, rel_rows, args, s, ctx);
        else {
          Map<String, Object> pick = preferred(rel_rows, ctx);
          v = pick == null ? null : project(rel.table, pick, s, ctx);
        }
      } else if (aggRel != null) {
        v = aggregate(aggRel.table, page(aggRel.table, where.related(row, aggRel), args), s, ctx);
      } else {
        v = Json.copy(row.get(n));
        if (args.get("path") != null) v = path(v, String.valueOf(args.get("path")));
      }
      out.put(key(s), v);
    }
    return out;
  }

  /** Of several related rows, the one in the request's language. */
  private Map<String, Object> preferred(List<Map<String, Object>> rows, Ctx ctx) {
    if (rows.isEmpty()) return null;
    Object lang = languageId(ctx);
    for (Map<String, Object> r : rows) if (lang != null && Where.same(r.get("language_id"), lang)) return r;
    return rows.get(0);
  }

  private static Object path(Object v, String path) {
    String p = path.startsWith("$") ? path.substring(1) : path;
    for (String part : p.split("\\.")) {
      if (part.isEmpty()) continue;
      Map<String, Object> m = Json.map(v);
      v = m == null ? null : m.get(part);
    }
    return v;
  }

  /** An action's output: the selected fields of its result object. */
  private Map<String, Object> projectJson(Map<String, Object> result, Field f) {
    Map<String, Object> out = new LinkedHashMap<>();
    for (Field s : fields(f.getSelectionSet())) {
      if (s.getName().equals("__typename")) out.put(key(s), result.getOrDefault("__typename", f.getName() + "Output"));
      else out.put(key(s), result.get(s.getName()));
    }
    return out;
  }

  // ---- documents ----

  private static List<Field> fields(SelectionSet set) {
    List<Field> out = new ArrayList<>();
    if (set == null) return out;
    // Named fragment spreads are skipped, so their fields never appear in a result. GraphQL
    // expands them like inline fragments.
    for (Selection<?> s : set.getSelections()) {
      if (s instanceof Field) out.add((Field) s);
      else if (s instanceof InlineFragment) out.addAll(fields(((InlineFragment) s).getSelectionSet()));
    }
    return out;
  }

  private static String key(Field f) {
    return f.getAlias() != null ? f.getAlias() : f.getName();
  }

  private static Map<String, Object> args(Field f, Ctx ctx) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (Argument a : f.getArguments()) m.put(a.getName(), value(a.getValue(), ctx));
    return m;
  }

  private static Object value(Value<?> v, Ctx ctx) {
    if (v instanceof VariableReference) return ctx.vars.get(((VariableReference) v).getName());
    if (v instanceof ObjectValue) {
      Map<String, Object> m = new LinkedHashMap<>();
      for (ObjectField of : ((ObjectValue) v).getObjectFields()) m.put(of.getName(), value(of.getValue(), ctx));
      return m;
    }
    if (v instanceof ArrayValue) {
      List<Object> l = new ArrayList<>();
      for (Value<?> x : ((ArrayValue) v).getValues()) l.add(value(x, ctx));
      return l;
    }
    if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
    if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
    if (v instanceof StringValue) return ((StringValue) v).getValue();
    if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
    // Enum values are lower-cased here, while GraphQL passes an enum's name exactly as written.
    if (v instanceof EnumValue) return ((EnumValue) v).getName().toLowerCase(Locale.ROOT);
    return null;
  }
}
