// Stand-in for the building-management backend: the inquiry store (seed key "inquiries") and its routes:
// inquiry types and detail types, create, list per unit, detail, cancel/approve/reject work, reschedule,
// rating, billing list and billing approve/reject, chat (read, write, unread indicator, mark read).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The routes of the inquiry lists, inquiry detail, chat and create-inquiry screens. */
final class Inquiries {
    private Inquiries() {
    }

    static void register(Backend backend) {
        backend.on("GET", "api/v2/inquiry-type", Inquiries::types);
        backend.on("GET", "api/v2/inquiry-detail-type/{inquiry_type_id}", Inquiries::detailTypes);
        backend.on("POST", "api/v2/inquiry", Inquiries::create);
        backend.on("GET", "api/v2/inquiries/tenant/{tenant_id}", Inquiries::list);
        backend.on("GET", "api/v2/inquiry/{request_id}", Inquiries::detail);
        backend.on("PUT", "api/v2/inquiry/{request_id}", Inquiries::changeStatus);
        backend.on("POST", "api/v2/inquiry/reschedule", Inquiries::reschedule);
        backend.on("POST", "api/v2/submit-ratings", Inquiries::rate);
        backend.on("GET", "api/v2/billing/inquiry", Inquiries::billings);
        backend.on("PUT", "api/v1/billing/status/{billing_id}", Inquiries::billingStatus);
        backend.on("GET", "api/v1/cms/chatwo/getresponse/{request_id}", Inquiries::messages);
        backend.on("POST", "api/v1/cms/chatwo/writeresponse/{request_id}", Inquiries::writeMessage);
        backend.on("GET", "api/v2/helper/getunreadchatfortenant/{request_id}", Inquiries::unread);
        backend.on("POST", "api/v2/helper/updatechatbulkfortenant", Inquiries::readMessages);
        for (JsonElement inquiry : array(backend, "inquiries")) {
            if (!inquiry.getAsJsonObject().has("billings")) {
                inquiry.getAsJsonObject().add("billings", new JsonArray());
            }
            account(inquiry.getAsJsonObject());
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonArray array(Backend backend, String name) {
        if (!backend.db.has(name)) {
            backend.db.add(name, new JsonArray());
        }
        return backend.db.getAsJsonArray(name);
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Whether tenantId is one of the caller's units. */
    static boolean ownsUnit(Backend.Request request, String tenantId) {
        for (JsonElement unit : request.tenant.getAsJsonArray("units")) {
            if (unit.getAsJsonObject().get("tenant_id").getAsString().equals(tenantId)) {
                return true;
            }
        }
        return false;
    }

    /** The caller's inquiry with this id (one of its units'), or null. */
    static JsonObject inquiry(Backend.Request request, String requestId) {
        for (JsonElement element : array(request.backend, "inquiries")) {
            JsonObject inquiry = element.getAsJsonObject();
            if (inquiry.get("request_id").getAsString().equals(requestId) && ownsUnit(request, text(inquiry, "tenant_id"))) {
                return inquiry;
            }
        }
        return null;
    }

    private static JsonObject type(Backend backend, String typeId) {
        for (JsonElement element : array(backend, "inquiry_types")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(typeId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject detailType(JsonObject type, String detailId) {
        if (type != null && detailId != null) {
            for (JsonElement element : type.getAsJsonArray("details")) {
                if (detailId.equals(text(element.getAsJsonObject(), "request_detail_type_id"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject requestType(JsonObject type) {
        JsonObject requestType = new JsonObject();
        requestType.add("request_type_id", type.get("id"));
        requestType.add("request_type_name", type.get("name"));
        requestType.add("IsActive", type.get("IsActive"));
        requestType.add("sort", type.get("sort"));
        requestType.add("image", type.get("image"));
        return requestType;
    }

    // ---- inquiry types ----

    /** The active inquiry categories, each with its areas and its services (detail types with their children). */
    static JsonObject types(Backend.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement element : array(request.backend, "inquiry_types")) {
            JsonObject type = element.getAsJsonObject();
            if (!"1".equals(text(type, "IsActive"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "sort", "image", "IsActive", "area"}) {
                item.add(key, type.get(key));
            }
            JsonArray services = new JsonArray();
            for (JsonElement detail : type.getAsJsonArray("details")) {
                JsonObject parent = detail.getAsJsonObject();
                if (!"0".equals(text(parent, "parent_id"))) {
                    continue;
                }
                JsonObject service = new JsonObject();
                service.add("service_id", parent.get("request_detail_type_id"));
                service.add("service_name", parent.get("type_name"));
                service.add("parent_id", parent.get("parent_id"));
                service.add("image", parent.get("image"));
                service.add("is_publish", parent.get("is_publish"));
                JsonArray childs = new JsonArray();
                for (JsonElement child : type.getAsJsonArray("details")) {
                    if (parent.get("request_detail_type_id").equals(child.getAsJsonObject().get("parent_id"))) {
                        childs.add(child.deepCopy());
                    }
                }
                service.add("childs", childs);
                services.add(service);
            }
            item.add("inquiryDetail", services);
            data.add(item);
        }
        return Backend.ok("Inquiry types found.", data);
    }

    /** The detail types of a category (by its id), or the children of a service (by the service's id). */
    static JsonObject detailTypes(Backend.Request request) {
        String id = request.path.get("inquiry_type_id");
        JsonArray data = new JsonArray();
        JsonObject type = type(request.backend, id);
        if (type != null) {
            for (JsonElement detail : type.getAsJsonArray("details")) {
                data.add(detail.deepCopy());
            }
        } else {
            for (JsonElement element : array(request.backend, "inquiry_types")) {
                for (JsonElement detail : element.getAsJsonObject().getAsJsonArray("details")) {
                    if (id.equals(text(detail.getAsJsonObject(), "parent_id"))) {
                        data.add(detail.deepCopy());
                    }
                }
            }
            if (data.size() == 0) {
                return Backend.fail("Inquiry type " + id + " not found.");
            }
        }
        return Backend.ok("Detail types found.", data);
    }

    // ---- create ----

    /** Stores the body's fields as a new inquiry of the unit; priced items (or a priced service) make a bill to pay. */
    static JsonObject create(Backend.Request request) {
        String tenantId = request.body("tenant_id");
        if (tenantId == null || !ownsUnit(request, tenantId)) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        JsonObject type = type(request.backend, request.body("inquiry_type_id"));
        if (type == null) {
            return Backend.fail("Choose an inquiry type.");
        }
        JsonArray inquiries = array(request.backend, "inquiries");
        int next = 9001;
        for (JsonElement element : inquiries) {
            next = Math.max(next, Integer.parseInt(element.getAsJsonObject().get("request_id").getAsString()) + 1);
        }
        JsonObject inquiry = request.body.deepCopy();
        String id = String.valueOf(next);
        inquiry.addProperty("request_id", id);
        inquiry.addProperty("wo_number", "WO-" + id);
        inquiry.addProperty("status", "new");
        inquiry.addProperty("created_at", now());
        inquiry.addProperty("updated_at", now());
        inquiry.add("request_type_id", type.get("id"));
        inquiry.addProperty("request_detail_type_id", request.body("inquiry_detail_id"));
        inquiry.add("inquiry_type", type.get("name"));
        inquiry.addProperty("show_tenant", "0");
        inquiry.addProperty("inquiry_is_read", "1");
        inquiry.addProperty("ratings", "0");
        JsonArray media = new JsonArray();
        for (String file : new String[]{"file1", "file2", "file3"}) {
            if (request.body(file) != null) {
                request.backend.media.put(id + "/" + request.body(file), request.files.get(file));
                JsonObject link = new JsonObject();
                link.addProperty("attachment_link", "http://127.0.0.1:18080/media/" + id + "/" + request.body(file));
                media.add(link);
            }
        }
        inquiry.add("media", media);
        JsonArray lines = new JsonArray();
        if (inquiry.has("items") && inquiry.get("items").isJsonArray()) {
            for (JsonElement element : inquiry.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("price")) {
                    lines.add(line(text(item, "name"), text(item, "qty"), text(item, "price")));
                }
            }
        }
        String priceId = request.body("hk_request_price_id");
        if (priceId != null && !priceId.isEmpty()) {
            for (JsonElement element : array(request.backend, "prices")) {
                if (priceId.equals(text(element.getAsJsonObject(), "request_price_id"))) {
                    lines.add(line(text(element.getAsJsonObject(), "name"), "1", text(element.getAsJsonObject(), "price")));
                }
            }
        }
        JsonArray billings = new JsonArray();
        if (lines.size() > 0) {
            billings.add(bill(request.backend, id, "approved", lines));
        }
        inquiry.add("billings", billings);
        inquiries.add(inquiry);
        account(inquiry);

        JsonObject data = new JsonObject();
        data.addProperty("request_id", id);
        data.addProperty("tenant_id", tenantId);
        data.add("need_paid", inquiry.get("need_paid"));
        return Backend.ok("Inquiry " + inquiry.get("wo_number").getAsString() + " has been created.", data);
    }

    private static JsonObject line(String name, String qty, String price) {
        JsonObject line = new JsonObject();
        line.addProperty("name", name);
        line.addProperty("qty", qty);
        line.addProperty("price", price);
        line.addProperty("sub_total", String.valueOf(Long.parseLong(qty) * Long.parseLong(price)));
        line.addProperty("has_paid", "0");
        return line;
    }

    static JsonObject bill(Backend backend, String requestId, String status, JsonArray lines) {
        int next = 801;
        for (JsonElement inquiry : array(backend, "inquiries")) {
            if (inquiry.getAsJsonObject().has("billings")) {
                for (JsonElement bill : inquiry.getAsJsonObject().getAsJsonArray("billings")) {
                    next = Math.max(next, bill.getAsJsonObject().get("billing_id").getAsInt() + 1);
                }
            }
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("billing_id", String.valueOf(next));
        bill.addProperty("status", status);
        bill.addProperty("reason", "");
        bill.addProperty("due_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7L * 86400000L)));
        bill.addProperty("created_at", now());
        bill.addProperty("request_id", requestId);
        bill.add("details", lines);
        return bill;
    }

    /** Totals of the inquiry's approved bills (a bill waiting for the tenant or rejected counts for nothing) and the flags built on them. */
    static void account(JsonObject inquiry) {
        long total = 0;
        long paid = 0;
        for (JsonElement element : inquiry.getAsJsonArray("billings")) {
            JsonObject bill = element.getAsJsonObject();
            long sum = 0;
            for (JsonElement line : bill.getAsJsonArray("details")) {
                long subTotal = Long.parseLong(text(line.getAsJsonObject(), "sub_total"));
                sum += subTotal;
                if ("approved".equals(text(bill, "status"))) {
                    total += subTotal;
                    paid += "1".equals(text(line.getAsJsonObject(), "has_paid")) ? subTotal : 0;
                }
            }
            bill.addProperty("totalBill", String.valueOf(sum));
        }
        inquiry.addProperty("inquiry_is_bill", inquiry.getAsJsonArray("billings").size() > 0 ? "1" : "0");
        inquiry.addProperty("total", String.valueOf(total));
        inquiry.addProperty("paid", String.valueOf(paid));
        inquiry.addProperty("outstanding", String.valueOf(total - paid));
        inquiry.addProperty("need_paid", total > paid ? "1" : "0");
        inquiry.addProperty("payment", total == 0 ? "" : total > paid ? "unpaid" : "paid");
    }

    // ---- list and detail ----

    /** The unit's inquiries, newest first, with their type and detail type. */
    static JsonObject list(Backend.Request request) {
        String tenantId = request.path.get("tenant_id");
        if (!ownsUnit(request, tenantId)) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(request.backend, "inquiries")) {
            if (tenantId.equals(text(element.getAsJsonObject(), "tenant_id"))) {
                found.add(element.getAsJsonObject());
            }
        }
        found.sort((a, b) -> text(b, "created_at").compareTo(text(a, "created_at")));
        JsonArray data = new JsonArray();
        for (JsonObject inquiry : found) {
            data.add(summary(request.backend, inquiry));
        }
        return Backend.ok("Inquiries found.", data);
    }

    private static JsonObject summary(Backend backend, JsonObject inquiry) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"request_id", "wo_number", "description", "requester_name", "requester_phone", "status",
                "created_at", "request_type_id", "request_detail_type_id", "inquiry_type", "tenant_id", "via", "updated_at",
                "pref_time", "show_tenant", "inquiry_is_bill", "inquiry_is_read"}) {
            item.add(key, inquiry.get(key));
        }
        JsonObject type = type(backend, text(inquiry, "request_type_id"));
        if (type != null) {
            item.add("request_type", requestType(type));
            JsonObject detail = detailType(type, text(inquiry, "request_detail_type_id"));
            if (detail != null) {
                item.add("request_detail_type", detail.deepCopy());
            }
        }
        return item;
    }

    /** One inquiry with its detail type, bills, images, chat-free sections built from what was stored. */
    static JsonObject detail(Backend.Request request) {
        JsonObject inquiry = inquiry(request, request.path.get("request_id"));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.path.get("request_id") + " not found.");
        }
        // Opening the inquiry clears its unread marker in the list.
        inquiry.addProperty("inquiry_is_read", "1");
        return Backend.ok("Inquiry found.", detailOf(request.backend, inquiry));
    }

    static JsonObject detailOf(Backend backend, JsonObject inquiry) {
        JsonObject data = inquiry.deepCopy();
        data.remove("items");
        data.add("inquiry_ID", inquiry.get("request_id"));
        JsonObject type = type(backend, text(inquiry, "request_type_id"));
        JsonObject detail = type == null ? null : detailType(type, text(inquiry, "request_detail_type_id"));
        if (detail != null) {
            JsonObject detailType = detail.deepCopy();
            detailType.add("request_type", requestType(type));
            data.add("request_detail_type", detailType);
        }
        String areaIds = text(inquiry, "area_id");
        if (areaIds != null && !areaIds.isEmpty() && type != null) {
            JsonObject building = new JsonObject();
            building.addProperty("building_request_id", text(inquiry, "request_id"));
            building.add("request_id", inquiry.get("request_id"));
            building.addProperty("area_id", areaIds);
            building.add("request_date", inquiry.get("created_at"));
            building.add("progress_note", inquiry.get("progress_note"));
            JsonArray areas = new JsonArray();
            for (String areaId : areaIds.split(",")) {
                for (JsonElement area : type.getAsJsonArray("area")) {
                    if (areaId.trim().equals(text(area.getAsJsonObject(), "id"))) {
                        JsonObject link = new JsonObject();
                        link.addProperty("area_id", areaId.trim());
                        JsonObject name = new JsonObject();
                        name.add("name", area.getAsJsonObject().get("name"));
                        link.add("area", name);
                        areas.add(link);
                    }
                }
            }
            building.add("building_request_area", areas);
            data.add("building_request", building);
        }
        if (inquiry.has("items") && inquiry.get("items").isJsonArray() && !inquiry.has("facility_id")) {
            JsonObject loading = new JsonObject();
            for (String key : new String[]{"name", "id_numbers", "phone", "request_id"}) {
                loading.add(key, inquiry.get(key));
            }
            loading.add("items", inquiry.get("items").deepCopy());
            data.add("loading_request", loading);
        }
        if (inquiry.has("facility_id")) {
            JsonObject booking = new JsonObject();
            for (String key : new String[]{"facility_id", "event_name", "event_describe", "event_date", "start_time", "end_time", "request_id"}) {
                booking.add(key, inquiry.get(key));
            }
            data.add("facility_booking", booking);
        }
        if (inquiry.has("assign_staff_pic")) {
            data.add("assign_staff_pic", inquiry.get("assign_staff_pic").deepCopy());
        }
        return data;
    }

    // ---- actions ----

    /** PUT on the inquiry: the body's status says cancel ("cancelled"), approve ("completed") or reject the work ("in-progress"). */
    static JsonObject changeStatus(Backend.Request request) {
        JsonObject inquiry = inquiry(request, request.path.get("request_id"));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.path.get("request_id") + " not found.");
        }
        String status = String.valueOf(request.body("status"));
        String now = text(inquiry, "status");
        String message;
        switch (status) {
            case "cancelled":
                if (!"new".equals(now) && !"received".equals(now)) {
                    return Backend.fail("An inquiry that is " + now + " can no longer be cancelled.");
                }
                message = "The inquiry has been cancelled.";
                break;
            case "completed":
                if (!"received".equals(now) && !"in-progress".equals(now)) {
                    return Backend.fail("An inquiry that is " + now + " cannot be approved.");
                }
                message = "The work has been approved.";
                break;
            case "in-progress":
                if (!"received".equals(now) && !"in-progress".equals(now)) {
                    return Backend.fail("An inquiry that is " + now + " cannot be rejected.");
                }
                message = "The work has been sent back.";
                break;
            default:
                return Backend.fail("Unknown status " + status + ".");
        }
        String reason = request.body("reason");
        if (!"completed".equals(status) && (reason == null || reason.trim().isEmpty())) {
            return Backend.fail("Please give a reason.");
        }
        inquiry.addProperty("status", status);
        inquiry.addProperty("reason", reason);
        if ("in-progress".equals(status)) {
            // Sent back: the work is no longer shown to the tenant as done.
            inquiry.addProperty("show_tenant", "0");
            inquiry.addProperty("top_message", "Work sent back: " + reason);
        }
        inquiry.addProperty("updated_at", now());
        return Backend.ok(message, null);
    }

    static JsonObject reschedule(Backend.Request request) {
        JsonObject inquiry = inquiry(request, String.valueOf(request.body("request_id")));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.body("request_id") + " not found.");
        }
        String reason = request.body("reason");
        if (reason == null || reason.trim().isEmpty()) {
            return Backend.fail("Please give a reason.");
        }
        String now = text(inquiry, "status");
        if (!"new".equals(now) && !"received".equals(now) && !"in-progress".equals(now)) {
            return Backend.fail("An inquiry that is " + now + " cannot be rescheduled.");
        }
        inquiry.addProperty("reschedule_reason", reason);
        inquiry.addProperty("top_message", "Reschedule requested: " + reason);
        inquiry.addProperty("updated_at", now());
        return Backend.ok("Your reschedule request has been sent.", null);
    }

    static JsonObject rate(Backend.Request request) {
        JsonObject inquiry = inquiry(request, String.valueOf(request.body("request_id")));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.body("request_id") + " not found.");
        }
        if (!"completed".equals(text(inquiry, "status"))) {
            return Backend.fail("Only finished work can be rated.");
        }
        String ratings = String.valueOf(request.body("ratings"));
        if (!ratings.matches("[1-5]")) {
            return Backend.fail("Choose from one to five stars.");
        }
        inquiry.addProperty("ratings", ratings);
        return Backend.ok("Thank you for your rating.", null);
    }

    /** The unit's inquiries that carry bills, with their totals. */
    static JsonObject billings(Backend.Request request) {
        String tenantId = request.query("tenantId");
        if (!ownsUnit(request, String.valueOf(tenantId))) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : array(request.backend, "inquiries")) {
            JsonObject inquiry = element.getAsJsonObject();
            if (tenantId.equals(text(inquiry, "tenant_id")) && "1".equals(text(inquiry, "inquiry_is_bill"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"request_id", "wo_number", "description", "status", "inquiry_type", "updated_at"}) {
                    item.add(key, inquiry.get(key));
                }
                item.add("total_billing", inquiry.get("total"));
                JsonObject detail = detailType(type(request.backend, text(inquiry, "request_type_id")), text(inquiry, "request_detail_type_id"));
                item.add("inquiry_detail_type", detail == null ? null : detail.get("type_name"));
                data.add(item);
            }
        }
        return Backend.ok("Billings found.", data);
    }

    /** PUT on a bill: status "approved" accepts it, "rejected" (with a reason) turns it down; only a bill waiting for the tenant. */
    static JsonObject billingStatus(Backend.Request request) {
        String billingId = request.path.get("billing_id");
        for (JsonElement element : array(request.backend, "inquiries")) {
            JsonObject inquiry = element.getAsJsonObject();
            if (!inquiry.has("billings") || !ownsUnit(request, text(inquiry, "tenant_id"))) {
                continue;
            }
            for (JsonElement billElement : inquiry.getAsJsonArray("billings")) {
                JsonObject bill = billElement.getAsJsonObject();
                if (!billingId.equals(text(bill, "billing_id"))) {
                    continue;
                }
                if (!"waiting".equals(text(bill, "status"))) {
                    return Backend.fail("This bill is already " + text(bill, "status") + ".");
                }
                String status = String.valueOf(request.body("status"));
                String reason = request.body("reason");
                if ("rejected".equals(status) && (reason == null || reason.trim().isEmpty())) {
                    return Backend.fail("Please give a reason.");
                }
                if (!"approved".equals(status) && !"rejected".equals(status)) {
                    return Backend.fail("Unknown status " + status + ".");
                }
                bill.addProperty("status", status);
                bill.addProperty("reason", reason == null ? "" : reason);
                account(inquiry);
                inquiry.addProperty("updated_at", now());
                return Backend.ok("approved".equals(status) ? "The bill has been approved." : "The bill has been rejected.", null);
            }
        }
        return Backend.fail("Bill " + billingId + " not found.");
    }

    // ---- chat ----

    static JsonObject messages(Backend.Request request) {
        JsonObject inquiry = inquiry(request, request.path.get("request_id"));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.path.get("request_id") + " not found.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : array(request.backend, "inquiry_chats")) {
            if (element.getAsJsonObject().get("request_id").equals(inquiry.get("request_id"))) {
                data.add(element.deepCopy());
            }
        }
        return Backend.ok("Messages found.", data);
    }

    static JsonObject writeMessage(Backend.Request request) {
        JsonObject inquiry = inquiry(request, request.path.get("request_id"));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.path.get("request_id") + " not found.");
        }
        String notes = request.query("notes");
        if (notes == null || notes.trim().isEmpty()) {
            return Backend.fail("Write a message first.");
        }
        JsonArray chats = array(request.backend, "inquiry_chats");
        int next = 1;
        for (JsonElement element : chats) {
            next = Math.max(next, element.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(next));
        message.add("request_id", inquiry.get("request_id"));
        message.addProperty("description", notes);
        message.addProperty("created_at", now());
        message.addProperty("updated_at", now());
        message.add("created_by", request.tenant.get("userId"));
        message.addProperty("is_read", "1");
        message.addProperty("is_tenant", "1");
        JsonObject user = new JsonObject();
        user.add("user_id", request.tenant.get("userId"));
        user.add("full_name", request.tenant.get("fullName"));
        message.add("usersc", user);
        chats.add(message);
        return Backend.ok("Message sent.", null);
    }

    /** "data": how many messages from the building staff the tenant has not read yet, as text. */
    static JsonObject unread(Backend.Request request) {
        JsonObject inquiry = inquiry(request, request.path.get("request_id"));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.path.get("request_id") + " not found.");
        }
        int count = 0;
        for (JsonElement element : array(request.backend, "inquiry_chats")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("request_id").equals(inquiry.get("request_id")) && !"1".equals(text(message, "is_tenant"))
                    && !"1".equals(text(message, "is_read"))) {
                count++;
            }
        }
        JsonObject answer = Backend.ok("Unread messages counted.", null);
        answer.addProperty("data", String.valueOf(count));
        return answer;
    }

    static JsonObject readMessages(Backend.Request request) {
        JsonObject inquiry = inquiry(request, String.valueOf(request.query("request_id")));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.query("request_id") + " not found.");
        }
        for (JsonElement element : array(request.backend, "inquiry_chats")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("request_id").equals(inquiry.get("request_id")) && !"1".equals(text(message, "is_tenant"))) {
                message.addProperty("is_read", "1");
            }
        }
        JsonObject answer = Backend.ok("Messages marked read.", null);
        answer.addProperty("data", "0");
        return answer;
    }
}
