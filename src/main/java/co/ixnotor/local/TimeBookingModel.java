/*
 * Wraps a single time value as a string, set once and read back.
 */
package co.ixnotor.local;

public class TimeBookingModel {

    private String time;

    public TimeBookingModel(String time){
        this.time=time;
    }

    public String getTime() {
        return time;
    }

}
