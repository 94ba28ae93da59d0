/*
 * Registers eight routes on StubBackend that read and change customers in the shared Store. rows
 * builds the customer and service pairs used by both the collection list and its counts. The list
 * keeps the pairs that pass inFilter and sorts them by a customer or service field when orderBy is
 * given. It then returns the slice from start, limit rows long, or every row when limit is zero or
 * less, together with the unpaged total. Each row's amount and expiry come from due and expiry,
 * which draw on PlanApi. create, update and upload change Store records; search and plans answer
 * with selected fields.
 */
package backend;

// Stand-in for the app's REST server (not the real one): areas, the collection list and its
// counts, new customers and profile updates, documents, customer search and current plans.
// A collection row is one service of a customer in the employee's areas (all areas when the
// employee has none). Its bill_amount is what is due now: unpaid, the bill of its active plans
// plus the previous balance; paid, the balance left.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CustomerApi {

    private CustomerApi() {
    }

    static void register(StubBackend b) {
        b.route("GET", "v2/cust/areas", false, r -> Store.strings(b.store().areas));
        b.route("POST", "v2/cust/collection/list", false, r -> collectionList(b.store(), r));
        b.route("POST", "v2/cust/collection/count", false, r -> collectionCount(b.store(), r));
        b.route("POST", "v2/cust/customer", false, r -> create(b.store(), r));
        b.route("PUT", "v2/cust/customer", false, r -> update(b.store(), r));
        b.route("POST", "v2/cust/docs", false, r -> upload(b.store(), r));
        b.route("POST", "v2/cust/list", false, r -> search(b.store(), r));
        b.route("POST", "v2/cust/plan/list", false, r -> plans(b.store(), r));
    }

    // ---- collection list -----------------------------------------------------------------------

    /** Rows (customer, service) the employee collects from, matching qs and area. */
    private static List<JsonObject[]> rows(Store s, StubBackend.Req r) {
        List<String> empAreas = Json.strings(r.employee, "areas");
        String qs = blankToNull(r.field("qs"));
        String area = blankToNull(r.field("area"));
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject c : s.customers) {
            if (!r.distributorId().equals(Json.str(c, "distributor_ref_id"))) continue;
            if (!empAreas.isEmpty() && !empAreas.contains(Json.str(c, "area"))) continue;
            if (area != null && !area.equalsIgnoreCase(Json.str(c, "area"))) continue;
            for (JsonObject svc : Store.services(c)) {
                if (qs == null || matches(qs, c, svc)) rows.add(new JsonObject[]{c, svc});
            }
        }
        return rows;
    }

    static boolean matches(String qs, JsonObject c, JsonObject svc) {
        String q = qs.toLowerCase();
        for (String v : new String[]{Json.str(c, "name"), Json.str(c, "mobile_no"), Json.str(c, "cin"),
                Json.str(c, "paypakka_user_id"), Json.str(svc, "stb_no"), Json.str(svc, "can_id"), Json.str(svc, "user_id")}) {
            if (v != null && v.toLowerCase().contains(q)) return true;
        }
        return false;
    }

    /** The earliest expiry among the service's active plans, or its own expired_date. */
    static String expiry(JsonObject svc) {
        String best = null;
        for (JsonObject cp : Store.customerPlans(svc)) {
            String e = Json.str(cp, "expired_date");
            if (e != null && "active".equalsIgnoreCase(Json.str(cp, "status")) && (best == null || e.compareTo(best) < 0)) best = e;
        }
        return best != null ? best : Json.str(svc, "expired_date");
    }

    static boolean paid(JsonObject svc) {
        return "paid".equalsIgnoreCase(Json.str(svc, "payment_status"));
    }

    static boolean inFilter(String filter, JsonObject svc) {
        LocalDate day = Store.day(expiry(svc));
        LocalDate today = LocalDate.now();
        switch (filter == null || filter.isEmpty() ? "All" : filter) {
            case "All":
                return true;
            case "Paid":
                return paid(svc);
            case "Unpaid":
                return !paid(svc);
            case "ExpiringToday":
                return today.equals(day);
            case "ExpiringTomorrow":
                return today.plusDays(1).equals(day);
            default:
                throw new StubBackend.ApiError(400, "Unknown filter " + filter);
        }
    }

    static double due(Store s, JsonObject svc) {
        double balance = Json.num(svc, "balance_amount");
        if (paid(svc)) return balance;
        return Json.num(PlanApi.bill(s, PlanApi.currentPlans(s, svc, "Active"), balance, null), "final_bill_amount");
    }

    static JsonObject row(Store s, JsonObject c, JsonObject svc) {
        JsonObject d = Json.pick(c, "area", "cin", "mobile_no", "email_id", "name", "coordinates", "city", "state",
                "pin_code", "address", "paypakka_user_id", "distributor_ref_id");
        d.addProperty("cust_ref_id", Json.str(c, "_id"));
        JsonObject sv = Json.pick(svc, "can_id", "mso_id", "mso", "stb_no", "user_id", "service_type", "billing_type", "isp");
        for (String k : sv.keySet()) d.add(k, sv.get(k));
        d.addProperty("service_ref_id", Json.str(svc, "_id"));
        d.addProperty("bill_amount", Json.round2(due(s, svc)));
        d.addProperty("expired_date", expiry(svc));
        return d;
    }

    private static JsonObject collectionList(Store s, StubBackend.Req r) {
        String filter = r.field("filter");
        String orderBy = blankToNull(r.field("orderBy"));
        int start = Math.max(0, r.intField("start", 0));
        int limit = r.intField("limit", 10);
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject[] row : rows(s, r)) if (inFilter(filter, row[1])) rows.add(row);
        if (orderBy != null) {
            rows.sort(Comparator.comparing(row -> sortKey(row, orderBy)));
        }
        JsonArray data = new JsonArray();
        for (int i = start; i < rows.size() && (limit <= 0 || i < start + limit); i++) {
            data.add(row(s, rows.get(i)[0], rows.get(i)[1]));
        }
        JsonObject out = Json.ok("Collection list");
        out.add("data", data);
        out.addProperty("start", start);
        out.addProperty("limit", limit);
        out.addProperty("total_count", rows.size());
        return out;
    }

    private static String sortKey(JsonObject[] row, String orderBy) {
        String v = Json.str(row[0], orderBy);
        if (v == null) v = Json.str(row[1], orderBy);
        return v == null ? "" : v.toLowerCase();
    }

    private static JsonObject collectionCount(Store s, StubBackend.Req r) {
        int today = 0, tomorrow = 0, paid = 0, unpaid = 0;
        for (JsonObject[] row : rows(s, r)) {
            if (inFilter("ExpiringToday", row[1])) today++;
            if (inFilter("ExpiringTomorrow", row[1])) tomorrow++;
            if (paid(row[1])) paid++;
            else unpaid++;
        }
        JsonObject out = Json.ok("Collection count");
        out.addProperty("expiring_today", today);
        out.addProperty("expiring_tomorrow", tomorrow);
        out.addProperty("paid", paid);
        out.addProperty("unpaid", unpaid);
        return out;
    }

    // ---- customers ---------------------------------------------------------------------------

    private static JsonObject create(Store s, StubBackend.Req r) {
        JsonObject body = r.body();
        String name = r.required("name");
        String mobile = r.required("mobile_no");
        String area = r.required("area");
        List<JsonObject> services = Json.objects(body, "services");
        if (services.isEmpty()) throw new StubBackend.ApiError(400, "At least one service is required");
        JsonObject c = Json.pick(body, "dob", "gender", "address", "city", "state", "pin_code", "email_id", "cin");
        c.addProperty("_id", s.newId("cust"));
        c.addProperty("name", name);
        c.addProperty("mobile_no", mobile);
        c.addProperty("area", area);
        c.addProperty("distributor_ref_id", r.distributorId());
        c.addProperty("paypakka_user_id", s.newId("PP"));
        c.addProperty("created_at", Store.now());
        c.addProperty("__v", 0);
        JsonArray svcs = new JsonArray();
        for (JsonObject in : services) {
            String type = in.has("service_type") ? Json.str(in, "service_type") : "";
            boolean cable = "Cable".equalsIgnoreCase(type);
            if (!cable && !"Internet".equalsIgnoreCase(type)) throw new StubBackend.ApiError(400, "service_type must be Cable or Internet");
            String device = cable ? Json.str(in, "stb_no") : Json.str(in, "user_id");
            if (device == null || device.trim().isEmpty()) {
                throw new StubBackend.ApiError(400, cable ? "stb_no is required" : "user_id is required");
            }
            if ((cable ? s.serviceByDevice(device, null) : s.serviceByDevice(null, device)) != null) {
                throw new StubBackend.ApiError(409, (cable ? "STB number " : "User id ") + device + " already exists");
            }
            JsonObject svc = Json.pick(in, "service_type", "billing_type", "stb_no", "mso", "mso_id", "can_id", "isp",
                    "user_id", "device_charges", "installation_charges", "ip_address");
            svc.addProperty("_id", s.newId("svc"));
            svc.addProperty("payment_status", "unpaid");
            svc.addProperty("balance_amount", Json.num(in, "device_charges") + Json.num(in, "installation_charges"));
            svc.add("plans", new JsonArray());
            svcs.add(svc);
        }
        c.add("services", svcs);
        c.add("documents", new JsonArray());
        s.customers.add(c);
        if (!s.areas.contains(area)) s.areas.add(area);
        JsonObject out = Json.ok("Customer created");
        for (String k : c.keySet()) out.add(k, c.get(k).deepCopy());
        for (JsonElement e : out.getAsJsonArray("services")) e.getAsJsonObject().remove("plans");
        return out;
    }

    private static JsonObject update(Store s, StubBackend.Req r) {
        JsonObject body = r.body();
        JsonObject c = s.customer(r.required("_id"));
        if (c == null || !r.distributorId().equals(Json.str(c, "distributor_ref_id"))) {
            throw new StubBackend.ApiError(404, "Customer not found");
        }
        for (String k : new String[]{"name", "area", "mobile_no", "email_id", "cin"}) {
            if (Json.has(body, k)) c.addProperty(k, Json.str(body, k));
        }
        if (Json.has(body, "coordinates")) {
            JsonObject co = body.getAsJsonObject("coordinates");
            JsonObject to = new JsonObject();
            to.addProperty("latitude", Json.num(co, "latitude"));
            to.addProperty("longitude", Json.num(co, "longitude"));
            c.add("coordinates", to);
        }
        if (Json.has(body, "area") && !s.areas.contains(Json.str(body, "area"))) s.areas.add(Json.str(body, "area"));
        c.addProperty("updated_at", Store.now());
        JsonObject out = Json.ok("Customer updated");
        JsonObject p = Json.pick(c, "_id", "name", "area", "mobile_no", "email_id", "cin", "address", "city", "state",
                "dob", "paypakka_user_id", "distributor_ref_id", "created_at", "updated_at", "__v", "coordinates");
        for (String k : p.keySet()) out.add(k, p.get(k));
        JsonArray stbs = new JsonArray();
        double balance = 0;
        for (JsonObject svc : Store.services(c)) {
            if (Json.has(svc, "stb_no")) stbs.add(Json.str(svc, "stb_no"));
            balance += Json.num(svc, "balance_amount");
        }
        out.add("stb_no", stbs);
        out.addProperty("balance_amount", balance);
        JsonArray docs = new JsonArray();
        for (JsonObject d : Json.objects(c, "documents")) docs.add(Json.str(d, "doc_type"));
        out.add("proof_of_documents", docs);
        return out;
    }

    private static JsonObject upload(Store s, StubBackend.Req r) {
        String custId = r.required("cust_ref_id");
        String docType = r.required("doc_type");
        JsonObject c = s.customer(custId);
        if (c == null) throw new StubBackend.ApiError(404, "Customer not found");
        StubBackend.Part file = null;
        for (StubBackend.Part p : r.parts.values()) if (p.fileName != null) file = p;
        if (file == null || file.data.length == 0) throw new StubBackend.ApiError(400, "File is required");
        s.putDoc(custId, docType, file.fileName, file.contentType, file.data);
        JsonArray docs = c.has("documents") ? c.getAsJsonArray("documents") : new JsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement e : docs) if (!docType.equals(Json.str(e.getAsJsonObject(), "doc_type"))) kept.add(e);
        JsonObject d = new JsonObject();
        d.addProperty("doc_type", docType);
        d.addProperty("file_name", file.fileName);
        d.addProperty("size", file.data.length);
        d.addProperty("uploaded_at", Store.now());
        kept.add(d);
        c.add("documents", kept);
        return Json.ok(docType + " uploaded");
    }

    private static JsonObject search(Store s, StubBackend.Req r) {
        String dist = r.field("distributor_ref_id");
        String qs = blankToNull(r.field("qs"));
        int start = Math.max(0, r.intField("start", 0));
        int limit = r.intField("limit", 10);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : s.customers) {
            if (!r.distributorId().equals(Json.str(c, "distributor_ref_id"))) continue;
            if (dist != null && !dist.equals(Json.str(c, "distributor_ref_id"))) continue;
            boolean hit = qs == null;
            for (JsonObject svc : Store.services(c)) hit = hit || matches(qs, c, svc);
            if (hit) found.add(c);
        }
        JsonArray data = new JsonArray();
        for (int i = start; i < found.size() && (limit <= 0 || i < start + limit); i++) {
            JsonObject c = found.get(i);
            JsonObject d = Json.pick(c, "_id", "name", "paypakka_user_id", "mobile_no", "cin", "area");
            JsonArray svcs = new JsonArray();
            for (JsonObject svc : Store.services(c)) svcs.add(Json.pick(svc, "_id", "service_type", "stb_no", "user_id"));
            d.add("services", svcs);
            data.add(d);
        }
        JsonObject out = Json.ok("Customers");
        out.add("data", data);
        out.addProperty("start", start);
        out.addProperty("limit", limit);
        out.addProperty("total_count", found.size());
        return out;
    }

    private static JsonArray plans(Store s, StubBackend.Req r) {
        JsonObject svc = PlanApi.serviceOf(s, r.required("cust_ref_id"), r.required("service_ref_id"));
        String status = blankToNull(r.field("status"));
        boolean populate = Json.bool(r.body(), "populate_plan");
        JsonArray out = new JsonArray();
        for (JsonObject cp : Store.customerPlans(svc)) {
            if (status != null && !status.equalsIgnoreCase(Json.str(cp, "status"))) continue;
            JsonObject o = cp.deepCopy();
            o.addProperty("cust_ref_id", r.required("cust_ref_id"));
            o.addProperty("service_ref_id", Json.str(svc, "_id"));
            o.addProperty("distributor_ref_id", r.distributorId());
            if (populate) {
                o.add("plan", Json.pick(s.plan(Json.str(cp, "plan_ref_id")), "plan_amount", "billing_cycle",
                        "inclusive_of_tax", "package_category", "plan_validity", "plan_name"));
            }
            out.add(o);
        }
        return out;
    }

    static String blankToNull(String v) {
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }
}
