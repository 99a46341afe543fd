/*
 * On success the scan screen opens the item dialog with data; otherwise it shows message and
 * resumes scanning.
 */
package com.nordevo.stbarcodescanner.model.productDetail;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the item lookup reply: the item, or success false and a message.
 */
public class ProductDetailResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ProductDetail data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ProductDetail getData() {
        return data;
    }
}
