// Stand-in for the app's REST backend (api/Api.kt), used by the README's start command and the tests.
// It serves every endpoint of Api.kt under /api/ on 127.0.0.1, keeps its data in memory (loaded from
// stubs/server/data.json) and serves uploaded files back under /public/uploads/.
package backend;

import com.google.gson.Gson;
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
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Builds its whole state in the constructor, before it listens: it fills in missing timestamps,
 * turns each role's screens array into numbered permission rows, renumbers every section's [name,
 * score] pairs as parameter rows from id 1, and gives each section empty data and upload lists.
 * handle reads a urlencoded or multipart body into a field map plus file parts, and route picks
 * the handler by the path after /api/; an unmatched path gives 404, and any RuntimeException gives
 * 400 with an error reply. An inspection starts at status 1 and takes each parameter table once,
 * noted in its sections list. storeOthers sets status 2, and summary adds up the stored scores for
 * each section.
 */
public final class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * One row a section: its master list (variables/x), its stored data and uploads
     * (variables/inspections/x, vendor/uploads/x), the parameter_table the app sends for it,
     * and its score and total fields in Inspection_Summary.
     */
    private static final String[][] SECTIONS = {
        {"ownerships", "ownership", "facility_ownership_inspections", "ownership_score", "total_ownership"},
        {"structure", "structure", "warehouse_structure_inspections", "structure_score", "total_structure"},
        {"electrical_system", "electrical", "electrical_system_inspections", "electrical_score", "total_electrical"},
        {"hygiene", "hygiene", "hygiene_inspections", "hygiene_score", "total_hygiene"},
        {"general_equipment", "general", "general_equipment_inspections", "general_equipment_score", "total_general"},
        {"labelling", "labelling", "labelling_inspections", "labelling_score", "total_labelling"},
        {"fire", "fire", "firefighting_equipment_inspections", "fire_score", "total_fire"},
        {"distribution", "storage", "distribution_inspections", "distribution_score", "total_distribution"},
        {"laboratory", "laboratory", "laboratory_inspections", "laboratory_score", "total_laboratory"},
        {"security", "security", "security_inspections", "security_score", "total_security"},
        {"personnel", "personnel", "personnel_inspections", "personnel_score", "total_personel"},
        {"ventillation", "ventilation", "ventilation_inspections", "ventilation_score", "total_ventillation"},
        {"processing_plan", "processing_plan", "processing_plan_inspections", "processing_plan_score", "total_processing"},
        {"pest_mgt", "pest", "pest_management_inspections", "pest_score", "total_pest"},
        {"documentation", "documentation", "documentation_inspections", "documentation_score", "total_documentation"},
        {"ewrsa_equipments", "ewrsa", "ewrs_inspections", "ewrsa_score", "total_ewrsa"}};

    private final Gson gson = new Gson();
    private final JsonObject db;
    private final Path uploadDir;
    private final HttpServer http;

    private BackendServer(int port, Path dataFile) throws IOException {
        db = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        String now = now();
        for (String list : new String[] {"screens", "roles", "users", "wh_types", "warehouses"}) {
            for (JsonElement e : list(list)) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("created_at")) o.addProperty("created_at", now);
                if (!o.has("updated_at")) o.addProperty("updated_at", str(o, "created_at"));
            }
        }
        JsonArray permissions = new JsonArray();
        for (JsonElement r : list("roles")) {
            for (JsonElement s : r.getAsJsonObject().getAsJsonArray("screens")) {
                permissions.add(permission(nextId(permissions), r.getAsJsonObject().get("id").getAsInt(), s.getAsInt()));
            }
            r.getAsJsonObject().remove("screens");
        }
        db.add("permissions", permissions);
        db.add("inspections", new JsonArray());
        JsonObject data = new JsonObject(), uploads = new JsonObject(), params = db.getAsJsonObject("parameters");
        for (String[] s : SECTIONS) {
            JsonArray rows = new JsonArray();
            for (JsonElement p : params.getAsJsonArray(s[0])) {
                JsonObject o = new JsonObject();
                o.addProperty("id", rows.size() + 1);
                o.addProperty("name", p.getAsJsonArray().get(0).getAsString());
                o.addProperty("score", p.getAsJsonArray().get(1).getAsInt());
                o.addProperty("created_at", now);
                rows.add(o);
            }
            params.add(s[0], rows);
            data.add(s[1], new JsonArray());
            uploads.add(s[1], new JsonArray());
        }
        uploads.add("other", new JsonArray());
        db.add("data", data);
        db.add("uploads", uploads);
        uploadDir = Files.createTempDirectory("backend-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        return new BackendServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        try (Stream<Path> files = Files.walk(uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/public/uploads/")) {
                Path file = uploadDir.resolve(path.substring(16)).normalize();
                if (file.startsWith(uploadDir) && Files.isRegularFile(file)) {
                    String type = URLConnection.guessContentTypeFromName(file.toString());
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                } else {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Map<String, String> f = new HashMap<>();
            List<Multipart.Part> files = new ArrayList<>();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                for (Multipart.Part p : Multipart.parse(body, Multipart.boundary(type))) {
                    if (p.filename() != null) files.add(p);
                    else f.put(p.name(), p.text());
                }
            } else if (body.length > 0) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    f.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            Object out = path.startsWith("/api/") ? route(path.substring(5), f, files) : null;
            int code = out == null ? 404 : 200;
            sendJson(ex, code, out == null ? reply(true, "Not found: " + path) : out);
        } catch (RuntimeException e) {
            sendJson(ex, 400, reply(true, e instanceof NullPointerException ? "A required field is missing" : "Bad request: " + e));
        } finally {
            ex.close();
        }
    }

    private Object route(String p, Map<String, String> f, List<Multipart.Part> files) throws IOException {
        switch (p) {
            case "user_login": return login(f.get("email_id"), f.get("password_id"));
            case "users": return users();
            case "users_list": return withList(reply(false, "Users"), "users", users());
            case "search_user": return searchUser(f.get("user_id").trim());
            case "create_user": return createUser(f);
            case "update_password": return updatePassword(f);
            case "user_roles": return roles();
            case "fetch_roles": return withList(reply(false, "Roles"), "roles", roles());
            case "create_role": return createRole(f.get("role_name").trim());
            case "screens": return screens();
            case "permissions": return permissions();
            case "update_permissions": return updatePermissions(f.get("role_id").trim(), f.get("permissions"));
            case "create_wh_type": return createWhType(f.get("type_name").trim());
            case "wh_types": case "warehouse_types": return list("wh_types");
            case "create_warehouse": return createWarehouse(f);
            case "warehouses": return warehouses();
            case "start_inspection": return startInspection(f.get("warehouse_id").trim(), f.get("user_id"));
            case "pending_inspection": return pendingInspection(f.get("warehouse_id").trim());
            case "inspection_summary_demo": return summaries();
            case "variables/inspect/ownership":
                return storeSection(f.get("inspection"), "facility_ownership_inspections", f.get("selection"),
                        f.get("remarks"), f.get("user_id"), files);
            case "variables/inspect/general_inspection":
                return storeSection(f.get("inspection"), f.get("parameter_table"), f.get("selection"),
                        f.get("remarks"), f.get("user_id"), files);
            case "variables/inspect/others": return storeOthers(f, files);
            case "variables/validators/ownership": return validateSection(f.get("inspection_id"), f.get("table_name"));
            case "variables/validators/others": return validateOthers(f.get("inspection_id"));
            case "vendor/uploads/other": return db.getAsJsonObject("uploads").get("other");
            default:
        }
        for (String[] s : SECTIONS) {
            if (p.equals("variables/" + s[0])) return db.getAsJsonObject("parameters").get(s[0]);
            if (p.equals("variables/inspections/" + s[1])) return db.getAsJsonObject("data").get(s[1]);
            if (p.equals("vendor/uploads/" + s[1])) return db.getAsJsonObject("uploads").get(s[1]);
        }
        return null;
    }

    /* ------------------------------ accounts ------------------------------ */

    private JsonObject login(String email, String password) {
        JsonObject u = find(list("users"), "email", email);
        if (u == null || !str(u, "password").equals(password)) return reply(true, "Invalid email or password");
        JsonObject role = find(list("roles"), "id", str(u, "role"));
        Set<String> tags = new LinkedHashSet<>(), modules = new LinkedHashSet<>();
        for (JsonElement e : permissions()) {
            JsonObject s = e.getAsJsonObject();
            if (role != null && str(s, "role_id").equals(str(role, "id"))) {
                tags.add(str(s, "screen_tag"));
                modules.add(str(s, "category_name"));
            }
        }
        JsonObject user = new JsonObject();
        for (String k : new String[] {"id", "first_name", "last_name", "email", "phone", "role", "created_at",
                "updated_at", "status"}) user.add(k, u.get(k));
        user.addProperty("permissions", String.join(",", tags));
        user.addProperty("modules", String.join(",", modules));
        user.addProperty("role_name", role == null ? "" : str(role, "name"));
        JsonObject r = reply(false, "Login successful");
        r.add("user", user);
        return r;
    }

    private JsonArray users() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("users")) out.add(user(e.getAsJsonObject()));
        return out;
    }

    private JsonObject user(JsonObject u) {
        JsonObject o = new JsonObject(), role = find(list("roles"), "id", str(u, "role"));
        for (String k : new String[] {"id", "first_name", "last_name", "email", "phone", "role", "created_at",
                "updated_at"}) o.add(k, u.get(k));
        o.addProperty("email_verified_at", str(u, "created_at"));
        o.addProperty("role_name", role == null ? "" : str(role, "name"));
        o.addProperty("role_date", role == null ? "" : str(role, "created_at"));
        o.add("status", u.get("status"));
        return o;
    }

    private JsonObject searchUser(String id) {
        JsonObject u = find(list("users"), "id", id);
        if (u == null) return reply(true, "User not found");
        JsonObject r = reply(false, "User found");
        r.add("users", user(u));
        return r;
    }

    private JsonObject createUser(Map<String, String> f) {
        String email = f.get("email").trim();
        if (email.isEmpty() || f.get("password").isEmpty()) return reply(true, "Email and password are required");
        if (find(list("users"), "email", email) != null) return reply(true, "A user with this email already exists");
        JsonObject role = find(list("roles"), "id", f.get("role").trim());
        if (role == null) role = find(list("roles"), "name", f.get("role").trim());
        if (role == null) return reply(true, "User role not found");
        JsonObject u = record(list("users"));
        u.addProperty("first_name", f.get("first_name"));
        u.addProperty("last_name", f.get("last_name"));
        u.addProperty("email", email);
        u.addProperty("phone", f.get("phone"));
        u.addProperty("password", f.get("password"));
        u.addProperty("role", str(role, "id"));
        u.addProperty("status", 1);
        return reply(false, "User created successfully");
    }

    private JsonObject updatePassword(Map<String, String> f) {
        JsonObject u = find(list("users"), "id", f.get("user_id").trim());
        if (u == null) return reply(true, "User not found");
        if (!str(u, "password").equals(f.get("old_password"))) return reply(true, "Old password is incorrect");
        if (f.get("new_password").isEmpty()) return reply(true, "New password is required");
        u.addProperty("password", f.get("new_password"));
        u.addProperty("updated_at", now());
        return reply(false, "Password updated successfully");
    }

    /* ------------------------ roles and permissions ------------------------ */

    private JsonArray roles() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("roles")) {
            JsonObject r = e.getAsJsonObject(), o = new JsonObject();
            for (String k : new String[] {"id", "name", "created_at", "updated_at"}) o.add(k, r.get(k));
            out.add(o);
        }
        return out;
    }

    private JsonObject createRole(String name) {
        if (name.isEmpty()) return reply(true, "Role name is required");
        if (find(list("roles"), "name", name) != null) return reply(true, "Role already exists");
        record(list("roles")).addProperty("name", name);
        return reply(false, "Role created successfully");
    }

    private JsonArray screens() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("screens")) out.add(screen(e.getAsJsonObject()));
        return out;
    }

    private JsonObject screen(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"screen_id", "screen_name", "screen_tag", "category_id", "category_name"}) {
            o.add(k, s.get(k));
        }
        for (String k : new String[] {"screen_created_at", "category_created_at"}) o.add(k, s.get("created_at"));
        for (String k : new String[] {"screen_updated_at", "category_updated_at"}) o.add(k, s.get("updated_at"));
        return o;
    }

    private JsonArray permissions() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("permissions")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject s = find(list("screens"), "screen_id", str(p, "screen_id"));
            JsonObject r = find(list("roles"), "id", str(p, "role_id"));
            if (s == null || r == null) continue;
            JsonObject o = screen(s);
            o.add("role_id", r.get("id"));
            o.add("role_name", r.get("name"));
            o.add("permission_id", p.get("id"));
            o.add("permission_date", p.get("created_at"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject permission(int id, int role, int screen) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("role_id", role);
        p.addProperty("screen_id", screen);
        p.addProperty("created_at", now());
        return p;
    }

    /** Stores the role's screen ids: rows of screens kept stay as they were, others go or come. */
    private JsonObject updatePermissions(String roleId, String ids) {
        JsonObject role = find(list("roles"), "id", roleId);
        if (role == null) return reply(true, "Role not found");
        Set<Integer> wanted = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            if (id.isBlank()) continue;
            if (find(list("screens"), "screen_id", id.trim()) == null) return reply(true, "Unknown screen " + id);
            wanted.add(Integer.parseInt(id.trim()));
        }
        JsonArray all = list("permissions"), kept = new JsonArray();
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "role_id").equals(roleId) || wanted.remove(p.get("screen_id").getAsInt())) kept.add(p);
        }
        int id = nextId(all);
        for (int screen : wanted) kept.add(permission(id++, role.get("id").getAsInt(), screen));
        db.add("permissions", kept);
        role.addProperty("updated_at", now());
        return reply(false, "Permissions updated successfully");
    }

    /* ------------------------------ warehouses ------------------------------ */

    private JsonObject createWhType(String name) {
        if (name.isEmpty()) return reply(true, "Type name is required");
        if (find(list("wh_types"), "name", name) != null) return reply(true, "Warehouse type already exists");
        record(list("wh_types")).addProperty("name", name);
        return reply(false, "Warehouse type created successfully");
    }

    private JsonObject createWarehouse(Map<String, String> f) {
        if (f.get("name").isBlank()) return reply(true, "Warehouse name is required");
        JsonObject type = find(list("wh_types"), "name", f.get("type").trim());
        if (type == null) type = find(list("wh_types"), "id", f.get("type").trim());
        if (type == null) return reply(true, "Warehouse type not found");
        JsonObject w = record(list("warehouses"));
        w.addProperty("name", f.get("name"));
        w.addProperty("coordinates", f.get("latLoc").trim() + "," + f.get("longLoc").trim());
        w.addProperty("contact_person", f.get("person_name"));
        w.addProperty("phone", f.get("person_phone"));
        w.addProperty("email", f.get("person_email"));
        w.addProperty("postal_address", f.get("postal_address"));
        w.addProperty("plot_number", f.get("plot_number"));
        w.addProperty("capacity", f.get("storage_capacity"));
        w.addProperty("warehouse_type_id", str(type, "id"));
        w.addProperty("created_by", f.get("user_id"));
        w.addProperty("updated_by", f.get("user_id"));
        w.addProperty("district", f.get("district"));
        return reply(false, "Warehouse registered successfully");
    }

    private JsonArray warehouses() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("warehouses")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            JsonObject type = find(list("wh_types"), "id", str(w, "warehouse_type_id"));
            w.addProperty("warehouse_type", type == null ? "" : str(type, "name"));
            out.add(w);
        }
        return out;
    }

    /* ------------------------------ inspections ------------------------------ */

    private JsonObject startInspection(String warehouseId, String userId) {
        if (find(list("warehouses"), "id", warehouseId) == null) return reply(true, "Warehouse not found");
        if (pending(warehouseId) != null) return reply(true, "An inspection is already in progress on this warehouse");
        JsonObject i = record(list("inspections"));
        i.addProperty("warehouse_id", Integer.parseInt(warehouseId));
        i.addProperty("created_by", Integer.parseInt(userId.trim()));
        i.addProperty("updated_by", Integer.parseInt(userId.trim()));
        i.addProperty("status", 1);
        i.addProperty("remarks", "");
        i.addProperty("recommendations", "");
        i.add("sections", new JsonArray());
        return reply(false, "Inspection started successfully");
    }

    private JsonObject pending(String warehouseId) {
        JsonObject found = null;
        for (JsonElement e : list("inspections")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "warehouse_id").equals(warehouseId) && i.get("status").getAsInt() == 1) found = i;
        }
        return found;
    }

    private JsonObject pendingInspection(String warehouseId) {
        JsonObject i = pending(warehouseId);
        if (i == null) return reply(true, "No pending inspection");
        JsonObject r = reply(false, "Pending inspection found");
        r.add("details", summary(i));
        return r;
    }

    private JsonArray summaries() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("inspections")) out.add(summary(e.getAsJsonObject()));
        return out;
    }

    /** Each section's score is the sum of its stored parameters' scores, its total the sum of all its parameters'. */
    private JsonObject summary(JsonObject i) {
        JsonObject s = new JsonObject();
        JsonObject w = find(list("warehouses"), "id", str(i, "warehouse_id"));
        s.add("inspection_id", i.get("id"));
        s.add("warehouse_id", i.get("warehouse_id"));
        s.addProperty("warehouse_name", w == null ? "" : str(w, "name"));
        s.addProperty("contact_person", w == null ? "" : str(w, "contact_person"));
        for (String k : new String[] {"remarks", "recommendations", "created_by", "updated_by", "created_at",
                "updated_at", "status"}) s.add(k, i.get(k));
        s.addProperty("created_by_name", userName(str(i, "created_by")));
        s.addProperty("updated_by_name", userName(str(i, "updated_by")));
        s.addProperty("progress", i.getAsJsonArray("sections").size());
        int grand = 0;
        for (String[] sec : SECTIONS) {
            int score = 0, total = 0;
            for (JsonElement d : db.getAsJsonObject("data").getAsJsonArray(sec[1])) {
                if (str(d.getAsJsonObject(), "inspection_id").equals(str(i, "id"))) score += d.getAsJsonObject().get("score").getAsInt();
            }
            for (JsonElement p : db.getAsJsonObject("parameters").getAsJsonArray(sec[0])) total += p.getAsJsonObject().get("score").getAsInt();
            s.addProperty(sec[3], score);
            s.addProperty(sec[4], total);
            grand += score;
        }
        s.addProperty("grand_score", grand);
        return s;
    }

    private String userName(String id) {
        JsonObject u = find(list("users"), "id", id);
        return u == null ? "" : (str(u, "first_name") + " " + str(u, "last_name")).trim();
    }

    /* ------------------------------- sections ------------------------------- */

    /** Stores a section once an inspection: one data row a selected parameter id, and its files. */
    private JsonObject storeSection(String inspectionId, String table, String selection, String remarks,
                                    String userId, List<Multipart.Part> files) throws IOException {
        JsonObject i = find(list("inspections"), "id", String.valueOf(inspectionId).trim());
        if (i == null) return reply(true, "Inspection not found");
        String[] sec = null;
        for (String[] s : SECTIONS) if (s[2].equals(table)) sec = s;
        if (sec == null) return reply(true, "Unknown parameter table " + table);
        if (stored(i, table)) return reply(true, "exists");
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : String.valueOf(selection).split(",")) {
            if (id.isBlank()) continue;
            JsonObject p = find(db.getAsJsonObject("parameters").getAsJsonArray(sec[0]), "id", id.trim());
            if (p == null) return reply(true, "Unknown parameter " + id);
            chosen.add(p);
        }
        JsonArray rows = db.getAsJsonObject("data").getAsJsonArray(sec[1]);
        for (JsonObject p : chosen) {
            JsonObject d = record(rows);
            d.add("inspection_id", i.get("id"));
            d.add("parameter_id", p.get("id"));
            d.add("name", p.get("name"));
            d.add("score", p.get("score"));
            d.addProperty("remarks", remarks == null ? "" : remarks);
        }
        saveFiles(sec[1], i, files);
        i.getAsJsonArray("sections").add(table);
        touch(i, userId);
        return reply(false, "Inspection data saved successfully");
    }

    /** The closing remarks and recommendations: they complete the inspection (status 2; 1 is in progress, as the app reads it). */
    private JsonObject storeOthers(Map<String, String> f, List<Multipart.Part> files) throws IOException {
        JsonObject i = find(list("inspections"), "id", f.get("inspection_id").trim());
        if (i == null) return reply(true, "Inspection not found");
        if (i.get("status").getAsInt() != 1) return reply(true, "exists");
        i.addProperty("remarks", f.getOrDefault("remarks", ""));
        i.addProperty("recommendations", f.getOrDefault("recommendations", ""));
        i.addProperty("status", 2);
        saveFiles("other", i, files);
        touch(i, f.get("user_id"));
        return reply(false, "Inspection completed successfully");
    }

    private JsonObject validateSection(String inspectionId, String table) {
        JsonObject i = find(list("inspections"), "id", inspectionId.trim());
        if (i == null) return reply(true, "Inspection not found");
        return stored(i, table) ? reply(false, "Parameter already inspected") : reply(true, "Parameter not yet inspected");
    }

    private static boolean stored(JsonObject inspection, String table) {
        for (JsonElement e : inspection.getAsJsonArray("sections")) if (e.getAsString().equals(table)) return true;
        return false;
    }

    private JsonObject validateOthers(String inspectionId) {
        JsonObject i = find(list("inspections"), "id", inspectionId.trim());
        if (i == null) return reply(true, "Inspection not found");
        return i.get("status").getAsInt() != 1 ? reply(false, "Recommendations already saved")
                : reply(true, "Recommendations not yet saved");
    }

    private void saveFiles(String key, JsonObject inspection, List<Multipart.Part> files) throws IOException {
        JsonArray rows = db.getAsJsonObject("uploads").getAsJsonArray(key);
        for (Multipart.Part part : files) {
            JsonObject u = record(rows);
            String name = key + "_" + str(inspection, "id") + "_" + str(u, "id") + "_"
                    + Paths.get(part.filename()).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(uploadDir.resolve(name), part.data());
            u.remove("created_at");
            u.remove("updated_at");
            u.addProperty("upload_path", name);
            u.add("inspection_id", inspection.get("id"));
            u.addProperty("date_uploaded", now());
        }
    }

    private void touch(JsonObject inspection, String userId) {
        if (userId != null && !userId.isBlank()) inspection.addProperty("updated_by", Integer.parseInt(userId.trim()));
        inspection.addProperty("updated_at", now());
    }

    /* -------------------------------- helpers -------------------------------- */

    private JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    /** Appends a new record with the next id and the current time to a list. */
    private static JsonObject record(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId(list));
        o.addProperty("created_at", now());
        o.addProperty("updated_at", str(o, "created_at"));
        list.add(o);
        return o;
    }

    private static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** The first record whose field equals value, ignoring case. */
    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject reply(boolean error, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject withList(JsonObject reply, String name, JsonArray list) {
        reply.add(name, list);
        return reply;
    }

    private void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
