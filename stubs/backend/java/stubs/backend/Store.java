// Stand-in for the app's REST backend (and S3), for local runs and tests: the in-memory store.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables of JSON records loaded from a seed file: every top-level array of the seed is a table
 * whose records use the field names of the app's *Entry classes; the top-level object "settings"
 * holds the single answers (terms of service, registration configuration, complex tags ...).
 * The server locks the store around each request.
 */
final class Store {
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final JsonObject settings;

    Store(Reader seed) {
        JsonObject root = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) tables.put(e.getKey(), objects(e.getValue().getAsJsonArray()));
        }
        settings = root.has("settings") ? root.getAsJsonObject("settings") : new JsonObject();
    }

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(table)) if (p.test(r)) out.add(r);
        return out;
    }

    List<JsonObject> where(String table, String field, String value) {
        return where(table, r -> value != null && value.equals(str(r, field)));
    }

    JsonObject first(String table, String field, String value) {
        List<JsonObject> l = where(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject byId(String table, String id) {
        return first(table, "id", id);
    }

    /** Adds the record with the next free numeric id and fresh timestamps; returns it. */
    JsonObject insert(String table, JsonObject rec) {
        long max = 0;
        for (JsonObject r : all(table)) max = Math.max(max, (long) num(str(r, "id")));
        rec.addProperty("id", String.valueOf(max + 1));
        rec.addProperty("created_at", now());
        rec.addProperty("updated_at", now());
        all(table).add(rec);
        return rec;
    }

    /** Copies every field of changes onto rec; returns rec. */
    static JsonObject with(JsonObject rec, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) rec.add(e.getKey(), e.getValue().deepCopy());
        return rec;
    }

    /** with(), stamping updated_at: a stored record changes. */
    static JsonObject merge(JsonObject rec, JsonObject changes) {
        with(rec, changes).addProperty("updated_at", now());
        return rec;
    }

    boolean delete(String table, String id) {
        return all(table).removeIf(r -> id.equals(str(r, "id")));
    }

    // ---- JSON helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A field as text: strings as they are, numbers and booleans printed, objects and null as null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean truthy(JsonObject o, String field) {
        String v = str(o, field);
        return "1".equals(v) || "true".equals(v);
    }

    static double num(String v) {
        try { return Double.parseDouble(v.trim()); } catch (Exception e) { return 0; }
    }

    static JsonArray arr(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(x -> out.add(x.getAsJsonObject()));
        return out;
    }

    /** A JSON value: null, text (numbers too, as the app reads strings), JSON, or a list/array of them. */
    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        if (v instanceof Object[]) return json(List.of((Object[]) v));
        return new JsonPrimitive(v.toString());
    }

    /** An object from name/value pairs: obj("code", "200", "user", user). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    // ---- query: filters[]=field,op,value  filters[<filter id>]=value  has[]=rel[k=v]  sort[]=field,dir

    /** The values a dotted path reaches in a record; lists fan out, "users" also tries "user". */
    static List<String> values(JsonElement e, String[] path, int i) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.addAll(values(x, path, i));
        } else if (i == path.length) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String seg = path[i];
            JsonElement next = o.get(seg);
            if (next == null && seg.endsWith("s")) next = o.get(seg.substring(0, seg.length() - 1));
            // A leading table name ("news.id", "activities.id") names the record itself.
            if (next == null && i == 0 && path.length > 1) return values(e, path, 1);
            return values(next, path, i + 1);
        }
        return out;
    }

    /** Whether some value of one of the |-separated fields passes "op value" (=, !=, like, in, <, <=, >, >=). */
    static boolean test(JsonObject rec, String fields, String op, String value) {
        op = op.trim().toLowerCase(Locale.ROOT);
        for (String field : fields.split("\\|")) {
            for (String v : values(rec, field.trim().split("\\."), 0)) {
                int c = cmp(v, value);
                boolean ok = switch (op) {
                    case "like" -> v.toLowerCase(Locale.ROOT).contains(value.replace("%", "").toLowerCase(Locale.ROOT));
                    case "!=", "<>" -> !v.equals(value);
                    case "in" -> List.of(value.split("[|;]")).contains(v);
                    case ">" -> c > 0;
                    case ">=" -> c >= 0;
                    case "<" -> c < 0;
                    case "<=" -> c <= 0;
                    default -> v.equals(value);
                };
                if (ok) return true;
            }
        }
        return false;
    }

    private static final Collator ES = Collator.getInstance(new Locale("es"));

    static int cmp(String a, String b) {
        try { return Double.compare(Double.parseDouble(a), Double.parseDouble(b)); }
        catch (Exception e) { return ES.compare(a == null ? "" : a, b == null ? "" : b); }
    }

    /** Applies the query's filters and sorts to rows (already expanded for the answer). */
    List<JsonObject> filter(List<JsonObject> rows, Map<String, List<String>> q) {
        List<JsonObject> out = new ArrayList<>(rows);
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            String key = e.getKey();
            for (String val : e.getValue()) {
                if (key.equals("filters[]")) {
                    String[] p = val.split(",", 3);
                    if (p.length == 3) out.removeIf(r -> !test(r, p[0], p[1], p[2]));
                } else if (key.startsWith("filters[") && !val.isEmpty()) {
                    // A placed filter (filters table): its "conditions" is "field,op", the value completes it.
                    String[] c = String.valueOf(str(byId("filters", key.substring(8, key.length() - 1)), "conditions")).split(",", 2);
                    if (c.length == 2) out.removeIf(r -> !test(r, c[0], c[1], val));
                } else if (key.equals("has[]")) {
                    // rel[k=v][k2=v2]: some element of the record's list rel matches every pair.
                    int b = val.indexOf('[');
                    String rel = b < 0 ? val : val.substring(0, b);
                    String[] pairs = b < 0 ? new String[0] : val.substring(b + 1, val.length() - 1).split("\\]\\[");
                    out.removeIf(r -> objects(arr(r, rel)).stream().noneMatch(x -> {
                        for (String pair : pairs) if (!pair.substring(pair.indexOf('=') + 1).equals(str(x, pair.split("=")[0]))) return false;
                        return true;
                    }));
                }
            }
        }
        List<String> sorts = q.getOrDefault("sort[]", List.of());
        for (int i = sorts.size() - 1; i >= 0; i--) {
            String[] p = sorts.get(i).split(",");
            Comparator<JsonObject> c = Comparator.comparing(r -> {
                List<String> v = values(r, p[0].split("\\."), 0);
                return v.isEmpty() ? "" : v.get(0);
            }, Store::cmp);
            out.sort(p.length > 1 && p[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        return out;
    }
}
