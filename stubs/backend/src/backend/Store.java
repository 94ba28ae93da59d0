package backend;

// Stand-in for the app's REST server (not the real one): the in-memory data of the stub backend,
// loaded from seed.json and changed by the requests. Records are kept as Gson JsonObjects under
// the JSON names the app's model classes use.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

    public JsonObject distributor;
    public List<String> areas = new ArrayList<>();
    public List<JsonObject> employees = new ArrayList<>();
    public List<JsonObject> plans = new ArrayList<>();
    /** Each customer holds "services"; each service holds its current "plans" (customer plans). */
    public List<JsonObject> customers = new ArrayList<>();
    public List<JsonObject> payments = new ArrayList<>();
    public List<JsonObject> tickets = new ArrayList<>();
    /** Devices registered through v2/auth/device. */
    public List<JsonObject> devices = new ArrayList<>();
    /** Account ids that asked for a password reset. */
    public List<String> resetRequests = new ArrayList<>();
    /** Uploaded files: customer id -> doc type -> file. */
    public Map<String, Map<String, Doc>> docs = new HashMap<>();
    /** Live auth token -> employee id. */
    public Map<String, String> authTokens = new HashMap<>();
    /** Live refresh token -> the auth token issued with it. */
    public Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> refreshOwner = new HashMap<>();
    private final AtomicInteger seq = new AtomicInteger(1000);

    public static class Doc {
        public final String fileName;
        public final String contentType;
        public final byte[] content;

        Doc(String fileName, String contentType, byte[] content) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }
    }

    public static Store load(Path seed) throws IOException {
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        JsonObject root = relativeDates(JsonParser.parseString(text)).getAsJsonObject();
        Store s = new Store();
        s.distributor = root.getAsJsonObject("distributor");
        for (JsonElement e : root.getAsJsonArray("areas")) s.areas.add(e.getAsString());
        s.employees = objects(root, "employees");
        s.plans = objects(root, "plans");
        s.customers = objects(root, "customers");
        s.payments = objects(root, "payments");
        s.tickets = objects(root, "tickets");
        return s;
    }

    private static List<JsonObject> objects(JsonObject root, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (root.has(key)) for (JsonElement e : root.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    /** Replaces every "x_in_days": n by "x": the ISO time of noon, local time, n days from today. */
    private static JsonElement relativeDates(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) relativeDates(c);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                if (key.endsWith("_in_days")) {
                    int days = o.remove(key).getAsInt();
                    o.addProperty(key.substring(0, key.length() - "_in_days".length()), iso(noon(days)));
                } else {
                    relativeDates(o.get(key));
                }
            }
        }
        return e;
    }

    // ---- dates -------------------------------------------------------------------------------

    static Date noon(int daysFromToday) {
        return Date.from(LocalDate.now().plusDays(daysFromToday).atTime(12, 0)
                .atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" UTC form that CommonUtils.getTimeDetails reads. */
    public static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    public static Date parseIso(String s) {
        if (s == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(s);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** The local calendar day of an ISO time. */
    public static LocalDate day(String iso) {
        Date d = parseIso(iso);
        return d == null ? null : d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static String now() {
        return iso(new Date());
    }

    public String newId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    // ---- look-ups ----------------------------------------------------------------------------

    public JsonObject employee(String id) {
        return find(employees, "_id", id);
    }

    public JsonObject employeeByAccount(String accountId) {
        return find(employees, "account_id", accountId);
    }

    public JsonObject customer(String id) {
        return find(customers, "_id", id);
    }

    public JsonObject plan(String id) {
        return find(plans, "_id", id);
    }

    public JsonObject ticket(String id) {
        return find(tickets, "_id", id);
    }

    /** The service with this _id, in any customer. */
    public JsonObject service(String id) {
        for (JsonObject c : customers) {
            JsonObject s = find(services(c), "_id", id);
            if (s != null) return s;
        }
        return null;
    }

    /** The customer that holds the service with this _id. */
    public JsonObject customerOfService(String serviceId) {
        for (JsonObject c : customers) if (find(services(c), "_id", serviceId) != null) return c;
        return null;
    }

    /** The service whose STB number (Cable) or user id (Internet) is this one. */
    public JsonObject serviceByDevice(String stbNo, String userId) {
        for (JsonObject c : customers) {
            for (JsonObject s : services(c)) {
                if (stbNo != null && stbNo.equalsIgnoreCase(Json.str(s, "stb_no"))) return s;
                if (userId != null && userId.equalsIgnoreCase(Json.str(s, "user_id"))) return s;
            }
        }
        return null;
    }

    public static List<JsonObject> services(JsonObject customer) {
        return Json.objects(customer, "services");
    }

    public static List<JsonObject> customerPlans(JsonObject service) {
        return Json.objects(service, "plans");
    }

    public JsonObject payment(String id) {
        return find(payments, "_id", id);
    }

    public JsonObject paymentByRef(String refId) {
        return find(payments, "ref_id", refId);
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) if (value.equals(Json.str(o, key))) return o;
        return null;
    }

    public Doc doc(String custId, String docType) {
        Map<String, Doc> m = docs.get(custId);
        return m == null ? null : m.get(docType);
    }

    void putDoc(String custId, String docType, String fileName, String contentType, byte[] content) {
        docs.computeIfAbsent(custId, k -> new LinkedHashMap<>()).put(docType, new Doc(fileName, contentType, content));
    }

    // ---- tokens ------------------------------------------------------------------------------

    /** Issues a new auth/refresh pair for the employee: {auth, refresh}. */
    public String[] issueTokens(String employeeId) {
        String auth = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        authTokens.put(auth, employeeId);
        refreshTokens.put(refresh, auth);
        refreshOwner.put(refresh, employeeId);
        return new String[]{auth, refresh};
    }

    /** The employee id of a live refresh token, or null. */
    public String refreshOwner(String refresh) {
        return refreshTokens.containsKey(refresh) ? refreshOwner.get(refresh) : null;
    }

    /** Ends an auth token as if it had expired; its refresh token stays usable. */
    public void endAuthToken(String auth) {
        authTokens.remove(auth);
    }

    /** Ends every auth token, keeping the refresh tokens. */
    public void endAllAuthTokens() {
        authTokens.clear();
    }

    /** Ends a pair: the auth token and the refresh token issued with it. */
    void endPair(String auth) {
        authTokens.remove(auth);
        refreshTokens.values().removeIf(a -> a.equals(auth));
    }

    void endRefresh(String refresh) {
        String auth = refreshTokens.remove(refresh);
        refreshOwner.remove(refresh);
        if (auth != null) authTokens.remove(auth);
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) a.add(s);
        return a;
    }
}
