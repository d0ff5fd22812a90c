package data.manager.appcompany.NetworkManager.UI.View.DialogFragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;

import java.util.Calendar;

/**
 * A date picker opened on the given date. The picked date goes to the target fragment with the
 * request code, RESULT_OK and extra "Data" in the date text's display format.
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private final int requestCode, year, month, day;

    public DatePickerDialogFragment(int requestCode, int year, int month, int day) {
        this.requestCode = requestCode;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DatePickerDialog(requireActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        Intent data = new Intent().putExtra("Data", DateUtill.getDateFromCalenderObject(calendar));
        getTargetFragment().onActivityResult(requestCode, Activity.RESULT_OK, data);
    }
}
