package com.nordevo.stbarcodescanner.model.billSubmit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * Kept exactly as received; nothing here relates it to any rate on an invoice row.
     */
    @SerializedName("sales_rate")
    private double salesRate;
    @Expose
    @SerializedName("size")
    private Size size;
    @SerializedName("id")
    private int id;
    @SerializedName("hsn_code")
    private String hsnCode;
    @SerializedName("item_code")
    private String itemCode;
    @SerializedName("name")
    private String name;
    /**
     * Kept as the raw string from the server; no date parsing happens here.
     */
    @SerializedName("edited_on")
    private String editedOn;
    /**
     * Raw string, as with editedOn.
     */
    @SerializedName("created_on")
    private String createdOn;
    @SerializedName("company_id")
    private int companyId;
    /**
     * Independent of the nested size object; setting one never updates the other.
     */
    @SerializedName("size_id")
    private int sizeId;
    @SerializedName("stock_group_id")
    private int stockGroupId;
    @SerializedName("unit_id")
    private int unitId;
    @SerializedName("shade_id")
    private int shadeId;
    @SerializedName("description")
    private String description;

    /**
     * Raw string, with no parsing or validation.
     */
    @SerializedName("sales_rate_update_on")
    private String salesRateUpdateOn;

    /**
     * Free string taken as sent; nothing here restricts its values.
     */
    @SerializedName("kind_of_gst")
    private String kindOfGst;

    /**
     * The three GST figure ids are separate fields. A missing key leaves 0, so 0 cannot be told
     * apart from absent.
     */
    @SerializedName("second_gst_figure_id")
    private int secondGstFigureId;

    @SerializedName("first_gst_figure_id")
    private int firstGstFigureId;

    @SerializedName("gst_figure_id")
    private int gstFigureId;

    /**
     * @return The size
     */
    public Size getSize()
    {
        return size;
    }

    /**
     * @param size The size
     */
    public void setSize(Size size)
    {
        this.size = size;
    }

    /**
     * @return the salesRate
     */
    public double getSalesRate() {
        return salesRate;
    }

    /**
     * @param salesRate the salesRate to set
     */
    public void setSalesRate(double salesRate) {
        this.salesRate = salesRate;
    }

    /**
     * @return the salesRateUpdateOn
     */
    public String getSalesRateUpdateOn() {
        return salesRateUpdateOn;
    }

    /**
     * @param salesRateUpdateOn the salesRateUpdateOn to set
     */
    public void setSalesRateUpdateOn(String salesRateUpdateOn) {
        this.salesRateUpdateOn = salesRateUpdateOn;
    }

    /**
     * @return the kindOfGst
     */
    public String getKindOfGst() {
        return kindOfGst;
    }

    /**
     * @param kindOfGst the kindOfGst to set
     */
    public void setKindOfGst(String kindOfGst) {
        this.kindOfGst = kindOfGst;
    }

    /**
     * @return the secondGstFigureId
     */
    public int getSecondGstFigureId() {
        return secondGstFigureId;
    }

    /**
     * @param secondGstFigureId the secondGstFigureId to set
     */
    public void setSecondGstFigureId(int secondGstFigureId) {
        this.secondGstFigureId = secondGstFigureId;
    }

    /**
     * @return the firstGstFigureId
     */
    public int getFirstGstFigureId() {
        return firstGstFigureId;
    }

    /**
     * @param firstGstFigureId the firstGstFigureId to set
     */
    public void setFirstGstFigureId(int firstGstFigureId) {
        this.firstGstFigureId = firstGstFigureId;
    }

    /**
     * @return the gstFigureId
     */
    public int getGstFigureId() {
        return gstFigureId;
    }

    /**
     * @param gstFigureId the gstFigureId to set
     */
    public void setGstFigureId(int gstFigureId) {
        this.gstFigureId = gstFigureId;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The shadeId
     */
    public int getShadeId() {
        return shadeId;
    }

    /**
     * @param shadeId The shadeId
     */
    public void setShadeId(int shadeId) {
        this.shadeId = shadeId;
    }

    /**
     * @return The sizeId
     */
    public int getSizeId() {
        return sizeId;
    }

    /**
     * @param sizeId The sizeId
     */
    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    /**
     * @return The companyId
     */
    public int getCompanyId() {
        return companyId;
    }

    /**
     * @param companyId The companyId
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * @return The stockGroupId
     */
    public int getStockGroupId() {
        return stockGroupId;
    }

    /**
     * @param stockGroupId The stockGroupId
     */
    public void setStockGroupId(int stockGroupId) {
        this.stockGroupId = stockGroupId;
    }

    /**
     * @return The unitId
     */
    public int getUnitId() {
        return unitId;
    }

    /**
     * @param unitId The unitId
     */
    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    /**
     * @return The hsnCode
     */
    public String getHsnCode() {
        return hsnCode;
    }

    /**
     * @param hsnCode The hsnCode
     */
    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    /**
     * @return The itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * @param itemCode The itemCode
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The editedOn
     */
    public String getEditedOn() {
        return editedOn;
    }

    /**
     * @param editedOn The editedOn
     */
    public void setEditedOn(String editedOn) {
        this.editedOn = editedOn;
    }

    /**
     * @return The createdOn
     */
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * @param createdOn The createdOn
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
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
