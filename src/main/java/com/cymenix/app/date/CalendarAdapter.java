/*
 * Shows a list of CalendarDay cells in a RecyclerView, each with its day number, a text color and
 * a bottom icon, all derived from the day's selection state. Tapping a cell toggles that day in
 * the static list CalendarDay.SELECTED_DATES, which every day shares, and then rebinds every cell.
 * The context must be a DateSelectorActivity, because the click handler casts it to read the
 * selection limit.
 */
package com.cymenix.app.date;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.app.repayment.DateSelectorActivity;
import com.cymenix.app.widget.SquareTextView;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {

    private Context context;
    private List<CalendarDay> days;
    private final LayoutInflater inflater;


    public CalendarAdapter(Context context, List<CalendarDay> days) {
        this.context = context;
        this.days = days;
        inflater = LayoutInflater.from(context);
    }



    @Override
    public int getItemCount() {
        // A null list shows no cells instead of failing.
        return days == null?0:days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        final CalendarDay day = this.days.get(position);
        holder.dayText.setText(day.getDayText());

        holder.dayText.setTextColor(day.getTextColor());
        // The icon sits below the text. loadDrawable has already set its bounds, which
        // setCompoundDrawables needs before it can draw the icon.
        holder.dayText.setCompoundDrawables(null,null,null,day.getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int max = ((DateSelectorActivity)context).getMaxSelected();
                // A negative limit such as -1 means there is no cap. Only adding is blocked: with
                // max 3 and three days chosen, tapping a fourth day shows the toast, while tapping
                // a chosen day removes it.
                if ((max > -1) && (!CalendarDay.SELECTED_DATES.contains(day.getCalendar())) && (CalendarDay.SELECTED_DATES.size() == max)) {

                    ToastUtils.showShort("可选日期已达上限（"+max+"天）");
                }else {
                    day.toggleSelected();
                    // Every cell is rebound, because each cell's color and icon are read from the
                    // shared list.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_calendar, parent, false);
        CalendarViewHolder holder = new CalendarViewHolder(view);
        return holder;
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {
        SquareTextView dayText;

        public CalendarViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tv_calendar_text);

        }
    }
}
