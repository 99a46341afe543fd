/*
 * Robolectric tests of the cart screen, each starting from a logged-in user with two lines posted
 * straight to the server: 2 × 500 at 10% off and 1 × 1200 with no discount. They check the shown
 * rows, removal after confirmation, picking a paired Bluetooth printer, and the printed receipt
 * after a bill is submitted. They also check the refusals when no printer, no customer name or no
 * lines are there. openCart waits for the asynchronously loaded rows and lays the list out by hand
 * so its row views exist.
 */
package com.nordevo.stbarcodescanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nordevo.stbarcodescanner.activity.BarCodeScanActivity;
import com.nordevo.stbarcodescanner.activity.ViewItemActivity;
import com.nordevo.stbarcodescanner.support.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ViewItemActivityTest extends AppTestBase {
    /**
     * One address names both the shadow printer and the stored preference value, so the stored
     * choice and the paired device match.
     */
    private static final String PRINTER = "00:11:22:33:44:55";

    @Before
    public void fillCart() throws Exception {
        logIn();
        // Posted to the server directly, so the screen loads them like any saved cart; the amounts
        // are already net, as in 2 × 500 less 10% = 900.0.
        post("AppCart/addItem.json", "user_id=1&company_id=1&location_id=1&item_id=1&quantity=2&discount=10&price=500&amount=900.0");
        post("AppCart/addItem.json", "user_id=1&company_id=1&location_id=1&item_id=2&quantity=1&discount=0&price=1200&amount=1200.0");
    }

    private static ViewItemActivity openCart(int rows) throws InterruptedException {
        ViewItemActivity activity = Robolectric.setupActivity(ViewItemActivity.class);
        RecyclerView rvCartItem = activity.findViewById(R.id.rvCartItem);
        // The rows load asynchronously; waiting for the exact count keeps the next steps from
        // reading a list that is still empty.
        idleUntil(() -> rvCartItem.getAdapter().getItemCount() == rows);
        // Row views are created only by a layout pass, so the list is measured and laid out here
        // before getChildAt is used.
        rvCartItem.measure(0, 0);
        rvCartItem.layout(0, 0, 1000, 2000);
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static BluetoothDevice pairPrinter() {
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(PRINTER);
        shadowOf(printer).setName("Receipt printer");
        // Making it the only bonded device puts it first in the picker list read by the printer
        // test.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        return printer;
    }

    @Test
    public void cartShowsOneRowALine() throws Exception {
        ViewItemActivity activity = openCart(2);
        RecyclerView rvCartItem = activity.findViewById(R.id.rvCartItem);
        View first = rvCartItem.getChildAt(0);
        assertEquals("Cotton Shirt", text(first, R.id.txtProductName));
        assertEquals("Item code: SH-001", text(first, R.id.txtProductCode));
        // 2 × 500 gives the ₹1000 subtotal; 10% of that is ₹100.0, leaving ₹900.0.
        assertEquals("2 * ₹500", text(first, R.id.txtQtyPrice));
        assertEquals("₹1000", text(first, R.id.txtSubTotalPrice));
        assertEquals("10% off", text(first, R.id.txtDiscountPercentage));
        assertEquals("₹100.0", text(first, R.id.txtDiscountPrice));
        assertEquals("₹900.0", text(first, R.id.txtTotalPrice));
        View second = rvCartItem.getChildAt(1);
        assertEquals("Denim Jeans", text(second, R.id.txtProductName));
        // With no discount the discount row is hidden rather than showing 0% off.
        assertEquals(View.GONE, second.findViewById(R.id.llItemDiscountPrice).getVisibility());
        assertEquals("₹1200.0", text(second, R.id.txtTotalPrice));

        activity.findViewById(R.id.imgAdd).performClick();
        assertEquals(BarCodeScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removingALineAsksThenDropsIt() throws Exception {
        ViewItemActivity activity = openCart(2);
        RecyclerView rvCartItem = activity.findViewById(R.id.rvCartItem);
        rvCartItem.getChildAt(0).findViewById(R.id.imgRemove).performClick();
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The removal is sent to the server and the list reloads, so the test waits for one row
        // before reading the server cart.
        idleUntil(() -> rvCartItem.getAdapter().getItemCount() == 1);

        String cart = serverCart();
        assertFalse(cart.contains("Cotton Shirt"));
        assertTrue(cart.contains("Denim Jeans"));
    }

    @Test
    public void choosingAPrinterStoresIt() throws Exception {
        pairPrinter();
        ViewItemActivity activity = openCart(2);
        activity.findViewById(R.id.imgPrinterAdd).performClick();
        RecyclerView list = latestDialog().getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // md_title is the title view inside a MaterialDialog list row.
        assertEquals("Receipt printer", ((TextView) list.getChildAt(0).findViewById(R.id.md_title)).getText().toString());
        // Tapping the row stores the device's address, not its shown name.
        list.getChildAt(0).performClick();

        assertEquals(PRINTER, PrefManager.getInstance().getString(ViewItemActivity.KEY_PRINTER_ADDRESS));
    }

    @Test
    public void billIsSubmittedAndPrinted() throws Exception {
        BluetoothDevice printer = pairPrinter();
        // The sink collects the bytes written to the RFCOMM socket that the shadow device hands
        // out, which is where the receipt ends up.
        InputStream printed = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .getOutputStreamSink();
        PrefManager.getInstance().setString(ViewItemActivity.KEY_PRINTER_ADDRESS, PRINTER);
        ViewItemActivity activity = openCart(2);
        activity.findViewById(R.id.buttonPrint).performClick();
        MaterialDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.editName)).setText("Asha");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil(activity::isFinishing);

        byte[] bytes = new byte[printed.available()];
        printed.read(bytes);
        String receipt = new String(bytes, "UTF-8");
        assertTrue(receipt, receipt.startsWith("City Textiles\nCustomer: Asha\nVoucher no: 1\n"));
        assertTrue(receipt, receipt.contains("Cotton Shirt\n2.00 x 500.00  -10%  900.00\nDenim Jeans\n1.00 x 1200.00  -0%  1200.00\n"));
        // Each GST group is a net amount plus its tax: 900 × 5% = 45 and 1200 × 12% = 144. Their
        // sum of 189 splits into 94.50 CGST and 94.50 SGST, so 2100 + 189 = 2289 with nothing to
        // round off.
        assertTrue(receipt, receipt.contains("GST 5%: 900.00 + 45.00\nGST 12%: 1200.00 + 144.00\nAmount before tax: 2100.00\n"
                + "CGST: 94.50\nSGST: 94.50\nIGST: 0.00\nRound off: 0.00\nAmount after tax: 2289.00\n"));
        // A submitted bill also empties the server cart.
        assertTrue(serverCart().contains("\"data\":[]"));
    }

    @Test
    public void printRefusesWithoutPrinterOrName() throws Exception {
        ViewItemActivity activity = openCart(2);
        activity.findViewById(R.id.buttonPrint).performClick();
        // With no printer stored, the tap stops at this message before any name dialog opens.
        assertEquals("Choose a printer first", latestDialog().getContentView().getText().toString());

        PrefManager.getInstance().setString(ViewItemActivity.KEY_PRINTER_ADDRESS, PRINTER);
        // The click debouncer takes a second tap once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.buttonPrint).performClick();
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Enter customer name", ((EditText) latestDialog().findViewById(R.id.editName)).getError().toString());
        // The refused bill leaves the server cart untouched.
        assertTrue(serverCart().contains("Denim Jeans"));
    }

    @Test
    public void emptyCartShowsNoRowsAndPrintRefuses() throws Exception {
        // A submitted bill empties the cart.
        post("AppCart/submit_item.json", "user_id=1&name=x&mobile=&gst_no=&address=");
        // Waiting for zero rows makes the print check run on the loaded empty list rather than
        // before loading.
        ViewItemActivity activity = openCart(0);
        activity.findViewById(R.id.buttonPrint).performClick();
        assertEquals("The cart is empty", latestDialog().getContentView().getText().toString());
    }
}
