package data.manager.appcompany.NetworkManager;

import data.manager.appcompany.Device;
import data.manager.appcompany.NetworkManager.Operations.Util.DateUtill;
import data.manager.appcompany.NetworkManager.UI.Model.PlanDetail;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.PlanFragment;
import java.util.Calendar;

/** Plans as the plan screen stores them. */
public class Plans {

    /** The date the given days away from today, as stored. */
    public static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, fromToday);
        return DateUtill.parseDatetoDBField(calendar.getTime());
    }

    /** A user plan (the default plan removed, as saving one does) of qty in data_Units[unit]. */
    public static PlanDetail user(double qty, int unit, int startFromToday, int days) {
        PlanFragment.RemoveDefaultPlan(Device.app());
        String start = day(startFromToday);
        PlanDetail plan = new PlanDetail(null, qty, unit, start, DateUtill.GetIncrementDate(start, days), 0, 1, 0, 1,
                null, null, null, null, Device.app());
        plan.insertDetail();
        return plan;
    }
}
