// Backend stand-in: a cart per device id with prices, options, coupon, rewards and delivery worked out,
// and the cart actions addToCart, getCart, updateItemQuantity, clearCart, updateCartApi, applyCoupon,
// removeCoupon, getDeliveryMethods, getTimeSlots and getPaymentMethods.
package backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Carts {
  static final int OK = 200;
  static final int EMPTY = 12345;
  static final int REFUSED = 13579;
  static final int OTHER_STORE = 54321;

  private final Db db;
  private final Engine engine;
  final Map<String, Map<String, Object>> carts = new LinkedHashMap<>();

  Carts(Db db, Engine engine) {
    this.db = db;
    this.engine = engine;
    engine.actions.put("addToCart", this::addToCart);
    engine.actions.put("getCart", (a, c) -> answer(cart(arg(a, "deviceId"), c), a, c));
    engine.actions.put("updateItemQuantity", this::updateItemQuantity);
    engine.actions.put("clearCart", this::clearCart);
    engine.actions.put("updateCartApi", this::updateCartApi);
    engine.actions.put("applyCoupon", this::applyCoupon);
    engine.actions.put("removeCoupon", this::removeCoupon);
    engine.actions.put("getDeliveryMethods", this::getDeliveryMethods);
    engine.actions.put("getTimeSlots", this::getTimeSlots);
    engine.actions.put("getPaymentMethods", this::getPaymentMethods);
  }

  // ---- helpers ----

  static Object arg(Map<String, Object> args, String name) {
    for (Object v : args.values()) {
      Map<String, Object> m = Json.map(v);
      if (m != null && m.containsKey(name)) return m.get(name);
    }
    return args.get(name);
  }

  static Map<String, Object> result(int status, Object data) {
    return Json.obj("status", status, "data", data);
  }

  Map<String, Object> settings() {
    return Json.map(db.find("settings", "key", "app_settings").get("value"));
  }

  static double round(double v) {
    return Math.round(v * 1000) / 1000.0;
  }

  Map<String, Object> money(double amount) {
    return Json.obj("amount", round(amount), "formatted", format(amount));
  }

  String format(double amount) {
    return settings().get("config_currency_symbol") + " " + String.format(Locale.ROOT, "%.3f", amount);
  }

  /** Text of a row in the request's language: a {"en": .., "ar": ..} value or plain text. */
  static String text(Object v, Engine.Ctx ctx) {
    Map<String, Object> m = Json.map(v);
    if (m == null) return Json.str(v);
    Object t = m.get(ctx.lang);
    return Json.str(t != null ? t : m.values().iterator().next());
  }

  String storeName(Object storeId, Engine.Ctx ctx) {
    Object lang = engine.languageId(ctx);
    String any = null;
    for (Map<String, Object> m : db.all("stores_meta_data", "store_id", storeId)) {
      if (Where.same(m.get("language_id"), lang)) return Json.str(m.get("name"));
      any = Json.str(m.get("name"));
    }
    return any;
  }

  Map<String, Object> cart(Object deviceId, Engine.Ctx ctx) {
    Map<String, Object> c = carts.get(String.valueOf(deviceId));
    if (c != null && ctx.customer != null) c.put("customerId", ctx.customer);
    return c;
  }

  private Map<String, Object> answer(Map<String, Object> cart, Map<String, Object> args, Engine.Ctx ctx) {
    if (cart == null || Json.list(cart.get("items")).isEmpty()) return result(EMPTY, Json.obj("message", "Your cart is empty"));
    return result(OK, Json.obj("cart", view(cart, arg(args, "location"), ctx)));
  }

  // ---- delivery methods of a store ----

  List<Map<String, Object>> methods(Object storeId, Engine.Ctx ctx) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> sdm : db.all("store_delivery_methods", "store_id", storeId)) {
      Map<String, Object> dm = db.find("delivery_methods", "id", sdm.get("delivery_method_id"));
      Map<String, Object> s = new LinkedHashMap<>(Json.map(dm.get("global_settings")));
      Map<String, Object> local = Json.map(sdm.get("local_settings"));
      if (local != null) s.putAll(local);
      out.add(Json.obj("id", dm.get("id"), "code", dm.get("code"), "mode", dm.get("mode"), "name", text(dm.get("name"), ctx),
          "description", text(dm.get("description"), ctx), "asap", s.get("asap"), "asap_description", s.get("asap_description"),
          "delivery_charge", s.get("delivery_charge"), "min_order_amount", s.get("min_order_amount"),
          "free_delivery_amount", s.get("free_delivery_amount"), "free_delivery", s.get("free_delivery"),
          "sort_order", dm.get("sort_order")));
    }
    out.sort((a, b) -> Where.order(a.get("sort_order"), b.get("sort_order")));
    return out;
  }

  Map<String, Object> method(Map<String, Object> cart, Engine.Ctx ctx) {
    List<Map<String, Object>> ms = methods(cart.get("storeId"), ctx);
    for (Map<String, Object> m : ms) if (Where.same(m.get("code"), cart.get("delivery_method"))) return m;
    return ms.isEmpty() ? null : ms.get(0);
  }

  // ---- the cart as the app reads it ----

  /** Works out the cart's lines and totals. */
  Map<String, Object> view(Map<String, Object> cart, Object location, Engine.Ctx ctx) {
    Map<String, Object> st = settings();
    Map<String, Object> store = db.find("stores", "id", cart.get("storeId"));
    List<Object> items = new ArrayList<>();
    double sub = 0;
    double savings = 0;
    int count = 0;
    for (Object o : Json.list(cart.get("items"))) {
      Map<String, Object> it = Json.map(o);
      Map<String, Object> p = db.find("products", "id", it.get("productId"));
      double base = Json.num(p.get("price"));
      Double special = Json.num(p.get("special_price"));
      double unit = special != null && special > 0 ? special : base;
      List<Object> attributes = new ArrayList<>();
      double extra = 0;
      for (Object g : Json.list(it.get("options"))) {
        Map<String, Object> group = Json.map(g);
        Map<String, Object> option = db.find("product_options", "id", group.get("group"));
        List<String> names = new ArrayList<>();
        for (Object vid : Json.list(group.get("value")) == null ? List.of() : Json.list(group.get("value"))) {
          Map<String, Object> value = db.find("product_option_values", "id", vid);
          if (value == null) continue;
          extra += Json.num(value.get("price"));
          names.add(Json.str(value.get("name")));
        }
        attributes.add(Json.obj("key", option == null ? "" : option.get("name"), "value", String.join(", ", names)));
      }
      int q = Json.num(it.get("quantity")).intValue();
      double line = (unit + extra) * q;
      sub += line;
      savings += (base - unit) * q;
      count += q;
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("_id", it.get("_id"));
      item.put("productId", p.get("id"));
      item.put("name", p.get("name"));
      item.put("description", p.get("description"));
      item.put("images", List.of(p.get("image")));
      item.put("quantity", q);
      item.put("minimum", p.get("min_quantity"));
      item.put("maximum", p.get("max_quantity"));
      item.put("available", Boolean.TRUE.equals(p.get("status")) && Json.num(p.getOrDefault("quantity", 1)) > 0);
      item.put("unitTotal", money(unit + extra));
      item.put("unitOrgTotal", money(base + extra));
      item.put("lineTotal", money(line));
      item.put("attributes", attributes);
      item.put("options", Json.copy(it.get("options")));
      item.put("variations", !db.all("product_variations", "product_id", p.get("id")).isEmpty());
      item.put("deal", special != null && special > 0 && special < base ? Math.round((1 - special / base) * 100) + "% off" : null);
      item.put("notes", it.get("notes"));
      item.put("createdAt", it.get("createdAt"));
      item.put("updatedAt", it.get("updatedAt"));
      items.add(item);
    }
    Map<String, Object> m = method(cart, ctx);
    double charge = m == null || m.get("delivery_charge") == null ? 0 : Json.num(m.get("delivery_charge"));
    boolean free = m != null && Boolean.TRUE.equals(m.get("free_delivery")) && m.get("free_delivery_amount") != null
        && sub >= Json.num(m.get("free_delivery_amount"));
    if (free) charge = 0;
    double discount = couponDiscount(cart, sub, ctx);
    double points = rewardPoints(ctx);
    double rewardFactor = Json.num(st.get("config_reward_value"));
    int rewardTotal = (int) Math.min(Json.num(cart.getOrDefault("rewardTotal", 0)), points);
    double rewardValue = Math.min(rewardTotal / rewardFactor, Math.max(0, sub - discount));
    double grand = Math.max(0, sub + charge - discount - rewardValue);
    List<Object> totals = new ArrayList<>();
    totals.add(total("subtotal", "Item total", sub, false));
    if (m != null) totals.add(total("delivery", Json.str(m.get("name")), charge, free));
    if (discount > 0) totals.add(total("coupon", "Coupon " + cart.get("coupon"), -discount, false));
    if (rewardValue > 0) totals.add(total("reward", "Reward points", -rewardValue, false));
    totals.add(total("total", "Grand total", grand, false));
    List<Object> messages = new ArrayList<>();
    String minimumError = null;
    if (m != null && m.get("min_order_amount") != null && sub < Json.num(m.get("min_order_amount"))) {
      minimumError = "Add items worth " + format(Json.num(m.get("min_order_amount")) - sub) + " more to place the order";
      messages.add(Json.obj("type", 1, "text", minimumError, "color", "#D32F2F", "icon", null, "canMoveForward", false));
    }
    boolean deliverable = store != null && (location == null || Db.inside(store.get("locations"), location));
    Map<String, Object> v = new LinkedHashMap<>();
    v.put("_id", cart.get("_id"));
    v.put("__v", 0);
    v.put("deviceId", cart.get("deviceId"));
    v.put("customerId", cart.get("customerId"));
    v.put("store", store == null ? null : Json.obj("id", String.valueOf(store.get("id")), "title", storeName(store.get("id"), ctx),
        "logo", store.get("logo"), "address", store.get("street"), "location", Json.write(store.get("locations"))));
    v.put("items", items);
    v.put("totalItems", count);
    v.put("totalUniqueItems", items.size());
    v.put("isEmpty", items.isEmpty());
    v.put("isDeliverable", deliverable);
    v.put("subTotal", money(sub));
    v.put("savingsTotal", money(savings + discount + rewardValue));
    v.put("grandTotal", money(grand));
    v.put("totals", totals);
    v.put("currency", Json.obj("code", st.get("config_currency_code"), "symbol", st.get("config_currency_symbol")));
    v.put("coupon", cart.get("coupon"));
    v.put("notes", cart.get("notes"));
    v.put("noContact", cart.getOrDefault("noContact", false));
    v.put("noContactEnabled", m != null && "delivery".equals(m.get("mode")));
    v.put("tip", false);
    v.put("reward", rewardTotal > 0);
    v.put("rewardTotal", rewardTotal);
    v.put("rewardTotalValue", format(rewardValue));
    v.put("rewardPointsAvailable", (int) points);
    v.put("rewardAvailable", Boolean.TRUE.equals(st.get("config_reward_enabled")) && points > 0);
    v.put("rewardValueAvailable", format(points / rewardFactor));
    v.put("attachments", cart.getOrDefault("attachments", new ArrayList<>()));
    v.put("attachmentAttributes", Json.obj("isEnabled", store != null && Boolean.TRUE.equals(store.get("attachments_enabled")),
        "maxUpto", 3, "maxSizeUpto", 5, "message", "Attach up to 3 photos (prescription, list)"));
    v.put("attributes", new ArrayList<>());
    v.put("messages", messages);
    v.put("minimumError", minimumError);
    v.put("deliveryMethodsCount", store == null ? 0 : methods(store.get("id"), ctx).size());
    v.put("delivery_method", m == null ? null : deliveryMethod(m, cart, charge));
    v.put("abandoned", false);
    v.put("createdAt", cart.get("createdAt"));
    v.put("updatedAt", cart.get("updatedAt"));
    return v;
  }

  private Map<String, Object> total(String code, String title, double amount, boolean free) {
    return Json.obj("code", code, "title", title, "amount", round(amount), "formatted", format(amount), "free", free,
        "breakup", new ArrayList<>());
  }

  private Map<String, Object> deliveryMethod(Map<String, Object> m, Map<String, Object> cart, double charge) {
    Map<String, Object> d = new LinkedHashMap<>();
    d.put("id", m.get("id"));
    d.put("code", m.get("code"));
    d.put("mode", m.get("mode"));
    d.put("name", m.get("name"));
    d.put("asap", Boolean.TRUE.equals(m.get("asap")));
    d.put("asapDescription", m.get("asap_description"));
    d.put("isAsapSelected", cart.get("dropoff_timeslot") == null || "asap".equalsIgnoreCase(Json.str(cart.get("dropoff_timeslot"))));
    d.put("delivery_charge", round(charge));
    d.put("delivery_charge_formatted", format(charge));
    d.put("min_order_amount", m.get("min_order_amount"));
    d.put("free_delivery_amount", m.get("free_delivery_amount"));
    d.put("pickup_timeslot", cart.get("pickup_timeslot"));
    d.put("dropoff_timeslot", cart.get("dropoff_timeslot"));
    d.put("pickup_day", cart.get("pickup_date"));
    d.put("dropoff_day", cart.get("dropoff_date"));
    d.put("pickup_day_formatted", dayName(Json.str(cart.get("pickup_date"))));
    d.put("dropoff_day_formatted", dayName(Json.str(cart.get("dropoff_date"))));
    return d;
  }

  static String dayName(String date) {
    if (date == null || date.isBlank()) return null;
    try {
      LocalDate d = LocalDate.parse(date);
      LocalDate today = LocalDate.now(ZoneId.of("Asia/Muscat"));
      if (d.equals(today)) return "Today";
      if (d.equals(today.plusDays(1))) return "Tomorrow";
      return d.format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH));
    } catch (Exception e) {
      return date;
    }
  }

  Map<String, Object> coupon(Object code, Object storeId, Engine.Ctx ctx) {
    if (code == null) return null;
    for (Map<String, Object> c : db.rows("coupons")) {
      if (!String.valueOf(code).equalsIgnoreCase(Json.str(c.get("code")))) continue;
      if (!Boolean.TRUE.equals(c.get("status")) || Where.order(c.get("date_start"), "now()") > 0
          || Where.order(c.get("date_end"), "now()") < 0) continue;
      for (Map<String, Object> sc : db.all("store_coupons", "coupon_id", c.get("id"))) {
        if (Where.same(sc.get("store_id"), storeId)) return c;
      }
    }
    return null;
  }

  private double couponDiscount(Map<String, Object> cart, double sub, Engine.Ctx ctx) {
    Map<String, Object> c = coupon(cart.get("coupon"), cart.get("storeId"), ctx);
    if (c == null || sub < Json.num(c.getOrDefault("min_order", 0))) return 0;
    double value = Json.num(c.get("value"));
    double d = "percent".equals(c.get("type")) ? sub * value / 100 : value;
    if (c.get("max_discount") != null) d = Math.min(d, Json.num(c.get("max_discount")));
    return round(Math.min(d, sub));
  }

  double rewardPoints(Engine.Ctx ctx) {
    double sum = 0;
    if (ctx.customer == null) return 0;
    for (Map<String, Object> r : db.all("customer_reward", "customer_id", ctx.customer)) sum += Json.num(r.get("points"));
    return sum;
  }

  // ---- actions ----

  private Map<String, Object> addToCart(Map<String, Object> args, Engine.Ctx ctx) {
    Object deviceId = arg(args, "deviceId");
    Map<String, Object> p = db.find("products", "id", arg(args, "productId"));
    if (p == null || !Boolean.TRUE.equals(p.get("status"))) return result(REFUSED, Json.obj("message", "This product is not available"));
    Object storeId = p.get("store_id");
    Map<String, Object> cart = cart(deviceId, ctx);
    if (cart != null && !Json.list(cart.get("items")).isEmpty() && !Where.same(cart.get("storeId"), storeId)) {
      return result(OTHER_STORE, Json.obj("message", "Your cart has items from " + storeName(cart.get("storeId"), ctx)
          + ". Clear it to add items from " + storeName(storeId, ctx) + "."));
    }
    if (cart == null || Json.list(cart.get("items")).isEmpty()) {
      cart = Json.obj("_id", UUID.randomUUID().toString(), "deviceId", String.valueOf(deviceId), "customerId", ctx.customer,
          "storeId", storeId, "items", new ArrayList<>(), "createdAt", Db.now(), "updatedAt", Db.now());
      carts.put(String.valueOf(deviceId), cart);
    }
    Object options = arg(args, "options");
    if (options instanceof String) options = Json.parse((String) options);
    Object list = Json.map(options) != null ? Json.map(options).get("optionsList") : options;
    if (list instanceof String) list = Json.parse((String) list);
    List<Object> groups = Json.list(list) == null ? new ArrayList<>() : Json.list(Json.copy(list));
    int quantity = Json.num(arg(args, "quantity")).intValue();
    Map<String, Object> line = null;
    for (Object o : Json.list(cart.get("items"))) {
      Map<String, Object> it = Json.map(o);
      if (Where.same(it.get("productId"), p.get("id")) && Json.write(it.get("options")).equals(Json.write(groups))) line = it;
    }
    if (line == null && quantity > 0) {
      line = Json.obj("_id", UUID.randomUUID().toString(), "productId", p.get("id"), "quantity", 0, "options", groups,
          "notes", arg(args, "notes"), "createdAt", Db.now());
      Json.list(cart.get("items")).add(line);
    }
    if (line != null) setQuantity(cart, line, quantity, p);
    return result(OK, Json.obj("cart", view(cart, arg(args, "location"), ctx)));
  }

  private void setQuantity(Map<String, Object> cart, Map<String, Object> line, int quantity, Map<String, Object> p) {
    Double max = Json.num(p.get("max_quantity"));
    if (max != null && max > 0) quantity = (int) Math.min(quantity, max);
    if (quantity <= 0) Json.list(cart.get("items")).remove(line);
    else line.put("quantity", quantity);
    line.put("updatedAt", Db.now());
    cart.put("updatedAt", Db.now());
    if (Json.list(cart.get("items")).isEmpty()) cart.put("coupon", null);
  }

  private Map<String, Object> updateItemQuantity(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> cart = cart(arg(args, "deviceId"), ctx);
    if (cart != null) {
      for (Object o : new ArrayList<>(Json.list(cart.get("items")))) {
        Map<String, Object> it = Json.map(o);
        if (String.valueOf(it.get("_id")).equals(String.valueOf(arg(args, "itemId")))) {
          setQuantity(cart, it, Json.num(arg(args, "quantity")).intValue(), db.find("products", "id", it.get("productId")));
        }
      }
    }
    // A cart that drops to no items still answers with itself (totalItems 0), as CartPresenter and syncCart read it.
    return cart == null ? answer(null, args, ctx) : result(OK, Json.obj("cart", view(cart, arg(args, "location"), ctx)));
  }

  private Map<String, Object> clearCart(Map<String, Object> args, Engine.Ctx ctx) {
    carts.remove(String.valueOf(arg(args, "deviceId")));
    return result(OK, Json.obj("cart", Json.obj("deviceId", arg(args, "deviceId"), "items", new ArrayList<>(), "isEmpty", true,
        "totalItems", 0, "totalUniqueItems", 0)));
  }

  private Map<String, Object> updateCartApi(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> cart = cart(arg(args, "deviceId"), ctx);
    if (cart == null) return answer(null, args, ctx);
    Map<String, Object> a = Json.map(args.get("args"));
    for (String k : new String[] {"notes", "rewardTotal", "delivery_method", "dropoff_timeslot", "pickup_timeslot", "dropoff_date",
        "pickup_date", "noContact"}) {
      if (a.get(k) != null) cart.put(k, "".equals(a.get(k)) ? null : a.get(k));
    }
    Object att = a.get("attachments");
    if (att instanceof String) att = Json.parse((String) att);
    if (Json.map(att) != null) att = Json.map(att).getOrDefault("attachments", Json.map(att).get("list"));
    if (Json.list(att) != null) cart.put("attachments", att);
    cart.put("updatedAt", Db.now());
    return answer(cart, args, ctx);
  }

  private Map<String, Object> applyCoupon(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> cart = cart(arg(args, "deviceId"), ctx);
    if (cart == null) return result(REFUSED, Json.obj("message", "Your cart is empty"));
    Map<String, Object> c = coupon(arg(args, "coupon"), cart.get("storeId"), ctx);
    if (c == null) return result(REFUSED, Json.obj("message", "This coupon is not valid for this store"));
    double sub = Json.num(Json.map(view(cart, null, ctx).get("subTotal")).get("amount"));
    if (sub < Json.num(c.getOrDefault("min_order", 0))) {
      return result(REFUSED, Json.obj("message", "Add items worth " + format(Json.num(c.get("min_order")) - sub) + " more to use this coupon"));
    }
    cart.put("coupon", c.get("code"));
    double saved = couponDiscount(cart, sub, ctx);
    return result(OK, Json.obj("message", "You save " + format(saved) + " with " + c.get("code")));
  }

  private Map<String, Object> removeCoupon(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> cart = cart(arg(args, "deviceId"), ctx);
    if (cart != null) cart.put("coupon", null);
    return answer(cart, args, ctx);
  }

  private Map<String, Object> getDeliveryMethods(Map<String, Object> args, Engine.Ctx ctx) {
    Engine.Ctx c = new Engine.Ctx(ctx.customer, ctx.vars, Json.str(arg(args, "code")) == null ? ctx.lang : Json.str(arg(args, "code")));
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> m : methods(arg(args, "store_id"), c)) {
      out.add(Json.obj("id", m.get("id"), "code", m.get("code"), "mode", m.get("mode"), "name", m.get("name"),
          "description", m.get("description"), "asap", m.get("asap"), "delivery_charge", m.get("delivery_charge"),
          "min_order_amount", m.get("min_order_amount"), "free_delivery_amount", m.get("free_delivery_amount")));
    }
    return result(OK, Json.obj("delivery_methods", out));
  }

  /** The next days' slots of the store for a delivery method; slots already begun today are closed. */
  private Map<String, Object> getTimeSlots(Map<String, Object> args, Engine.Ctx ctx) {
    Object storeId = arg(args, "store_id");
    Object code = arg(args, "shipping_code");
    ZoneId zone = ZoneId.of(String.valueOf(settings().getOrDefault("config_timezone", "Asia/Muscat")));
    LocalDate today = LocalDate.now(zone);
    LocalTime now = LocalTime.now(zone);
    DateTimeFormatter h = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    List<Object> days = new ArrayList<>();
    for (int d = 0; d < 3; d++) {
      LocalDate day = today.plusDays(d);
      List<Object> slots = new ArrayList<>();
      for (Map<String, Object> s : db.rows("time_slots")) {
        if (s.get("store_id") != null && !Where.same(s.get("store_id"), storeId)) continue;
        if (s.get("delivery_method") != null && code != null && !Where.same(s.get("delivery_method"), code)) continue;
        LocalTime start = LocalTime.parse(Json.str(s.get("start_time")));
        LocalTime end = LocalTime.parse(Json.str(s.get("end_time")));
        boolean open = d > 0 || start.isAfter(now);
        slots.add(Json.obj("start_time", start.toString(), "end_time", end.toString(), "display_timeslot",
            start.format(h) + " - " + end.format(h), "description", s.get("description"), "status", open, "full", false));
      }
      days.add(Json.obj("day", d == 0 ? "Today" : d == 1 ? "Tomorrow" : day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
          "date", day.toString(), "short", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "timeslots", slots));
    }
    return Json.obj("data", Json.obj("timeslots", days));
  }

  /** The day and slot of a cart's delivery method: the chosen ones, or for ASAP the slot that holds now (past
   *  closing, the next one getTimeSlots offers), as an order placed now falls in. */
  String[] slot(Map<String, Object> m, Object storeId, Engine.Ctx ctx) {
    if (m == null) return new String[2];
    if (!Boolean.TRUE.equals(m.get("isAsapSelected"))) return new String[] {Json.str(m.get("dropoff_day")), Json.str(m.get("dropoff_timeslot"))};
    LocalTime now = LocalTime.now(ZoneId.of(String.valueOf(settings().getOrDefault("config_timezone", "Asia/Muscat"))));
    Map<String, Object> all = getTimeSlots(Json.obj("store_id", storeId, "shipping_code", m.get("code")), ctx);
    for (Object day : Json.list(Json.map(all.get("data")).get("timeslots"))) {
      for (Object o : Json.list(Json.map(day).get("timeslots"))) {
        Map<String, Object> s = Json.map(o);
        if (Boolean.TRUE.equals(s.get("status")) || LocalTime.parse(Json.str(s.get("end_time"))).isAfter(now)) {
          return new String[] {Json.str(Json.map(day).get("date")), Json.str(s.get("display_timeslot"))};
        }
      }
    }
    return new String[2];
  }

  private Map<String, Object> getPaymentMethods(Map<String, Object> args, Engine.Ctx ctx) {
    Map<String, Object> cart = cart(arg(args, "deviceId"), ctx);
    if (cart == null || Json.list(cart.get("items")).isEmpty()) return result(EMPTY, Json.obj("message", "Your cart is empty"));
    Map<String, Object> v = view(cart, arg(args, "location"), ctx);
    double total = Json.num(Json.map(v.get("grandTotal")).get("amount"));
    Map<String, Object> m = Json.map(v.get("delivery_method"));
    String[] slot = slot(m, cart.get("storeId"), ctx);
    List<Object> methods = new ArrayList<>();
    for (Map<String, Object> pm : db.rows("payment_methods")) {
      if (!Boolean.TRUE.equals(pm.get("status"))) continue;
      if (pm.get("maximum") != null && total > Json.num(pm.get("maximum"))) continue;
      methods.add(Json.obj("code", pm.get("code"), "mode", pm.get("mode"), "name", text(pm.get("name"), ctx), "apikey", pm.get("apikey"),
          "minimum", pm.get("minimum"), "maximum", pm.get("maximum"), "metadata", Json.obj("heading", text(pm.get("heading"), ctx),
              "subHeading", text(pm.get("sub_heading"), ctx), "icon", pm.get("icon"))));
    }
    Map<String, Object> delivery = m == null ? null : Json.obj("name", m.get("name"), "pickup_timeslot", m.get("pickup_timeslot"),
        "dropoff_timeslot", slot[1], "pickup_formatted_day", m.get("pickup_day_formatted"),
        "dropoff_formatted_day", dayName(slot[0]));
    return result(OK, Json.obj("total", money(total), "delivery", delivery, "payment_methods", methods));
  }
}
