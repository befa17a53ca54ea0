/*
 * Binds a list of exchangeable gifts to grid cells, each showing an image and hint text with an
 * exchange button. The list and context come in through the constructor. The optional listener set
 * by setOnGiftExchangeItemClickListener receives the model of the cell whose button was tapped.
 * Each view holder looks up its views once, and bind fills them for the current position.
 */
package com.cymenix.app.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.model.gift.RespGiftExchangeModel;

import java.util.List;

public class GiftExchangeShowAdapter extends RecyclerView.Adapter<GiftExchangeShowAdapter.GiftExchangeShowViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never reached with a
     * null list.
     */
    private List<RespGiftExchangeModel.GiftExchangeModel> gifts;
    private LayoutInflater inflater;

    /**
     * Optional; it is read at click time, not at bind time, so setting it after the adapter is
     * attached still takes effect.
     */
    private OnGiftExchangeItemClickListener itemClickListener;

    public interface OnGiftExchangeItemClickListener{
        void onGiftExchangeItemClick(RespGiftExchangeModel.GiftExchangeModel model);
    }

    public GiftExchangeShowAdapter(Context context, List<RespGiftExchangeModel.GiftExchangeModel> gifts) {

        this.context = context;
        this.gifts = gifts;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return null == gifts ? 0 : gifts.size();
    }

    public void setOnGiftExchangeItemClickListener(OnGiftExchangeItemClickListener listener){

        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftExchangeShowViewHolder holder, int position) {

        holder.bind(gifts.get(position));
    }

    @NonNull
    @Override
    public GiftExchangeShowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        final View itemView = inflater.inflate(R.layout.item_gift_exchange, parent, false);
        return new GiftExchangeShowViewHolder(itemView);
    }

    public class GiftExchangeShowViewHolder extends RecyclerView.ViewHolder{

        SquareImageView giftImage;
        TextView hintText;
        TextView exchangeButton;

        public GiftExchangeShowViewHolder(@NonNull View itemView) {
            super(itemView);

            giftImage = itemView.findViewById(R.id.iv_gift_exchange_img);
            hintText = itemView.findViewById(R.id.tv_gift_exchange_req);
            exchangeButton = itemView.findViewById(R.id.btn_exchange_now);
        }

        /**
         * The click listener is replaced on every bind, so a recycled cell always reports the
         * model it currently shows. The hint is joined with an empty string, so a null hint shows
         * as the text "null".
         */
        public void bind(final RespGiftExchangeModel.GiftExchangeModel model){
            Glide.with(context).load(model.getImgUrl()).into(giftImage);
            hintText.setText("" + model.getHint());

            exchangeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored when no listener has been set.
                    if(itemClickListener != null){
                        itemClickListener.onGiftExchangeItemClick(model);
                    }
                }
            });
        }
    }
}
