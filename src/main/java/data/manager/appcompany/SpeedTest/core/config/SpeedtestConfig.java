package data.manager.appcompany.SpeedTest.core.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The test's settings from SpeedtestConfig.json. test_order runs I (IP info), P (ping and
 * jitter), D (download) and U (upload) in the order given; other characters are left out.
 * Download and upload last time_dl_max and time_ul_max seconds, in requests of dl_ckSize MiB and
 * ul_ckSize KiB; count_ping requests measure ping.
 */
public class SpeedtestConfig {
    private final String test_order;
    private final int time_dl_max, time_ul_max, count_ping, dl_ckSize, ul_ckSize;

    public SpeedtestConfig(JSONObject json) throws JSONException {
        test_order = json.getString("test_order");
        time_dl_max = json.getInt("time_dl_max");
        time_ul_max = json.getInt("time_ul_max");
        count_ping = json.getInt("count_ping");
        dl_ckSize = json.getInt("dl_ckSize");
        ul_ckSize = json.getInt("ul_ckSize");
    }

    public String getTest_order() {
        return test_order;
    }

    public int getTime_dl_max() {
        return time_dl_max;
    }

    public int getTime_ul_max() {
        return time_ul_max;
    }

    public int getCount_ping() {
        return count_ping;
    }

    public int getDl_ckSize() {
        return dl_ckSize;
    }

    public int getUl_ckSize() {
        return ul_ckSize;
    }
}
