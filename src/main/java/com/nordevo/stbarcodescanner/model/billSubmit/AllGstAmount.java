package com.nordevo.stbarcodescanner.model.billSubmit;

import com.google.gson.annotations.SerializedName;

public class AllGstAmount {

    @SerializedName("id")
    private int id;
    @SerializedName("sales_invoice_id")
    private int salesInvoiceId;
    @SerializedName("item_id")
    private int itemId;
    @SerializedName("gst_figure_id")
    private int gstFigureId;
    @SerializedName("rate")
    private double rate;
    @SerializedName("quantity")
    private double quantity;
    /**
     * Held as an int, so the JSON value must be a whole number.
     */
    @SerializedName("discount_percentage")
    private int discountPercentage;
    @SerializedName("net_amount")
    private double netAmount;
    @SerializedName("taxable_value")
    private double taxableValue;
    /**
     * Stored as a number, not a boolean, so callers compare its numeric value.
     */
    @SerializedName("is_gst_excluded")
    private double isGstExcluded;
    @SerializedName("gst_value")
    private double gstValue;
    /**
     * Kept exactly as received; this class never computes it from the row values.
     */
    @SerializedName("total_gst_amount")
    private double totalGstAmount;
    /**
     * Kept exactly as received, like totalGstAmount; nothing here recomputes it.
     */
    @SerializedName("total_taxable_amount")
    private double totalTaxableAmount;
    /**
     * Nested object; null when the key is missing from the JSON.
     */
    @SerializedName("gst_figure")
    private GstFigure gstFigure;

    /**
     * @return The gstFigure
     */
    public GstFigure getGstFigure() {
        return gstFigure;
    }

    /**
     * @param gstFigure The gst_figure
     */
    public void setGstFigure(GstFigure gstFigure) {
        this.gstFigure = gstFigure;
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
     * @return The discountPercent
     */
    public int getDiscountPercentage() {
        return discountPercentage;
    }

    /**
     * @param discountPercent The discountPercent
     */
    public void setDiscountPercentage(int discountPercent) {
        this.discountPercentage = discountPercent;
    }

    /**
     * @return The Rate
     */
    public double getRate() {
        return rate;
    }

    /**
     * @param Rate The Rate
     */
    public void setRate(double Rate) {
        this.rate = Rate;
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
     * @return the totalGstAmount
     */
    public double getTotalGstAmount() {
        return totalGstAmount;
    }

    /**
     * @param totalGstAmount the totalGstAmount to set
     */
    public void setTotalGstAmount(double totalGstAmount) {
        this.totalGstAmount = totalGstAmount;
    }

    /**
     * @return the totalTaxableAmount
     */
    public double getTotalTaxableAmount() {
        return totalTaxableAmount;
    }

    /**
     * @param totalTaxableAmount the totalTaxableAmount to set
     */
    public void setTotalTaxableAmount(double totalTaxableAmount) {
        this.totalTaxableAmount = totalTaxableAmount;
    }
}
