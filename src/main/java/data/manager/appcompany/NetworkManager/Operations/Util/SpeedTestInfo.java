/*
 * Holds the results and network details of one speed test as ten public strings; the constructor
 * copies its arguments into them in order, with no parsing or checks, so each value keeps whatever
 * format the caller used.
 */
package data.manager.appcompany.NetworkManager.Operations.Util;

public class SpeedTestInfo {
    public String Ping;
    public String Jitter;
    public String Upload;
    public String Download;
    public String TestDate;
    public String NetworkType;
    public String NetworkName;
    public String ISP;
    public String IP;
    public String ServerName;

    public SpeedTestInfo(String ping, String jitter, String upload, String download, String testDate, String networkType, String networkName, String ISP, String IP, String serverName) {
        Ping = ping;
        Jitter = jitter;
        Upload = upload;
        Download = download;
        TestDate = testDate;
        NetworkType = networkType;
        NetworkName = networkName;
        this.ISP = ISP;
        this.IP = IP;
        this.ServerName = serverName;

    }
}
