/*
 * Registers nine routes on StubBackend. Each handler reads request fields through StubBackend.Req
 * and reads or changes the shared Store or the signed-in employee's JsonObject. It then returns a
 * Json.ok object with extra fields, or throws StubBackend.ApiError with an HTTP status. Sign-in
 * and refresh both issue a new token pair from the Store; refresh first ends the refresh token it
 * was given, and it builds its permission object from the employee's role and stored flags.
 */
package backend;

// Stand-in for the app's REST server (not the real one): sign-in, tokens, device,
// and the employee's own profile, password, location and service-provider lists.

import com.google.gson.JsonObject;

final class AuthApi {

    private AuthApi() {
    }

    static void register(StubBackend b) {
        b.route("POST", "v2/auth/signin", true, r -> signin(b.store(), r));
        b.route("POST", "v2/auth/refreshtoken", true, r -> refresh(b.store(), r));
        b.route("POST", "v2/auth/forgotpassword", true, r -> forgot(b.store(), r));
        b.route("POST", "v2/auth/logout", false, r -> logout(b.store(), r));
        b.route("POST", "v2/auth/device", false, r -> device(b.store(), r));
        b.route("GET", "v2/dist/employee", false, r -> profile(b.store(), r));
        b.route("PUT", "v2/dist/employee/password", false, r -> password(r));
        b.route("POST", "v2/dist/employee/location", false, r -> location(r));
        b.route("GET", "v2/dist/service/provider", false, r -> providers(b.store(), r));
    }

    private static JsonObject signin(Store s, StubBackend.Req r) {
        JsonObject emp = s.employeeByAccount(r.required("account_id"));
        if (emp == null || !r.required("password").equals(Json.str(emp, "password"))) {
            throw new StubBackend.ApiError(401, "Invalid account id or password");
        }
        String[] pair = s.issueTokens(Json.str(emp, "_id"));
        String push = r.field("token");
        if (push != null && !push.isEmpty()) emp.addProperty("push_token", push);
        JsonObject out = Json.ok("Login successful");
        out.addProperty("is_secured", true);
        out.addProperty("name", Json.str(emp, "name"));
        out.addProperty("auth_token", pair[0]);
        out.addProperty("refresh_token", pair[1]);
        out.addProperty("role", Json.str(emp, "role"));
        out.addProperty("distributor_ref_id", Json.str(emp, "distributor_ref_id"));
        out.addProperty("emp_ref_id", Json.str(emp, "_id"));
        out.add("distributor", Json.pick(s.distributor, "name", "mobile_no"));
        out.add("permission", emp.get("permission").deepCopy());
        return out;
    }

    private static JsonObject refresh(Store s, StubBackend.Req r) {
        String refresh = r.required("refresh_token");
        String empId = s.refreshOwner(refresh);
        String token = r.field("token");
        if (empId == null || (token != null && !token.isEmpty() && !token.equals(s.refreshTokens.get(refresh)))) {
            throw new StubBackend.ApiError(401, "Refresh token invalid or expired");
        }
        s.endRefresh(refresh);
        String[] pair = s.issueTokens(empId);
        JsonObject emp = s.employee(empId);
        JsonObject out = Json.ok("Token refreshed");
        out.addProperty("auth_token", pair[0]);
        out.addProperty("refresh_token", pair[1]);
        out.addProperty("role", Json.str(emp, "role"));
        JsonObject perm = new JsonObject();
        boolean admin = "admin".equals(Json.str(emp, "role"));
        for (String k : new String[]{"settings", "billing", "customers", "plans", "employee", "ticketing", "expenses", "notification"}) {
            perm.addProperty(k, admin);
        }
        perm.addProperty("billing", admin || Json.bool(emp.getAsJsonObject("permission"), "collection"));
        perm.addProperty("ticketing", admin || Json.bool(emp.getAsJsonObject("permission"), "service"));
        perm.addProperty("customers", admin || Json.bool(emp.getAsJsonObject("permission"), "new_connection"));
        out.add("permission", perm);
        return out;
    }

    private static JsonObject forgot(Store s, StubBackend.Req r) {
        String account = r.required("account_id");
        JsonObject emp = s.employeeByAccount(account);
        if (emp == null) throw new StubBackend.ApiError(404, "No account with id " + account);
        s.resetRequests.add(account);
        return Json.ok("Password reset instructions sent to " + Json.str(emp, "mobile_no"));
    }

    private static JsonObject logout(Store s, StubBackend.Req r) {
        s.endPair(r.token);
        return Json.ok("Logged out");
    }

    private static JsonObject device(Store s, StubBackend.Req r) {
        String uuid = r.required("device_uuid");
        JsonObject d = Store.find(s.devices, "device_uuid", uuid);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("_id", s.newId("dev"));
            d.addProperty("device_uuid", uuid);
            d.addProperty("created_at", Store.now());
            d.addProperty("__v", 0);
            s.devices.add(d);
        }
        d.addProperty("os", "android");
        d.addProperty("os_version", r.field("version"));
        d.addProperty("push_token", r.field("push_token"));
        d.addProperty("emp_ref_id", r.empId());
        JsonObject out = Json.ok("Device registered");
        for (String k : d.keySet()) out.add(k, d.get(k));
        return out;
    }

    private static JsonObject profile(Store s, StubBackend.Req r) {
        String id = r.field("emp_ref_id");
        JsonObject emp = id == null ? r.employee : s.employee(id);
        if (emp == null || !r.distributorId().equals(Json.str(emp, "distributor_ref_id"))) {
            throw new StubBackend.ApiError(404, "Employee not found");
        }
        JsonObject out = Json.ok("Employee details");
        JsonObject p = Json.pick(emp, "_id", "account_id", "name", "email_id", "mobile_no", "role",
                "distributor_ref_id", "created_at", "__v", "permission");
        for (String k : p.keySet()) out.add(k, p.get(k));
        return out;
    }

    private static JsonObject password(StubBackend.Req r) {
        if (!r.required("old_password").equals(Json.str(r.employee, "password"))) {
            throw new StubBackend.ApiError(400, "Old password is wrong");
        }
        String pw = r.required("new_password");
        r.employee.addProperty("password", pw);
        return Json.ok("Password changed");
    }

    private static JsonObject location(StubBackend.Req r) {
        JsonObject loc = new JsonObject();
        loc.addProperty("latitude", r.required("latitude"));
        loc.addProperty("longitude", r.required("longitude"));
        loc.addProperty("updated_at", Store.now());
        r.employee.add("location", loc);
        return Json.ok("Location updated");
    }

    private static JsonObject providers(Store s, StubBackend.Req r) {
        String dist = r.field("distributor_ref_id");
        if (dist != null && !dist.equals(Json.str(s.distributor, "_id"))) {
            throw new StubBackend.ApiError(404, "Distributor not found");
        }
        JsonObject out = Json.ok("Service providers");
        out.add("mso", Store.strings(Json.strings(s.distributor, "mso")));
        out.add("isp", Store.strings(Json.strings(s.distributor, "isp")));
        return out;
    }
}
