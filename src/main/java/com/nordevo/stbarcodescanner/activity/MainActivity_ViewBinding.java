/*
 * Fills MainActivity's six view fields from its layout and routes taps on the logout icon and the
 * print button to its onViewClicked(View). Both clickable views share one handler, and the
 * activity tells them apart by the clicked view's id. Every lookup happens in the constructor and
 * throws if a view is missing or has the wrong type. unbind clears the fields and both listeners,
 * and a second call throws.
 */
package com.nordevo.stbarcodescanner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordevo.stbarcodescanner.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * This and the next field hold the two clickable views. unbind uses them to detach listeners,
   * which the other bound views do not need.
   */
  private View view2131230829;

  private View view2131230762;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is used as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgLogout, "field 'imgLogout' and method 'onViewClicked'");
    target.imgLogout = Utils.castView(view, R.id.imgLogout, "field 'imgLogout'", ImageView.class);
    view2131230829 = view;
    // The clicked view itself is passed on, because MainActivity's switch decides between logout
    // and print by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTodoName = Utils.findRequiredViewAsType(source, R.id.textTodoName, "field 'textTodoName'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonPrint, "field 'buttonPrint' and method 'onViewClicked'");
    target.buttonPrint = Utils.castView(view, R.id.buttonPrint, "field 'buttonPrint'", Button.class);
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The null check on target is what makes a repeated unbind fail instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogout = null;
    target.textTodoName = null;
    target.imgLogo = null;
    target.buttonPrint = null;
    target.rlMain = null;
    target.progressBar = null;

    // Each listener captures the activity, so removing them stops the views from keeping a stale
    // activity reachable.
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
  }
}
