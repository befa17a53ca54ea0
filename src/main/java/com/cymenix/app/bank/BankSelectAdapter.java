/*
 * Fills a grid of bank cells, each with the bank's icon and name, and reports the tapped Bank
 * through an optional OnBankSelectListener.
 */
package com.cymenix.app.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.card.Bank;

import java.util.List;

public class BankSelectAdapter extends RecyclerView.Adapter<BankSelectAdapter.BankSelectViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<Bank> banks;

    private OnBankSelectListener listener;

    public BankSelectAdapter(Context context, List<Bank> banks) {
        this.context = context;
        this.banks = banks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return banks == null ? 0 : banks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BankSelectViewHolder holder, int position) {
        final Bank bank = banks.get(position);
        holder.iconView.setImageDrawable(bank.getIconDrawable());
        holder.nameView.setText(bank.getName());
        // The click handler captures this row's bank and is replaced on every bind, so a recycled
        // cell reports the bank it now shows; while no listener is set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBankSelected(bank);
                }
            }
        });
    }

    @NonNull
    @Override
    public BankSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bank_cell, parent, false);
        return new BankSelectViewHolder(view);
    }

    public void setListener(OnBankSelectListener listener) {
        this.listener = listener;
    }

    public class BankSelectViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;

        public BankSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_bank_select_bg);
            nameView = itemView.findViewById(R.id.tv_bank_select_name);
        }
    }

    public interface OnBankSelectListener {
        void onBankSelected(Bank bank);
    }
}
