/*
 * Holds one billing line as plain strings: a name, sub-price, price and quantity, plus an optional
 * request price id and unit. Values are set only through the constructors and read back through
 * getters, so an instance does not change after creation.
 */
package co.ixnotor.local;

public class AddBillingModel {

    private String nameBilling;
    private String subPrice;
    private String price;
    private String qty;
    private String requestPriceId;
    private String unit;

    /**
     * Leaves requestPriceId and unit null, so their getters return null for objects built this
     * way.
     */
    public AddBillingModel(String name, String subPrice, String price, String qty){
        this.nameBilling=name;
        this.subPrice=subPrice;
        this.price=price;
        this.qty=qty;
    }

    public AddBillingModel(String name, String subPrice, String price, String qty, String requestPriceId, String unit) {
        this.nameBilling=name;
        this.subPrice=subPrice;
        this.price=price;
        this.qty=qty;
        this.requestPriceId=requestPriceId;
        this.unit=unit;
    }

    public String getNameBilling () { return nameBilling; }

    public String getSubPrice() {
        return subPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public String getRequestPriceId() {
        return requestPriceId;
    }

    public String getUnit() {
        return unit;
    }

}
