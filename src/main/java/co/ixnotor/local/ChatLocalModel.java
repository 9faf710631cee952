package co.ixnotor.local;

/**
 * One chat line; type 0 is a message the tenant sent, 1 one received.
 */
public class ChatLocalModel {

    /**
     * Public, with no getter. Nothing here limits it to 0 or 1.
     */
    public int type;
    private String message;
    private String date;
    private String name;

    public ChatLocalModel(int type, String message, String date, String name) {
        this.type = type;
        this.message = message;
        this.date = date;
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }
}
