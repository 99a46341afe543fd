/*
 * Holds one product record as Gson decodes it from a JSON object, with each field bound to the
 * snake_case key named in its @SerializedName annotation. The class does no parsing or checking of
 * its own: getters and setters pass values straight through, so dates stay as raw strings and
 * related records appear only as numeric ids. A key missing from the JSON leaves its field at the
 * Java default, which is 0 for int fields and null for String ones.
 */
package com.nordevo.stbarcodescanner.model.productDetail;

import com.google.gson.annotations.SerializedName;

public class ProductDetail {

    /**
     * Declared as int, so Gson accepts only a whole number here; a value such as 12.5 in
     * sales_rate makes deserialization fail instead of being rounded.
     */
    @SerializedName("sales_rate")
    private int salesRate;
    /**
     * Kept as the server's text; nothing here parses or validates its date format.
     */
    @SerializedName("sales_rate_update_on")
    private String salesRateUpdateOn;
    /**
     * Free-form text from the server; the class does not check it against the three GST figure ids
     * below.
     */
    @SerializedName("kind_of_gst")
    private String kindOfGst;
    /**
     * Like the other id fields, this refers to another record by number; 0 may be an explicit zero
     * or an absent key, and the class cannot tell the two apart.
     */
    @SerializedName("second_gst_figure_id")
    private int secondGstFigureId;
    @SerializedName("first_gst_figure_id")
    private int firstGstFigureId;
    @SerializedName("gst_figure_id")
    private int gstFigureId;
    @SerializedName("description")
    private String description;
    @SerializedName("shade_id")
    private int shadeId;
    @SerializedName("size_id")
    private int sizeId;
    @SerializedName("company_id")
    private int companyId;
    @SerializedName("stock_group_id")
    private int stockGroupId;
    @SerializedName("unit_id")
    private int unitId;
    @SerializedName("hsn_code")
    private String hsnCode;
    /**
     * A String, so leading zeros or letters in the item code survive decoding unchanged.
     */
    @SerializedName("item_code")
    private String itemCode;
    @SerializedName("name")
    private String name;
    @SerializedName("edited_on")
    private String editedOn;
    @SerializedName("created_on")
    private String createdOn;
    /**
     * The record's own id, separate from the company, unit, stock group, size and shade ids that
     * point to other records.
     */
    @SerializedName("id")
    private int id;

    public int getSalesRate() {
        return salesRate;
    }

    public void setSalesRate(int salesRate) {
        this.salesRate = salesRate;
    }

    public String getSalesRateUpdateOn() {
        return salesRateUpdateOn;
    }

    public void setSalesRateUpdateOn(String salesRateUpdateOn) {
        this.salesRateUpdateOn = salesRateUpdateOn;
    }

    public String getKindOfGst() {
        return kindOfGst;
    }

    public void setKindOfGst(String kindOfGst) {
        this.kindOfGst = kindOfGst;
    }

    public int getSecondGstFigureId() {
        return secondGstFigureId;
    }

    public void setSecondGstFigureId(int secondGstFigureId) {
        this.secondGstFigureId = secondGstFigureId;
    }

    public int getFirstGstFigureId() {
        return firstGstFigureId;
    }

    public void setFirstGstFigureId(int firstGstFigureId) {
        this.firstGstFigureId = firstGstFigureId;
    }

    public int getGstFigureId() {
        return gstFigureId;
    }

    public void setGstFigureId(int gstFigureId) {
        this.gstFigureId = gstFigureId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getShadeId() {
        return shadeId;
    }

    public void setShadeId(int shadeId) {
        this.shadeId = shadeId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getStockGroupId() {
        return stockGroupId;
    }

    public void setStockGroupId(int stockGroupId) {
        this.stockGroupId = stockGroupId;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEditedOn() {
        return editedOn;
    }

    public void setEditedOn(String editedOn) {
        this.editedOn = editedOn;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
