/*
 * Robolectric tests of the scan screen that skip the camera. Each test logs in, registers one
 * camera so the activity can start, then hands a decoded barcode straight to handleResult and
 * works the dialog that the server's answer opens. The tests check three things: the shown item
 * and the line it adds to the server cart, the server's message for an unknown code, and that an
 * empty quantity neither closes the dialog nor adds a line.
 */
package com.nordevo.stbarcodescanner;

import android.hardware.Camera;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.nordevo.stbarcodescanner.activity.BarCodeScanActivity;
import com.nordevo.stbarcodescanner.activity.ViewItemActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BarCodeScanActivityTest extends AppTestBase {
    private BarCodeScanActivity activity;

    @Before
    public void openScanner() {
        logIn();
        // Without a registered camera the shadowed system reports none, and the scanner would have
        // no camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        activity = Robolectric.setupActivity(BarCodeScanActivity.class);
    }

    private MaterialDialog scan(String barcode) throws InterruptedException {
        // Feeds the result as if the decoder had read it; the raw bytes and result points stay
        // null.
        activity.handleResult(new Result(barcode, null, null, BarcodeFormat.EAN_13));
        // The lookup answer arrives asynchronously, so this waits until a dialog has been created
        // before returning it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void knownBarcodeIsShownAndAdded() throws Exception {
        MaterialDialog dialog = scan("8901234567890");
        assertEquals("Cotton Shirt", dialog.getTitleView().getText().toString());
        assertEquals("Item code: SH-001\nRate: ₹500", ((TextView) dialog.findViewById(R.id.txtItemDetail)).getText().toString());

        ((EditText) dialog.findViewById(R.id.editQuantity)).setText("3");
        ((EditText) dialog.findViewById(R.id.editDiscount)).setText("10");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil(activity::isFinishing);

        assertEquals(ViewItemActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The amount is quantity times rate less the discount: 3 × 500 = 1500, less 10% gives
        // 1350.0.
        assertTrue(serverCart().contains("\"item_id\":1,\"item\":\"Cotton Shirt\",\"item_code\":\"SH-001\",\"quantity\":3,\"discount\":10,\"price\":500,\"amount\":1350.0"));
    }

    @Test
    public void unknownBarcodeShowsServerMessage() throws Exception {
        MaterialDialog dialog = scan("0000000000000");
        assertEquals("No item with barcode 0000000000000", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyQuantitySendsNothing() throws Exception {
        MaterialDialog dialog = scan("8901234567890");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals("Enter quantity", ((EditText) dialog.findViewById(R.id.editQuantity)).getError().toString());
        assertTrue(dialog.isShowing());
        // An empty data array means the refused tap added no line to the cart.
        assertTrue(serverCart().contains("\"data\":[]"));
    }
}
