/*
 * Carries one daily-need row as a plain mutable bean with a getter and setter per field and no
 * logic, so values pass through exactly as set.
 */
package co.ixnotor.local;

/**
 * One daily-need row while the tenant picks quantities; numbers stay strings.
 */
public class DailyNeedItemTemp {

    private String name;
    private String qty;
    /**
     * price, normalPrice, discountPercentage and totalPrice are set independently and nothing here
     * derives one from another, so a caller that changes qty or price must set totalPrice itself.
     */
    private String price;
    private String normalPrice;
    private String discountPercentage;
    private String unit;
    private String totalPrice;
    private String imageUrl;
    /**
     * Unset, this and every other field reads null, so a caller must check before parsing or
     * comparing any of them.
     */
    private String requestPriceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRequestPriceId() {
        return requestPriceId;
    }

    public void setRequestPriceId(String requestPriceId) {
        this.requestPriceId = requestPriceId;
    }
}
