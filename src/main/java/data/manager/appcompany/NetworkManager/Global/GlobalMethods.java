/*
 * Static helpers for a data-usage monitor: they start background collection, check usage access,
 * running services and connectivity, validate form fields, total app traffic against the stored
 * plan, save the previous day's totals, schedule a repeating alarm and style text in two sizes and
 * colours. RefreshDatauseDetail is the main path. It finds today's active plan, or falls back to
 * the stored plan and handles its expiry. It then adds the stored mobile and Wi-Fi usage to
 * today's per-app usage from DataManager and publishes the totals in the DataController singleton.
 * The daily limit lives in the preference "SET_LIMIT" as "<amount>_<unitIndex>".
 * FillDailyLimitForPlan writes it and CheckDailyLimitForPlan reads it, while "SkipToday" and
 * "NextNotiTime" decide whether a limit notification may fire and are reset by FillDBforlastday
 * when it adds a new day row.
 */
package data.manager.appcompany.NetworkManager.Global;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import data.manager.appcompany.NetworkManager.AppDatabase.Database;
import data.manager.appcompany.NetworkManager.Operations.Util.AppNotications;
import data.manager.appcompany.NetworkManager.Operations.Util.AppUtil;
import data.manager.appcompany.NetworkManager.Operations.Util.DBQueries;
import data.manager.appcompany.NetworkManager.Operations.Util.DataController;
import data.manager.appcompany.NetworkManager.Operations.Util.DataManager;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.Operations.Util.FileSize;
import data.manager.appcompany.NetworkManager.Operations.Util.PreferenceManager;
import data.manager.appcompany.NetworkManager.Operations.receiver.DataAlarmReceiver;
import data.manager.appcompany.NetworkManager.Operations.service.ProcessMainClass;
import data.manager.appcompany.NetworkManager.UI.Model.AppItem;
import data.manager.appcompany.NetworkManager.UI.Model.AppItemExtended;
import data.manager.appcompany.NetworkManager.UI.Model.DailyDataUsageDetail;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.NoPlanActionActivity;
import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.RepeatPlanActivity;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.PlanFragment;
import data.manager.appcompany.NetworkManager.restarter.RestartServiceBroadcastReceiver;
import data.manager.appcompany.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlobalMethods {

	/**
	 * Starts usage collection with the application context so no Activity is held. On API 21 and
	 * later it schedules a job through RestartServiceBroadcastReceiver; older versions launch the
	 * service directly through ProcessMainClass.
	 */
	public static void SetDataStatistics(Context context) {
		 try {
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		 //SetSchedule
		 RestartServiceBroadcastReceiver.scheduleJob(context.getApplicationContext());
		 } else {

		 new ProcessMainClass().launchService(context.getApplicationContext());
		 }
		 } catch (Exception e) {
		 e.printStackTrace();
		 }
	}

	/**
	 * Usage access is inferred from the query result, since queryUsageStats returns an empty list
	 * when the app lacks that access. Any exception falls through and reports true.
	 */
	public static boolean doIHavePermission(Context context) {
		try{
			UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
			final long currentTimeStamp = System.currentTimeMillis();
			// The range runs from epoch 0 to now, so any daily bucket ever recorded counts as
			// evidence of access.
			List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, 0, currentTimeStamp);
			return !stats.isEmpty();
		}catch (Exception e){
			e.printStackTrace();
		}
		return true;

	}

	/**
	 * Matches the fully qualified class name exactly. Since API 26 getRunningServices reports only
	 * the caller's own services, so this fits checks on this app's services.
	 */
	public static boolean isServiceRunning(Context context,String ServiceName){
		try{
			ActivityManager m = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			for (ActivityManager.RunningServiceInfo service : m.getRunningServices(Integer.MAX_VALUE)) {
				if(ServiceName.equals(service.service.getClassName())) {
					return true;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}


	/* cancel the notification with the given request code */
	public static void ClearNotification(Context mContext, int reqCode) {
		// Cancels by id only, so it has no effect when no notification with that id is showing.
		NotificationManager notificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(reqCode);
	}

	/**
	 * Clears both the main notification and id 200; SavePlan also clears 200 after a new plan is
	 * stored.
	 */
	public static void ClearAllNotification(Context mContext) {
		ClearNotification(mContext,
				AppNotications.NOTIFICATION_ID);
		ClearNotification(mContext,
				200);
	}


	/**
	 * Removes any error marker left by CheckEmpty, CheckForNonMin or CheckForNonMax.
	 */
	public static void RemoveEmptycheck(EditText editText) {
		editText.setError(null);
	}

	/* check if string is empty */
	public static boolean CheckEmpty(EditText myEditText, Context context) {
		// Returns true when the field is empty, in which case it also sets the "field required"
		// error and moves focus there. Whitespace-only text counts as empty because of the trim,
		// and an exception returns false.
		try {

			String string = myEditText.getText().toString().trim();
			if (!TextUtils.isEmpty(string)) {
				return false;
			}
			myEditText.setError(context.getResources().getString(
					R.string.err_fieldrequire));
			myEditText.requestFocus();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/* check validation of Email */
	public static final boolean isEmailValid(String email) {

		try {
			boolean isValid = false;
			if (email.startsWith(".")) {
				return isValid;
			}

			String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
			Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(email);
			if (matcher.matches()) {
				isValid = true;
			}
			return isValid;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/* check for internet Connection */
	public static final boolean isInternetOn(Context con) {
		// Also counts a connection that is still being set up, and reports false when there is no
		// active network.
		try {
			ConnectivityManager connectivityMgr = (ConnectivityManager) con
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectivityMgr.getActiveNetworkInfo();
			if (activeNetInfo != null) {
				return activeNetInfo.isConnectedOrConnecting();
			} else
				return false;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;

	}

	/**
	 * With showdialog false (no UI), an expired non-default plan raises a notification. With
	 * showdialog true it opens the expiry dialog. Either way the method returns before
	 * DataController is updated, so the totals keep their earlier values.
	 */
	public static void RefreshDatauseDetail(Context context, boolean showdialog){
		String currentdate = DateUtill.getDateTime();
		// The first query finds a plan active on today's date. Only when none exists does the code
		// fall back to whatever plan is stored, which is then treated as expired.
		PlanDetail planDetail = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getValidPlanQuery_date_isActive(currentdate));
		if(planDetail==null) {
			planDetail = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getPlan());
			if (planDetail != null) {
				if(!showdialog){
					if(planDetail.getIsDefault()==0) {
						AppNotications.NotifyPlanExpiry(context);
						return;
					} else{
						// A default plan is renewed by inserting a fresh default row. planDetail
						// still holds the plan read before the insert, and its id drives the
						// till-date query below.
						FillNewDefault(context);
					}
				}else{
					if(planDetail.getIsDefault()==0) {
						ShowPlanExpiryDialog(context);
						return;
					} else{
						FillNewDefault(context);
					}
				}

			}
		}
		long lst_mdata_usage = 0, lst_wdata_usage = 0,mTotal_Today,wTotal_Today,mTotal_tillDate,wTotal_tillDate;
		if(planDetail!=null){
			String qry=DBQueries.getUsedMob_WifidataTillNow(planDetail.get_id());
			// Sums the usage already saved in daily rows for this plan: index 0 is mobile and
			// index 1 is Wi-Fi.
			long[] info = DailyDataUsageDetail.GetMWColumnByQuery(qry,context);
			lst_mdata_usage=info[0];
			lst_wdata_usage=info[1];

		}

		mTotal_Today=0;
		wTotal_Today=0;
		// The list is replaced rather than cleared, so readers holding the old list keep a stable
		// snapshot.
		DataController.getInstance().AppUsagelist = new ArrayList<>();
		List<AppItem> applist = DataManager.getInstance().getApps(context,0,0);
		for (AppItem app:applist) {
			// getDataInfo returns Wi-Fi at index 0 and mobile at index 1, the reverse of the
			// stored-usage array above.
			Long[] datainfo = DataManager.getInstance().getDataInfo(app.mPackageName, context, 0);
			mTotal_Today +=datainfo[1];
			wTotal_Today +=datainfo[0];
			AppItemExtended appItem = new AppItemExtended(app.mName, app.mPackageName, datainfo[1], datainfo[0]);
			DataController.getInstance().AppUsagelist.add(appItem);
		}
		// Today's totals must be stored before CheckDailyLimitForPlan runs, because that method
		// reads mTotal_Today from DataController.
		DataController.getInstance().wTotal_Today=wTotal_Today;
		DataController.getInstance().mTotal_Today=mTotal_Today;
		// Till-date is saved usage plus today's live usage; for example 500 MB stored plus 40 MB
		// today gives 540 MB.
		mTotal_tillDate=lst_mdata_usage+mTotal_Today;
		wTotal_tillDate=lst_wdata_usage+wTotal_Today;

		// With no plan stored at all there is no limit to check.
		if(planDetail!=null && CheckDailyLimitForPlan(planDetail)){
			// The limit notification fires only while today is not skipped and the next allowed
			// time has passed.
			if(!PreferenceManager.getInstance().getBoolean("SkipToday") &&
					System.currentTimeMillis()>=PreferenceManager.getInstance().getLong("NextNotiTime")) {
				AppNotications.NotifyExceedLimit(context);
			}
		}
		DataController.getInstance().mTotal_tillDate=mTotal_tillDate;
		DataController.getInstance().wTotal_tillDate=wTotal_tillDate;

	}

	/**
	 * Applies only to non-default plans with a stored limit. "SET_LIMIT" such as "1.5_0" splits
	 * into amount 1.5 and unit index 0 (GB), is converted to bytes and compared with mTotal_Today.
	 * An empty preference means no limit, and a value without "_" would throw.
	 */
	public static boolean CheckDailyLimitForPlan(PlanDetail planDetail){
		if(planDetail.getIsDefault()==0) {
			String limit = PreferenceManager.getInstance().getString("SET_LIMIT");
			if (limit.length() > 0) {
				String[] val = limit.split("_");
				if (DataController.getInstance().mTotal_Today > ConvertQtyToLong(Double.parseDouble(val[0]), Integer.parseInt(val[1]))) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Inserts the default plan row and closes the handle and helper. On any failure it relaunches
	 * the app's launch activity and finishes the caller, a cast that needs context to be an
	 * Activity.
	 */
	public static boolean FillNewDefault(Context context){
		try {
			Database myDb = new Database(context);
			SQLiteDatabase myWriteableDb = myDb.getReadableDatabase();
			Database.InsertPlanDetail(myWriteableDb);
			myWriteableDb.close();
			myDb.close();
			return true;
		}catch (Exception e){
			e.printStackTrace();
			Intent i = context.getPackageManager()
					.getLaunchIntentForPackage( context.getPackageName() );
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(i);
			((Activity)context).finish();
		}
		return false;

	}

	/**
	 * Builds yesterday's row only if a plan was active on yesterday's date. It queries apps and
	 * traffic with argument 1 where RefreshDatauseDetail uses 0, and files the sums under
	 * yesterday's date.
	 */
	public static void FillDBforlastday(Context context){
		long mdata=0,wdata=0;
		String yesterdaydate = DateUtill.getStringDateFromLongDate(AppUtil.getYesterdayTimestamp());
		PlanDetail planDetail = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getValidPlanQuery_date_isActive(yesterdaydate));
		if(planDetail!=null) {
			DailyDataUsageDetail dailyDataUsageDetail;

			List<AppItem> applist = DataManager.getInstance().getApps(context,0,1);
			List<AppItemExtended> AppUsagelist = new ArrayList<>();
			for (AppItem app : applist) {
				Long[] datainfo = DataManager.getInstance().getDataInfo(app.mPackageName, context, 1);
				mdata+=datainfo[1];
				wdata+=datainfo[0];
				AppItemExtended appItem = new AppItemExtended(app.mName, app.mPackageName, datainfo[1], datainfo[0]);
				AppUsagelist.add(appItem);
			}
			dailyDataUsageDetail = DailyDataUsageDetail.GetObjectByQuery(DBQueries.getDailyDataUsageQuery_by_planid_date(planDetail.get_id(), yesterdaydate), context);
			// The first write for a date inserts a row and resets the notification gates, allowing
			// limit alerts again from now. Later runs for the same date only overwrite the two
			// totals, so calling this repeatedly is harmless.
			if(dailyDataUsageDetail==null){
				dailyDataUsageDetail=new DailyDataUsageDetail(null,planDetail.get_id(),yesterdaydate,mdata,wdata,context);
				// insertDetail returns the new row id, kept as a string id on the object.
				String id=dailyDataUsageDetail.insertDetail()+"";
				dailyDataUsageDetail.set_id(id);
				PreferenceManager.getInstance().putBoolean("SkipToday",false);
				PreferenceManager.getInstance().putLong("NextNotiTime",System.currentTimeMillis());

			}else{
				dailyDataUsageDetail.setTotalMobileUsage(mdata);
				dailyDataUsageDetail.setTotalWifiUsage(wdata);
				dailyDataUsageDetail.updateDetail("_id=?",dailyDataUsageDetail.get_id());
			}
		}


	}

	/**
	 * FLAG_NO_CREATE returns null unless a matching broadcast PendingIntent exists, so the alarm
	 * is registered only once. Both calls must use request code 0 and the same Intent for that
	 * match to hold.
	 */
	public static void SetAlarm(Context context) {
		try {
			Intent intent = new Intent(context, DataAlarmReceiver.class);
			PendingIntent recurringDownload = PendingIntent.getBroadcast(context,
					0, intent, PendingIntent.FLAG_NO_CREATE | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
			if(recurringDownload!=null) {
				// Alarm already set
			}else{
				AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				// ALARMTIME serves both as the first delay and as the repeat interval. The
				// elapsed-realtime wakeup clock keeps the timing independent of wall-clock changes
				// and wakes the device.
				alarms.setInexactRepeating(
						AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + GlobalVariable.ALARMTIME,
						GlobalVariable.ALARMTIME,
						PendingIntent.getBroadcast(context, 0, intent,
								Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
				System.out.println("Set Alerm On..");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes the stored plan and returns it, or null if none exists. A non-default plan is first
	 * marked inactive and copied to the expired-plan table, while a default plan is deleted
	 * without that history.
	 */
	public static PlanDetail RemoveOldPlan(Context context) {
		PlanDetail planDetail = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getPlan());
		if (planDetail != null) {
			if(planDetail.getIsDefault()==0) {
				planDetail.setIsPlanActive(0);
				PlanDetail.InsertIntoExpiredPlan(context, planDetail);
			}
			planDetail.deleteDetail("_id=?", planDetail.get_id());
		}
		return planDetail;
	}


	/**
	 * A modal dialog with three routes: no plan, repeat the plan, or enter a new plan inline. It
	 * cannot be dismissed by back or outside touch, so the user must pick one.
	 */
	public static AlertDialog ShowPlanExpiryDialog(final Context context) {
		String title = context.getResources().getString(R.string.plan_expiry_hdr);
		String msg = context.getResources().getString(R.string.plan_expiry_dtl);
		AlertDialog.Builder myAlertBuilder = new AlertDialog.Builder(context);
		myAlertBuilder.setTitle(title);
		myAlertBuilder.setMessage(msg);

		myAlertBuilder.setCancelable(false);


		myAlertBuilder.setNeutralButton(context.getResources().getString(R.string.set_no_plan),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent planActionActivity = new Intent(context, NoPlanActionActivity.class);
						context.startActivity(planActionActivity);
						dialog.dismiss();
					}
				});
		myAlertBuilder.setPositiveButton(context.getResources().getString(R.string.reset_plan),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent planActionActivity = new Intent(context, RepeatPlanActivity.class);
						context.startActivity(planActionActivity);
						dialog.dismiss();
					}
				});
		myAlertBuilder.setNegativeButton(context.getResources().getString(R.string.new_plan),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						OpenDialogToFillNewPlan(context);
						dialog.dismiss();
					}

					// Holds the inline form. getLayoutView assigns it while the dialog is being
					// built, before OpenDialogToFillNewPlan reads obj.dlg.
					MyDialogView obj = null;

					// setView(getLayoutView(...)) runs before create, so obj already exists when
					// dlg is attached after show.
					private void OpenDialogToFillNewPlan(final Context context) {
						AlertDialog alertDialog = new AlertDialog.Builder(context)
								.setTitle(context.getResources().getString(R.string.plan_hdr))
								.setMessage(context.getResources().getString(R.string.plan_insert))
								.setView(getLayoutView(context)).setCancelable(false).create();
						alertDialog.show();
						obj.dlg = alertDialog;
					}

					// The inflated plan layout is reused with its hidden section made visible, and
					// the form wrapper is created here.
					private View getLayoutView(final Context context) {
						LayoutInflater inflater = LayoutInflater.from(context);
						final View po_dailog_layout = inflater.inflate(R.layout.network_manager_frg_plan_tab_sub_layout, null);
						po_dailog_layout.findViewById(R.id.layout_show_hide).setVisibility(View.VISIBLE);
						obj = new MyDialogView(po_dailog_layout);
						return po_dailog_layout;
					}

					// The plan is valid while its end date is today or later; otherwise the
					// invalid-plan alert is shown.
					private boolean isPlanValid() {
						// getPlanObject parses both fields, so this must run only after SavePlan's
						// checks have passed.
						PlanDetail planDetail = obj.getPlanObject();
						if (DateUtill.isDateOnOrAfterCurrentDate(planDetail.getEndDate())) {
							return true;
						}
						PlanFragment.ShowAlertForInvalidPlan(planDetail, Integer.parseInt(obj.edit_days.getText().toString().trim()), context);
						return false;
					}

					// Binds the form fields of the new-plan layout and handles the set-plan
					// button. dlg is filled in after the dialog is shown so SavePlan can close it.
					class MyDialogView implements View.OnClickListener {
						EditText edit_Qty, edit_days;
						Button set_plan_button;

						View view;

						Spinner spinner1;
						Button skip_button;
						TextView startDate_txt, tvSelected;
						/**
						 * Any edit clears error markers on both fields, so a correction to one
						 * field also clears a stale error on the other.
						 */
						TextWatcher textWatcher = new TextWatcher() {
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
								RemoveEmptycheck(MyDialogView.this.edit_Qty);
								RemoveEmptycheck(MyDialogView.this.edit_days);
							}

							@Override
							public void afterTextChanged(Editable s) {
							}
						};
						AlertDialog dlg;

						public MyDialogView(View view) {
							this.view = view;
							edit_Qty = view.findViewById(R.id.edit_limit);
							spinner1 = view.findViewById(R.id.spinner1);
							edit_days = view.findViewById(R.id.edit_days);
							startDate_txt = view.findViewById(R.id.startDate_txt);
							tvSelected = view.findViewById(R.id.tvSelected);
							set_plan_button = view.findViewById(R.id.set_plan_button);
							set_plan_button.setOnClickListener(this);
							skip_button = view.findViewById(R.id.skip_button);
							// The skip option is hidden because this form appears only after the
							// plan has expired.
							skip_button.setVisibility(View.GONE);

							// The calendar keeps today's date, which is shown as the fixed start
							// date of the new plan.
							Calendar cal = Calendar.getInstance();
							cal.set(cal.get(Calendar.YEAR),
									cal.get(Calendar.MONTH),
									cal.get(Calendar.DAY_OF_MONTH));
							startDate_txt.setText(DateUtill.getDateFromCalenderObject(cal));
							edit_Qty.addTextChangedListener(textWatcher);
							edit_days.addTextChangedListener(textWatcher);
							ArrayAdapter<String> adapter = new ArrayAdapter<>
									(context, R.layout.network_manager_spinner_item, context.getResources().getStringArray(R.array.data_Units));
							spinner1.setAdapter(adapter);
							// The label mirrors the chosen unit. The spinner position is later
							// used directly as the unit index by ConvertQtyToLong and PlanDetail.
							spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
								@Override
								public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
									String[] unittype = context.getResources().getStringArray(R.array.data_Units);
									tvSelected.setText("" + unittype[position]);
								}

								@Override
								public void onNothingSelected(AdapterView<?> parent) {
								}
							});
						}

						/**
						 * End date is start date plus the entered number of days through
						 * DateUtill.GetIncrementDate; the unit is stored as the spinner position.
						 */
						private PlanDetail getPlanObject() {
							double dataqty = Double.parseDouble(edit_Qty.getText().toString().trim());
							String datestrt = startDate_txt.getText().toString().trim();
							String startDate = DateUtill.SetDBDateFormat1(datestrt);
							PlanDetail planDetail = new PlanDetail(null, dataqty, spinner1.getSelectedItemPosition(),
									startDate, DateUtill.GetIncrementDate(startDate, Integer.parseInt(edit_days.getText().toString().trim())),
									0, 1, 0, 1, null, null, null, null, context);
							return planDetail;
						}

						@Override
						public void onClick(View v) {
							SavePlan();
						}

						/**
						 * Checks run in order and stop at the first failure. Days must be at least
						 * 1 and at most 365, and the amount must be at least 1 and no more than
						 * 1024 GB once converted to bytes.
						 */
						private void SavePlan() {
							RemoveEmptycheck(edit_Qty);
							RemoveEmptycheck(edit_days);
							if (!CheckEmpty(edit_days, context) && CheckForNonMin(edit_days, context)) {
								if (!CheckForNonMax(edit_days, context, 365)) {
									return;
								}
							} else
								return;

							if (!CheckEmpty(edit_Qty, context) && CheckForNonMin(edit_Qty, context)) {
								// The amount is converted to bytes with the selected unit's label
								// before the comparison against 1024^4.
								if (!CheckForNonMax(edit_Qty, context, 1024.0 * 1024 * 1024 * 1024, FileSize.getLongSize(Double.parseDouble(edit_Qty.getText().toString().trim()),
										context.getResources().getStringArray(R.array.data_Units)[spinner1.getSelectedItemPosition()]))) {
									return;
								}
							} else
								return;

							// The old default and current plans are removed before the insert so
							// only the new plan stays active.
							if (isPlanValid()) {
								PlanFragment.RemoveDefaultPlan(context);
								RemoveOldPlan(context);
								PlanDetail planDetail = getPlanObject();
								long insertedId = planDetail.insertDetail();
								// Maps the insert id to a success flag; SQLite reports a failed
								// insert as -1.
								int result = (insertedId > 0) ? 1 : (insertedId == 0) ? 0 : -1;
								if (result > 0) {
									// The daily limit is stored only after a successful insert,
									// spreading the plan amount across its days.
									FillDailyLimitForPlan(context, planDetail.getDataQty(), spinner1.getSelectedItemPosition(), Integer.parseInt(edit_days.getText().toString().trim()));
									Toast.makeText(context, "Insert Success!", Toast.LENGTH_SHORT).show();
								}
								ClearNotification(context, 200);
								// The check uses mTotal_Today as last stored in DataController, so
								// an already exceeded daily share alerts at once.
								if (GlobalMethods.CheckDailyLimitForPlan(planDetail)) {
									if (!PreferenceManager.getInstance().getBoolean("SkipToday") &&
											System.currentTimeMillis() >= PreferenceManager.getInstance().getLong("NextNotiTime")) {
										AppNotications.NotifyExceedLimit(context);
									}
								}
								// After a successful insert the app's launch activity restarts on
								// top, and the host Activity is finished so screens reload the new
								// plan.
								if(result>0) {
									Intent i = context.getPackageManager()
											.getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									context.startActivity(i);
									((Activity) context).finish();
								}
								dlg.dismiss();
							}
						}
					}
				});
		AlertDialog dlg = myAlertBuilder.create();
		dlg.show();
		dlg.setCancelable(false);
		return dlg;
	}

	/**
	 * Turns the readable daily share into "SET_LIMIT". The text from getDailyLimitCalculation must
	 * hold an amount and a unit separated by a space. GB maps to 0, MB to 1 and KB to 2, and any
	 * other unit keeps 0. A result of "1.5 GB" is stored as "1.5_0".
	 */
	public static void FillDailyLimitForPlan(Context mContext, double Qty, int UnitType, long days) {
		String LimitUse = getDailyLimitCalculation(mContext, Qty, UnitType, days);
		String dataLimit = LimitUse.split(" ")[0];
		String type = LimitUse.split(" ")[1];
		int index = 0;
		if (type.equalsIgnoreCase("GB")) {
			index = 0;
		} else if (type.equalsIgnoreCase("MB")) {
			index = 1;
		} else if (type.equalsIgnoreCase("KB")) {
			index = 2;
		}
		PreferenceManager.getInstance().putString("SET_LIMIT",dataLimit + "_" + index);
	}
	/**
	 * Plan bytes are divided by days using integer division. days must be nonzero or an
	 * ArithmeticException is thrown. For example 30 GB over 30 days gives 1073741824 bytes per
	 * day.
	 */
	public static String getDailyLimitCalculation(Context context, double Qty, int UnitType, long days) {
		return FileSize.getReadableFileSize(ConvertQtyToLong(Qty,UnitType)/days);
	}

	/**
	 * Expects text with a newline. The first line is drawn gray at 0.8 size and the second black
	 * at normal size, and text without a newline throws an index exception.
	 */
	public static void setFormatedTextONTextViewPlanHistory(String Text, TextView textView, Context context) {
		textView.setText(getSpannableString_0_5_gry(Text.split("\n")[0], context));
		textView.append("\n");
		textView.append(getSpannableString_1_3_blk(Text.split("\n")[1], context));
	}

	/**
	 * Enlarges the whole string to 1.5 times and paints it white.
	 */
	public static SpannableString getSpannableString_1_5(String total_text, Context context) {
		SpannableString total = new SpannableString(total_text);
		total.setSpan(new RelativeSizeSpan(1.5f), 0, total_text.length(), 0); // set size
		total.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorWhite)), 0, total_text.length(), 0);
		return total;
	}

	public static SpannableString getSpannableString_0_5(String total_text, Context context) {
		SpannableString total = new SpannableString(total_text);
		total.setSpan(new RelativeSizeSpan(0.8f), 0, total_text.length(), 0); // set size
		total.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorWhite)), 0, total_text.length(), 0);
		return total;
	}
	public static SpannableString getSpannableString_0_5_gry(String total_text, Context context) {
		SpannableString total = new SpannableString(total_text);
		total.setSpan(new RelativeSizeSpan(0.8f), 0, total_text.length(), 0); // set size
		total.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextGray)), 0, total_text.length(), 0);
		return total;
	}

	/**
	 * Splits on the first space. "1.5 GB" shows "1.5" large in white and "GB" at 0.8 size in
	 * white, and text with no space throws an index exception.
	 */
	public static void setFormatedTextONTextView(String Text, TextView textView, Context context) {
		textView.setText(getSpannableString_1_5(Text.split(" ")[0], context));
		textView.append(" ");
		textView.append(getSpannableString_0_5(Text.split(" ")[1], context));
	}

	/**
	 * Same split as setFormatedTextONTextView, using the accent colour at 1.2 and 0.8 sizes.
	 */
	public static void setFormatedTextONTextView_small(String Text, TextView textView, Context context) {
		textView.setText(getSpannableString_1_2(Text.split(" ")[0], context));
		textView.append(" ");
		textView.append(getSpannableString_0_2(Text.split(" ")[1], context));
	}

	public static SpannableString getSpannableString_1_2(String total_text, Context context) {
		SpannableString total = new SpannableString(total_text);
		total.setSpan(new RelativeSizeSpan(1.2f), 0, total_text.length(), 0); // set size
		total.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 0, total_text.length(), 0);
		return total;
	}

	public static SpannableString getSpannableString_1_3_blk(String total_text, Context context) {
		SpannableString total = new SpannableString(total_text);
		total.setSpan(new RelativeSizeSpan(1f), 0, total_text.length(), 0); // set size
		total.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorTextBlack)), 0, total_text.length(), 0);
		return total;
	}


	public static SpannableString getSpannableString_0_2(String total_text, Context context) {
		SpannableString total = new SpannableString(total_text);
		total.setSpan(new RelativeSizeSpan(0.8f), 0, total_text.length(), 0); // set size
		total.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 0, total_text.length(), 0);
		return total;
	}

	/**
	 * Passes only numbers of at least 1, so "0.5" fails. Empty or non-numeric text also fails,
	 * setting the minimum error and focus.
	 */
	public static boolean CheckForNonMin(EditText editText, Context context) {
		try {
			double t = Double.parseDouble(editText.getText().toString().trim());
			if (t >= 1) {
				return true;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		editText.setError(context.getResources().getString(R.string.err_minrequire));
		editText.requestFocus();
		return false;

	}


	/**
	 * Compares the parsed text with max and names max in the error message. SavePlan calls it with
	 * 365 for days.
	 */
	public static boolean CheckForNonMax(EditText editText, Context context, long max) {
		try {
			double t = Double.parseDouble(editText.getText().toString().trim());
			if (t <= max) {
				return true;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		editText.setError(context.getResources().getString(R.string.maxreq) + " " + max);
		editText.requestFocus();


		return false;

	}

	/**
	 * Compares a value the caller already converted, here bytes, and does not parse the field. The
	 * message always shows "1024 GB", matching the 1024^4 bound SavePlan passes.
	 */
	public static boolean CheckForNonMax(EditText editText, Context context, double max, double value) {

		if (value <= max) {
			return true;
		}
		editText.setError(context.getResources().getString(R.string.maxreq) + " " + "1024 GB");
		editText.requestFocus();


		return false;

	}


	/**
	 * Returns epoch milliseconds for now shifted by whole days; a negative increment moves back in
	 * time.
	 */
	public static long getFutureDatewithIncrement(int incrementDate) {
		Date today = new Date(System.currentTimeMillis());
		Calendar cal = Calendar.getInstance();
		cal.setTime(today);
		cal.add(Calendar.DATE, incrementDate);
		return cal.getTime().getTime();
	}


	/**
	 * Unit index 0 is GB, 1 is MB and 2 is KB, and any other index returns -1.
	 */
	public static long ConvertQtyToLong(double Qty, int spinMpos) {

		// Amounts below 0.5 count as no data; amounts from 0.5 up to 1 are raised to 1, so 0.7 MB
		// becomes 1048576.
		if(Qty<.5)
			return 0;

		if(Qty<1)
			Qty=1;

		long mData = 1024 * 1024 * 1024;
		if (spinMpos == 0) {
			mData = 1024 * 1024 * 1024;

		} else if (spinMpos == 1) {
			mData = 1024 * 1024;

		} else if (spinMpos == 2) {
			mData = 1024;
		} else
			return -1;
		// The multiply runs in double and is truncated, so 2.5 with unit 1 gives 2621440.
		mData = (long) (mData * Qty);
		return mData;


	}



}
