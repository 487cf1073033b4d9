/*
 * Answers HTTP calls on one loopback server: handle reads the path and body, runs timeZone or
 * route while holding the lock on state so that calls see and change the data one at a time, then
 * writes the reply. A JSON reply loses its keys that start with "_", and its {{base}}, {{user}}
 * and {{country}} marks are filled from the server's URL, the signed-in account and the query. An
 * ApiError becomes a JSON error with its own status, and any other runtime failure becomes a 500.
 * In route the order of the checks counts: browser links come first, then the client-id check,
 * then public calls, then calls that take an optional token, and last the calls that need a valid
 * one.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A working stand-in for the app's own backend (base path /b2c/, public and private calls as
 * declared by app.auth.PubApi and app.auth.BackendApi) and for the Google time-zone API
 * (/maps/api/timezone/json). It listens on 127.0.0.1; its data is read from plain JSON files in
 * stubs/backend/data (system property backend.data), and everything the calls change lives in
 * memory until stop(). Images are solid-colour PNGs made on request (img/RRGGBB_WxH.png).
 */
public final class BackendStandIn {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern IMAGE = Pattern.compile("img/([0-9a-fA-F]{6})(?:_(\\d{1,4})x(\\d{1,4}))?\\.png");

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private BackendStandIn(HttpServer server, ExecutorService executor, BackendState state) {
        this.server = server;
        this.executor = executor;
        this.state = state;
    }

    /** Starts on a free port (or the port in system property backend.port) with the data in backend.data. */
    public static BackendStandIn start() {
        Path data = Path.of(System.getProperty("backend.data", "stubs/backend/data"));
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("backend.port", 0)), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            BackendStandIn standIn = new BackendStandIn(server, executor, new BackendState(data));
            server.createContext("/", standIn::handle);
            server.setExecutor(executor);
            server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The app's backend base URL, e.g. http://127.0.0.1:PORT/b2c/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/b2c/";
    }

    /** The time-zone API's base URL, e.g. http://127.0.0.1:PORT/. */
    public String timeZoneBaseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Sets how long new access tokens last. */
    public void setTokenLifetimeSeconds(long seconds) {
        synchronized (state) {
            state.setTokenSeconds(seconds);
        }
    }

    /** Ends every access token now: the next private call answers 401 and the app refreshes. */
    public void expireAccessTokens() {
        synchronized (state) {
            state.expireAccessTokens();
        }
    }

    /** Moves the end of this event (an ISO date-time with offset): the next read of its details gives it. */
    public void setEventEnd(String id, String end) {
        synchronized (state) {
            state.setEventEnd(id, end);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStandIn standIn = start();
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            standIn.stop();
            stopped.countDown();
        }));
        System.out.println("Backend stand-in: " + standIn.baseUrl());
        System.out.println("Time-zone API:    " + standIn.timeZoneBaseUrl());
        System.out.println("Test account:     test.user@example.com / Secret123 (Ctrl-C stops)");
        stopped.await();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final HttpExchange exchange;
        final String body;

        Request(HttpExchange exchange, String path, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> all(String name) {
            return query.getOrDefault(name, List.of());
        }

        Double d(String name) {
            String value = q(name);
            if (value == null || value.isBlank()) {
                return null;
            }
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw BackendState.error(400, 0, "Not a number: " + name);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            if (body == null || body.isBlank()) {
                return null;
            }
            try {
                JsonElement element = JsonParser.parseString(body);
                if (!element.isJsonObject()) {
                    throw BackendState.error(400, 0, "The body is not a JSON object");
                }
                return element.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw BackendState.error(400, 0, "The body is not JSON");
            }
        }
    }

    /** A reply that is not JSON (image, HTML page). */
    private static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object reply;
            String userId = "";
            String country = "";
            try {
                if (rawPath.equals("/maps/api/timezone/json")) {
                    Request r = new Request(exchange, rawPath, body);
                    synchronized (state) {
                        reply = state.timeZone(r.q("location"), r.q("timestamp"), r.q("key"));
                    }
                } else if (rawPath.startsWith("/b2c/")) {
                    Request r = new Request(exchange, decode(rawPath.substring(5)), body);
                    Object[] context = new Object[1];
                    synchronized (state) {
                        reply = route(r, context);
                    }
                    JsonObject account = (JsonObject) context[0];
                    userId = account == null ? "" : String.valueOf(BackendState.userId(account));
                    country = r.q("country") == null ? "" : r.q("country");
                } else {
                    throw BackendState.error(404, 0, "Not found");
                }
            } catch (BackendState.ApiError e) {
                JsonObject error = new JsonObject();
                error.addProperty("code", e.code);
                error.addProperty("message", e.getMessage());
                send(exchange, e.status, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (reply instanceof Raw) {
                Raw raw = (Raw) reply;
                send(exchange, raw.status, raw.contentType, raw.bytes);
            } else if (reply == null) {
                send(exchange, 200, null, null);
            } else {
                String json = GSON.toJson(strip((JsonElement) reply))
                        .replace("{{base}}", baseUrl())
                        .replace("{{user}}", userId)
                        .replace("{{country}}", country);
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("code", 0);
            error.addProperty("message", String.valueOf(e));
            send(exchange, 500, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        if (bytes == null || bytes.length == 0) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A copy without the server's own keys (those starting with "_"). */
    private static JsonElement strip(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    copy.add(e.getKey(), strip(e.getValue()));
                }
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(strip(e)));
            return copy;
        }
        return element;
    }

    /** Percent-decoding only: OkHttp sends "+" as %2B and a space as %20. */
    private static String decode(String s) {
        if (s == null || s.indexOf('%') < 0) {
            return s;
        }
        byte[] out = new byte[s.length()];
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out[n++] = (byte) Integer.parseInt(s.substring(i + 1, i + 3), 16);
                i += 2;
            } else {
                for (byte b : String.valueOf(c).getBytes(StandardCharsets.UTF_8)) {
                    if (n == out.length) {
                        out = Arrays.copyOf(out, out.length * 2);
                    }
                    out[n++] = b;
                }
            }
        }
        return new String(out, 0, n, StandardCharsets.UTF_8);
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** Matches "users/{id}" style patterns; returns the path values or null. */
    private static String[] match(Request r, String method, String pattern) {
        if (!r.method.equals(method)) {
            return null;
        }
        String[] want = pattern.split("/", -1);
        String[] have = r.path.split("/", -1);
        if (want.length != have.length) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{")) {
                values.add(have[i]);
            } else if (!want[i].equals(have[i])) {
                return null;
            }
        }
        return values.toArray(new String[0]);
    }

    // ------------------------------------------------------------------ routes

    private Object route(Request r, Object[] context) {
        String[] p;
        // Links opened in a browser or read by tests: no client id, no session.
        if (r.method.equals("GET")) {
            Matcher image = IMAGE.matcher(r.path);
            if (image.matches()) {
                int width = image.group(2) == null ? 64 : Math.max(1, Math.min(2000, Integer.parseInt(image.group(2))));
                int height = image.group(3) == null ? 64 : Math.max(1, Math.min(2000, Integer.parseInt(image.group(3))));
                int rgb = Integer.parseInt(image.group(1), 16);
                return new Raw(200, "image/png", images.computeIfAbsent(r.path, k -> Png.solid(width, height, rgb)));
            }
            if ((p = match(r, "GET", "page/{name}")) != null) {
                return html(200, p[0].replace('-', ' '), "A page of the backend stand-in.");
            }
            if ((p = match(r, "GET", "verify")) != null) {
                String email = state.verify(r.q("token"));
                return email == null ? html(404, "Link not valid", "This verification link is not valid.")
                        : html(200, "E-mail verified", escape(email) + " is verified. You can sign in in the app.");
            }
            if ((p = match(r, "GET", "reset")) != null) {
                if (r.q("password") == null) {
                    return html(200, "Choose a new password", "<form method=\"get\" action=\"reset\"><input type=\"hidden\" name=\"token\" value=\""
                            + escape(r.q("token")) + "\"><input type=\"password\" name=\"password\"><button>Save</button></form>");
                }
                String problem = state.reset(r.q("token"), r.q("password"));
                return problem == null ? html(200, "Password changed", "You can sign in with the new password.")
                        : html(400, "Password not changed", escape(problem));
            }
            if ((p = match(r, "GET", "rsvp")) != null) {
                return state.register(r.q("event"), r.q("user")) ? html(200, "You are registered", "Your ticket is in the app.")
                        : html(404, "Registration failed", "Unknown event or user.");
            }
            if ((p = match(r, "GET", "mail")) != null) {
                return state.mails(r.q("to"));
            }
        }
        if (r.header("X-B2C-Client-Id") == null) {
            throw BackendState.error(400, 0, "X-B2C-Client-Id header missing");
        }

        // Public calls (PubApi), and the reset-password call the login screen makes without a session.
        if ((p = match(r, "POST", "auth/login")) != null) {
            return state.login(require(r.json()));
        }
        if ((p = match(r, "POST", "auth/refresh")) != null) {
            return state.refresh(require(r.json()));
        }
        if ((p = match(r, "GET", "countries")) != null) {
            return state.countries();
        }
        if ((p = match(r, "GET", "labels/{language}")) != null) {
            return state.labels(p[0]);
        }
        if ((p = match(r, "GET", "vehicle/modelFamily")) != null) {
            return state.modelFamilies();
        }
        if ((p = match(r, "GET", "users/checkEmail")) != null) {
            return state.checkEmail(r.q("email"));
        }
        if ((p = match(r, "POST", "users")) != null) {
            return state.createUser(require(r.json()), baseUrl());
        }
        if ((p = match(r, "POST", "users/verificationmail")) != null) {
            state.sendVerificationMail(r.q("email"), baseUrl());
            return null;
        }
        if ((p = match(r, "GET", "dealers")) != null) {
            Double lat = r.d("latitude");
            Double lng = r.d("longitude");
            if (lat == null || lng == null) {
                throw BackendState.error(400, 0, "latitude and longitude are required");
            }
            return state.dealersNear(lat, lng);
        }
        if ((p = match(r, "PUT", "users/resetpassword")) != null) {
            state.resetPassword(r.q("email"), baseUrl());
            return null;
        }

        // Calls that work with or without a session: a bearer token, when sent, must be valid.
        String authorization = r.header("Authorization");
        JsonObject account = authorization == null ? null : state.authenticate(authorization);
        context[0] = account;
        if ((p = match(r, "GET", "users/gdpr/{country}/{language}")) != null) {
            return state.privacy(account, r.q("name"), r.q("surname"), r.q("email"), r.q("vin"));
        }
        // The home feed and its content screens are shown to signed-out users too (a sign-in card among them).
        if ((p = match(r, "GET", "contents/list/{country}/{language}")) != null) {
            return state.contents(r.all("F1"), r.all("F2"), r.d("latitude"), r.d("longitude"));
        }
        if ((p = match(r, "GET", "contents/detail/{country}/{language}")) != null) {
            return state.contentDetails(r.q("id"));
        }
        if ((p = match(r, "GET", "contents/filters")) != null) {
            return state.filters();
        }
        if ((p = match(r, "PUT", "users/notificationtoken/{userId}")) != null) {
            state.putPushToken(account, p[0], r.json());
            return null;
        }

        // Private calls (BackendApi): a valid bearer token is required.
        if (account == null) {
            account = state.authenticate(null);
        }
        if ((p = match(r, "GET", "users/servicebooking/{userId}")) != null) {
            return state.serviceBookings(account, p[0]);
        }
        if ((p = match(r, "POST", "users/changeuserlanguage")) != null) {
            state.changeLanguage(account, r.q("idUser"), r.q("country"), r.q("language"));
            return null;
        }
        if ((p = match(r, "GET", "users/{userId}")) != null) {
            return state.user(account, p[0]);
        }
        if ((p = match(r, "PUT", "users/{userId}")) != null) {
            state.updateUser(account, p[0], r.json(), "true".equals(r.q("onlyUpdateTAndCVersion")));
            return null;
        }
        if ((p = match(r, "DELETE", "users")) != null) {
            state.deleteUser(account);
            return null;
        }
        if ((p = match(r, "POST", "servicebooking")) != null) {
            state.postServiceBooking(account, r.json());
            return null;
        }
        if ((p = match(r, "GET", "servicebooking/lov")) != null) {
            return state.serviceLov(r.q("lovType"));
        }
        if ((p = match(r, "GET", "servicebooking/dealerSettings")) != null) {
            return state.dealerSettings(r.q("dealerCode"));
        }
        if ((p = match(r, "GET", "configuration")) != null) {
            return state.wishlist(account);
        }
        if ((p = match(r, "POST", "configuration/{configId}")) != null) {
            state.addConfiguration(account, p[0]);
            return null;
        }
        if ((p = match(r, "DELETE", "configuration/{configId}")) != null) {
            state.removeConfiguration(account, p[0]);
            return null;
        }
        if ((p = match(r, "POST", "vehicle/deleteById/{id}")) != null) {
            state.deleteVehicle(account, p[0]);
            return null;
        }
        if ((p = match(r, "GET", "contents/feedback")) != null) {
            return state.feedbackStatus(account, r.q("idContent"), r.q("idFeedback"));
        }
        if ((p = match(r, "POST", "contents/feedback")) != null) {
            state.postFeedback(account, r.json());
            return null;
        }
        if ((p = match(r, "GET", "contents/trophies/{country}/{language}")) != null) {
            return state.trophies(account, null, null);
        }
        if ((p = match(r, "GET", "contents/getTrophy")) != null) {
            return state.trophies(account, r.q("targetMissionId"), r.q("idTrophy"));
        }
        if ((p = match(r, "POST", "membership/trophyChecked")) != null) {
            state.trophyChecked(account, r.json());
            return null;
        }
        if ((p = match(r, "GET", "membership/lastTrophy")) != null) {
            return state.lastTrophy(account);
        }
        if ((p = match(r, "GET", "membership/getEventUser")) != null) {
            return state.eventUser(account, r.q("idEvent"));
        }
        if ((p = match(r, "POST", "membership/unsubscribe")) != null) {
            state.unsubscribe(account, r.json());
            return null;
        }
        if ((p = match(r, "GET", "membership/getRoute")) != null) {
            return state.route(account, r.q("idRoute"));
        }
        if ((p = match(r, "POST", "membership/saveRoute")) != null) {
            state.saveRoute(account, require(r.json()));
            return null;
        }
        if ((p = match(r, "GET", "notify/user")) != null) {
            return state.notifications(account);
        }
        if ((p = match(r, "POST", "notify/user/{id}")) != null) {
            state.markRead(account, p[0]);
            return null;
        }
        if ((p = match(r, "GET", "wtl")) != null) {
            return state.testDrives(account);
        }
        if ((p = match(r, "POST", "wtl")) != null) {
            state.postTestDrive(account, r.json());
            return null;
        }
        if ((p = match(r, "GET", "wtl/lovDefinitions")) != null) {
            return state.testDriveLov(r.q("country"));
        }
        if ((p = match(r, "GET", "wtl/dealer")) != null) {
            return state.testDriveDealers(r.q("country"), !"false".equals(r.q("sales")));
        }
        if ((p = match(r, "GET", "wtl/gdpr")) != null) {
            return state.privacy(null, null, null, null, null);
        }
        throw BackendState.error(404, 0, "No endpoint " + r.method + " " + r.path);
    }

    private static JsonObject require(JsonObject body) {
        if (body == null) {
            throw BackendState.error(400, 0, "Body missing");
        }
        return body;
    }

    private static Raw html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1><p>" + body + "</p></body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
