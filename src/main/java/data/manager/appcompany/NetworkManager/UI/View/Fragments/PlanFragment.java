/*
 * Shows and edits the user's mobile data plan: quantity, unit, start date and length in days.
 * onViewCreated binds the views, fills the unit spinner and today's date, loads the currently
 * valid plan into the shared detail field (FillDetail), then applies any preset values
 * (TabSwitchEvent). The set button validates days, then quantity, then that the end date is not
 * already past, and asks for confirmation before SavePlan inserts or updates the plan, refreshes
 * the daily limit, may raise an exceed-limit notification and reports back to the target fragment.
 * The start date round-trips through DatePickerDialogFragment with request code 0, which writes
 * the picked date back into startDate_txt.
 */
package data.manager.appcompany.NetworkManager.UI.View.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.Operations.Util.AppNotications;
import data.manager.appcompany.NetworkManager.Operations.Util.DBQueries;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.Operations.Util.FileSize;
import data.manager.appcompany.NetworkManager.Operations.Util.PreferenceManager;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.NetworkManager.UI.View.DialogFragment.DatePickerDialogFragment;
import data.manager.appcompany.R;

import java.util.Calendar;

/**
 * Every click listener set in onViewCreated is this fragment, so onClick dispatches on the clicked
 * view's id.
 */
public class PlanFragment extends Fragment implements View.OnClickListener {
    private TextView startDate_txt, your_plan_info;
    Spinner spin;
    private Button set_plan_button;
    private Button plan_action;

    private LinearLayout layout_show_hide, emptyView;
    private CardView cardView;
    /**
     * Plan loaded by FillDetail; null means no valid plan exists, so SavePlan inserts a new one,
     * otherwise SavePlan updates this record by its _id. After an insert it holds the newly
     * inserted object.
     */
    private PlanDetail detail;
    private Button skip_button, insert_plan_btn;
    EditText edit_Qty;
    EditText edit_days;

    public PlanDetail getDetail() {
        return detail;
    }

    /**
     * A value set here before the view is created is replaced when FillDetail runs in
     * onViewCreated.
     */
    public void setDetail(PlanDetail detail) {
        this.detail = detail;
    }

    /**
     * Empty strings mean no preset; TabSwitchEvent calls isEmpty on both strings, so they must not
     * be null.
     */
    String presetQty,presetDays;
    int presetUnit;

    PlanFragment(String presetQty,String presetDays,int presetUnit){
        this.presetQty=presetQty;
        this.presetDays=presetDays;
        this.presetUnit=presetUnit;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.network_manager_frg_plan_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        findView(view);
        SetSpinerAdapter();
        // year, month and day were read from this same calendar when the fragment was created, so
        // this sets it to that date before it is shown as the default start date.
        c.set(year, month, day);
        startDate_txt.setText(DateUtill.getDateFromCalenderObject(c));
        edit_Qty.addTextChangedListener(textWatcher);
        edit_days.addTextChangedListener(textWatcher);
        startDate_txt.setOnClickListener(this);
        llDate.setOnClickListener(this);
        set_plan_button.setOnClickListener(this);
        plan_action.setOnClickListener(this);
        skip_button.setOnClickListener(this);
        insert_plan_btn.setOnClickListener(this);
        // FillDetail must run before TabSwitchEvent so that preset values override the form
        // contents and visibility loaded from the stored plan.
        FillDetail();
        TabSwitchEvent();
    }

    /**
     * Runs only when at least one preset string is non-empty, and then always shows the edit form
     * instead of the summary card or empty view. The preset texts are copied only when a plan
     * exists; e.g. presetQty "2" with presetDays "" sets quantity to 2 and keeps the loaded day
     * count. The unit preset is applied in both branches.
     */
    private void TabSwitchEvent() {
        if (!presetDays.isEmpty() || !presetQty.isEmpty()) {
            if (detail != null) {
                emptyView.setVisibility(View.GONE);
                layout_show_hide.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.GONE);
                if(!presetQty.isEmpty())
                    edit_Qty.setText(presetQty);
                if(!presetDays.isEmpty())
                    edit_days.setText(presetDays);

                spin.setSelection(presetUnit);
            } else {
                emptyView.setVisibility(View.GONE);
                layout_show_hide.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.GONE);

                spin.setSelection(presetUnit);
            }
        }
    }

    private void SavePlan() {
        // The default plan is deleted first, on both the insert and the update path.
        RemoveDefaultPlan(getActivity());
        long count = -1;
        if (detail == null) {
            // A new plan is inserted only after RemoveOldPlan, and count stays -1 unless
            // insertDetail returns a positive value.
            GlobalMethods.RemoveOldPlan(getActivity());
            detail = getPlanObject();
            count = detail.insertDetail();
            if (count > 0)
                Toast.makeText(getActivity(), "Your plan has been set successfully!", Toast.LENGTH_SHORT).show();
        } else {
            // A fresh object is built from the form only to copy its values; the flags written
            // below match those getPlanObject passes to its constructor.
            PlanDetail planDetail = getPlanObject();
            detail.setDataQty(planDetail.getDataQty());
            detail.setDataUnit(planDetail.getDataUnit());
            detail.setStartDate(planDetail.getStartDate());
            detail.setEndDate(planDetail.getEndDate());
            detail.setIsDefault(0);
            detail.setIsMobilePlan(1);
            detail.setIsWifiPlan(0);
            detail.setIsPlanActive(1);
            count = detail.updateDetail("_id=?", detail.get_id());
            if (count > 0)
                Toast.makeText(getActivity(), "Your plan updated successfully!", Toast.LENGTH_SHORT).show();
        }
        // The follow-up steps run only when the insert or update reported a positive count.
        if (count > 0) {
            //View PerDay Calculation And Fill Daily Limit In Preferences
            try {
                // If the days text does not parse, the exception is caught and only the daily
                // limit refresh is skipped; the notification check below still runs.
                GlobalMethods.FillDailyLimitForPlan(getActivity(), detail.getDataQty(), detail.getDataUnit(), Integer.parseInt(edit_days.getText().toString().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //Remove Previous Notification
            GlobalMethods.ClearNotification(getActivity(), 200);
            //Check Daily Limit
            boolean alreadyExceedLimit = GlobalMethods.CheckDailyLimitForPlan(detail);
            // A notification is raised only when the new plan already exceeds its daily limit, the
            // SkipToday preference is false and the stored NextNotiTime has been reached. For
            // example, with NextNotiTime one minute in the future the difference is negative and
            // nothing is shown.
            if (alreadyExceedLimit) {
                boolean isSkipped = PreferenceManager.getInstance().getBoolean("SkipToday");
                if (!isSkipped) {
                    long nextNotiTime = PreferenceManager.getInstance().getLong("NextNotiTime");
                    // The time elapsed since the stored NextNotiTime. It is non-negative once that
                    // moment has been reached, so a notification is raised at most once per
                    // scheduled time.
                    long sinceNextNotiTime = System.currentTimeMillis() - nextNotiTime;
                    if (sinceNextNotiTime >= 0) {
                        AppNotications.NotifyExceedLimit(getActivity());
                    }
                }
            }
            // The host must have set a target fragment; request code 0 with an empty intent tells
            // it the plan was saved.
            getTargetFragment().onActivityResult(0, Activity.RESULT_OK, new Intent());
        }
    }

    /**
     * Builds an unsaved plan (null id) from the form: the shown start date is converted to the
     * database format and the end date is that date advanced by the entered day count. The unit is
     * stored as the spinner position, an index into data_Units. A quantity that fails to parse
     * becomes 1, but the days text is parsed without a catch, so callers run it after the days are
     * validated.
     */
    public PlanDetail getPlanObject() {
        String startDate = DateUtill.SetDBDateFormat1(startDate_txt.getText().toString().trim());
        String endDate = DateUtill.GetIncrementDate(startDate, Integer.parseInt(edit_days.getText().toString().trim()));
        double qty;
        try {
            qty = Double.parseDouble(edit_Qty.getText().toString().trim());
        } catch (NumberFormatException e) {
            qty = 1;
            e.printStackTrace();
        }
        return new PlanDetail(null, qty, spin.getSelectedItemPosition(), startDate, endDate, 0, 1, 0, 1, null, null, null, null, getActivity());
    }

    /**
     * Deletes the plan matched by the default-plan query, if one exists; does nothing otherwise.
     */
    public static void RemoveDefaultPlan(Context activity) {
        PlanDetail detail = PlanDetail.getPlanDetailObjectByQry(activity, DBQueries.getdefaultPlan());
        if (detail != null) {
            detail.deleteDetail("_id=?", detail.get_id());
        }

    }

    /**
     * The spinner and the plan's unit field share the data_Units array, so positions and stored
     * unit indices line up.
     */
    private void SetSpinerAdapter() {
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(getActivity(), R.layout.network_manager_spinner_item, getResources().getStringArray(R.array.data_Units));
        spin.setAdapter(myAdapter);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected unit name is mirrored into tvSelected, and the quantity's error
                // mark is cleared because the quantity's maximum check depends on the unit.
                String[] items = getResources().getStringArray(R.array.data_Units);
                tvSelected.setText(items[position] + "");
                GlobalMethods.RemoveEmptycheck(edit_Qty);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Must run before any other setup, since every later step uses these fields; the quantity
     * field has the id edit_limit.
     */
    private void findView(View view) {
        edit_days = view.findViewById(R.id.edit_days);
        llDate = view.findViewById(R.id.llDate);
        edit_Qty = view.findViewById(R.id.edit_limit);

        startDate_txt = view.findViewById(R.id.startDate_txt);
        your_plan_info = view.findViewById(R.id.your_plan_info);
        spin = view.findViewById(R.id.spinner1);
        tvSelected = view.findViewById(R.id.tvSelected);
        set_plan_button = view.findViewById(R.id.set_plan_button);
        plan_action = view.findViewById(R.id.plan_action);
        layout_show_hide = view.findViewById(R.id.layout_show_hide);
        emptyView = view.findViewById(R.id.emptyView);
        cardView = view.findViewById(R.id.cardView);
        skip_button = view.findViewById(R.id.skip_button);
        insert_plan_btn = view.findViewById(R.id.insert_plan_btn);
    }

    /**
     * Looks up the plan valid on the current date. When found, the summary card is shown, the form
     * is pre-filled from it and both action buttons switch to the update label; otherwise only the
     * empty view is shown.
     */
    private void FillDetail() {
        String currentDate = DateUtill.getDateTime();
        String query = DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(currentDate);
        detail = PlanDetail.getPlanDetailObjectByQry(getActivity(), query);
        if (detail != null) {
            emptyView.setVisibility(View.GONE);
            layout_show_hide.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            spin.setSelection(detail.getDataUnit());
            edit_Qty.setText(detail.getDataQty() + "");
            // This runs before getPlanInfo, which reads the start date back from startDate_txt.
            startDate_txt.setText(DateUtill.GetDateNewFormat(detail.getStartDate()));
            // The day count is not stored; it is derived from the stored start and end dates.
            long days = DateUtill.GetDaysbetwwenDatesDB(detail.getStartDate(), detail.getEndDate());
            edit_days.setText(days + "");
            String your_plan = getPlanInfo(detail);
            // The daily limit text comes from the SET_LIMIT preference, not from this plan.
            String daily_limit = "<font color=#FBB556>Daily Usage Limit :  </font> <font color=#0C0C0C>" + getDailyLimit() + " per day</font>";
            your_plan_info.setText(Html.fromHtml(your_plan + daily_limit));
            plan_action.setText(getResources().getString(R.string.update_plan));
            set_plan_button.setText(getResources().getString(R.string.update_plan));
        } else {
            emptyView.setVisibility(View.VISIBLE);
            layout_show_hide.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the HTML summary for the card; the unit name is looked up by the stored unit index.
     */
    private String getPlanInfo(PlanDetail detail) {
        String unit = getResources().getStringArray(R.array.data_Units)[detail.getDataUnit()];
        String your_plan = "<font color=#FBB556>Your Plan :  </font> <font color=#0C0C0C>" + detail.getDataQty() + " " + unit + " for " + getDays(detail) + " day(s).</font><br>";
        String date = startDate_txt.getText().toString().trim();
        String startDate = "<font color=#FBB556>Starting Date :  </font> <font color=#0C0C0C>" + date + "</font><br>";
        String endDate = "<font color=#FBB556>Ending Date :  </font> <font color=#0C0C0C>" + DateUtill.GetDateNewFormat(detail.getEndDate()) + "</font><br>";
        return (your_plan + startDate + endDate);
    }

    /**
     * Plain text variant used in the confirmation dialog; its start date is the same text
     * getPlanObject parsed.
     */
    private String getPlanInfoForDialog(PlanDetail detail) {
        String unit = getResources().getStringArray(R.array.data_Units)[detail.getDataUnit()];
        String your_plan = "Your Plan : " + detail.getDataQty() + " " + unit + " for " + getDays(detail) + " day(s).\n";
        String date = startDate_txt.getText().toString().trim();
        String startDate = "Starting Date : " + date + "\n";
        String endDate = "Ending Date : " + DateUtill.GetDateNewFormat(detail.getEndDate()) + "\n";
        return (your_plan + startDate + endDate);
    }

    private long getDays(PlanDetail detail) {
        return DateUtill.GetDaysbetwwenDatesDB(detail.getStartDate(), detail.getEndDate());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Assumes a result intent carrying a Data extra whenever the result is RESULT_OK.
            final String result = data.getStringExtra("Data");
            switch (requestCode) {
                // Request code 0 is the one the date picker is given in onClick.
                case 0:
                    startDate_txt.setText(result);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both the date text and its surrounding layout open the same picker, seeded with the
        // three values GetlongDateArray returns for the current date text.
        if (view.getId() == R.id.startDate_txt) {
            final String selectedDate = startDate_txt.getText().toString().trim();
            int[] DateArray = DateUtill.GetlongDateArray(selectedDate);
            DatePickerDialogFragment dialog = new DatePickerDialogFragment(0, DateArray[0], DateArray[1], DateArray[2]);
            dialog.setTargetFragment(PlanFragment.this, 0);
            dialog.show(getFragmentManager(), "date picker");
        } else if (view.getId() == R.id.llDate) {
            final String selectedDate = startDate_txt.getText().toString().trim();
            int[] DateArray = DateUtill.GetlongDateArray(selectedDate);
            DatePickerDialogFragment dialog = new DatePickerDialogFragment(0, DateArray[0], DateArray[1], DateArray[2]);
            dialog.setTargetFragment(PlanFragment.this, 0);
            dialog.show(getFragmentManager(), "date picker");
        } else if (view.getId() == R.id.set_plan_button) {
            // Earlier error marks are cleared before validation. Days must be non-empty, pass the
            // minimum check and be at most 365.
            GlobalMethods.RemoveEmptycheck(edit_Qty);
            GlobalMethods.RemoveEmptycheck(edit_days);
            boolean isValidEditDays = !GlobalMethods.CheckEmpty(edit_days, getActivity())
                    && GlobalMethods.CheckForNonMin(edit_days, getActivity())
                    && GlobalMethods.CheckForNonMax(edit_days, getActivity(), 365L);
            // Quantity is only checked once the days are valid
            boolean isValidEditQty = isValidEditDays
                    && !GlobalMethods.CheckEmpty(edit_Qty, getActivity())
                    && GlobalMethods.CheckForNonMin(edit_Qty, getActivity())
                    && GlobalMethods.CheckForNonMax(edit_Qty, getActivity(), 1024.0*1024*1024*1024,
                    FileSize.getLongSize(Double.parseDouble(edit_Qty.getText().toString().trim()),
                            getResources().getStringArray(R.array.data_Units)[spin.getSelectedItemPosition()]));
            // isPlanValid is evaluated last, so it only runs, and parses the days again, once both
            // fields passed validation.
            if (isValidEditDays
                    && isValidEditQty
                    && isPlanValid()) {
                OpenConfirmationDialog();
            }
        } else if (view.getId() == R.id.plan_action) {
            // Swaps the summary card for the edit form so the existing plan can be changed.
            layout_show_hide.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.skip_button) {
            // Returns to the target fragment without saving anything.
            getTargetFragment().onActivityResult(0, Activity.RESULT_OK, new Intent());
        } else if (view.getId() == R.id.insert_plan_btn) {
            layout_show_hide.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * A plan is valid when its computed end date is today or later. For example, a start date ten
     * days ago with five days ends five days ago, so the alert is shown and false is returned.
     */
    private boolean isPlanValid() {
        PlanDetail detail = getPlanObject();
        if (DateUtill.isDateOnOrAfterCurrentDate(detail.getEndDate())) {
            return true;
        }
        ShowAlertForInvalidPlan(detail, Integer.parseInt(edit_days.getText().toString().trim()), getActivity());
        return false;
    }

    /**
     * Static so it can be used without this fragment. The dialog cannot be cancelled; only its OK
     * button closes it.
     */
    public static void ShowAlertForInvalidPlan(PlanDetail detail, long days, Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        String message =
                "This is invalid plan because it is already expired.\n\n"
                        + "Days : " + days + "\n"
                        + "Starting Date : " + DateUtill.GetDateNewFormat(detail.getStartDate()) + "\n"
                        + "Ending Date : " + DateUtill.GetDateNewFormat(detail.getEndDate()) + "\n\n"
                        + "Make Sure you have filled starting date or days correctly.\n";
        new AlertDialog.Builder(context)
                .setTitle("Invalid Plan!")
                .setMessage(message)
                .setView(layout)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).show();

    }

    /**
     * Rebuilds the plan from the form to show its summary and the computed daily limit; SavePlan
     * runs only when Yes is pressed, and No just closes the dialog.
     */
    private void OpenConfirmationDialog() {
        PlanDetail detail = getPlanObject();
        String planInfo = getPlanInfoForDialog(detail);
        String message = planInfo + "\nYour daily limit is set to "
                + GlobalMethods.getDailyLimitCalculation(getActivity(), detail.getDataQty(), detail.getDataUnit(), getDays(detail))
                + " per day.\n\n Do you want to continue?\n";
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getResources().getString(R.string.confirmation));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        SavePlan();
                    }
                });
        alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * SET_LIMIT is stored as an amount and a unit index joined by an underscore; e.g. "500_1"
     * becomes "500 " followed by data_Units[1]. A missing or bad index falls back to
     * data_Units[0], and an empty preference gives an empty string.
     */
    public String getDailyLimit() {
        String set_limit = PreferenceManager.getInstance().getString("SET_LIMIT");
        if (set_limit.length() > 0) {
            String[] TempSize = set_limit.split("_");
            String count = TempSize[0];
            try {
                String limitUnit = getResources().getStringArray(R.array.data_Units)[Integer.parseInt(TempSize[1])];
                count += " " + limitUnit;
            } catch (Exception e) {
                e.printStackTrace();
                count += " " + getResources().getStringArray(R.array.data_Units)[0];
            }

            return count;
        } else {
            return "";
        }
    }
    TextView tvSelected;
    RelativeLayout llDate;
    /**
     * Captured once when the fragment is created; day, month and year below are read from it,
     * which works because it is declared before them.
     */
    Calendar c = Calendar.getInstance();

    int day = c.get(Calendar.DAY_OF_MONTH),
            month = c.get(Calendar.MONTH),
            year = c.get(Calendar.YEAR);
    /**
     * Any edit to the quantity or days field clears the error marks on both fields.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            GlobalMethods.RemoveEmptycheck(edit_Qty);
            GlobalMethods.RemoveEmptycheck(edit_days);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
