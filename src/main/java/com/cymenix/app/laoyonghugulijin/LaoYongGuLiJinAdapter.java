/*
 * Binds one row per offer model and nests the pay type chooser inside each row, with every row
 * sharing one GljPayTypeAdapter built in the constructor. A row's pay button reads the current
 * selection from that shared adapter at click time. It hands the row's model and the selected
 * type, or null when none is flagged, to the listener given to setPayListener. Until a listener is
 * set, pay taps do nothing.
 */
package com.cymenix.app.laoyonghugulijin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.laoyonghugulijin.RespGlj_PayTypeModel;
import com.cymenix.base_common.model.laoyonghugulijin.RespLYHGLJModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists offers built from the activity's parsed result; each row shows the shared pay type list and
 * reports the chosen pay type through OnPayClickListener.
 */
public class LaoYongGuLiJinAdapter extends RecyclerView.Adapter<LaoYongGuLiJinAdapter.LaoYongHuGuLiJinViewHolder> {

    private OnPayClickListener listener;
    private Context context;
    private ArrayList<RespLYHGLJModel> items;
    private LayoutInflater inflater;
    private List<RespGlj_PayTypeModel> payTypes;
    /**
     * Created once over payTypes, so the selection lives in one set of model flags however many
     * rows are bound.
     */
    private GljPayTypeAdapter payTypeAdapter;

    public LaoYongGuLiJinAdapter(Context context, ArrayList<RespLYHGLJModel> items, List<RespGlj_PayTypeModel> payTypes) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.payTypes = payTypes;
        payTypeAdapter = new GljPayTypeAdapter(context, payTypes);
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public void onBindViewHolder(@NonNull LaoYongHuGuLiJinViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public LaoYongHuGuLiJinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_laoyonghu_gulijin, parent, false);
        return new LaoYongHuGuLiJinViewHolder(view);
    }

    public void setPayListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    public class LaoYongHuGuLiJinViewHolder extends RecyclerView.ViewHolder {

        private TextView maxValueText;
        private RecyclerView payTypeList;
        private TextView realPayText;
        private TextView payButton;
        private TextView numberButton;

        public LaoYongHuGuLiJinViewHolder(@NonNull View itemView) {
            super(itemView);
            maxValueText = itemView.findViewById(R.id.tv_zuigao_value);
            payTypeList = itemView.findViewById(R.id.recyclerView);
            realPayText = itemView.findViewById(R.id.tv_real_pay_value);
            payButton = itemView.findViewById(R.id.btn_pay);
            numberButton = itemView.findViewById(R.id.btn_number);
        }

        /**
         * Shows getReturnMoney as the top value and prefixes getPaymoney with "¥"; e.g. a paymoney
         * of "50" displays as "¥50".
         */
        public void bind(final RespLYHGLJModel item) {
            maxValueText.setText(item.getReturnMoney());
            realPayText.setText("¥" + item.getPaymoney());
            // A fresh LinearLayoutManager is set on every bind, so the nested list gets vertical
            // rows whether the holder is new or recycled.
            payTypeList.setLayoutManager(new LinearLayoutManager(context));
            // Every row shows the one inner adapter over the payTypes list, so selecting a pay
            // type in one row redraws that selection in all rows.
            payTypeList.setAdapter(payTypeAdapter);
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, the tap is ignored.
                    if (LaoYongGuLiJinAdapter.this.listener != null) {
                        RespGlj_PayTypeModel payType = null;
                        // Scans in list order and stops at the first selected model, which is the
                        // tapped one once GljPayTypeAdapter has cleared the others; payType stays
                        // null if no flag is set, e.g. for an empty list.
                        List<RespGlj_PayTypeModel> items = payTypeAdapter.getPayTypes();
                        for (int i = 0; i < items.size(); i++) {
                            RespGlj_PayTypeModel model = items.get(i);
                            if (model.isSelected()) {
                                payType = model;
                                break;
                            }
                        }
                        // item is the row's own model captured by bind, so the listener receives
                        // the offer whose button was pressed.
                        LaoYongGuLiJinAdapter.this.listener.onPayClick(item, payType);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped row's offer and the selected pay type, which is null when no pay type is
     * flagged.
     */
    public interface OnPayClickListener {

        void onPayClick(RespLYHGLJModel item, RespGlj_PayTypeModel payType);
    }
}
