// Stand-in for the backend's billing service: invoices, payment methods, payment requests (virtual account,
// e-wallet, generated invoice, an inquiry's bill lines), awaiting payments, payment history and receipts.
// Payment requests are recorded and stay unpaid; only a test's own call (confirmPayment/rejectPayment) settles or refuses one.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The routes of the invoice, payment and receipt screens. Seed keys: invoices, invoice_payments, invoice_awaiting, payment_methods, xendit_channels, receipts. */
public final class Billing {
    private static Backend current;

    private Billing() {
    }

    static void register(Backend backend) {
        current = backend;
        backend.on("GET", "api/v2/invoice/list/unpaid", request -> list(request, false));
        backend.on("GET", "api/v2/invoice/list/paid", request -> list(request, true));
        backend.on("GET", "api/v2/invoice/detail/{invoice_id}", Billing::detail);
        backend.on("GET", "api/v2/invoice/payment-history/{invoice_id}", Billing::paymentHistory);
        backend.on("GET", "api/v2/invoice/payment-method-list/{tenantId}", Billing::methodsOfTenant);
        backend.on("POST", "api/v2/invoice/payment-method-list/", Billing::methodsOfInvoices);
        backend.on("POST", "api/xendit/payment-method", Billing::xenditChannels);
        backend.on("POST", "api/xendit/pay", Billing::payXendit);
        backend.on("POST", "api/v2/invoice/va-invoice-selected", Billing::generateVa);
        backend.on("POST", "api/v2/inquiry/billing/generate-invoice", Billing::generateInvoice);
        backend.on("POST", "api/v2/invoice/awaiting", Billing::awaitingList);
        backend.on("GET", "api/v2/invoice/awaiting/detail/{id}", Billing::awaitingDetail);
        backend.on("POST", "api/v2/invoice/attach-payment/", Billing::attachPayment);
        backend.on("GET", "api/v2/receipt/list/{tenant_id}", Billing::receipts);
        backend.on("GET", "api/v2/receipt/detail/{receipt_id}", Billing::receiptDetail);
    }

    // ---- for tests: the finance side settles or refuses a recorded payment request ----

    /** Confirms a payment: its invoices' outstanding drops by what each was paid and they become paid at zero. */
    public static void confirmPayment(String paymentId) {
        synchronized (current) {
            JsonObject payment = Backend.find(current.db.getAsJsonArray("invoice_payments"), "payment_id", paymentId);
            payment.addProperty("status_confirm", "1");
            payment.addProperty("has_rejected", "0");
            payment.addProperty("confirmed_by", "Finance");
            payment.addProperty("pdf_url", "receipt/" + paymentId + ".pdf");
            for (JsonElement element : payment.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject invoice = invoice(item.get("invoice_id").getAsString());
                long left = invoice.get("outstanding").getAsLong() - item.get("amount").getAsLong();
                invoice.addProperty("outstanding", Math.max(0, left));
                invoice.addProperty("status", left <= 0 ? "paid" : "unpaid");
            }
            current.db.getAsJsonArray("invoice_awaiting").remove(Backend.find(current.db.getAsJsonArray("invoice_awaiting"), "payment_id", paymentId));
        }
    }

    /** Refuses a payment with the finance team's reason; its invoices stay unpaid. */
    public static void rejectPayment(String paymentId, String notes) {
        synchronized (current) {
            JsonObject payment = Backend.find(current.db.getAsJsonArray("invoice_payments"), "payment_id", paymentId);
            payment.addProperty("status_confirm", "1");
            payment.addProperty("has_rejected", "1");
            payment.addProperty("notes", notes);
            payment.addProperty("confirmed_by", "Finance");
            JsonObject awaiting = Backend.find(current.db.getAsJsonArray("invoice_awaiting"), "payment_id", paymentId);
            if (awaiting != null) {
                awaiting.addProperty("awaiting_type", "rejected");
            }
        }
    }

    // ---- invoices ----

    private static JsonObject list(Backend.Request request, boolean paid) {
        String tenantId = request.query("tenantId");
        if (!Inquiries.ownsUnit(request, tenantId)) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : request.backend.db.getAsJsonArray("invoices")) {
            JsonObject invoice = element.getAsJsonObject();
            if (tenantId.equals(invoice.get("tenant_id").getAsString()) && paid == "paid".equals(invoice.get("status").getAsString())) {
                JsonObject row = new JsonObject();
                row.add("id", invoice.get("id"));
                row.add("invoice_number", invoice.get("invoice_number"));
                row.addProperty("outstanding", rupiah(invoice.get("outstanding").getAsLong()));
                row.addProperty("outstanding_unformatted", invoice.get("outstanding").getAsString());
                row.addProperty("total_amount", rupiah(invoice.get("total_amount").getAsLong()));
                row.addProperty("total_amount_unformatted", invoice.get("total_amount").getAsString());
                row.add("has_read", invoice.get("has_read"));
                row.add("status", invoice.get("status"));
                row.add("due_date", invoice.get("due_date"));
                row.addProperty("due_date_formated", dueDate(invoice));
                row.add("publish_date", invoice.get("publish_date"));
                row.add("invoice_type", invoice.get("invoice_type_id"));
                row.add("invoice_type_label", invoice.get("invoice_type_label"));
                row.addProperty("is_waiting_for_confirm_finance", pending(request.backend, invoice) == null ? "0" : "1");
                row.add("is_auth", invoice.get("is_auth"));
                row.add("billed_to", invoice.get("billed_to"));
                data.add(row);
            }
        }
        return Backend.ok(data.size() + " invoices found.", data);
    }

    /** The invoice with its billing sections; reading it marks it read. */
    private static JsonObject detail(Backend.Request request) {
        JsonObject invoice = invoice(request.path.get("invoice_id"));
        if (invoice == null || !Inquiries.ownsUnit(request, invoice.get("tenant_id").getAsString())) {
            return Backend.fail("Invoice " + request.path.get("invoice_id") + " was not found.");
        }
        invoice.addProperty("has_read", "1");
        JsonObject data = new JsonObject();
        data.add("invoice_id", invoice.get("id"));
        data.add("invoice_number", invoice.get("invoice_number"));
        data.add("invoice_type_id", invoice.get("invoice_type_id"));
        data.add("invoice_type_label", invoice.get("invoice_type_label"));
        data.add("publish_date", invoice.get("publish_date"));
        data.addProperty("due_date", dueDate(invoice));
        data.addProperty("outstanding", rupiah(invoice.get("outstanding").getAsLong()));
        data.addProperty("outstanding_unformatted", invoice.get("outstanding").getAsString());
        data.addProperty("total_amount", rupiah(invoice.get("total_amount").getAsLong()));
        data.add("status_invoice", invoice.get("status"));
        data.add("invoice_billing_item", section(invoice.getAsJsonArray("billing_items")));
        JsonArray cards = new JsonArray();
        for (JsonElement element : invoice.getAsJsonArray("admin_billing")) {
            JsonObject card = element.getAsJsonObject();
            JsonObject shown = section(card.getAsJsonArray("billing_items"));
            shown.add("card_name", card.get("card_name"));
            shown.add("card_label", card.get("card_label"));
            shown.add("group_item_id", card.get("group_item_id"));
            shown.add("invoice_type", invoice.get("invoice_type_id"));
            cards.add(shown);
        }
        data.add("adminbilling", cards);
        data.add("otherBilling", section(invoice.getAsJsonArray("other_billing")));
        data.addProperty("is_waiting_for_confirm_finance", pending(request.backend, invoice) == null ? "0" : "1");
        data.add("is_auth", invoice.get("is_auth"));
        data.add("billed_to", invoice.get("billed_to"));
        return Backend.ok("Invoice found.", data);
    }

    private static JsonObject section(JsonArray items) {
        JsonArray shown = new JsonArray();
        long total = 0;
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            long price = item.get("total_price").getAsLong();
            total += price;
            item.addProperty("total_price", rupiah(price));
            item.addProperty("price_per_satuan", rupiah(item.get("price_per_satuan").getAsLong()));
            shown.add(item);
        }
        JsonObject section = new JsonObject();
        section.add("billingitems", shown);
        section.addProperty("billingtotal", rupiah(total));
        return section;
    }

    private static JsonObject paymentHistory(Backend.Request request) {
        JsonObject invoice = invoice(request.path.get("invoice_id"));
        if (invoice == null || !Inquiries.ownsUnit(request, invoice.get("tenant_id").getAsString())) {
            return Backend.fail("Invoice " + request.path.get("invoice_id") + " was not found.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : request.backend.db.getAsJsonArray("invoice_payments")) {
            JsonObject payment = element.getAsJsonObject();
            JsonObject item = Backend.find(payment.getAsJsonArray("items"), "invoice_id", invoice.get("id").getAsString());
            if (item != null) {
                JsonObject row = new JsonObject();
                row.add("payment_id", payment.get("payment_id"));
                row.add("paid_date", payment.get("paid_date"));
                row.addProperty("total_paid", rupiah(item.get("amount").getAsLong()));
                row.add("status_confirm", payment.get("status_confirm"));
                row.add("has_rejected", payment.get("has_rejected"));
                row.add("notes", payment.get("notes"));
                row.add("confirmed_by", payment.get("confirmed_by"));
                row.add("payment_method", payment.get("payment_method"));
                row.add("pdf_url", payment.get("pdf_url"));
                data.add(row);
            }
        }
        return Backend.ok(data.size() + " payments found.", data);
    }

    // ---- payment methods ----

    private static JsonObject methodsOfTenant(Backend.Request request) {
        if (!Inquiries.ownsUnit(request, request.path.get("tenantId"))) {
            return Backend.fail("Unit " + request.path.get("tenantId") + " does not belong to this account.");
        }
        return methods("bm");
    }

    /** The methods of the vendor that bills the given invoices. */
    private static JsonObject methodsOfInvoices(Backend.Request request) {
        String vendor = null;
        JsonArray ids = request.body.getAsJsonArray("invoice_id");
        if (ids == null || ids.size() == 0) {
            return Backend.fail("Choose at least one invoice.");
        }
        for (JsonElement id : ids) {
            JsonObject invoice = invoice(id.getAsString());
            if (invoice == null || !Inquiries.ownsUnit(request, invoice.get("tenant_id").getAsString())) {
                return Backend.fail("Invoice " + id.getAsString() + " was not found.");
            }
            if (vendor != null && !vendor.equals(invoice.get("vendor").getAsString())) {
                return Backend.fail("Invoices of different vendors cannot be paid together.");
            }
            vendor = invoice.get("vendor").getAsString();
        }
        return methods(vendor);
    }

    private static JsonObject methods(String vendor) {
        JsonArray data = new JsonArray();
        for (JsonElement element : current.db.getAsJsonArray("payment_methods")) {
            if (vendor.equals(element.getAsJsonObject().get("vendor").getAsString())) {
                data.add(element.deepCopy());
            }
        }
        return Backend.ok(data.size() + " payment methods found.", data);
    }

    /** The e-wallet channels of a method with the admin fee each charges on the outstanding amount. */
    private static JsonObject xenditChannels(Backend.Request request) {
        long outstanding;
        try {
            outstanding = Long.parseLong(request.query("outstanding"));
        } catch (RuntimeException e) {
            return Backend.fail("The outstanding amount is not a number.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : request.backend.db.getAsJsonArray("xendit_channels")) {
            JsonObject channel = element.getAsJsonObject();
            if (channel.get("payment_method_id").getAsString().equals(request.query("payment_method_id"))) {
                JsonObject row = channel.deepCopy();
                long fee = adminFee(channel, outstanding);
                row.addProperty("admin_fee", String.valueOf(fee));
                row.addProperty("admin_fee_formatted", rupiah(fee));
                data.add(row);
            }
        }
        return Backend.ok(data.size() + " channels found.", data);
    }

    private static long adminFee(JsonObject channel, long amount) {
        return channel.get("fee_fixed").getAsLong() + Math.round(amount * channel.get("fee_percentage").getAsDouble() / 100);
    }

    // ---- payment requests: recorded, answered unpaid ----

    /** An e-wallet charge: amounts must add up to the invoices' outstanding plus the channel's fee. */
    private static JsonObject payXendit(Backend.Request request) {
        Backend backend = request.backend;
        JsonObject channel = Backend.find(backend.db.getAsJsonArray("xendit_channels"), "channel_code", request.body("channel_code"));
        if (channel == null) {
            return Backend.fail("Choose a payment channel.");
        }
        if (request.body("phone") == null || request.body("phone").trim().isEmpty()) {
            return Backend.fail("A phone number is needed for " + channel.get("name").getAsString() + ".");
        }
        JsonArray items = request.body.getAsJsonArray("items");
        String refused = checkInvoices(request, items);
        if (refused != null) {
            return Backend.fail(refused);
        }
        long outstanding = 0;
        for (JsonElement item : items) {
            long amount = invoice(item.getAsJsonObject().get("invoice_id").getAsString()).get("outstanding").getAsLong();
            item.getAsJsonObject().addProperty("amount", amount);
            outstanding += amount;
        }
        long fee = adminFee(channel, outstanding);
        if (!String.valueOf(fee).equals(request.body("admin_charge")) || !String.valueOf(outstanding + fee).equals(request.body("total_amount"))) {
            return Backend.fail("The payment amount does not match the invoices.");
        }
        String externalId = "XND-" + Backend.randomDigits(8);
        JsonObject payment = record(request, items, channel.get("name").getAsString(), "ewallet", outstanding + fee,
                "Finish the payment of " + rupiah(outstanding + fee) + " in " + channel.get("name").getAsString() + ".");
        payment.addProperty("external_id", externalId);
        payment.addProperty("checkout_url", "http://127.0.0.1:18080/checkout/" + externalId);
        JsonObject data = new JsonObject();
        data.addProperty("external_id", externalId);
        data.addProperty("amount", String.valueOf(outstanding + fee));
        data.add("checkout_url", payment.get("checkout_url"));
        data.addProperty("ewallet_type", channel.get("channel_code").getAsString());
        return Backend.ok("Payment request created. Waiting for payment.", data);
    }

    /** A virtual account for one invoice or several (ids joined by commas). */
    private static JsonObject generateVa(Backend.Request request) {
        JsonArray items = new JsonArray();
        long total = 0;
        for (String id : String.valueOf(request.body("invoice_id")).split(",")) {
            JsonObject invoice = invoice(id.trim());
            JsonObject item = new JsonObject();
            item.addProperty("invoice_id", id.trim());
            item.addProperty("amount", invoice == null ? 0 : invoice.get("outstanding").getAsLong());
            total += item.get("amount").getAsLong();
            items.add(item);
        }
        String refused = checkInvoices(request, items);
        if (refused != null) {
            return Backend.fail(refused);
        }
        String va = "8808" + request.body("tenant_id") + Backend.randomDigits(6);
        JsonObject payment = record(request, items, "Virtual Account", "va", total,
                "Transfer " + rupiah(total) + " to virtual account " + va + ".");
        payment.addProperty("va_number", va);
        JsonObject data = new JsonObject();
        data.add("eid", payment.get("eid"));
        return Backend.ok("Virtual account created.", data);
    }

    /**
     * A payment invoice for the chosen method: billing_detail lists invoice_id and payment_method_id;
     * with inquiry_id it lists the inquiry's bill lines to pay instead.
     */
    private static JsonObject generateInvoice(Backend.Request request) {
        JsonArray details = request.body.getAsJsonArray("billing_detail");
        if (details == null || details.size() == 0) {
            return Backend.fail("Choose at least one invoice.");
        }
        if (request.body("inquiry_id") != null) {
            return payInquiry(request, details);
        }
        JsonObject method = Backend.find(request.backend.db.getAsJsonArray("payment_methods"), "id",
                details.get(0).getAsJsonObject().get("payment_method_id").getAsString());
        if (method == null) {
            return Backend.fail("Choose a payment method.");
        }
        JsonArray items = new JsonArray();
        long total = 0;
        for (JsonElement element : details) {
            JsonObject invoice = invoice(element.getAsJsonObject().get("invoice_id").getAsString());
            JsonObject item = new JsonObject();
            item.add("invoice_id", element.getAsJsonObject().get("invoice_id"));
            item.addProperty("amount", invoice == null ? 0 : invoice.get("outstanding").getAsLong());
            total += item.get("amount").getAsLong();
            items.add(item);
        }
        String refused = checkInvoices(request, items);
        if (refused != null) {
            return Backend.fail(refused);
        }
        record(request, items, method.get("name").getAsString(), method.get("type").getAsString(), total,
                method.get("payment_instruction").getAsString());
        JsonArray list = new JsonArray();
        for (JsonElement element : items) {
            JsonObject invoice = invoice(element.getAsJsonObject().get("invoice_id").getAsString());
            JsonObject row = new JsonObject();
            row.add("id", invoice.get("id"));
            row.add("tenant_id", invoice.get("tenant_id"));
            row.add("invoice_number", invoice.get("invoice_number"));
            row.add("total_amount", invoice.get("total_amount"));
            row.add("outstanding", invoice.get("outstanding"));
            row.addProperty("outstanding_formatted", rupiah(invoice.get("outstanding").getAsLong()));
            row.addProperty("total_amount_formatted", rupiah(invoice.get("total_amount").getAsLong()));
            row.add("status", invoice.get("status"));
            row.add("invoice_type", invoice.get("invoice_type_label"));
            list.add(row);
        }
        JsonObject invoices = new JsonObject();
        invoices.add("list", list);
        JsonArray methods = new JsonArray();
        methods.add(method.deepCopy());
        JsonObject data = new JsonObject();
        data.add("invoices", invoices);
        data.add("payment_method", methods);
        return Backend.ok("Invoice generated. Waiting for payment.", data);
    }

    /** The caller's inquiry's lines (name, qty, price) matched to unpaid lines of its approved bills: a payment request for their sum. */
    private static JsonObject payInquiry(Backend.Request request, JsonArray details) {
        JsonObject inquiry = Inquiries.inquiry(request, request.body("inquiry_id"));
        if (inquiry == null) {
            return Backend.fail("Inquiry " + request.body("inquiry_id") + " was not found.");
        }
        List<JsonObject> taken = new ArrayList<>();
        long total = 0;
        for (JsonElement element : details) {
            JsonObject line = unpaidLine(inquiry, element.getAsJsonObject(), taken);
            if (line == null) {
                return Backend.fail(inquiry.get("wo_number").getAsString() + " has no unpaid bill line " + Inquiries.text(element.getAsJsonObject(), "name") + ".");
            }
            taken.add(line);
            total += line.get("sub_total").getAsLong();
        }
        JsonArray lines = new JsonArray();
        taken.forEach(lines::add);
        payment(request.backend, inquiry.get("tenant_id").getAsString(), lines, "Inquiry bill", "inquiry", total)
                .add("request_id", inquiry.get("request_id"));
        return Backend.ok("Payment of " + rupiah(total) + " for " + inquiry.get("wo_number").getAsString() + " requested. Waiting for payment.", null);
    }

    /** A line of the inquiry's approved bills, unpaid, not taken yet and with the wanted name, qty and price; or null. */
    private static JsonObject unpaidLine(JsonObject inquiry, JsonObject wanted, List<JsonObject> taken) {
        for (JsonElement bill : inquiry.getAsJsonArray("billings")) {
            for (JsonElement detail : bill.getAsJsonObject().getAsJsonArray("details")) {
                JsonObject line = detail.getAsJsonObject();
                if ("approved".equals(Inquiries.text(bill.getAsJsonObject(), "status")) && "0".equals(Inquiries.text(line, "has_paid"))
                        && taken.stream().noneMatch(used -> used == line) && sameLine(line, wanted)) {
                    return line;
                }
            }
        }
        return null;
    }

    private static boolean sameLine(JsonObject line, JsonObject wanted) {
        for (String key : new String[]{"name", "qty", "price"}) {
            if (!String.valueOf(Inquiries.text(line, key)).equals(Inquiries.text(wanted, key))) {
                return false;
            }
        }
        return true;
    }

    /** Null when every invoice is the caller's, unpaid and has no payment waiting; else the refusal. */
    private static String checkInvoices(Backend.Request request, JsonArray items) {
        if (items == null || items.size() == 0) {
            return "Choose at least one invoice.";
        }
        for (JsonElement element : items) {
            String id = element.getAsJsonObject().get("invoice_id").getAsString();
            JsonObject invoice = invoice(id);
            if (invoice == null || !Inquiries.ownsUnit(request, invoice.get("tenant_id").getAsString())) {
                return "Invoice " + id + " was not found.";
            }
            if ("paid".equals(invoice.get("status").getAsString())) {
                return "Invoice " + invoice.get("invoice_number").getAsString() + " is already paid.";
            }
            if (pending(request.backend, invoice) != null) {
                return "Invoice " + invoice.get("invoice_number").getAsString() + " already has a payment waiting.";
            }
        }
        return null;
    }

    /** Stores the payment request (unconfirmed) and its entry in the tenant's awaiting list. */
    private static JsonObject record(Backend.Request request, JsonArray items, String method, String type, long amount, String instruction) {
        String tenantId = invoice(items.get(0).getAsJsonObject().get("invoice_id").getAsString()).get("tenant_id").getAsString();
        JsonObject payment = payment(request.backend, tenantId, items, method, type, amount);
        String paymentId = payment.get("payment_id").getAsString();
        JsonObject awaiting = new JsonObject();
        awaiting.addProperty("id", paymentId);
        awaiting.addProperty("eid", "AW" + paymentId);
        awaiting.addProperty("payment_id", paymentId);
        awaiting.addProperty("tenant_id", tenantId);
        awaiting.addProperty("type_for", method);
        awaiting.addProperty("awaiting_type", "waiting");
        awaiting.addProperty("amount", amount);
        awaiting.addProperty("created_at", now());
        awaiting.addProperty("payment_instruction", instruction);
        awaiting.addProperty("disclaimer", "The payment is checked by the building's finance team before the invoice is marked paid.");
        awaiting.add("attachment", new JsonArray());
        request.backend.db.getAsJsonArray("invoice_awaiting").add(awaiting);
        return payment;
    }

    /** Stores an unconfirmed payment request of the tenant for these items. */
    private static JsonObject payment(Backend backend, String tenantId, JsonArray items, String method, String type, long amount) {
        String paymentId = String.valueOf(9000 + backend.db.getAsJsonArray("invoice_payments").size() + 1);
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_id", paymentId);
        payment.addProperty("eid", "AW" + paymentId);
        payment.addProperty("tenant_id", tenantId);
        payment.addProperty("paid_date", now());
        payment.addProperty("amount", amount);
        payment.addProperty("status_confirm", "0");
        payment.addProperty("has_rejected", "0");
        payment.addProperty("payment_method", method);
        payment.addProperty("type", type);
        payment.add("items", items.deepCopy());
        backend.db.getAsJsonArray("invoice_payments").add(payment);
        return payment;
    }

    private static JsonObject awaitingList(Backend.Request request) {
        String tenantId = request.body("tenantId");
        if (!Inquiries.ownsUnit(request, tenantId)) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        JsonArray data = new JsonArray();
        JsonArray all = request.backend.db.getAsJsonArray("invoice_awaiting");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject awaiting = all.get(i).getAsJsonObject();
            if (tenantId.equals(awaiting.get("tenant_id").getAsString())) {
                data.add(awaitingRow(awaiting));
            }
        }
        return Backend.ok(data.size() + " payments awaiting.", data);
    }

    private static JsonObject awaitingRow(JsonObject awaiting) {
        boolean rejected = "rejected".equals(awaiting.get("awaiting_type").getAsString());
        JsonObject row = new JsonObject();
        row.add("id", awaiting.get("id"));
        row.add("eid", awaiting.get("eid"));
        row.add("type_for", awaiting.get("type_for"));
        row.add("awaiting_type", awaiting.get("awaiting_type"));
        row.addProperty("amount", awaiting.get("amount").getAsString());
        row.addProperty("awaiting_type_wording", rejected ? "Payment rejected" : "Waiting for payment");
        row.addProperty("awaiting_type_color", rejected ? "#C62828" : "#FF8F00");
        row.add("created_at", awaiting.get("created_at"));
        row.addProperty("amount_formatted", rupiah(awaiting.get("amount").getAsLong()));
        row.addProperty("billing_date_label", awaiting.get("type_for").getAsString() + ", " + awaiting.get("created_at").getAsString());
        return row;
    }

    private static JsonObject awaitingDetail(Backend.Request request) {
        JsonObject awaiting = Backend.find(request.backend.db.getAsJsonArray("invoice_awaiting"), "eid", request.path.get("id"));
        if (awaiting == null || !Inquiries.ownsUnit(request, awaiting.get("tenant_id").getAsString())) {
            return Backend.fail("Payment " + request.path.get("id") + " was not found.");
        }
        JsonObject payment = Backend.find(request.backend.db.getAsJsonArray("invoice_payments"), "payment_id", awaiting.get("payment_id").getAsString());
        JsonObject data = awaitingRow(awaiting);
        data.add("tenant_id", awaiting.get("tenant_id"));
        data.addProperty("billing_date", awaiting.get("created_at").getAsString());
        JsonArray items = new JsonArray();
        for (JsonElement element : payment.getAsJsonArray("items")) {
            JsonObject invoice = invoice(element.getAsJsonObject().get("invoice_id").getAsString());
            long amount = element.getAsJsonObject().get("amount").getAsLong();
            JsonObject row = new JsonObject();
            row.add("id", invoice.get("id"));
            row.add("invoice_number", invoice.get("invoice_number"));
            row.add("invoice_type", invoice.get("invoice_type_label"));
            row.add("periode", invoice.get("publish_date"));
            row.addProperty("total_amount", String.valueOf(amount));
            row.addProperty("amount_formatted", rupiah(amount));
            row.add("status", invoice.get("status"));
            row.addProperty("has_awaiting_payment", "0".equals(payment.get("status_confirm").getAsString()) ? "1" : "0");
            row.add("has_rejected", payment.get("has_rejected"));
            row.add("notes", payment.get("notes"));
            items.add(row);
        }
        data.add("items", items);
        data.add("attachment", awaiting.get("attachment").deepCopy());
        data.add("payment_instruction", awaiting.get("payment_instruction"));
        data.add("disclaimer", awaiting.get("disclaimer"));
        return Backend.ok("Payment found.", data);
    }

    /** Proof of a transfer: the file is kept with the invoice's waiting payment, or starts one. */
    private static JsonObject attachPayment(Backend.Request request) {
        JsonObject invoice = invoice(String.valueOf(request.body("invoice_id")).split(",")[0]);
        if (invoice == null || !Inquiries.ownsUnit(request, invoice.get("tenant_id").getAsString())) {
            return Backend.fail("Invoice " + request.body("invoice_id") + " was not found.");
        }
        if (request.body("file") == null) {
            return Backend.fail("Attach a photo of the payment.");
        }
        JsonObject payment = pending(request.backend, invoice);
        if (payment == null) {
            JsonArray items = new JsonArray();
            JsonObject item = new JsonObject();
            item.add("invoice_id", invoice.get("id"));
            item.addProperty("amount", Long.parseLong(request.body("total_payment")));
            items.add(item);
            payment = record(request, items, "Bank Transfer", "transfer", item.get("amount").getAsLong(),
                    "Your proof of transfer is being checked.");
        }
        JsonObject awaiting = Backend.find(request.backend.db.getAsJsonArray("invoice_awaiting"), "payment_id", payment.get("payment_id").getAsString());
        JsonObject file = new JsonObject();
        file.addProperty("id", String.valueOf(awaiting.getAsJsonArray("attachment").size() + 1));
        file.addProperty("filename", "payment/" + payment.get("payment_id").getAsString() + "/" + request.body("file"));
        file.addProperty("caption", request.body("img_attach_cap"));
        file.add("media_relation_id", payment.get("payment_id"));
        file.addProperty("has_rejected", "0");
        file.addProperty("created_at", now());
        awaiting.getAsJsonArray("attachment").add(file);
        return Backend.ok("Proof of payment sent.", null);
    }

    // ---- receipts ----

    private static JsonObject receipts(Backend.Request request) {
        String tenantId = request.path.get("tenant_id");
        if (!Inquiries.ownsUnit(request, tenantId)) {
            return Backend.fail("Unit " + tenantId + " does not belong to this account.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : request.backend.db.getAsJsonArray("receipts")) {
            JsonObject receipt = element.getAsJsonObject();
            if (tenantId.equals(receipt.get("tenant_id").getAsString())) {
                JsonObject row = new JsonObject();
                row.add("inquiry_receipt_id", receipt.get("id"));
                row.add("wo_number", receipt.get("wo_number"));
                row.add("request_type_name", receipt.get("request_type_name"));
                row.add("issued", receipt.get("created_at"));
                row.addProperty("total_amount", rupiah(receipt.get("total_amount").getAsLong()));
                data.add(row);
            }
        }
        return Backend.ok(data.size() + " receipts found.", data);
    }

    private static JsonObject receiptDetail(Backend.Request request) {
        JsonObject receipt = Backend.find(request.backend.db.getAsJsonArray("receipts"), "id", request.path.get("receipt_id"));
        if (receipt == null || !Inquiries.ownsUnit(request, receipt.get("tenant_id").getAsString())) {
            return Backend.fail("Receipt " + request.path.get("receipt_id") + " was not found.");
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "wo_number", "request_type_name", "created_at", "tenant_id", "request_id", "receipt_status"}) {
            detail.add(key, receipt.get(key));
        }
        detail.addProperty("total_amount", rupiah(receipt.get("total_amount").getAsLong()));
        JsonArray items = new JsonArray();
        for (JsonElement element : receipt.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("name", item.get("name"));
            row.add("qty", item.get("qty"));
            row.addProperty("price", rupiah(item.get("price").getAsLong()));
            row.addProperty("sub_total", rupiah(item.get("price").getAsLong() * item.get("qty").getAsLong()));
            items.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        data.add("inquiry_billing_item", items);
        data.add("payment_history", receipt.get("payments").deepCopy());
        return Backend.ok("Receipt found.", data);
    }

    // ---- helpers ----

    private static JsonObject invoice(String id) {
        return Backend.find(current.db.getAsJsonArray("invoices"), "id", id);
    }

    /** The invoice's payment request that finance has not settled yet, or null. */
    private static JsonObject pending(Backend backend, JsonObject invoice) {
        for (JsonElement element : backend.db.getAsJsonArray("invoice_payments")) {
            JsonObject payment = element.getAsJsonObject();
            if ("0".equals(payment.get("status_confirm").getAsString())
                    && Backend.find(payment.getAsJsonArray("items"), "invoice_id", invoice.get("id").getAsString()) != null) {
                return payment;
            }
        }
        return null;
    }

    private static String dueDate(JsonObject invoice) {
        try {
            return new SimpleDateFormat("dd MMM yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(invoice.get("due_date").getAsString()));
        } catch (java.text.ParseException e) {
            return invoice.get("due_date").getAsString();
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String rupiah(long amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        return "Rp " + new DecimalFormat("#,##0", symbols).format(amount);
    }
}
