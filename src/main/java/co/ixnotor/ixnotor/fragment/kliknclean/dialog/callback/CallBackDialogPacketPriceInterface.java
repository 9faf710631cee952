/*
 * Receives a chosen packet price as five strings: type, id, price, name and item value.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback;

public interface CallBackDialogPacketPriceInterface {

    void getPacketPriceFromChooseTypeFragment(String type, String id, String price, String name, String itemValue);
}
