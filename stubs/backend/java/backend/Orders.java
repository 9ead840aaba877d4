// Backend stand-in: orders made from the cart, their payment (cash or the web payment page), statuses,
// cancelling with wallet refunds and reward points, and the order actions createOrder, payOrder,
// getOrder and cancelOrder.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {
  static final int PLACED = 1;
  static final int DELIVERED = 17;
  static final int CANCELLED = 18;
  static final int PAYMENT_FAILED = 19;

  private final Db db;
  private final Engine engine;
  private final Carts carts;
  private final String base;
  private final SecureRandom random = new SecureRandom();

  Orders(Db db, Engine engine, Carts carts, String base) {
    this.db = db;
    this.engine = engine;
    this.carts = carts;
    this.base = base;
    engine.actions.put("createOrder", this::createOrder);
    engine.actions.put("payOrder", this::payOrder);
    engine.actions.put("getOrder", this::getOrder);
    engine.actions.put("cancelOrder", this::cancelOrder);
  }

  private static Map<String, Object> result(int status, Object data) {
    return Json.obj("status", status, "data", data);
  }

  Map<String, Object> byReference(Object reference) {
    return db.find("orders", "reference", reference);
  }

  private Map<String, Object> createOrder(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> a = Json.map(args.get("args"));
    if (ctx.customer == null) return result(401, Json.obj("status", false, "message", Json.obj("text", "Log in to order", "type", "error")));
    Map<String, Object> cart = carts.cart(a.get("deviceId"), ctx);
    if (cart == null || Json.list(cart.get("items")).isEmpty()) {
      return result(Carts.EMPTY, Json.obj("status", false, "message", Json.obj("text", "Your cart is empty", "type", "error")));
    }
    Map<String, Object> address = db.find("address", "id", a.get("address_id"));
    if (address != null && !Where.same(address.get("customer_id"), ctx.customer)) address = null;
    Map<String, Object> pm = db.find("payment_methods", "code", a.get("payment_method_code"));
    if (address == null || pm == null || byReference(a.get("reference")) != null) {
      return result(400, Json.obj("status", false, "message", Json.obj("text", "Address or payment method not valid", "type", "error")));
    }
    Map<String, Object> v = carts.view(cart, address.get("location"), ctx);
    if (v.get("minimumError") != null) {
      return result(400, Json.obj("status", false, "message", Json.obj("text", v.get("minimumError"), "type", "error")));
    }
    Map<String, Object> store = db.find("stores", "id", cart.get("storeId"));
    Map<String, Object> m = Json.map(v.get("delivery_method"));
    Map<String, Object> user = db.find("users", "id", ctx.customer);
    List<Object> list = new ArrayList<>();
    for (Object o : Json.list(v.get("items"))) {
      Map<String, Object> it = Json.map(o);
      list.add(Json.obj("name", it.get("name"), "quantity", it.get("quantity")));
    }
    Map<String, Object> grand = Json.map(v.get("grandTotal"));
    Map<String, Object> lang = db.find("languages", "code", ctx.lang);
    String[] slotOf = carts.slot(m, store.get("id"), ctx);
    String day = slotOf[0];
    String slot = slotOf[1];
    Map<String, Object> row = new LinkedHashMap<>();
    row.put("alpha_id", alphaId());
    row.put("reference", a.get("reference"));
    row.put("customer_id", ctx.customer);
    row.put("store_id", store.get("id"));
    row.put("store_type_id", store.get("store_type_id"));
    row.put("language_id", lang == null ? null : lang.get("id"));
    row.put("status_id", PLACED);
    row.put("paid", false);
    row.put("payment_code", pm.get("code"));
    row.put("payment_method", Carts.text(pm.get("name"), ctx));
    row.put("payment_mode", pm.get("mode"));
    row.put("delivery_method", m == null ? null : m.get("name"));
    row.put("delivery_mode", m == null ? null : m.get("mode"));
    row.put("amount", Json.obj("amount", grand.get("amount"), "value", grand.get("amount"), "formatted", grand.get("formatted")));
    row.put("totals", v.get("totals"));
    row.put("subTotal", v.get("subTotal"));
    row.put("grandTotal", grand);
    row.put("savingsTotal", v.get("savingsTotal"));
    row.put("items", Json.obj("list", list));
    List<Object> groups = new ArrayList<>();
    groups.add(Json.obj("type", "items", "typeFormatted", "Items", "icon", null, "items", v.get("items")));
    row.put("itemDetails", groups);
    row.put("from", Json.obj("name", carts.storeName(store.get("id"), ctx), "address", store.get("street"), "location", store.get("locations")));
    row.put("to", Json.obj("name", user == null ? null : user.get("firstName") + " " + user.get("lastName"),
        "address", address.get("full_address"), "location", address.get("location"), "notes", cart.get("notes")));
    row.put("timeslot", slot == null ? null : Json.obj("date", day, "date_formatted", Carts.dayName(day), "timeslot_formatted", slot,
        "timeslot_full_formatted", Carts.dayName(day) + ", " + slot, "timeslot_start", slot.split(" - ")[0],
        "timeslot_end", slot.contains(" - ") ? slot.split(" - ")[1] : slot));
    row.put("otp", Json.obj("pickup_otp", digits(4), "dropoff_otp", digits(4)));
    row.put("canCancel", true);
    row.put("notes", cart.get("notes"));
    row.put("coupon", cart.get("coupon"));
    row.put("reward_points", v.get("rewardTotal"));
    row.put("meta_data", Json.obj("totalItems", v.get("totalItems"), "attachments", v.get("attachments")));
    row.put("totalItems", v.get("totalItems"));
    row.put("totalUniqueItems", v.get("totalUniqueItems"));
    row.put("ratings", null);
    db.insert("orders", row);
    int redeemed = ((Number) v.get("rewardTotal")).intValue();
    if (redeemed > 0) {
      db.insert("customer_reward", Json.obj("customer_id", ctx.customer, "points", -redeemed,
          "description", "Redeemed on order " + row.get("alpha_id"), "order_id", row.get("id")));
    }
    carts.carts.remove(String.valueOf(a.get("deviceId")));
    db.changed("orders");
    // The app paints the placed order's note in the message's type, a colour.
    return result(200, Json.obj("status", true, "message", Json.obj("text", "Order " + row.get("alpha_id") + " placed", "type", "#E8F5E9")));
  }

  private String alphaId() {
    String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    String id;
    do {
      StringBuilder b = new StringBuilder();
      for (int i = 0; i < 8; i++) b.append(letters.charAt(random.nextInt(letters.length())));
      id = b.toString();
    } while (db.find("orders", "alpha_id", id) != null);
    return id;
  }

  private String digits(int n) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < n; i++) b.append(random.nextInt(10));
    return b.toString();
  }

  private Map<String, Object> payOrder(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> a = Json.map(args.get("args"));
    Map<String, Object> order = byReference(a.get("reference"));
    if (order == null || ctx.customer == null || !Where.same(order.get("customer_id"), ctx.customer)) {
      return Json.obj("status", 404, "type", null, "data", "No such order");
    }
    Map<String, Object> pm = db.find("payment_methods", "code", a.get("payment_code"));
    if (pm != null && "web".equals(pm.get("mode")) && !Boolean.TRUE.equals(order.get("paid"))) {
      return Json.obj("status", 200, "type", "web", "data", base + "/pay/" + order.get("reference"));
    }
    return Json.obj("status", 200, "type", "direct", "data", "Order " + order.get("alpha_id") + " confirmed");
  }

  /** The payment page's outcome: paid marks the order paid, failed marks its payment failed. */
  boolean paymentDone(String reference, boolean paid) {
    synchronized (db) {
      Map<String, Object> order = byReference(reference);
      if (order == null) return false;
      if (paid) order.put("paid", true);
      else if (!Boolean.TRUE.equals(order.get("paid"))) {
        order.put("status_id", PAYMENT_FAILED);
        order.put("canCancel", false);
      }
      order.put("updated_at", Db.now());
      db.changed("orders");
      return true;
    }
  }

  /** Moves an order to another status (as the store and the driver would); delivered orders earn reward points. */
  boolean setStatus(String alphaId, int statusId) {
    synchronized (db) {
      Map<String, Object> order = db.find("orders", "alpha_id", alphaId);
      if (order == null) return false;
      order.put("status_id", statusId);
      order.put("canCancel", statusId == PLACED);
      order.put("updated_at", Db.now());
      if (statusId == DELIVERED) {
        order.put("paid", true);
        double amount = Json.num(Json.map(order.get("amount")).get("amount"));
        db.insert("customer_reward", Json.obj("customer_id", order.get("customer_id"), "points", (long) Math.floor(amount),
            "description", "Earned on order " + alphaId, "order_id", order.get("id")));
      }
      db.changed("orders");
      return true;
    }
  }

  private Map<String, Object> status(Object id, Engine.Ctx ctx) {
    Object lang = engine.languageId(ctx);
    Map<String, Object> any = null;
    for (Map<String, Object> s : db.all("order_status", "id", id)) {
      if (Where.same(s.get("language_id"), lang)) return s;
      any = s;
    }
    return any;
  }

  private Map<String, Object> getOrder(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> a = Json.map(args.get("args"));
    Engine.Ctx c = new Engine.Ctx(ctx.customer, ctx.vars, a.get("code") == null ? ctx.lang : String.valueOf(a.get("code")));
    Map<String, Object> o = db.find("orders", "alpha_id", a.get("alpha_id"));
    if (o == null || ctx.customer == null || !Where.same(o.get("customer_id"), ctx.customer)) {
      return result(404, Json.obj("message", "No such order"));
    }
    Map<String, Object> d = new LinkedHashMap<>();
    for (Map.Entry<String, Object> e : o.entrySet()) d.put(e.getKey(), Json.copy(e.getValue()));
    Map<String, Object> st = status(o.get("status_id"), c);
    d.put("_id", String.valueOf(o.get("id")));
    d.put("__v", 0);
    d.put("customerId", o.get("customer_id"));
    d.put("itemsAll", Json.copy(o.get("itemDetails")));
    d.put("order_status", st == null ? null : Json.obj("id", st.get("id"), "name", st.get("name"), "icon", st.get("icon"),
        "color", st.get("color"), "message", st.get("message"), "natural_text", st.get("natural_text")));
    d.put("message", st == null ? null : st.get("message"));
    d.put("delivery", Json.obj("mode", o.get("delivery_mode"), "name", o.get("delivery_method"),
        "pickup_timeslot", null, "dropoff_timeslot", Json.map(o.get("timeslot")) == null ? null : Json.map(o.get("timeslot")).get("timeslot_formatted"),
        "pickup_formatted_day", null, "dropoff_formatted_day", Json.map(o.get("timeslot")) == null ? null : Json.map(o.get("timeslot")).get("date_formatted")));
    d.put("payment", Json.obj("mode", o.get("payment_mode"), "name", o.get("payment_method")));
    d.put("attachments", Json.map(o.get("meta_data")) == null ? new ArrayList<>() : Json.map(o.get("meta_data")).get("attachments"));
    d.put("cancelText", Boolean.TRUE.equals(o.get("canCancel")) ? "You can cancel this order until the store accepts it" : null);
    return result(200, d);
  }

  private Map<String, Object> cancelOrder(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> a = Json.map(args.get("args"));
    Map<String, Object> o = db.find("orders", "alpha_id", a.get("alpha_id"));
    if (o == null || ctx.customer == null || !Where.same(o.get("customer_id"), ctx.customer)) {
      return result(404, Json.obj("message", "No such order"));
    }
    if (!Boolean.TRUE.equals(o.get("canCancel"))) return result(400, Json.obj("message", "This order can no longer be cancelled"));
    o.put("status_id", CANCELLED);
    o.put("canCancel", false);
    o.put("cancel_reason", a.get("reason"));
    o.put("updated_at", Db.now());
    if (Boolean.TRUE.equals(o.get("paid"))) {
      db.insert("customer_wallet", Json.obj("customer_id", o.get("customer_id"), "credit", Json.map(o.get("amount")).get("amount"),
          "description", "Refund for cancelled order " + o.get("alpha_id"), "order_id", o.get("id")));
    }
    Number redeemed = (Number) o.get("reward_points");
    if (redeemed != null && redeemed.intValue() > 0) {
      db.insert("customer_reward", Json.obj("customer_id", o.get("customer_id"), "points", redeemed,
          "description", "Returned from cancelled order " + o.get("alpha_id"), "order_id", o.get("id")));
    }
    db.changed("orders");
    return result(200, Json.obj("message", "Order " + o.get("alpha_id") + " cancelled"));
  }
}
