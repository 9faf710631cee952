/*
 * Shows the final screen of inquiry creation after a submit succeeds. Its message depends on
 * whether the new inquiry needs payment. Its two buttons leave the creation activity, either for
 * the inquiry list in MainActivity or for the new inquiry's detail screen. The arguments are read
 * once in onCreateView and kept for the click handlers, which the binding class wires up.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.activity.InquiryDetailActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.base.util.IxnotorFragment;

public class CreateInquiryThreeStepFragment extends IxnotorFragment {
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String inquiryId = "", needPaid = "";

    public CreateInquiryThreeStepFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_three_step, container, false);
        ButterKnife.bind(this, view);
        // Both values come from the bundle built from the submit response; inquiryId is later
        // handed to the detail screen.
        inquiryId = getArguments().getString("inquiryId");
        needPaid = getArguments().getString("needPaid");

        // A missing or "0" flag means there is nothing to pay, so the thank-you text shows; any
        // other value, such as "1", shows the text asking the user to open the inquiry and pay.
        if (needPaid == null || needPaid.equals("0")) {
            tvContent.setText(getString(R.string.tv_thanks_your_inquiry_have_been_submitted_nyou_can_view_your_inquiry_below_nor_back_to_your_inquiry_list));
        } else {
            tvContent.setText(getString(R.string.tv_your_inquiry_have_been_submitted_please_view_the_inquiry_detail_by_clicking_view_inquiry_to_make_payment));
        }

        ((CreateInquiryActivity) getActivity()).ivBack.setVisibility(View.GONE);

        return view;
    }

    @OnClick(R.id.btn_back_to_list)
    void btnBackToListClick() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("startMain", "inquiryList");
        startActivity(intent);
        // Finishing the creation activity stops back navigation from returning to this completed
        // flow.
        getActivity().finish();
    }

    @OnClick(R.id.btn_view_inquiry)
    void btnViewInquiryClick() {
        Intent intent = new Intent(getActivity(), InquiryDetailActivity.class);
        intent.putExtra("inquiryId", inquiryId);
        startActivity(intent);
        getActivity().finish();
    }
}
