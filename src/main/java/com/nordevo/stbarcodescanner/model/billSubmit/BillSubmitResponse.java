/*
 * Gson model of the bill submit reply. ViewItemActivity prints nothing unless success is true, and
 * then reads the invoice and the per-rate GST list for the receipt.
 */
package com.nordevo.stbarcodescanner.model.billSubmit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the bill submit reply: the invoice and one GST line per GST rate.
 */
public class BillSubmitResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("salesinvoice")
    private Salesinvoice salesinvoice;
    /**
     * This JSON key starts with a capital letter, unlike the other keys.
     */
    @SerializedName("AllGstAmount")
    private List<AllGstAmount> allGstAmount;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Salesinvoice getSalesinvoice() {
        return salesinvoice;
    }

    public List<AllGstAmount> getAllGstAmount() {
        return allGstAmount;
    }
}
