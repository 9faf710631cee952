package co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback;

import co.ixnotor.base.data.GeneralChooseModel;

/**
 * Receives the chosen AC item together with its brand id and name.
 */
public interface CallBackDialogAcInterface {

    void getAcFromChooseFragment(GeneralChooseModel generalChooseModel, String brandId, String brandName);
}
