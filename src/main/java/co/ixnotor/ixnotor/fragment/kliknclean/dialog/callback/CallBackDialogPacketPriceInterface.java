package co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback;

/**
 * Receives every field of the chosen packet in one call.
 */
public interface CallBackDialogPacketPriceInterface {

    void getPacketPriceFromChooseTypeFragment(String packetItemKey, String packetItemPrice, String packetItemListId, String packetItemSku, String serviceKey);
}
