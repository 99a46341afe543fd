/*
 * Binds the eleven view fields of one cart-row holder to the views inside that row. Unlike the
 * activity bindings, it takes no window: the source is the row view handed to the holder. It
 * attaches no listeners; the remove tap is wired by CartAdapter each time a row is bound. unbind
 * only nulls the fields, and it throws if called twice.
 */
package com.nordevo.stbarcodescanner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordevo.stbarcodescanner.R;

public class CartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.MyViewHolder target;

  @UiThread
  public CartAdapter$MyViewHolder_ViewBinding(CartAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the row layout lacks the id or holds a different view type, so layout
    // and holder must change together.
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtProductCode = Utils.findRequiredViewAsType(source, R.id.txtProductCode, "field 'txtProductCode'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'txtQty'", TextView.class);
    target.txtQtyPrice = Utils.findRequiredViewAsType(source, R.id.txtQtyPrice, "field 'txtQtyPrice'", TextView.class);
    target.txtSubTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtSubTotalPrice, "field 'txtSubTotalPrice'", TextView.class);
    target.llItemPrice = Utils.findRequiredViewAsType(source, R.id.llItemPrice, "field 'llItemPrice'", LinearLayout.class);
    target.txtDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.txtDiscountPercentage, "field 'txtDiscountPercentage'", TextView.class);
    target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txtDiscountPrice, "field 'txtDiscountPrice'", TextView.class);
    target.llItemDiscountPrice = Utils.findRequiredViewAsType(source, R.id.llItemDiscountPrice, "field 'llItemDiscountPrice'", LinearLayout.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.imgRemove, "field 'imgRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.MyViewHolder target = this.target;
    // Nulling target first turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared here, because this binding never set any listener.
    target.txtProductName = null;
    target.txtProductCode = null;
    target.txtQty = null;
    target.txtQtyPrice = null;
    target.txtSubTotalPrice = null;
    target.llItemPrice = null;
    target.txtDiscountPercentage = null;
    target.txtDiscountPrice = null;
    target.llItemDiscountPrice = null;
    target.txtTotalPrice = null;
    target.imgRemove = null;
  }
}
