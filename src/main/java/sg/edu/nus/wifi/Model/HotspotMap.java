package sg.edu.nus.wifi.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A Wi-Fi hotspot shown as a marker on the map. The column is spelled latitdue, as the stored
 * schema spells it.
 */
@Entity
public class HotspotMap {

    @PrimaryKey
    private int id;
    private String name;
    private double latitdue;
    private double longitude;
    private String remarks;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitdue() {
        return latitdue;
    }

    public void setLatitdue(double latitdue) {
        this.latitdue = latitdue;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
