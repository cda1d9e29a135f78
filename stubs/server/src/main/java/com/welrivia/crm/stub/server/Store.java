/*
 * Part of the stand-in for the app's REST server (see StubServer): the server's whole state, kept
 * in memory and loaded at start from the seed file it ships (seed.json).
 */
package com.welrivia.crm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Users, churches, home groups, reports, lessons, summits and tickets as JSON trees, with the
 * lookups and the computed views (profiles, report items, statistics) the routes answer with.
 * Callers synchronize on the store.
 */
final class Store {

    /** Dates the app reads (common_date_response_pattern). */
    static final DateTimeFormatter RESPONSE_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    /** Dates the app sends (common_date_send_pattern). */
    static final DateTimeFormatter SEND_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static final int STATUS_IN_PROGRESS = 1;
    static final int STATUS_SUBMITTED = 2;
    static final int STATUS_EXPIRED = 3;

    static final int TYPE_MINISTRY = 1;
    static final int TYPE_HOME_GROUP = 2;
    static final int TYPE_MARATHON = 3;

    final JsonObject settings;
    final Map<Integer, JsonObject> users;
    final Map<Integer, JsonObject> currencies;
    final Map<Integer, JsonObject> churches;
    final Map<Integer, JsonObject> homeGroups;
    final Map<Integer, JsonObject> churchReports;
    final Map<Integer, JsonObject> meetReports;
    final Map<Integer, JsonObject> meetTypes;
    final Map<Integer, JsonObject> authors;
    final Map<Integer, JsonObject> summits;
    final List<JsonObject> textLessons;
    final List<JsonObject> videoLessons;
    final List<JsonObject> tickets;
    /** User ids holding the manager role, in the order they got it. */
    final Set<Integer> managers = new LinkedHashSet<>();
    final JsonObject churchTableColumns;
    final JsonObject visitorsTableColumns;
    /** Login tokens to user ids. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** Uploaded files by their media path. */
    final Map<String, byte[]> media = new HashMap<>();
    private int nextAttendId;

    private Store(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        users = byId(seed.getAsJsonArray("users"), "id");
        currencies = byId(seed.getAsJsonArray("currencies"), "id");
        churches = byId(seed.getAsJsonArray("churches"), "id");
        homeGroups = byId(seed.getAsJsonArray("home_groups"), "id");
        churchReports = byId(seed.getAsJsonArray("church_reports"), "id");
        meetReports = byId(seed.getAsJsonArray("meet_reports"), "id");
        meetTypes = byId(seed.getAsJsonArray("meet_types"), "id");
        authors = byId(seed.getAsJsonArray("authors"), "pk");
        summits = byId(seed.getAsJsonArray("summits"), "id");
        textLessons = list(seed.getAsJsonArray("text_lessons"));
        videoLessons = list(seed.getAsJsonArray("video_lessons"));
        tickets = list(seed.getAsJsonArray("tickets"));
        for (JsonElement id : seed.getAsJsonArray("managers")) {
            managers.add(id.getAsInt());
        }
        churchTableColumns = seed.getAsJsonObject("church_table_columns");
        visitorsTableColumns = seed.getAsJsonObject("visitors_table_columns");
        for (JsonObject report : meetReports.values()) {
            for (JsonElement attend : report.getAsJsonArray("attends")) {
                nextAttendId = Math.max(nextAttendId, attend.getAsJsonObject().get("id").getAsInt());
            }
        }
    }

    /** The seed file shipped with the server. */
    static Store loadDefault() {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is missing from the classpath");
        }
        return load(in);
    }

    static Store load(InputStream in) {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed file", e);
        }
    }

    private static Map<Integer, JsonObject> byId(JsonArray array, String key) {
        Map<Integer, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : array) {
            map.put(e.getAsJsonObject().get(key).getAsInt(), e.getAsJsonObject());
        }
        return map;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    // ---- JSON field access ----

    static Integer integer(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    static Double number(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> ids = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    static JsonArray toArray(Collection<Integer> ids) {
        JsonArray array = new JsonArray();
        for (Integer id : ids) {
            array.add(id);
        }
        return array;
    }

    static double round2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- dates ----

    /** A date the app sent or the seed holds: dd.MM.yyyy or yyyy-MM-dd; null stays null. */
    static LocalDate parseDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String t = text.trim();
        return t.indexOf('-') == 4 ? LocalDate.parse(t, SEND_DATE) : LocalDate.parse(t, RESPONSE_DATE);
    }

    static boolean isDate(String text) {
        try {
            return parseDate(text) != null;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    static String responseDate(LocalDate date) {
        return date == null ? null : date.format(RESPONSE_DATE);
    }

    // ---- users ----

    String token(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "") + Integer.toHexString(userId);
        tokens.put(token, userId);
        return token;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject user : users.values()) {
            String e = string(user, "email");
            if (e != null && email != null && e.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    static String fullname(JsonObject user) {
        if (user == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"last_name", "first_name", "middle_name"}) {
            String part = string(user, key);
            if (part != null && !part.trim().isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part.trim());
            }
        }
        return sb.toString();
    }

    String fullname(Integer userId) {
        return userId == null ? null : fullname(users.get(userId));
    }

    /** True when the user is the root or has the root somewhere up their chain of masters. */
    boolean inTree(Integer userId, int rootId) {
        Set<Integer> seen = new HashSet<>();
        Integer current = userId;
        while (current != null && seen.add(current)) {
            if (current == rootId) {
                return true;
            }
            current = integer(users.get(current), "master");
        }
        return false;
    }

    /** Superusers see every report; anyone else the reports of themselves and their tree. */
    boolean canSee(JsonObject actor, Integer ownerId) {
        return flag(actor, "is_superuser") || inTree(ownerId, integer(actor, "id"));
    }

    JsonObject profile(JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("id", integer(user, "id"));
        p.addProperty("fullname", fullname(user));
        p.add("image", user.get("image"));
        for (String key : new String[]{"first_name", "last_name", "middle_name", "born_date", "phone_number"}) {
            p.add(key, user.get(key));
        }
        p.add("extra_phone_numbers", user.get("extra_phone_numbers").deepCopy());
        for (String key : new String[]{"email", "skype", "facebook", "odnoklassniki", "vkontakte"}) {
            p.add(key, user.get(key));
        }
        p.add("messengers", user.get("messengers").deepCopy());
        p.addProperty("is_superuser", flag(user, "is_superuser"));
        return p;
    }

    JsonObject skin(JsonObject user) {
        JsonObject s = new JsonObject();
        s.addProperty("id", integer(user, "id"));
        s.addProperty("title", fullname(user));
        s.add("image", user.get("image"));
        return s;
    }

    JsonObject currency(Integer id) {
        JsonObject c = id == null ? null : currencies.get(id);
        return c == null ? null : c.deepCopy();
    }

    // ---- church reports ----

    /** Null when the report can be submitted (or edited), else the cause to show. */
    static String cantSubmitCause(JsonObject report) {
        if (integer(report, "status") == STATUS_SUBMITTED) {
            return null;
        }
        LocalDate date = parseDate(string(report, "date"));
        if (date != null && date.isAfter(LocalDate.now())) {
            return "The report can be submitted from " + responseDate(date) + " on";
        }
        return null;
    }

    JsonObject churchReport(JsonObject r, boolean details) {
        JsonObject o = new JsonObject();
        o.addProperty("id", integer(r, "id"));
        JsonObject pastor = new JsonObject();
        pastor.addProperty("id", integer(r, "pastor"));
        pastor.addProperty("fullname", fullname(integer(r, "pastor")));
        o.add("pastor", pastor);
        JsonObject church = new JsonObject();
        JsonObject c = churches.get(integer(r, "church"));
        church.addProperty("id", integer(c, "id"));
        church.addProperty("title", string(c, "title"));
        o.add("church", church);
        o.add("date", r.get("date"));
        o.add("status", r.get("status"));
        o.addProperty("link", "/events/church_reports/" + integer(r, "id") + "/");
        // A report not filled in yet has its counts at 0 and its sums at 0.00, never null.
        for (String key : new String[]{"total_peoples", "total_new_peoples", "total_repentance"}) {
            o.addProperty(key, integer(r, key) == null ? 0 : integer(r, key));
        }
        for (String key : new String[]{"transfer_payments", "total_tithe", "total_donations", "total_pastor_tithe"}) {
            o.addProperty(key, string(r, key) == null ? money(BigDecimal.ZERO) : string(r, key));
        }
        o.add("currency_donations", r.get("currency_donations"));
        String cause = cantSubmitCause(r);
        o.addProperty("can_submit", cause == null);
        o.addProperty("cant_submit_cause", cause);
        o.add("value", r.get("value"));
        BigDecimal sum = BigDecimal.ZERO;
        for (String key : new String[]{"total_tithe", "total_donations", "total_pastor_tithe"}) {
            String amount = string(r, key);
            if (amount != null && !amount.isEmpty()) {
                sum = sum.add(new BigDecimal(amount));
            }
        }
        o.addProperty("total_sum", money(sum));
        o.add("payment_status", r.get("payment_status"));
        o.add("currency", currency(integer(r, "currency")));
        o.addProperty("done", flag(r, "done"));
        if (details) {
            o.add("comment", r.get("comment"));
        }
        return o;
    }

    // ---- meet reports ----

    JsonObject meetType(Integer id) {
        return meetTypes.get(id).deepCopy();
    }

    JsonObject homeGroupRef(Integer groupId) {
        JsonObject g = homeGroups.get(groupId);
        JsonObject o = new JsonObject();
        o.addProperty("title", string(g, "title"));
        o.addProperty("church_id", integer(g, "church"));
        return o;
    }

    private JsonObject owner(Integer userId) {
        JsonObject o = new JsonObject();
        o.addProperty("fullname", fullname(userId));
        return o;
    }

    JsonObject attendPerson(JsonObject attend) {
        JsonObject user = users.get(integer(attend, "user_id"));
        JsonObject o = new JsonObject();
        o.add("id", attend.get("id"));
        o.add("user_id", attend.get("user_id"));
        o.addProperty("fullname", fullname(user));
        o.add("spiritual_level", user.get("spiritual_level"));
        o.add("attended", attend.get("attended"));
        o.add("note", attend.get("note"));
        o.add("phone_number", user.get("phone_number"));
        o.add("was_online", attend.get("was_online"));
        o.add("donation", attend.get("donation"));
        o.add("tithe", attend.get("tithe"));
        return o;
    }

    JsonObject meetReportDetails(JsonObject r) {
        JsonObject o = new JsonObject();
        o.add("id", r.get("id"));
        o.add("home_group", homeGroupRef(integer(r, "home_group")));
        o.add("owner", owner(integer(r, "owner")));
        o.add("type", meetType(integer(r, "type")));
        o.add("date", r.get("date"));
        o.add("total_sum", r.get("total_sum"));
        o.add("status", r.get("status"));
        String cause = cantSubmitCause(r);
        o.addProperty("can_submit", cause == null);
        o.addProperty("cant_submit_cause", cause);
        o.add("image", r.get("image"));
        // A report not filled in yet has its counts at 0, never null.
        for (String key : new String[]{"guest_count", "guests", "new_count", "repentance_count"}) {
            o.addProperty(key, intValue(r, key));
        }
        JsonArray attends = new JsonArray();
        for (JsonElement attend : r.getAsJsonArray("attends")) {
            attends.add(attendPerson(attend.getAsJsonObject()));
        }
        o.add("attends", attends);
        o.add("currency", currency(integer(r, "currency")));
        o.add("donation", r.get("donation"));
        o.add("tithe", r.get("tithe"));
        o.addProperty("enable_night_donation", flag(r, "enable_night_donation"));
        return o;
    }

    static String meetStatusName(int status) {
        return status == STATUS_IN_PROGRESS ? "in_progress" : status == STATUS_SUBMITTED ? "submitted" : "expired";
    }

    JsonObject meetReportItem(JsonObject r) {
        JsonObject o = new JsonObject();
        o.add("id", r.get("id"));
        o.add("home_group", homeGroupRef(integer(r, "home_group")));
        o.add("owner", owner(integer(r, "owner")));
        o.add("type", meetType(integer(r, "type")));
        o.add("date", r.get("date"));
        o.add("total_sum", r.get("total_sum"));
        o.addProperty("status", meetStatusName(integer(r, "status")));
        String cause = cantSubmitCause(r);
        o.addProperty("can_submit", cause == null);
        o.addProperty("cant_submit_cause", cause);
        o.add("image", r.get("image"));
        o.add("guest_count", r.get("guest_count"));
        o.add("new_count", r.get("new_count"));
        Integer repentance = integer(r, "repentance_count");
        o.addProperty("repentance_count", repentance == null ? null : String.valueOf(repentance));
        o.add("phone_number", users.get(integer(r, "owner")).get("phone_number"));
        int attended = 0;
        int absent = 0;
        for (JsonElement attend : r.getAsJsonArray("attends")) {
            if (flag(attend.getAsJsonObject(), "attended")) {
                attended++;
            } else {
                absent++;
            }
        }
        o.addProperty("visitors_attended", attended);
        o.addProperty("visitors_absent", absent);
        o.addProperty("link", "/events/home_meetings/" + integer(r, "id") + "/");
        return o;
    }

    JsonObject newAttend(int userId) {
        JsonObject attend = new JsonObject();
        attend.addProperty("id", ++nextAttendId);
        attend.addProperty("user_id", userId);
        attend.addProperty("attended", false);
        attend.addProperty("note", "");
        attend.addProperty("was_online", false);
        attend.addProperty("donation", 0.0);
        attend.addProperty("tithe", 0.0);
        return attend;
    }

    // ---- lessons ----

    /** The lesson as the app reads it; the seed's server paths ("/media/...") become URLs on base. */
    JsonObject lesson(JsonObject l, int actorId, boolean details, boolean video, String base) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "slug", "title", "published_date"}) {
            o.add(key, l.get(key));
        }
        o.add("access_level", l.get("access_level").deepCopy());
        JsonArray authorList = new JsonArray();
        for (Integer pk : ids(l, "authors")) {
            authorList.add(absolute(authors.get(pk), base));
        }
        o.add("authors", authorList);
        List<Integer> views = ids(l, "views");
        List<Integer> likes = ids(l, "likes");
        o.addProperty("is_liked", likes.contains(actorId));
        // The caller's own views: the app takes 1 (after the details read counted it) as a first view.
        o.addProperty("count_view", Collections.frequency(views, actorId));
        o.addProperty("unique_views", new HashSet<>(views).size());
        o.addProperty("unique_likes", new HashSet<>(likes).size());
        if (details) {
            String[] keys = video
                    ? new String[]{"url", "description", "youtube_id", "video_urls"}
                    : new String[]{"content", "image", "images", "videos"};
            for (String key : keys) {
                o.add(key, l.get(key) == null ? JsonNull.INSTANCE : absolute(l.get(key), base));
            }
        }
        return o;
    }

    /** A copy of the JSON with each string that is a server path ("/media/...") made a URL on base. */
    static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                a.add(absolute(item, base));
            }
            return a;
        } else if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                o.add(field.getKey(), absolute(field.getValue(), base));
            }
            return o;
        }
        return e.isJsonPrimitive() && e.getAsString().startsWith("/media/") ? new JsonPrimitive(base + e.getAsString()) : e;
    }

    static JsonObject lessonBySlug(List<JsonObject> lessons, String slug) {
        for (JsonObject l : lessons) {
            if (slug.equals(string(l, "slug"))) {
                return l;
            }
        }
        return null;
    }

    // ---- summits and tickets ----

    JsonObject summit(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("status");
        return o;
    }

    JsonObject ticketUser(JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("first_name", user.get("first_name"));
        o.add("last_name", user.get("last_name"));
        o.add("phone_number", user.get("phone_number"));
        return o;
    }

    JsonObject ticketDetails(JsonObject ticket) {
        JsonObject user = users.get(integer(ticket, "user"));
        JsonObject o = new JsonObject();
        o.add("visitor_id", ticket.get("user"));
        o.add("user", ticketUser(user));
        o.add("ticket_id", ticket.get("ticket_id"));
        o.add("reg_code", ticket.get("reg_code"));
        o.add("avatar_url", user.get("image"));
        return o;
    }

    // ---- managers and statistics ----

    List<JsonObject> groupsOfManager(int managerId) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : homeGroups.values()) {
            Integer manager = integer(g, "manager");
            if (manager != null && manager == managerId) {
                groups.add(g);
            }
        }
        return groups;
    }

    JsonObject managedGroup(JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        o.add("title", g.get("title"));
        o.addProperty("peoples_count", ids(g, "members").size());
        return o;
    }

    JsonObject managerDetails(int managerId) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : groupsOfManager(managerId)) {
            groups.add(managedGroup(g));
        }
        JsonObject o = new JsonObject();
        o.add("groups", groups);
        return o;
    }

    /** The range split into weeks of seven days from its start, the last one cut at its end. */
    static JsonArray periods(LocalDate from, LocalDate to) {
        JsonArray periods = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(7)) {
            JsonObject p = new JsonObject();
            p.addProperty("from", responseDate(d));
            LocalDate end = d.plusDays(6);
            p.addProperty("to", responseDate(end.isAfter(to) ? to : end));
            periods.add(p);
        }
        return periods;
    }

    /** Submitted meet reports of the groups and meeting type dated inside the range. */
    List<JsonObject> submittedMeetings(Collection<Integer> groupIds, int type, LocalDate from, LocalDate to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : meetReports.values()) {
            LocalDate d = parseDate(string(r, "date"));
            if (integer(r, "status") == STATUS_SUBMITTED && integer(r, "type") == type
                    && groupIds.contains(integer(r, "home_group")) && !d.isBefore(from) && !d.isAfter(to)) {
                list.add(r);
            }
        }
        return list;
    }

    private static int intValue(JsonObject o, String key) {
        Integer v = integer(o, key);
        return v == null ? 0 : v;
    }

    /** Sums over the meetings: [reports, new people, guests, repented, members, attends]. */
    private int[] totals(List<JsonObject> meetings) {
        int[] t = new int[6];
        for (JsonObject r : meetings) {
            t[0]++;
            t[1] += intValue(r, "new_count");
            t[2] += intValue(r, "guests");
            t[3] += intValue(r, "repentance_count");
            for (JsonElement attend : r.getAsJsonArray("attends")) {
                t[4]++;
                if (flag(attend.getAsJsonObject(), "attended")) {
                    t[5]++;
                }
            }
        }
        return t;
    }

    /**
     * Averages of one meeting type over the range, with growing as the change against the
     * previous range of the same length.
     */
    JsonObject meetingStats(Collection<Integer> groupIds, int type, LocalDate from, LocalDate to) {
        long days = ChronoUnit.DAYS.between(from, to) + 1;
        int[] cur = totals(submittedMeetings(groupIds, type, from, to));
        int[] prev = totals(submittedMeetings(groupIds, type, from.minusDays(days), from.minusDays(1)));
        double n = cur[0];
        JsonObject o = new JsonObject();
        o.addProperty("average_new_people", n == 0 ? 0.0 : round2(cur[1] / n));
        o.addProperty("average_guests", n == 0 ? 0.0 : round2(cur[2] / n));
        o.addProperty("average_repented", n == 0 ? 0.0 : round2(cur[3] / n));
        o.addProperty("average_members", n == 0 ? 0.0 : round2(cur[4] / n));
        o.addProperty("average_attends", n == 0 ? 0.0 : round2(cur[5] / n));
        o.addProperty("attends_percentage", cur[4] == 0 ? 0.0 : round2(cur[5] * 100.0 / cur[4]));
        JsonObject growing = new JsonObject();
        growing.addProperty("new_people", cur[1] - prev[1]);
        growing.addProperty("guests", cur[2] - prev[2]);
        growing.addProperty("members", cur[4] - prev[4]);
        growing.addProperty("attends", cur[5] - prev[5]);
        growing.addProperty("repented", cur[3] - prev[3]);
        growing.addProperty("growing_percentage", prev[5] == 0 ? 0.0 : round2((cur[5] - prev[5]) * 100.0 / prev[5]));
        o.add("growing", growing);
        return o;
    }

    /** [attends count, attendance percent] of one member at one group's meetings of a type. */
    private double[] memberAttendance(int groupId, int userId, int type, LocalDate from, LocalDate to) {
        List<JsonObject> meetings = submittedMeetings(Collections.singleton(groupId), type, from, to);
        int count = 0;
        for (JsonObject r : meetings) {
            for (JsonElement attend : r.getAsJsonArray("attends")) {
                JsonObject a = attend.getAsJsonObject();
                if (integer(a, "user_id") == userId && flag(a, "attended")) {
                    count++;
                }
            }
        }
        return new double[]{count, meetings.isEmpty() ? 0.0 : round2(count * 100.0 / meetings.size())};
    }

    JsonObject memberStats(int groupId, int userId, int type, LocalDate from, LocalDate to) {
        long days = ChronoUnit.DAYS.between(from, to) + 1;
        double[] cur = memberAttendance(groupId, userId, type, from, to);
        double[] prev = memberAttendance(groupId, userId, type, from.minusDays(days), from.minusDays(1));
        JsonObject o = new JsonObject();
        o.addProperty("attends_count", (int) cur[0]);
        o.addProperty("average_attends", cur[1]);
        JsonObject growing = new JsonObject();
        growing.addProperty("attends", (int) (cur[0] - prev[0]));
        growing.addProperty("average", round2(cur[1] - prev[1]));
        o.add("growing", growing);
        return o;
    }

    /** Distinct members of the groups. */
    static Set<Integer> members(Collection<JsonObject> groups) {
        Set<Integer> people = new LinkedHashSet<>();
        for (JsonObject g : groups) {
            people.addAll(ids(g, "members"));
        }
        return people;
    }

    static Set<Integer> leaders(Collection<JsonObject> groups) {
        Set<Integer> leaders = new LinkedHashSet<>();
        for (JsonObject g : groups) {
            leaders.add(integer(g, "leader"));
        }
        return leaders;
    }

    static List<Integer> groupIds(Collection<JsonObject> groups) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject g : groups) {
            ids.add(integer(g, "id"));
        }
        return ids;
    }

    // ---- dashboard ----

    /**
     * The dashboard week of a date, "yyyy-MM-ww": the date's own year and month with its ISO week
     * number, so the weeks sort in time order and a week across two months is counted in each.
     */
    static String weekKey(LocalDate date) {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", date.getYear(), date.getMonthValue(),
                date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
    }

    static JsonObject dashDate(String weekKey) {
        String[] parts = weekKey.split("-");
        JsonObject o = new JsonObject();
        o.addProperty("year", Integer.parseInt(parts[0]));
        o.addProperty("month", Integer.parseInt(parts[1]));
        o.addProperty("week", Integer.parseInt(parts[2]));
        return o;
    }

    /** The last day of the key's week that still falls in its month. */
    static LocalDate weekEnd(String weekKey) {
        String[] parts = weekKey.split("-");
        LocalDate day = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), 1);
        LocalDate end = day;
        for (; day.getMonthValue() == end.getMonthValue(); day = day.plusDays(1)) {
            if (day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == Integer.parseInt(parts[2])) {
                end = day;
            }
        }
        return end;
    }

    static String ageBucket(String bornDate, LocalDate at) {
        LocalDate born;
        try {
            born = parseDate(bornDate);
        } catch (DateTimeParseException e) {
            born = null;
        }
        if (born == null) {
            return "unknown";
        }
        long age = ChronoUnit.YEARS.between(born, at);
        if (age <= 12) {
            return "12-";
        } else if (age <= 25) {
            return "13-25";
        } else if (age <= 40) {
            return "26-40";
        } else if (age <= 60) {
            return "41-60";
        }
        return "60+";
    }

    static String currencyKey(JsonObject currency) {
        String shortName = string(currency, "short_name");
        return shortName == null ? null : shortName.toLowerCase(Locale.ROOT);
    }
}
