/*
 * Lists star-diamond history entries, one row per entry, showing the amount, the business type and
 * the creation time, with the amount coloured by operation type. The adapter keeps the list
 * reference it is given and reads from it on every bind, and a null list produces no rows.
 */
package com.cymenix.app.stardiamond;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;

import java.util.List;

public class StarDiamondAdapter extends RecyclerView.Adapter<StarDiamondAdapter.StarDiamondViewHolder> {
    /**
     * Both colours are parsed once when the class loads and shared by every row.
     */
    private static final int orangeColor=Color.parseColor("#E47400");
    private static final int blueColor=Color.parseColor("#2A75E1");
    private Context context;
    private List<RespStarDiamondDetailModel.StarDiamondModel> models;
    private LayoutInflater inflater;
    public StarDiamondAdapter(Context context,List<RespStarDiamondDetailModel.StarDiamondModel> models){
        this.context=context;
        // The list is kept by reference, so changes the caller makes to it appear only after the
        // RecyclerView rebinds.
        this.models=models;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getItemCount(){
        // A null list counts as zero rows, so onBindViewHolder is never called with it.
        return ((models==null)?0:models.size());

    }

    @Override
    public void onBindViewHolder(@NonNull StarDiamondAdapter.StarDiamondViewHolder viewHolder, int position){
        viewHolder.bind(models.get(position));
    }


    @Override
    @NonNull
    public StarDiamondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view=inflater.inflate(R.layout.item_star_diamond_detail,parent,false);
        return new StarDiamondAdapter.StarDiamondViewHolder(view);
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to the adapter that
     * created it.
     */
    public class StarDiamondViewHolder extends RecyclerView.ViewHolder{
        TextView countView,typeView,timeView;

        public StarDiamondViewHolder(@NonNull View itemView){
            super(itemView);
            countView=(TextView)itemView.findViewById(R.id.tv_item_star_diamond_count);
            typeView=(TextView)itemView.findViewById(R.id.tv_item_star_diamond_type);
            timeView=(TextView)itemView.findViewById(R.id.tv_item_star_diamond_time);
        }
        public void bind(RespStarDiamondDetailModel.StarDiamondModel model){
            countView.setText(model.getStarNumber());
            // Operation type "0" is shown in orange and anything else, null included, in blue.
            // Both branches set a colour, so a recycled row never keeps the previous entry's
            // colour.
            if (StringUtils.equals("0",model.getOperationType())){
                countView.setTextColor(orangeColor);
            }else{
                countView.setTextColor(blueColor);
            }
            typeView.setText(model.getBusinessType());
            timeView.setText(model.getCreateTime());
        }
    }


}
