// Backend stand-in: the in-memory tables loaded from seed.json, their relations, and geography helpers.
package backend;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Holds the seed tables in memory as lists of mutable row maps, with relation specs and
 * customer-scoped columns read from the seed's meta block and a default language relation added to
 * every table. Lookups scan rows linearly, inserts take the highest numeric id plus one, and
 * change listeners hear a table name only when a caller invokes changed.
 */
final class Db {
  /** A relation: "object|array <table>.<remoteColumn> = <localColumn>". */
  static final class Rel {
    final boolean array;
    final String table;
    final String remote;
    final String local;

    Rel(String spec) {
      String[] p = spec.trim().split("\\s+");
      array = p[0].equals("array");
      table = p[1].substring(0, p[1].indexOf('.'));
      remote = p[1].substring(p[1].indexOf('.') + 1);
      local = p[3];
    }
  }

  private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx");

  final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
  final Map<String, Map<String, Rel>> relations = new LinkedHashMap<>();
  final Map<String, String> scoped = new LinkedHashMap<>();
  final Map<String, Object> data = new LinkedHashMap<>();
  private final List<Consumer<String>> listeners = new CopyOnWriteArrayList<>();

  /** Loads seed.json from the class path; every "{base}" in it becomes the stand-in's base URL. */
  Db(String base) {
    String text;
    try (InputStream in = Db.class.getResourceAsStream("/seed.json")) {
      text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
    } catch (Exception e) {
      throw new IllegalStateException("seed.json not readable", e);
    }
    Map<String, Object> seed = Json.map(Json.parse(text));
    Map<String, Object> meta = Json.map(seed.get("meta"));
    for (Map.Entry<String, Object> e : Json.map(meta.get("scoped")).entrySet()) scoped.put(e.getKey(), (String) e.getValue());
    for (Map.Entry<String, Object> e : Json.map(seed.get("tables")).entrySet()) {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Object r : Json.list(e.getValue())) rows.add(Json.map(r));
      tables.put(e.getKey(), rows);
    }
    for (Map.Entry<String, Object> e : Json.map(meta.get("relations")).entrySet()) {
      Map<String, Rel> rels = new LinkedHashMap<>();
      for (Map.Entry<String, Object> r : Json.map(e.getValue()).entrySet()) rels.put(r.getKey(), new Rel((String) r.getValue()));
      relations.put(e.getKey(), rels);
    }
    for (String t : tables.keySet()) {
      Map<String, Rel> rels = relations.computeIfAbsent(t, k -> new LinkedHashMap<>());
      if (!rels.containsKey("language")) rels.put("language", new Rel("object languages.id = language_id"));
    }
    for (Map.Entry<String, Object> e : seed.entrySet()) {
      if (!e.getKey().equals("tables") && !e.getKey().equals("meta")) data.put(e.getKey(), e.getValue());
    }
  }

  List<Map<String, Object>> rows(String table) {
    return tables.computeIfAbsent(table, k -> new ArrayList<>());
  }

  Rel rel(String table, String field) {
    Map<String, Rel> m = relations.get(table);
    return m == null ? null : m.get(field);
  }

  Map<String, Object> find(String table, String column, Object value) {
    for (Map<String, Object> r : rows(table)) if (Where.same(r.get(column), value)) return r;
    return null;
  }

  List<Map<String, Object>> all(String table, String column, Object value) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> r : rows(table)) if (Where.same(r.get(column), value)) out.add(r);
    return out;
  }

  long nextId(String table) {
    long max = 0;
    for (Map<String, Object> r : rows(table)) {
      Double d = Json.num(r.get("id"));
      if (d != null) max = Math.max(max, d.longValue());
    }
    return max + 1;
  }

  /** Adds a row with a new id and timestamps; returns it. */
  Map<String, Object> insert(String table, Map<String, Object> row) {
    if (!row.containsKey("id")) row.put("id", nextId(table));
    row.putIfAbsent("created_at", now());
    row.putIfAbsent("updated_at", now());
    rows(table).add(row);
    return row;
  }

  void onChange(Consumer<String> listener) {
    listeners.add(listener);
  }

  void removeListener(Consumer<String> listener) {
    listeners.remove(listener);
  }

  void changed(String table) {
    for (Consumer<String> l : listeners) l.accept(table);
  }

  static String now() {
    return OffsetDateTime.now(ZoneOffset.UTC).format(TS);
  }

  // ---- geography ----

  /** [lat, lng] from a GeoJSON point (map or text) or from "a,b" text (lng,lat as the app sends). */
  static double[] point(Object v) {
    if (v instanceof String) {
      String s = ((String) v).trim();
      if (s.startsWith("{")) return point(Json.parse(s));
      String[] p = s.split(",");
      if (p.length != 2) return null;
      Double a = Json.num(p[0]);
      Double b = Json.num(p[1]);
      return a == null || b == null ? null : new double[] {b, a};
    }
    Map<String, Object> m = Json.map(v);
    if (m == null) return null;
    if (m.containsKey("lat") && m.containsKey("lng")) return new double[] {Json.num(m.get("lat")), Json.num(m.get("lng"))};
    List<Object> c = Json.list(m.get("coordinates"));
    if (c == null || c.size() < 2) return null;
    return new double[] {Json.num(c.get(1)), Json.num(c.get(0))};
  }

  static double km(double[] a, double[] b) {
    double r = 6371.0;
    double dLat = Math.toRadians(b[0] - a[0]);
    double dLng = Math.toRadians(b[1] - a[1]);
    double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 2 * r * Math.asin(Math.sqrt(h));
  }

  /**
   * Distance in km from a zone or point column to a client point; "a,b" text from the app is read
   * as lng,lat, and as lat,lng when that lies nearer (one screen sends it that way round).
   */
  static double km(Object column, Object clientPoint) {
    double[] c = point(column);
    double[] p = point(clientPoint);
    if (c == null || p == null) return Double.MAX_VALUE;
    double d = km(c, p);
    if (clientPoint instanceof String && !((String) clientPoint).trim().startsWith("{")) {
      d = Math.min(d, km(c, new double[] {p[1], p[0]}));
    }
    return d;
  }

  /** A zone column is a GeoJSON point with "radius" in metres: the client point must fall inside it. */
  static boolean inside(Object zone, Object clientPoint) {
    Map<String, Object> z = Json.map(zone);
    if (z == null) return false;
    Double radius = Json.num(z.get("radius"));
    return km(zone, clientPoint) * 1000 <= (radius == null ? 0 : radius);
  }
}
