/*
 * Shows a list of cart entries as RecyclerView rows, one custom_item row per entry. Each bind
 * writes the name, item code, quantity-times-price text, subtotal and discounted total into a
 * recycled holder. A discount block appears only when the entry's discount is not zero. Taps on a
 * row's remove icon go to an optional ClickListener, which receives the clicked row's position.
 */
package com.nordevo.stbarcodescanner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordevo.stbarcodescanner.R;
import com.nordevo.stbarcodescanner.model.cart.AppCart;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {

    /**
     * The list is read on every bind and by getItemCount, so any change to it needs a matching
     * notify call to keep the rows in step.
     */
    List<AppCart> appCartList;
    Context context;
    /**
     * This is optional. While it is null, taps on the remove icon do nothing.
     */
    ClickListener clickListener;

    public CartAdapter(Context context, List<AppCart> appCartList) {
        this.context = context;
        this.appCartList = appCartList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item, parent, false);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        myViewHolder.txtProductName.setText(appCartList.get(position).getItem());
        myViewHolder.txtQtyPrice.setText(appCartList.get(position).getQuantity() + " * ₹" + appCartList.get(position).getPrice());
        myViewHolder.txtSubTotalPrice.setText("₹" + (appCartList.get(position).getQuantity() * appCartList.get(position).getPrice()));
        myViewHolder.txtProductCode.setText("Item code: " + appCartList.get(position).getItemCode());

        // For example, quantity 3, price 50 and discount 10 give a total of 150.0, a discount of
        // 150.0 * 10 / 100 = 15.0 and a final price of 135.0. The subtotal line above shows the
        // undiscounted amount.
        double itemTotalPrice = appCartList.get(position).getQuantity() * appCartList.get(position).getPrice();
        double itemDiscountPrice = itemTotalPrice * appCartList.get(position).getDiscount() / 100;
        double finalItemPrice = itemTotalPrice - itemDiscountPrice;
        myViewHolder.txtTotalPrice.setText("₹" + finalItemPrice);


        // Holders are reused, so the else branch must hide the discount block again, or a row
        // without a discount would show a previous row's values.
        if (appCartList.get(position).getDiscount() != 0) {
            myViewHolder.llItemDiscountPrice.setVisibility(View.VISIBLE);
            myViewHolder.txtDiscountPercentage.setText(appCartList.get(position).getDiscount() + "% off");
            myViewHolder.txtDiscountPrice.setText("₹" + itemDiscountPrice);
        } else {
            myViewHolder.llItemDiscountPrice.setVisibility(View.GONE);
        }

        // A new listener replaces the one from the holder's previous use. It reports the position
        // passed to this bind call.
        myViewHolder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.ItemClicked(myViewHolder.imgRemove, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return appCartList.size();
    }

    /**
     * A listener set later takes effect on the next tap, because the row listeners read this field
     * when they are clicked.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Holds the views of one row. The adapter fills them in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.txtProductCode)
        TextView txtProductCode;
        @BindView(R.id.txtQty)
        TextView txtQty;
        @BindView(R.id.txtQtyPrice)
        TextView txtQtyPrice;
        @BindView(R.id.txtSubTotalPrice)
        TextView txtSubTotalPrice;
        @BindView(R.id.llItemPrice)
        LinearLayout llItemPrice;
        @BindView(R.id.txtDiscountPercentage)
        TextView txtDiscountPercentage;
        @BindView(R.id.txtDiscountPrice)
        TextView txtDiscountPrice;
        @BindView(R.id.llItemDiscountPrice)
        LinearLayout llItemDiscountPrice;
        @BindView(R.id.txtTotalPrice)
        TextView txtTotalPrice;
        @BindView(R.id.imgRemove)
        ImageView imgRemove;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through
            // CartAdapter$MyViewHolder_ViewBinding, so each id must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the remove icon that was tapped and the position of its row.
     */
    public interface ClickListener {
        void ItemClicked(View view, int position);
    }
}
