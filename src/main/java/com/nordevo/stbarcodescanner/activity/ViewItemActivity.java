/*
 * Shows the user's cart as the server holds it and turns it into a printed bill. Every change goes
 * through the server: removing a line asks it to delete that line and reloads the whole cart, and
 * submitting sends only the user id and customer details. The invoice in the reply is formatted by
 * receipt into plain text. print then sends that text over a Bluetooth socket to the device whose
 * address choosePrinter stored in PrefManager. The screen closes only after printing succeeds.
 */
package com.nordevo.stbarcodescanner.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordevo.stbarcodescanner.R;
import com.nordevo.stbarcodescanner.adapter.CartAdapter;
import com.nordevo.stbarcodescanner.model.billSubmit.AllGstAmount;
import com.nordevo.stbarcodescanner.model.billSubmit.BillSubmitResponse;
import com.nordevo.stbarcodescanner.model.billSubmit.SalesInvoiceRows;
import com.nordevo.stbarcodescanner.model.billSubmit.Salesinvoice;
import com.nordevo.stbarcodescanner.model.cart.AppCart;
import com.nordevo.stbarcodescanner.model.cart.CartResponse;
import com.nordevo.stbarcodescanner.rest.ApiClient;
import com.nordevo.stbarcodescanner.support.PrefManager;
import com.nordevo.stbarcodescanner.support.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen: lists the cart, removes lines, chooses the Bluetooth printer and submits and prints
 * the bill.
 */
public class ViewItemActivity extends BaseActivity {
    /**
     * PrefManager key of the chosen printer's Bluetooth address; a null value means none has been
     * chosen, and printing is refused.
     */
    public static final String KEY_PRINTER_ADDRESS = "printer_address";
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord in print.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.textTodoName)
    TextView textTodoName;
    @BindView(R.id.imgAdd)
    ImageView imgAdd;
    @BindView(R.id.imgPrinterAdd)
    ImageView imgPrinterAdd;
    @BindView(R.id.rvCartItem)
    RecyclerView rvCartItem;
    @BindView(R.id.buttonPrint)
    Button buttonPrint;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The adapter keeps this same list, so getCart refills it in place with clear and addAll
     * instead of replacing it.
     */
    List<AppCart> appCartList = new ArrayList<>();
    CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_item);
        ButterKnife.bind(this);

        cartAdapter = new CartAdapter(this, appCartList);
        cartAdapter.setClickListener((view, position) -> {
            // The position comes from the adapter and indexes appCartList, which holds exactly the
            // lines it shows.
            AppCart appCart = appCartList.get(position);
            Utils.showOkCancelAlertDialog(this, "Yes", "No", "Remove item", "Remove " + appCart.getItem() + " from the cart?",
                    new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            // Passes the line's id, so one call both removes the line on the
                            // server and returns the remaining cart.
                            getCart(appCart.getId());
                        }
                    });
        });
        rvCartItem.setLayoutManager(new LinearLayoutManager(this));
        rvCartItem.setAdapter(cartAdapter);
        // An id of 0 loads the cart without removing anything.
        getCart(0);
    }

    /**
     * Loads the cart; an id other than 0 first has the server drop that line.
     */
    private void getCart(int id) {
        if (!isNetworkAvailable()) {
            return;
        }
        // Hidden again in both callbacks; an offline return never shows it.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient().getCart(PrefManager.getInstance().getUserID(), id).enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                progressBar.setVisibility(View.GONE);
                CartResponse cartResponse = response.body();
                if (cartResponse != null && cartResponse.isSuccess()) {
                    // The list is replaced only on success; on an error the previous lines stay on
                    // screen.
                    appCartList.clear();
                    appCartList.addAll(cartResponse.getData());
                    cartAdapter.notifyDataSetChanged();
                } else {
                    showMessage(cartResponse != null ? cartResponse.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                showMessage(t.getMessage());
            }
        });
    }

    @OnClick({R.id.imgBack, R.id.imgAdd, R.id.imgPrinterAdd, R.id.buttonPrint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgAdd:
                // Finishing keeps a single cart screen, because the scanner opens a fresh one
                // after a successful add.
                startActivity(new Intent(this, BarCodeScanActivity.class));
                finish();
                break;
            case R.id.imgPrinterAdd:
                choosePrinter();
                break;
            case R.id.buttonPrint:
                // The checks run in this order: an empty cart first, then a missing printer, and
                // only then is the customer asked for.
                if (appCartList.isEmpty()) {
                    showMessage("The cart is empty");
                } else if (PrefManager.getInstance().getString(KEY_PRINTER_ADDRESS) == null) {
                    showMessage("Choose a printer first");
                } else {
                    askCustomer();
                }
                break;
        }
    }

    private void choosePrinter() {
        // getDefaultAdapter returns null on a device without Bluetooth, which ends in the same
        // message as having no paired devices.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
        // Copied into a list because a Set has no index. names is filled from it in the same
        // order, so a dialog position picks the matching device.
        List<BluetoothDevice> devices = bondedDevices != null ? new ArrayList<>(bondedDevices) : new ArrayList<>();
        if (devices.isEmpty()) {
            showMessage("No paired Bluetooth device");
            return;
        }
        List<String> names = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            names.add(device.getName());
        }
        // Selecting a name stores that device's address under KEY_PRINTER_ADDRESS, where the print
        // button checks it and print reads it. Choosing again overwrites it.
        new MaterialDialog.Builder(this)
                .title("Choose printer")
                .items(names)
                .itemsCallback((dialog, itemView, position, text) ->
                        PrefManager.getInstance().setString(KEY_PRINTER_ADDRESS, devices.get(position).getAddress()))
                .show();
    }

    private void askCustomer() {
        // autoDismiss(false) keeps the dialog open when the name is missing or the network is
        // down. Only the name is required; mobile, GST number and address may be empty.
        new MaterialDialog.Builder(this)
                .title("Customer")
                .customView(R.layout.dialog_customer, true)
                .positiveText("Submit")
                .negativeText("Cancel")
                .autoDismiss(false)
                .onPositive((dialog, which) -> {
                    View view = dialog.getCustomView();
                    EditText editName = view.findViewById(R.id.editName);
                    String name = editName.getText().toString().trim();
                    if (name.isEmpty()) {
                        editName.setError("Enter customer name");
                        return;
                    }
                    if (!isNetworkAvailable()) {
                        return;
                    }
                    // Dismissed before the call, so a server error is shown over the cart screen.
                    dialog.dismiss();
                    billSubmit(name, text(view, R.id.editMobile), text(view, R.id.editGstNo), text(view, R.id.editAddress));
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Reads and trims a field of the customer dialog; the id must belong to an EditText in that
     * view.
     */
    private static String text(View view, int id) {
        return ((EditText) view.findViewById(id)).getText().toString().trim();
    }

    private void billSubmit(String name, String mobile, String gstNo, String address) {
        progressBar.setVisibility(View.VISIBLE);
        // The request carries no cart lines, only the user id and the customer fields; the invoice
        // to print comes back in the reply.
        ApiClient.getClient().billSubmit(PrefManager.getInstance().getUserID(), name, mobile, gstNo, address)
                .enqueue(new Callback<BillSubmitResponse>() {
                    @Override
                    public void onResponse(Call<BillSubmitResponse> call, Response<BillSubmitResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        BillSubmitResponse billResponse = response.body();
                        // Any failure returns before printing, leaving the screen open.
                        if (billResponse == null || !billResponse.isSuccess()) {
                            showMessage(billResponse != null ? billResponse.getMessage() : response.message());
                            return;
                        }
                        try {
                            // finish runs only if print throws nothing; on an IOException the
                            // message is shown and the cart screen stays.
                            print(receipt(billResponse));
                            finish();
                        } catch (IOException e) {
                            showMessage("Could not print: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BillSubmitResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Builds the receipt text in this order: a header with company, customer, voucher number and
     * date; a two-line block per invoice row; a line per GST rate; then the invoice totals. Every
     * figure is taken from the reply as it is, and none is computed here.
     */
    private static String receipt(BillSubmitResponse billResponse) {
        Salesinvoice invoice = billResponse.getSalesinvoice();
        StringBuilder receipt = new StringBuilder();
        receipt.append(invoice.getCompany().getName()).append('\n')
                .append("Customer: ").append(invoice.getCustomer().getName()).append('\n')
                .append("Voucher no: ").append(invoice.getVoucherNo()).append('\n')
                .append("Date: ").append(invoice.getTransactionDate()).append("\n--------------------------------\n");
        for (SalesInvoiceRows row : invoice.getSalesInvoiceRows()) {
            // Example: a row of quantity 2, rate 50 and net amount 90 prints its name, then 2.00 x
            // 50.00, then a minus sign, the discount percentage as the model returns it and %,
            // then 90.00.
            receipt.append(row.getItem().getName()).append('\n')
                    .append(money(row.getQuantity())).append(" x ").append(money(row.getRate()))
                    .append("  -").append(row.getDiscountPercentage()).append("%  ")
                    .append(money(row.getNetAmount())).append('\n');
        }
        receipt.append("--------------------------------\n");
        for (AllGstAmount gstAmount : billResponse.getAllGstAmount()) {
            // Each GST rate prints its name, then the taxable amount and the tax amount. For
            // example, a taxable 200 and tax 10 give 200.00 + 10.00 after the name.
            receipt.append(gstAmount.getGstFigure().getName()).append(": ").append(money(gstAmount.getTotalTaxableAmount()))
                    .append(" + ").append(money(gstAmount.getTotalGstAmount())).append('\n');
        }
        receipt.append("Amount before tax: ").append(money(invoice.getAmountBeforeTax())).append('\n')
                .append("CGST: ").append(money(invoice.getTotalCgst())).append('\n')
                .append("SGST: ").append(money(invoice.getTotalSgst())).append('\n')
                .append("IGST: ").append(money(invoice.getTotalIgst())).append('\n')
                .append("Round off: ").append(money(invoice.getRoundOff())).append('\n')
                .append("Amount after tax: ").append(money(invoice.getAmountAfterTax())).append("\n\n\n");
        return receipt.toString();
    }

    /**
     * Always two decimals with a dot and no grouping, because Locale.US is fixed whatever the
     * device locale is; for example, 1234.5 becomes 1234.50.
     */
    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Sends the text to the chosen printer over Bluetooth SPP.
     */
    private void print(String text) throws IOException {
        // The address must already be stored; the print button checks it before askCustomer.
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter()
                .getRemoteDevice(PrefManager.getInstance().getString(KEY_PRINTER_ADDRESS));
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(SPP_UUID);
        try {
            // connect blocks until the link is made or throws IOException, which reaches
            // billSubmit's catch.
            socket.connect();
            OutputStream outputStream = socket.getOutputStream();
            // The whole receipt goes out as UTF-8 bytes in one write, and flush pushes them out
            // before the close.
            outputStream.write(text.getBytes("UTF-8"));
            outputStream.flush();
        } finally {
            // Closed in finally, so the socket is released whether connecting or writing fails.
            socket.close();
        }
    }
}
