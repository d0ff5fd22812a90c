/*
 * Shows each stored speed test as a row with its network name, averaged download and upload speeds
 * and a converted time, and opens the result screen for a row when it is tapped. The list given to
 * the constructor is kept as is, so its size sets the row count and each bind reads its entry by
 * position.
 */
package data.manager.appcompany.SpeedTest.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import data.manager.appcompany.R;
import data.manager.appcompany.SpeedTest.Model.SpeedTestModel;
import data.manager.appcompany.SpeedTest.SpeedResultActivity;
import data.manager.appcompany.SpeedTest.Util;

import java.util.ArrayList;
import java.util.List;

//Adapter For The Speed History List
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    Context context;
    List<SpeedTestModel> speedTestModelList = new ArrayList<>();


    /**
     * The passed list replaces the empty one from the field initializer, so that initial list only
     * exists before the constructor body runs.
     */
    public HistoryAdapter(Context context, List<SpeedTestModel> speedTestModelList) {
        this.context = context;
        this.speedTestModelList = speedTestModelList;
    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.ViewHolder holder, final int position) {
        holder.tvNetWorkName.setText(speedTestModelList.get(position).getNetWorkName());
        // The final speeds are set from getAverageSpeed in the history database, which returns
        // text such as "12.5", so they are turned back into a Double before formatting.
        holder.tvDownloadSpeed.setText(Util.doubleFormatter(Double.valueOf(speedTestModelList.get(position).getFinalDownload())));
        holder.tvUploadSpeed.setText(Util.doubleFormatter(Double.valueOf(speedTestModelList.get(position).getFinalUpload())));

        // time holds a whole number as text and is parsed to long before conversion; the + ""
        // turns the converted result into a String for setText.
        holder.tvTime.setText(Util.getConvertedMillisFun(Long.parseLong(speedTestModelList.get(position).getTime())) + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps the position from bind time, and the row's id goes out as
                // "speedHistoryId" so the result screen can load that single record;
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run when context is not an Activity.
                Intent intent = new Intent(context, SpeedResultActivity.class);
                intent.putExtra("speedHistoryId", speedTestModelList.get(position).getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return speedTestModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNetWorkName, tvDownloadSpeed, tvUploadSpeed,tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNetWorkName = itemView.findViewById(R.id.tvNetWorkName);
            tvDownloadSpeed = itemView.findViewById(R.id.tvDownloadSpeed);
            tvUploadSpeed = itemView.findViewById(R.id.tvUploadSpeed);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }

}
