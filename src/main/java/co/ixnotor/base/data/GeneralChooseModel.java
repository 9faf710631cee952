/*
 * Holds one selectable option as plain strings, filled through one of four constructors and the
 * setters and read back through the getters.
 */
package co.ixnotor.base.data;

/**
 * One row of a choose sheet (building type, payment, packet price, item); amounts stay strings.
 */
public class GeneralChooseModel {

    private String id;
    private String name;
    /**
     * Amounts are kept as text; to format one with IxnotorFunction.setCurrencyFormat it must parse
     * as a double, or that method throws NumberFormatException.
     */
    private String price;
    private String itemValue;
    private String imageBank;
    private String qty;
    private String totalPriceItem;
    private String brandId;

    /**
     * Leaves every field null; the setters fill it.
     */
    public GeneralChooseModel() {
    }

    public GeneralChooseModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * imageBank can be set only through this constructor, as the class has no setter for it.
     */
    public GeneralChooseModel(String id, String name, String imageBank) {
        this.id = id;
        this.name = name;
        this.imageBank = imageBank;
    }

    /**
     * Fields that a constructor does not take, such as qty and totalPriceItem, stay null until
     * their setters are called.
     */
    public GeneralChooseModel(String id, String name, String price, String itemValue) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.itemValue = itemValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getImageBank() {
        return imageBank;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTotalPriceItem() {
        return totalPriceItem;
    }

    public void setTotalPriceItem(String totalPriceItem) {
        this.totalPriceItem = totalPriceItem;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
