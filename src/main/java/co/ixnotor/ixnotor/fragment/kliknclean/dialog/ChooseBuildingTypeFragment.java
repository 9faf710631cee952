/*
 * Shows a bottom sheet that lists building types fetched from a remote API and reports the one the
 * user taps. When opened with the page type "BUILDING_TYPE", onCreateView reads the merchant URL,
 * code and key from IxnotorPreference and starts an asynchronous Retrofit call. Its response turns
 * each returned entry into a GeneralChooseModel holding only id and name and fills a vertical list
 * through GeneralChooseAdapter. A tap passes the id and name to the callback and closes the sheet,
 * while a non-200 body code, an HTTP error or a network failure shows an error message instead.
 * With any other page type the list stays empty.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback.CallBackDialogBuildingTypeInterface;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.adapter.GeneralChooseAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.data.GeneralChooseModel;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.kliknclean.buildingtype.BuildingTypeResponse;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseBuildingTypeFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ActionBottomDialogChooseType";

    @BindView(R.id.view_line_dialog)
    View viewLineDialog;
    @BindView(R.id.rv_choose_item)
    RecyclerView rvChooseItem;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private IxnotorFunction ixnotorFunction;

    private String typeFromPage = "";

    /**
     * Appended to in the response handler and never cleared.
     */
    private final List<GeneralChooseModel> generalChooseModelList = new ArrayList<>();

    private final CallBackDialogBuildingTypeInterface callBackDialogBuildingTypeInterface;

    /**
     * typeFromPage decides in onCreateView whether any fetch happens.
     */
    public ChooseBuildingTypeFragment(String typeFromPage, CallBackDialogBuildingTypeInterface callBackDialogBuildingTypeInterface){
        this.typeFromPage = typeFromPage;
        this.callBackDialogBuildingTypeInterface = callBackDialogBuildingTypeInterface;
    }

    /**
     * The constructor the system uses when it rebuilds the shown sheet after a rotation or a
     * restored process; the sheet then has none of its inputs and closes in onCreateView.
     */
    public ChooseBuildingTypeFragment() {
        this("", null);
    }

    public static ChooseBuildingTypeFragment newInstance(String typeFromPage, CallBackDialogBuildingTypeInterface callBackDialogBuildingTypeInterface) {
        return new ChooseBuildingTypeFragment(typeFromPage,callBackDialogBuildingTypeInterface);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt by the system with none of its inputs (see the no-argument constructor): it closes.
        if (callBackDialogBuildingTypeInterface == null) {
            dismiss();
            return null;
        }
        // Binding through ChooseBuildingTypeFragment_ViewBinding must come before the progress bar
        // and list are used.
        View view = inflater.inflate(R.layout.fragment_choose_type, container, false);
        ButterKnife.bind(this, view);

        ixnotorFunction = new IxnotorFunction(getActivity());

        final IxnotorPreference ixnotorPreference = new IxnotorPreference(getActivity());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rvChooseItem.setLayoutManager(linearLayoutManager);
        rvChooseItem.setVisibility(View.VISIBLE);

        try {
            // Case-sensitive exact match; a null page type throws here and is only logged, as is
            // any failure reading preferences or starting the call, while errors inside the
            // response callback are caught there.
            if (typeFromPage.equals("BUILDING_TYPE")){
                getBuildingType(ixnotorPreference.getMerchantUrlLink(), ixnotorPreference.getMerchantCode(), ixnotorPreference.getMerchantKey());
            }
        }catch (Exception e){
            IxnotorLog.printStackTrace(e);
        }

        return view;
    }

    /*
     * RETRIEVE BUILDING TYPE API
     * */
    private void getBuildingType(String baseUrl, String merchantCode, String apiKey){
        progressBar.setVisibility(View.VISIBLE);

        IxnotorApp.getApiKliknClean(baseUrl).buildingTypeListApi(merchantCode, apiKey).enqueue(new Callback<BuildingTypeResponse>() {
            @Override
            public void onResponse(Call<BuildingTypeResponse> call, Response<BuildingTypeResponse> response) {
                // Hidden before any check so the bar goes away on every outcome of a response.
                progressBar.setVisibility(View.GONE);
                try {
                    // Two levels of success: the HTTP status first, then a code field of 200
                    // inside the body; an HTTP success with another body code shows the body's own
                    // message.
                    if (response.isSuccessful()){
                        if (response.body().getCode() == 200){
                            // Each entry becomes one row in list order, for example two entries
                            // give two rows.
                            for (int i = 0; i < response.body().getDataBuildingTypeResponseList().size(); i++){
                                GeneralChooseModel generalChooseModel = new GeneralChooseModel(
                                        response.body().getDataBuildingTypeResponseList().get(i).getId(),
                                        response.body().getDataBuildingTypeResponseList().get(i).getName()
                                );
                                generalChooseModelList.add(generalChooseModel);
                            }
                            // Created only after the list is filled, and only on a 200 body code.
                            final GeneralChooseAdapter adapter = new GeneralChooseAdapter("BUILDING_TYPE", getActivity(), generalChooseModelList, new GeneralChooseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(GeneralChooseModel generalChooseModel, String type, String param1, String param2) {
                                    callBackDialogBuildingTypeInterface.getBuildingTypeFromChooseTypeFragment(generalChooseModel.getId(), generalChooseModel.getName());
                                    dismiss();
                                }
                            });
                            rvChooseItem.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }else {
                            ixnotorFunction.showMessage(
                                    getActivity(),
                                    getString(R.string.title_error_building_type),
                                    response.body().getMessage()
                            );
                        }
                    }else {
                        // Passes the HTTP status code to errorFailed.
                        ixnotorFunction.errorFailed(
                                getString(R.string.title_error_building_type),
                                response.code()
                        );
                    }
                }catch (Exception e){
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<BuildingTypeResponse> call, Throwable t) {
                // Hides the bar and logs first, then returns without a message if the fragment is
                // detached, because getString needs an attached fragment.
                progressBar.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(
                        getActivity(),
                        getString(R.string.title_error_building_type),
                        getString(R.string.null_server)
                );
            }
        });
    }

}
