// Backend stand-in: Hasura-style boolean expressions (where) and order_by over stored rows.
package backend;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class Where {
  private final Db db;

  Where(Db db) {
    this.db = db;
  }

  /** Related rows of a row through a relation; a list-valued local column matches any of its items. */
  List<Map<String, Object>> related(Map<String, Object> row, Db.Rel rel) {
    Object local = row.get(rel.local);
    List<Map<String, Object>> out = new ArrayList<>();
    if (local == null) return out;
    for (Map<String, Object> r : db.rows(rel.table)) {
      Object remote = r.get(rel.remote);
      boolean hit = local instanceof List ? contains((List<?>) local, remote) : same(remote, local);
      if (!hit && remote instanceof List) hit = contains((List<?>) remote, local);
      if (hit) out.add(r);
    }
    return out;
  }

  private static boolean contains(List<?> l, Object v) {
    for (Object x : l) if (same(x, v)) return true;
    return false;
  }

  boolean test(String table, Map<String, Object> row, Object where) {
    Map<String, Object> w = Json.map(where);
    if (w == null) return true;
    for (Map.Entry<String, Object> e : w.entrySet()) {
      String k = e.getKey();
      Object v = e.getValue();
      switch (k) {
        case "_and":
          for (Object x : listOf(v)) if (!test(table, row, x)) return false;
          break;
        case "_or": {
          List<Object> l = listOf(v);
          if (l.isEmpty()) break;
          boolean any = false;
          for (Object x : l) if (test(table, row, x)) any = true;
          if (!any) return false;
          break;
        }
        case "_not":
          if (v != null && test(table, row, v)) return false;
          break;
        default: {
          Db.Rel rel = db.rel(table, k);
          if (rel != null && !row.containsKey(k)) {
            if (v == null) break;
            boolean any = false;
            for (Map<String, Object> r : related(row, rel)) if (test(rel.table, r, v)) any = true;
            if (!any) return false;
          } else if (!compare(row.get(k), Json.map(v))) {
            return false;
          }
        }
      }
    }
    return true;
  }

  private static List<Object> listOf(Object v) {
    if (v instanceof List) return Json.list(v);
    List<Object> l = new ArrayList<>();
    if (v != null) l.add(v);
    return l;
  }

  /** One column's comparison; operators given null are left out, as the server does. */
  static boolean compare(Object col, Map<String, Object> ops) {
    if (ops == null) return true;
    for (Map.Entry<String, Object> e : ops.entrySet()) {
      Object v = e.getValue();
      String op = e.getKey();
      if (v == null && !op.equals("_is_null")) continue;
      boolean ok;
      switch (op) {
        case "_eq": ok = same(col, v); break;
        case "_neq": ok = col != null && !same(col, v); break;
        case "_in": ok = col != null && contains(listOf(v), col); break;
        case "_nin": ok = col != null && !contains(listOf(v), col); break;
        case "_gt": ok = col != null && order(col, v) > 0; break;
        case "_lt": ok = col != null && order(col, v) < 0; break;
        case "_gte": ok = col != null && order(col, v) >= 0; break;
        case "_lte": ok = col != null && order(col, v) <= 0; break;
        case "_is_null": ok = Boolean.TRUE.equals(v) == (col == null); break;
        case "_like": ok = col != null && like(String.valueOf(col), String.valueOf(v), false); break;
        case "_ilike": ok = col != null && like(String.valueOf(col), String.valueOf(v), true); break;
        case "_nlike": ok = col != null && !like(String.valueOf(col), String.valueOf(v), false); break;
        case "_nilike": ok = col != null && !like(String.valueOf(col), String.valueOf(v), true); break;
        case "_has_key": ok = Json.map(col) != null && Json.map(col).containsKey(String.valueOf(v)); break;
        case "_contains": ok = containsJson(col, v); break;
        case "_st_intersects": ok = col != null && Db.inside(col, v); break;
        case "_st_d_within": {
          Map<String, Object> a = Json.map(v);
          ok = col != null && Db.km(col, a.get("from")) * 1000 <= Json.num(a.get("distance"));
          break;
        }
        default: throw new IllegalArgumentException("unknown operator " + op);
      }
      if (!ok) return false;
    }
    return true;
  }

  private static boolean containsJson(Object col, Object v) {
    Map<String, Object> m = Json.map(col);
    Map<String, Object> want = Json.map(v);
    if (m != null && want != null) {
      // Each wanted value must equal the stored one as a whole through same(), so a nested object
      // only matches when it is equal as text, unlike PostgreSQL's jsonb @>, which Hasura uses and
      // which also matches a nested object that holds only part of the stored keys.
      for (Map.Entry<String, Object> e : want.entrySet()) if (!same(m.get(e.getKey()), e.getValue())) return false;
      return true;
    }
    List<Object> l = Json.list(col);
    if (l != null) {
      for (Object x : listOf(v)) if (!contains(l, x)) return false;
      return true;
    }
    return same(col, v);
  }

  /**
   * Each pattern character other than % and _ is matched literally here, backslash included, so \%
   * or \_ do not match a literal percent or underscore in this stub, unlike PostgreSQL's LIKE and
   * ILIKE, which Hasura uses and which treat a backslash as the escape character.
   */
  private static boolean like(String s, String pattern, boolean ci) {
    StringBuilder re = new StringBuilder();
    for (char c : pattern.toCharArray()) {
      if (c == '%') re.append(".*");
      else if (c == '_') re.append('.');
      else re.append(Pattern.quote(String.valueOf(c)));
    }
    return Pattern.compile(re.toString(), ci ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL : Pattern.DOTALL)
        .matcher(s).matches();
  }

  /** Loose equality: numbers by value, booleans against "true"/"false", text as text. */
  static boolean same(Object a, Object b) {
    if (a == null || b == null) return a == b;
    if (a instanceof Number || b instanceof Number) {
      Double x = Json.num(a);
      Double y = Json.num(b);
      if (x != null && y != null) return x.equals(y);
    }
    if (a instanceof Boolean || b instanceof Boolean) return String.valueOf(a).equalsIgnoreCase(String.valueOf(b));
    return String.valueOf(a).equals(String.valueOf(b));
  }

  static int order(Object a, Object b) {
    if (a == null || b == null) return a == b ? 0 : a == null ? 1 : -1;
    Double x = Json.num(a);
    Double y = Json.num(b);
    if (x != null && y != null && !(a instanceof String && b instanceof String)) return Double.compare(x, y);
    String s = time(String.valueOf(a));
    String t = time(String.valueOf(b));
    return s.compareTo(t);
  }

  private static final java.time.format.DateTimeFormatter UTC = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");

  /** "now" and "now()" stand for the current time; timestamps compare as UTC text. */
  private static String time(String s) {
    String l = s.toLowerCase(Locale.ROOT);
    if (l.equals("now") || l.equals("now()")) s = Db.now();
    if (s.length() > 19 && s.charAt(10) == 'T') {
      try {
        return OffsetDateTime.parse(s).withOffsetSameInstant(java.time.ZoneOffset.UTC).format(UTC);
      } catch (Exception ignored) {
        return s;
      }
    }
    return s;
  }

  /** order_by: a list of {column: asc|desc...} or {relation: {column: ...}}. */
  void sort(String table, List<Map<String, Object>> rows, Object orderBy) {
    List<Object> specs = listOf(orderBy);
    Comparator<Map<String, Object>> cmp = null;
    for (Object spec : specs) {
      Map<String, Object> m = Json.map(spec);
      if (m == null) continue;
      for (Map.Entry<String, Object> e : m.entrySet()) {
        Comparator<Map<String, Object>> c = key(table, e.getKey(), e.getValue());
        cmp = cmp == null ? c : cmp.thenComparing(c);
      }
    }
    if (cmp != null) rows.sort(cmp);
  }

  private Comparator<Map<String, Object>> key(String table, String field, Object dir) {
    Db.Rel rel = db.rel(table, field);
    if (rel != null && Json.map(dir) != null) {
      Map.Entry<String, Object> inner = Json.map(dir).entrySet().iterator().next();
      Comparator<Map<String, Object>> sub = key(rel.table, inner.getKey(), inner.getValue());
      return (a, b) -> {
        List<Map<String, Object>> ra = related(a, rel);
        List<Map<String, Object>> rb = related(b, rel);
        if (ra.isEmpty() || rb.isEmpty()) return Boolean.compare(ra.isEmpty(), rb.isEmpty());
        return sub.compare(ra.get(0), rb.get(0));
      };
    }
    // Only a leading "desc" is read, so desc_nulls_last still puts null values first and
    // asc_nulls_first still puts them last in this stub, unlike Hasura, which honours the nulls
    // part of the order_by value.
    boolean desc = String.valueOf(dir).startsWith("desc");
    Comparator<Map<String, Object>> c = (a, b) -> order(a.get(field), b.get(field));
    return desc ? c.reversed() : c;
  }
}
