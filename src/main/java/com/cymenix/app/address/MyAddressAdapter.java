/*
 * Binds a list of addresses to rows showing the consignee name, the phone and one joined address
 * line, and reports taps through a single OnItemActionListener. A tap on the whole row reports
 * ACTION_SELECT and a tap on the edit icon reports ACTION_EDIT, each with that row's model. The
 * listener is optional: while it is null, taps are dropped. The list passed in is kept by
 * reference and read directly by getItemCount and onBindViewHolder, so it must not be null.
 */
package com.cymenix.app.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.address.RespMyAddressModel;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.MyAddressViewHolder> {

    private Context context;
    private List<RespMyAddressModel> addresses;
    private LayoutInflater inflater;
    private MyAddressAdapter.OnItemActionListener listener;

    /**
     * Action codes passed to OnItemActionListener; the activity switches on these values, so they
     * must stay distinct.
     */
    public static final int ACTION_SELECT = 0;
    public static final int ACTION_EDIT = 1;
    public static final int ACTION_SET_DEFAULT = 2;

    public MyAddressAdapter(Context context, List<RespMyAddressModel> addresses) {
        this.context = context;
        this.addresses = addresses;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyAddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_my_address, viewGroup, false);
        return new MyAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAddressViewHolder myAddressViewHolder, int i) {
        int position = i;
        myAddressViewHolder.bind(addresses.get(position), position);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class MyAddressViewHolder extends RecyclerView.ViewHolder {

        private TextView userNameView;
        private TextView phoneView;
        private TextView detailView;
        private TextView defaultTag;
        private ImageView editButton;

        public MyAddressViewHolder(@NonNull View itemView) {
            super(itemView);

            userNameView = itemView.findViewById(R.id.tv_address_user_name);
            phoneView = itemView.findViewById(R.id.tv_address_user_phone);
            detailView = itemView.findViewById(R.id.tv_address_real_info);
            defaultTag = itemView.findViewById(R.id.tv_default);
            editButton = itemView.findViewById(R.id.btn_address_edit);
        }

        public void bind(final RespMyAddressModel model, int position) {
            // Only the row at position 0 shows the default tag; the else branch is needed because
            // a recycled holder keeps the visibility it was given for an earlier row.
            if (position == 0) {
                defaultTag.setVisibility(View.VISIBLE);
            } else {
                defaultTag.setVisibility(View.GONE);
            }
            userNameView.setText(model.getConsigneeName() + "");
            phoneView.setText(model.getConsigneePhone() + "");
            // Province, city, county and street are concatenated with no separator, so "A", "B",
            // "C" and "D" are shown as "ABCD".
            detailView.setText(model.getProvince() + model.getCity() + model.getCounty() + model.getAddress());

            // Listeners are reattached on every bind so a recycled holder reports the model it
            // shows now, not the one it was created for; the listener field is read at click time,
            // so setting it after binding still takes effect.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemAction(model, ACTION_SELECT);
                    }
                }
            });
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemAction(model, ACTION_EDIT);
                    }
                }
            });
        }

    }

    public interface OnItemActionListener {
        void onItemAction(RespMyAddressModel model, int action);
    }

    public void setListener(MyAddressAdapter.OnItemActionListener listener) {
        this.listener = listener;
    }
}
