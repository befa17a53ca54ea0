/*
 * RecyclerView adapter that shows one row per meeting: a QR image loaded with Glide from the image
 * URL, a name, a remark and a time remark. Each row's save button passes that meeting's image URL
 * to an optional OnSaveImageListener. The listener is read only at click time, so it can be set
 * after the adapter is attached, which is the order MeetingFragment uses.
 */
package com.cymenix.app.mainpage;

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
import com.cymenix.base_common.model.meeting.RespMeetingModel;

import java.util.List;

public class MeetingCodeAdpater extends RecyclerView.Adapter<MeetingCodeAdpater.MeetingCodeViewHolder> {
    private List<RespMeetingModel> meetings;
    private LayoutInflater inflater;
    private Context context;
    private OnSaveImageListener itemClickListener;

    public MeetingCodeAdpater(Context context, List<RespMeetingModel> meetings) {
        this.context = context;
        this.meetings = meetings;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list. A null list passed to the constructor would
        // fail here.
        return meetings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingCodeViewHolder holder, int position) {
        holder.bind(meetings.get(position));
    }

    @NonNull
    @Override
    public MeetingCodeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.item_meeting_show, viewGroup, false);
        return new MeetingCodeViewHolder(inflate);
    }

    public void setOnItemClickListener(OnSaveImageListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public class MeetingCodeViewHolder extends RecyclerView.ViewHolder {
        private ImageView qrImage;
        private TextView nameText;
        private TextView remarkText;
        private TextView timeRemarkText;
        private TextView saveButton;

        public MeetingCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            qrImage = itemView.findViewById(R.id.iv_meeting_code);
            nameText = itemView.findViewById(R.id.tv_meeting_name);
            timeRemarkText = itemView.findViewById(R.id.tv_meeting_time_remark);
            remarkText = itemView.findViewById(R.id.tv_meeting_remark);
            saveButton = itemView.findViewById(R.id.btn_save_pic);
        }

        /**
         * The click listener is replaced on every bind. A recycled holder therefore always reports
         * the URL of the meeting it currently shows.
         */
        public void bind(final RespMeetingModel model) {
            Glide.with(context).load(model.getImageUrl()).into(qrImage);
            nameText.setText(model.getName());
            remarkText.setText(model.getRemark());
            timeRemarkText.setText(model.getTimeRemark());
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered listener, a save click does nothing.
                    if(itemClickListener != null){
                        itemClickListener.onSaveImage(model.getImageUrl());
                    }
                }
            });
        }
    }

    /**
     * Receives the image URL of the row whose save button was clicked.
     */
    public interface OnSaveImageListener{
        void onSaveImage(String url);
    }
}
