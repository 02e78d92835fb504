/*
 * Holds one ratings string, which is the payload passed to pushRatingData.
 */
package sg.edu.nus.wifi.Model;

public class Rating {

    private String ratings;

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }
}
