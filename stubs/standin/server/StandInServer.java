/*
 * Stand-in for the app's own server (every URL in http/Protocol, host api.example, port 8443): that server commands
 * the cars, so this is a plain replacement that keeps accounts, vehicles and the rest in memory, seeded from
 * seed.json beside this file, and computes each answer from its state and the request. Tests and the README start
 * run it on this machine; the JVM settings in the pom point api.example at 127.0.0.1 and trust its certificate.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    /** One route: answers a call with an object that is sent as JSON. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    private final HttpsServer server;
    private final Map<String, Route> routes = new HashMap<>();
    public final Store store;
    public final Gson gson = new Gson();
    /** Every verification code "texted" to a phone, last one per phone. */
    public final Map<String, String> textedCodes = new HashMap<>();
    /** Registrations under way, by phone (AccountRoutes' register steps). */
    public final Map<String, JsonObject> registering = new HashMap<>();

    private StandInServer() throws Exception {
        store = new Store();
        AccountRoutes.register(this);
        VehicleRoutes.register(this);
        JourneyRoutes.register(this);
        ServiceRoutes.register(this);
        MyInfoRoutes.register(this);
        String keyStore = System.getProperty("javax.net.ssl.trustStore", "target/tls/server.jks");
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.example"), 8443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server with fresh state from seed.json, stopping one that is running. The running one is kept in the
     * system properties, which every class loader of the JVM (each Robolectric sandbox has its own) shares.
     */
    public static synchronized StandInServer start() throws Exception {
        stop();
        StandInServer started = new StandInServer();
        System.getProperties().put(RUNNING, started.server);
        return started;
    }

    public static synchronized void stop() {
        Object running = System.getProperties().remove(RUNNING);
        if (running instanceof HttpsServer) {
            ((HttpsServer) running).stop(0);
        }
    }

    private static final String RUNNING = "standin.server.running";

    /** Routes by the path after "/mobile-api/", e.g. "accountMazda/login". */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    private void handle(HttpExchange exchange) {
        try {
            Call call = new Call(this, exchange);
            String path = exchange.getRequestURI().getPath();
            int at = path.indexOf("/mobile-api/");
            Route route = routes.get(at < 0 ? path : path.substring(at + "/mobile-api/".length()));
            log(exchange.getRequestMethod() + " " + path + " " + call.body);
            int status = 200;
            Object result = null;
            String answer;
            if (route == null) {
                status = 404;
                answer = "{\"error\":\"not_found\",\"error_description\":\"no such call\"}";
            } else {
                result = route.answer(call);
                answer = result instanceof String ? (String) result : gson.toJson(result);
            }
            // a route answering with bytes sends a picture as it is
            byte[] bytes = result instanceof byte[] ? (byte[]) result : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "image/*" : "application/json;charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    /** Answer with the app's respCode/respMsg frame and an optional data member. */
    public static JsonObject reply(int respCode, String respMsg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("respCode", respCode);
        o.addProperty("respMsg", respMsg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        }
        return o;
    }

    /** One request: its headers, query, form or JSON body and multipart parts. */
    public static class Call {
        public final StandInServer server;
        public final String method;
        public final String body;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final JsonObject json;
        private final HttpExchange exchange;

        Call(StandInServer server, HttpExchange exchange) throws Exception {
            this.server = server;
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    raw.write(buf, 0, n);
                }
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            parseForm(exchange.getRequestURI().getRawQuery());
            if (type.startsWith("multipart/")) {
                parseMultipart(raw.toByteArray(), type.substring(type.indexOf("boundary=") + 9));
                body = params.toString();
            } else {
                body = raw.toString("UTF-8");
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(body);
                }
            }
            JsonElement parsed = null;
            if (!type.startsWith("multipart/") && body.trim().startsWith("{")) {
                parsed = JsonParser.parseString(body);
            }
            json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        /** A value from the JSON body, else from the query or form. */
        public String param(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return params.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The account that the bearer token or the "token" (uuid) header names, or null. */
        public JsonObject account() {
            String bearer = header("Authorization");
            String bearerToken = bearer != null && bearer.startsWith("Bearer ") ? bearer.substring(7) : null;
            String uuid = header("token");
            for (JsonObject a : server.store.accounts.values()) {
                String t = Store.str(a, "accessToken");
                String u = Store.str(a, "token");
                if ((t != null && t.equals(bearerToken)) || (u != null && u.equals(uuid))) {
                    return a;
                }
            }
            return null;
        }

        private void parseForm(String form) throws Exception {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        private void parseMultipart(byte[] raw, String boundary) {
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                int n = headers.indexOf("name=\"");
                if (n < 0) {
                    continue;
                }
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                if (headers.contains("filename=\"")) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
    }
}
