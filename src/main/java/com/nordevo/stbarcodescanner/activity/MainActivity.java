/*
 * This is the screen shown after login. The print button asks for camera permission before it
 * opens the barcode scanner. The logout icon wipes stored preferences and restarts the app at the
 * login screen in a fresh task. The view fields are injected in onCreate, so they are usable only
 * after setContentView and ButterKnife.bind have run.
 */
package com.nordevo.stbarcodescanner.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordevo.stbarcodescanner.R;
import com.nordevo.stbarcodescanner.support.PrefManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainActivity extends BaseActivity {
    @BindView(R.id.imgLogout)
    ImageView imgLogout;
    @BindView(R.id.textTodoName)
    TextView textTodoName;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    @BindView(R.id.buttonPrint)
    Button buttonPrint;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * This is created in onCreate because it needs the activity, and the print click handler
     * reuses it.
     */
    RxPermissions rxPermissions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        rxPermissions = new RxPermissions(this);
    }

    @OnClick({R.id.imgLogout, R.id.buttonPrint})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.buttonPrint:
                // The callback gets true when the permission is granted. A denial keeps the user
                // on this screen and only shows a toast.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (granted) {
                        startActivity(new Intent(MainActivity.this, BarCodeScanActivity.class));
                    } else {
                        Toast.makeText(MainActivity.this, "Can not go further without camera permission", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.imgLogout:
                // Preferences are cleared before navigating, so the login screen finds nothing
                // stored.
                PrefManager.getInstance().clearAll();
                finish();
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
                // pressing Back on the login screen cannot return here.
                startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("EXIT", true));


                break;
        }
    }
}
