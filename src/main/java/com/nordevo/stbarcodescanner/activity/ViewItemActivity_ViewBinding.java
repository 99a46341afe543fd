/*
 * Fills ViewItemActivity's eight view fields from its layout. It attaches debounced click
 * listeners to four of them: the back icon, the add icon, the printer-add icon and the print
 * button. All four taps reach the same onViewClicked(View), so the activity must branch on the
 * view id. The text view, cart list, root layout and progress bar are only looked up. The
 * constructor throws if any required view is absent or mistyped. unbind reverses every assignment
 * and can be called once.
 */
package com.nordevo.stbarcodescanner.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ViewItemActivity_ViewBinding implements Unbinder {
  private ViewItemActivity target;

  /**
   * The four view fields that follow keep the clickable views, in the order they are bound. unbind
   * uses them to take the listeners off again.
   */
  private View view2131230825;

  private View view2131230824;

  private View view2131230830;

  private View view2131230762;

  @UiThread
  public ViewItemActivity_ViewBinding(ViewItemActivity target) {
    // Binding from the decor view requires the activity's content to be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewItemActivity_ViewBinding(final ViewItemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131230825 = view;
    // This listener passes the clicked view through unchanged. The three listeners below do the
    // same, so all four taps converge on one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTodoName = Utils.findRequiredViewAsType(source, R.id.textTodoName, "field 'textTodoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgAdd, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPrinterAdd, "field 'imgPrinterAdd' and method 'onViewClicked'");
    target.imgPrinterAdd = Utils.castView(view, R.id.imgPrinterAdd, "field 'imgPrinterAdd'", ImageView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cart list is bound without a listener. Any row taps it handles come from its own
    // adapter, not from here.
    target.rvCartItem = Utils.findRequiredViewAsType(source, R.id.rvCartItem, "field 'rvCartItem'", RecyclerView.class);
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
    ViewItemActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of touching
    // already-nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.textTodoName = null;
    target.imgAdd = null;
    target.imgPrinterAdd = null;
    target.rvCartItem = null;
    target.buttonPrint = null;
    target.rlMain = null;
    target.progressBar = null;

    // The four listeners are detached one by one because each anonymous listener holds the
    // activity.
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
  }
}
