package co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback;

/**
 * Receives the chosen building type id and list id.
 */
public interface CallBackDialogBuildingTypeInterface {

    void getBuildingTypeFromChooseTypeFragment(String buildingTypeId, String itemListId);
}
