/*
 * Adapter for a plain list of one team member's machines, with each row showing the machine name
 * and its count followed by "台". TuanDuiJiJuTypeItemAdpater creates one of these inside an
 * expanded row and passes it the machine list it was given.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespTeamMemberMachineModel;

import java.util.List;

public class TeamMemberMachineItemAdpater extends RecyclerView.Adapter<TeamMemberMachineItemAdpater.TeamMemberMachineViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. getItemCount reads its size, so it has to be non-null, and
     * changes to it appear only after the adapter is notified.
     */
    private List<RespTeamMemberMachineModel> machines;
    private LayoutInflater layoutInflater;

    public TeamMemberMachineItemAdpater(Context context, List<RespTeamMemberMachineModel> machines) {
        this.context = context;
        this.machines = machines;
        this.layoutInflater = LayoutInflater.from(context);

    }

    public List<RespTeamMemberMachineModel> getMachines() {
        return machines;
    }


    @Override
    public int getItemCount() {
        return machines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeamMemberMachineViewHolder holder, int position) {
        holder.bind(machines.get(position));
    }

    @NonNull
    @Override
    public TeamMemberMachineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_team_member_machine_layout, parent, false);
        return new TeamMemberMachineViewHolder(view);
    }

    public class TeamMemberMachineViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_machine_name;
        private TextView tv_number;

        public TeamMemberMachineViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_machine_name = (TextView) itemView.findViewById(R.id.tv_machine_name);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
        }

        public void bind(RespTeamMemberMachineModel machine) {
            tv_machine_name.setText(machine.getMachineName());
            // The count is joined to the unit by string concatenation, so a count of 3 becomes
            // "3台".
            tv_number.setText(machine.getMachineNumber() + "台");
        }
    }
}
