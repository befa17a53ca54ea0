/*
 * Binds a list of CityModel rows into a RecyclerView, one item_city view per row showing the
 * city's name. Row taps are forwarded to a single OnCityClickListener that the owning screen
 * registers. The adapter keeps the list reference it was given rather than a copy, so the caller
 * decides when a new list is shown.
 */
package com.cymenix.app.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.city.CityModel;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private List<CityModel> cities;
    private Context context;
    private OnCityClickListener listener;
    private LayoutInflater inflater;

    public CityAdapter(Context context, List<CityModel> cities) {
        this.context = context;
        this.cities = cities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing on size().
        return cities == null ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        final CityModel city = cities.get(position);
        holder.nameView.setText(city.getName());
        // The listener field is read when the row is tapped, not when it is bound. A listener
        // registered after setAdapter, as the selector screens do, still receives taps on rows
        // already on screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Without a registered listener, taps are silently ignored.
                    listener.onCityClick(city);
                }
            }
        });
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still applies its layout params.
        View view = inflater.inflate(R.layout.item_city, parent, false);
        CityViewHolder viewHolder = new CityViewHolder(view);
        return viewHolder;
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, so rebinding only changes its text.
            nameView = itemView.findViewById(R.id.tv_city_select_tx);
        }
    }

    public interface OnCityClickListener {
        void onCityClick(CityModel city);
    }

    public void setOnItemClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }
}
