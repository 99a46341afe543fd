/*
 * Declares the server calls as a Retrofit interface: each method becomes a form-encoded POST whose
 * @Field names become the body keys, and returns a Call that does nothing until it is executed or
 * enqueued.
 */
package com.nordevo.stbarcodescanner.rest;

import com.nordevo.stbarcodescanner.model.billSubmit.BillSubmitResponse;
import com.nordevo.stbarcodescanner.model.cart.CartResponse;
import com.nordevo.stbarcodescanner.model.login.LoginResponse;
import com.nordevo.stbarcodescanner.model.productDetail.ProductDetailResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * The leading slash makes Retrofit resolve each path against the host root, dropping any path
     * segment in the base URL.
     */
    @FormUrlEncoded
    @POST("/users/loginApi.json")
    Call<LoginResponse> doLogin(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("/items/getItem.json")
    Call<ProductDetailResponse> getProductDetail(@Field("barcode") String barcode, @Field("company_id") int companyId, @Field("location_id") int locationId);

    /**
     * Uses LoginResponse as its reply type; quantity, discount, price and amount are sent as
     * strings, so their number formatting is left to the caller.
     */
    @FormUrlEncoded
    @POST("/AppCart/addItem.json")
    Call<LoginResponse> addToCart(@Field("user_id") int userId, @Field("company_id") int companyId,
                                    @Field("location_id") int locationId, @Field("item_id") int itemId,
                                    @Field("quantity") String quantity, @Field("discount") String discount,
                                    @Field("price") String price, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("/AppCart/viewItem.json")
    Call<CartResponse> getCart(@Field("user_id") int userId, @Field("id") int id);

    @FormUrlEncoded
    @POST("/AppCart/submit_item.json")
    Call<BillSubmitResponse> billSubmit(@Field("user_id") int userId, @Field("name") String name,
                                        @Field("mobile") String mobile, @Field("gst_no") String gstNo, @Field("address") String address);

}
