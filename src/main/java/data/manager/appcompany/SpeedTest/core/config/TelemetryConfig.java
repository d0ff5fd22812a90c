package data.manager.appcompany.SpeedTest.core.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Telemetry settings from TelemetryConfig.json: with telemetry_level "disabled" nothing is sent;
 * otherwise the results are posted to server + path.
 */
public class TelemetryConfig {
    private final String telemetry_level, server, path;

    public TelemetryConfig(JSONObject json) throws JSONException {
        telemetry_level = json.getString("telemetry_level");
        server = json.optString("server");
        path = json.optString("path");
    }

    public boolean isEnabled() {
        return !"disabled".equals(telemetry_level);
    }

    public String getUrl() {
        return server + path;
    }
}
