/*
 * Holds one speed-test record as a mutable, serializable bean: the server, network, IP and
 * location of the test, the per-sample ping, jitter, download and upload values as lists of
 * doubles, and the final figures and time as strings. Each field has a matching getter and setter
 * that read or write it directly, with no checks and no conversion between the sample lists and
 * the final values.
 */
package data.manager.appcompany.SpeedTest.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization works with the default lists because ArrayList is serializable, so any list handed
 * to a setter must be serializable too.
 */
public class SpeedTestModel implements Serializable {


    /**
     * Leaves every string null, both coordinates at 0.0 and all four sample lists empty.
     */
    public SpeedTestModel() {

    }

    String id;

    String server;
    String serverLocation;
    String netWorkName;
    String networkType;
    String ipInfo;
    /**
     * Unset coordinates read as 0.0, which cannot be told apart from a real position at zero.
     */
    double latitude;
    double longitude;
    String signal;
    /**
     * The lists start empty rather than null, so callers can append samples through the getters
     * without calling a setter first.
     */
    List<Double> speedPingList = new ArrayList<>();
    List<Double> speedJitterList = new ArrayList<>();
    List<Double> speedDownloadList = new ArrayList<>();
    List<Double> speedUploadList = new ArrayList<>();
    String time;
    /**
     * The final figures are stored as text and are never computed from the sample lists here;
     * whoever fills the record must set them.
     */
    String finalPing;
    String finalJitter;
    String finalDownload;
    String finalUpload;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getServerLocation() {
        return serverLocation;
    }

    public void setServerLocation(String serverLocation) {
        this.serverLocation = serverLocation;
    }

    public String getNetWorkName() {
        return netWorkName;
    }

    public void setNetWorkName(String netWorkName) {
        this.netWorkName = netWorkName;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getIpInfo() {
        return ipInfo;
    }

    public void setIpInfo(String ipInfo) {
        this.ipInfo = ipInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes show up in the model.
     */
    public List<Double> getSpeedDownloadList() {
        return speedDownloadList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list are visible here,
     * and passing null replaces the empty default.
     */
    public void setSpeedDownloadList(List<Double> speedDownloadList) {
        this.speedDownloadList = speedDownloadList;
    }

    public List<Double> getSpeedUploadList() {
        return speedUploadList;
    }


    public List<Double> getSpeedPingList() {
        return speedPingList;
    }

    public void setSpeedPingList(List<Double> speedPingList) {
        this.speedPingList = speedPingList;
    }

    public List<Double> getSpeedJitterList() {
        return speedJitterList;
    }

    public void setSpeedJitterList(List<Double> speedJitterList) {
        this.speedJitterList = speedJitterList;
    }

    public void setSpeedUploadList(List<Double> speedUploadList) {
        this.speedUploadList = speedUploadList;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFinalPing() {
        return finalPing;
    }

    public void setFinalPing(String finalPing) {
        this.finalPing = finalPing;
    }

    public String getFinalJitter() {
        return finalJitter;
    }

    public void setFinalJitter(String finalJitter) {
        this.finalJitter = finalJitter;
    }

    public String getFinalDownload() {
        return finalDownload;
    }

    public void setFinalDownload(String finalDownload) {
        this.finalDownload = finalDownload;
    }

    public String getFinalUpload() {
        return finalUpload;
    }

    public void setFinalUpload(String finalUpload) {
        this.finalUpload = finalUpload;
    }
}
