/*
 * Stand-in for the app's REST server: the one server that RetrofitService (base URL from the
 * string resource end_point, http://localhost:8765/) talks to, which cannot be had. A plain HTTP
 * server on this machine (the JDK's com.sun.net.httpserver) that answers every endpoint of
 * RetrofitService with the paths, methods, query parameters, headers, multipart parts and JSON
 * names the app's models use. Its state lives in memory (Store), loaded at start from the seed
 * file it ships (seed.json); every answer is computed from that state.
 *
 * Run in-process: StubServer server = StubServer.start(8765); ... server.stop();
 * Run as a program: see main().
 */
package com.welrivia.crm.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server and its routes. Calls other than login and password restore must send the token
 * from login in Authorization (as the app does: the bare key, or "Token &lt;key&gt;"); a child
 * profile is chosen with Skin-id. Errors come back as HTTP codes with JSON bodies: {"detail": ...}
 * or {"field": ["message"]}.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8765;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String NOT_FOUND = "Not found.";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private static final String NO_PERMISSION = "You do not have permission to perform this action.";

    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /**
     * Starts a server on this machine's loopback address with a fresh state from the seed file.
     * Port 0 picks a free port (see getPort).
     */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Store.loadDefault());
    }

    /** Stops the server at once; its state is dropped. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Runs the server until the process is stopped. The port is the first argument, else 8765. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        final StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub server listening on http://localhost:" + server.getPort() + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    private interface Handler {
        JsonElement handle(Call call) throws ApiError;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.handler = handler;
        }
    }

    /** An error reply: its HTTP status and JSON body. */
    private static final class ApiError extends Exception {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }

        static ApiError detail(int status, String detail) {
            JsonObject body = new JsonObject();
            body.addProperty("detail", detail);
            return new ApiError(status, body);
        }

        static ApiError field(String field, String message) {
            JsonObject body = new JsonObject();
            JsonArray messages = new JsonArray();
            messages.add(message);
            body.add(field, messages);
            return new ApiError(400, body);
        }
    }

    /** One request: its path match, query, body and the authenticated user. */
    private static final class Call {
        final HttpExchange exchange;
        final Matcher match;
        final Map<String, String> query;
        final byte[] body;
        /** The owner of the token. */
        JsonObject user;
        /** The user the call acts as: the token's owner, or the child profile named by Skin-id. */
        JsonObject actor;

        Call(HttpExchange exchange, Matcher match, Map<String, String> query, byte[] body) {
            this.exchange = exchange;
            this.match = match;
            this.query = query;
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        int pathInt(int group) {
            return Integer.parseInt(match.group(group));
        }

        String pathText(int group) {
            return match.group(group);
        }

        String query(String name) {
            return query.get(name);
        }

        Integer queryInt(String name) throws ApiError {
            String v = query.get(name);
            if (v == null || v.isEmpty()) {
                return null;
            }
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw ApiError.field(name, "A valid integer is required.");
            }
        }

        Boolean queryBool(String name) throws ApiError {
            String v = query.get(name);
            if (v == null || v.isEmpty()) {
                return null;
            }
            String t = v.trim().toLowerCase(Locale.ROOT);
            if (t.equals("true") || t.equals("1")) {
                return Boolean.TRUE;
            } else if (t.equals("false") || t.equals("0")) {
                return Boolean.FALSE;
            }
            throw ApiError.field(name, "Must be a valid boolean.");
        }

        LocalDate queryDate(String name) throws ApiError {
            try {
                return Store.parseDate(query.get(name));
            } catch (DateTimeParseException e) {
                throw ApiError.field(name, "Enter a valid date.");
            }
        }

        JsonObject json() throws ApiError {
            String text = new String(body, StandardCharsets.UTF_8);
            if (text.trim().isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = new JsonParser().parse(text);
                if (!e.isJsonObject()) {
                    throw ApiError.detail(400, "Invalid data. Expected a dictionary.");
                }
                return e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw ApiError.detail(400, "JSON parse error - " + e.getMessage());
            }
        }

        /** Absolute URL of this path with the query changed as given (a null value drops it). */
        String url(String name, Object value) {
            Map<String, String> q = new LinkedHashMap<>(query);
            if (value == null) {
                q.remove(name);
            } else {
                q.put(name, String.valueOf(value));
            }
            return base() + exchange.getRequestURI().getPath() + (q.isEmpty() ? "" : "?" + encode(q));
        }

        String base() {
            String host = header("Host");
            return "http://" + (host == null ? "localhost:" + exchange.getLocalAddress().getPort() : host);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            if (serveMedia(exchange)) {
                return;
            }
            int status = 200;
            JsonElement reply;
            try {
                reply = dispatch(exchange);
            } catch (ApiError e) {
                status = e.status;
                reply = e.body;
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = ApiError.detail(500, "Server error: " + e).body;
            }
            byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Answers a GET of /media/...: an uploaded file, else a seed file among the server's resources,
     * with the content type its name gives. False when there is no such file.
     */
    private boolean serveMedia(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith("/media/") || !exchange.getRequestMethod().equalsIgnoreCase("GET")) {
            return false;
        }
        byte[] bytes;
        synchronized (store) {
            bytes = store.media.get(path);
        }
        if (bytes == null) {
            try (InputStream in = StubServer.class.getResourceAsStream(path)) {
                if (in == null) {
                    return false;
                }
                bytes = readAll(in);
            }
        }
        String type = URLConnection.guessContentTypeFromName(path);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    private JsonElement dispatch(HttpExchange exchange) throws IOException, ApiError {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            Call call = new Call(exchange, m, decode(exchange.getRequestURI().getRawQuery()),
                    readAll(exchange.getRequestBody()));
            synchronized (store) {
                if (!route.open) {
                    authenticate(call);
                }
                return route.handler.handle(call);
            }
        }
        if (pathKnown) {
            throw ApiError.detail(405, "Method \"" + method + "\" not allowed.");
        }
        throw ApiError.detail(404, NOT_FOUND);
    }

    private void authenticate(Call call) throws ApiError {
        String auth = call.header("Authorization");
        if (auth == null || auth.trim().isEmpty() || auth.trim().equals("null")) {
            throw ApiError.detail(401, "Authentication credentials were not provided.");
        }
        String key = auth.trim();
        if (key.regionMatches(true, 0, "Token ", 0, 6)) {
            key = key.substring(6).trim();
        }
        Integer userId = store.tokens.get(key);
        if (userId == null) {
            throw ApiError.detail(401, "Invalid token.");
        }
        call.user = store.users.get(userId);
        call.actor = call.user;
        String skin = call.header("Skin-id");
        if (skin != null && !skin.trim().isEmpty()) {
            int skinId;
            try {
                skinId = Integer.parseInt(skin.trim());
            } catch (NumberFormatException e) {
                throw ApiError.detail(400, "Skin-id must be a user id.");
            }
            if (!Store.ids(call.user, "skins").contains(skinId)) {
                throw ApiError.detail(403, "The profile " + skinId + " is not a skin of this user.");
            }
            call.actor = store.users.get(skinId);
        }
    }

    private static void requireSuperuser(Call call) throws ApiError {
        if (!Store.flag(call.user, "is_superuser")) {
            throw ApiError.detail(403, NO_PERMISSION);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> decode(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.put(name, value);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    private static String encode(Map<String, String> query) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** One page of a list, as asked by the page (and page_size) query parameters. */
    private static final class Page {
        final JsonArray results = new JsonArray();
        int count;
        String next;
        String previous;
    }

    private Page page(Call call, List<? extends JsonElement> all) throws ApiError {
        Integer pageSize = call.queryInt("page_size");
        int size = pageSize != null && pageSize > 0 ? pageSize : store.settings.get("page_size").getAsInt();
        Integer requested = call.queryInt("page");
        int number = requested == null ? 1 : requested;
        int last = Math.max(1, (all.size() + size - 1) / size);
        if (number < 1 || number > last) {
            throw ApiError.detail(404, "Invalid page.");
        }
        Page page = new Page();
        page.count = all.size();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) {
            page.results.add(all.get(i));
        }
        page.next = number < last ? call.url("page", number + 1) : null;
        page.previous = number > 1 ? call.url("page", number - 1 == 1 ? null : number - 1) : null;
        return page;
    }

    private static JsonObject links(String next) {
        JsonObject links = new JsonObject();
        links.addProperty("next", next);
        return links;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void openRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void defineRoutes() {
        // auth and profile
        openRoute("POST", "/rest-auth/login/", this::logIn);
        route("POST", "/rest-auth/password/change/", this::changePassword);
        openRoute("POST", "/api/password_forgot/", this::restorePassword);
        route("GET", "/api/users/current/", call -> store.profile(call.actor));
        route("GET", "/api/v1.1/users/(\\d+)/", this::getUser);
        route("PATCH", "/api/v1.1/users/(\\d+)/", this::updateUser);
        route("GET", "/api/v1.1/users/(\\d+)/skins/", this::getSkins);
        route("GET", "/api/payments/currency/", this::getCurrencies);
        // church reports
        route("GET", "/api/v2/events/church_reports/", this::getChurchReports);
        route("GET", "/api/events/church_reports/stats/", this::getDashChurchStats);
        route("GET", "/api/events/church_reports/(\\d+)/", call -> store.churchReport(visibleChurchReport(call), true));
        route("PATCH", "/api/events/church_reports/(\\d+)/", call -> saveChurchReport(call, false));
        route("POST", "/api/events/church_reports/(\\d+)/submit/", call -> saveChurchReport(call, true));
        // meet reports
        route("GET", "/api/v3/events/home_meetings/", this::getMeetReports);
        route("GET", "/api/v3/events/home_meetings/(\\d+)/", call -> store.meetReportDetails(visibleMeetReport(call)));
        route("PUT", "/api/v3/events/home_meetings/(\\d+)/", call -> saveMeetReport(call, false));
        route("POST", "/api/v3/events/home_meetings/(\\d+)/submit/", call -> saveMeetReport(call, true));
        route("GET", "/api/events/home_meetings/(\\d+)/visitors/", this::getMeetReportVisitors);
        route("POST", "/api/events/home_meetings/(\\d+)/clean_image/", this::cleanMeetReportImage);
        route("GET", "/api/events/meeting_attends/stats/", this::getDashMeetStats);
        route("GET", "/api/events/home_meetings/mobile_dashboard/", this::getDashReportsInfo);
        // summits and tickets
        route("GET", "/api/v2/summit/", this::getSummits);
        route("GET", "/api/v2/app/users/get_event_ticket/", this::getLastTicket);
        route("GET", "/api/app/users/get_tickets/", this::getUserTickets);
        route("GET", "/api/summit/(\\d+)/ticket/([^/]+)/", this::getTicketDetails);
        route("GET", "/api/v2/testing/get-redirect-link/", this::getTestingLink);
        // lessons
        route("GET", "/api/lessons/text/", call -> getLessons(call, store.textLessons));
        route("GET", "/api/lessons/video/", call -> getLessons(call, store.videoLessons));
        route("GET", "/api/lessons/text/([^/]+)/", call -> getLessonDetails(call, store.textLessons, false));
        route("GET", "/api/lessons/video/([^/]+)/", call -> getLessonDetails(call, store.videoLessons, true));
        route("POST", "/api/lessons/text/([^/]+)/like/", call -> likeLesson(call, store.textLessons));
        route("POST", "/api/lessons/video/([^/]+)/like/", call -> likeLesson(call, store.videoLessons));
        route("GET", "/api/v2/lessons/text/([^/]+)/view/", call -> getLessonViews(call, store.textLessons));
        route("GET", "/api/v2/lessons/video/([^/]+)/view/", call -> getLessonViews(call, store.videoLessons));
        // managers
        route("GET", "/api/managers/", this::getManagers);
        route("GET", "/api/managers/groups_wm/", this::getOpenGroups);
        route("GET", "/api/v2/managers/new_managers_for_select/", this::getOpenPeople);
        route("POST", "/api/managers/create/", this::createManager);
        route("PUT", "/api/managers/delete/", this::unbindManagerGroups);
        route("GET", "/api/managers/(\\d+)/", call -> {
            requireSuperuser(call);
            return store.managerDetails(manager(call.pathInt(1)));
        });
        route("PUT", "/api/managers/(\\d+)/", this::swapManager);
        route("GET", "/api/v3/managers/(\\d+)/report-level-two/", this::getManagerStats);
        route("GET", "/api/v3/managers/(\\d+)/report-level-three/", this::getGroupStats);
    }

    // ---- auth and profile ----

    private JsonElement logIn(Call call) throws ApiError {
        JsonObject body = call.json();
        String email = Store.string(body, "email");
        String password = Store.string(body, "password");
        if (email == null || email.trim().isEmpty()) {
            throw ApiError.field("email", "This field may not be blank.");
        }
        if (password == null || password.isEmpty()) {
            throw ApiError.field("password", "This field may not be blank.");
        }
        JsonObject user = store.userByEmail(email);
        String stored = Store.string(user, "password");
        if (user == null || stored == null || !stored.equals(password)) {
            throw ApiError.field("non_field_errors", "Unable to log in with provided credentials.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("key", store.token(Store.integer(user, "id")));
        return reply;
    }

    private JsonElement changePassword(Call call) throws ApiError {
        JsonObject body = call.json();
        String oldPassword = Store.string(body, "old_password");
        String newPassword = Store.string(body, "new_password");
        String confirm = Store.string(body, "new_password_confirm");
        String stored = Store.string(call.user, "password");
        if (oldPassword == null || stored == null || !stored.equals(oldPassword)) {
            throw ApiError.field("old_password", "Your old password was entered incorrectly. Please enter it again.");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw ApiError.field("new_password", "This field may not be blank.");
        }
        if (newPassword.length() < 6) {
            throw ApiError.field("new_password", "This password is too short. It must contain at least 6 characters.");
        }
        if (!newPassword.equals(confirm)) {
            throw ApiError.field("new_password_confirm", "The two password fields didn't match.");
        }
        call.user.addProperty("password", newPassword);
        JsonObject reply = new JsonObject();
        reply.addProperty("detail", "New password has been saved.");
        return reply;
    }

    private JsonElement restorePassword(Call call) throws ApiError {
        String email = Store.string(call.json(), "email");
        if (email == null || !email.trim().matches(EMAIL)) {
            throw ApiError.field("email", "Enter a valid email address.");
        }
        JsonObject user = store.userByEmail(email);
        if (user == null) {
            throw ApiError.field("email", "There is no user with this e-mail.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("detail", "Password reset e-mail has been sent to " + Store.string(user, "email") + ".");
        return reply;
    }

    private JsonObject existingUser(int id) throws ApiError {
        JsonObject user = store.users.get(id);
        if (user == null) {
            throw ApiError.detail(404, NOT_FOUND);
        }
        return user;
    }

    private JsonElement getUser(Call call) throws ApiError {
        return store.profile(existingUser(call.pathInt(1)));
    }

    private JsonElement updateUser(Call call) throws ApiError {
        int id = call.pathInt(1);
        JsonObject user = existingUser(id);
        if (id != Store.integer(call.user, "id") && !Store.ids(call.user, "skins").contains(id)
                && !Store.flag(call.user, "is_superuser")) {
            throw ApiError.detail(403, NO_PERMISSION);
        }
        String contentType = call.header("Content-Type");
        if (Multipart.isMultipart(contentType)) {
            Map<String, Multipart.Part> parts = parts(call);
            Multipart.Part image = parts.get("image");
            if (image == null || image.filename == null) {
                throw ApiError.field("image", "No file was submitted.");
            }
            String path = "/media/users/" + id + "/" + image.filename;
            store.media.put(path, image.data);
            user.addProperty("image", call.base() + path);
            return store.profile(user);
        }
        JsonObject body = call.json();
        Map<String, JsonElement> changes = new LinkedHashMap<>();
        for (String key : new String[]{"first_name", "last_name", "middle_name", "phone_number",
                "skype", "facebook", "odnoklassniki", "vkontakte"}) {
            JsonElement v = body.get(key);
            if (v == null || v.isJsonNull()) {
                continue;
            }
            if (!v.isJsonPrimitive()) {
                throw ApiError.field(key, "Not a valid string.");
            }
            if ((key.equals("first_name") || key.equals("last_name")) && v.getAsString().trim().isEmpty()) {
                throw ApiError.field(key, "This field may not be blank.");
            }
            changes.put(key, v);
        }
        String email = Store.string(body, "email");
        if (email != null) {
            if (!email.trim().matches(EMAIL)) {
                throw ApiError.field("email", "Enter a valid email address.");
            }
            JsonObject holder = store.userByEmail(email);
            if (holder != null && holder != user) {
                throw ApiError.field("email", "A user with that email already exists.");
            }
            changes.put("email", new JsonPrimitive(email.trim()));
        }
        JsonElement born = body.get("born_date");
        if (born != null && !born.isJsonNull()) {
            String text = born.getAsString();
            if (text.trim().isEmpty()) {
                changes.put("born_date", JsonNull.INSTANCE);
            } else if (Store.isDate(text)) {
                changes.put("born_date", new JsonPrimitive(Store.responseDate(Store.parseDate(text))));
            } else {
                throw ApiError.field("born_date", "Date has wrong format. Use one of these formats instead: YYYY-MM-DD.");
            }
        }
        JsonElement phones = body.get("extra_phone_numbers");
        if (phones != null && !phones.isJsonNull()) {
            if (!phones.isJsonArray()) {
                throw ApiError.field("extra_phone_numbers", "Expected a list of items.");
            }
            changes.put("extra_phone_numbers", phones.deepCopy());
        }
        JsonElement messengers = body.get("messengers");
        if (messengers != null && !messengers.isJsonNull()) {
            if (!messengers.isJsonArray()) {
                throw ApiError.field("messengers", "Expected a list of items.");
            }
            for (JsonElement m : messengers.getAsJsonArray()) {
                if (!m.isJsonObject() || Store.string(m.getAsJsonObject(), "code") == null) {
                    throw ApiError.field("messengers", "Each messenger needs a code and a value.");
                }
            }
            changes.put("messengers", messengers.deepCopy());
        }
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            user.add(change.getKey(), change.getValue());
        }
        return store.profile(user);
    }

    private JsonElement getSkins(Call call) throws ApiError {
        int id = call.pathInt(1);
        JsonObject owner = existingUser(id);
        if (id != Store.integer(call.user, "id") && !Store.flag(call.user, "is_superuser")) {
            throw ApiError.detail(403, NO_PERMISSION);
        }
        JsonArray skins = new JsonArray();
        for (Integer skinId : Store.ids(owner, "skins")) {
            skins.add(store.skin(store.users.get(skinId)));
        }
        return skins;
    }

    private JsonElement getCurrencies(Call call) {
        JsonArray list = new JsonArray();
        for (Integer id : store.currencies.keySet()) {
            list.add(store.currency(id));
        }
        JsonObject reply = new JsonObject();
        reply.add("currencies", list);
        return reply;
    }

    // ---- report lists ----

    /** The report filters both lists share. */
    private List<JsonObject> filterReports(Call call, Iterable<JsonObject> reports, String ownerKey,
                                           String groupKey, String groupParam, String ownerParam) throws ApiError {
        Boolean isSubmitted = call.queryBool("is_submitted");
        Integer status = call.queryInt("status");
        LocalDate date = call.queryDate("date");
        LocalDate from = call.queryDate("from_date");
        LocalDate to = call.queryDate("to_date");
        LocalDate searchDate = call.queryDate("search_date");
        Integer group = call.queryInt(groupParam);
        Integer owner = call.queryInt(ownerParam);
        Integer masterTree = call.queryInt("master_tree");
        String searchTitle = call.query("search_title");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : reports) {
            int reportStatus = Store.integer(r, "status");
            Integer reportOwner = Store.integer(r, ownerKey);
            LocalDate reportDate = Store.parseDate(Store.string(r, "date"));
            if (!store.canSee(call.actor, reportOwner)
                    || isSubmitted != null && isSubmitted != (reportStatus == Store.STATUS_SUBMITTED)
                    || status != null && status != reportStatus
                    || date != null && !date.equals(reportDate)
                    || searchDate != null && !searchDate.equals(reportDate)
                    || from != null && reportDate.isBefore(from)
                    || to != null && reportDate.isAfter(to)
                    || group != null && !group.equals(Store.integer(r, groupKey))
                    || owner != null && !owner.equals(reportOwner)
                    || masterTree != null && !store.inTree(reportOwner, masterTree)) {
                continue;
            }
            if (searchTitle != null && !searchTitle.trim().isEmpty()) {
                String title = groupKey.equals("church")
                        ? Store.string(store.churches.get(Store.integer(r, groupKey)), "title")
                        : Store.string(store.homeGroups.get(Store.integer(r, groupKey)), "title");
                if (!contains(title, searchTitle.trim()) && !contains(store.fullname(reportOwner), searchTitle.trim())) {
                    continue;
                }
            }
            list.add(r);
        }
        sortReports(list, call.query("ordering"));
        return list;
    }

    /** Orders by date (the default, newest first), id or status; a leading "-" reverses. */
    private static void sortReports(List<JsonObject> list, String ordering) {
        String field = ordering == null || ordering.trim().isEmpty() ? "-date" : ordering.trim();
        boolean descending = field.startsWith("-");
        String key = descending ? field.substring(1) : field;
        Comparator<JsonObject> comparator;
        if (key.equals("id") || key.equals("status")) {
            comparator = Comparator.comparing(r -> Store.integer(r, key));
        } else {
            comparator = Comparator.comparing(r -> Store.parseDate(Store.string(r, "date")));
        }
        comparator = comparator.thenComparing(r -> Store.integer(r, "id"));
        list.sort(descending ? comparator.reversed() : comparator);
    }

    private JsonElement getChurchReports(Call call) throws ApiError {
        List<JsonObject> reports = filterReports(call, store.churchReports.values(), "pastor", "church", "church", "pastor");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : reports) {
            items.add(store.churchReport(r, false));
        }
        Page page = page(call, items);
        boolean pastor = false;
        for (JsonObject church : store.churches.values()) {
            pastor |= Store.integer(church, "pastor").equals(Store.integer(call.actor, "id"));
        }
        JsonObject reply = new JsonObject();
        reply.add("results", page.results);
        reply.add("links", links(page.next));
        reply.addProperty("check_report_permissions", pastor || Store.flag(call.actor, "is_superuser"));
        reply.addProperty("count", page.count);
        reply.add("table_columns", store.churchTableColumns.deepCopy());
        return reply;
    }

    private JsonElement getMeetReports(Call call) throws ApiError {
        Integer type = call.queryInt("type");
        List<JsonObject> reports = filterReports(call, store.meetReports.values(), "owner", "home_group", "home_group", "owner");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : reports) {
            if (type == null || type.equals(Store.integer(r, "type"))) {
                items.add(store.meetReportItem(r));
            }
        }
        Page page = page(call, items);
        JsonObject reply = new JsonObject();
        reply.add("links", links(page.next));
        reply.addProperty("count", page.count);
        reply.add("results", page.results);
        return reply;
    }

    // ---- church report details ----

    private JsonObject visibleChurchReport(Call call) throws ApiError {
        JsonObject r = store.churchReports.get(call.pathInt(1));
        if (r == null) {
            throw ApiError.detail(404, NOT_FOUND);
        }
        if (!store.canSee(call.actor, Store.integer(r, "pastor"))) {
            throw ApiError.detail(403, NO_PERMISSION);
        }
        return r;
    }

    private static void checkSaveAllowed(JsonObject r, boolean submit) throws ApiError {
        int status = Store.integer(r, "status");
        if (submit) {
            if (status == Store.STATUS_SUBMITTED) {
                throw ApiError.detail(400, "The report is already submitted.");
            }
            String cause = Store.cantSubmitCause(r);
            if (cause != null) {
                throw ApiError.detail(400, cause);
            }
        } else if (status != Store.STATUS_SUBMITTED) {
            throw ApiError.detail(400, "Only a submitted report can be edited; submit it first.");
        }
    }

    private static Integer count(String field, JsonElement v) throws ApiError {
        if (v == null || v.isJsonNull()) {
            return null;
        }
        int n;
        try {
            n = new BigDecimal(v.getAsString().trim()).intValueExact();
        } catch (RuntimeException e) {
            throw ApiError.field(field, "A valid integer is required.");
        }
        if (n < 0) {
            throw ApiError.field(field, "Ensure this value is greater than or equal to 0.");
        }
        return n;
    }

    private static BigDecimal amount(String field, JsonElement v) throws ApiError {
        if (v == null || v.isJsonNull() || v.getAsString().trim().isEmpty()) {
            return null;
        }
        BigDecimal n;
        try {
            n = new BigDecimal(v.getAsString().trim());
        } catch (RuntimeException e) {
            throw ApiError.field(field, "A valid number is required.");
        }
        if (n.signum() < 0) {
            throw ApiError.field(field, "Ensure this value is greater than or equal to 0.");
        }
        return n;
    }

    private static String date(String field, String text) throws ApiError {
        if (!Store.isDate(text)) {
            throw ApiError.field(field, "Date has wrong format. Use one of these formats instead: YYYY-MM-DD.");
        }
        return Store.responseDate(Store.parseDate(text));
    }

    private Integer currencyId(String field, Integer id) throws ApiError {
        if (id != null && !store.currencies.containsKey(id)) {
            throw ApiError.field(field, "Invalid pk \"" + id + "\" - object does not exist.");
        }
        return id;
    }

    private JsonElement saveChurchReport(Call call, boolean submit) throws ApiError {
        JsonObject r = visibleChurchReport(call);
        checkSaveAllowed(r, submit);
        JsonObject body = call.json();
        JsonObject changes = new JsonObject();
        for (String key : new String[]{"total_peoples", "total_new_peoples", "total_repentance"}) {
            Integer n = count(key, body.get(key));
            if (n != null) {
                changes.addProperty(key, n);
            }
        }
        for (String key : new String[]{"transfer_payments", "total_tithe", "total_donations", "total_pastor_tithe"}) {
            BigDecimal n = amount(key, body.get(key));
            if (n != null) {
                changes.addProperty(key, Store.money(n));
            }
        }
        if (Store.string(body, "date") != null) {
            changes.addProperty("date", date("date", Store.string(body, "date")));
        }
        JsonElement currency = body.get("currency");
        if (currency != null && currency.isJsonObject()) {
            changes.addProperty("currency", currencyId("currency", Store.integer(currency.getAsJsonObject(), "id")));
        }
        for (String key : new String[]{"currency_donations", "comment"}) {
            if (Store.string(body, key) != null) {
                changes.addProperty(key, Store.string(body, key));
            }
        }
        if (body.has("done") && !body.get("done").isJsonNull()) {
            changes.addProperty("done", body.get("done").getAsBoolean());
        }
        if (submit && Store.integer(changes, "total_peoples") == null && Store.integer(r, "total_peoples") == null) {
            throw ApiError.field("total_peoples", "This field is required.");
        }
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            r.add(change.getKey(), change.getValue());
        }
        if (submit) {
            r.addProperty("status", Store.STATUS_SUBMITTED);
            return message("The report has been submitted.");
        }
        return message("The report has been updated.");
    }

    // ---- meet report details ----

    private JsonObject visibleMeetReport(Call call) throws ApiError {
        JsonObject r = store.meetReports.get(call.pathInt(1));
        if (r == null) {
            throw ApiError.detail(404, NOT_FOUND);
        }
        if (!store.canSee(call.actor, Store.integer(r, "owner"))) {
            throw ApiError.detail(403, NO_PERMISSION);
        }
        return r;
    }

    private static Map<String, Multipart.Part> parts(Call call) throws ApiError {
        String contentType = call.header("Content-Type");
        if (!Multipart.isMultipart(contentType)) {
            throw ApiError.detail(415, "Unsupported media type \"" + contentType + "\" in request.");
        }
        try {
            return Multipart.parse(call.body, contentType);
        } catch (IllegalArgumentException e) {
            throw ApiError.detail(400, e.getMessage());
        }
    }

    private static JsonElement text(Map<String, Multipart.Part> parts, String name) {
        Multipart.Part part = parts.get(name);
        return part == null ? null : new JsonPrimitive(part.text());
    }

    private JsonElement saveMeetReport(Call call, boolean submit) throws ApiError {
        JsonObject r = visibleMeetReport(call);
        checkSaveAllowed(r, submit);
        Map<String, Multipart.Part> parts = parts(call);
        int type = Store.integer(r, "type");

        JsonObject changes = new JsonObject();
        for (String key : new String[]{"guests", "new_count", "guest_count", "repentance_count"}) {
            Integer n = count(key, text(parts, key));
            if (n != null) {
                changes.addProperty(key, n);
            }
        }
        BigDecimal totalSum = amount("total_sum", text(parts, "total_sum"));
        if (totalSum != null) {
            changes.addProperty("total_sum", Store.money(totalSum));
        }
        BigDecimal tithe = amount("tithe", text(parts, "tithe"));
        if (tithe != null) {
            changes.addProperty("tithe", tithe.doubleValue());
        }
        BigDecimal donation = amount("donation", text(parts, "donation"));
        if (donation != null && type == Store.TYPE_MARATHON) {
            changes.addProperty("donation", donation.doubleValue());
        }
        if (parts.containsKey("date")) {
            changes.addProperty("date", date("date", parts.get("date").text().trim()));
        }
        if (parts.containsKey("currency")) {
            changes.addProperty("currency", currencyId("currency", count("currency", text(parts, "currency"))));
        }
        JsonArray attends = null;
        if (parts.containsKey("attends")) {
            try {
                JsonElement e = new JsonParser().parse(parts.get("attends").text());
                if (e.isJsonObject()) {
                    // A list of one item comes as a single part holding just that item.
                    JsonArray single = new JsonArray();
                    single.add(e);
                    e = single;
                }
                if (!e.isJsonArray()) {
                    throw ApiError.field("attends", "Expected a list of items.");
                }
                attends = e.getAsJsonArray();
            } catch (JsonParseException e) {
                throw ApiError.field("attends", "JSON parse error - " + e.getMessage());
            }
            for (JsonElement e : attends) {
                Integer userId = e.isJsonObject() ? Store.integer(e.getAsJsonObject(), "user_id") : null;
                if (userId == null || !store.users.containsKey(userId)) {
                    throw ApiError.field("attends", "Invalid user_id \"" + userId + "\" - object does not exist.");
                }
            }
        }
        Multipart.Part image = parts.get("image");
        if (submit && type == Store.TYPE_HOME_GROUP && changes.get("total_sum") == null && Store.string(r, "total_sum") == null) {
            throw ApiError.field("total_sum", "This field is required.");
        }

        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            r.add(change.getKey(), change.getValue());
        }
        if (attends != null) {
            JsonArray stored = r.getAsJsonArray("attends");
            double donations = 0;
            double tithes = 0;
            for (JsonElement e : attends) {
                JsonObject sent = e.getAsJsonObject();
                int userId = Store.integer(sent, "user_id");
                JsonObject attend = null;
                for (JsonElement s : stored) {
                    if (Store.integer(s.getAsJsonObject(), "user_id") == userId) {
                        attend = s.getAsJsonObject();
                    }
                }
                if (attend == null) {
                    attend = store.newAttend(userId);
                    stored.add(attend);
                }
                for (String key : new String[]{"attended", "donation", "tithe"}) {
                    if (sent.has(key) && !sent.get(key).isJsonNull()) {
                        attend.add(key, sent.get(key));
                    }
                }
                donations += Store.number(attend, "donation") == null ? 0 : Store.number(attend, "donation");
                tithes += Store.number(attend, "tithe") == null ? 0 : Store.number(attend, "tithe");
            }
            if (type == Store.TYPE_MARATHON && donation == null) {
                r.addProperty("donation", Store.round2(donations));
            }
            if (type == Store.TYPE_MINISTRY && tithe == null) {
                r.addProperty("tithe", Store.round2(tithes));
            }
        }
        if (image != null && image.filename != null) {
            String path = "/media/home_meetings/" + Store.integer(r, "id") + "/" + image.filename;
            store.media.put(path, image.data);
            r.addProperty("image", call.base() + path);
        }
        if (submit) {
            r.addProperty("status", Store.STATUS_SUBMITTED);
            return message("The report has been submitted.");
        }
        return message("The report has been updated.");
    }

    private JsonElement getMeetReportVisitors(Call call) throws ApiError {
        JsonObject r = visibleMeetReport(call);
        JsonArray results = new JsonArray();
        for (Integer userId : Store.ids(store.homeGroups.get(Store.integer(r, "home_group")), "members")) {
            JsonObject user = store.users.get(userId);
            JsonObject visitor = new JsonObject();
            visitor.addProperty("user_id", userId);
            visitor.addProperty("fullname", Store.fullname(user));
            visitor.add("spiritual_level", user.get("spiritual_level"));
            visitor.add("phone_number", user.get("phone_number"));
            results.add(visitor);
        }
        JsonObject reply = new JsonObject();
        reply.add("links", links(null));
        reply.addProperty("count", results.size());
        reply.add("table_columns", store.visitorsTableColumns.deepCopy());
        reply.add("results", results);
        return reply;
    }

    private JsonElement cleanMeetReportImage(Call call) throws ApiError {
        JsonObject r = visibleMeetReport(call);
        String image = Store.string(r, "image");
        if (image != null) {
            store.media.remove(image.substring(call.base().length()));
        }
        r.add("image", JsonNull.INSTANCE);
        return store.meetReportDetails(r);
    }

    // ---- dashboard ----

    private JsonElement getDashChurchStats(Call call) {
        Map<String, Map<String, double[]>> weeks = new TreeMap<>();
        String[] keys = {"eur", "rur", "uah", "usd"};
        for (JsonObject r : store.churchReports.values()) {
            if (Store.integer(r, "status") != Store.STATUS_SUBMITTED || !store.canSee(call.actor, Store.integer(r, "pastor"))) {
                continue;
            }
            String weekKey = Store.weekKey(Store.parseDate(Store.string(r, "date")));
            String currencyKey = Store.currencyKey(store.currencies.get(Store.integer(r, "currency")));
            if (!Arrays.asList(keys).contains(currencyKey)) {
                continue;
            }
            // A week holds only the currencies that have reports in it; the app reads an absent
            // currency as one without data.
            Map<String, double[]> week = weeks.computeIfAbsent(weekKey, k -> new TreeMap<>());
            double[] sums = week.computeIfAbsent(currencyKey, k -> new double[8]);
            JsonObject item = store.churchReport(r, false);
            sums[0] += Double.parseDouble(Store.string(item, "total_sum"));
            sums[1] += intOrZero(r, "total_peoples");
            sums[2] += intOrZero(r, "total_new_peoples");
            sums[3] += intOrZero(r, "total_repentance");
            sums[4] += amountOrZero(r, "total_tithe");
            sums[5] += amountOrZero(r, "total_donations");
            sums[6] += amountOrZero(r, "transfer_payments");
            sums[7] += amountOrZero(r, "total_pastor_tithe");
        }
        JsonArray reply = new JsonArray();
        for (Map.Entry<String, Map<String, double[]>> week : weeks.entrySet()) {
            JsonObject result = new JsonObject();
            for (Map.Entry<String, double[]> currency : week.getValue().entrySet()) {
                double[] s = currency.getValue();
                JsonObject c = new JsonObject();
                c.addProperty("payments_sum", Store.round2(s[0]));
                c.addProperty("count_people", (int) s[1]);
                c.addProperty("count_new_people", (int) s[2]);
                c.addProperty("count_repentance", (int) s[3]);
                c.addProperty("tithe", Store.round2(s[4]));
                c.addProperty("donations", Store.round2(s[5]));
                c.addProperty("transfer_payments", Store.round2(s[6]));
                c.addProperty("pastor_tithe", Store.round2(s[7]));
                result.add(currency.getKey(), c);
            }
            JsonObject item = new JsonObject();
            item.add("date", Store.dashDate(week.getKey()));
            item.add("result", result);
            reply.add(item);
        }
        return reply;
    }

    private static int intOrZero(JsonObject o, String key) {
        Integer v = Store.integer(o, key);
        return v == null ? 0 : v;
    }

    private static double amountOrZero(JsonObject o, String key) {
        String v = Store.string(o, key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private JsonElement getDashMeetStats(Call call) {
        Map<String, Set<Integer>> weeks = new TreeMap<>();
        for (JsonObject r : store.meetReports.values()) {
            if (Store.integer(r, "status") != Store.STATUS_SUBMITTED || !store.canSee(call.actor, Store.integer(r, "owner"))) {
                continue;
            }
            String weekKey = Store.weekKey(Store.parseDate(Store.string(r, "date")));
            Set<Integer> people = weeks.get(weekKey);
            if (people == null) {
                people = new LinkedHashSet<>();
                weeks.put(weekKey, people);
            }
            for (JsonElement attend : r.getAsJsonArray("attends")) {
                if (Store.flag(attend.getAsJsonObject(), "attended")) {
                    people.add(Store.integer(attend.getAsJsonObject(), "user_id"));
                }
            }
        }
        JsonArray reply = new JsonArray();
        for (Map.Entry<String, Set<Integer>> week : weeks.entrySet()) {
            JsonObject sex = counter("male", "female", "unknown");
            JsonObject congregation = counter("stable", "unstable", "unknown");
            JsonObject convert = counter("stable", "unstable", "unknown");
            JsonObject age = counter("12-", "13-25", "26-40", "41-60", "60+", "unknown");
            for (Integer userId : week.getValue()) {
                JsonObject user = store.users.get(userId);
                increment(sex, Store.string(user, "sex"));
                increment(congregation, Store.string(user, "congregation"));
                increment(convert, Store.string(user, "convert"));
                increment(age, Store.ageBucket(Store.string(user, "born_date"), Store.weekEnd(week.getKey())));
            }
            JsonObject result = new JsonObject();
            result.add("sex", sex);
            result.add("congregation", congregation);
            result.add("convert", convert);
            result.add("age", age);
            JsonObject item = new JsonObject();
            item.add("date", Store.dashDate(week.getKey()));
            item.add("result", result);
            reply.add(item);
        }
        return reply;
    }

    private static JsonObject counter(String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, 0);
        }
        return o;
    }

    private static void increment(JsonObject counter, String key) {
        String k = key == null || !counter.has(key) ? "unknown" : key;
        counter.addProperty(k, counter.get(k).getAsInt() + 1);
    }

    private JsonElement getDashReportsInfo(Call call) {
        double[] due = new double[4];
        for (JsonObject r : store.meetReports.values()) {
            if (Store.integer(r, "status") != Store.STATUS_SUBMITTED && store.canSee(call.actor, Store.integer(r, "owner"))) {
                due[Store.integer(r, "type") - 1]++;
            }
        }
        for (JsonObject r : store.churchReports.values()) {
            if (Store.integer(r, "status") != Store.STATUS_SUBMITTED && store.canSee(call.actor, Store.integer(r, "pastor"))) {
                due[3]++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("service", due[Store.TYPE_MINISTRY - 1]);
        reply.addProperty("home_meetings", due[Store.TYPE_HOME_GROUP - 1]);
        reply.addProperty("night", due[Store.TYPE_MARATHON - 1]);
        reply.addProperty("church_reports", due[3]);
        return reply;
    }

    // ---- summits and tickets ----

    private JsonElement getSummits(Call call) throws ApiError {
        String status = call.query("status");
        Integer limit = call.queryInt("limit");
        Integer offset = call.queryInt("offset");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject s : store.summits.values()) {
            if (status == null || status.equals(Store.string(s, "status"))) {
                matching.add(s);
            }
        }
        int from = offset == null ? 0 : Math.max(0, offset);
        int size = limit == null || limit <= 0 ? matching.size() : limit;
        JsonArray results = new JsonArray();
        for (int i = from; i < Math.min(matching.size(), from + size); i++) {
            results.add(store.summit(matching.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", matching.size());
        reply.addProperty("next", from + size < matching.size() ? call.url("offset", from + size) : null);
        reply.addProperty("previous", from > 0 ? call.url("offset", Math.max(0, from - size)) : null);
        reply.add("results", results);
        return reply;
    }

    private JsonElement getLastTicket(Call call) throws ApiError {
        JsonObject last = null;
        LocalDate lastStart = null;
        for (JsonObject ticket : store.tickets) {
            if (!Store.integer(ticket, "user").equals(Store.integer(call.actor, "id"))) {
                continue;
            }
            LocalDate start = Store.parseDate(Store.string(store.summits.get(Store.integer(ticket, "summit")), "start_date"));
            if (last == null || start.isAfter(lastStart)) {
                last = ticket;
                lastStart = start;
            }
        }
        if (last == null) {
            throw ApiError.detail(404, "You have no tickets.");
        }
        JsonObject user = store.users.get(Store.integer(last, "user"));
        JsonObject reply = new JsonObject();
        reply.add("summit", store.summit(store.summits.get(Store.integer(last, "summit"))));
        reply.add("user", store.ticketUser(user));
        reply.add("ticket_id", last.get("ticket_id"));
        reply.add("avatar_url", user.get("image"));
        return reply;
    }

    private JsonElement getUserTickets(Call call) throws ApiError {
        Integer userId = call.queryInt("user_id");
        int id = userId == null ? Store.integer(call.actor, "id") : userId;
        existingUser(id);
        String summit = call.query("summit");
        JsonArray reply = new JsonArray();
        for (JsonObject ticket : store.tickets) {
            JsonObject s = store.summits.get(Store.integer(ticket, "summit"));
            if (Store.integer(ticket, "user") != id
                    || summit != null && !summit.equals(String.valueOf(Store.integer(s, "id"))) && !summit.equals(Store.string(s, "status"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", ticket.get("id"));
            item.add("summit", ticket.get("summit"));
            item.add("summit_title", s.get("title"));
            item.add("ticket_id", ticket.get("ticket_id"));
            item.add("reg_code", ticket.get("reg_code"));
            reply.add(item);
        }
        return reply;
    }

    private JsonElement getTicketDetails(Call call) throws ApiError {
        int summitId = call.pathInt(1);
        String code = call.pathText(2);
        if (!store.summits.containsKey(summitId)) {
            throw ApiError.detail(404, "Summit not found.");
        }
        JsonObject ticket = null;
        for (JsonObject t : store.tickets) {
            if (Store.integer(t, "summit") == summitId && code.equals(Store.string(t, "reg_code"))) {
                ticket = t;
            }
        }
        if (ticket == null) {
            throw ApiError.detail(404, "No ticket with this code for this summit.");
        }
        String deviceId = call.header("Device-Id");
        String bound = Store.string(ticket, "device_id");
        if (deviceId != null && !deviceId.isEmpty()) {
            if (bound != null && !bound.equals(deviceId)) {
                throw ApiError.detail(403, "This ticket is already registered on another device.");
            }
            ticket.addProperty("device_id", deviceId);
        }
        return store.ticketDetails(ticket);
    }

    private JsonElement getTestingLink(Call call) throws ApiError {
        String key = call.header("ServiceAuthorization");
        if (key == null || !key.equals(Store.string(store.settings, "testing_service_key"))) {
            throw ApiError.detail(403, "Invalid service key.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("link", call.base() + Store.string(store.settings, "testing_link") + "?user=" + Store.integer(call.actor, "id"));
        return reply;
    }

    // ---- lessons ----

    private JsonElement getLessons(Call call, List<JsonObject> lessons) throws ApiError {
        String title = call.query("search_title");
        String month = call.query("month");
        Boolean viewed = call.queryBool("is_viewed");
        Boolean liked = call.queryBool("is_liked");
        String monthPrefix = null;
        if (month != null && !month.isEmpty()) {
            Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})").matcher(month.trim());
            if (!m.matches()) {
                throw ApiError.field("month", "Enter a month as YYYY-MM.");
            }
            monthPrefix = String.format(Locale.ROOT, "%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
        }
        int actorId = Store.integer(call.actor, "id");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject l : lessons) {
            if (title != null && !title.trim().isEmpty() && !contains(Store.string(l, "title"), title.trim())
                    || monthPrefix != null && !Store.string(l, "published_date").startsWith(monthPrefix)
                    || viewed != null && viewed != Store.ids(l, "views").contains(actorId)
                    || liked != null && liked != Store.ids(l, "likes").contains(actorId)) {
                continue;
            }
            matching.add(l);
        }
        matching.sort(Comparator.comparing((JsonObject l) -> Store.string(l, "published_date")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : matching) {
            items.add(store.lesson(l, actorId, false, false, call.base()));
        }
        Page page = page(call, items);
        JsonObject reply = new JsonObject();
        reply.addProperty("count", page.count);
        reply.addProperty("next", page.next);
        reply.addProperty("previous", page.previous);
        reply.add("results", page.results);
        return reply;
    }

    private static JsonObject lessonOf(Call call, List<JsonObject> lessons) throws ApiError {
        JsonObject l = Store.lessonBySlug(lessons, call.pathText(1));
        if (l == null) {
            throw ApiError.detail(404, NOT_FOUND);
        }
        return l;
    }

    /** Reading a lesson's details counts as a view by the caller. */
    private JsonElement getLessonDetails(Call call, List<JsonObject> lessons, boolean video) throws ApiError {
        JsonObject l = lessonOf(call, lessons);
        int actorId = Store.integer(call.actor, "id");
        l.getAsJsonArray("views").add(actorId);
        return store.lesson(l, actorId, true, video, call.base());
    }

    /** Likes the lesson, or takes the like back when the caller already likes it. */
    private JsonElement likeLesson(Call call, List<JsonObject> lessons) throws ApiError {
        JsonObject l = lessonOf(call, lessons);
        int actorId = Store.integer(call.actor, "id");
        List<Integer> likes = Store.ids(l, "likes");
        if (likes.contains(actorId)) {
            likes.remove(Integer.valueOf(actorId));
        } else {
            likes.add(actorId);
        }
        l.add("likes", Store.toArray(likes));
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "Successful");
        return reply;
    }

    private JsonElement getLessonViews(Call call, List<JsonObject> lessons) throws ApiError {
        JsonObject l = lessonOf(call, lessons);
        List<JsonObject> viewers = new ArrayList<>();
        for (Integer userId : new LinkedHashSet<>(Store.ids(l, "views"))) {
            JsonObject viewer = new JsonObject();
            viewer.addProperty("name", store.fullname(userId));
            viewers.add(viewer);
        }
        Page page = page(call, viewers);
        JsonObject reply = new JsonObject();
        reply.addProperty("next", page.next);
        reply.add("results", page.results);
        return reply;
    }

    // ---- managers ----

    private int manager(int id) throws ApiError {
        if (!store.managers.contains(id)) {
            throw ApiError.detail(404, NOT_FOUND);
        }
        return id;
    }

    /** The start_date/end_date range; without them, a month back from today up to today. */
    private LocalDate[] range(Call call) throws ApiError {
        LocalDate from = call.queryDate("start_date");
        LocalDate to = call.queryDate("end_date");
        from = from == null ? LocalDate.now().minusMonths(1) : from;
        to = to == null ? LocalDate.now() : to;
        if (from.isAfter(to)) {
            throw ApiError.field("start_date", "The start date is after the end date.");
        }
        return new LocalDate[]{from, to};
    }

    private JsonObject typeStats(List<Integer> groupIds, LocalDate[] range) {
        JsonObject o = new JsonObject();
        o.add("home_meeting", store.meetingStats(groupIds, Store.TYPE_HOME_GROUP, range[0], range[1]));
        o.add("marathon_meeting", store.meetingStats(groupIds, Store.TYPE_MARATHON, range[0], range[1]));
        o.add("serving_meeting", store.meetingStats(groupIds, Store.TYPE_MINISTRY, range[0], range[1]));
        return o;
    }

    private JsonElement getManagers(Call call) throws ApiError {
        requireSuperuser(call);
        String search = call.query("search");
        LocalDate[] range = range(call);
        List<JsonObject> items = new ArrayList<>();
        for (Integer id : store.managers) {
            JsonObject user = store.users.get(id);
            if (search != null && !search.trim().isEmpty() && !contains(Store.fullname(user), search.trim())) {
                continue;
            }
            List<JsonObject> groups = store.groupsOfManager(id);
            JsonObject manager = new JsonObject();
            manager.addProperty("id", id);
            manager.addProperty("fullname", Store.fullname(user));
            manager.add("image", user.get("image"));
            JsonObject statistic = typeStats(Store.groupIds(groups), range);
            JsonArray periods = Store.periods(range[0], range[1]);
            statistic.add("period", periods);
            statistic.addProperty("weeks", periods.size());
            JsonObject item = new JsonObject();
            item.add("manager", manager);
            item.addProperty("group_count", groups.size());
            item.addProperty("leader_count", Store.leaders(groups).size());
            item.addProperty("peoples_count", Store.members(groups).size());
            item.add("meetings_statistic", statistic);
            items.add(item);
        }
        Page page = page(call, items);
        JsonObject reply = new JsonObject();
        reply.addProperty("count", page.count);
        reply.addProperty("next", page.next);
        reply.addProperty("previous", page.previous);
        reply.add("result", page.results);
        return reply;
    }

    private JsonElement getOpenGroups(Call call) throws ApiError {
        requireSuperuser(call);
        String search = call.query("search");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : store.homeGroups.values()) {
            if (Store.integer(g, "manager") == null
                    && (search == null || search.trim().isEmpty() || contains(Store.string(g, "title"), search.trim()))) {
                items.add(store.managedGroup(g));
            }
        }
        Page page = page(call, items);
        JsonObject reply = new JsonObject();
        reply.addProperty("count", page.count);
        reply.addProperty("next", page.next);
        reply.addProperty("previous", page.previous);
        reply.add("result", page.results);
        return reply;
    }

    private JsonElement getOpenPeople(Call call) throws ApiError {
        requireSuperuser(call);
        String search = call.query("search");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject user : store.users.values()) {
            if (store.managers.contains(Store.integer(user, "id"))
                    || search != null && !search.trim().isEmpty() && !contains(Store.fullname(user), search.trim())) {
                continue;
            }
            JsonObject person = new JsonObject();
            person.add("id", user.get("id"));
            person.addProperty("title", Store.fullname(user));
            person.add("image", user.get("image"));
            items.add(person);
        }
        Page page = page(call, items);
        JsonObject reply = new JsonObject();
        reply.addProperty("next", page.next);
        reply.add("result", page.results);
        return reply;
    }

    /** The body's manager_id (an existing user) and its non-empty group ids (existing groups). */
    private List<JsonObject> managerBody(JsonObject body, boolean groupsRequired) throws ApiError {
        Integer managerId = Store.integer(body, "manager_id");
        if (managerId == null) {
            throw ApiError.field("manager_id", "This field is required.");
        }
        if (!store.users.containsKey(managerId)) {
            throw ApiError.field("manager_id", "Invalid pk \"" + managerId + "\" - object does not exist.");
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Integer id : Store.ids(body, "groups")) {
            JsonObject g = store.homeGroups.get(id);
            if (g == null) {
                throw ApiError.field("groups", "Invalid pk \"" + id + "\" - object does not exist.");
            }
            groups.add(g);
        }
        if (groupsRequired && groups.isEmpty()) {
            throw ApiError.field("groups", "This list may not be empty.");
        }
        return groups;
    }

    private static void requireManagedBy(List<JsonObject> groups, int managerId) throws ApiError {
        for (JsonObject g : groups) {
            Integer current = Store.integer(g, "manager");
            if (current == null || current != managerId) {
                throw ApiError.field("groups", "The group \"" + Store.string(g, "title") + "\" is not managed by this manager.");
            }
        }
    }

    /** Makes the person a manager (if not one yet) and gives them the groups, which must be free. */
    private JsonElement createManager(Call call) throws ApiError {
        requireSuperuser(call);
        JsonObject body = call.json();
        List<JsonObject> groups = managerBody(body, true);
        int managerId = Store.integer(body, "manager_id");
        for (JsonObject g : groups) {
            Integer current = Store.integer(g, "manager");
            if (current != null && current != managerId) {
                throw ApiError.field("groups", "The group \"" + Store.string(g, "title") + "\" already has a manager.");
            }
        }
        store.managers.add(managerId);
        for (JsonObject g : groups) {
            g.addProperty("manager", managerId);
        }
        return store.managerDetails(managerId);
    }

    /** Moves the given groups of manager {id} to the body's manager; answers with {id}'s groups. */
    private JsonElement swapManager(Call call) throws ApiError {
        requireSuperuser(call);
        int id = manager(call.pathInt(1));
        JsonObject body = call.json();
        List<JsonObject> groups = managerBody(body, true);
        int target = Store.integer(body, "manager_id");
        if (target == id) {
            throw ApiError.field("manager_id", "The groups already belong to this manager.");
        }
        requireManagedBy(groups, id);
        store.managers.add(target);
        for (JsonObject g : groups) {
            g.addProperty("manager", target);
        }
        return store.managerDetails(id);
    }

    /** Frees the given groups; a manager left without groups stops being a manager. */
    private JsonElement unbindManagerGroups(Call call) throws ApiError {
        requireSuperuser(call);
        JsonObject body = call.json();
        List<JsonObject> groups = managerBody(body, false);
        int id = manager(Store.integer(body, "manager_id"));
        requireManagedBy(groups, id);
        for (JsonObject g : groups) {
            g.add("manager", JsonNull.INSTANCE);
        }
        if (store.groupsOfManager(id).isEmpty()) {
            store.managers.remove(id);
        }
        return store.managerDetails(id);
    }

    private JsonElement getManagerStats(Call call) throws ApiError {
        requireSuperuser(call);
        int id = manager(call.pathInt(1));
        LocalDate[] range = range(call);
        List<JsonObject> groups = store.groupsOfManager(id);
        Set<Integer> people = Store.members(groups);
        int trainees = 0;
        for (Integer userId : people) {
            if ("trainee".equalsIgnoreCase(Store.string(store.users.get(userId), "spiritual_level"))) {
                trainees++;
            }
        }
        JsonArray groupStats = new JsonArray();
        for (JsonObject g : groups) {
            JsonObject item = new JsonObject();
            item.add("group_id", g.get("id"));
            item.add("group_title", g.get("title"));
            item.add("report", typeStats(Collections.singletonList(Store.integer(g, "id")), range));
            groupStats.add(item);
        }
        JsonArray periods = Store.periods(range[0], range[1]);
        JsonObject total = new JsonObject();
        total.addProperty("leaders_count", Store.leaders(groups).size());
        total.addProperty("groups_count", groups.size());
        total.addProperty("people_count", people.size());
        total.addProperty("trainee_count", trainees);
        total.add("groups", groupStats);
        total.add("period", periods);
        total.addProperty("weeks", periods.size());
        JsonObject manager = new JsonObject();
        manager.addProperty("id", id);
        manager.addProperty("fullname", store.fullname(id));
        JsonObject reply = new JsonObject();
        reply.add("manager", manager);
        reply.add("total", total);
        return reply;
    }

    private JsonElement getGroupStats(Call call) throws ApiError {
        requireSuperuser(call);
        JsonObject g = store.homeGroups.get(call.pathInt(1));
        if (g == null) {
            throw ApiError.detail(404, NOT_FOUND);
        }
        LocalDate[] range = range(call);
        int groupId = Store.integer(g, "id");
        JsonArray users = new JsonArray();
        for (Integer userId : Store.ids(g, "members")) {
            JsonObject user = store.users.get(userId);
            JsonObject item = new JsonObject();
            item.addProperty("name", Store.fullname(user));
            item.add("phone", user.get("phone_number"));
            item.add("home_meeting", store.memberStats(groupId, userId, Store.TYPE_HOME_GROUP, range[0], range[1]));
            item.add("marathon_meeting", store.memberStats(groupId, userId, Store.TYPE_MARATHON, range[0], range[1]));
            item.add("serving_meeting", store.memberStats(groupId, userId, Store.TYPE_MINISTRY, range[0], range[1]));
            users.add(item);
        }
        JsonObject church = store.churches.get(Store.integer(g, "church"));
        JsonObject leader = new JsonObject();
        leader.addProperty("fullname", store.fullname(Store.integer(g, "leader")));
        JsonObject locality = new JsonObject();
        locality.addProperty("name", Store.string(church, "city"));
        locality.addProperty("country_name", Store.string(church, "country"));
        JsonObject statistic = new JsonObject();
        statistic.add("users", users);
        JsonObject reply = new JsonObject();
        reply.add("leader", leader);
        reply.add("locality", locality);
        reply.add("opening_date", g.get("opening_date"));
        reply.add("meetings_statistic", statistic);
        return reply;
    }
}
