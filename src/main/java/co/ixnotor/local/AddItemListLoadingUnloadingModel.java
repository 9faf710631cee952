/*
 * Carries one item entry as four strings: name, quantity, description and condition. All are set
 * once in the constructor and only read afterwards, and nothing checks or converts them, so
 * quantity stays text.
 */
package co.ixnotor.local;

public class AddItemListLoadingUnloadingModel {

    private String name;
    private String qty;
    private String description;
    private String condition;

    public AddItemListLoadingUnloadingModel(String name, String qty, String description, String condition){
        this.name=name;
        this.qty=qty;
        this.description=description;
        this.condition=condition;
    }
    
    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getDescription() {
        return description;
    }

    public String getCondition() {
        return condition;
    }
}
