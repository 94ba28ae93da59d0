package backend;

// Stand-in for the app's REST server (not the real one): payments. A payment bills the chosen
// plans plus the previous balance, renews those plans from their expiry (or today) by their
// validity, leaves bill - discount - collected as the new balance and marks the service paid.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class PaymentApi {

    private PaymentApi() {
    }

    static void register(StubBackend b) {
        b.route("POST", "v2/payment/initiate", false, r -> initiate(b.store(), r));
        b.route("POST", "v2/payment/offline", false, r -> offline(b.store(), r));
        b.route("POST", "v2/payment/list", false, r -> list(b.store(), r));
    }

    private static JsonObject initiate(Store s, StubBackend.Req r) {
        JsonObject body = r.body();
        String custId = r.required("cust_ref_id");
        JsonObject svc = PlanApi.serviceOf(s, custId, r.required("service_ref_id"));
        List<JsonObject> plans = PlanApi.resolve(s, svc, Json.strings(body, "plan_ref_id"));
        double amount = amount(r.required("collection_amount"), "collection_amount");
        double discount = Json.num(body, "discount_amount");
        String type = r.field("payment_type") == null ? "cash" : r.field("payment_type");
        JsonObject p = record(s, r, s.customer(custId), svc, plans, amount, discount, type);
        p.addProperty("is_arrears", Json.bool(body, "is_arrears"));
        JsonObject out = Json.ok("Payment successful");
        for (String k : p.keySet()) if (!k.equals("status")) out.add(k, p.get(k));
        return out;
    }

    private static JsonObject offline(Store s, StubBackend.Req r) {
        JsonObject body = r.body();
        String ref = r.required("ref_id");
        if (s.paymentByRef(ref) != null) {
            throw new StubBackend.ApiError(409, "Payment " + ref + " is already recorded").with("ref_id", ref);
        }
        JsonObject svc = s.serviceByDevice(CustomerApi.blankToNull(r.field("stb_no")), CustomerApi.blankToNull(r.field("user_id")));
        if (svc == null) throw new StubBackend.ApiError(404, "No service with this STB no or user id");
        boolean planChange = Json.bool(body, "plan_change");
        // Without a plan change the current plans are renewed; with one only the balance is paid.
        List<JsonObject> plans = planChange ? new ArrayList<>() : PlanApi.currentPlans(s, svc, "Active");
        JsonObject p = record(s, r, s.customerOfService(Json.str(svc, "_id")), svc, plans,
                Json.num(body, "collection_amount"), Json.num(body, "discount_amount"), "offline");
        p.addProperty("ref_id", ref);
        p.addProperty("plan_change", planChange);
        JsonObject out = Json.ok("Offline payment recorded");
        for (String k : p.keySet()) if (!k.equals("status")) out.add(k, p.get(k));
        return out;
    }

    private static double amount(String v, String key) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StubBackend.ApiError(400, key + " must be a number");
        }
    }

    private static JsonObject record(Store s, StubBackend.Req r, JsonObject c, JsonObject svc, List<JsonObject> plans,
                                     double amount, double discount, String type) {
        if (amount <= 0) throw new StubBackend.ApiError(400, "Collection amount must be more than 0");
        if (discount < 0) throw new StubBackend.ApiError(400, "Discount amount must not be negative");
        if (discount > 0 && !Json.bool(r.employee.getAsJsonObject("permission"), "discount_access")) {
            throw new StubBackend.ApiError(403, "No discount access");
        }
        double pre = Json.num(svc, "balance_amount");
        JsonObject bill = PlanApi.bill(s, plans, pre, type);
        double total = Json.num(bill, "final_bill_amount");
        if (discount > total) throw new StubBackend.ApiError(400, "Discount amount must be lesser than bill amount");
        double balance = Json.round2(total - discount - amount);

        JsonArray custPlans = new JsonArray();
        for (JsonObject plan : plans) custPlans.add(renew(s, svc, plan));
        svc.addProperty("balance_amount", balance);
        svc.addProperty("payment_status", "paid");

        JsonObject p = new JsonObject();
        p.addProperty("_id", s.newId("pay"));
        p.addProperty("cust_ref_id", Json.str(c, "_id"));
        p.addProperty("emp_ref_id", r.empId());
        p.addProperty("distributor_ref_id", Json.str(c, "distributor_ref_id"));
        p.addProperty("service_ref_id", Json.str(svc, "_id"));
        p.add("cust_plan_ref_id", custPlans);
        p.add("plan_ref_id", PlanApi.ids(plans));
        for (String k : bill.keySet()) p.add(k, bill.get(k));
        p.addProperty("bill_amount", total);
        p.addProperty("collection_amount", Json.round2(amount));
        p.addProperty("discount_amount", Json.round2(discount));
        p.addProperty("balance_amount", balance);
        p.addProperty("due_amount", Math.max(0, balance));
        p.addProperty("advance_amount", Math.max(0, -balance));
        p.addProperty("payment_type", type);
        p.addProperty("remarks", r.field("remarks"));
        p.addProperty("status", "success");
        p.addProperty("payment_status", "success");
        p.addProperty("plan_renewal_status", plans.isEmpty() ? "not_renewed" : "renewed");
        String n = s.newId("");
        p.addProperty("transaction_id", "TXN" + n);
        p.addProperty("bill_no", "BILL" + n);
        p.addProperty("invoice_id", "INV" + n);
        p.addProperty("order_id", "ORD" + n);
        p.add("stb_no", svc.get("stb_no"));
        p.add("user_id", svc.get("user_id"));
        p.add("service_type", svc.get("service_type"));
        p.add("mobile_no", c.get("mobile_no"));
        p.add("collected_by", r.employee.get("name"));
        p.add("payment_received_by", r.employee.get("name"));
        p.addProperty("created_at", Store.now());
        p.addProperty("updated_at", Store.now());
        p.addProperty("__v", 0);
        s.payments.add(p);
        return p;
    }

    /** Extends (or adds) the service's plan for this catalogue plan; returns the customer plan id. */
    private static String renew(Store s, JsonObject svc, JsonObject plan) {
        String planId = Json.str(plan, "_id");
        JsonObject cp = Store.find(Store.customerPlans(svc), "plan_ref_id", planId);
        if (cp == null) {
            cp = new JsonObject();
            cp.addProperty("_id", s.newId("cp"));
            cp.addProperty("plan_ref_id", planId);
            cp.addProperty("activate_date", Store.now());
            cp.addProperty("created_at", Store.now());
            cp.addProperty("__v", 0);
            svc.getAsJsonArray("plans").add(cp);
        }
        LocalDate from = Store.day(Json.str(cp, "expired_date"));
        LocalDate today = LocalDate.now();
        if (from == null || from.isBefore(today)) from = today;
        int days = validityDays(plan);
        cp.addProperty("expired_date", Store.iso(Store.noon((int) (from.toEpochDay() - today.toEpochDay()) + days)));
        cp.addProperty("status", "Active");
        cp.addProperty("updated_at", Store.now());
        return Json.str(cp, "_id");
    }

    static int validityDays(JsonObject plan) {
        String v = Json.str(plan, "plan_validity");
        String digits = v == null ? "" : v.replaceAll("[^0-9].*$", "").trim();
        return digits.isEmpty() ? 30 : Integer.parseInt(digits);
    }

    // ---- payment list ------------------------------------------------------------------------

    private static com.google.gson.JsonElement list(Store s, StubBackend.Req r) {
        JsonObject body = r.body();
        if (Json.has(body, "service_ref_id")) return transactions(s, r, body);
        if (Json.has(body, "emp_ref_id")) return report(s, r, body);
        throw new StubBackend.ApiError(400, "service_ref_id or emp_ref_id is required");
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort((a, b) -> String.valueOf(Json.str(b, "created_at")).compareTo(String.valueOf(Json.str(a, "created_at"))));
        return list;
    }

    /** LastTransactionResponse: the service's payments, newest first, paged. */
    private static JsonObject transactions(Store s, StubBackend.Req r, JsonObject body) {
        String svcId = Json.str(body, "service_ref_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : s.payments) {
            if (svcId.equals(Json.str(p, "service_ref_id")) && r.distributorId().equals(Json.str(p, "distributor_ref_id"))) found.add(p);
        }
        newestFirst(found);
        int start = Math.max(0, r.intField("start", 0));
        int limit = r.intField("limit", 10);
        JsonArray data = new JsonArray();
        for (int i = start; i < found.size() && (limit <= 0 || i < start + limit); i++) data.add(found.get(i).deepCopy());
        JsonObject out = Json.ok("Transactions");
        out.add("data", data);
        out.addProperty("start", start);
        out.addProperty("limit", limit);
        out.addProperty("total_count", found.size());
        return out;
    }

    /** List of ReportListResponse: the employee's payments between from and to (yyyy-MM-dd, inclusive). */
    private static JsonArray report(Store s, StubBackend.Req r, JsonObject body) {
        String empId = Json.str(body, "emp_ref_id");
        JsonObject emp = s.employee(empId);
        if (emp == null || !r.distributorId().equals(Json.str(emp, "distributor_ref_id"))) {
            throw new StubBackend.ApiError(404, "Employee not found");
        }
        LocalDate from = date(Json.str(body, "from"));
        LocalDate to = date(Json.str(body, "to"));
        if (from != null && to != null && from.isAfter(to)) throw new StubBackend.ApiError(400, "from is after to");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : s.payments) {
            LocalDate day = Store.day(Json.str(p, "created_at"));
            if (!empId.equals(Json.str(p, "emp_ref_id")) || day == null) continue;
            if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) found.add(p);
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : newestFirst(found)) {
            JsonObject o = p.deepCopy();
            o.remove("status"); // the boolean of BaseResponse in ReportListResponse
            JsonObject c = s.customer(Json.str(p, "cust_ref_id"));
            JsonObject svc = s.service(Json.str(p, "service_ref_id"));
            o.add("customer", Json.pick(c, "area", "name", "mobile_no", "email_id", "cin"));
            o.add("cust_name", c == null ? null : c.get("name"));
            o.add("cust_mobile_no", c == null ? null : c.get("mobile_no"));
            o.add("cust_address", c == null ? null : c.get("address"));
            o.add("cust_email_id", c == null ? null : c.get("email_id"));
            if (Json.bool(body, "populate_service")) {
                o.add("service", Json.pick(svc, "mso", "mso_id", "service_type", "user_id", "isp", "can_id", "stb_no"));
            }
            if (Json.bool(body, "populate_employee")) {
                o.add("employee", Json.pick(emp, "_id", "name", "mobile_no", "email_id", "account_id", "role", "areas",
                        "permission", "distributor_ref_id", "address", "city", "state", "pin_code", "status", "created_at", "__v"));
            }
            out.add(o);
        }
        return out;
    }

    private static LocalDate date(String v) {
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return LocalDate.parse(v.trim());
        } catch (java.time.format.DateTimeParseException e) {
            throw new StubBackend.ApiError(400, "Dates must be yyyy-MM-dd: " + v);
        }
    }
}
