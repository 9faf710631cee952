/*
 * Holds an image path, a selected value and an optional note, all fixed at construction and read
 * through getters.
 */
package co.ixnotor.local;

public class AddImageModel {

    private String pathImage;
    private String selected;
    private String note;


    public AddImageModel(String note, String pathImage, String selected){
        this.note = note;
        this.pathImage =pathImage;
        this.selected =selected;
    }


    /**
     * Leaves note null, so getNote returns null for objects built this way.
     */
    public AddImageModel(String pathImage, String selected){
        this.pathImage =pathImage;
        this.selected =selected;
    }
    
    public String getNote() {
        return note;
    }

    public String getPathImage() {
        return pathImage;
    }
    
}
