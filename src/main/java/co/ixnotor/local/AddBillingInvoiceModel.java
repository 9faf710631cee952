/*
 * Holds one invoice as a plain mutable bean: callers fill it through setters and read it back
 * through getters, with no checks, defaults or derived values, so each field stays null or zero
 * until it is set.
 */
package co.ixnotor.local;

/**
 * One invoice picked for payment; price is the unformatted outstanding amount.
 */
public class AddBillingInvoiceModel {

    private String id;
    private String idInvoice;
    private String name;
    /**
     * A whole-number long, so the amount carries no fraction; priceFormated holds the display text
     * separately, and nothing here keeps the two in step.
     */
    private long price;
    private int quantity;
    private String priceFormated;
    /**
     * These three flags are stored as strings exactly as given, so callers must compare text
     * rather than test a boolean, and each reads null until set.
     */
    private String isAuth;
    private String hasRejected;
    private String hasAwaitingPayment;
    private String notes;

    public void setId(String id) {
        this.id = id;
    }

    public String getIdInvoice() {
        return idInvoice;
    }

    public void setIdInvoice(String idInvoice) {
        this.idInvoice = idInvoice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPriceFormated() {
        return priceFormated;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getHasRejected() {
        return hasRejected;
    }

    public String getHasAwaitingPayment() {
        return hasAwaitingPayment;
    }

    public String getNotes() {
        return notes;
    }

    public String getId() {
        return id;
    }

    public void setPriceFormated(String priceFormated) {
        this.priceFormated = priceFormated;
    }

    public void setHasRejected(String hasRejected) {
        this.hasRejected = hasRejected;
    }

    public void setHasAwaitingPayment(String hasAwaitingPayment) {
        this.hasAwaitingPayment = hasAwaitingPayment;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }
}
