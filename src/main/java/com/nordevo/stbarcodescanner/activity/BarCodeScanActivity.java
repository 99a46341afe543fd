/*
 * Runs a scan-to-cart loop. The camera view decodes one barcode, the server looks the code up with
 * the stored company and location, and a found item opens a dialog for quantity and discount.
 * After a decode the scanner delivers no further results until resumeCameraPreview is called. So
 * every path that stays on this screen (offline, lookup error, Cancel) resumes it, while a
 * successful add opens the cart screen and finishes this one. Server answers arrive on the main
 * thread through ApiClient, so the callbacks touch views directly.
 */
package com.nordevo.stbarcodescanner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.Result;
import com.nordevo.stbarcodescanner.R;
import com.nordevo.stbarcodescanner.model.login.LoginResponse;
import com.nordevo.stbarcodescanner.model.productDetail.ProductDetail;
import com.nordevo.stbarcodescanner.model.productDetail.ProductDetailResponse;
import com.nordevo.stbarcodescanner.rest.ApiClient;
import com.nordevo.stbarcodescanner.support.PrefManager;
import com.nordevo.stbarcodescanner.support.Utils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scans a barcode, looks the item up and adds it to the cart with a quantity and a discount %.
 */
public class BarCodeScanActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scanner view is the whole content; no layout file is inflated.
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before startCamera, so the first decode already has somewhere to go.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera while the screen is in the background; onResume starts it again.
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // isNetworkAvailable has already shown a toast, and resuming here lets the user scan again
        // at once.
        if (!isNetworkAvailable()) {
            scannerView.resumeCameraPreview(this);
            return;
        }
        PrefManager prefManager = PrefManager.getInstance();
        // The decoded text is sent as the item code, together with the company and location that a
        // login stored.
        ApiClient.getClient().getProductDetail(result.getText(), prefManager.getCompanyId(), prefManager.getLocationID())
                .enqueue(new Callback<ProductDetailResponse>() {
                    @Override
                    public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                        ProductDetailResponse detailResponse = response.body();
                        if (detailResponse != null && detailResponse.isSuccess()) {
                            showItem(detailResponse.getData());
                        } else {
                            // A body is null for a non-2xx or empty reply, so the HTTP status
                            // message is shown instead of the server's.
                            resumeAfterMessage(detailResponse != null ? detailResponse.getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                        resumeAfterMessage(t.getMessage());
                    }
                });
    }

    /**
     * The preview resumes only when OK is pressed, so the next scan waits until the user has read
     * the message.
     */
    private void resumeAfterMessage(String message) {
        Utils.showOkAlertDialog(this, getString(R.string.app_name), message, new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                scannerView.resumeCameraPreview(BarCodeScanActivity.this);
            }
        });
    }

    private void showItem(ProductDetail productDetail) {
        // cancelable(false) leaves Add and Cancel as the only exits, and Cancel resumes the
        // preview, so the scanner cannot be left paused. autoDismiss(false) keeps the dialog open
        // on Add, so input errors and failed calls leave it there for another try.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(productDetail.getName())
                .customView(R.layout.dialog_add_item, true)
                .positiveText("Add")
                .negativeText("Cancel")
                .cancelable(false)
                .autoDismiss(false)
                .onPositive((materialDialog, which) -> addToCart(materialDialog, productDetail))
                .onNegative((materialDialog, which) -> {
                    materialDialog.dismiss();
                    scannerView.resumeCameraPreview(this);
                })
                .show();
        TextView txtItemDetail = dialog.getCustomView().findViewById(R.id.txtItemDetail);
        txtItemDetail.setText("Item code: " + productDetail.getItemCode() + "\nRate: ₹" + productDetail.getSalesRate());
    }

    /**
     * Validates the dialog's fields and posts the line; the dialog stays open until the server
     * accepts it. An empty field counts as 0, so a blank quantity is refused while a blank
     * discount means no discount.
     */
    private void addToCart(MaterialDialog dialog, ProductDetail productDetail) {
        View view = dialog.getCustomView();
        EditText editQuantity = view.findViewById(R.id.editQuantity);
        EditText editDiscount = view.findViewById(R.id.editDiscount);
        String quantityText = editQuantity.getText().toString().trim();
        String discountText = editDiscount.getText().toString().trim();
        int quantity = quantityText.isEmpty() ? 0 : Integer.parseInt(quantityText);
        int discount = discountText.isEmpty() ? 0 : Integer.parseInt(discountText);
        if (quantity == 0) {
            editQuantity.setError("Enter quantity");
            return;
        }
        if (!isNetworkAvailable()) {
            return;
        }
        // The same amount as CartAdapter shows: the line total less its discount %.
        double itemTotalPrice = quantity * productDetail.getSalesRate();
        // Example: quantity 3 at rate 50.0 with discount 10 gives 150.0 - 150.0 * 10 / 100 =
        // 135.0. The product is a double, so the percentage is not cut to an integer.
        double amount = itemTotalPrice - itemTotalPrice * discount / 100;
        PrefManager prefManager = PrefManager.getInstance();
        // All values go as strings; the reply is parsed as LoginResponse, and only its success and
        // message are read.
        ApiClient.getClient().addToCart(prefManager.getUserID(), prefManager.getCompanyId(), prefManager.getLocationID(),
                productDetail.getId(), String.valueOf(quantity), String.valueOf(discount),
                String.valueOf(productDetail.getSalesRate()), String.valueOf(amount))
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        LoginResponse addResponse = response.body();
                        if (addResponse != null && addResponse.isSuccess()) {
                            dialog.dismiss();
                            // The cart screen's add button starts this screen and finishes itself,
                            // so finishing here keeps only one of the two on the back stack.
                            startActivity(new Intent(BarCodeScanActivity.this, ViewItemActivity.class));
                            finish();
                        } else {
                            showMessage(addResponse != null ? addResponse.getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        showMessage(t.getMessage());
                    }
                });
    }
}
