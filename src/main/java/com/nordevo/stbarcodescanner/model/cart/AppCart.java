/*
 * The cart screen reads id to remove a line and item for the remove prompt. Gson fills the fields
 * directly, so a key missing from the JSON leaves 0 or null.
 */
package com.nordevo.stbarcodescanner.model.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one cart line; item is the item's name.
 */
public class AppCart {

    @SerializedName("id")
    private int id;
    @SerializedName("item")
    private String item;
    @SerializedName("item_code")
    private String itemCode;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("price")
    private int price;
    @SerializedName("discount")
    private int discount;

    public int getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public String getItemCode() {
        return itemCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getPrice() {
        return price;
    }

    public int getDiscount() {
        return discount;
    }
}
