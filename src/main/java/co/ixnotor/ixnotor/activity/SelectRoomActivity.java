/*
 * Shows the areas of one inquiry type as a list, flagging those already chosen. On create it reads
 * the inquiry type id from the launching intent and gathers the matching areas from the stored
 * add-inquiry data. It then marks each area whose id appears in the static selected list held by
 * CreateInquiryEngineeringFragment. Back clears that shared list and closes; confirm leaves it as
 * is and closes with RESULT_OK.
 */
package co.ixnotor.ixnotor.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.AddInquiryAreaAdapter;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryEngineeringFragment;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.addinquirystepone.AreaAddInquiryResponse;
import co.ixnotor.cloud.response.addinquirystepone.DataAddInquiryResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomActivity extends IxnotorActivity {

    @BindView(R.id.rv_select_room)
    RecyclerView rvSelectRoom;

    /**
     * Filled once in onCreate and starts empty, so if no stored entry matches the type the screen
     * shows an empty list.
     */
    private List<AreaAddInquiryResponse> areaAddInquiryResponseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxnotorFunction.setFullScreen(this);
        setContentView(R.layout.activity_select_room);
        ButterKnife.bind(this);

        IxnotorPreference ixnotorPreference = new IxnotorPreference(this);
        String inquiryType = getIntent().getStringExtra("inquiryType");

        try {
            // Every entry whose id equals the extra contributes its areas, so two entries with the
            // same id would add both sets of areas.
            for (DataAddInquiryResponse dataAddInquiryResponse : ixnotorPreference.getAddInquiry().getDataAddInquiryResponseList()){
                if (dataAddInquiryResponse.getId().equals(inquiryType)){
                    areaAddInquiryResponseList.addAll(dataAddInquiryResponse.getAreaAddInquiryResponseList());
                }
            }

            // Mark areas that were already selected before opening this screen
            if (!CreateInquiryEngineeringFragment.areaAddInquirySelectedList.isEmpty()){
                // Nested match by id: 5 areas and 3 selected items take 15 comparisons, and an
                // area matched more than once is simply set selected again.
                for (int j = 0; j < areaAddInquiryResponseList.size(); j++){
                    for (int i = 0; i < CreateInquiryEngineeringFragment.areaAddInquirySelectedList.size(); i++){
                        if (areaAddInquiryResponseList.get(j).getId().equals(CreateInquiryEngineeringFragment.areaAddInquirySelectedList.get(i).getId())){
                            areaAddInquiryResponseList.get(j).setSelected(true);
                        }
                    }
                }
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectRoomActivity.this);
            rvSelectRoom.setLayoutManager(linearLayoutManager);

            AddInquiryAreaAdapter addInquiryAreaAdapter = new AddInquiryAreaAdapter(areaAddInquiryResponseList);
            rvSelectRoom.setAdapter(addInquiryAreaAdapter);
            addInquiryAreaAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @OnClick(R.id.iv_back)
    void ivBackClick(){
        // Clearing discards every stored selection, including any that existed before this screen
        // opened, so backing out leaves the caller with none.
        CreateInquiryEngineeringFragment.areaAddInquirySelectedList.clear();
        finish();
    }

    @OnClick(R.id.btn_select_room)
    void btnSelectRoomClick(){
        System.out.println("ASDLASKLA : " + CreateInquiryEngineeringFragment.areaAddInquirySelectedList.size());
        // The result carries no extras; the chosen areas stay in the shared static list, which is
        // not cleared on this path.
        setResult(RESULT_OK);
        finish();
    }
}
