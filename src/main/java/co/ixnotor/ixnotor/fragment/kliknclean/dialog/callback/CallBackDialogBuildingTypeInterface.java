package co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback;

/**
 * Receives the chosen building type id and name.
 */
public interface CallBackDialogBuildingTypeInterface {

    void getBuildingTypeFromChooseTypeFragment(String buildingTypeId, String buildingTypeName);
}
