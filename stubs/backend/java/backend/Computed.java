// Backend stand-in: the computed fields the documents select (stores: distance, estimated_time,
// deliverable(lat,lng); address: deliverable(store_id)).
package backend;

import java.util.Locale;
import java.util.Map;

/**
 * Computes the stores and address computed fields from row data: distance and estimated time to a
 * client point, and whether a delivery zone covers it.
 */
final class Computed {
  private Computed() {}

  static boolean has(String table, String field) {
    if (table.equals("stores")) return field.equals("distance") || field.equals("estimated_time") || field.equals("deliverable");
    return table.equals("address") && field.equals("deliverable");
  }

  static Object value(Db db, String table, Map<String, Object> row, String field, Map<String, Object> args) {
    if (table.equals("address")) {
      Map<String, Object> store = args == null ? null : db.find("stores", "id", args.get("store_id"));
      return store != null && Db.inside(store.get("locations"), row.get("location"));
    }
    double km = args == null ? Double.MAX_VALUE : Db.km(row.get("locations"), args);
    switch (field) {
      case "distance":
        return km == Double.MAX_VALUE ? null : String.format(Locale.ROOT, "%.1f", km);
      case "estimated_time": {
        Double prep = Json.num(row.get("avg_preparation_time"));
        return km == Double.MAX_VALUE ? null : Math.round((prep == null ? 0 : prep) + km * 3);
      }
      default:
        return Boolean.TRUE.equals(row.get("status")) && args != null && Db.inside(row.get("locations"), args);
    }
  }
}
