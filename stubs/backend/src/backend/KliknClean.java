// Stand-in for the cleaning-service merchant API (IxnotorKliknCleanApi at the profile's merchant URL, same process)
// and for the backend's KliknClean paths of IxnotorApi (service types, packet price, submit and detail of an order).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Service types, building types, packets, brands, promos, payment methods, free time slots, prices and orders. */
final class KliknClean {
    private static final List<String> ACTIVE = Arrays.asList("Menunggu Pembayaran", "Sedang Diproses");
    private static final List<String> STEPS = Arrays.asList("Pesanan Dibuat", "Menunggu Pembayaran", "Sedang Diproses");
    private static final String CANCELLED = "Dibatalkan";

    private KliknClean() {
    }

    static void register(Backend backend) {
        backend.open("GET", "/webapi/merchant/list-payment-method", r -> merchant(r, KliknClean::paymentMethods));
        backend.open("POST", "/webapi/merchant/available-check", r -> merchant(r, KliknClean::availableCheck));
        backend.open("GET", "/webapi/merchant/list-building-type", r -> merchant(r, KliknClean::buildingTypes));
        backend.open("POST", "/webapi/merchant/order-list", r -> merchant(r, KliknClean::orderList));
        backend.open("POST", "/webapi/merchant/promo-list", r -> merchant(r, KliknClean::promos));
        backend.open("POST", "/webapi/merchant/order-price", r -> merchant(r, KliknClean::orderPrice));
        backend.open("POST", "/webapi/merchant/cancel-order", r -> merchant(r, KliknClean::cancel));
        backend.on("GET", "api/kliknclean/service-type", KliknClean::serviceTypes);
        backend.on("POST", "api/kliknclean/service", r -> merchant(r, KliknClean::packetPrice));
        backend.on("POST", "api/kliknclean/submit-order", KliknClean::submitOrder);
        backend.on("POST", "api/kliknclean/detail-order", KliknClean::detailOrder);
    }

    private static JsonObject store(Backend.Request request) {
        return request.backend.db.getAsJsonObject("kliknclean");
    }

    /** The merchant's own answers: {code, message, data}. */
    static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static String param(Backend.Request request, String name) {
        String value = request.query(name);
        return value != null ? value : request.body(name);
    }

    private static boolean credentialsValid(Backend.Request request) {
        JsonObject store = store(request);
        return store.get("merchant_code").getAsString().equals(param(request, "merchantCode"))
                && store.get("merchant_key").getAsString().equals(param(request, "merchantKey"));
    }

    /** Merchant routes answer 401 in their own shape when the merchant code or key is wrong. */
    private static JsonObject merchant(Backend.Request request, Backend.Handler handler) {
        if (!credentialsValid(request)) {
            return answer(401, "Invalid merchant code or key.", null);
        }
        return handler.handle(request);
    }

    static JsonObject paymentMethods(Backend.Request request) {
        return answer(200, "Payment methods found.", store(request).getAsJsonArray("payment_methods").deepCopy());
    }

    static JsonObject buildingTypes(Backend.Request request) {
        return answer(200, "Building types found.", store(request).getAsJsonArray("building_types").deepCopy());
    }

    static JsonObject promos(Backend.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement element : store(request).getAsJsonArray("promos")) {
            JsonObject promo = element.getAsJsonObject().deepCopy();
            promo.remove("discount");
            data.add(promo);
        }
        return answer(200, "Promos found.", data);
    }

    /** Service types through the backend, in its envelope. */
    static JsonObject serviceTypes(Backend.Request request) {
        if (!credentialsValid(request)) {
            return Backend.fail("Invalid merchant code or key.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : store(request).getAsJsonArray("service_types")) {
            JsonObject type = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", type.get("id"));
            item.add("name", type.get("name"));
            item.add("serviceImage", type.get("serviceImage"));
            data.add(item);
        }
        return Backend.ok("Service types found.", data);
    }

    static JsonObject packetPrice(Backend.Request request) {
        JsonObject type = Backend.find(store(request).getAsJsonArray("service_types"), "id", request.query("serviceTypeId"));
        if (type == null) {
            return answer(404, "Service type " + request.query("serviceTypeId") + " not found.", null);
        }
        JsonObject data = new JsonObject();
        data.add("serviceName", type.get("name"));
        data.add("minimumOrderPrice", type.get("minimumOrderPrice"));
        JsonObject options = new JsonObject();
        options.add("brands", type.getAsJsonArray("brands").deepCopy());
        data.add("options", options);
        data.add("items", type.getAsJsonArray("items").deepCopy());
        return answer(200, "Packets found.", data);
    }

    /** The slots of the day (yyyy-MM-dd) that no open order holds yet. */
    private static JsonArray freeSlots(JsonObject store, String date) {
        JsonArray free = new JsonArray();
        for (JsonElement element : store.getAsJsonArray("time_slots")) {
            String dateTime = date + " " + element.getAsString() + ":00";
            boolean taken = false;
            for (JsonElement order : store.getAsJsonArray("orders")) {
                JsonObject o = order.getAsJsonObject();
                taken |= dateTime.equals(o.get("bookedDate").getAsString()) && !CANCELLED.equals(o.get("status").getAsString());
            }
            if (!taken) {
                JsonObject slot = new JsonObject();
                slot.addProperty("timeslot", element.getAsString());
                slot.addProperty("datetime", dateTime);
                free.add(slot);
            }
        }
        return free;
    }

    static JsonObject availableCheck(Backend.Request request) {
        String date = request.body("requestDate");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return answer(400, "Please choose a date.", null);
        }
        return answer(200, "Available times found.", freeSlots(store(request), date));
    }

    /** Prices an order: the items' prices times quantities, the transport fee and a promo; a String is a refusal. */
    private static Object price(JsonObject store, String serviceTypeId, JsonObject items, String promoCode) {
        JsonObject type = Backend.find(store.getAsJsonArray("service_types"), "id", serviceTypeId);
        if (type == null) {
            return "Service type " + serviceTypeId + " not found.";
        }
        long base = 0;
        int count = 0;
        if (items != null) {
            for (Map.Entry<String, JsonElement> entry : items.entrySet()) {
                JsonObject item = Backend.find(type.getAsJsonArray("items"), "itemId", entry.getKey());
                if (item == null) {
                    return "Item " + entry.getKey() + " is not part of " + type.get("name").getAsString() + ".";
                }
                int qty = Integer.parseInt(entry.getValue().getAsString());
                base += qty * Long.parseLong(item.get("price").getAsString());
                count += qty;
            }
        }
        if (count <= 0) {
            return "Please choose at least one item.";
        }
        long minimum = Long.parseLong(type.get("minimumOrderPrice").getAsString());
        if (base < minimum) {
            return "The minimum order for " + type.get("name").getAsString() + " is Rp " + minimum + ".";
        }
        long discount = 0;
        if (promoCode != null && !promoCode.isEmpty()) {
            JsonObject promo = Backend.find(store.getAsJsonArray("promos"), "voucher_code", promoCode);
            if (promo == null) {
                return "Promo " + promoCode + " is not valid.";
            }
            if (base < Long.parseLong(promo.get("minimum_price").getAsString())) {
                return "Promo " + promoCode + " needs a minimum order of Rp " + promo.get("minimum_price").getAsString() + ".";
            }
            discount = Long.parseLong(promo.get("discount").getAsString());
        }
        long transport = Long.parseLong(store.get("transport_fee").getAsString());
        JsonObject price = new JsonObject();
        price.addProperty("qty", String.valueOf(count));
        price.addProperty("serviceName", type.get("name").getAsString());
        price.addProperty("serviceImage", type.get("serviceImage").getAsString());
        price.addProperty("minimumOrderPrice", String.valueOf(minimum));
        price.addProperty("basePrice", String.valueOf(base));
        price.addProperty("transportFee", String.valueOf(transport));
        price.addProperty("subTotal", String.valueOf(base + transport));
        price.addProperty("discount", String.valueOf(discount));
        price.addProperty("grandTotal", String.valueOf(Math.max(0, base + transport - discount)));
        price.addProperty("additionalPrices", "0");
        price.addProperty("branchName", store.get("branch_name").getAsString());
        price.addProperty("distance", "0");
        price.addProperty("travelTimeEstimation", store.get("travel_time").getAsString());
        return price;
    }

    static JsonObject orderPrice(Backend.Request request) {
        Object price = price(store(request), request.body("serviceTypeId"), request.body.getAsJsonObject("items"), request.body("promoCode"));
        if (price instanceof String) {
            return answer(400, (String) price, null);
        }
        return answer(200, "Order price counted.", (JsonObject) price);
    }

    /** Creates the order for the calling tenant; its payment is a billing matter and starts unpaid. */
    static JsonObject submitOrder(Backend.Request request) {
        JsonObject store = store(request);
        if (!credentialsValid(request)) {
            return Backend.fail("Invalid merchant code or key.");
        }
        if (Backend.find(store.getAsJsonArray("building_types"), "id", request.body("buildingType")) == null) {
            return Backend.fail("Please choose a building type.");
        }
        JsonObject payment = Backend.find(store.getAsJsonArray("payment_methods"), "codePayment", request.body("paymentMethod"));
        if (payment == null) {
            return Backend.fail("Please choose a payment method.");
        }
        String booked = request.body("bookedDate");
        if (booked == null || booked.length() < 10 || Backend.find(freeSlots(store, booked.substring(0, 10)), "datetime", booked) == null) {
            return Backend.fail("The chosen time is not available.");
        }
        Object price = price(store, request.body("serviceTypeId"), request.body.getAsJsonObject("items"), request.body("promoCode"));
        if (price instanceof String) {
            return Backend.fail((String) price);
        }
        JsonObject order = (JsonObject) price;
        int number = store.get("next_order").getAsInt();
        store.addProperty("next_order", number + 1);
        order.addProperty("orderCode", "KNC-" + number);
        order.addProperty("phone", request.tenant.get("phone").getAsString());
        order.addProperty("tenantId", request.body("tenantId"));
        order.addProperty("unitName", request.body("unitName"));
        order.addProperty("serviceTypeId", request.body("serviceTypeId"));
        order.addProperty("buildingType", request.body("buildingType"));
        order.addProperty("addressDetail", request.body("addressDetail"));
        order.add("items", request.body.get("items"));
        order.add("brandItems", request.body.get("brandItems"));
        order.addProperty("promoCode", request.body("promoCode"));
        order.addProperty("bookedDate", booked);
        order.addProperty("status", "Menunggu Pembayaran");
        order.addProperty("paymentMethod", payment.get("codePayment").getAsString());
        order.addProperty("payment", payment.get("namePayment").getAsString());
        order.addProperty("paymentStatus", "unpaid");
        store.getAsJsonArray("orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("orderCode", order.get("orderCode").getAsString());
        data.addProperty("paymentUrl", "http://127.0.0.1:18080/pay/" + order.get("orderCode").getAsString());
        return Backend.ok("Order " + order.get("orderCode").getAsString() + " created.", data);
    }

    static JsonObject orderList(Backend.Request request) {
        String status = request.query("status");
        JsonArray data = new JsonArray();
        JsonArray orders = store(request).getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            boolean active = ACTIVE.contains(order.get("status").getAsString());
            if (order.get("phone").getAsString().equals(request.query("phone")) && active == "active".equals(status)) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"orderCode", "bookedDate", "qty", "serviceName", "status"}) {
                    item.add(key, order.get(key));
                }
                item.addProperty("duration", "");
                data.add(item);
            }
        }
        return answer(200, "Orders found.", data);
    }

    private static JsonObject order(Backend.Request request) {
        JsonObject order = Backend.find(store(request).getAsJsonArray("orders"), "orderCode", request.query("orderCode"));
        return order != null && order.get("phone").getAsString().equals(request.query("phone")) ? order : null;
    }

    static JsonObject cancel(Backend.Request request) {
        JsonObject order = order(request);
        if (order == null) {
            return answer(404, "Order " + request.query("orderCode") + " not found.", null);
        }
        if (!ACTIVE.contains(order.get("status").getAsString())) {
            return answer(400, "Order " + order.get("orderCode").getAsString() + " can no longer be cancelled.", null);
        }
        order.addProperty("status", CANCELLED);
        return answer(200, "Order " + order.get("orderCode").getAsString() + " cancelled.", null);
    }

    /** The detail through the backend, for the calling tenant's own orders, with the status history. */
    static JsonObject detailOrder(Backend.Request request) {
        if (!credentialsValid(request)) {
            return Backend.fail("Invalid merchant code or key.");
        }
        JsonObject order = order(request);
        if (order == null || !order.get("phone").getAsString().equals(request.tenant.get("phone").getAsString())) {
            return Backend.fail("Order " + request.query("orderCode") + " not found.");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"orderCode", "bookedDate", "serviceName", "serviceImage", "status", "payment",
                "paymentStatus", "basePrice", "transportFee", "discount", "subTotal"}) {
            data.add(key, order.get(key));
        }
        data.add("grandGotal", order.get("grandTotal"));
        data.add("additionalCharges", order.get("additionalPrices"));
        data.addProperty("confirmed", "Sedang Diproses".equals(order.get("status").getAsString()));
        data.add("travelTime", order.get("travelTimeEstimation"));
        data.addProperty("contactNumber", store(request).get("contact_number").getAsString());
        for (String key : new String[]{"cleanerName", "cleanerBranch", "cleanerGender", "cleanerAvatar", "arriveTime"}) {
            data.addProperty(key, order.has(key) ? order.get(key).getAsString() : "");
        }
        JsonArray history = new JsonArray();
        String status = order.get("status").getAsString();
        if (ACTIVE.contains(status)) {
            int reached = STEPS.indexOf(status);
            for (int i = 0; i < STEPS.size(); i++) {
                history.add(step(STEPS.get(i), i <= reached));
            }
        } else {
            history.add(step(STEPS.get(0), true));
            history.add(step(status, true));
        }
        data.add("historyStatusOrder", history);
        return Backend.ok("Order found.", data);
    }

    private static JsonObject step(String name, boolean active) {
        JsonObject step = new JsonObject();
        step.addProperty("name", name);
        step.addProperty("active", active);
        return step;
    }
}
