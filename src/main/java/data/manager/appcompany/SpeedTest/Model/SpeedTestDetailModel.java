package data.manager.appcompany.SpeedTest.Model;

/** One "type : value" row of a speed test's details. */
public class SpeedTestDetailModel {
    String type;
    String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
