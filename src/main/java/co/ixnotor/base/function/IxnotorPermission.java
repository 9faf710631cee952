/*
 * Turns feature flags from the user's profile, and status fields from an inquiry, into view
 * visibility, so each screen shows only the menus, rating, chat, service and action buttons that
 * apply. One instance holds the context and a DataProfileResponse. Each method takes the views to
 * adjust and sets them VISIBLE or GONE, and no method returns a value. For most profile flags only
 * the exact string "1" switches a feature on, and each is null-checked before equals, so null
 * counts as off. Inquiry fields are compared without null checks and must be present wherever they
 * are read.
 */
package co.ixnotor.base.function;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.cloud.response.inquirydetail.DataInquiryDetailResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

/**
 * The methods only read the constructor's fields and never change them, so they can be called in
 * any order and more than once.
 */
public class IxnotorPermission {
    /**
     * Used to build an IxnotorFunction in getTenantChatPermission.
     */
    private Context context;
    private Activity activity;
    /**
     * Held by reference, so each call reads the profile's flags as they are at that moment.
     */
    private DataProfileResponse dataProfileResponse;

    public IxnotorPermission(Context context, DataProfileResponse dataProfileResponse) {
        this.context = context;
        // The cast requires an Activity; any other kind of Context throws ClassCastException here,
        // during construction.
        this.activity = (Activity) context;
        this.dataProfileResponse = dataProfileResponse;
    }

    //VIEW
    public void getVisitorPermissionMenu(RelativeLayout relativeMenuVisitor) {
        // A null flag hides the menu before equals is reached. Only the exact string "1" shows it,
        // so "0" or "yes" both hide it.
        if (dataProfileResponse.getVisitorManagement() == null) {
            relativeMenuVisitor.setVisibility(View.GONE);
        } else {
            if (dataProfileResponse.getVisitorManagement().equals("1")) {
                relativeMenuVisitor.setVisibility(View.VISIBLE);
            } else {
                relativeMenuVisitor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The profile's ratings flag decides whether the rating block shows at all. The inquiry's own
     * rating then picks between the empty label and the filled label with stars. When the flag is
     * off the inquiry is never read, so it may carry a null rating in that case.
     */
    public void getRatingPermission(DataInquiryDetailResponse responses, LinearLayout linearRating,
                                    TextView tvRatingEmpty,
                                    TextView tvRatingFilled,
                                    ImageView ratingStar1,
                                    ImageView ratingStar2,
                                    ImageView ratingStar3,
                                    ImageView ratingStar4,
                                    ImageView ratingStar5) {
        if (dataProfileResponse.getRatings() == null) {
            linearRating.setVisibility(View.GONE);
        } else {
            // With the flag on, the block is visible even for an unrated inquiry; only the label
            // and the stars inside it vary.
            if (dataProfileResponse.getRatings().equals("1")) {
                linearRating.setVisibility(View.VISIBLE);

                // Rating "0" shows only the empty label and leaves the star images untouched. A
                // null rating throws here, so the inquiry must carry one whenever the flag is "1".
                if (responses.getRatings().equals("0")) {
                    tvRatingEmpty.setVisibility(View.VISIBLE);
                    tvRatingFilled.setVisibility(View.GONE);
                } else {
                    tvRatingEmpty.setVisibility(View.GONE);
                    tvRatingFilled.setVisibility(View.VISIBLE);

                    // Lights the first N stars for rating N and greys the rest; for example, "3"
                    // makes stars 1 to 3 active and stars 4 and 5 inactive. A value outside "1" to
                    // "5" still shows the filled label but matches no case, so the stars keep the
                    // images they already had.
                    switch (responses.getRatings()) {
                        case "1":
                            ratingStar1.setImageResource(R.drawable.ic_star_active);
                            ratingStar2.setImageResource(R.drawable.ic_star_inactive);
                            ratingStar3.setImageResource(R.drawable.ic_star_inactive);
                            ratingStar4.setImageResource(R.drawable.ic_star_inactive);
                            ratingStar5.setImageResource(R.drawable.ic_star_inactive);
                            break;
                        case "2":
                            ratingStar1.setImageResource(R.drawable.ic_star_active);
                            ratingStar2.setImageResource(R.drawable.ic_star_active);
                            ratingStar3.setImageResource(R.drawable.ic_star_inactive);
                            ratingStar4.setImageResource(R.drawable.ic_star_inactive);
                            ratingStar5.setImageResource(R.drawable.ic_star_inactive);
                            break;
                        case "3":
                            ratingStar1.setImageResource(R.drawable.ic_star_active);
                            ratingStar2.setImageResource(R.drawable.ic_star_active);
                            ratingStar3.setImageResource(R.drawable.ic_star_active);
                            ratingStar4.setImageResource(R.drawable.ic_star_inactive);
                            ratingStar5.setImageResource(R.drawable.ic_star_inactive);
                            break;
                        case "4":
                            ratingStar1.setImageResource(R.drawable.ic_star_active);
                            ratingStar2.setImageResource(R.drawable.ic_star_active);
                            ratingStar3.setImageResource(R.drawable.ic_star_active);
                            ratingStar4.setImageResource(R.drawable.ic_star_active);
                            ratingStar5.setImageResource(R.drawable.ic_star_inactive);
                            break;
                        case "5":
                            ratingStar1.setImageResource(R.drawable.ic_star_active);
                            ratingStar2.setImageResource(R.drawable.ic_star_active);
                            ratingStar3.setImageResource(R.drawable.ic_star_active);
                            ratingStar4.setImageResource(R.drawable.ic_star_active);
                            ratingStar5.setImageResource(R.drawable.ic_star_active);
                            break;
                    }
                }
            } else {
                linearRating.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The chat icon shows only when the tenant-chat flag is "1". In that case the chat indicator
     * for the given inquiry is also loaded onto the icon.
     */
    public void getTenantChatPermission(ImageView imageChat, String inquiryId) {
        // A null flag hides the icon without creating an IxnotorFunction or loading anything.
        if (dataProfileResponse.getTenantChat() == null) {
            imageChat.setVisibility(View.GONE);
        } else {
            if (dataProfileResponse.getTenantChat().equals("1")) {
                // A new IxnotorFunction is built from the stored context on each call, and the
                // icon is made visible before the indicator is loaded onto it.
                IxnotorFunction ixnotorFunction = new IxnotorFunction(context);
                imageChat.setVisibility(View.VISIBLE);
                ixnotorFunction.getIndicatorChat(inquiryId, imageChat);
            } else {
                imageChat.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Swaps between two service layouts. Flag "1" shows linearCleanService with the banner and
     * hides linearCleanClikService; null or any other value does the reverse. After every call
     * exactly one of the two layouts is visible.
     */
    public void getServiceClickAndCleanPermission(RelativeLayout bannerService, LinearLayout linearCleanClikService, LinearLayout linearCleanService) {
        if (dataProfileResponse.getKliknclean() == null) {
            linearCleanService.setVisibility(View.GONE);
            linearCleanClikService.setVisibility(View.VISIBLE);
            bannerService.setVisibility(View.GONE);
        } else {
            if (dataProfileResponse.getKliknclean().equals("1")) {
                linearCleanService.setVisibility(View.VISIBLE);
                linearCleanClikService.setVisibility(View.GONE);
                bannerService.setVisibility(View.VISIBLE);
            } else {
                linearCleanService.setVisibility(View.GONE);
                linearCleanClikService.setVisibility(View.VISIBLE);
                bannerService.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The invoice card shows only when the enableInvoice flag is exactly "1"; null or any other
     * value hides it.
     */
    public void getEnableInvoice(CardView cvInvoice) {
        if (dataProfileResponse.getEnableInvoice() == null) {
            cvInvoice.setVisibility(View.GONE);
        } else {
            if (dataProfileResponse.getEnableInvoice().equals("1")) {
                cvInvoice.setVisibility(View.VISIBLE);
            } else {
                cvInvoice.setVisibility(View.GONE);
            }
        }
    }


    //ACTION
    public void approveBillingOrApproveWorkOrRejectWorkPermission(DataInquiryDetailResponse responses,
                                                                  LinearLayout menuBottom,
                                                                  Button btnCancelWork,
                                                                  Button btnNeedHelp,
                                                                  Button btnApproveWork,
                                                                  Button btnApproveBilling,
                                                                  Button btnPayNow,
                                                                  Button btnRequestReschedule
    ) {
        // Picks the bottom action buttons from the inquiry status. Only "new", "received" and
        // "in-progress" match, so any other status leaves every view as it was, and a null status
        // throws NullPointerException from the string switch. Inside each case the approveAndPay
        // flag splits the logic. Null and "0" follow a path without payment; any other value
        // allows pay-now for billed inquiries that still need paying.
        switch (responses.getStatus()) {
            case "new":
                menuBottom.setVisibility(View.VISIBLE);
                btnRequestReschedule.setVisibility(View.VISIBLE);
                // For a new inquiry the menu and reschedule button always show, and only
                // approve-work and pay-now change here. The cancel, need-help and approve-billing
                // buttons keep their current visibility. The null test comes first, so equals is
                // never called on a null flag.
                if (dataProfileResponse.getApproveAndPay() == null || dataProfileResponse.getApproveAndPay().equals("0")) {
                    btnApproveWork.setVisibility(View.GONE);
                    btnPayNow.setVisibility(View.GONE);
                } else {
                    // Pay can show only when the inquiry is both billed and unpaid; approve-work
                    // is hidden on every path of this case.
                    if (responses.getInquiryIsBill().equals("1") && responses.getNeedPaid().equals("1")) {
                        btnApproveWork.setVisibility(View.GONE);
                        // A null showButtonPay counts as show, "0" hides the pay button and "1"
                        // shows it. Any other value leaves its visibility unchanged. The same
                        // three-way test is repeated in the later cases.
                        if(responses.getShowButtonPay() == null){
                            btnPayNow.setVisibility(View.VISIBLE);
                        }else if(responses.getShowButtonPay().equals("0")){
                            btnPayNow.setVisibility(View.GONE);
                        }else if(responses.getShowButtonPay().equals("1")){
                            btnPayNow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnApproveWork.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                    }
                }
                break;
            case "received":
                // Without payment the order of tests matters. The null and "0" flag branches have
                // identical bodies: an unbilled inquiry gets only approve-work, otherwise a
                // tenant-visible one gets cancel and need-help, otherwise only reschedule shows.
                // Every branch sets all seven views, so no earlier state carries over.
                if (dataProfileResponse.getApproveAndPay() == null) {
                    if (responses.getInquiryIsBill().equals("0")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.VISIBLE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getShowTenant().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.VISIBLE);
                        btnNeedHelp.setVisibility(View.VISIBLE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnRequestReschedule.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                    }
                } else if (dataProfileResponse.getApproveAndPay().equals("0")) {
                    if (responses.getInquiryIsBill().equals("0")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.VISIBLE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getShowTenant().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.VISIBLE);
                        btnNeedHelp.setVisibility(View.VISIBLE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnRequestReschedule.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                    }
                } else {
                    // With payment enabled, the tests run in this order and the first match wins.
                    // For example, bill "1", needPaid "0" and showTenant "0" fail the three
                    // billing tests and the tenant test, so only reschedule shows.
                    if (responses.getInquiryIsBill().equals("1") && responses.getNeedPaid().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        if(responses.getShowButtonPay() == null){
                            btnPayNow.setVisibility(View.VISIBLE);
                        }else if(responses.getShowButtonPay().equals("0")){
                            btnPayNow.setVisibility(View.GONE);
                        }else if(responses.getShowButtonPay().equals("1")){
                            btnPayNow.setVisibility(View.VISIBLE);
                        }
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getInquiryIsBill().equals("0") && responses.getNeedPaid().equals("0")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.VISIBLE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getInquiryIsBill().equals("0") && responses.getNeedPaid().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.VISIBLE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getShowTenant().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.VISIBLE);
                        btnNeedHelp.setVisibility(View.VISIBLE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnRequestReschedule.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                    }
                }
                break;
            case "in-progress":
                // In progress follows the received rules, except that the two branches without
                // payment have no final else. A billed inquiry whose showTenant is not "1"
                // therefore leaves all seven views as they were, with no fallback to reschedule.
                if (dataProfileResponse.getApproveAndPay() == null) {
                    if (responses.getInquiryIsBill().equals("0")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.VISIBLE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getShowTenant().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.VISIBLE);
                        btnNeedHelp.setVisibility(View.VISIBLE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    }
                } else if (dataProfileResponse.getApproveAndPay().equals("0")) {
                    if (responses.getInquiryIsBill().equals("0")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.VISIBLE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getShowTenant().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.VISIBLE);
                        btnNeedHelp.setVisibility(View.VISIBLE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    }
                } else {
                    // The payment-enabled chain here matches the received case, including the
                    // final fallback to reschedule.
                    if (responses.getInquiryIsBill().equals("1") && responses.getNeedPaid().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        if(responses.getShowButtonPay() == null){
                            btnPayNow.setVisibility(View.VISIBLE);
                        }else if(responses.getShowButtonPay().equals("0")){
                            btnPayNow.setVisibility(View.GONE);
                        }else if(responses.getShowButtonPay().equals("1")){
                            btnPayNow.setVisibility(View.VISIBLE);
                        }
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getInquiryIsBill().equals("0") && responses.getNeedPaid().equals("0")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.VISIBLE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getInquiryIsBill().equals("0") && responses.getNeedPaid().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.VISIBLE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else if (responses.getShowTenant().equals("1")) {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.VISIBLE);
                        btnNeedHelp.setVisibility(View.VISIBLE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                        btnRequestReschedule.setVisibility(View.GONE);
                    } else {
                        menuBottom.setVisibility(View.VISIBLE);
                        btnRequestReschedule.setVisibility(View.VISIBLE);
                        btnCancelWork.setVisibility(View.GONE);
                        btnNeedHelp.setVisibility(View.GONE);
                        btnApproveWork.setVisibility(View.GONE);
                        btnApproveBilling.setVisibility(View.GONE);
                        btnPayNow.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Reads only the inquiry and no profile flag; showTenant and status must be non-null.
     */
    public void requestReschedulePermission(DataInquiryDetailResponse responses, LinearLayout linearRequiredRequestAccess, View vLineAccess, LinearLayout requestCancelLayout, Button btnRequestCancel) {
        // A tenant-visible inquiry hides the access row and its divider, but the cancel layout and
        // button keep their current visibility.
        if (responses.getShowTenant().equals("1")) {
            linearRequiredRequestAccess.setVisibility(View.GONE);
            vLineAccess.setVisibility(View.GONE);
        } else {

            // The two status tests below are independent. With showTenant "0", "received" shows
            // both the cancel and access rows, "new" shows only cancel, "in-progress" shows only
            // access, and any other status shows neither.
            if (responses.getStatus().equals("new") || responses.getStatus().equals("received")) {
                requestCancelLayout.setVisibility(View.VISIBLE);
                btnRequestCancel.setVisibility(View.VISIBLE);
            } else {
                requestCancelLayout.setVisibility(View.GONE);
                btnRequestCancel.setVisibility(View.GONE);
            }

            // The divider vLineAccess always takes the same visibility as the access row it
            // separates.
            if (responses.getStatus().equals("received") || responses.getStatus().equals("in-progress")) {
                linearRequiredRequestAccess.setVisibility(View.VISIBLE);
                vLineAccess.setVisibility(View.VISIBLE);
            } else {
                linearRequiredRequestAccess.setVisibility(View.GONE);
                vLineAccess.setVisibility(View.GONE);
            }
        }

    }

}
