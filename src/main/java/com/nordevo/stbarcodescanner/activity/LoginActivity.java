/*
 * Logs the user in against the server and stores the returned user, company and location ids, plus
 * a logged-in flag, in PrefManager. The scan and cart screens read these values for every later
 * call. A stored flag skips the form entirely on the next launch. Input is checked locally before
 * any request, and the progress bar shows for the length of the call and is hidden in both
 * callbacks.
 */
package com.nordevo.stbarcodescanner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordevo.stbarcodescanner.R;
import com.nordevo.stbarcodescanner.model.login.LoginResponse;
import com.nordevo.stbarcodescanner.rest.ApiClient;
import com.nordevo.stbarcodescanner.support.PrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher screen. A user already logged in goes straight to the home screen.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.editUsername)
    EditText editUsername;
    @BindView(R.id.editPassword)
    EditText editPassword;
    @BindView(R.id.imgViewPassword)
    ImageView imgViewPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView: the return skips inflating and binding, and finish keeps
        // Back from returning to the login form.
        if (PrefManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Selected means the password is shown.
        imgViewPassword.setOnClickListener(view -> {
            // Toggling first means the new state decides the transformation, and a null
            // transformation shows plain text.
            view.setSelected(!view.isSelected());
            editPassword.setTransformationMethod(view.isSelected() ? null : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end after the transformation is swapped.
            editPassword.setSelection(editPassword.length());
        });
    }

    @OnClick(R.id.btnLogin)
    public void onViewClicked() {
        // Only the username is trimmed, so spaces in a password are sent as typed.
        String username = editUsername.getText().toString().trim();
        String password = editPassword.getText().toString();
        if (username.isEmpty()) {
            editUsername.setError("Enter username");
            return;
        }
        if (password.isEmpty()) {
            editPassword.setError("Enter password");
            return;
        }
        if (!isNetworkAvailable()) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient().doLogin(username, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                progressBar.setVisibility(View.GONE);
                LoginResponse loginResponse = response.body();
                if (loginResponse != null && loginResponse.isSuccess()) {
                    PrefManager prefManager = PrefManager.getInstance();
                    // The flag is set last, after the three ids that BarCodeScanActivity and
                    // ViewItemActivity send with their calls.
                    prefManager.setUserId(loginResponse.getUserId());
                    prefManager.setKeyCompanyId(loginResponse.getCompanyId());
                    prefManager.setLocationId(loginResponse.getLocationId());
                    prefManager.setIsLoggedIn(true);
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    // A null body means a non-2xx or empty reply, so the HTTP status message is
                    // shown.
                    showMessage(loginResponse != null ? loginResponse.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                showMessage(t.getMessage());
            }
        });
    }
}
