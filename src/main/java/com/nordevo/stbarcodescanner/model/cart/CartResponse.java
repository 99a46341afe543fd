/*
 * ViewItemActivity copies data into its list only when success is true; otherwise it shows
 * message.
 */
package com.nordevo.stbarcodescanner.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the cart reply: the user's cart lines.
 */
public class CartResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<AppCart> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<AppCart> getData() {
        return data;
    }
}
