/*
 * Renders transfer-record rows and picks either the source or the target party's details,
 * depending on the type string fixed at construction. onCreateViewHolder inflates
 * item_jiju_huabo_jilu_in and the holder caches its views. bind fills time, quantity and hardware
 * type, then the counterparty's ID, masked phone and masked name, and hides the phone and ID rows
 * when the chosen value is empty. Operator name, phone and ID come from model methods that receive
 * the same type. Row taps go to whatever listener setOnItemClickListener last stored.
 */
package com.cymenix.app.jiju_huabo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoJiLuItemModel;

import java.util.List;

public class JiJuHuaBoJiluInAdpater extends RecyclerView.Adapter<JiJuHuaBoJiluInAdpater.JiJuHuaBoJiLuInViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    private List<RespJiJuHuaBoJiLuItemModel> items;
    /**
     * Stays null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener listener;
    /**
     * Only the exact value "1" selects the source fields in bind; any other value, including null,
     * selects the target fields.
     */
    private String type;
    public JiJuHuaBoJiluInAdpater(Context context, List<RespJiJuHuaBoJiLuItemModel> items,String type){
        this.context = context;
        // The list is held as given, so the caller must notify the adapter after changing it.
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<RespJiJuHuaBoJiLuItemModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public JiJuHuaBoJiLuInViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_jiju_huabo_jilu_in,parent,false);
        return new JiJuHuaBoJiLuInViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull JiJuHuaBoJiLuInViewHolder holder, int position) {
        final RespJiJuHuaBoJiLuItemModel model = items.get(position);
        holder.bind(model);
    }

    /**
     * Receives the model bound to the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(RespJiJuHuaBoJiLuItemModel model);
    }

    /**
     * Can be called after rows are bound, since each click handler reads this field only when the
     * tap happens.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public class JiJuHuaBoJiLuInViewHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up once in the constructor and reused on every rebind of this holder.
         */
        private TextView timeText,opNameText,receiverNameText,opPhoneText,receiverPhoneText,quantityText,hardwareTypeText,opIdText,receiverIdText,snText;
        private LinearLayout phoneContainer,idContainer;

        public JiJuHuaBoJiLuInViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_faqishijian);
            opNameText = (TextView) itemView.findViewById(R.id.tv_direct_op_name);
            receiverNameText = (TextView) itemView.findViewById(R.id.tv_jieshouren_xingming);
            phoneContainer = (LinearLayout) itemView.findViewById(R.id.ll_direct_phone_container);
            opPhoneText = (TextView) itemView.findViewById(R.id.tv_direct_op_phone);
            receiverPhoneText = (TextView) itemView.findViewById(R.id.tv_jieshouren_shoujihao);
            quantityText = (TextView) itemView.findViewById(R.id.tv_shuliang);
            hardwareTypeText = (TextView) itemView.findViewById(R.id.tv_jijuzhonglei);

            idContainer = (LinearLayout) itemView.findViewById(R.id.ll_direct_id_container);
            opIdText = (TextView) itemView.findViewById(R.id.tv_direct_op_id);
            receiverIdText = (TextView) itemView.findViewById(R.id.tv_jieshouren_id);
            snText = (TextView) itemView.findViewById(R.id.tv_jiju_sn);
        }

        public void bind(RespJiJuHuaBoJiLuItemModel model){
            timeText.setText(model.getOptTime());
            quantityText.setText(model.getTransNumber());
            hardwareTypeText.setText(model.getHardwareType());

            opNameText.setText(model.opName(type));
            // StringUtils.equals is null-safe, so a null type yields false here. For example, type
            // "1" shows getSourceId and getSourcePhoneMiddle4star, and type "2" shows getTargetId
            // and getTargetPhoneMiddle4star.
            boolean isTypeParent = StringUtils.equals(type,"1");
            if(isTypeParent){
                // Visibility is set both ways on every bind because holders are recycled: a row
                // hidden for one record must be shown again for the next record that has a value.
                phoneContainer.setVisibility(StringUtils.isEmpty(model.getSourcePhone())?View.GONE:View.VISIBLE);
                idContainer.setVisibility(StringUtils.isEmpty(model.getSourceId())?View.GONE:View.VISIBLE);
                // The text is set even when its container was just hidden, so a recycled view
                // never keeps the previous record's ID.
                receiverIdText.setText(model.getSourceId());
                receiverPhoneText.setText(model.getSourcePhoneMiddle4star());
                receiverNameText.setText(model.getSourceNameLastStar());
            }else {
                phoneContainer.setVisibility(StringUtils.isEmpty(model.getTargetPhone())?View.GONE:View.VISIBLE);
                idContainer.setVisibility(StringUtils.isEmpty(model.getTargetId())?View.GONE:View.VISIBLE);
                receiverIdText.setText(model.getTargetId());
                receiverPhoneText.setText(model.getTargetPhoneMiddle4star());
                receiverNameText.setText(model.getTargetNameLastStar());
            }
            // type is passed on so the operator fields are read through the same type value as the
            // branch above.
            opPhoneText.setText(model.opPhone(type));
            opIdText.setText(model.opID(type));
            // A new listener is attached on each bind and captures this row's model, replacing the
            // one left from the record the holder showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onItemClick(model);
                    }
                }
            });
        }
    }
}
