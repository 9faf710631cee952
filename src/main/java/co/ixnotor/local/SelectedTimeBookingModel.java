/*
 * Describes one time slot: id, index, start time and the booking flag are fixed at construction,
 * and only the selection flag can change afterwards.
 */
package co.ixnotor.local;

/**
 * One bookable time slot; index is its position in the day's slot list.
 */
public class SelectedTimeBookingModel {

    private int id;
    private int index;
    private String startTime;
    private boolean booking;
    /**
     * Starts false and changes only through setSelected; other slots are not cleared here, so the
     * caller keeps any single selection.
     */
    private boolean selected;

    public SelectedTimeBookingModel(int id, int index, String startTime, boolean booking) {
        this.id = id;
        this.index = index;
        this.startTime = startTime;
        this.booking = booking;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isBooking() {
        return booking;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
