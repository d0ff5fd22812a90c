/*
 * Lists expired plans, one String[] per row read by index: 0 plan name, 1 and 2 data amount and
 * unit, 3 start date, 4 end date, 5 consumed data. The plan name is set directly; the other four
 * go through GlobalMethods.setFormatedTextONTextViewPlanHistory with a label and a newline.
 */
package data.manager.appcompany.NetworkManager.UI.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.R;

import java.util.ArrayList;

public  class ExpiredPlanAdapter extends RecyclerView.Adapter<ExpiredPlanAdapter.eViewHolder> {
    /**
     * Held by reference, so changes by the caller show after a notify call; each array needs at
     * least six elements or binding throws an index error.
     */
    ArrayList<String[]> list;
    public ExpiredPlanAdapter(ArrayList<String[]> list) {
        this.list=list;
    }

    @Override
    public eViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new eViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_manager_expiredplan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(eViewHolder holder, int position) {

        holder.txt_plan.setText("Plan : "+list.get(position)[0]);
         GlobalMethods.setFormatedTextONTextViewPlanHistory("Start Date:\n"+list.get(position)[3],holder.txt_start_dt,holder.txt_start_dt.getContext());
        GlobalMethods.setFormatedTextONTextViewPlanHistory("End Date:\n"+list.get(position)[4],holder.txt_end_dt,holder.txt_end_dt.getContext());
        // Amount and unit are joined with a space, so an array with "2" and "GB" at indices 1 and
        // 2 gives "Available Data :\n2 GB".
        GlobalMethods.setFormatedTextONTextViewPlanHistory("Available Data :\n"+list.get(position)[1]+" "+list.get(position)[2],holder.txt_data,holder.txt_data.getContext());
        GlobalMethods.setFormatedTextONTextViewPlanHistory("Consumed Data:\n"+list.get(position)[5],holder.txt_consume,holder.txt_consume.getContext());

    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class eViewHolder extends RecyclerView.ViewHolder {

        TextView txt_plan;
        TextView txt_start_dt;
        TextView txt_end_dt;
        TextView txt_data;
        TextView txt_plan_days;
        TextView txt_consume;

        /**
         * Each text view is looked up once per inflated row.
         */
        public eViewHolder(View view) {
            super(view);

            txt_consume = view.findViewById(R.id.txt_consume);
            txt_start_dt = view.findViewById(R.id.txt_start_dt);
            txt_end_dt = view.findViewById(R.id.txt_end_dt);
            txt_plan = view.findViewById(R.id.txt_plan);
            txt_plan_days = view.findViewById(R.id.txt_plan_days);
            txt_data = view.findViewById(R.id.txt_data);

        }

    }
}
