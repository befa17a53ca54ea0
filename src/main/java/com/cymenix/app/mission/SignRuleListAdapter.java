/*
 * Shows the sign-in rule lines, one TextView row per string, in the order SignMissionActivity
 * split them from the rule text. The adapter keeps the list it is given and reads it on each bind.
 */
package com.cymenix.app.mission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;

import java.util.ArrayList;

public class SignRuleListAdapter extends RecyclerView.Adapter<SignRuleListAdapter.SignRuleViewHolder> {
    private ArrayList<String> rules;
    private Context context;
    private LayoutInflater layoutInflater;

    public SignRuleListAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.rules = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SignRuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_sign_rule without attaching it, leaving that to the RecyclerView.
        View inflateView = layoutInflater.inflate(R.layout.item_sign_rule, parent, false);
        return new SignRuleViewHolder(inflateView);
    }

    @Override
    public void onBindViewHolder(@NonNull SignRuleViewHolder holder, int position) {
        String model = rules.get(position);
        holder.bind(model);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return rules == null ? 0 : rules.size();
    }

    public class SignRuleViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public SignRuleViewHolder(@NonNull View v) {
            super(v);
            tv = v.findViewById(R.id.tv_sign_rule_content);
        }

        public void bind(String ruleStr) {
            // Concatenating with "" always gives the TextView a string; a null entry shows as the
            // text "null".
            tv.setText("" + ruleStr);
        }
    }
}
