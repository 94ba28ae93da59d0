package backend;

// Stand-in for the app's REST server (not the real one): small Gson helpers shared by its handlers.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Json {

    private Json() {
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        if (o == null) return 0;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** The objects of an array member, created empty if missing; changes to them stay in o. */
    static List<JsonObject> objects(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) if (!e.isJsonNull()) list.add(e.getAsString());
        }
        return list;
    }

    /** Copies the named members that o has. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o != null && o.has(k)) r.add(k, o.get(k).deepCopy());
        return r;
    }

    static JsonObject ok(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("msg", msg);
        r.addProperty("statusCode", 200);
        return r;
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
