package backend;

// Stand-in for the app's REST server (not the real one): service tickets and their comments.
// A ticket is answered with its customer and that customer's ticketed service attached.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class TicketApi {

    static final List<String> STATUSES = Arrays.asList("Open", "Pending", "Inprogress", "Resolved", "Closed");

    private TicketApi() {
    }

    static void register(StubBackend b) {
        b.route("POST", "v2/cust/ticket", false, r -> create(b.store(), r));
        b.route("PUT", "v2/cust/ticket", false, r -> update(b.store(), r));
        b.route("POST", "v2/cust/ticket/list", false, r -> list(b.store(), r));
        b.route("POST", "v2/cust/ticket/comments", false, r -> comment(b.store(), r));
    }

    private static JsonObject create(Store s, StubBackend.Req r) {
        String custId = r.required("cust_ref_id");
        JsonObject c = s.customer(custId);
        if (c == null || !r.distributorId().equals(Json.str(c, "distributor_ref_id"))) {
            throw new StubBackend.ApiError(404, "Customer not found");
        }
        String svcId = CustomerApi.blankToNull(r.field("service_ref_id"));
        if (svcId != null) PlanApi.serviceOf(s, custId, svcId);
        JsonObject t = new JsonObject();
        t.addProperty("_id", s.newId("tkt"));
        t.addProperty("ticket_id", "TKT" + s.newId(""));
        t.addProperty("cust_ref_id", custId);
        t.addProperty("service_ref_id", svcId);
        t.addProperty("distributor_ref_id", r.distributorId());
        t.addProperty("type", r.required("type"));
        t.addProperty("description", r.required("description"));
        t.addProperty("status", "Open");
        t.addProperty("priority", "Medium");
        t.addProperty("created_by", Json.str(r.employee, "name"));
        t.addProperty("created_at", Store.now());
        t.addProperty("updated_at", Store.now());
        t.add("comments", new JsonArray());
        s.tickets.add(t);
        JsonObject out = Json.ok("Ticket created");
        out.add("data", view(s, t));
        return out;
    }

    private static JsonObject update(Store s, StubBackend.Req r) {
        String id = r.field("ticket_ref_id") != null ? r.field("ticket_ref_id") : r.required("_id");
        JsonObject t = mine(s, r, id);
        String status = r.required("status");
        String known = null;
        for (String st : STATUSES) if (st.equalsIgnoreCase(status)) known = st;
        if (known == null) throw new StubBackend.ApiError(400, "Unknown status " + status);
        t.addProperty("status", known);
        t.addProperty("updated_at", Store.now());
        t.addProperty("updated_by", Json.str(r.employee, "name"));
        JsonObject out = Json.ok("Status updated to " + known);
        out.add("data", view(s, t));
        return out;
    }

    private static JsonObject list(Store s, StubBackend.Req r) {
        String dist = r.field("distributor_ref_id");
        if (dist != null && !dist.equals(r.distributorId())) throw new StubBackend.ApiError(403, "Not your distributor");
        int start = Math.max(0, r.intField("start", 0));
        int limit = r.intField("limit", 10);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : s.tickets) if (r.distributorId().equals(Json.str(t, "distributor_ref_id"))) found.add(t);
        found.sort((a, b) -> String.valueOf(Json.str(b, "created_at")).compareTo(String.valueOf(Json.str(a, "created_at"))));
        JsonArray data = new JsonArray();
        for (int i = start; i < found.size() && (limit <= 0 || i < start + limit); i++) data.add(view(s, found.get(i)));
        JsonObject out = Json.ok("Tickets");
        out.add("data", data);
        out.addProperty("start", start);
        out.addProperty("limit", limit);
        out.addProperty("total_count", found.size());
        return out;
    }

    private static JsonObject comment(Store s, StubBackend.Req r) {
        JsonObject t = mine(s, r, r.required("ticket_ref_id"));
        JsonObject cm = new JsonObject();
        cm.addProperty("_id", s.newId("cmt"));
        cm.addProperty("description", r.required("description"));
        String by = CustomerApi.blankToNull(r.field("created_by"));
        cm.addProperty("created_by", by != null ? by : Json.str(r.employee, "name"));
        cm.addProperty("created_at", Store.now());
        t.getAsJsonArray("comments").add(cm);
        t.addProperty("updated_at", Store.now());
        JsonObject out = Json.ok("Comment added");
        out.add("comments", t.getAsJsonArray("comments").deepCopy());
        return out;
    }

    private static JsonObject mine(Store s, StubBackend.Req r, String id) {
        JsonObject t = s.ticket(id);
        if (t == null || !r.distributorId().equals(Json.str(t, "distributor_ref_id"))) {
            throw new StubBackend.ApiError(404, "Ticket not found");
        }
        return t;
    }

    /** TicketListResponse.Datum: the ticket with "customer" and its "services" object. */
    static JsonObject view(Store s, JsonObject t) {
        JsonObject o = Json.pick(t, "_id", "ticket_id", "type", "description", "status", "priority", "created_at",
                "updated_at", "created_by", "cust_ref_id", "service_ref_id", "distributor_ref_id", "comments");
        JsonObject c = s.customer(Json.str(t, "cust_ref_id"));
        JsonObject cust = Json.pick(c, "_id", "name", "cin", "area", "mobile_no");
        JsonObject svc = s.service(Json.str(t, "service_ref_id"));
        if (svc == null && c != null && !Store.services(c).isEmpty()) svc = Store.services(c).get(0);
        cust.add("services", Json.pick(svc, "_id", "service_type", "stb_no", "user_id"));
        o.add("customer", cust);
        return o;
    }
}
