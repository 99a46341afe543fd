/*
 * Connects LoginActivity's fields to the views in its layout and sends login-button taps to the
 * activity's onViewClicked. The constructor looks up every view at once and throws if a required
 * view is missing or has the wrong type. unbind nulls those fields and detaches the listener, and
 * it may run only once.
 */
package com.nordevo.stbarcodescanner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordevo.stbarcodescanner.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the login button so unbind can still remove its listener after the activity's own fields
   * have been cleared.
   */
  private View view2131230758;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.editUsername, "field 'editUsername'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    target.imgViewPassword = Utils.findRequiredViewAsType(source, R.id.imgViewPassword, "field 'imgViewPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view2131230758 = view;
    // Repeat taps that arrive before the previous one is handled are dropped, so a double tap does
    // not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUsername = null;
    target.editPassword = null;
    target.imgViewPassword = null;
    target.btnLogin = null;
    target.progressBar = null;

    view2131230758.setOnClickListener(null);
    view2131230758 = null;
  }
}
