// Stand-in for the building-management backend: the home dashboard's counts, settings, logout, updates and survey.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/** The routes of the main screen, home, settings and updates. */
final class Home {
    private static final int PER_PAGE = 10;

    private Home() {
    }

    static void register(Backend backend) {
        backend.on("GET", "api/v1/request/summary", Home::countInquiry);
        backend.on("POST", "api/v2/updatelanguagetenant", Home::updateLanguage);
        backend.on("GET", "api/v2/logout", Home::logout);
        backend.on("GET", "api/v2/notification-list-tenant", Home::notifications);
        backend.on("POST", "api/v3/surveymonkey/updateuser", Home::survey);
    }

    private static boolean ownUnit(Backend.Request request, String tenantId) {
        for (JsonElement element : request.tenant.getAsJsonArray("units")) {
            if (element.getAsJsonObject().get("tenant_id").getAsString().equals(tenantId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray array(Backend backend, String name) {
        JsonElement value = backend.db.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The unit's inquiries counted by status (the inquiry store) and what its unpaid invoices still owe. */
    static JsonObject countInquiry(Backend.Request request) {
        String tenantId = request.query("tenantId");
        if (!ownUnit(request, tenantId)) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        JsonObject byStatus = new JsonObject();
        int total = 0;
        for (JsonElement element : array(request.backend, "inquiries")) {
            JsonObject inquiry = element.getAsJsonObject();
            String status = Inquiries.text(inquiry, "status");
            if (tenantId.equals(Inquiries.text(inquiry, "tenant_id")) && status != null) {
                byStatus.addProperty(status, byStatus.has(status) ? byStatus.get(status).getAsInt() + 1 : 1);
                total++;
            }
        }
        long outstanding = 0;
        for (JsonElement element : array(request.backend, "invoices")) {
            JsonObject invoice = element.getAsJsonObject();
            if (tenantId.equals(Inquiries.text(invoice, "tenant_id")) && "unpaid".equals(Inquiries.text(invoice, "status"))) {
                outstanding += invoice.get("outstanding").getAsLong();
            }
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(total));
        data.addProperty("outstanding", "Rp " + new DecimalFormat("#,##0", symbols).format(outstanding));
        data.add("byStatus", byStatus);
        return Backend.ok("Summary found.", data);
    }

    static JsonObject updateLanguage(Backend.Request request) {
        String langId = request.query("lang_id");
        for (JsonElement element : array(request.backend, "languages")) {
            if (element.getAsJsonObject().get("lang_id").getAsString().equals(langId)) {
                request.tenant.addProperty("language_id", langId);
                return Backend.ok("Language changed to " + element.getAsJsonObject().get("caption").getAsString() + ".", null);
            }
        }
        return Backend.fail("Language " + langId + " does not exist.");
    }

    /** Ends every session of the caller: its tokens no longer open the authorized routes. */
    static JsonObject logout(Backend.Request request) {
        request.backend.revokeTokens(request.tenant.get("userId").getAsString());
        JsonObject answer = Backend.ok("Logged out.", null);
        answer.addProperty("data", "logout");
        return answer;
    }

    /** One page of the unit's notifications, newest first as stored. */
    static JsonObject notifications(Backend.Request request) {
        String tenantId = request.query("tenantId");
        if (!ownUnit(request, tenantId)) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        JsonArray all = new JsonArray();
        for (JsonElement element : array(request.backend, "notifications")) {
            if (tenantId.equals(Inquiries.text(element.getAsJsonObject(), "tenant_id"))) {
                all.add(element.deepCopy());
            }
        }
        int page = request.query("page") == null ? 1 : Integer.parseInt(request.query("page"));
        int lastPage = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.addProperty("last_page", lastPage);
        data.add("data", items);
        return Backend.ok("Notifications found.", data);
    }

    /** Records the respondent: the profile then reports the survey as taken. */
    static JsonObject survey(Backend.Request request) {
        String respondentId = request.body("respondent_id");
        if (respondentId == null || respondentId.isEmpty()) {
            return Backend.fail("The respondent is missing.");
        }
        request.tenant.addProperty("survey_monkey", "1");
        request.tenant.addProperty("survey_respondent_id", respondentId);
        return Backend.ok("Survey recorded.", null);
    }
}
