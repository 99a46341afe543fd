/*
 * Gson model of the invoice's customer; the receipt prints its name.
 */
package com.nordevo.stbarcodescanner.model.billSubmit;

import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
