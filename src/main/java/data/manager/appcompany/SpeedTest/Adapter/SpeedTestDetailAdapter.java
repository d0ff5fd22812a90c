/*
 * Shows detail models as labelled rows, one row per list entry in list order, each pairing a type
 * label with its value. The list reference from the constructor is kept and read on every bind and
 * count.
 */
package data.manager.appcompany.SpeedTest.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import data.manager.appcompany.R;
import data.manager.appcompany.SpeedTest.Model.SpeedTestDetailModel;

import java.util.List;

//Adapter For The Speed Test Detail List
public class SpeedTestDetailAdapter extends RecyclerView.Adapter<SpeedTestDetailAdapter.ViewHolder> {
    List<SpeedTestDetailModel> speedTestDetailModels;
    Context context;

    public SpeedTestDetailAdapter(Context context,List<SpeedTestDetailModel> speedTestDetailModels) {
        this.speedTestDetailModels = speedTestDetailModels;
        this.context = context;
    }

    @Override
    public SpeedTestDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_test_detail, parent, false);
        return new SpeedTestDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpeedTestDetailAdapter.ViewHolder holder, final int position) {
        // The type gets a trailing " : " so a type "X" shows as "X : " beside its value.
        holder.tvType.setText(speedTestDetailModels.get(position).getType()+" : ");
        holder.tvValue.setText(speedTestDetailModels.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return speedTestDetailModels.size();
    }

    /**
     * Both text views are looked up once when a row is inflated, so each bind only sets text on
     * views it already holds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType,tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvType);
            tvValue = itemView.findViewById(R.id.tvValue);
        }


    }
}
