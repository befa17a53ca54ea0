/*
 * Binds a list of card resources to RecyclerView rows showing an image loaded by Glide, a name, a
 * label and a flag. A tap on a row is forwarded to an optional OnItemClickListener. The list is
 * stored by reference and not copied, so a caller that changes it must notify the adapter to
 * refresh the rows.
 */
package com.cymenix.app.regcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.base_common.model.regcard.RespRegCardResourceModel;

import java.util.List;

/**
 * 信用卡开卡列表适配器
 */

public class RegCardListAdapter extends RecyclerView.Adapter<RegCardListAdapter.RegCardViewHolder> {

  private Context context;
  private LayoutInflater inflater;
  private OnItemClickListener listener;
  private List<RespRegCardResourceModel> items;

  public RegCardListAdapter(Context context, List<RespRegCardResourceModel> items) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.items = items;
  }

  @Override public int getItemCount() {
    // A null list is shown as zero rows instead of throwing.
    return items == null ? 0 : items.size();
  }

  public void setListener(OnItemClickListener l) {
    listener = l;
  }

  @Override public void onBindViewHolder(@NonNull RegCardViewHolder holder, int position) {
    RespRegCardResourceModel item = items.get(position);
    Glide.with(context).load(item.getMerCardImg()).
        into(holder.iconView);
    // String concatenation turns each value into text, so a null field displays as the word null
    // rather than leaving the view blank.
    holder.titleView.setText("" + item.getMerCardName());
    holder.labelView.setText(item.getLabelTitle() + "");
    holder.flagView.setText(item.getLittleFlag() + "");
    // Each bind sets a new click listener that captures this row's item. The listener field is
    // read at click time, so setListener may be called after rows are bound, and taps are ignored
    // while it is null.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onItemClick(item);
        }
      }
    });
  }

  @NonNull @Override
  public RegCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.item_reg_card_show, parent, false);
    return new RegCardViewHolder(itemView);
  }

  public class RegCardViewHolder extends RecyclerView.ViewHolder {
    ImageView iconView;
    TextView titleView;
    TextView labelView;
    TextView flagView;

    public RegCardViewHolder(@NonNull View itemView) {
      super(itemView);
      iconView = (ImageView)itemView.findViewById(R.id.iv_item_reg_card_icon);
      titleView = (TextView)itemView.findViewById(R.id.tv_item_reg_card_title);
      labelView = (TextView)itemView.findViewById(R.id.tv_item_reg_card_libel_title);
      flagView = (TextView)itemView.findViewById(R.id.tv_item_reg_card_little_flag);
    }
  }

  public interface OnItemClickListener {

    void onItemClick(RespRegCardResourceModel card);
  }

}
