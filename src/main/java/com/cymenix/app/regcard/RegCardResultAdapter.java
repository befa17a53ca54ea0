/*
 * Shows card application results as rows with the bank, masked name, ID and phone, date, order
 * number and status. maskText keeps a given number of leading and trailing characters and stars
 * out the middle. setStatus maps status codes "0" to "5" to a label, colour and left icon. The
 * results list is kept by reference and returned by getResults, so the owner can add rows to it
 * and then notify the adapter.
 */
package com.cymenix.app.regcard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.regcard.RespRegCardResultModel;

import java.util.List;

public class RegCardResultAdapter extends RecyclerView.Adapter<RegCardResultAdapter.RegCardResultViewHolder> {

  private static final int ICON_DEALING = R.drawable.icon_reg_card_dealing;
  private static final int ICON_REFUSE = R.drawable.icon_reg_card_refuse;
  private static final int ICON_FINISH = R.drawable.icon_reg_card_finish;

  private static final String COLOR_DEALING = "#738FDF";
  private static final String COLOR_REFUSE = "#FE6D67";
  private static final String COLOR_FINISH = "#59BA3B";

  private static final String MASK_CHAR = "*";

  private LayoutInflater inflater;
  private Context context;
  private List<RespRegCardResultModel> results;

  public RegCardResultAdapter(Context context, List<RespRegCardResultModel> results) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.results = results;
  }

  public List<RespRegCardResultModel> getResults() {
    return results;
  }

  @Override
  public int getItemCount() {
    return results == null ? 0 : results.size();
  }

  @NonNull @Override
  public RegCardResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.item_reg_card_result, parent, false);
    return new RegCardResultViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RegCardResultViewHolder holder, int position) {
    RespRegCardResultModel result = results.get(position);
    holder.bankNameView.setText(result.getBankName());
    holder.nameView.setText(maskText(1, result.getMerName(), 0));
    holder.idNumberView.setText(maskText(4, result.getMerIdCard(), 4));
    holder.phoneView.setText(maskText(3, result.getMerMobile(), 4));
    holder.dateView.setText(result.getCreateTime());
    holder.orderNoView.setText(result.getOrderNo());
    setStatus(holder.statusView, result.getOrderStatus());
  }

  /**
   * Keeps the first kept and last after characters and replaces each character between them with
   * one asterisk. Text that is null, empty or no longer than kept+after is returned unchanged. For
   * example, an 11-digit phone with 3 and 4 gives len 4, so "13812345678" becomes "138****5678". A
   * two-character name with 1 and 0 becomes its first character plus "*". An 18-character ID with
   * 4 and 4 gets 10 asterisks.
   */
  private String maskText(int kept, String text, int after) {
    if (!StringUtils.isEmpty(text) && text.length() > (kept + after)) {
      StringBuilder buf = new StringBuilder();
      buf.append(text.substring(0, kept));
      int len = text.length() - (kept + after);
      for (int i = 0; i < len; i++) {
        buf.append(MASK_CHAR);
      }

      // With after 0, kept+len equals the text length, so there is no tail to append.
      if (after > 0) {
        buf.append(text.substring(kept + len));
      }

      return buf.toString();
    }

    return text;

  }

  /**
   * Codes "0" and "5" use the in-progress style, "1" and "4" the finished style, and "2" and "3"
   * the refused style with different labels. Any other value, including null, changes only the
   * padding and leaves the text, colour and icon the view last showed.
   */
  private void setStatus(TextView statusView, String status) {
    if (StringUtils.equals("0", status)) {
      //处理中
      statusView.setText("处理中");
      statusView.setTextColor(Color.parseColor(COLOR_DEALING));
      statusView.setCompoundDrawables(getIconDrawable(ICON_DEALING), null, null, null);
    } else if (StringUtils.equals("1", status)) {
      //完成
      statusView.setText("已完成");
      statusView.setTextColor(Color.parseColor(COLOR_FINISH));
      statusView.setCompoundDrawables(getIconDrawable(ICON_FINISH), null, null, null);
    } else if (StringUtils.equals("2", status)) {
      //拒绝
      statusView.setText("已拒绝");
      statusView.setTextColor(Color.parseColor(COLOR_REFUSE));
      statusView.setCompoundDrawables(getIconDrawable(ICON_REFUSE), null, null, null);
    } else if (StringUtils.equals("3", status)) {
      //无效
      statusView.setText("无效单");
      statusView.setTextColor(Color.parseColor(COLOR_REFUSE));
      statusView.setCompoundDrawables(getIconDrawable(ICON_REFUSE), null, null, null);
    } else if (StringUtils.equals("4", status)) {
      //已结算
      statusView.setText("已结算");
      statusView.setTextColor(Color.parseColor(COLOR_FINISH));
      statusView.setCompoundDrawables(getIconDrawable(ICON_FINISH), null, null, null);
    } else if (StringUtils.equals("5", status)) {
      //分段结算中
      statusView.setText("分段结算中");
      statusView.setTextColor(Color.parseColor(COLOR_DEALING));
      statusView.setCompoundDrawables(getIconDrawable(ICON_DEALING), null, null, null);
    }
    statusView.setCompoundDrawablePadding(5);
  }

  /**
   * setCompoundDrawables does not size drawables itself, so the bounds are set to the drawable's
   * minimum size. Without them the icon would have empty bounds and draw nothing.
   */
  private Drawable getIconDrawable(int resId) {
    Drawable drawable = context.getResources().getDrawable(resId);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    return drawable;
  }

  public static class RegCardResultViewHolder extends RecyclerView.ViewHolder {

    TextView bankNameView;
    TextView statusView;
    TextView nameView;
    TextView idNumberView;
    TextView phoneView;
    TextView dateView;
    TextView orderNoView;


    public RegCardResultViewHolder(@NonNull View itemView) {
      super(itemView);
      bankNameView = (TextView)itemView.findViewById(R.id.tv_rc_bank_name);
      statusView = (TextView)itemView.findViewById(R.id.tv_rc_status);
      nameView = (TextView)itemView.findViewById(R.id.tv_rc_name);
      idNumberView = (TextView)itemView.findViewById(R.id.tv_rc_id_number);
      phoneView = (TextView)itemView.findViewById(R.id.tv_rc_phone_number);
      dateView = (TextView)itemView.findViewById(R.id.tv_rc_order_date);
      orderNoView = (TextView)itemView.findViewById(R.id.tv_rc_order_number);
    }
  }
}
