package com.nordevo.stbarcodescanner.model.billSubmit;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one invoice line. Both itemId and the nested item are read from JSON, and neither
 * is checked against the other.
 */
public class SalesInvoiceRows {

    @SerializedName("id")
    private int id;
    @SerializedName("sales_invoice_id")
    private int salesInvoiceId;
    @SerializedName("item_id")
    private int itemId;
    /**
     * Nested object; null when the JSON has no item key.
     */
    @SerializedName("item")
    private Item item;
    @SerializedName("gst_figure_id")
    private int gstFigureId;
    @SerializedName("rate")
    private double rate;
    @SerializedName("quantity")
    private double quantity;
    /**
     * Whole-number percentage only, since the field is an int.
     */
    @SerializedName("discount_percentage")
    private int discountPercentage;
    /**
     * Amounts are stored as received; nothing here derives net, taxable or GST values from rate
     * and quantity.
     */
    @SerializedName("net_amount")
    private double netAmount;
    @SerializedName("taxable_value")
    private double taxableValue;
    /**
     * Numeric, not boolean; callers test its value.
     */
    @SerializedName("is_gst_excluded")
    private double isGstExcluded;
    @SerializedName("gst_value")
    private double gstValue;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * @return The isGstExcluded
     */
    public double getIsGstExcluded() {
        return isGstExcluded;
    }

    /**
     * @param isGstExcluded The isGstExcluded
     */
    public void setIsGstExcluded(double isGstExcluded) {
        this.isGstExcluded = isGstExcluded;
    }

    /**
     * @return The gstValue
     */
    public double getGstValue() {
        return gstValue;
    }

    /**
     * @param gstValue The gstValue
     */
    public void setGstValue(double gstValue) {
        this.gstValue = gstValue;
    }

    /**
     * @return The gstFigureId
     */
    public int getGstFigureId() {
        return gstFigureId;
    }

    /**
     * @param gstFigureId The gstFigureId
     */
    public void setGstFigureId(int gstFigureId) {
        this.gstFigureId = gstFigureId;
    }

    /**
     * @return The netAmount
     */
    public double getNetAmount() {
        return netAmount;
    }

    /**
     * @param netAmount The netAmount
     */
    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    /**
     * @return The taxableValue
     */
    public double getTaxableValue() {
        return taxableValue;
    }

    /**
     * @param taxableValue The taxableValue
     */
    public void setTaxableValue(double taxableValue) {
        this.taxableValue = taxableValue;
    }

    /**
     * @return The discountPercentage
     */
    public int getDiscountPercentage() {
        return discountPercentage;
    }

    /**
     * @param discountPercentage The discountPercentage
     */
    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    /**
     * @return The rate
     */
    public double getRate() {
        return rate;
    }

    /**
     * @param rate The rate
     */
    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * @return The quantity
     */
    public double getQuantity() {
        return quantity;
    }

    /**
     * @param quantity The quantity
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * @return The itemId
     */
    public int getItemId() {
        return itemId;
    }

    /**
     * @param itemId The itemId
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * @return The salesInvoiceId
     */
    public int getSalesInvoiceId() {
        return salesInvoiceId;
    }

    /**
     * @param salesInvoiceId The salesInvoiceId
     */
    public void setSalesInvoiceId(int salesInvoiceId) {
        this.salesInvoiceId = salesInvoiceId;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }
}
