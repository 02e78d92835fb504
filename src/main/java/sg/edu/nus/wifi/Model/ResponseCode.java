package sg.edu.nus.wifi.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * The code the server answered to a push; type tells a rating (1) from a ticket (2).
 */
@Entity
public class ResponseCode {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int type;
    private int responseCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
