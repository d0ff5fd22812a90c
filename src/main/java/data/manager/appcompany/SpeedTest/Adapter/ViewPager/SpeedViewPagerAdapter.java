/*
 * Builds one swipeable page for each inner list of speedList, each page a filled line chart of
 * that list's samples with the description, left axis and x axis hidden. The pager calls
 * instantiateItem to create and attach a page and destroyItem to detach it, and the page view
 * itself serves as the key object that isViewFromObject compares.
 */
package data.manager.appcompany.SpeedTest.Adapter.ViewPager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import data.manager.appcompany.R;

import java.util.ArrayList;

//Adapter For The Speed History Chart
public class SpeedViewPagerAdapter extends PagerAdapter {
    private Context context;

    /**
     * Both fields are overwritten on every instantiateItem call, so they hold the data of the most
     * recently built page, not of the page on screen.
     */
    LineDataSet lineDataSet;
    LineData lineData;

    ArrayList<ArrayList<Float>> speedList = new ArrayList<>();
    ArrayList<String> speedCategoryList = new ArrayList<>();

    public SpeedViewPagerAdapter(Context context, ArrayList<ArrayList<Float>> speedList,ArrayList<String> speedCategoryList) {
        this.context = context;
        this.speedList = speedList;
        this.speedCategoryList = speedCategoryList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup collection, final int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_speed_chart, collection, false);
        LineChart speedChart = layout.findViewById(R.id.speedChart);//make line chart to show the different category
        ArrayList<Entry> entries = new ArrayList<>();//make a entry value arraylist for the speed chart
        // Sample i is placed at x = i + 20, so a list of three values plots at x 20, 21 and 22;
        // the offset is not visible because the x axis is disabled.
        for (int i = 0; i < speedList.get(position).size(); i++) {
            // BarEntry extends Entry, so it is accepted by the line data set.
            entries.add(new BarEntry(i + 20, speedList.get(position).get(i)));
        }
        lineDataSet = new LineDataSet(entries, "");
        // A value text size of 0 keeps per-point value labels from showing on the line.
        lineDataSet.setValueTextSize(0f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setLineWidth(2f);
        lineData = new LineData(lineDataSet);
        speedChart.setData(lineData);
        speedChart.getDescription().setEnabled(false);
        speedChart.getAxisLeft().setEnabled(false);
        speedChart.getXAxis().setEnabled(false);
        // The page is attached to the container here because the pager expects instantiateItem to
        // add the view it returns.
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return speedList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the layout itself as the key, so the match is an identity check.
        return view == object;
    }

}
