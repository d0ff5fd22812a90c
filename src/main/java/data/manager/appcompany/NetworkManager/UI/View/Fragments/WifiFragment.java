/*
 * Shows today's per-app wifi usage as a list, along with today's wifi total and the running wifi
 * total for the current plan. onViewCreated binds the views and calls SetData. SetData loads the
 * plan for the current date-time into the shared field detail and starts MyAsyncTask. The task
 * weights and sorts the shared DataController usage list off the main thread, then binds the list,
 * writes today's total and calls SetOtherDetail. While the fragment is resumed, each
 * "EventReceive" broadcast reruns SetData.
 */
package data.manager.appcompany.NetworkManager.UI.View.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.Util.AppUtil;
import data.manager.appcompany.NetworkManager.Operations.Util.DBQueries;
import data.manager.appcompany.NetworkManager.Operations.Util.DataController;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.Operations.Util.FileSize;
import data.manager.appcompany.NetworkManager.UI.Adapter.AppUsageAdpter;
import data.manager.appcompany.NetworkManager.UI.Model.AppItemExtended;
import data.manager.appcompany.NetworkManager.UI.Model.DailyDataUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WifiFragment extends Fragment {

    RecyclerView rView;
    TextView today_usage_txt;
    TextView consume_data_txt;
    /**
     * Holds the plan found by the latest successful SetData query. It is null when that query
     * finds no plan, which sends SetOtherDetail to the default-plan fallback.
     */
    PlanDetail detail;


    public static WifiFragment getInstance() {
        return new WifiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.network_manager_network_manager_frg_wifi_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        today_usage_txt = view.findViewById(R.id.today_usage_txt);
        consume_data_txt = view.findViewById(R.id.consume_data_txt);
        rView = view.findViewById(R.id.rView);
        rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SetData();

    }
    String CurDate =null;
    /**
     * If the plan query throws, detail keeps its previous value and the task still starts, so the
     * list refreshes even without a fresh plan.
     */
    public synchronized void SetData() {
        CurDate = DateUtill.getDateTime();
        try {
            detail = PlanDetail.getPlanDetailObjectByQry(getActivity(), DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(CurDate));
        } catch (Exception e) {
            e.printStackTrace();
        } try {
            MyAsyncTask asyncTask = new MyAsyncTask(getActivity());
            asyncTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets consume_data_txt to today's total plus the wifi bytes already stored for the plan. For
     * example, mTotal of 300 MB and a stored 1.2 GB shows as about 1.5 GB. When the stored sum is
     * not positive, or no plan exists, it copies today_usage_txt instead, so that view must
     * already be filled.
     */
    private void SetOtherDetail(long mTotal) {

        try {
            if (detail != null) {
                long sum_wifi = DailyDataUsageDetail.GetColumnByQuery(DBQueries.getUsedWifidataTillNow(detail.get_id()), getActivity());
                if(sum_wifi>0) {
                    GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(mTotal + sum_wifi), consume_data_txt, getActivity());
                }else{
                    GlobalMethods.setFormatedTextONTextView(today_usage_txt.getText().toString().trim(), consume_data_txt, getActivity());
                }
            } else {

                try {
                    // Without a plan for today, the default plan supplies the id for the stored
                    // wifi sum.
                    PlanDetail planDetail = PlanDetail.getPlanDetailObjectByQry(getActivity(), DBQueries.getdefaultPlan());
                    if (planDetail != null) {

                        long sum_wifi = DailyDataUsageDetail.GetColumnByQuery(DBQueries.getUsedWifidataTillNow(planDetail.get_id()), getActivity());
                        if (sum_wifi > 0) {
                        GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(mTotal + sum_wifi), consume_data_txt, getActivity());
                    } else {
                        GlobalMethods.setFormatedTextONTextView(today_usage_txt.getText().toString().trim(), consume_data_txt, getActivity());
                    }
                }
            else{
                    GlobalMethods.setFormatedTextONTextView(today_usage_txt.getText().toString().trim(), consume_data_txt, getActivity());
                }
            }catch(Exception e){
                e.printStackTrace();
            }


        }



         }catch(Exception e){
            e.printStackTrace();
        // Any failure outside the inner fallback block is also shown to the user as a short toast
        // with the exception message.
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        }
    @Override
    public void onResume() {
        super.onResume();
        try {
            IntentFilter mCompleteFilter = new IntentFilter();
            mCompleteFilter.addAction("EventReceive");
            // Registered here and unregistered in onPause, so broadcasts only trigger reloads
            // while the fragment is in the foreground.
            getActivity().registerReceiver(mEventReceiver, mCompleteFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            if (mEventReceiver != null) {
                getActivity().unregisterReceiver(mEventReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reloads the usage figures whenever an "EventReceive" broadcast arrives.
    private final BroadcastReceiver mEventReceiver = new BroadcastReceiver() {

        public void onReceive(Context arg0, Intent arg1) {
            try {
               SetData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Inner, non-static class, so it reaches rView and the text views of the fragment that started
     * it.
     */
    public class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        Context context;

        long mTotal = 0;

        public MyAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        public void onPreExecute() {

        }

        public Void doInBackground(Void... unused) {

            try {

                // Starting from an empty list lets the weighting loops and the sort run without a
                // null check when nothing has been collected yet.
                if (DataController.getInstance().AppUsagelist == null) {
                    DataController.getInstance().AppUsagelist = new ArrayList<>();
                }
                mTotal = DataController.getInstance().wTotal_Today;
                if (mTotal > 0) {
                    // Weight of each row is the app's share of today's wifi total, scaled by 4.
                    for (AppItemExtended item : DataController.getInstance().AppUsagelist) {
                        // For example, an app with 50 MB of a 200 MB total gets 50*4/200 = 1.000,
                        // and an app with all the traffic gets 4.000. The product is cast to
                        // double before dividing, so small shares are not cut to zero.
                        float fl = (new BigDecimal((double) (item.mWifi * 4L) / mTotal).setScale(3, RoundingMode.HALF_DOWN)).floatValue();
                        item.setViewWeight(fl);
                    }
                } else {
                    for (AppItemExtended item : DataController.getInstance().AppUsagelist) {
                        // With no wifi traffic today, every row gets the same tiny weight, and the
                        // division above is never reached with a zero total.
                        item.setViewWeight(0.001f);
                    }
                }
                Collections.sort(DataController.getInstance().AppUsagelist, new Comparator<AppItemExtended>() {

                    public int compare(AppItemExtended lhs, AppItemExtended rhs) {

                        // Comparing rhs before lhs puts the heaviest wifi users first, and
                        // Collections.sort is stable, so apps with equal usage keep their prior
                        // order.
                        return Long.compare(rhs.mWifi, lhs.mWifi);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            // When the total is zero, no new adapter is set and whatever the list showed before
            // stays.
            if (mTotal > 0) {
                // The adapter gets its own copy, since a later task sorts the shared list off the main thread.
                rView.setAdapter(new AppUsageAdpter(getActivity(), mTotal, new ArrayList<>(DataController.getInstance().AppUsagelist), 1, AppUtil.byteSizeName(mTotal)));
            }

            // Today's text is written before SetOtherDetail runs, because its fallback branches
            // copy this view's text.
            GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(mTotal), today_usage_txt, getActivity());
            SetOtherDetail(mTotal);
        }
    }
}
