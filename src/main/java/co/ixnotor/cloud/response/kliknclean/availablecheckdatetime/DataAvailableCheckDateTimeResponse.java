/*
 * Pairs a timeslot label with its datetime text and a local selected flag that has no @Expose. The
 * constructor lets callers build entries directly, and setSelected changes the flag afterwards.
 */
package co.ixnotor.cloud.response.kliknclean.availablecheckdatetime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAvailableCheckDateTimeResponse {

    @SerializedName("timeslot")
    @Expose
    private String timeSlot;
    @SerializedName("datetime")
    @Expose
    private String dateTime;
    private boolean selected = false;

    /**
     * Takes selected between the two strings, so the argument order differs from the field order.
     * Swapping timeSlot and dateTime still compiles, since both are Strings.
     */
    public DataAvailableCheckDateTimeResponse(String timeSlot,boolean selected,String dateTime){
        this.timeSlot=timeSlot;
        this.selected=selected;
        this.dateTime=dateTime;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDateTime() {
        return dateTime;
    }
}
