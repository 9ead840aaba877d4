// Backend stand-in for the app's servers, on 127.0.0.1 at a free port: the GraphQL API at /v1/graphql
// (HTTP POST, and a websocket speaking Apollo Android 2's graphql-ws subscription protocol), the language
// file at /lang/strings.json, the web payment page at /pay/<reference>, and images at /img/<name>.
// Backend.start() answers the base URL; Backend.stop() ends it.
package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Backend {
  private static final byte[] PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
  private static Backend running;
  /** MockWebServer logs every request at INFO; held here so that the level set on it stays. */
  private static final java.util.logging.Logger QUIET = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

  private final MockWebServer server = new MockWebServer();
  private String base;
  private Db db;
  private Engine engine;
  private Accounts accounts;
  private Orders orders;

  private Backend() {}

  /** Starts the stand-in (once) and answers its base URL, e.g. http://127.0.0.1:41234. */
  public static synchronized String start() throws IOException {
    if (running == null) {
      QUIET.setLevel(java.util.logging.Level.WARNING);
      Backend b = new Backend();
      b.server.start(InetAddress.getByName("127.0.0.1"), 0);
      b.base = "http://127.0.0.1:" + b.server.getPort();
      b.db = new Db(b.base);
      b.engine = new Engine(b.db);
      b.accounts = new Accounts(b.db, b.engine, b.base);
      Carts carts = new Carts(b.db, b.engine);
      b.orders = new Orders(b.db, b.engine, carts, b.base);
      b.server.setDispatcher(b.new Routes());
      running = b;
    }
    return running.base;
  }

  public static synchronized void stop() throws IOException {
    if (running != null) running.server.shutdown();
    running = null;
  }

  /** A session token for a customer, valid for the given seconds (negative: already expired). */
  public static String token(String customerId, long seconds) throws IOException {
    start();
    return running.accounts.token(customerId, seconds);
  }

  /** A refresh token for a customer, as a login hands out; the refreshToken action takes it once. */
  public static String refreshToken(String customerId) throws IOException {
    start();
    return running.accounts.refreshToken(customerId);
  }

  /** Moves an order to a status id, as the store or driver would; subscribers get the change. */
  public static boolean setOrderStatus(String alphaId, int statusId) throws IOException {
    start();
    return running.orders.setStatus(alphaId, statusId);
  }

  /** A copy of an order's stored row (status_id, cancel_reason, ratings, ...), or null. */
  @SuppressWarnings("unchecked")
  public static Map<String, Object> order(String alphaId) throws IOException {
    start();
    synchronized (running.db) {
      return (Map<String, Object>) Json.copy(running.db.find("orders", "alpha_id", alphaId));
    }
  }

  private String customer(String authorization) throws Accounts.BadToken {
    if (authorization == null) return null;
    String t = authorization.replaceFirst("(?i)^Bearer\\s*", "").trim();
    if (t.isEmpty() || t.equals("null")) return null;
    return accounts.customer(t, false);
  }

  private static MockResponse json(Object body) {
    return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(Json.write(body));
  }

  private static MockResponse html(String body) {
    return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body);
  }

  private final class Routes extends Dispatcher {
    @Override
    public MockResponse dispatch(RecordedRequest req) {
      String path = req.getRequestUrl().encodedPath();
      try {
        if (path.equals("/v1/graphql")) {
          if ("websocket".equalsIgnoreCase(req.getHeader("Upgrade"))) {
            return new MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-ws")
                .withWebSocketUpgrade(new Socket(req.getHeader("Authorization")));
          }
          String customer;
          try {
            customer = customer(req.getHeader("Authorization"));
          } catch (Accounts.BadToken e) {
            return json(Engine.error("invalid-jwt", e.getMessage()));
          }
          Map<String, Object> body = Json.map(Json.parse(req.getBody().readUtf8()));
          return json(engine.execute((String) body.get("query"), Json.map(body.get("variables")),
              (String) body.get("operationName"), customer));
        }
        if (path.equals("/lang/strings.json")) return json(languageFile());
        if (path.startsWith("/pay/")) return payment(path.substring(5).split("/"));
        if (path.startsWith("/img/")) {
          return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG));
        }
        return new MockResponse().setResponseCode(404).setBody("not found");
      } catch (RuntimeException e) {
        return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
      }
    }
  }

  /** {"<language code>": {string key: text}}: each language's strings over the first language's. */
  private Map<String, Object> languageFile() {
    synchronized (db) {
      Map<String, Object> strings = Json.map(db.data.get("strings"));
      List<Map<String, Object>> langs = db.rows("languages");
      Map<String, Object> first = Json.map(strings.get(String.valueOf(langs.get(0).get("code"))));
      Map<String, Object> out = new LinkedHashMap<>();
      for (Map<String, Object> l : langs) {
        Map<String, Object> s = new LinkedHashMap<>(first);
        Map<String, Object> own = Json.map(strings.get(String.valueOf(l.get("code"))));
        if (own != null) s.putAll(own);
        out.put(String.valueOf(l.get("code")), s);
      }
      return out;
    }
  }

  /** /pay/<ref>: the page; /pay/<ref>/pay and /fail: the buttons, which go on to the callback URLs. */
  private MockResponse payment(String[] parts) {
    String ref = parts[0];
    Map<String, Object> order;
    synchronized (db) {
      order = orders.byReference(ref);
    }
    if (order == null) return new MockResponse().setResponseCode(404).setBody("no such payment");
    String action = parts.length > 1 ? parts[1] : "";
    String page = base + "/pay/" + ref;
    switch (action) {
      case "pay":
        orders.paymentDone(ref, true);
        return new MockResponse().setResponseCode(302).setHeader("Location", page + "/gl_success_callback");
      case "fail":
        orders.paymentDone(ref, false);
        return new MockResponse().setResponseCode(302).setHeader("Location", page + "/gl_fail_callback");
      case "gl_success_callback":
        orders.paymentDone(ref, true);
        return html("<html><body><h3>Payment received</h3></body></html>");
      case "gl_fail_callback":
        orders.paymentDone(ref, false);
        return html("<html><body><h3>Payment failed</h3></body></html>");
      default:
        Map<String, Object> amount = Json.map(order.get("amount"));
        return html("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Payment</title></head>"
            + "<body style=\"font-family:sans-serif;text-align:center\"><h2>Order " + order.get("alpha_id") + "</h2>"
            + "<p>Amount: " + amount.get("formatted") + "</p>"
            + "<p><a id=\"pay\" href=\"" + page + "/pay\" style=\"padding:12px 32px;background:#2e7d32;color:#fff\">Pay</a></p>"
            + "<p><a id=\"fail\" href=\"" + page + "/fail\" style=\"padding:12px 32px;background:#c62828;color:#fff\">Fail</a></p>"
            + "</body></html>");
    }
  }

  /** One websocket client: graphql-ws (connection_init/ack, start/data, stop/complete, ka). */
  private final class Socket extends WebSocketListener {
    private final Map<String, Consumer<String>> subscriptions = new LinkedHashMap<>();
    private String authorization;

    Socket(String authorization) {
      this.authorization = authorization;
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
      Map<String, Object> msg = Json.map(Json.parse(text));
      String type = String.valueOf(msg.get("type"));
      String id = msg.get("id") == null ? null : String.valueOf(msg.get("id"));
      Map<String, Object> payload = Json.map(msg.get("payload"));
      switch (type) {
        case "connection_init": {
          if (payload != null) {
            Map<String, Object> headers = Json.map(payload.get("headers"));
            Object auth = headers != null ? headers.get("Authorization") : payload.get("Authorization");
            if (auth != null) authorization = String.valueOf(auth);
          }
          try {
            customer(authorization);
            ws.send(Json.write(Json.obj("type", "connection_ack")));
            ws.send(Json.write(Json.obj("type", "ka")));
          } catch (Accounts.BadToken e) {
            ws.send(Json.write(Json.obj("type", "connection_error", "payload", Json.obj("message", e.getMessage()))));
          }
          break;
        }
        case "start":
          start(ws, id, payload);
          break;
        case "stop":
          end(id);
          ws.send(Json.write(Json.obj("type", "complete", "id", id)));
          break;
        case "connection_terminate":
          endAll();
          ws.close(1000, null);
          break;
        default:
          break;
      }
    }

    private void start(WebSocket ws, String id, Map<String, Object> payload) {
      String customer;
      try {
        customer = customer(authorization);
      } catch (Accounts.BadToken e) {
        ws.send(Json.write(Json.obj("type", "error", "id", id, "payload", Json.obj("message", e.getMessage()))));
        return;
      }
      String query = (String) payload.get("query");
      Map<String, Object> vars = Json.map(payload.get("variables"));
      String op = (String) payload.get("operationName");
      String[] last = {null};
      Consumer<String> rerun = table -> {
        String result = Json.write(engine.execute(query, vars, op, customer));
        if (!result.equals(last[0])) {
          last[0] = result;
          ws.send("{\"type\":\"data\",\"id\":" + Json.write(id) + ",\"payload\":" + result + "}");
        }
      };
      synchronized (db) {
        rerun.accept(null);
        if (query.trim().startsWith("subscription")) {
          subscriptions.put(id, rerun);
          db.onChange(rerun);
        } else {
          ws.send(Json.write(Json.obj("type", "complete", "id", id)));
        }
      }
    }

    private void end(String id) {
      Consumer<String> c = subscriptions.remove(id);
      if (c != null) db.removeListener(c);
    }

    private void endAll() {
      for (String id : List.copyOf(subscriptions.keySet())) end(id);
    }

    @Override
    public void onClosing(WebSocket ws, int code, String reason) {
      endAll();
      ws.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket ws, Throwable t, Response response) {
      endAll();
    }
  }
}
