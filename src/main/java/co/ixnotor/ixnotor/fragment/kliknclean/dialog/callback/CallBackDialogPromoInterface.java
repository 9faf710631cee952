/*
 * Receives the promo picked in ChoosePromoFragment as two strings, a promo id and a voucher code.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback;

public interface CallBackDialogPromoInterface {

    void getPromoFromChoosePromoFragment(String promoId, String voucherCode);
}
