/*
 * STAND-IN for the app's REST server, which can't be had: not the real server, but a small HTTP
 * server on 127.0.0.1 that answers the network/ApiInterface calls the app's jobs make, in the JSON
 * the app's model classes read ({"status", "message", "Root"}). It checks the login and the token,
 * and keeps in memory what the app posts, so that the lists show it.
 *
 * The route table and the data are the seed files (stubs/server/seed/*.json, also stand-in data):
 * "routes" maps "METHOD path" ({name} segments match any segment) to its answer, "stores" holds
 * the lists (users, modules, audits, bookings, ...), "bases" holds objects that others extend with
 * "$base": "name". A route answers fixed data ("root"), lists a store ("list", filtered by
 * "where", "wrap" to put the list under a key), gives one item ("find", "pick" to answer one of
 * its keys, "flatten" to list the items of its groups), keeps what is posted ("add" with an
 * "item" template, "rename" for keys the app posts under other names than it reads, "join" to
 * complete posted answers from the questions they answer), changes or drops items ("set",
 * "remove"; with "deep", "find", "set" and "count" also reach the objects nested in the items),
 * counts the items that match ("count"), fills found questions with the answers of a stored
 * audit the request names ("answers"), does more such steps in "then", or runs one of the
 * actions coded below ("do"). Its "message", "status" and "env" (more envelope keys) are
 * optional; an empty list answers status "empty". In "stores", ${_date} is the date the server
 * starts on (for data that only counts on the day).
 * Templates take ${name} from the request (query, form fields, multipart parts, path segments;
 * ${name.field} reads a posted JSON object), ${_id} (a new id), ${_now}, ${_date}, ${_user_id},
 * ${_user_name}, ${_file_name} and ${_file_url} (the last uploaded file, served back under
 * uploads/), ${lookup:store:key:field[:param]}; a value "${json:name}" is the posted JSON itself
 * ("${json:name|[]}": [] when nothing is posted). A key that is a lookup (a form's label) is left
 * out when its value comes out empty.
 * Every route but those marked "open" needs the token that the login handed out, sent as the
 * Authorization header; any other gets status "invalid", which the app reads as an expired session.
 *
 * Start: java -cp gson-2.10.1.jar:CLASSES com.raldemex.techfiles.standin.StandInServer PORT [SEED_DIR]
 */
package com.raldemex.techfiles.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    private static final Pattern VAR = Pattern.compile("\\$\\{([\\w.:]+)}");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final JsonObject routes = new JsonObject();
    private final JsonObject stores = new JsonObject();
    private final JsonObject bases = new JsonObject();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private int nextId = 1000;

    public StandInServer(int port, File seedDir) throws IOException {
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null || files.length == 0) throw new IOException("no seed files in " + seedDir);
        Arrays.sort(files);
        for (File f : files) {
            JsonObject seed = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
            if (seed.has("routes")) seed.getAsJsonObject("routes").entrySet().forEach(e -> routes.add(e.getKey(), e.getValue()));
            if (seed.has("stores")) seed.getAsJsonObject("stores").entrySet().forEach(e -> stores.add(e.getKey(), e.getValue()));
            if (seed.has("bases")) seed.getAsJsonObject("bases").entrySet().forEach(e -> bases.add(e.getKey(), e.getValue()));
        }
        for (JsonObject o : new JsonObject[]{routes, stores}) o.entrySet().forEach(e -> e.setValue(expand(e.getValue())));
        // "${_date}" in stored data is the day the server starts (a meeting due today).
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonParser.parseString(stores.toString().replace("${_date}", today)).getAsJsonObject().entrySet().forEach(e -> stores.add(e.getKey(), e.getValue()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's setting (BaseUrlConfig / AppPrefHelper.saveBaseUrl) should hold. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/server/seed");
        StandInServer server = new StandInServer(port, seed);
        System.out.println("Stand-in server at " + server.getBaseUrl() + " (seed " + seed + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply = null;
        byte[] out = null;
        int code = 200;
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        try {
            String path = ex.getRequestURI().getRawPath().substring(1);
            synchronized (this) {
                if (path.startsWith("uploads/") && uploads.containsKey(path)) {
                    out = uploads.get(path);
                } else {
                    Map<String, String> params = new LinkedHashMap<>();
                    parseQuery(ex.getRequestURI().getRawQuery(), params);
                    readBody(body, ex.getRequestHeaders().getFirst("Content-Type"), params);
                    String filter = ex.getRequestHeaders().getFirst("filter_json");
                    if (filter != null) params.putIfAbsent("filter_json", filter);
                    JsonObject route = match(ex.getRequestMethod() + " " + path, params);
                    if (route == null) {
                        System.err.println("stand-in: no route for " + ex.getRequestMethod() + " " + path);
                        code = 404;
                        reply = envelope("error", "Not served by the stand-in server: " + path);
                    } else {
                        reply = answer(route, params, ex.getRequestHeaders().getFirst("Authorization"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = envelope("error", "Stand-in server error: " + e);
        }
        if (reply != null) {
            out = GSON.toJson(withCamelCase(reply)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    /** An object with "$base": "name" is the seed's base object of that name with the object's own keys laid over it. */
    private JsonElement expand(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(expand(x)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject in = e.getAsJsonObject();
        JsonObject o = in.has("$base") ? expand(bases.get(in.get("$base").getAsString())).getAsJsonObject() : new JsonObject();
        in.entrySet().forEach(x -> {
            if (!x.getKey().equals("$base")) o.add(x.getKey(), expand(x.getValue()));
        });
        return o;
    }

    /** Finds the route for "METHOD path"; {name} segments match any segment and become params. */
    private JsonObject match(String key, Map<String, String> params) {
        if (routes.has(key)) return routes.getAsJsonObject(key);
        String[] want = key.split("/", -1);
        for (Map.Entry<String, JsonElement> e : routes.entrySet()) {
            String[] have = e.getKey().split("/", -1);
            if (have.length != want.length || !e.getKey().contains("{")) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < have.length && ok; i++) {
                if (have[i].startsWith("{") && have[i].endsWith("}")) vars.put(have[i].substring(1, have[i].length() - 1), decode(want[i]));
                else ok = have[i].equals(want[i]);
            }
            if (ok) {
                params.putAll(vars);
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject answer(JsonObject route, Map<String, String> p, String token) {
        JsonObject user = token == null ? null : sessions.get(token);
        if (!route.has("open") && user == null) {
            return envelope("invalid", "Your session has expired. Please log in again.");
        }
        if (user != null) {
            p.put("_user_id", str(user, "user_id"));
            p.put("_user_name", str(user, "firstname") + " " + str(user, "lastname"));
        }
        p.put("_now", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        p.put("_date", p.get("_now").substring(0, 10));
        p.put("_id", String.valueOf(nextId++));
        JsonObject r = envelope(route.has("status") ? route.get("status").getAsString() : "success",
                route.has("message") ? fill(route.get("message"), p).getAsString() : "Success");
        if (route.has("do")) {
            JsonObject done = act(route.get("do").getAsString(), p, token, user);
            if (done != null) return done;
        }
        if (!apply(route, p, r)) return envelope("error", "No record found.");
        if (route.has("then")) route.getAsJsonArray("then").forEach(t -> apply(t.getAsJsonObject(), p, new JsonObject()));
        if (route.has("root")) r.add("Root", fill(route.get("root"), p));
        if (route.has("count")) r.add("Root", count(fill(route.get("count"), p).getAsJsonObject(), route.has("deep")));
        if (route.has("answers") && r.has("Root")) r.add("Root", answers(r.get("Root").deepCopy(), route.getAsJsonObject("answers"), p));
        if (route.has("pick") && r.has("Root")) r.add("Root", r.getAsJsonObject("Root").get(route.get("pick").getAsString()));
        if (route.has("wrap") && r.has("Root")) {
            JsonObject wrapped = new JsonObject();
            wrapped.add(route.get("wrap").getAsString(), r.get("Root"));
            r.add("Root", wrapped);
        }
        if (route.has("flatten") && r.has("Root")) r.add("Root", flatten(r.getAsJsonObject("Root"), route.getAsJsonObject("flatten")));
        if (route.has("env")) fill(route.get("env"), p).getAsJsonObject().entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    /** Runs one step of a route on its store, putting what it lists or finds in r; false when "find" finds nothing. */
    private boolean apply(JsonObject route, Map<String, String> p, JsonObject r) {
        JsonArray store = null;
        for (String k : new String[]{"list", "find", "add", "set", "remove"}) {
            if (route.has(k)) store = store(route.get(k).getAsString());
        }
        JsonObject where = route.has("where") ? fill(route.get("where"), p).getAsJsonObject() : new JsonObject();
        JsonElement posted = route.has("item") ? fill(route.get("item"), p) : null;
        if (posted != null && route.has("rename")) posted = rename(posted, route.getAsJsonObject("rename"));
        if (posted != null && route.has("join")) join(posted, route.getAsJsonObject("join"), p);
        if (route.has("add")) {
            store.add(posted);
            r.add("Root", posted);
        }
        JsonArray items = store;
        if (route.has("deep") && store != null) {
            items = new JsonArray();
            nested(store, items);
        }
        if (route.has("set") || route.has("remove")) {
            JsonObject changes = posted == null ? null : posted.getAsJsonObject();
            for (int i = items.size() - 1; i >= 0; i--) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (!matches(item, where)) continue;
                if (changes == null) store.remove(item);
                else changes.entrySet().forEach(c -> item.add(c.getKey(), c.getValue()));
            }
        }
        if (route.has("list")) {
            JsonArray found = new JsonArray();
            for (JsonElement item : store) if (matches(item.getAsJsonObject(), where)) found.add(item);
            r.add("Root", found);
            if (found.isEmpty() && !route.has("status")) {
                r.addProperty("status", "empty");
                r.addProperty("message", "No record found.");
            }
        }
        if (route.has("find")) {
            for (JsonElement item : items) {
                if (matches(item.getAsJsonObject(), where)) {
                    r.add("Root", item);
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** Each key of counts ({"pending": {"store": where, ...}}) counted: the items of those stores (at any depth when deep) that match. */
    private JsonObject count(JsonObject counts, boolean deep) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> c : counts.entrySet()) {
            int n = 0;
            for (Map.Entry<String, JsonElement> s : c.getValue().getAsJsonObject().entrySet()) {
                JsonArray items = deep ? new JsonArray() : store(s.getKey());
                if (deep) nested(store(s.getKey()), items);
                for (JsonElement item : items) if (matches(item.getAsJsonObject(), s.getValue().getAsJsonObject())) n++;
            }
            r.addProperty(c.getKey(), String.valueOf(n));
        }
        return r;
    }

    /** Gathers every object inside e, at any depth: "deep" routes find or change nested items (an answer inside an audit). */
    private static void nested(JsonElement e, JsonArray into) {
        if (e.isJsonObject()) {
            into.add(e);
            e.getAsJsonObject().entrySet().forEach(x -> nested(x.getValue(), into));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> nested(x, into));
        }
    }

    /**
     * A copy of o where each list named in flatten ("audit_detail": "question_answers") holds, in
     * place of its groups, the items of each group's inner list, each with its group's plain values.
     */
    private static JsonObject flatten(JsonObject o, JsonObject names) {
        JsonObject copy = o.deepCopy();
        for (Map.Entry<String, JsonElement> n : names.entrySet()) {
            JsonArray flat = new JsonArray();
            if (copy.has(n.getKey())) for (JsonElement group : copy.getAsJsonArray(n.getKey())) {
                JsonElement items = group.getAsJsonObject().get(n.getValue().getAsString());
                if (items != null && items.isJsonArray()) for (JsonElement item : items.getAsJsonArray()) {
                    JsonObject one = item.getAsJsonObject();
                    group.getAsJsonObject().entrySet().forEach(g -> {
                        if (g.getValue().isJsonPrimitive() && !one.has(g.getKey())) one.add(g.getKey(), g.getValue());
                    });
                    flat.add(one);
                }
            }
            copy.add(n.getKey(), flat);
        }
        return copy;
    }

    /**
     * Completes the objects of each list named in join, anywhere in a posted item, the way the
     * server joins its tables: {"question_answers": {"from": "fvf_questions", "key":
     * "fvf_main_field_id", "base": "fvf_answer"}} adds the plain values of the object in the store
     * (at any depth) with the same key value, then the base's defaults (${name} from the request), to each answer.
     */
    private void join(JsonElement e, JsonObject lists, Map<String, String> p) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> join(x, lists, p));
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            JsonObject how = lists.has(x.getKey()) ? lists.getAsJsonObject(x.getKey()) : null;
            if (how != null && x.getValue().isJsonArray()) {
                // The repeats of a section come as groups of answers; the server keeps one list.
                JsonArray flat = new JsonArray();
                for (JsonElement one : x.getValue().getAsJsonArray()) {
                    if (one.isJsonArray()) flat.addAll(one.getAsJsonArray());
                    else flat.add(one);
                }
                x.setValue(flat);
            }
            if (how != null && x.getValue().isJsonArray()) for (JsonElement one : x.getValue().getAsJsonArray()) {
                if (!one.isJsonObject()) continue;
                JsonObject o = one.getAsJsonObject();
                JsonArray all = new JsonArray();
                if (how.has("from")) nested(store(how.get("from").getAsString()), all);
                String key = how.has("key") ? how.get("key").getAsString() : "";
                for (JsonElement match : all) {
                    if (o.has(key) && str(match.getAsJsonObject(), key).equals(str(o, key))) {
                        match.getAsJsonObject().entrySet().forEach(m -> {
                            if (m.getValue().isJsonPrimitive() && !o.has(m.getKey())) o.add(m.getKey(), m.getValue());
                        });
                        break;
                    }
                }
                if (how.has("base")) fill(expand(bases.get(how.get("base").getAsString())), p).getAsJsonObject().entrySet().forEach(b -> {
                    if (!o.has(b.getKey())) o.add(b.getKey(), b.getValue());
                });
            }
            join(x.getValue(), lists, p);
        }
    }

    /**
     * The questions with a stored item's answers filled in, when the request names one (copying
     * or resubmitting an audit): {"from": "fvf_audits", "key": "fvf_main_audit_id", "field":
     * "fvf_main_field_id", "into": "answer_object"} lays the plain values of the item's answer to
     * each question (found at any depth by field) over the question's "into" object (into the
     * question's empty values when "into" names a plain value, "into": "answer", so its name and
     * type stay), and marks the options it chose (by fvf_main_field_option_id, or by name in the
     * answer) is_already_selected.
     */
    private JsonElement answers(JsonElement questions, JsonObject how, Map<String, String> p) {
        String key = how.get("key").getAsString();
        String field = how.get("field").getAsString();
        JsonObject where = new JsonObject();
        where.addProperty(key, p.getOrDefault(key, ""));
        JsonArray given = new JsonArray();
        if (!p.getOrDefault(key, "").isEmpty()) for (JsonElement item : store(how.get("from").getAsString())) {
            if (matches(item.getAsJsonObject(), where)) nested(item, given);
        }
        JsonArray all = new JsonArray();
        nested(questions, all);
        for (JsonElement q : all) {
            JsonObject question = q.getAsJsonObject();
            if (!question.has(how.get("into").getAsString()) || str(question, field).isEmpty()) continue;
            for (JsonElement a : given) {
                JsonObject answer = a.getAsJsonObject();
                if (!answer.has("answer") || !str(answer, field).equals(str(question, field))) continue;
                JsonElement named = question.get(how.get("into").getAsString());
                JsonObject into = named.isJsonObject() ? named.getAsJsonObject() : question;
                answer.entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive() && (into != question || str(question, e.getKey()).isEmpty())) into.add(e.getKey(), e.getValue());
                });
                if (question.has("field_options")) for (JsonElement o : question.getAsJsonArray("field_options")) {
                    JsonObject option = o.getAsJsonObject();
                    boolean chosen = !str(answer, "fvf_main_field_option_id").isEmpty() && str(option, "fvf_main_field_option_id").equals(str(answer, "fvf_main_field_option_id"))
                            || Arrays.asList(str(answer, "answer").split(",\\s*")).contains(str(option, "fvf_main_field_option_name"));
                    option.addProperty("is_already_selected", chosen ? "1" : "0");
                }
                break;
            }
        }
        return questions;
    }

    /** Renames keys anywhere in a posted item, where the app posts a name the lists read under another. */
    private static JsonElement rename(JsonElement e, JsonObject names) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(rename(x, names)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(x -> o.add(names.has(x.getKey()) ? names.get(x.getKey()).getAsString() : x.getKey(), rename(x.getValue(), names)));
        return o;
    }

    /** The few answers that aren't plain data: accounts, sessions, the module expiry, a facility's availability, material stock and plans, and an hour's downtime or rejections. */
    private JsonObject act(String what, Map<String, String> p, String token, JsonObject user) {
        switch (what) {
            case "login": {
                JsonObject u = userBy("email", p.get("email"));
                // Gmail and Outlook sign-in aren't rebuilt: a known email is let in without a password.
                if (u == null || p.containsKey("password") && !str(u, "password").equals(p.get("password"))) {
                    return envelope("error", "Invalid email or password.");
                }
                String newToken = "Bearer " + UUID.randomUUID();
                sessions.put(newToken, u);
                return profile(u, newToken, "Login successfully.");
            }
            case "otp": {
                JsonObject u = userBy("email", p.get("userEmail"));
                return u != null && str(u, "otp").equals(p.get("otp")) ? null : envelope("error", "The OTP is not valid.");
            }
            case "logout":
                sessions.remove(token);
                return null;
            case "password":
                if (!str(user, "password").equals(p.get("oldpassword"))) return envelope("error", "The old password is not correct.");
                user.addProperty("password", p.get("password"));
                return null;
            case "profile":
                return profile(user, token, "Success");
            case "editprofile":
                for (String k : new String[]{"firstname", "lastname", "selected_module_id", "user_avatar"}) {
                    if (p.get(k) != null) user.addProperty(k, p.get(k));
                }
                return profile(user, token, "Profile updated successfully.");
            case "companyuser": {
                // The user's account in the company picked at login: the session goes on as that account.
                JsonObject u = userBy("user_id", p.get("user_id"));
                if (u == null) return envelope("error", "No such user.");
                sessions.put(token, u);
                return profile(u, token, "Success");
            }
            case "clash": {
                // A facility is taken when one of its bookings, not rejected or canceled, overlaps the asked range (times as the form shows them, "hh:mm a").
                String from = p.get("date_start") + " " + time24(p.get("time_start")), to = p.get("date_end") + " " + time24(p.get("time_end"));
                for (JsonElement b : store("bookings")) {
                    JsonObject booking = b.getAsJsonObject();
                    if (str(booking, "facility_id").equals(p.get("facility_id")) && !Arrays.asList("2", "3").contains(str(booking, "approve_status"))
                            && (str(booking, "date_start") + " " + str(booking, "time_start")).compareTo(to) < 0 && from.compareTo(str(booking, "date_end") + " " + str(booking, "time_end")) < 0) {
                        return envelope("error", str(booking, "facility_name") + " is already booked for that time.");
                    }
                }
                return null;
            }
            case "expiry": {
                for (JsonElement m : store("modules")) {
                    JsonObject module = m.getAsJsonObject();
                    if (str(module, "module_id").equals(p.get("module_id")) && str(module, "is_module_expire").equals("true")) {
                        return envelope("error", str(module, "module_expire_msg"));
                    }
                }
                return null;
            }
            case "cs_tasks": {
                // A check-sheet audit's action tasks: each "Not OK" answer fills the base "cs_task" (its responsibility, target date, remark).
                JsonArray tasks = new JsonArray();
                for (JsonElement e : JsonParser.parseString(p.get("question_answer_json")).getAsJsonArray()) {
                    if (!str(e.getAsJsonObject(), "ans_option_note").equalsIgnoreCase("notok")) continue;
                    Map<String, String> answer = new HashMap<>(p);
                    e.getAsJsonObject().entrySet().forEach(a -> answer.put(a.getKey(), str(e.getAsJsonObject(), a.getKey())));
                    answer.put("_task_id", String.valueOf(nextId++));
                    tasks.add(fill(bases.get("cs_task"), answer));
                }
                p.put("_tasks", tasks.toString());
                p.put("_action_tab", tasks.isEmpty() ? "0" : "1");
                return null;
            }
            case "stock":
                // Store inventory: flag 1 adds the posted quantities to each material, flag 2 consumes them.
                for (JsonElement e : JsonParser.parseString(p.get("material_data_json")).getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    for (JsonElement m : store("materials")) {
                        JsonObject material = m.getAsJsonObject();
                        if (!str(material, "material_id").equals(str(row, "material_id"))) continue;
                        double q = Double.parseDouble(str(row, "quantity"));
                        String total = "1".equals(p.get("flag")) ? "total_quantity" : "total_consume_quantity";
                        material.addProperty(total, number(Double.parseDouble(str(material, total)) + q));
                        material.addProperty("total_available_quantity", number(Double.parseDouble(str(material, "total_available_quantity")) + ("1".equals(p.get("flag")) ? q : -q)));
                    }
                }
                return null;
            case "plans": {
                // Production plans come as columns (id[], sku_id[], ...); each row is added, or replaces the plan of that id.
                JsonObject cols = JsonParser.parseString(p.get("add_plan_json")).getAsJsonObject();
                JsonArray ids = cols.getAsJsonArray("id");
                for (int i = 0; i < ids.size(); i++) {
                    JsonObject plan = new JsonObject();
                    String id = ids.get(i).getAsString();
                    plan.addProperty("id", id.isEmpty() ? String.valueOf(nextId++) : id);
                    plan.addProperty("sku_id", cols.getAsJsonArray("sku_id").get(i).getAsString());
                    for (JsonElement sku : store("skus")) {
                        if (str(sku.getAsJsonObject(), "materialtype_id").equals(str(plan, "sku_id"))) {
                            plan.addProperty("material_sku_code", str(sku.getAsJsonObject(), "material_sku_code"));
                            plan.addProperty("material_type", str(sku.getAsJsonObject(), "material_type"));
                        }
                    }
                    String qty = cols.getAsJsonArray("total_plan_production").get(i).getAsString();
                    plan.addProperty("total_production_quantity", qty);
                    plan.addProperty("remaining", qty);
                    plan.addProperty("produced_qty", "0");
                    plan.addProperty("start_date", cols.getAsJsonArray("start_date").get(i).getAsString());
                    plan.addProperty("end_date", cols.getAsJsonArray("end_date").get(i).getAsString());
                    plan.addProperty("created_at", p.get("_now"));
                    JsonArray plans = store("material_plans");
                    for (int j = plans.size() - 1; j >= 0; j--) if (str(plans.get(j).getAsJsonObject(), "id").equals(str(plan, "id"))) plans.remove(j);
                    plans.add(plan);
                }
                return null;
            }
            case "downtime":
            case "rejection": {
                // The rows posted for one hour replace that hour's entries; the hour's total is their sum.
                boolean down = what.equals("downtime");
                JsonArray rows = JsonParser.parseString(p.get("downtime_ajax_data")).getAsJsonArray();
                long total = 0;
                for (JsonElement e : rows) {
                    JsonObject row = e.getAsJsonObject();
                    if (str(row, "id").isEmpty()) row.addProperty("id", String.valueOf(nextId++));
                    // The downtime list reads the reason as rejection_id, the rejection list the SKU as model_id.
                    row.add(down ? "rejection_id" : "model_id", row.get(down ? "reason_id" : "sku_id"));
                    total += Math.round(Double.parseDouble(str(row, down ? "downtime_minutes" : "rejection_quantity")));
                }
                for (JsonElement h : store(what)) {
                    if (!str(h.getAsJsonObject(), "id").equals(p.get("hour_id"))) continue;
                    h.getAsJsonObject().add(down ? "downtime_data_list" : "rejection_list", rows);
                    h.getAsJsonObject().addProperty(down ? "downtime_minutes" : "rejection_quantity", total);
                }
                return null;
            }
            case "downtime_delete":
            case "rejection_delete": {
                // Drops one entry from its hour and takes it off the hour's total.
                boolean down = what.startsWith("downtime");
                String total = down ? "downtime_minutes" : "rejection_quantity";
                for (JsonElement h : store(down ? "downtime" : "rejection")) {
                    JsonObject hour = h.getAsJsonObject();
                    JsonArray rows = hour.getAsJsonArray(down ? "downtime_data_list" : "rejection_list");
                    for (int i = rows.size() - 1; i >= 0; i--) {
                        JsonObject row = rows.get(i).getAsJsonObject();
                        if (!str(row, "id").equals(p.get("id"))) continue;
                        hour.addProperty(total, Math.round(Double.parseDouble(str(hour, total)) - Double.parseDouble(str(row, total))));
                        rows.remove(i);
                    }
                }
                return null;
            }
            default:
                throw new IllegalStateException("unknown action " + what);
        }
    }

    /** The login answer: the user's profile with its token, without the password or the OTP. */
    private JsonObject profile(JsonObject u, String token, String message) {
        JsonObject root = u.deepCopy();
        root.remove("password");
        root.remove("otp");
        root.addProperty("Authorization", token);
        JsonObject r = envelope("success", message);
        r.add("Root", root);
        return r;
    }

    private JsonObject userBy(String key, String value) {
        for (JsonElement u : store("users")) if (str(u.getAsJsonObject(), key).equalsIgnoreCase(value == null ? "" : value)) return u.getAsJsonObject();
        return null;
    }

    private JsonArray store(String name) {
        if (!stores.has(name)) stores.add(name, new JsonArray());
        return stores.getAsJsonArray(name);
    }

    /**
     * An item matches when each non-empty value of where equals the item's value under that key,
     * or names it in a comma-separated list (the app closes several alarm triggers, or approves
     * several NCs, in one call: "411,412" or "41, 42").
     */
    private static boolean matches(JsonObject item, JsonObject where) {
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            String want = w.getValue().getAsString();
            String have = str(item, w.getKey());
            if (!want.isEmpty() && !want.equals(have) && !Arrays.asList(want.split(",\\s*")).contains(have)) return false;
        }
        return true;
    }

    /** Copies a template, putting request values in place of ${name}; "${json:name}" puts the value parsed as JSON ("${json:name|[]}": [] when none is sent). */
    private JsonElement fill(JsonElement t, Map<String, String> p) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            t.getAsJsonObject().entrySet().forEach(e -> {
                JsonElement v = fill(e.getValue(), p);
                if (!e.getKey().startsWith("${lookup:") || !v.isJsonPrimitive() || !v.getAsString().isEmpty()) o.add(text(e.getKey(), p), v);
            });
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            t.getAsJsonArray().forEach(e -> a.add(fill(e, p)));
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) return t;
        String s = t.getAsString();
        if (s.startsWith("${json:") && s.endsWith("}")) {
            String[] name = s.substring(7, s.length() - 1).split("\\|", 2);
            String v = p.getOrDefault(name[0], "").isEmpty() && name.length > 1 ? name[1] : p.get(name[0]);
            try {
                return v == null || v.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(v);
            } catch (RuntimeException e) {
                return new JsonPrimitive(v);
            }
        }
        return new JsonPrimitive(text(s, p));
    }

    /**
     * ${name} is a request value; ${lookup:store:key:field} is the field of the item in store whose
     * key equals the request value of key (or of the param named fifth, ${lookup:store:key:field:param});
     * field may name a nested value ("other_data.infra_label.site").
     */
    private String text(String s, Map<String, String> p) {
        Matcher m = VAR.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String[] l = m.group(1).split(":");
            String v = p.getOrDefault(m.group(1), "");
            int dot = m.group(1).indexOf('.');
            if (dot > 0 && p.containsKey(m.group(1).substring(0, dot))) {
                // ${param.field}: a field of a posted JSON object, or of the first object of a posted JSON array.
                JsonElement posted = JsonParser.parseString(p.get(m.group(1).substring(0, dot)));
                if (posted.isJsonArray() && posted.getAsJsonArray().size() > 0) posted = posted.getAsJsonArray().get(0);
                if (posted.isJsonObject()) v = str(posted.getAsJsonObject(), m.group(1).substring(dot + 1));
            }
            if (l.length >= 4 && l[0].equals("lookup")) {
                for (JsonElement item : store(l[1])) {
                    if (str(item.getAsJsonObject(), l[2]).equals(p.getOrDefault(l[l.length > 4 ? 4 : 2], ""))) v = at(item.getAsJsonObject(), l[3]);
                }
            }
            m.appendReplacement(b, Matcher.quoteReplacement(v));
        }
        m.appendTail(b);
        return b.toString();
    }

    /**
     * Some of the app's model classes are written from their getters (getModuleId() read as
     * "moduleId") while the seed keeps the server's snake_case ("module_id"), so each snake_case
     * key is sent under its camelCase name too ("is_x" also as "x"); Gson skips the one it doesn't know.
     */
    private static JsonElement withCamelCase(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(withCamelCase(x)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), withCamelCase(x.getValue()));
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            String k = x.getKey();
            if (!k.contains("_")) continue;
            for (String alias : new String[]{camel(k), k.startsWith("is_") ? camel(k.substring(3)) : null}) {
                if (alias != null && !o.has(alias)) o.add(alias, o.get(k));
            }
        }
        return o;
    }

    private static String camel(String k) {
        StringBuilder b = new StringBuilder();
        for (String part : k.split("_")) {
            if (part.isEmpty()) continue;
            b.append(b.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }

    private static JsonObject envelope(String status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        return r;
    }

    /** The value at a dotted path in o ("other_data.infra_label.site"). */
    private static String at(JsonObject o, String path) {
        int dot = path.indexOf('.');
        return dot < 0 || !(o.get(path.substring(0, dot)) instanceof JsonObject) ? str(o, path) : at(o.getAsJsonObject(path.substring(0, dot)), path.substring(dot + 1));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** "03:00 PM" as "15:00:00"; a time already in that form stays as it is. */
    private static String time24(String t) {
        try {
            return new SimpleDateFormat("HH:mm:ss").format(new SimpleDateFormat("hh:mm a", Locale.US).parse(t));
        } catch (ParseException e) {
            return t;
        }
    }

    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
    }

    /** Form fields and multipart parts become params; an uploaded file is kept and its param is its uploads/ path. */
    private void readBody(byte[] body, String type, Map<String, String> params) {
        if (body.length == 0 || type == null) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
            return;
        }
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/") || !bm.find()) return;
        byte[] sep = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                String value = new String(content, StandardCharsets.UTF_8);
                if (file.find()) {
                    String key = "uploads/" + (nextId++) + "_" + file.group(1).replaceAll("[^\\w.-]", "_");
                    uploads.put(key, content);
                    value = getBaseUrl() + key;
                    params.put("_file_name", key.substring(8));
                    params.put("_file_url", value);
                }
                String key = name.group(1);
                if (key.endsWith("[]")) {
                    // Parts sent under one name "x[]" are gathered as a JSON array under "x".
                    key = key.substring(0, key.length() - 2);
                    JsonArray all = params.containsKey(key) ? JsonParser.parseString(params.get(key)).getAsJsonArray() : new JsonArray();
                    all.add(value);
                    value = all.toString();
                }
                params.put(key, value);
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
