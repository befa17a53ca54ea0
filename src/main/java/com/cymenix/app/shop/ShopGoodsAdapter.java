/*
 * RecyclerView adapter that inflates item_fake_goods rows and holds no data. onBindViewHolder
 * leaves each row as inflated, so every row shows only what the layout itself contains.
 */
package com.cymenix.app.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ShopGoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    public ShopGoodsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ShopGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fake_goods, parent, false);
        return new ShopGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopGoodsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at six whatever the data, so the list always shows six copies of
        // the layout.
        return 6;
    }

    public class ShopGoodsViewHolder extends RecyclerView.ViewHolder {

        public ShopGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
