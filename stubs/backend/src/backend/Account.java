// Stand-in for the building-management backend: login by phone and one-time code, profile, languages, emergency contacts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The routes the splash, login and one-time-code screens and the home profile call. */
final class Account {
    private Account() {
    }

    static void register(Backend backend) {
        backend.open("POST", "/api/v1/auth/token", Account::login);
        backend.open("POST", "api/v1/resend-otp", Account::resendOtp);
        backend.on("GET", "/api/v1/me", Account::profile);
        backend.on("GET", "api/v2/getlanguages", Account::languages);
        backend.open("GET", "api/v1/emergency-contacts", Account::emergencyContacts);
    }

    static JsonObject tenant(Backend backend, String key, String value) {
        return Backend.find(backend.db.getAsJsonArray("tenants"), key, value);
    }

    /** Without a code it sends one; with the pending code it logs in and uses the code up. */
    static JsonObject login(Backend.Request request) {
        String phone = request.body("phone_number");
        String code = request.body("token");
        JsonObject tenant = tenant(request.backend, "phone", phone);
        if (tenant == null) {
            return Backend.fail("The phone number " + phone + " is not registered.");
        }
        if (code == null || code.trim().isEmpty()) {
            sendCode(request.backend, tenant);
            return Backend.ok("A one-time code has been sent to " + phone + ".", new JsonObject());
        }
        if (!tenant.has("otp") || !tenant.get("otp").getAsString().equals(code.trim())) {
            return Backend.fail("The one-time code is not valid.");
        }
        tenant.remove("otp");
        JsonObject data = new JsonObject();
        data.addProperty("access_token", request.backend.issueToken(tenant.get("userId").getAsString()));
        data.addProperty("tenant_id", units(tenant).get(0).getAsJsonObject().get("tenant_id").getAsString());
        return Backend.ok("Login successful.", data);
    }

    static JsonObject resendOtp(Backend.Request request) {
        String phone = request.body("email");
        JsonObject tenant = tenant(request.backend, "phone", phone);
        if (tenant == null) {
            return Backend.fail("The phone number " + phone + " is not registered.");
        }
        sendCode(request.backend, tenant);
        return Backend.ok("A new one-time code has been sent to " + phone + ".", null);
    }

    /** Sends the pending code again, or a new one when the last was used; the "SMS" is kept in sent_codes. */
    private static void sendCode(Backend backend, JsonObject tenant) {
        if (!tenant.has("otp")) {
            tenant.addProperty("otp", Backend.randomDigits(6));
        }
        if (!backend.db.has("sent_codes")) {
            backend.db.add("sent_codes", new JsonArray());
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", tenant.get("phone").getAsString());
        sms.addProperty("code", tenant.get("otp").getAsString());
        backend.db.getAsJsonArray("sent_codes").add(sms);
        System.out.println("SMS to " + sms.get("phone").getAsString() + ": your code is " + sms.get("code").getAsString());
    }

    /** The caller's profile for the unit named by tenant_id, or for its first unit. */
    static JsonObject profile(Backend.Request request) {
        JsonObject tenant = request.tenant;
        String tenantId = request.query("tenant_id");
        JsonObject unit = null;
        for (JsonElement element : units(tenant)) {
            if (unit == null && (tenantId == null || tenantId.equals(element.getAsJsonObject().get("tenant_id").getAsString()))) {
                unit = element.getAsJsonObject();
            }
        }
        if (unit == null) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        JsonObject data = tenant.deepCopy();
        data.remove("otp");
        data.addProperty("tenantId", unit.get("tenant_id").getAsString());
        data.add("tower", unit.get("tower"));
        data.add("unit", unit.get("unit"));
        data.add("floor", unit.get("floor"));
        for (JsonElement element : data.getAsJsonArray("units")) {
            element.getAsJsonObject().remove("tower");
            element.getAsJsonObject().remove("floor");
        }
        JsonObject language = language(request.backend, tenant.get("language_id").getAsString());
        if (language != null) {
            data.add("language_caption", language.get("caption"));
            data.add("language_iso_code", language.get("iso_code"));
        }
        return Backend.ok("Profile found.", data);
    }

    static JsonObject languages(Backend.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement element : request.backend.db.getAsJsonArray("languages")) {
            JsonObject language = element.getAsJsonObject().deepCopy();
            language.addProperty("isSelected", language.get("lang_id").equals(request.tenant.get("language_id")));
            data.add(language);
        }
        return Backend.ok("Languages found.", data);
    }

    static JsonObject emergencyContacts(Backend.Request request) {
        return Backend.ok("Emergency contacts found.", request.backend.db.getAsJsonObject("emergency").deepCopy());
    }

    private static JsonArray units(JsonObject tenant) {
        return tenant.getAsJsonArray("units");
    }

    private static JsonObject language(Backend backend, String langId) {
        for (JsonElement element : backend.db.getAsJsonArray("languages")) {
            if (langId.equals(element.getAsJsonObject().get("lang_id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
