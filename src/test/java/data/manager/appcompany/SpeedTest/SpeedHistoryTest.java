/*
 * Tests the speed test history list and the result screen of a saved test. save stores a
 * SpeedTestModel with fixed ping, jitter and upload lists and the given download values through
 * HistoryDatabase, and returns the new row id as a string. openHistory reaches the list through
 * the speed test screen's history button. The tests check the row order and text and the intent a
 * tap sends, the empty message, and the result screen's averages, details, page arrows,
 * highlighted cards and charts.
 */
package data.manager.appcompany.SpeedTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import data.manager.appcompany.Device;
import data.manager.appcompany.R;
import data.manager.appcompany.SpeedTest.Database.HistoryDatabase;
import data.manager.appcompany.SpeedTest.Model.SpeedTestModel;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The speed test's history and the result screen of a saved test. */
@RunWith(RobolectricTestRunner.class)
public class SpeedHistoryTest {

    /**
     * The downloads are varargs, so each test picks its own series.
     */
    private static String save(String network, long time, Double... downloads) {
        SpeedTestModel test = new SpeedTestModel();
        test.setNetWorkName(network);
        test.setNetworkType("WIFI");
        test.setIpInfo("127.0.0.1 - Local test server");
        test.setSignal("-60");
        test.setTime(String.valueOf(time));
        test.setSpeedPingList(Arrays.asList(0.0, 10.0, 20.0));
        test.setSpeedJitterList(Arrays.asList(0.0, 3.0));
        test.setSpeedDownloadList(Arrays.asList(downloads));
        test.setSpeedUploadList(Arrays.asList(0.0, 4.0, 8.0, 12.0));
        // The id is returned as a string so it can be compared with the intent extra.
        return String.valueOf(new HistoryDatabase(Device.app()).addSpeedTest(test));
    }

    private static Activity openHistory() throws Exception {
        SpeedTestActivity test = SpeedTestScreenTest.openSpeedTest();
        test.findViewById(R.id.btnHistory).performClick();
        Activity history = Device.open(test);
        Device.pass(100);
        return history;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int card(Activity activity, int id) {
        return ((CardView) activity.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void pastTestsAreListedNewestFirstAndATapOpensTheResult() throws Exception {
        save("Office", 1_700_000_000_000L, 0.0, 30.0);
        String newer = save("HomeNet", 1_700_100_000_000L, 0.0, 50.0, 100.0);
        Activity history = openHistory();
        RecyclerView list = history.findViewById(R.id.rvHistory);
        // The newer test comes first. The averages include the leading zeros: (0+50+100)/3 = 50.00
        // download and (0+4+8+12)/4 = 6.00 upload.
        assertEquals("HomeNet\n" + Util.getConvertedMillisFun(1_700_100_000_000L) + "\nDownload (Mbps): \n50.00\nUpload (Mbps): \n6.00\n", Device.texts(list.getChildAt(0)));
        assertEquals("Office", ((TextView) list.getChildAt(1).findViewById(R.id.tvNetWorkName)).getText().toString());
        assertEquals(View.GONE, history.findViewById(R.id.tvNoData).getVisibility());

        list.getChildAt(0).performClick();
        Intent result = shadowOf(history).getNextStartedActivity();
        assertEquals(SpeedResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives the tapped test's row id as speedHistoryId.
        assertEquals(newer, result.getStringExtra("speedHistoryId"));
    }

    @Test
    public void anEmptyHistorySaysSo() throws Exception {
        assertEquals(View.VISIBLE, openHistory().findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void theResultShowsAveragesChartPagesWithArrowsAndHighlightedCardsAndDetails() throws Exception {
        save("HomeNet", 1_700_100_000_000L, 0.0, 50.0, 100.0);
        Activity history = openHistory();
        ((RecyclerView) history.findViewById(R.id.rvHistory)).getChildAt(0).performClick();
        Activity result = Device.open(history);
        Device.pass(100);
        // These are averages over the whole lists: ping (0+10+20)/3 = 10.00 and jitter (0+3)/2 =
        // 1.50.
        assertEquals("10.00 1.50 50.00 6.00", text(result, R.id.tvPingSpeed) + " " + text(result, R.id.tvJitterSpeed) + " "
                + text(result, R.id.tvDownloadSpeed) + " " + text(result, R.id.tvUploadSpeed));
        assertEquals("WIFI : HomeNet -60 dBm", text(result, R.id.tvNetworkType) + text(result, R.id.tvNetworkName) + " " + text(result, R.id.tvSignal));
        assertEquals("Name  : \nHomeNet\nNetwork Info  : \n127.0.0.1 - Local test server\nNetwork Type  : \nWIFI\n",
                Device.texts(result.findViewById(R.id.rvOtherDetail)));

        int yellow = result.getColor(R.color.colorYellow), white = result.getColor(R.color.colorWhite);
        ViewPager pages = result.findViewById(R.id.vpSpeed);
        // The pager has four chart pages, and the first page's card starts out highlighted.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(yellow, card(result, R.id.cvPing));
        // Going back from page 0 stays on page 0.
        result.findViewById(R.id.ivPrev).performClick();
        assertEquals(0, pages.getCurrentItem());
        for (int i = 0; i < 3; i++) result.findViewById(R.id.ivNext).performClick();
        // A fourth next press from the last page stays on page 3.
        result.findViewById(R.id.ivNext).performClick();
        // This gives the pager time to settle before its page and card colours are read.
        Device.pass(500);
        assertEquals(3, pages.getCurrentItem());
        assertEquals("Upload", text(result, R.id.tvCurrentChart));
        assertEquals(yellow, card(result, R.id.cvUpload));
        // Only the current chart's card stays yellow. The ping card has gone back to white.
        assertEquals(white, card(result, R.id.cvPing));
        java.util.Set<Integer> charted = new java.util.TreeSet<>();
        // Only the pages that ViewPager still holds as children are checked, and their charts must
        // be drawn filled with a 2 px line.
        for (int i = 0; i < pages.getChildCount(); i++) {
            LineChart chart = pages.getChildAt(i).findViewById(R.id.speedChart);
            // The chart's data is read by reflection from its "data" field.
            LineDataSet line = ((LineData) ReflectionHelpers.getField(chart, "data")).getDataSets().get(0);
            assertTrue(line.isDrawFilledEnabled() && line.getLineWidth() == 2f);
            charted.add(line.getEntries().size());
        }
        // The TreeSet keeps the distinct entry counts in order. 3 and 4 match the three-value
        // download series and the four-value upload list.
        assertEquals("[3, 4]", charted.toString());
    }
}
