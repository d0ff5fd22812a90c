/*
 * Shows today's mobile data use per app and, when a plan applies, the plan's size, length in days
 * and data consumed. SetData loads the plan valid for the current date and switches between the
 * plan and no-plan panels. It then starts MyAsyncTask, which weights and sorts the shared app list
 * held by DataController off the main thread. The task's onPostExecute fills the list and today's
 * total, then calls SetOtherDetail for the consumed figure. The fields detail and mTotal carry
 * state between these steps, and an "EventReceive" broadcast received while resumed reruns the
 * whole sequence.
 */
package data.manager.appcompany.NetworkManager.UI.View.Fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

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

public class MobileFragment extends Fragment
{
    /**
     * Each call builds a new fragment with no arguments.
     */
    public static MobileFragment getInstance() {
	return new MobileFragment();
    }

    RecyclerView rView;
    RelativeLayout linear_data_plan, no_plan;
    TextView today_usage_txt, data_plan_txt, data_plan_days_txt, consume_data_txt;
    MaterialButton set_your_plan;
    ProgressBar my_progressBar;
    View hide_view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.network_manager_frg_mobile_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        today_usage_txt = view.findViewById(R.id.today_usage_txt);
        data_plan_txt = view.findViewById(R.id.data_plan_txt);
        data_plan_days_txt = view.findViewById(R.id.data_plan_days_txt);
        consume_data_txt = view.findViewById(R.id.consume_data_txt);
        set_your_plan = view.findViewById(R.id.set_your_plan);
	my_progressBar = view.findViewById(R.id.my_progressBar);
	hide_view = view.findViewById(R.id.hide_view);
	linear_data_plan = view.findViewById(R.id.linear_data_plan);
	no_plan = view.findViewById(R.id.no_plan);
	rView = view.findViewById(R.id.rView);
	// All views must be bound before SetData, since it changes their visibility and the task later
	// writes into them.
	rView.setLayoutManager(new LinearLayoutManager(getActivity()));
	SetData();
    }

    public class MyAsyncTask extends AsyncTask<Void, Void, Void>
    {
	Context mContext;
	public MyAsyncTask(Context con) {
	    mContext = con;
	}
	@Override
	public void onPreExecute() { }

	@Override
	public Void doInBackground(Void... params) {
	    try {
		// The list is created empty if absent, so the weighting and sort below simply do nothing.
		if (DataController.getInstance().AppUsagelist == null) {
		    DataController.getInstance().AppUsagelist = new ArrayList<>();
		}
		// mTotal is written here on the background thread and read later by onPostExecute and
		// SetOtherDetail.
		mTotal = DataController.getInstance().mTotal_Today;
		if (mTotal > 0) {
		    for (AppItemExtended model : DataController.getInstance().AppUsagelist)   {
			// Weight is mobile bytes times 4 over today's total, kept to three decimals rounding
			// half down; for example 250 of 1000 bytes gives 1.0, and 1 of 3000 gives 0.00133,
			// stored as 0.001.
			model.setViewWeight((new BigDecimal((double) (model.mMobile * 4) / mTotal).setScale(3, RoundingMode.HALF_DOWN).floatValue()));
		    }
		} else {
		    for (AppItemExtended model : DataController.getInstance().AppUsagelist)   {
			// With a zero total no ratio is taken, and every item gets the same small weight.
			model.setViewWeight(0.001f);
		    }
		}
		// Sort by mobile usage, highest first
		Collections.sort(DataController.getInstance().AppUsagelist, new Comparator<AppItemExtended>() {
		    @Override
		    public int compare(AppItemExtended lhs, AppItemExtended rhs) {
			// Passing rhs first sorts by mobile bytes descending, and Long.compare avoids the
			// overflow a subtraction could cause.
			return Long.compare(rhs.mMobile, lhs.mMobile);
		    }
		});
	    } catch (Exception ex) {
		ex.printStackTrace();
	    }
	    return null;
	}
	@Override
	public void onPostExecute(Void aVoid) {
	    // With a zero total no new adapter is set, so any earlier list stays on screen.
	    if (mTotal > 0) {
		// The adapter gets its own copy, since a later task sorts the shared list off the main thread.
		rView.setAdapter(new AppUsageAdpter(getActivity(), mTotal, new ArrayList<>(DataController.getInstance().AppUsagelist), 0, AppUtil.byteSizeName(mTotal)));
	    }
	    GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(mTotal), today_usage_txt, getContext());
	    // Runs only after mTotal is known, because the consumed figure adds it to the stored
	    // usage.
	    SetOtherDetail();
	}
    }

    PlanDetail detail;

    String CurDate = null;
    public synchronized void SetData() {
	CurDate = DateUtill.getDateTime();
	try {
	    // If the query throws, detail keeps the plan from the previous run.
	    detail = PlanDetail.getPlanDetailObjectByQry(getActivity(), DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(CurDate));
	} catch (Exception ex) {
	    ex.printStackTrace();
	}
	//Button Show
	try {
	    if (detail == null) {
		no_plan.setVisibility(View.VISIBLE);
		linear_data_plan.setVisibility(View.GONE);
		my_progressBar.setVisibility(View.GONE);
		hide_view.setVisibility(View.VISIBLE);
		// Copies whatever today's text holds now, which may be from an earlier run; SetOtherDetail
		// overwrites it once the task ends.
		consume_data_txt.setText(today_usage_txt.getText().toString().trim());
	    } else {
		no_plan.setVisibility(View.GONE);
		linear_data_plan.setVisibility(View.VISIBLE);
		my_progressBar.setVisibility(View.GONE);
		hide_view.setVisibility(View.VISIBLE);
	    }
	} catch (Exception ex) {
	    ex.printStackTrace();
	}
	try {
	    new MyAsyncTask(getActivity()).execute();
	} catch (Exception ex) {
	    ex.printStackTrace();
	}
	set_your_plan.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		// Sends request code 1, RESULT_OK and an empty intent to this fragment's target fragment.
		getTargetFragment().onActivityResult(1, Activity.RESULT_OK, new Intent());
	    }
	});
    }

    long mTotal = 0;

    /**
     * Consumed data is today's total plus the mobile usage stored for the plan; for example 200 MB
     * today and 1 GB stored shows the readable size of both summed. A stored sum of zero falls
     * back to today's text alone.
     */
    private void SetOtherDetail() {
	try {
	    if (detail != null) {
		String[] list = getActivity().getResources().getStringArray(R.array.data_Units);
		// The plan's data unit is used as an index into the data_Units string array to pick the
		// label shown after the quantity.
		GlobalMethods.setFormatedTextONTextView_small(detail.getDataQty() + " " + list[detail.getDataUnit()], data_plan_txt, getActivity());
		// Plan length is the count of days between the plan's start and end dates.
		data_plan_days_txt.setText("for " + DateUtill.GetDaysbetwwenDatesDB(detail.getStartDate(), detail.getEndDate()) + " " + getResources().getString(R.string.day_label));
		long mTotal_Mobile = DailyDataUsageDetail.GetColumnByQuery(DBQueries.getUsedMobiledataTillNow(detail.get_id()), getActivity());
		if (mTotal_Mobile > 0) {
		    GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(mTotal + mTotal_Mobile), consume_data_txt, getActivity());
		} else {
		    GlobalMethods.setFormatedTextONTextView(today_usage_txt.getText().toString().trim(), consume_data_txt, getActivity());
		}
	    } else {
		try {
		    //"Default Plan Exsits"
		    PlanDetail defaultPlan = PlanDetail.getPlanDetailObjectByQry(getActivity(), DBQueries.getdefaultPlan());
		    if (defaultPlan != null) {
			long mTotal_Mobile = DailyDataUsageDetail.GetColumnByQuery(DBQueries.getUsedMobiledataTillNow(defaultPlan.get_id()), getActivity());
			if (mTotal_Mobile > 0) {
			    GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(mTotal + mTotal_Mobile), consume_data_txt, getActivity());
			} else {
			    GlobalMethods.setFormatedTextONTextView(today_usage_txt.getText().toString().trim(), consume_data_txt, getActivity());
			}
		    } else {
			GlobalMethods.setFormatedTextONTextView(today_usage_txt.getText().toString().trim(), consume_data_txt, getActivity());
		    }
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
	    }
	} catch (Exception ex) {
	    ex.printStackTrace();
	    // Any failure outside the inner handler is also shown to the user as a short toast.
	    Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
	}

    }
    private final BroadcastReceiver mEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
		// Reloads the plan and restarts the usage task with fresh data.
		SetData();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction("EventReceive");
            // Registered in onResume and removed in onPause, so updates arrive only while the
            // fragment is resumed.
            getActivity().registerReceiver(mEventReceiver, iFilter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mEventReceiver != null) {
                getActivity().unregisterReceiver(mEventReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
