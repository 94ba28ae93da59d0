package backend;

// Stand-in for the app's REST server (not the real one): the plan catalogue and bill estimation.
// A bill is the chosen plans' amounts, plus tax (plan_amount * tax_percentage / 100 unless the plan
// is inclusive_of_tax), maintenance and network capacity fee, plus the service's previous balance;
// payments other than cash or offline add the distributor's online_charge_percentage of the bill.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class PlanApi {

    private PlanApi() {
    }

    static void register(StubBackend b) {
        b.route("POST", "v2/plans/list", false, r -> list(b.store(), r));
        b.route("POST", "v2/payment/bill/estimation", false, r -> estimate(b.store(), r));
    }

    private static JsonArray list(Store s, StubBackend.Req r) {
        String dist = r.field("distributor_ref_id");
        String mso = r.field("mso");
        String isp = r.field("isp");
        JsonArray out = new JsonArray();
        for (JsonObject p : s.plans) {
            if (dist != null && !dist.equals(Json.str(p, "distributor_ref_id"))) continue;
            if (!r.distributorId().equals(Json.str(p, "distributor_ref_id")) || Json.bool(p, "disabled")) continue;
            boolean byMso = mso != null && mso.equalsIgnoreCase(Json.str(p, "mso"));
            boolean byIsp = isp != null && isp.equalsIgnoreCase(Json.str(p, "isp"));
            if ((mso != null || isp != null) && !byMso && !byIsp) continue;
            out.add(p.deepCopy());
        }
        return out;
    }

    private static JsonObject estimate(Store s, StubBackend.Req r) {
        JsonObject body = r.body();
        JsonObject service = serviceOf(s, r.required("cust_ref_id"), r.required("service_ref_id"));
        List<JsonObject> plans = resolve(s, service, Json.strings(body, "plan_ref_id"));
        JsonObject bill = bill(s, plans, Json.num(service, "balance_amount"), r.field("payment_type"));
        JsonObject out = Json.ok("Bill estimation");
        for (String k : bill.keySet()) out.add(k, bill.get(k));
        return out;
    }

    /** The service of a customer, or 404. */
    static JsonObject serviceOf(Store s, String custId, String serviceId) {
        JsonObject c = s.customer(custId);
        JsonObject svc = c == null ? null : Store.find(Store.services(c), "_id", serviceId);
        if (svc == null) throw new StubBackend.ApiError(404, "No service " + serviceId + " for customer " + custId);
        return svc;
    }

    /**
     * Catalogue plans for ids that name either a plan (_id) or one of the service's current plans
     * (its _id, standing for its plan_ref_id).
     */
    static List<JsonObject> resolve(Store s, JsonObject service, List<String> ids) {
        List<JsonObject> plans = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = s.plan(id);
            if (p == null) {
                JsonObject cp = Store.find(Store.customerPlans(service), "_id", id);
                p = cp == null ? null : s.plan(Json.str(cp, "plan_ref_id"));
            }
            if (p == null) throw new StubBackend.ApiError(400, "Unknown plan " + id);
            if (!plans.contains(p)) plans.add(p);
        }
        return plans;
    }

    /** The catalogue plans behind the service's current plans with this status (null = any). */
    static List<JsonObject> currentPlans(Store s, JsonObject service, String status) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject cp : Store.customerPlans(service)) {
            if (status != null && !status.equalsIgnoreCase(Json.str(cp, "status"))) continue;
            JsonObject p = s.plan(Json.str(cp, "plan_ref_id"));
            if (p != null) plans.add(p);
        }
        return plans;
    }

    static JsonObject bill(Store s, List<JsonObject> plans, double preBalance, String paymentType) {
        double amount = 0, tax = 0, maintenance = 0, ncf = 0;
        for (JsonObject p : plans) {
            double a = Json.num(p, "plan_amount");
            amount += a;
            if (!Json.bool(p, "inclusive_of_tax")) tax += a * Json.num(p, "tax_percentage") / 100.0;
            maintenance += Json.num(p, "maintenance_amount");
            ncf += Json.num(p, "network_capacity_fee");
        }
        double billAmount = amount + tax + maintenance + ncf;
        double charge = paymentType == null || "cash".equalsIgnoreCase(paymentType) || "offline".equalsIgnoreCase(paymentType) ? 0
                : billAmount * Json.num(s.distributor, "online_charge_percentage") / 100.0;
        JsonObject b = new JsonObject();
        b.addProperty("plan_amount", Json.round2(amount));
        b.addProperty("tax", Json.round2(tax));
        b.addProperty("maintenance_amount", Json.round2(maintenance));
        b.addProperty("network_capacity_fee", Json.round2(ncf));
        b.addProperty("transaction_charge_amount", Json.round2(charge));
        b.addProperty("bill_amount", Json.round2(billAmount));
        b.addProperty("pre_balance", Json.round2(preBalance));
        b.addProperty("discount_amount", 0.0);
        b.addProperty("adjustment_amount", 0.0);
        b.addProperty("balance_amount", Json.round2(preBalance));
        b.addProperty("final_bill_amount", Json.round2(billAmount + charge + preBalance));
        return b;
    }

    static JsonArray ids(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(Json.str(o, "_id"));
        return a;
    }
}
