package data.manager.appcompany.SpeedTest.core.serverSelector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A speed-test server from the server list: its name, base URL and the paths of its download,
 * upload, ping and IP info answers. The ping is -1 until the server has answered one.
 */
public class TestPoint {
    private final String name, server, dlURL, ulURL, pingURL, getIpURL;
    private float ping = -1;

    public TestPoint(JSONObject json) throws JSONException {
        name = json.getString("name");
        server = json.getString("server");
        dlURL = json.getString("dlURL");
        ulURL = json.getString("ulURL");
        pingURL = json.getString("pingURL");
        getIpURL = json.getString("getIpURL");
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    public float getPing() {
        return ping;
    }

    public void setPing(float ping) {
        this.ping = ping;
    }

    public String getDlURL() {
        return server + dlURL;
    }

    public String getUlURL() {
        return server + ulURL;
    }

    public String getPingURL() {
        return server + pingURL;
    }

    public String getGetIpURL() {
        return server + getIpURL;
    }
}
