package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The stand-in's data and the operations the endpoints run on it. Lists and texts come from the
 * JSON files in the data folder; accounts start from accounts.json and then live in memory, so
 * every change made through the API lasts until the server stops. Callers hold the lock.
 */
final class BackendState {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter NOTIFICATION_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter REQUEST_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm 'UTC'");
    /** The zone the app reads notification times in. */
    static final ZoneId APP_ZONE = ZoneId.of("Europe/Rome");

    /** An error in the app's format, ErrorBody{code, message}, sent with an HTTP status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Token {
        final int userId;
        final long expiresAt;

        Token(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private final JsonObject countries;
    private final Map<String, JsonObject> labels = new HashMap<>();
    private final JsonArray modelFamilies;
    private final JsonArray dealers;
    private final JsonArray filters;
    private final JsonArray trophies;
    private final JsonArray timeZones;
    private final JsonObject contents;
    private final JsonObject details;
    private final JsonObject serviceLov;
    private final JsonObject testDriveLov;
    private final JsonObject gdpr;
    private final JsonObject configurations;
    private final JsonObject vehicles;

    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, String> mailTokens = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final List<JsonObject> anonymousPushTokens = new ArrayList<>();

    private long tokenSeconds = Long.getLong("backend.tokenSeconds", 3600L);
    private final long refreshSeconds = Long.getLong("backend.refreshSeconds", 30L * 24 * 3600);
    private int nextId = 1000;

    BackendState(Path dir) {
        countries = read(dir, "countries.json").getAsJsonObject();
        modelFamilies = read(dir, "model-families.json").getAsJsonArray();
        dealers = read(dir, "dealers.json").getAsJsonArray();
        filters = read(dir, "filters.json").getAsJsonArray();
        trophies = read(dir, "trophies.json").getAsJsonArray();
        timeZones = read(dir, "timezones.json").getAsJsonArray();
        contents = read(dir, "contents.json").getAsJsonObject();
        details = read(dir, "details.json").getAsJsonObject();
        serviceLov = read(dir, "service-lov.json").getAsJsonObject();
        testDriveLov = read(dir, "test-drive-lov.json").getAsJsonObject();
        gdpr = read(dir, "gdpr.json").getAsJsonObject();
        configurations = read(dir, "configurations.json").getAsJsonObject();
        vehicles = read(dir, "vehicles.json").getAsJsonObject();
        try (var files = Files.list(dir.resolve("labels"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                if (name.endsWith(".json")) {
                    labels.put(name.substring(0, name.length() - 5), read(file.getParent(), name).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the labels in " + dir, e);
        }
        for (JsonElement element : read(dir, "accounts.json").getAsJsonArray()) {
            JsonObject account = element.getAsJsonObject();
            for (JsonElement n : account.has("notifications") ? account.getAsJsonArray("notifications") : new JsonArray()) {
                JsonObject notification = n.getAsJsonObject();
                if (notification.has("_ageMinutes")) {
                    String at = LocalDateTime.now(APP_ZONE).minusMinutes(notification.remove("_ageMinutes").getAsLong()).format(NOTIFICATION_TIME);
                    notification.addProperty("insertDate", at);
                    notification.addProperty("updateDate", at);
                }
                notification.addProperty("id_user", userId(account));
                notification.addProperty("platform", "Android");
                notification.addProperty("insertUser", "system");
                notification.addProperty("updateUser", "system");
            }
            for (String list : new String[] {"wishlist", "notifications", "serviceBookings", "testDrives", "feedback", "pushTokens"}) {
                if (!account.has(list)) {
                    account.add(list, new JsonArray());
                }
            }
            for (String map : new String[] {"trophies", "events", "routes"}) {
                if (!account.has(map)) {
                    account.add(map, new JsonObject());
                }
            }
            if (!account.getAsJsonObject("user").has("vehicles")) {
                account.getAsJsonObject("user").add("vehicles", new JsonArray());
            }
            accounts.add(account);
            nextId = Math.max(nextId, userId(account) + 1);
        }
    }

    private static JsonElement read(Path dir, String name) {
        try (Reader reader = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + dir.resolve(name), e);
        }
    }

    static ApiError error(int status, int code, String message) {
        return new ApiError(status, code, message);
    }

    // ------------------------------------------------------------------ sessions

    void setTokenSeconds(long seconds) {
        tokenSeconds = seconds;
    }

    /** Ends every access token now, so the next private call answers 401 and the app refreshes. */
    void expireAccessTokens() {
        accessTokens.replaceAll((token, t) -> new Token(t.userId, 0L));
    }

    /** Moves the end of this content's event (each of its items with an event_end) to this time. */
    void setEventEnd(String id, String end) {
        for (JsonElement e : contentDetails(id).getAsJsonArray("contents")) {
            if (e.getAsJsonObject().has("event_end")) {
                e.getAsJsonObject().addProperty("event_end", end);
            }
        }
    }

    JsonObject login(JsonObject request) {
        String username = str(request, "username");
        String token = str(request, "token");
        if (isBlank(username)) {
            throw error(400, 22, "E-mail missing");
        }
        JsonObject account = accountByEmail(username);
        if (!isBlank(token)) {
            // Gigya login: the identity provider has checked the password, the backend only needs the account.
            if (account == null) {
                JsonObject user = new JsonObject();
                user.addProperty("email", username.trim());
                // The names come from the identity provider's token (an unsigned JWT), "" when it has none.
                JsonObject claims = JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                user.addProperty("first_name", Objects.toString(str(claims, "given_name"), ""));
                user.addProperty("last_name", Objects.toString(str(claims, "family_name"), ""));
                account = createAccount(user, null, true);
            }
        } else if (account == null || !Objects.equals(str(request, "password"), str(account, "password"))) {
            throw error(400, 22, "Wrong e-mail or password");
        }
        if (!account.get("verified").getAsBoolean()) {
            throw error(401, 25, "Account not verified");
        }
        return newSession(account, newRefreshToken(account));
    }

    JsonObject refresh(JsonObject request) {
        String refreshToken = str(request, "refresh_token");
        Token token = refreshToken == null ? null : refreshTokens.get(refreshToken);
        JsonObject account = token == null ? null : accountById(token.userId);
        if (account == null || token.expiresAt < System.currentTimeMillis()) {
            throw error(401, 0, "Refresh token not valid");
        }
        if (!account.get("verified").getAsBoolean()) {
            throw error(401, 25, "Account not verified");
        }
        return newSession(account, refreshToken);
    }

    private String newRefreshToken(JsonObject account) {
        String refreshToken = "rt-" + UUID.randomUUID();
        refreshTokens.put(refreshToken, new Token(userId(account), System.currentTimeMillis() + refreshSeconds * 1000));
        return refreshToken;
    }

    private JsonObject newSession(JsonObject account, String refreshToken) {
        String accessToken = "at-" + UUID.randomUUID();
        long expiresAt = System.currentTimeMillis() + tokenSeconds * 1000;
        accessTokens.put(accessToken, new Token(userId(account), expiresAt));
        JsonObject session = new JsonObject();
        session.addProperty("access_token", accessToken);
        session.addProperty("refresh_token", refreshToken);
        session.addProperty("expires_on", Instant.ofEpochMilli(expiresAt).toString());
        session.addProperty("user_id", userId(account));
        return session;
    }

    /** The account of a bearer token; 401 when the token is missing, unknown or expired. */
    JsonObject authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw error(401, 0, "Missing bearer token");
        }
        Token token = accessTokens.get(authorization.substring(7).trim());
        if (token == null) {
            throw error(401, 0, "Unknown token");
        }
        if (token.expiresAt < System.currentTimeMillis()) {
            throw error(401, 0, "Token expired");
        }
        JsonObject account = accountById(token.userId);
        if (account == null) {
            throw error(401, 0, "Account deleted");
        }
        return account;
    }

    // ------------------------------------------------------------------ public lists

    JsonObject countries() {
        return countries;
    }

    JsonObject labels(String language) {
        JsonObject merged = labels.getOrDefault("en", new JsonObject()).deepCopy();
        JsonObject own = labels.get(language == null ? "" : language.toLowerCase(Locale.ROOT));
        if (own != null) {
            own.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        }
        JsonObject payload = new JsonObject();
        payload.add("labels", merged);
        return payload;
    }

    JsonArray modelFamilies() {
        return modelFamilies;
    }

    JsonArray filters() {
        return filters;
    }

    /** The ten dealers nearest to the point, nearest first, with their distance in km. */
    JsonArray dealersNear(double latitude, double longitude) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement d : dealers) {
            JsonObject dealer = dealerView(d.getAsJsonObject());
            dealer.addProperty("distance", Math.round(distanceKm(latitude, longitude,
                    dealer.get("lat").getAsDouble(), dealer.get("lng").getAsDouble()) * 10) / 10.0);
            sorted.add(dealer);
        }
        sorted.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray result = new JsonArray();
        sorted.stream().limit(10).forEach(result::add);
        return result;
    }

    private JsonObject dealerByCode(String code) {
        for (JsonElement d : dealers) {
            if (d.getAsJsonObject().get("code").getAsString().equals(code == null ? null : code.trim())) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject dealerView(JsonObject dealer) {
        JsonObject view = dealer.deepCopy();
        view.remove("_settings");
        return view;
    }

    JsonObject dealerSettings(String dealerCode) {
        JsonObject dealer = dealerByCode(dealerCode);
        if (dealer == null) {
            throw error(404, 0, "Unknown dealer " + dealerCode);
        }
        JsonObject settings = dealer.getAsJsonObject("_settings").deepCopy();
        if (settings.has("endDays")) {
            settings.addProperty("endDate", LocalDate.now().plusDays(settings.remove("endDays").getAsLong()).format(ISO_DAY));
        }
        return settings;
    }

    JsonArray serviceLov(String lovType) {
        if (lovType == null || !serviceLov.has(lovType)) {
            throw error(400, 0, "Unknown lovType " + lovType);
        }
        return serviceLov.getAsJsonArray(lovType);
    }

    // ------------------------------------------------------------------ sign-up and accounts

    JsonObject checkEmail(String email) {
        if (isBlank(email)) {
            throw error(400, 0, "E-mail missing");
        }
        JsonObject account = accountByEmail(email);
        JsonObject result = new JsonObject();
        result.addProperty("exists", account != null);
        result.addProperty("verified", account != null && account.get("verified").getAsBoolean());
        return result;
    }

    JsonObject createUser(JsonObject user, String baseUrl) {
        String email = str(user, "email");
        if (isBlank(email) || !email.contains("@")) {
            throw error(400, 0, "E-mail missing or not valid");
        }
        if (accountByEmail(email) != null) {
            throw error(400, 24, "An account with this e-mail exists");
        }
        String password = str(user, "password");
        if (!passwordAccepted(password)) {
            throw error(400, 26, "The password needs 8 characters, a capital letter and a number");
        }
        String vin = str(user, "vin");
        if (!isBlank(vin)) {
            checkVin(vin, null);
        }
        JsonObject account = createAccount(user, password, false);
        if (!isBlank(vin)) {
            attachVehicle(account, vin, str(user, "user_status"), str(user, "vehicleModelFamily"));
        }
        sendVerificationMail(email, baseUrl);
        JsonObject result = new JsonObject();
        result.addProperty("refreshToken", newRefreshToken(account));
        return result;
    }

    private JsonObject createAccount(JsonObject request, String password, boolean verified) {
        JsonObject user = new JsonObject();
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (!e.getValue().isJsonNull() && !Set.of("id", "password", "dealer", "vehicle", "vehicles", "vin").contains(e.getKey())) {
                user.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        user.addProperty("id", nextId++);
        user.addProperty("email", str(request, "email").trim());
        user.addProperty("email_verified", verified);
        user.addProperty("isFirstLogin", true);
        putIfAbsent(user, "tier", "T0");
        putIfAbsent(user, "user_status", "registered");
        putIfAbsent(user, "language", "en");
        putIfAbsent(user, "country", "IT");
        boolean tnc = user.has("tnc_accepted") && user.get("tnc_accepted").getAsBoolean();
        user.addProperty("tnc_accepted", tnc);
        user.addProperty("isTAndCLastVersionAccepted", tnc);
        user.addProperty("privacy_gdpr_version", gdpr.getAsJsonObject("result").get("gdprVersion").getAsInt());
        user.add("vehicles", new JsonArray());
        JsonObject account = new JsonObject();
        account.addProperty("password", password);
        account.addProperty("verified", verified);
        account.add("user", user);
        for (String list : new String[] {"wishlist", "notifications", "serviceBookings", "testDrives", "feedback", "pushTokens"}) {
            account.add(list, new JsonArray());
        }
        for (String map : new String[] {"trophies", "events", "routes"}) {
            account.add(map, new JsonObject());
        }
        accounts.add(account);
        return account;
    }

    static boolean passwordAccepted(String password) {
        return password != null && password.length() >= 8 && password.chars().anyMatch(Character::isUpperCase)
                && password.chars().anyMatch(Character::isDigit);
    }

    void sendVerificationMail(String email, String baseUrl) {
        JsonObject account = accountByEmail(email);
        if (account == null) {
            throw error(404, 0, "No account with this e-mail");
        }
        mail(account, "Verify your e-mail", baseUrl + "verify?token=" + mailToken(account));
    }

    void resetPassword(String email, String baseUrl) {
        JsonObject account = isBlank(email) ? null : accountByEmail(email);
        if (account == null) {
            throw error(400, 26, "No account with this e-mail");
        }
        if (!account.get("verified").getAsBoolean()) {
            throw error(401, 25, "Account not verified");
        }
        mail(account, "Reset your password", baseUrl + "reset?token=" + mailToken(account));
    }

    private String mailToken(JsonObject account) {
        String token = UUID.randomUUID().toString();
        mailTokens.put(token, str(account.getAsJsonObject("user"), "email"));
        return token;
    }

    private void mail(JsonObject account, String subject, String link) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", str(account.getAsJsonObject("user"), "email"));
        mail.addProperty("subject", subject);
        mail.addProperty("link", link);
        mail.addProperty("sent", Instant.now().toString());
        outbox.add(mail);
    }

    /** The mails sent to the address, newest last (all mails when to is null). */
    JsonArray mails(String to) {
        JsonArray result = new JsonArray();
        outbox.stream().filter(m -> to == null || m.get("to").getAsString().equalsIgnoreCase(to)).forEach(result::add);
        return result;
    }

    /** Opens a verification link; returns the verified e-mail or null for an unknown link. */
    String verify(String token) {
        JsonObject account = token == null ? null : accountByEmail(mailTokens.get(token));
        if (account == null) {
            return null;
        }
        account.addProperty("verified", true);
        account.getAsJsonObject("user").addProperty("email_verified", true);
        return str(account.getAsJsonObject("user"), "email");
    }

    /** Sets a new password through a reset link; returns null when done, else what went wrong. */
    String reset(String token, String password) {
        JsonObject account = token == null ? null : accountByEmail(mailTokens.get(token));
        if (account == null) {
            return "This reset link is not valid.";
        }
        if (!passwordAccepted(password)) {
            return "The password needs 8 characters, a capital letter and a number.";
        }
        account.addProperty("password", password);
        mailTokens.remove(token);
        return null;
    }

    JsonObject user(JsonObject account, String userId) {
        checkOwnId(account, userId);
        JsonObject user = account.getAsJsonObject("user").deepCopy();
        JsonObject dealer = dealerByCode(str(user, "dealer_code"));
        if (dealer != null) {
            user.add("dealer", dealerView(dealer));
        }
        JsonArray vehicles = user.getAsJsonArray("vehicles");
        if (vehicles.size() > 0) {
            user.add("vehicle", vehicles.get(0).deepCopy());
            putIfAbsent(user, "vin", vehicles.get(0).getAsJsonObject().get("vin").getAsString());
        }
        return user;
    }

    void updateUser(JsonObject account, String userId, JsonObject update, boolean onlyTermsVersion) {
        checkOwnId(account, userId);
        JsonObject user = account.getAsJsonObject("user");
        if (onlyTermsVersion) {
            user.addProperty("isTAndCLastVersionAccepted", true);
            user.addProperty("tnc_accepted", true);
            return;
        }
        if (update == null) {
            update = new JsonObject();
        }
        String vin = str(update, "vin");
        if (!isBlank(vin)) {
            checkVin(vin, account);
        }
        String password = str(update, "password");
        if (password != null) {
            if (!passwordAccepted(password)) {
                throw error(400, 26, "The password needs 8 characters, a capital letter and a number");
            }
            account.addProperty("password", password);
        }
        boolean firstLogin = update.has("isFirstLogin") && !update.get("isFirstLogin").isJsonNull() && update.get("isFirstLogin").getAsBoolean();
        for (Map.Entry<String, JsonElement> e : update.entrySet()) {
            if (!e.getValue().isJsonNull() && !Set.of("id", "email", "password", "dealer", "vehicle", "vehicles", "vin", "email_verified").contains(e.getKey())) {
                user.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (!isBlank(vin)) {
            attachVehicle(account, vin, str(update, "user_status"), str(update, "vehicleModelFamily"));
        }
        user.addProperty("isFirstLogin", firstLogin);
    }

    void deleteUser(JsonObject account) {
        int id = userId(account);
        accounts.remove(account);
        accessTokens.values().removeIf(t -> t.userId == id);
        refreshTokens.values().removeIf(t -> t.userId == id);
    }

    void changeLanguage(JsonObject account, String idUser, String country, String language) {
        if (!isBlank(idUser)) {
            checkOwnId(account, idUser);
        }
        JsonObject user = account.getAsJsonObject("user");
        if (!isBlank(country)) {
            user.addProperty("country", country);
        }
        if (!isBlank(language)) {
            user.addProperty("language", language);
        }
    }

    void putPushToken(JsonObject account, String userId, JsonObject request) {
        if (request == null || isBlank(str(request, "token"))) {
            throw error(400, 0, "Token missing");
        }
        if (isBlank(userId)) {
            anonymousPushTokens.removeIf(t -> Objects.equals(str(t, "token"), str(request, "token")));
            anonymousPushTokens.add(request);
            return;
        }
        if (account == null) {
            throw error(401, 0, "Missing bearer token");
        }
        checkOwnId(account, userId);
        JsonArray tokens = account.getAsJsonArray("pushTokens");
        for (Iterator<JsonElement> it = tokens.iterator(); it.hasNext(); ) {
            if (Objects.equals(str(it.next().getAsJsonObject(), "token"), str(request, "token"))) {
                it.remove();
            }
        }
        tokens.add(request);
    }

    JsonObject privacy(JsonObject account, String name, String surname, String email, String vin) {
        JsonObject model = gdpr.deepCopy();
        JsonObject result = model.getAsJsonObject("result");
        JsonObject data = result.getAsJsonObject("privacyUserData");
        data.addProperty("name", name);
        data.addProperty("surname", surname);
        data.addProperty("email", email);
        if (account != null) {
            JsonObject user = account.getAsJsonObject("user");
            data.addProperty("lid", "L" + userId(account));
            data.addProperty("cid", "C" + userId(account));
            JsonObject marketing = result.getAsJsonObject("privacyDirectMarketing");
            marketing.addProperty("presetValue", flag(user, "privacy_direct_marketing"));
            for (Map.Entry<String, JsonElement> channel : marketing.getAsJsonObject("channelList").entrySet()) {
                channel.getValue().getAsJsonObject().addProperty("presetValue", flag(user, "privacy_dm_channel_" + channel.getKey()));
            }
            result.getAsJsonObject("privacyProfiling").addProperty("presetValue", flag(user, "privacy_profiling"));
        }
        return model;
    }

    // ------------------------------------------------------------------ vehicles and wishlist

    private void checkVin(String vin, JsonObject account) {
        String normalized = vin.trim().toUpperCase(Locale.ROOT);
        if (!normalized.matches("[A-HJ-NPR-Z0-9]{17}")) {
            throw error(400, 51, "VIN not valid");
        }
        JsonObject owner = vinOwner(normalized);
        if (owner != null && owner != account) {
            throw error(400, 52, "VIN registered to another account");
        }
    }

    private JsonObject vinOwner(String vin) {
        for (JsonObject account : accounts) {
            for (JsonElement v : account.getAsJsonObject("user").getAsJsonArray("vehicles")) {
                if (vin.equals(str(v.getAsJsonObject(), "vin"))) {
                    return account;
                }
            }
        }
        return null;
    }

    private void attachVehicle(JsonObject account, String vin, String status, String family) {
        String normalized = vin.trim().toUpperCase(Locale.ROOT);
        String userStatus = isBlank(status) ? "owner" : status;
        JsonObject user = account.getAsJsonObject("user");
        user.addProperty("vin", normalized);
        user.addProperty("user_status", userStatus);
        for (JsonElement v : user.getAsJsonArray("vehicles")) {
            if (normalized.equals(str(v.getAsJsonObject(), "vin"))) {
                v.getAsJsonObject().addProperty("user_status", userStatus);
                return;
            }
        }
        JsonObject vehicle = vehicles.has(normalized) ? vehicles.getAsJsonObject(normalized).deepCopy() : genericVehicle(family);
        vehicle.addProperty("id", nextId++);
        vehicle.addProperty("vin", normalized);
        vehicle.addProperty("user_status", userStatus);
        if ("waiting_period".equals(userStatus) && !vehicle.has("tracker")) {
            vehicle.add("tracker", newTracker());
        }
        user.getAsJsonArray("vehicles").add(vehicle);
        if (!isBlank(str(vehicle, "family"))) {
            user.addProperty("vehicleModelFamily", str(vehicle, "family"));
        }
    }

    private JsonObject genericVehicle(String family) {
        String code = isBlank(family) ? "OTH" : family;
        String description = code;
        for (JsonElement f : modelFamilies) {
            if (code.equals(str(f.getAsJsonObject(), "code"))) {
                description = str(f.getAsJsonObject(), "description");
            }
        }
        String colour = String.format("%06x", (code.hashCode() & 0x7f7f7f) + 0x202020);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("model", code);
        vehicle.addProperty("family", code);
        vehicle.addProperty("model_description", description);
        vehicle.addProperty("model_year", String.valueOf(LocalDate.now().getYear()));
        vehicle.addProperty("purchased_on", LocalDate.now().format(DAY));
        JsonArray images = new JsonArray();
        images.add("{{base}}img/" + colour + "_750x500.png");
        vehicle.add("exterior_images", images);
        return vehicle;
    }

    private static JsonObject newTracker() {
        String[] stages = {"Order confirmed", "In production", "Quality checks", "Shipping", "Ready for delivery"};
        JsonArray statuses = new JsonArray();
        for (int i = 0; i < stages.length; i++) {
            JsonObject status = new JsonObject();
            status.addProperty("description", stages[i]);
            status.addProperty("code", "S" + (i + 1));
            if (i == 0) {
                status.addProperty("currentActive", true);
                status.addProperty("statusDate", System.currentTimeMillis());
            }
            statuses.add(status);
        }
        JsonObject tracker = new JsonObject();
        tracker.addProperty("changeableConfiguration", true);
        tracker.add("statusList", statuses);
        return tracker;
    }

    void deleteVehicle(JsonObject account, String id) {
        JsonObject user = account.getAsJsonObject("user");
        JsonArray list = user.getAsJsonArray("vehicles");
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            JsonObject vehicle = it.next().getAsJsonObject();
            if (String.valueOf(str(vehicle, "id")).equals(id) || String.valueOf(str(vehicle, "vin")).equalsIgnoreCase(id)) {
                it.remove();
                if (list.size() == 0) {
                    user.addProperty("user_status", "registered");
                    user.remove("vin");
                } else {
                    user.addProperty("vin", str(list.get(0).getAsJsonObject(), "vin"));
                }
                return;
            }
        }
        throw error(404, 0, "No vehicle " + id);
    }

    JsonArray wishlist(JsonObject account) {
        JsonArray result = new JsonArray();
        for (JsonElement e : account.getAsJsonArray("wishlist")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject vehicle = configurations.getAsJsonObject(str(entry, "code")).deepCopy();
            vehicle.addProperty("id", entry.has("id") ? entry.get("id").getAsInt() : Math.abs(str(entry, "code").hashCode() % 100000));
            vehicle.addProperty("configuration_date", str(entry, "added"));
            vehicle.addProperty("configuration_expiration_date", str(entry, "expires"));
            vehicle.addProperty("user_status", account.getAsJsonObject("user").get("user_status").getAsString());
            result.add(vehicle);
        }
        return result;
    }

    void addConfiguration(JsonObject account, String configId) {
        String code = configId == null ? "" : configId.trim().toUpperCase(Locale.ROOT);
        JsonObject configuration = configurations.has(code) ? configurations.getAsJsonObject(code) : null;
        if (configuration == null) {
            throw error(500, 62, "Unknown configuration code");
        }
        for (JsonElement e : account.getAsJsonArray("wishlist")) {
            if (code.equals(str(e.getAsJsonObject(), "code"))) {
                throw error(500, 63, "Configuration already in the wishlist");
            }
        }
        long validDays = configuration.has("_validDays") ? configuration.get("_validDays").getAsLong() : 30;
        if (validDays <= 0) {
            throw error(500, 63, "Configuration expired");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("id", nextId++);
        entry.addProperty("added", LocalDate.now().format(DAY));
        entry.addProperty("expires", LocalDate.now().plusDays(validDays).format(DAY));
        account.getAsJsonArray("wishlist").add(entry);
    }

    void removeConfiguration(JsonObject account, String configId) {
        for (Iterator<JsonElement> it = account.getAsJsonArray("wishlist").iterator(); it.hasNext(); ) {
            JsonObject entry = it.next().getAsJsonObject();
            if (str(entry, "code").equalsIgnoreCase(configId.trim()) || String.valueOf(str(entry, "id")).equals(configId.trim())) {
                it.remove();
                return;
            }
        }
        throw error(404, 0, "Configuration not in the wishlist");
    }

    // ------------------------------------------------------------------ service booking

    JsonArray serviceBookings(JsonObject account, String userId) {
        checkOwnId(account, userId);
        JsonArray result = new JsonArray();
        for (JsonElement e : account.getAsJsonArray("serviceBookings")) {
            JsonObject booking = e.getAsJsonObject().deepCopy();
            JsonObject dealer = dealerByCode(str(booking, "dealer_code"));
            if (dealer != null) {
                booking.add("dealer", dealerView(dealer));
            }
            result.add(booking);
        }
        return result;
    }

    void postServiceBooking(JsonObject account, JsonObject request) {
        if (request == null) {
            throw error(400, 0, "Body missing");
        }
        JsonArray bookings = account.getAsJsonArray("serviceBookings");
        String id = str(request, "id");
        if (!isBlank(id)) {
            for (JsonElement e : bookings) {
                JsonObject booking = e.getAsJsonObject();
                if (id.equals(str(booking, "id"))) {
                    for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                        if (!field.getValue().isJsonNull() && !Set.of("id", "user_id", "dealer", "weekTemplate").contains(field.getKey())) {
                            booking.add(field.getKey(), field.getValue().deepCopy());
                        }
                    }
                    return;
                }
            }
            throw error(404, 0, "No service booking " + id);
        }
        String vin = str(request, "vin");
        boolean ownVin = false;
        for (JsonElement v : account.getAsJsonObject("user").getAsJsonArray("vehicles")) {
            ownVin |= vin != null && vin.equalsIgnoreCase(str(v.getAsJsonObject(), "vin"));
        }
        if (!ownVin) {
            throw error(400, 51, "The VIN is not in your garage");
        }
        JsonObject dealer = dealerByCode(str(request, "dealer_code"));
        if (dealer == null) {
            throw error(400, 0, "Unknown dealer");
        }
        JsonObject booking = request.deepCopy();
        booking.remove("dealer");
        booking.remove("weekTemplate");
        booking.addProperty("id", nextId++);
        booking.addProperty("user_id", userId(account));
        putIfAbsent(booking, "status", "requested");
        bookings.add(booking);
        notify(account, "Service request received", str(dealer, "name") + " will contact you to confirm.", "SERVICEBOOKING", str(booking, "id"));
    }

    // ------------------------------------------------------------------ contents

    JsonObject contents(List<String> f1, List<String> f2, Double latitude, Double longitude) {
        Set<String> known = new LinkedHashSet<>();
        for (JsonElement f : filters) {
            known.add(str(f.getAsJsonObject(), "filterid"));
        }
        List<String> firstLevel = new ArrayList<>(f1);
        firstLevel.retainAll(known);
        JsonObject result = contents.deepCopy();
        for (JsonElement t : result.getAsJsonArray("themes")) {
            JsonArray items = t.getAsJsonObject().getAsJsonArray("content_items");
            List<JsonObject> kept = new ArrayList<>();
            for (JsonElement i : items) {
                JsonObject item = i.getAsJsonObject();
                if ((firstLevel.isEmpty() || intersects(item, "_filters", firstLevel))
                        && (f2.isEmpty() || !item.has("_subfilters") || item.getAsJsonArray("_subfilters").size() == 0 || intersects(item, "_subfilters", f2))) {
                    kept.add(item);
                }
            }
            if (latitude != null && longitude != null) {
                List<JsonObject> placed = new ArrayList<>();
                kept.stream().filter(i -> i.has("_lat")).forEach(placed::add);
                placed.sort((a, b) -> Double.compare(
                        distanceKm(latitude, longitude, a.get("_lat").getAsDouble(), a.get("_lng").getAsDouble()),
                        distanceKm(latitude, longitude, b.get("_lat").getAsDouble(), b.get("_lng").getAsDouble())));
                for (int n = 0; n < placed.size(); n++) {
                    placed.get(n).addProperty("distance_order_number", n + 1);
                }
            }
            JsonArray filtered = new JsonArray();
            kept.forEach(filtered::add);
            t.getAsJsonObject().add("content_items", filtered);
        }
        return result;
    }

    private static boolean intersects(JsonObject item, String key, List<String> wanted) {
        if (!item.has(key)) {
            return false;
        }
        for (JsonElement e : item.getAsJsonArray(key)) {
            if (wanted.contains(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    JsonObject contentDetails(String id) {
        if (id == null || !details.has(id)) {
            throw error(404, 0, "No content " + id);
        }
        return details.getAsJsonObject(id);
    }

    JsonObject feedbackStatus(JsonObject account, String idContent, String idFeedback) {
        boolean sent = false;
        for (JsonElement e : account.getAsJsonArray("feedback")) {
            JsonObject f = e.getAsJsonObject();
            sent |= Objects.equals(str(f, "idContent"), idContent) && Objects.equals(str(f, "idFeedback"), idFeedback);
        }
        JsonObject result = new JsonObject();
        result.addProperty("feedbackSent", sent);
        return result;
    }

    void postFeedback(JsonObject account, JsonObject request) {
        if (request == null || isBlank(str(request, "idContent"))) {
            throw error(400, 0, "idContent missing");
        }
        account.getAsJsonArray("feedback").add(request.deepCopy());
        // Feedback on an event says the user took part in it, which unlocks the event's trophy.
        JsonObject content = details.has(str(request, "idContent")) ? details.getAsJsonObject(str(request, "idContent")) : null;
        if (content != null && "event-content".equals(str(content, "type"))) {
            unlockTrophies(account, str(request, "idContent"));
        }
    }

    // ------------------------------------------------------------------ membership

    JsonArray trophies(JsonObject account, String targetMissionId, String idTrophy) {
        JsonObject unlocked = account.getAsJsonObject("trophies");
        JsonArray result = new JsonArray();
        for (JsonElement e : trophies) {
            JsonObject trophy = e.getAsJsonObject().deepCopy();
            if ((targetMissionId != null && !targetMissionId.equals(str(trophy, "target_mission_id")))
                    || (idTrophy != null && !idTrophy.equals(str(trophy, "trophy_id")))) {
                continue;
            }
            JsonObject state = unlocked.has(str(trophy, "trophy_id")) ? unlocked.getAsJsonObject(str(trophy, "trophy_id")) : null;
            if (state != null) {
                trophy.addProperty("achievementDate", str(state, "achievementDate"));
                trophy.addProperty("isRecent", !state.get("seen").getAsBoolean());
            } else {
                trophy.addProperty("isRecent", false);
            }
            result.add(trophy);
        }
        return result;
    }

    void trophyChecked(JsonObject account, JsonObject request) {
        String id = request == null ? null : str(request, "idTrophy");
        JsonObject unlocked = account.getAsJsonObject("trophies");
        if (id == null || !unlocked.has(id)) {
            throw error(404, 0, "Trophy not unlocked: " + id);
        }
        unlocked.getAsJsonObject(id).addProperty("seen", true);
    }

    JsonObject lastTrophy(JsonObject account) {
        JsonObject result = new JsonObject();
        JsonObject unlocked = account.getAsJsonObject("trophies");
        for (JsonElement e : trophies) {
            JsonObject trophy = e.getAsJsonObject();
            JsonObject state = unlocked.has(str(trophy, "trophy_id")) ? unlocked.getAsJsonObject(str(trophy, "trophy_id")) : null;
            if (state != null && !state.get("seen").getAsBoolean()) {
                result.addProperty("idObject", str(trophy, "target_mission_id"));
                result.addProperty("typeObject", str(trophy, "_missionType"));
                result.addProperty("idTrophy", str(trophy, "trophy_id"));
            }
        }
        return result;
    }

    private void unlockTrophies(JsonObject account, String missionId) {
        JsonObject unlocked = account.getAsJsonObject("trophies");
        for (JsonElement e : trophies) {
            JsonObject trophy = e.getAsJsonObject();
            String id = str(trophy, "trophy_id");
            if (missionId.equals(str(trophy, "target_mission_id")) && !unlocked.has(id)) {
                JsonObject state = new JsonObject();
                state.addProperty("achievementDate", LocalDate.now().format(DAY));
                state.addProperty("seen", false);
                unlocked.add(id, state);
                notify(account, "Trophy unlocked", "You unlocked the trophy " + str(trophy, "trophy_title") + ".", "MEMBERSHIP_TROPHY", missionId);
            }
        }
    }

    JsonObject eventUser(JsonObject account, String idEvent) {
        JsonObject events = account.getAsJsonObject("events");
        if (idEvent != null && events.has(idEvent)) {
            return events.getAsJsonObject(idEvent);
        }
        if (!isEvent(idEvent)) {
            throw error(404, 0, "No event " + idEvent);
        }
        JsonObject invited = new JsonObject();
        invited.addProperty("state", "INVITED");
        return invited;
    }

    private boolean isEvent(String id) {
        return id != null && details.has(id) && "event-content".equals(str(details.getAsJsonObject(id), "type"));
    }

    /** Books a place at an event (the event's book link); returns false for an unknown user or event. */
    boolean register(String idEvent, String userId) {
        JsonObject account = userId == null ? null : accountById(parseInt(userId));
        if (account == null || !isEvent(idEvent)) {
            return false;
        }
        JsonObject registration = new JsonObject();
        registration.addProperty("state", "CONFIRMED");
        registration.addProperty("ticketcode", "TCK-" + idEvent.toUpperCase(Locale.ROOT) + "-" + userId);
        account.getAsJsonObject("events").add(idEvent, registration);
        return true;
    }

    void unsubscribe(JsonObject account, JsonObject request) {
        String idEvent = request == null ? null : str(request, "idEvent");
        JsonObject events = account.getAsJsonObject("events");
        if (idEvent == null || !events.has(idEvent) || "DELETED".equals(str(events.getAsJsonObject(idEvent), "state"))) {
            throw error(400, 0, "Not registered to " + idEvent);
        }
        JsonObject registration = new JsonObject();
        registration.addProperty("state", "DELETED");
        events.add(idEvent, registration);
    }

    JsonObject route(JsonObject account, String idRoute) {
        JsonObject routes = account.getAsJsonObject("routes");
        if (idRoute != null && routes.has(idRoute)) {
            return routes.getAsJsonObject(idRoute);
        }
        if (idRoute == null || !details.has(idRoute) || !"route".equals(str(details.getAsJsonObject(idRoute), "type"))) {
            throw error(404, 0, "No route " + idRoute);
        }
        JsonObject route = new JsonObject();
        route.add("idStepList", new JsonArray());
        route.addProperty("finished", false);
        route.addProperty("routeName", str(details.getAsJsonObject(idRoute), "title"));
        return route;
    }

    void saveRoute(JsonObject account, JsonObject request) {
        String idRoute = request == null ? null : str(request, "idRoute");
        JsonObject route = route(account, idRoute).deepCopy();
        String step = str(request, "idStep");
        if (!isBlank(step) && !route.getAsJsonArray("idStepList").contains(new JsonPrimitive(step))) {
            route.getAsJsonArray("idStepList").add(step);
        }
        if (!isBlank(str(request, "routeName"))) {
            route.addProperty("routeName", str(request, "routeName"));
        }
        boolean finished = request.has("finished") && !request.get("finished").isJsonNull() && request.get("finished").getAsBoolean();
        if (finished) {
            route.addProperty("finished", true);
            unlockTrophies(account, idRoute);
        }
        account.getAsJsonObject("routes").add(idRoute, route);
    }

    // ------------------------------------------------------------------ notifications

    JsonObject notifications(JsonObject account) {
        JsonArray list = account.getAsJsonArray("notifications");
        int unread = 0;
        for (JsonElement e : list) {
            unread += e.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
        }
        JsonObject result = new JsonObject();
        result.add("notifications", list);
        result.addProperty("notificationNotRead", unread);
        return result;
    }

    void markRead(JsonObject account, String id) {
        for (JsonElement e : account.getAsJsonArray("notifications")) {
            JsonObject notification = e.getAsJsonObject();
            if (String.valueOf(str(notification, "id")).equals(id)) {
                notification.addProperty("read", true);
                notification.addProperty("updateDate", LocalDateTime.now(APP_ZONE).format(NOTIFICATION_TIME));
                return;
            }
        }
        throw error(404, 0, "No notification " + id);
    }

    private void notify(JsonObject account, String title, String message, String type, String idContent) {
        String now = LocalDateTime.now(APP_ZONE).format(NOTIFICATION_TIME);
        JsonObject notification = new JsonObject();
        notification.addProperty("id", nextId++);
        notification.addProperty("id_user", userId(account));
        notification.addProperty("title", title);
        notification.addProperty("message", message);
        notification.addProperty("pushType", type);
        notification.addProperty("idContent", idContent);
        notification.addProperty("platform", "Android");
        notification.addProperty("insertUser", "system");
        notification.addProperty("insertDate", now);
        notification.addProperty("updateUser", "system");
        notification.addProperty("updateDate", now);
        notification.addProperty("read", false);
        account.getAsJsonArray("notifications").add(notification);
    }

    // ------------------------------------------------------------------ test drive

    JsonArray testDrives(JsonObject account) {
        return account.getAsJsonArray("testDrives");
    }

    void postTestDrive(JsonObject account, JsonObject request) {
        if (request == null) {
            throw error(400, 0, "Body missing");
        }
        JsonObject lov = testDriveLov.getAsJsonObject("lov");
        String model = str(request, "model_of_interest");
        if (model == null || !lov.getAsJsonObject("model_of_interest").has(model)) {
            throw error(400, 0, "Unknown model_of_interest " + model);
        }
        String type = str(request, "type_of_request");
        if (type != null && !lov.getAsJsonObject("type_of_request").has(type)) {
            throw error(400, 0, "Unknown type_of_request " + type);
        }
        JsonObject dealer = dealerByCode(str(request, "preferred_dealer"));
        if (dealer == null) {
            throw error(400, 0, "Unknown preferred_dealer");
        }
        JsonObject testDrive = new JsonObject();
        testDrive.addProperty("id", nextId++);
        testDrive.addProperty("requestDate", LocalDateTime.now(ZoneOffset.UTC).format(REQUEST_TIME));
        testDrive.addProperty("typeOfRequest", type == null ? "TD" : type);
        testDrive.addProperty("modelOfInterest", model);
        testDrive.addProperty("preferredDealer", str(dealer, "code"));
        testDrive.addProperty("preferredDealerName", str(dealer, "name"));
        testDrive.addProperty("preferredDealerAddress", str(dealer, "address") + ", " + str(dealer, "city"));
        testDrive.addProperty("sfdcError", false);
        account.getAsJsonArray("testDrives").add(testDrive);
    }

    JsonObject testDriveLov(String country) {
        JsonObject result = testDriveLov.deepCopy();
        result.getAsJsonObject("wtl_setup").addProperty("country", country);
        return result;
    }

    JsonArray testDriveDealers(String country, boolean salesOnly) {
        JsonArray dealerList = new JsonArray();
        JsonArray states = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement d : dealers) {
            JsonObject dealer = d.getAsJsonObject();
            if (str(dealer, "country").equalsIgnoreCase(country == null ? "" : country) && (!salesOnly || flag(dealer, "vendita"))) {
                dealerList.add(dealerView(dealer));
                if (seen.add(str(dealer, "stateProv"))) {
                    JsonObject state = new JsonObject();
                    state.addProperty("code", str(dealer, "stateProv"));
                    state.addProperty("label", str(dealer, "stateProv"));
                    states.add(state);
                }
            }
        }
        String label = country;
        for (JsonElement c : countries.getAsJsonArray("countries")) {
            if (str(c.getAsJsonObject(), "countryCode").equalsIgnoreCase(country == null ? "" : country)) {
                label = str(c.getAsJsonObject(), "label");
            }
        }
        JsonObject entry = new JsonObject();
        entry.add("dealerList", dealerList);
        entry.add("stateProvList", states);
        entry.addProperty("descr", label);
        entry.addProperty("code", country);
        entry.addProperty("orderCountryDealer", "1");
        JsonArray result = new JsonArray();
        result.add(entry);
        return result;
    }

    // ------------------------------------------------------------------ time zone

    /** Google's time-zone answer for the known zone nearest to "lat,lng". */
    JsonObject timeZone(String location, String timestamp, String key) {
        JsonObject result = new JsonObject();
        // Any non-blank key is accepted here, unlike Google's Time Zone API, which checks the key
        // and answers REQUEST_DENIED for a key it does not know.
        if (isBlank(key)) {
            result.addProperty("status", "REQUEST_DENIED");
            result.addProperty("errorMessage", "You must use an API key to authenticate each request.");
            return result;
        }
        double lat;
        double lng;
        long seconds;
        try {
            String[] parts = location.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
            seconds = Long.parseLong(timestamp.trim());
        } catch (RuntimeException e) {
            result.addProperty("status", "INVALID_REQUEST");
            result.addProperty("errorMessage", "Invalid request. location or timestamp not valid.");
            return result;
        }
        // The zone is taken from the entry in timezones.json nearest to the point by great-circle
        // distance. Google's service instead uses real zone boundaries, so here a point near a
        // border can get the neighbouring zone. A point at sea also still gets a zone here, where
        // Google answers ZERO_RESULTS.
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement z : timeZones) {
            JsonObject zone = z.getAsJsonObject();
            double d = distanceKm(lat, lng, zone.get("lat").getAsDouble(), zone.get("lng").getAsDouble());
            if (d < best) {
                best = d;
                nearest = zone;
            }
        }
        ZoneId zone = ZoneId.of(str(nearest, "zone"));
        Instant at = Instant.ofEpochSecond(seconds);
        int raw = zone.getRules().getStandardOffset(at).getTotalSeconds();
        int total = zone.getRules().getOffset(at).getTotalSeconds();
        result.addProperty("dstOffset", total - raw);
        result.addProperty("rawOffset", raw);
        result.addProperty("status", "OK");
        result.addProperty("timeZoneId", zone.getId());
        result.addProperty("timeZoneName", TimeZone.getTimeZone(zone).getDisplayName(total != raw, TimeZone.LONG, Locale.ENGLISH));
        return result;
    }

    // ------------------------------------------------------------------ helpers

    JsonObject accountByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonObject account : accounts) {
            if (email.trim().equalsIgnoreCase(str(account.getAsJsonObject("user"), "email"))) {
                return account;
            }
        }
        return null;
    }

    private JsonObject accountById(int id) {
        for (JsonObject account : accounts) {
            if (userId(account) == id) {
                return account;
            }
        }
        return null;
    }

    static int userId(JsonObject account) {
        return account.getAsJsonObject("user").get("id").getAsInt();
    }

    private static void checkOwnId(JsonObject account, String userId) {
        if (userId == null || !userId.trim().equals(String.valueOf(userId(account)))) {
            throw error(404, 0, "No user " + userId + " for this session");
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static void putIfAbsent(JsonObject o, String key, String value) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            o.addProperty(key, value);
        }
    }

    static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
