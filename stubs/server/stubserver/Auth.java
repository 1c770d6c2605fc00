package stubserver;

import com.google.gson.JsonObject;

import java.util.Collections;

/**
 * Stands in for the backend's sign-in and company endpoints: login, userregisterresources (sign-up, forgetPassword,
 * changePassword), postcompany and postcompany/getAddress. Tables: "company" (name, email, mobile, address, latitude,
 * longitude and the settings of COMPANY_KEYS), "role" (rolename, companyid) and "employee" (companyId, fname, lname,
 * userName, email, password, contact_no, designation, role_id, role, lat, lng, superEmpId, ...).
 */
public class Auth {

    /** Company settings that login hands out; a new company gets "0" for the first seven (type, flags), "" for the rest. */
    static final String[] COMPANY_KEYS = {"companyType", "attFlag", "checkInFlag", "checkout_button",
            "order_direct_disable", "route_by_manager", "attendance_mandatory", "openingBalEmp", "currency_symbol",
            "timezone", "country_name", "country_company_id", "logo"};
    static final String[] EMPLOYEE_KEYS = {"id", "fname", "lname", "email", "contact_no", "designation", "role",
            "gender", "profilePic", "lat", "lng", "address", "street", "city", "state"};

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "login", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject emp = byEmail(s, r.str("email"));
                if (emp == null || !Store.text(emp, "password").equals(r.str("password"))) {
                    return Reply.json(Reply.obj("message", "Invalid email or password"));
                }
                s.update("employee", Store.text(emp, "id"), "deviceId", r.str("deviceId"));
                JsonObject company = s.first("company", "id", Store.text(emp, "companyId"));
                JsonObject user = Reply.obj("companyId", Store.text(company, "id"), "companyName", Store.text(company, "name"));
                for (String k : COMPANY_KEYS) {
                    user.addProperty(k, Store.text(company, k));
                }
                for (String k : EMPLOYEE_KEYS) {
                    user.addProperty(k, Store.text(emp, k));
                }
                JsonObject boss = s.first("employee", "id", Store.text(emp, "superEmpId"));
                user.addProperty("superEmpName", boss == null ? "" : Store.text(boss, "fname") + " " + Store.text(boss, "lname"));
                return Reply.json(Reply.obj("success", Collections.singletonList(user)));
            }
        });

        server.on("POST", "postcompany", new StubServer.Handler() {
            public Reply handle(Request r) {
                String email = r.str("email");
                if (email == null || email.isEmpty() || byEmail(s, email) != null) {
                    return Reply.json(Reply.obj("Message", "Fail"));
                }
                JsonObject company = s.insert("company", Reply.obj("name", r.str("name"), "email", email,
                        "mobile", r.str("mobile"), "address", r.str("address"),
                        "latitude", r.str("latitude"), "longitude", r.str("longitude")));
                String cid = Store.text(company, "id");
                for (int i = 0; i < COMPANY_KEYS.length; i++) {
                    company.addProperty(COMPANY_KEYS[i], i < 7 ? "0" : "");
                }
                JsonObject admin = null;
                for (String role : new String[]{"Admin", "Manager", "Employee"}) {
                    JsonObject row = s.insert("role", Reply.obj("rolename", role, "companyid", cid));
                    if (admin == null) {
                        admin = s.insert("employee", Reply.obj("companyId", cid, "fname", r.str("name"), "lname", "",
                                "userName", email, "email", email, "password", r.str("password"),
                                "contact_no", r.str("mobile"), "designation", role, "role_id", Store.text(row, "id"),
                                "role", role, "lat", r.str("latitude"), "lng", r.str("longitude"),
                                "address", r.str("address"), "superEmpId", ""));
                    }
                }
                company.addProperty("openingBalEmp", Store.text(admin, "id"));
                return Reply.json(Reply.obj("Message", "Success"));
            }
        });

        server.on("POST", "postcompany/getAddress", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject c = s.first("company", "id", r.str("company_id"));
                if (c == null) {
                    return Reply.json(Reply.obj("fail", "Invalid company id"));
                }
                JsonObject address = Reply.obj("address", Store.text(c, "address"), "latitude", Store.text(c, "latitude"),
                        "longitude", Store.text(c, "longitude"), "name", Store.text(c, "name"));
                return Reply.json(Reply.obj("AddressPojo", Collections.singletonList(address),
                        "role", s.find("role", "companyid", Store.text(c, "id"))));
            }
        });

        server.on("POST", "userregisterresources", new StubServer.Handler() {
            public Reply handle(Request r) {
                String cid = r.str("company");
                if (s.first("company", "id", cid) == null) {
                    return Reply.json(Reply.obj("Message", "Invalid Company Id"));
                }
                if (byEmail(s, r.str("email")) != null) {
                    return Reply.json(Reply.obj("Message", "Email Already Registered"));
                }
                JsonObject role = s.first("role", "companyid", cid, "id", r.str("role_id"));
                if (role == null) {
                    role = s.first("role", "companyid", cid, "rolename", "Employee");
                }
                s.insert("employee", Reply.obj("companyId", cid, "fname", r.str("firstName"), "lname", r.str("lastName"),
                        "userName", r.str("userName"), "email", r.str("email"), "password", r.str("password"),
                        "contact_no", r.str("contact_no"), "designation", r.str("designation"),
                        "role_id", Store.text(role, "id"), "role", Store.text(role, "rolename"),
                        "lat", r.str("lat"), "lng", r.str("lng"), "superEmpId", ""));
                return Reply.json(Reply.obj("Message", "Success"));
            }
        });

        server.on("POST", "userregisterresources/forgetPassword", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject emp = byEmail(s, r.str("email"));
                boolean known = emp != null && Store.text(emp, "contact_no").equals(r.str("contact_no"));
                return Reply.json(Reply.obj("500", known ? "success" : "fail"));
            }
        });

        server.on("POST", "userregisterresources/changePassword", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject emp = byEmail(s, r.str("email"));
                String password = r.str("password");
                if (emp == null || !Store.text(emp, "contact_no").equals(r.str("contact_no"))
                        || password == null || password.isEmpty() || !password.equals(r.str("confirmPassword"))) {
                    return Reply.json(Reply.obj("status", "fail"));
                }
                s.update("employee", Store.text(emp, "id"), "password", password);
                return Reply.json(Reply.obj("status", "success"));
            }
        });
        registerMore(server);
    }

    /** The app-version gate and the profile (photo upload, edit). */
    static void registerMore(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "userregisterresources/checkVersion", r -> {
            JsonObject latest = s.first("appversion");
            boolean older = latest != null && Start.compareVersions(r.str("version"), Store.text(latest, "version")) < 0;
            return Reply.json(Reply.obj("VersionInfo", Collections.singletonList(Reply.obj("upgradeFlag", older ? 1 : 0))));
        });

        server.on("POST", "FileUploadService/upload", r -> {
            JsonObject emp = s.first("employee", "id", r.str("id"), "companyId", r.str("companyId"));
            if (emp == null || r.str("image") == null || r.str("image").isEmpty()) {
                return Reply.json(Reply.obj("status", "fail"));
            }
            String name = "profile_" + Store.text(emp, "id") + "_" + System.nanoTime() + ".jpg";
            s.update("employee", Store.text(emp, "id"), "profilePic", name, "profileImage", r.str("image"));
            return Reply.json(Reply.obj("imageUploadService", Collections.singletonList(Reply.obj("name", name))));
        });

        server.on("POST", "FileUploadService/updateProfile", r -> {
            JsonObject emp = s.first("employee", "id", r.str("empId"), "companyId", r.str("company"));
            JsonObject other = byEmail(s, r.str("email"));
            if (emp == null || (other != null && other != emp)) {
                return Reply.json(Reply.obj("status", "fail"));
            }
            s.update("employee", Store.text(emp, "id"), "fname", r.str("firstName"), "lname", r.str("lastName"),
                    "userName", r.str("userName"), "email", r.str("email"), "gender", r.str("gender"), "profilePic", r.str("profileImg"));
            return Reply.json(Reply.obj("status", "success"));
        });
    }

    /** The employee with this email (case ignored), or null. */
    static JsonObject byEmail(Store s, String email) {
        for (JsonObject e : s.find("employee")) {
            if (Store.text(e, "email").equalsIgnoreCase(email)) {
                return e;
            }
        }
        return null;
    }
}
