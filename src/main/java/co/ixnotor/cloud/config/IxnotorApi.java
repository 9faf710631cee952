/*
 * Declares the HTTP backend as a Retrofit interface. String constants hold endpoint paths, and
 * each abstract method pairs one of them with an HTTP verb, headers, path, query, body or
 * multipart parameters, and a response type. Retrofit builds the implementation at runtime from a
 * builder that supplies the base URL, the body converter and, for the one method returning Single,
 * an RxJava call adapter. Most methods take the Authorization and Accept header values from the
 * caller, so each call site decides the token format. Several paths are shared by methods that
 * differ only in verb, body class, response class, or whether an optional tenant_id query is sent.
 */
package co.ixnotor.cloud.config;

import co.ixnotor.cloud.request.approvebilling.ApproveBillingRequest;
import co.ixnotor.cloud.request.approvework.ApproveWorkRequest;
import co.ixnotor.cloud.request.cancelinquiry.CancelInquiryRequest;
import co.ixnotor.cloud.request.changepassword.ChangePasswordRequest;
import co.ixnotor.cloud.request.createaccount.CreateAccountRequest;
import co.ixnotor.cloud.request.createinquiry.accescard.CreateInquiryAccessCardRequest;
import co.ixnotor.cloud.request.createinquiry.dailyneed.CreateInquiryDailyNeedRequest;
import co.ixnotor.cloud.request.createinquiry.emergencyaccess.CreateInquiryEmergencyAccessRequest;
import co.ixnotor.cloud.request.createinquiry.facilitybooking.CreateInquiryFacilityBookingRequest;
import co.ixnotor.cloud.request.createinquiry.loadingunloading.CreateInquiryLoadingUnloadingRequest;
import co.ixnotor.cloud.request.createinquiry.moveout.CreateInquiryMoveOutRequest;
import co.ixnotor.cloud.request.createinquiry.renovation.CreateInquiryRenovationRequest;
import co.ixnotor.cloud.request.createinquiry.vacationleave.CreateInquiryVacationLeaveRequest;
import co.ixnotor.cloud.request.createinquiry.vehicleregistration.CreateInquiryVehicleRegistrationRequest;
import co.ixnotor.cloud.request.forgotpassword.ForgotPasswordRequest;
import co.ixnotor.cloud.request.generateinvoice.GenerateInvoiceRequest;
import co.ixnotor.cloud.request.generateva.GenerateVaRequest;
import co.ixnotor.cloud.request.invoiceawaiting.InvoiceAwaitingRequest;
import co.ixnotor.cloud.request.kliknclean.CreateOrderRequest;
import co.ixnotor.cloud.request.login.LoginRequest;
import co.ixnotor.cloud.request.paymentmethod.PaymentMethodRequest;
import co.ixnotor.cloud.request.payxendit.PayXenditRequest;
import co.ixnotor.cloud.request.rating.RatingRequest;
import co.ixnotor.cloud.request.rejectbilling.RejectBillingRequest;
import co.ixnotor.cloud.request.rejectwork.RejectWorkRequest;
import co.ixnotor.cloud.request.rescheduleinquiry.RescheduleInquiryRequest;
import co.ixnotor.cloud.request.resendotp.ResendOtpRequest;
import co.ixnotor.cloud.request.surveymonkey.SurveyMonkeyRequest;
import co.ixnotor.cloud.request.writeresponsehelpdesk.WriteResponseHelpdeskRequest;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.aboutapartment.AboutApartmentResponse;
import co.ixnotor.cloud.response.aboutproperty.AboutPropertyResponse;
import co.ixnotor.cloud.response.addhelpdeskstepone.AddHelpdeskResponse;
import co.ixnotor.cloud.response.addinquirydetailtype.AddInquiryDetailTypeResponse;
import co.ixnotor.cloud.response.addinquirystepone.AddInquiryResponse;
import co.ixnotor.cloud.response.adsdetail.AdsDetailResponse;
import co.ixnotor.cloud.response.announcement.AnnouncementResponse;
import co.ixnotor.cloud.response.announcementdetail.AnnouncementDetailResponse;
import co.ixnotor.cloud.response.article.ArticleResponse;
import co.ixnotor.cloud.response.articledetail.ArticleDetailResponse;
import co.ixnotor.cloud.response.billing.BillingResponse;
import co.ixnotor.cloud.response.chat.ChatResponse;
import co.ixnotor.cloud.response.contact.ContactResponse;
import co.ixnotor.cloud.response.countinquiry.CountInquiryResponse;
import co.ixnotor.cloud.response.createhelpdesk.CreateHelpdeskResponse;
import co.ixnotor.cloud.response.createinquiry.CreateInquiryResponse;
import co.ixnotor.cloud.response.donation.DonationResponse;
import co.ixnotor.cloud.response.emergencycontact.EmergencyContactResponse;
import co.ixnotor.cloud.response.facilitylist.FacilityListResponse;
import co.ixnotor.cloud.response.facilitylistbooked.FacilityListBookedResponse;
import co.ixnotor.cloud.response.feedcomment.FeedCommentResponse;
import co.ixnotor.cloud.response.feeddetail.FeedDetailResponse;
import co.ixnotor.cloud.response.feedlist.ListFeedsResponse;
import co.ixnotor.cloud.response.feedreportcategory.FeedReportCategoryResponse;
import co.ixnotor.cloud.response.floor.FloorResponse;
import co.ixnotor.cloud.response.generateinvoice.GenerateInvoiceResponse;
import co.ixnotor.cloud.response.generateva.GenerateVaResponse;
import co.ixnotor.cloud.response.helpdeskresponse.HelpdeskResponse;
import co.ixnotor.cloud.response.historyvisitor.HistoryVisitorResponse;
import co.ixnotor.cloud.response.hospital.HospitalResponse;
import co.ixnotor.cloud.response.indicatorchat.IndicatorChatResponse;
import co.ixnotor.cloud.response.infowebsite.InfoWebsiteResponse;
import co.ixnotor.cloud.response.inquirydetail.InquiryDetailResponse;
import co.ixnotor.cloud.response.invoiceawaiting.InvoiceAwaitingResponse;
import co.ixnotor.cloud.response.invoiceawaitingdetail.InvoiceAwaitingDetailResponse;
import co.ixnotor.cloud.response.invoicedetail.BillingInvoiceDetailResponse;
import co.ixnotor.cloud.response.invoicelist.BillingInvoiceResponse;
import co.ixnotor.cloud.response.kliknclean.createorder.CreateOrderResponse;
import co.ixnotor.cloud.response.kliknclean.orderdetail.OrderDetailResponse;
import co.ixnotor.cloud.response.kliknclean.packetprice.PacketPriceResponse;
import co.ixnotor.cloud.response.kliknclean.servicetype.ServiceTypeResponse;
import co.ixnotor.cloud.response.language.LanguageResponse;
import co.ixnotor.cloud.response.listhelpdesk.ListHelpdeskResponse;
import co.ixnotor.cloud.response.listinquiry.ListInquiryResponse;
import co.ixnotor.cloud.response.login.LoginResponse;
import co.ixnotor.cloud.response.logout.LogoutResponse;
import co.ixnotor.cloud.response.paymenthistory.PaymentHistoryResponse;
import co.ixnotor.cloud.response.paymentmehod.PaymentMethodResponse;
import co.ixnotor.cloud.response.paymentmethodxendit.PaymentMethodXenditResponse;
import co.ixnotor.cloud.response.payxendit.PayXenditResponse;
import co.ixnotor.cloud.response.pricedailyneed.PriceDailyNeedResponse;
import co.ixnotor.cloud.response.pricehousekeeping.PriceHouseKeepingResponse;
import co.ixnotor.cloud.response.profile.ProfileResponse;
import co.ixnotor.cloud.response.receipt.ReceiptResponse;
import co.ixnotor.cloud.response.receiptdetail.ReceiptDetailResponse;
import co.ixnotor.cloud.response.tower.TowerResponse;
import co.ixnotor.cloud.response.unit.UnitResponse;
import co.ixnotor.cloud.response.update.UpdateResponse;
import co.ixnotor.cloud.response.vehiclebytenant.VehicleByTenantResponse;
import co.ixnotor.cloud.response.vehicletype.VehicleTypeResponse;
import co.ixnotor.cloud.response.visitor.VisitorResponse;
import co.ixnotor.cloud.response.visitordetail.VisitorDetailResponse;
import co.ixnotor.cloud.response.webviewadsdashboard.WebViewAdsDashboardResponse;
import co.ixnotor.cloud.response.webviewmerchant.WebViewAdsMerchantResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create turns this interface into a proxy, and each call builds a request from that
 * method's annotations. Nothing is sent until the returned Call is executed or enqueued, or the
 * Single is subscribed. Retrofit parses each java.lang.reflect.Method on its own, so the overload
 * pairs below, with and without tenant_id, are separate endpoints that happen to share a path.
 */
public interface IxnotorApi {

    String v1 = "v1";
    String v2 = "v2";
    String v3 = "v3";

    String loginPath = "/api/v1/auth/token";
    /**
     * Also resolved from the host root, and sent as a GET rather than a POST.
     */
    String logoutPath = "/api/v2/logout";
    /**
     * Both profileApi overloads use this one path; the only difference between them is the
     * tenant_id query.
     */
    String profilePath = "/api/v1/me";
    /**
     * The list is paged through a page query, and a single item is fetched by putting its id into
     * the {announcement_id} segment of the next path.
     */
    String announcementPath = "api/v2/announcement";
    String announcementDetailPath = "api/v2/announcement/{announcement_id}";
    /**
     * createAccountPath holds the same text. Their two methods post different request classes, so
     * only the serialized body tells the two requests apart.
     */
    String forgotPasswordPath = "api/v1/request-access";
    /**
     * Called without an Authorization header, as are forgotPasswordApi and createAccountApi.
     */
    String resendOtpPath = "api/v1/resend-otp";
    String promoDetailPath = "api/v3/webview-ads/detail/{ads_id}";
    /**
     * Fetched by emergencyContactApi, which has no parameters, so the request carries neither an
     * Authorization nor an Accept header.
     */
    String emergencyContactPath = "api/v1/emergency-contacts";
    /**
     * Queried with the camel-case key tenantId. The profile, visitor and facility calls use
     * tenant_id instead, so the key has to be copied per endpoint rather than assumed.
     */
    String countInquiryPath = "api/v1/request/summary";
    /**
     * Identical to inquiryListPath. helpdeskListApi and inquiryListApi send the same URL with the
     * same query keys and differ only in the class the reply is converted into.
     */
    String helpdeskListPath = "api/v2/inquiries/tenant/{tenant_id}";
    String inquiryListPath = "api/v2/inquiries/tenant/{tenant_id}";
    /**
     * Read by addInquiryApi, whose boolean pagination argument Retrofit turns into text with
     * String.valueOf, so the query reads pagination=true or pagination=false.
     */
    String addInquiryPath = "api/v2/inquiry-type";
    /**
     * Same template as addHelpdeskPath. addInquiryDetailTypeApi and addHelpdeskApi fetch one URL
     * into two different response classes.
     */
    String addInquiryDetailTypePath = "api/v2/inquiry-detail-type/{inquiry_type_id}";
    String addHelpdeskPath = "api/v2/inquiry-detail-type/{inquiry_type_id}";
    /**
     * Shared with cancelInquiryPath, approveWorkPath and rejectWorkPath, and the verb picks the
     * action. inquiryDetailApi issues a GET with no body. The cancel, approve-work and reject-work
     * methods issue a PUT to the same URL, each with its own body class.
     */
    String inquiryDetailPath = "api/v2/inquiry/{request_id}";
    /**
     * Also equal to createHelpdeskPath, and every createInquiry method and createHelpdeskApi posts
     * here. Some send multipart form data and the rest send a converter-serialized body, so the
     * request's Content-Type separates the two families.
     */
    String createInquiryPath = "api/v2/inquiry";
    /**
     * Read by both visitorAllApi overloads with a status query; the longer one adds tenant_id.
     */
    String visitorAllPath = "api/v3/visitor/all";
    /**
     * createVisitorUpComing and createVisitorBlacklist both post multipart forms here with
     * different sets of named parts; the type part carries whatever the caller passes.
     */
    String createVisitorPath = "api/v3/visitor/store";
    String deleteVisitorPath = "api/v3/visitor/removeblacklist";
    String visitorDetailPath = "api/v3/visitor/detail/{id}";
    /**
     * Like the delete call, check-out is a POST whose data travels in the query string as
     * visitor_id and check_out.
     */
    String checkOutVisitorPath = "api/v3/visitor/checkout";
    String historyVisitorPath = "api/v3/visitor/history";
    /**
     * floorPath takes a tower id, and unitPath takes a tower id then a floor id, in that segment
     * order. Example: unitApi("3", "12") requests api/v1/helper/get-units/3/12. None of the three
     * methods sends an Authorization header.
     */
    String towerPath = "api/v1/helper/get-towers";
    String floorPath = "api/v1/helper/get-floors/{tower_id}";
    String unitPath = "api/v1/helper/get-units/{tower_id}/{floor_id}";
    /**
     * changePhotoProfile sends a single unnamed MultipartBody.Part, so the part the caller builds
     * must carry its own form-field name and media type.
     */
    String changePhotoProfilePath = "api/v2/user-photo-update";
    /**
     * Cancelling is a PUT with a CancelInquiryRequest body on the same URL that inquiryDetailApi
     * reads with GET.
     */
    String cancelInquiryPath = "api/v2/inquiry/{request_id}";
    /**
     * The path holds no id, so any identification of the inquiry travels in the
     * RescheduleInquiryRequest body.
     */
    String rescheduleInquiryPath = "api/v2/inquiry/reschedule";
    /**
     * This path and refreshMessagePath address one chat thread by request_id. One posts a note and
     * the other fetches the thread as a ChatResponse.
     */
    String writeMessagePath = "api/v1/cms/chatwo/writeresponse/{request_id}";
    String refreshMessagePath = "api/v1/cms/chatwo/getresponse/{request_id}";
    String facilityListPath = "api/v2/helper/facilities?price=1&is_mobile=1";
    /**
     * Checked with a date_booking and facility_id query pair. Both are passed through as plain
     * strings, so the date format is whatever the caller produces.
     */
    String facilityListBookedPath = "api/v2/helper/facilities/booking";
    /**
     * languageApi reads the options from here; the chosen id is posted by setUpdateLanguageApi to
     * updateLanguagePath.
     */
    String languagePath = "api/v2/getlanguages";
    /**
     * indicatorChatInquiryApi reads unread state for one inquiry. readMessageApi posts the same
     * request_id as a query to readMessagePath and gets back the same IndicatorChatResponse shape.
     */
    String indicatorChatInquiryPath = "api/v2/helper/getunreadchatfortenant/{request_id}";
    String readMessagePath = "api/v2/helper/updatechatbulkfortenant";
    /**
     * refreshTokenApi posts here with only an Authorization header and no Accept or body
     * parameters. Retrofit therefore sends an empty body, and the reply is parsed as a
     * LoginResponse, the same class the login call uses.
     */
    String refreshTokenPath = "api/v1/refreshtoken.php";
    String paymentMethodPath = "api/v2/invoice/payment-method-list/{tenantId}";
    /**
     * invoiceUnpaidApi and invoicePaidApi take identical parameters and both return
     * BillingInvoiceResponse; only the final unpaid or paid segment differs.
     */
    String invoiceUnpaidPath = "api/v2/invoice/list/unpaid";
    String invoicePaidPath = "api/v2/invoice/list/paid";
    /**
     * This path and invoicePaymentHistoryPath both use an {invoice_id} placeholder, so one id
     * string opens an invoice and its payment history.
     */
    String invoiceDetailPath = "api/v2/invoice/detail/{invoice_id}";
    String invoicePaymentHistoryPath = "api/v2/invoice/payment-history/{invoice_id}";
    /**
     * priceDailyNeedPath, priceHouseKeepingPath and priceCleaningUnitPath hold the same text. The
     * price methods separate their results only through the inqType query and, for cleaning,
     * reqDetailTypeId and unitType.
     */
    String priceDailyNeedPath = "api/v2/helper/prices";
    String priceHouseKeepingPath = "api/v2/helper/prices";
    /**
     * These four paths have no version segment. The service-type, package and order-detail calls
     * send merchantCode, merchantKey and merchantUrl as query values on every request.
     */
    String serviceTypeListPath = "api/kliknclean/service-type";
    String packetServicePath = "api/kliknclean/service";
    /**
     * The only call in this group whose data goes in a converted request body, CreateOrderRequest,
     * rather than the query string.
     */
    String createOrderKliknCleanPath = "api/kliknclean/submit-order";
    String detailOrderKliknCleanPath = "api/kliknclean/detail-order";
    /**
     * The method on this path posts payment_method_id and outstanding as query values with an
     * empty body; the method on the next path sends a request body instead.
     */
    String paymentMethodXenditPath = "api/xendit/payment-method";
    String payXenditPath = "api/xendit/pay";
    String priceCleaningUnitPath = "api/v2/helper/prices";
    /**
     * Receipts are listed per tenant through a tenant_id path segment, not a query, and opened one
     * at a time through the {receipt_id} placeholder of the next path.
     */
    String receiptListPath = "api/v2/receipt/list/{tenant_id}";
    String receiptDetailPath = "api/v2/receipt/detail/{receipt_id}";
    String createAccountPath = "api/v1/request-access";
    /**
     * changePasswordApi sends Authorization but no Accept header, together with a
     * ChangePasswordRequest body.
     */
    String changePasswordPath = "api/v1/change-password";
    /**
     * listBillingApi queries this path with the camel-case tenantId key, like the invoice lists.
     */
    String billingListPath = "api/v2/billing/inquiry";
    String approveWorkPath = "api/v2/inquiry/{request_id}";
    String rejectWorkPath = "api/v2/inquiry/{request_id}";
    /**
     * This path and rejectBillingPath are one template. Both methods PUT to it with an int billing
     * id, which Retrofit writes with String.valueOf, so 57 gives api/v1/billing/status/57. Only
     * the body class differs.
     */
    String approveBillingPath = "api/v1/billing/status/{billing_id}";
    String rejectBillingPath = "api/v1/billing/status/{billing_id}";
    /**
     * This path and generateVaPath are both posted with converter-serialized bodies, and each
     * reply goes into its own response class.
     */
    String generateInvoicePath = "api/v2/inquiry/billing/generate-invoice";
    String generateVaPath = "api/v2/invoice/va-invoice-selected";
    /**
     * Ends in a slash, which Retrofit keeps, so the URL ends in payment-method-list/ with nothing
     * after it. It shares a prefix with paymentMethodPath, but its method is a POST that carries
     * its criteria in a PaymentMethodRequest body.
     */
    String paymentMethodVendorAndBMPath = "api/v2/invoice/payment-method-list/";
    /**
     * invoiceAwaitingApi posts a body here, while the detail path below is read with a GET and an
     * {id} segment.
     */
    String invoiceAwaitingPath = "api/v2/invoice/awaiting";
    String invoiceAwaitingDetailPath = "api/v2/invoice/awaiting/detail/{id}";
    /**
     * surveyMonkeyApi posts a body here, and the reply is a GeneralResponse.
     */
    String surveyMonkeyPath = "api/v3/surveymonkey/updateuser";
    String postRatingPath = "api/v2/submit-ratings";
    /**
     * The trailing slash is kept as written. attachmentInvoiceApi sends invoice_id,
     * img_attach_cap, tenant_id and total_payment as named text parts, plus one file part that
     * must carry its own field name.
     */
    String attachmentInvoicePath = "api/v2/invoice/attach-payment/";
    /**
     * Both about paths come in overload pairs with an optional tenant_id query; the apartment one
     * also always takes a slug query.
     */
    String aboutPropertyPath = "api/about-property";
    String aboutApartmentPath = "api/v2/apartment-pages";
    /**
     * feedsListApi pages with an int page query, so page 2 gives page=2. filter_by and tenant_id
     * are strings, and Retrofit leaves either out when it is null.
     */
    String feedsListPath = "api/v3/post/all";
    String updateLanguagePath = "api/v2/updatelanguagetenant";
    /**
     * Comments for one post are fetched with post_id and an int per_page. A new comment is posted
     * to createCommentFeedPath with post_id and user_comment as query values, so the comment text
     * travels URL-encoded in the query string and the body is empty.
     */
    String listCommentFeedPath = "api/v3/post-comments/all";
    String createCommentFeedPath = "api/v3/post-comments/store";
    /**
     * reportPostApi sends a post_report_category_id query alongside the {post_id} segment of
     * reportPostPath, with an empty body.
     */
    String listReportCategoryPath = "api/v3/post-report-category/all";
    String reportPostPath = "api/v3/report-post/{post_id}";
    /**
     * This path and writeResponseHelpdeskPath address one helpdesk thread by request_id. The first
     * is read with a GET, and the second takes a posted WriteResponseHelpdeskRequest body.
     */
    String responseHelpdeskPath = "api/v2/helpreport/getresponse/{request_id}";
    String feedsDetailPath = "api/v3/post/detail/{post_id}";
    /**
     * Read by updateNotificationApi with a GET, using page and camel-case tenantId queries.
     */
    String updateNotificationPath = "api/v2/notification-list-tenant";
    String writeResponseHelpdeskPath = "api/v2/helpreport/writeresponse/{request_id}";
    /**
     * This path and likeCommentPath are used by POSTs with only a path id and no body parameter,
     * so each sends an empty body.
     */
    String likeFeedsPath = "api/v3/like-post/{post_id}";
    /**
     * Each pandemic path is read by a GET method taking only Authorization and Accept. The
     * exception is the article detail, which adds an {id} segment. infoPandemicApi and
     * websitePandemicApi both convert into InfoWebsiteResponse.
     */
    String infoPandemicPath = "api/v3/pandemic/information";
    String hospitalPandemicDetailPath = "api/v3/pandemic/hospital";
    /**
     * Same text as createInquiryPath. Compared with the engineering and housekeeping inquiry
     * forms, createHelpdeskApi's multipart form has no area_id, pref_time or hk_request_price_id
     * part.
     */
    String createHelpdeskPath = "api/v2/inquiry";
    String contactPandemicDetailPath = "api/v3/pandemic/emergency-contact";
    String likeCommentPath = "api/v3/like-comments/{comment_id}";
    /**
     * Both ids are path segments in tenant-then-type order, so tenant 9 and type 2 give
     * api/v2/getVehiclebyTenantId/9/2.
     */
    String vehicleByTenantPath = "api/v2/getVehiclebyTenantId/{tenant_id}/{type}";
    String vehicleTypePath = "api/v2/gettypevr/{request_detail_type_id}";
    String articlePandemicPath = "api/v3/pandemic/article";
    String websitePandemicPath = "api/v3/pandemic/website";
    String articlePandemicDetailPath = "api/v3/pandemic/article/detail/{id}";
    String donationPandemicPath = "api/v3/pandemic/donation";
    /**
     * Create and edit are multipart requests with a status text part and a file part, and delete
     * is a POST with only the {post_id} segment. Create sends tenant_id as a form part, while edit
     * puts the post id in the path instead.
     */
    String createPostPath = "api/v3/post/store";
    String editPostPath = "api/v3/post/update/{post_id}";
    String deletePostPath = "api/v3/post/delete/{post_id}";
    /**
     * Each of the three webview paths has two GET overloads, the longer one adding a tenant_id
     * query. The dashboard and detail-list methods both convert into WebViewAdsDashboardResponse.
     */
    String webViewAdsDashboardPath = "api/v3/webview-ads/dashboard";
    String webViewAdsDetailListPath = "api/v3/webview-ads/detail-list";
    String webViewMerchantAllPath = "api/v3/webview-merchant/all";

    /**
     * The only method returning an RxJava Single, so the Retrofit instance needs an RxJava call
     * adapter factory. The request runs on subscribe, and the Single emits the converted
     * LoginResponse once or signals an error; a non-2xx status arrives as an HttpException. It
     * sends no Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST(loginPath)
    Single<LoginResponse> loginApi(@Body LoginRequest request);


    /**
     * This method and all that follow return retrofit2.Call. Nothing is sent until execute() or
     * enqueue(), and a Call object can run only once, so a retry needs clone(). A non-2xx reply
     * still arrives as a Response with a null body and an error body. The token string goes into
     * Authorization exactly as given.
     */
    @GET(logoutPath)
    @Headers("Content-Type: application/json")
    Call<LogoutResponse> logoutApi(@Header("Authorization") String token,
                                   @Header("Accept") String accept);

    @GET(profilePath)
    @Headers("Content-Type: application/json")
    Call<ProfileResponse> profileApi(@Header("Authorization") String token,
                                     @Header("Accept") String accept,
                                     @Query("tenant_id") String tenantId);

    /**
     * Same host-rooted path with no query at all.
     */
    @GET(profilePath)
    @Headers("Content-Type: application/json")
    Call<ProfileResponse> profileApi(@Header("Authorization") String token,
                                     @Header("Accept") String accept);

    /**
     * page is a String here, unlike the int page of feedsListApi, so the caller formats it.
     * tenantId uses the camel-case key.
     */
    @GET(announcementPath)
    @Headers("Content-Type: application/json")
    Call<AnnouncementResponse> announcementApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Query("page") String page,
                                               @Query("tenantId") String tenantId);

    @GET(announcementDetailPath)
    @Headers("Content-Type: application/json")
    Call<AnnouncementDetailResponse> announcementDetailApi(@Header("Authorization") String token,
                                                           @Header("Accept") String accept,
                                                           @Path("announcement_id") String announcement_id);


    /**
     * No Authorization or Accept header. The ForgotPasswordRequest is serialized by the converter,
     * and a null request throws IllegalArgumentException before anything is sent.
     */
    @Headers("Content-Type: application/json")
    @POST(forgotPasswordPath)
    Call<GeneralResponse> forgotPasswordApi(@Body ForgotPasswordRequest request);

    /**
     * Same shape as forgot-password: a POST without a token, carrying a converted body and
     * answered by a GeneralResponse.
     */
    @Headers("Content-Type: application/json")
    @POST(resendOtpPath)
    Call<GeneralResponse> resendOtpApi(@Body ResendOtpRequest request);

    /**
     * Puts one ad id into the path and converts the reply into AdsDetailResponse.
     */
    @GET(promoDetailPath)
    @Headers("Content-Type: application/json")
    Call<AdsDetailResponse> promoDetailApi(@Header("Authorization") String token,
                                           @Header("Accept") String accept,
                                           @Path("ads_id") String ads_id);

    /**
     * Declared with no parameters, so the only header sent is the static Content-Type.
     */
    @GET(emergencyContactPath)
    @Headers("Content-Type: application/json")
    Call<EmergencyContactResponse> emergencyContactApi();


    /**
     * Leaving tenantId null removes the query entirely, and the counts come back in a
     * CountInquiryResponse.
     */
    @GET(countInquiryPath)
    @Headers("Content-Type: application/json")
    Call<CountInquiryResponse> countInquiryApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Query("tenantId") String tenantId);

    /**
     * pagination and latest_date are both Strings passed through unchanged. inquiryListApi issues
     * this same GET and differs only in the response class.
     */
    @GET(helpdeskListPath)
    @Headers("Content-Type: application/json")
    Call<ListHelpdeskResponse> helpdeskListApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Path("tenant_id") String tenantId,
                                               @Query("pagination") String pagination,
                                               @Query("latest_date") String latestDate);

    /**
     * Same request as helpdeskListApi, converted into ListInquiryResponse instead.
     */
    @GET(inquiryListPath)
    @Headers("Content-Type: application/json")
    Call<ListInquiryResponse> inquiryListApi(@Header("Authorization") String token,
                                             @Header("Accept") String accept,
                                             @Path("tenant_id") String tenantId,
                                             @Query("pagination") String pagination,
                                             @Query("latest_date") String latestDate);


    /**
     * Example: addInquiryApi(token, accept, false, "5") requests
     * api/v2/inquiry-type?pagination=false&tenant_id=5, with the query pairs in parameter order.
     */
    @GET(addInquiryPath)
    @Headers("Content-Type: application/json")
    Call<AddInquiryResponse> addInquiryApi(@Header("Authorization") String token,
                                           @Header("Accept") String accept,
                                           @Query("pagination") boolean pagination,
                                           @Query("tenant_id") String tenantId);

    /**
     * The inquiry type id fills {inquiry_type_id}, and addHelpdeskApi issues this same GET.
     */
    @GET(addInquiryDetailTypePath)
    @Headers("Content-Type: application/json")
    Call<AddInquiryDetailTypeResponse> addInquiryDetailTypeApi(@Header("Authorization") String token,
                                                               @Header("Accept") String accept,
                                                               @Path("inquiry_type_id") String inquiry_type_id);

    /**
     * Same request as addInquiryDetailTypeApi, converted into AddHelpdeskResponse.
     */
    @GET(addHelpdeskPath)
    @Headers("Content-Type: application/json")
    Call<AddHelpdeskResponse> addHelpdeskApi(@Header("Authorization") String token,
                                             @Header("Accept") String accept,
                                             @Path("inquiry_type_id") String inquiry_type_id);

    /**
     * A plain GET for one inquiry; the PUT methods on this template change the inquiry instead.
     */
    @GET(inquiryDetailPath)
    @Headers("Content-Type: application/json")
    Call<InquiryDetailResponse> inquiryDetailApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Path("request_id") String request_id);


    @Multipart
    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryEngineeringApi(@Header("Authorization") String token,
                                                            @Header("Accept") String accept,
                                                            @Part("inquiry_type_id") RequestBody inquiry_type_id,
                                                            @Part("inquiry_detail_id") RequestBody inquiry_detail_id,
                                                            @Part("tenant_id") RequestBody tenant_id,
                                                            @Part("description") RequestBody description,
                                                            @Part("area_id") RequestBody area_id,
                                                            @Part("via") RequestBody via,
                                                            @Part("pref_time") RequestBody pref_time,
                                                            @Part("requester_name") RequestBody requester_name,
                                                            @Part("requester_phone") RequestBody requester_phone,
                                                            @Part MultipartBody.Part file1,
                                                            @Part MultipartBody.Part file2,
                                                            @Part MultipartBody.Part file3,
                                                            @Part("photo1_cap") RequestBody photo1_cap,
                                                            @Part("photo2_cap") RequestBody photo2_cap,
                                                            @Part("photo3_cap") RequestBody photo3_cap,
                                                            @Part("hk_request_price_id") RequestBody hk_request_price_id);

    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryEmergencyAccessApi(@Header("Authorization") String token,
                                                                @Header("Accept") String accept,
                                                                @Body CreateInquiryEmergencyAccessRequest request);

    /**
     * Declares exactly the same parts in the same order as createInquiryEngineeringApi. The
     * requests the two build differ only in the part values, such as inquiry_type_id.
     */
    @Multipart
    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryHouseKeepingApi(@Header("Authorization") String token,
                                                             @Header("Accept") String accept,
                                                             @Part("inquiry_type_id") RequestBody inquiry_type_id,
                                                             @Part("inquiry_detail_id") RequestBody inquiry_detail_id,
                                                             @Part("tenant_id") RequestBody tenant_id,
                                                             @Part("description") RequestBody description,
                                                             @Part("area_id") RequestBody area_id,
                                                             @Part("via") RequestBody via,
                                                             @Part("pref_time") RequestBody pref_time,
                                                             @Part("requester_name") RequestBody requester_name,
                                                             @Part("requester_phone") RequestBody requester_phone,
                                                             @Part MultipartBody.Part file1,
                                                             @Part MultipartBody.Part file2,
                                                             @Part MultipartBody.Part file3,
                                                             @Part("photo1_cap") RequestBody photo1_cap,
                                                             @Part("photo2_cap") RequestBody photo2_cap,
                                                             @Part("photo3_cap") RequestBody photo3_cap,
                                                             @Part("hk_request_price_id") RequestBody hk_request_price_id);


    /**
     * This and the remaining createInquiry methods share the path and the two caller-supplied
     * headers, and differ only in the request class serialized as the body.
     */
    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryDailyNeedApi(@Header("Authorization") String token,
                                                          @Header("Accept") String accept,
                                                          @Body CreateInquiryDailyNeedRequest request);

    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryAccessCardApi(@Header("Authorization") String token,
                                                           @Header("Accept") String accept,
                                                           @Body CreateInquiryAccessCardRequest request);


    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryMoveOutApi(@Header("Authorization") String token,
                                                        @Header("Accept") String accept,
                                                        @Body CreateInquiryMoveOutRequest request);

    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryLoadingUnloadingApi(@Header("Authorization") String token,
                                                                 @Header("Accept") String accept,
                                                                 @Body CreateInquiryLoadingUnloadingRequest request);

    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryRenovationApi(@Header("Authorization") String token,
                                                           @Header("Accept") String accept,
                                                           @Body CreateInquiryRenovationRequest request);

    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryVacationLeaveApi(@Header("Authorization") String token,
                                                              @Header("Accept") String accept,
                                                              @Body CreateInquiryVacationLeaveRequest request);

    /**
     * Vehicle registration follows the same body-only pattern, so a null request throws
     * IllegalArgumentException before sending.
     */
    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryVehicleRegistrationApi(@Header("Authorization") String token,
                                                                    @Header("Accept") String accept,
                                                                    @Body CreateInquiryVehicleRegistrationRequest request);

    @POST(createInquiryPath)
    Call<CreateInquiryResponse> createInquiryFacilityBookingApi(@Header("Authorization") String token,
                                                                @Header("Accept") String accept,
                                                                @Body CreateInquiryFacilityBookingRequest request);

    /**
     * Twelve named text parts plus one image part. Any null part, including image, is left out of
     * the form, so a visitor with no photo is sent with the text fields only.
     */
    @Multipart
    @POST(createVisitorPath)
    Call<GeneralResponse> createVisitorUpComing(@Header("Authorization") String token,
                                                @Header("Accept") String accept,
                                                @Part("type") RequestBody type,
                                                @Part("name") RequestBody name,
                                                @Part("phone_number") RequestBody phone_number,
                                                @Part("plate_number") RequestBody plate_number,
                                                @Part("number_of_companion") RequestBody number_of_companion,
                                                @Part("eta_date") RequestBody eta_date,
                                                @Part("eta_time") RequestBody eta_time,
                                                @Part("purpose") RequestBody purpose,
                                                @Part("destination") RequestBody destination,
                                                @Part("tenant_id") RequestBody tenant_id,
                                                @Part("added_by") RequestBody added_by,
                                                @Part("source") RequestBody source,
                                                @Part MultipartBody.Part image);


    /**
     * Posts to the same path as the upcoming-visitor form but with seven named parts. It adds
     * blacklist_reason and has no phone, plate, companion, ETA or purpose parts.
     */
    @Multipart
    @POST(createVisitorPath)
    Call<GeneralResponse> createVisitorBlacklist(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Part("type") RequestBody type,
                                                 @Part("name") RequestBody name,
                                                 @Part("blacklist_reason") RequestBody blacklist_reason,
                                                 @Part("destination") RequestBody destination,
                                                 @Part("tenant_id") RequestBody tenant_id,
                                                 @Part("added_by") RequestBody added_by,
                                                 @Part("source") RequestBody source,
                                                 @Part MultipartBody.Part image);

    /**
     * A POST with visitor_id in the query and no body parameter; Retrofit supplies an empty body,
     * and the static Content-Type header is applied to it.
     */
    @Headers("Content-Type: application/json")
    @POST(deleteVisitorPath)
    Call<GeneralResponse> deleteVisitorApi(@Header("Authorization") String token,
                                           @Header("Accept") String accept,
                                           @Query("visitor_id") String visitor_id);


    /**
     * Status-only overload; the next one adds tenant_id.
     */
    @GET(visitorAllPath)
    @Headers("Content-Type: application/json")
    Call<VisitorResponse> visitorAllApi(@Header("Authorization") String token,
                                        @Header("Accept") String accept,
                                        @Query("status") String status);

    /**
     * Passing null for tenantId yields the same URL as the overload above.
     */
    @GET(visitorAllPath)
    @Headers("Content-Type: application/json")
    Call<VisitorResponse> visitorAllApi(@Header("Authorization") String token,
                                        @Header("Accept") String accept,
                                        @Query("status") String status,
                                        @Query("tenant_id") String tenantId);

    @GET(visitorDetailPath)
    @Headers("Content-Type: application/json")
    Call<VisitorDetailResponse> visitorDetailApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Path("id") String id);

    /**
     * Both visitor_id and check_out are query strings passed through as given, so the caller sets
     * the check-out format.
     */
    @POST(checkOutVisitorPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> checkOutVisitorApi(@Header("Authorization") String token,
                                             @Header("Accept") String accept,
                                             @Query("visitor_id") String visitor_id,
                                             @Query("check_out") String check_out);

    @GET(historyVisitorPath)
    @Headers("Content-Type: application/json")
    Call<HistoryVisitorResponse> historyVisitorApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept);

    /**
     * History overload with a tenant_id query; leaving it null matches the two-argument form
     * above.
     */
    @GET(historyVisitorPath)
    @Headers("Content-Type: application/json")
    Call<HistoryVisitorResponse> historyVisitorApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept,
                                                   @Query("tenant_id") String tenantId);


    /**
     * Like floorApi and unitApi, this is called without Authorization or Accept headers.
     */
    @GET(towerPath)
    @Headers("Content-Type: application/json")
    Call<TowerResponse> towerApi();

    @GET(floorPath)
    @Headers("Content-Type: application/json")
    Call<FloorResponse> floorApi(@Path("tower_id") String towerId);

    @GET(unitPath)
    @Headers("Content-Type: application/json")
    Call<UnitResponse> unitApi(@Path("tower_id") String towerId,
                               @Path("floor_id") String floorId);


    /**
     * The caller builds the single part with its form-field name and media type; there are no text
     * fields.
     */
    @Multipart
    @POST(changePhotoProfilePath)
    Call<GeneralResponse> changePhotoProfile(@Header("Authorization") String token,
                                             @Header("Accept") String accept,
                                             @Part MultipartBody.Part image);

    /**
     * A PUT to the inquiry URL with a CancelInquiryRequest body. A null request_id or a null body
     * throws before anything is sent.
     */
    @Headers("Content-Type: application/json")
    @PUT(cancelInquiryPath)
    Call<GeneralResponse> cancelInquiryApi(@Header("Authorization") String token,
                                           @Header("Accept") String accept,
                                           @Path("request_id") String request_id,
                                           @Body CancelInquiryRequest request);


    /**
     * Posts with only Authorization: there is no Accept header and no body parameter, so Retrofit
     * sends an empty body.
     */
    @Headers("Content-Type: application/json")
    @POST(refreshTokenPath)
    Call<LoginResponse> refreshTokenApi(@Header("Authorization") String token);

    /**
     * The converted RescheduleInquiryRequest is the only payload, and the reply is a plain
     * GeneralResponse.
     */
    @POST(rescheduleInquiryPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> rescheduleInquiryApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Body RescheduleInquiryRequest request);

    /**
     * The note goes out as the notes query value, which Retrofit URL-encodes, with an empty POST
     * body. For example, "see you" becomes notes=see%20you.
     */
    @Headers("Content-Type: application/json")
    @POST(writeMessagePath)
    Call<GeneralResponse> writeMessageApi(@Header("Authorization") String token,
                                          @Header("Accept") String accept,
                                          @Path("request_id") String request_id,
                                          @Query("notes") String notes);

    /**
     * Reads the thread that writeMessageApi writes to for the same request_id, converted into
     * ChatResponse.
     */
    @GET(refreshMessagePath)
    @Headers("Content-Type: application/json")
    Call<ChatResponse> refreshMessageApi(@Header("Authorization") String token,
                                         @Header("Accept") String accept,
                                         @Path("request_id") String request_id);

    /**
     * The literal query text in facilityListPath stays in place, and price is appended after it.
     */
    @Headers("Content-Type: application/json")
    @GET(facilityListPath)
    Call<FacilityListResponse> facilityListApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Query("price") String price);

    /**
     * Adds tenant_id after price; passing null for it gives the same request as the overload
     * above.
     */
    @Headers("Content-Type: application/json")
    @GET(facilityListPath)
    Call<FacilityListResponse> facilityListApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Query("price") String price,
                                               @Query("tenant_id") String tenantId);

    /**
     * Converts into FacilityListBookedResponse for the given date_booking and facility_id pair. A
     * null value for either is dropped from the query.
     */
    @GET(facilityListBookedPath)
    @Headers("Content-Type: application/json")
    Call<FacilityListBookedResponse> facilityListBookedApi(@Header("Authorization") String token,
                                                           @Header("Accept") String accept,
                                                           @Query("date_booking") String dateBooking,
                                                           @Query("facility_id") String facility_id);


    /**
     * Needs only Authorization and Accept.
     */
    @GET(languagePath)
    @Headers("Content-Type: application/json")
    Call<LanguageResponse> languageApi(@Header("Authorization") String token,
                                       @Header("Accept") String accept);


    @GET(indicatorChatInquiryPath)
    @Headers("Content-Type: application/json")
    Call<IndicatorChatResponse> indicatorChatInquiryApi(@Header("Authorization") String token,
                                                        @Header("Accept") String accept,
                                                        @Path("request_id") String request_id);

    /**
     * A POST with request_id in the query and an empty body, answered in the same shape as
     * indicatorChatInquiryApi.
     */
    @Headers("Content-Type: application/json")
    @POST(readMessagePath)
    Call<IndicatorChatResponse> readMessageApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Query("request_id") String request_id);


    /**
     * tenantId fills the camel-case {tenantId} segment, so 14 gives
     * api/v2/invoice/payment-method-list/14.
     */
    @GET(paymentMethodPath)
    @Headers("Content-Type: application/json")
    Call<PaymentMethodResponse> paymentMethodApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Path("tenantId") String tenantId);

    /**
     * Unpaid invoices by tenantId query; invoicePaidApi sends the same parameters to the paid
     * path.
     */
    @GET(invoiceUnpaidPath)
    @Headers("Content-Type: application/json")
    Call<BillingInvoiceResponse> invoiceUnpaidApi(@Header("Authorization") String token,
                                                  @Header("Accept") String accept,
                                                  @Query("tenantId") String tenantId);

    @GET(invoicePaidPath)
    @Headers("Content-Type: application/json")
    Call<BillingInvoiceResponse> invoicePaidApi(@Header("Authorization") String token,
                                                @Header("Accept") String accept,
                                                @Query("tenantId") String tenantId);

    /**
     * Puts the invoice id in the path; paymentHistoryApi takes the same id for its own path.
     */
    @GET(invoiceDetailPath)
    @Headers("Content-Type: application/json")
    Call<BillingInvoiceDetailResponse> invoiceDetailApi(@Header("Authorization") String token,
                                                        @Header("Accept") String accept,
                                                        @Path("invoice_id") String invoice_id);


    @GET(invoicePaymentHistoryPath)
    @Headers("Content-Type: application/json")
    Call<PaymentHistoryResponse> paymentHistoryApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept,
                                                   @Path("invoice_id") String invoice_id);


    /**
     * inqType selects the prices on the shared path, and the overload below adds an optional
     * tenant_id.
     */
    @GET(priceDailyNeedPath)
    @Headers("Content-Type: application/json")
    Call<PriceDailyNeedResponse> priceDailyNeedApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept,
                                                   @Query("inqType") String inqType);

    @GET(priceDailyNeedPath)
    @Headers("Content-Type: application/json")
    Call<PriceDailyNeedResponse> priceDailyNeedApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept,
                                                   @Query("inqType") String inqType,
                                                   @Query("tenant_id") String tenantId);


    /**
     * Same path and inqType key as priceDailyNeedApi, but the reply is parsed into
     * PriceHouseKeepingResponse.
     */
    @GET(priceHouseKeepingPath)
    @Headers("Content-Type: application/json")
    Call<PriceHouseKeepingResponse> priceHouseKeepingApi(@Header("Authorization") String token,
                                                         @Header("Accept") String accept,
                                                         @Query("inqType") String inqType);

    @GET(priceHouseKeepingPath)
    @Headers("Content-Type: application/json")
    Call<PriceHouseKeepingResponse> priceHouseKeepingApi(@Header("Authorization") String token,
                                                         @Header("Accept") String accept,
                                                         @Query("inqType") String inqType,
                                                         @Query("tenant_id") String tenantId);


    /**
     * Also uses the shared prices path and the housekeeping response class, narrowing by
     * reqDetailTypeId and unitType. With null for both, it sends the same query as
     * priceHouseKeepingApi.
     */
    @GET(priceHouseKeepingPath)
    @Headers("Content-Type: application/json")
    Call<PriceHouseKeepingResponse> cleaningUnitApi(@Header("Authorization") String token,
                                                    @Header("Accept") String accept,
                                                    @Query("inqType") String inqType,
                                                    @Query("reqDetailTypeId") String reqDetailTypeId,
                                                    @Query("unitType") String unitType);

    @GET(priceHouseKeepingPath)
    @Headers("Content-Type: application/json")
    Call<PriceHouseKeepingResponse> cleaningUnitApi(@Header("Authorization") String token,
                                                    @Header("Accept") String accept,
                                                    @Query("inqType") String inqType,
                                                    @Query("reqDetailTypeId") String reqDetailTypeId,
                                                    @Query("unitType") String unitType,
                                                    @Query("tenant_id") String tenantId);

    /**
     * merchantCode, merchantKey and merchantUrl are required arguments here with no defaults, so
     * each caller passes all three.
     */
    @GET(serviceTypeListPath)
    @Headers("Content-Type: application/json")
    Call<ServiceTypeResponse> serviceTypeListApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Query("merchantCode") String merchantCode,
                                                 @Query("merchantKey") String merchantKey,
                                                 @Query("merchantUrl") String merchantUrl);


    /**
     * A POST whose twelve inputs all travel in the query string, including customer name, phone,
     * email and both address forms, with an empty body. latitude and longitude are Strings, so
     * their decimal format is set by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST(packetServicePath)
    Call<PacketPriceResponse> packetPriceListApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Query("merchantCode") String merchantCode,
                                                 @Query("merchantKey") String merchantKey,
                                                 @Query("merchantUrl") String merchantUrl,
                                                 @Query("serviceTypeId") String serviceTypeId,
                                                 @Query("latitude") String latitude,
                                                 @Query("longitude") String longitude,
                                                 @Query("customerName") String customerName,
                                                 @Query("phone") String phone,
                                                 @Query("email") String email,
                                                 @Query("addressDetail") String addressDetail,
                                                 @Query("addressGoogle") String addressGoogle,
                                                 @Query("buildingType") String buildingType);


    /**
     * The CreateOrderRequest body is converted by the registered converter. No merchant query
     * values are declared here, so any such data has to be inside the body.
     */
    @Headers("Content-Type: application/json")
    @POST(createOrderKliknCleanPath)
    Call<CreateOrderResponse> createOrderKliknCleanApi(@Header("Authorization") String token,
                                                       @Header("Accept") String accept,
                                                       @Body CreateOrderRequest request);

    /**
     * A POST with five query values and an empty body; phone and orderCode are the order-specific
     * values beside the three merchant values.
     */
    @Headers("Content-Type: application/json")
    @POST(detailOrderKliknCleanPath)
    Call<OrderDetailResponse> detailOrderKliknCleanApi(@Header("Authorization") String token,
                                                       @Header("Accept") String accept,
                                                       @Query("merchantCode") String merchantCode,
                                                       @Query("merchantKey") String merchantKey,
                                                       @Query("merchantUrl") String merchantUrl,
                                                       @Query("phone") String phone,
                                                       @Query("orderCode") String orderCode);

    /**
     * A query-only POST. payment_method_id and outstanding are both strings the caller formats.
     */
    @Headers("Content-Type: application/json")
    @POST(paymentMethodXenditPath)
    Call<PaymentMethodXenditResponse> paymentMethodXendit(@Header("Authorization") String token,
                                                          @Header("Accept") String accept,
                                                          @Query("payment_method_id") String payment_method_id,
                                                          @Query("outstanding") String outstanding);


    /**
     * A body-only POST whose request and response classes are used by this method alone.
     */
    @Headers("Content-Type: application/json")
    @POST(payXenditPath)
    Call<PayXenditResponse> payXendit(@Header("Authorization") String token,
                                      @Header("Accept") String accept,
                                      @Body PayXenditRequest request);

    /**
     * The tenant id is a path segment here, so a null value throws rather than being dropped.
     */
    @GET(receiptListPath)
    @Headers("Content-Type: application/json")
    Call<ReceiptResponse> receiptListApi(@Header("Authorization") String token,
                                         @Header("Accept") String accept,
                                         @Path("tenant_id") String tenantId);


    @GET(receiptDetailPath)
    @Headers("Content-Type: application/json")
    Call<ReceiptDetailResponse> receiptDetailApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Path("receipt_id") String receiptId);

    /**
     * Sent without a token to the same request-access path as forgotPasswordApi, but with a
     * different body class.
     */
    @POST(createAccountPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> createAccountApi(@Body CreateAccountRequest request);


    /**
     * Sends Authorization but no Accept header.
     */
    @POST(changePasswordPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> changePasswordApi(@Header("Authorization") String token,
                                            @Body ChangePasswordRequest request);

    @GET(billingListPath)
    @Headers("Content-Type: application/json")
    Call<BillingResponse> listBillingApi(@Header("Authorization") String token,
                                         @Header("Accept") String accept,
                                         @Query("tenantId") String tenantId);

    /**
     * A PUT on the shared inquiry URL with an ApproveWorkRequest body. rejectWorkApi below is
     * identical except for its body class.
     */
    @PUT(approveWorkPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> approveWorkApi(@Header("Authorization") String token,
                                         @Header("Accept") String accept,
                                         @Path("request_id") String requestId,
                                         @Body ApproveWorkRequest request);

    @PUT(rejectWorkPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> rejectWorkApi(@Header("Authorization") String token,
                                        @Header("Accept") String accept,
                                        @Path("request_id") String requestId,
                                        @Body RejectWorkRequest request);


    /**
     * billingId is an int that Retrofit turns into text with String.valueOf, so this segment has
     * no null case.
     */
    @PUT(approveBillingPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> approveBillingApi(@Header("Authorization") String token,
                                            @Header("Accept") String accept,
                                            @Path("billing_id") int billingId,
                                            @Body ApproveBillingRequest request);

    /**
     * Same URL and verb as approveBillingApi; only the RejectBillingRequest body separates the
     * two.
     */
    @PUT(rejectBillingPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> rejectBillingApi(@Header("Authorization") String token,
                                           @Header("Accept") String accept,
                                           @Path("billing_id") int billingId,
                                           @Body RejectBillingRequest request);

    @POST(generateInvoicePath)
    @Headers("Content-Type: application/json")
    Call<GenerateInvoiceResponse> generateInvoiceApi(@Header("Authorization") String token,
                                                     @Header("Accept") String accept,
                                                     @Body GenerateInvoiceRequest request);

    @POST(generateVaPath)
    @Headers("Content-Type: application/json")
    Call<GenerateVaResponse> generateVaApi(@Header("Authorization") String token,
                                           @Header("Accept") String accept,
                                           @Body GenerateVaRequest request);


    /**
     * Same response class as paymentMethodApi, but sent as a POST to the slash-ended base of that
     * path, with its criteria in a PaymentMethodRequest body instead of a path segment.
     */
    @POST(paymentMethodVendorAndBMPath)
    @Headers("Content-Type: application/json")
    Call<PaymentMethodResponse> paymentMethodVendorAndBMApi(@Header("Authorization") String token,
                                                            @Header("Accept") String accept,
                                                            @Body PaymentMethodRequest request);


    /**
     * Awaiting invoices are requested by a POST with a body, while the detail method below is a
     * GET.
     */
    @POST(invoiceAwaitingPath)
    @Headers("Content-Type: application/json")
    Call<InvoiceAwaitingResponse> invoiceAwaitingApi(@Header("Authorization") String token,
                                                     @Header("Accept") String accept,
                                                     @Body InvoiceAwaitingRequest request);

    @GET(invoiceAwaitingDetailPath)
    @Headers("Content-Type: application/json")
    Call<InvoiceAwaitingDetailResponse> invoiceAwaitingDetailApi(@Header("Authorization") String token,
                                                                 @Header("Accept") String accept,
                                                                 @Path("id") String id);

    @Headers("Content-Type: application/json")
    @POST(surveyMonkeyPath)
    Call<GeneralResponse> surveyMonkeyApi(@Header("Authorization") String token,
                                          @Header("Accept") String accept,
                                          @Body SurveyMonkeyRequest request);

    /**
     * Rating submission with a RatingRequest body and a GeneralResponse reply.
     */
    @Headers("Content-Type: application/json")
    @POST(postRatingPath)
    Call<GeneralResponse> postRatingApi(@Header("Authorization") String token,
                                        @Header("Accept") String accept,
                                        @Body RatingRequest request);

    /**
     * Four named text parts and one file part; a null file part is omitted, leaving only the text
     * fields. total_payment is sent as text, so its number format is whatever the caller put in
     * the RequestBody.
     */
    @Multipart
    @POST(attachmentInvoicePath)
    Call<GeneralResponse> attachmentInvoiceApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Part("invoice_id") RequestBody invoice_id,
                                               @Part("img_attach_cap") RequestBody img_attach_cap,
                                               @Part("tenant_id") RequestBody tenant_id,
                                               @Part("total_payment") RequestBody total_payment,
                                               @Part MultipartBody.Part file);

    @GET(aboutPropertyPath)
    @Headers("Content-Type: application/json")
    Call<AboutPropertyResponse> aboutPropertyApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept);

    /**
     * Adds tenant_id to the same GET; a null value makes it match the overload above.
     */
    @GET(aboutPropertyPath)
    @Headers("Content-Type: application/json")
    Call<AboutPropertyResponse> aboutPropertyApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Query("tenant_id") String tenantId);


    /**
     * slug is always sent. The overload below adds only tenant_id.
     */
    @GET(aboutApartmentPath)
    @Headers("Content-Type: application/json")
    Call<AboutApartmentResponse> aboutApartmentApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept,
                                                   @Query("slug") String slug);

    @GET(aboutApartmentPath)
    @Headers("Content-Type: application/json")
    Call<AboutApartmentResponse> aboutApartmentApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept,
                                                   @Query("slug") String slug,
                                                   @Query("tenant_id") String tenant_id);


    /**
     * page is an int, so it is always present, for example page=1, while the String queries are
     * dropped when null.
     */
    @GET(feedsListPath)
    @Headers("Content-Type: application/json")
    Call<ListFeedsResponse> feedsListApi(@Header("Authorization") String token,
                                         @Header("Accept") String accept,
                                         @Query("filter_by") String filter_by,
                                         @Query("tenant_id") String tenant_id,
                                         @Query("page") int page);

    /**
     * The language id goes out as lang_id.
     */
    @POST(updateLanguagePath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> setUpdateLanguageApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Query("lang_id") String languageId);


    /**
     * per_page is an int and always appears in the query; post_id selects the post.
     */
    @GET(listCommentFeedPath)
    @Headers("Content-Type: application/json")
    Call<FeedCommentResponse> listCommentFeedApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept,
                                                 @Query("post_id") String post_id,
                                                 @Query("per_page") int per_page);


    /**
     * The comment text is a query value, so spaces and symbols are percent-encoded into the URL,
     * and the POST body is empty.
     */
    @POST(createCommentFeedPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> createCommentFeed(@Header("Authorization") String token,
                                            @Header("Accept") String accept,
                                            @Query("post_id") String post_id,
                                            @Query("user_comment") String user_comment);

    @GET(listReportCategoryPath)
    @Headers("Content-Type: application/json")
    Call<FeedReportCategoryResponse> listReportFeedsCategoryApi(@Header("Authorization") String token,
                                                                @Header("Accept") String accept);

    /**
     * The post id goes in the path, the category id in the query, and the body is empty.
     */
    @POST(reportPostPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> reportPostApi(@Header("Authorization") String token,
                                        @Header("Accept") String accept,
                                        @Path("post_id") String post_id,
                                        @Query("post_report_category_id") String post_report_category_id);

    @GET(responseHelpdeskPath)
    @Headers("Content-Type: application/json")
    Call<HelpdeskResponse> responseHelpdeskApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Path("request_id") String request_id);


    @GET(feedsDetailPath)
    @Headers("Content-Type: application/json")
    Call<FeedDetailResponse> feedDetailApi(@Header("Authorization") String token,
                                           @Header("Accept") String accept,
                                           @Path("post_id") String post_id);


    /**
     * The reply is an UpdateResponse, and page and tenantId are Strings sent unchanged.
     */
    @GET(updateNotificationPath)
    @Headers("Content-Type: application/json")
    Call<UpdateResponse> updateNotificationApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept,
                                               @Query("page") String page,
                                               @Query("tenantId") String tenantId);

    /**
     * Puts request_id in the path and sends a converted WriteResponseHelpdeskRequest body.
     */
    @POST(writeResponseHelpdeskPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> writeResponseHelpdeskApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept,
                                                   @Path("request_id") String request_id,
                                                   @Body WriteResponseHelpdeskRequest request);


    /**
     * A POST with only the post id and an empty body, so repeated calls send identical requests.
     */
    @POST(likeFeedsPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> likeFeedsApi(@Header("Authorization") String token,
                                       @Header("Accept") String accept,
                                       @Path("post_id") String post_id);


    @GET(infoPandemicPath)
    @Headers("Content-Type: application/json")
    Call<InfoWebsiteResponse> infoPandemicApi(@Header("Authorization") String token,
                                              @Header("Accept") String accept);

    @GET(hospitalPandemicDetailPath)
    @Headers("Content-Type: application/json")
    Call<HospitalResponse> hospitalPandemicDetailApi(@Header("Authorization") String token,
                                                     @Header("Accept") String accept);

    @GET(contactPandemicDetailPath)
    @Headers("Content-Type: application/json")
    Call<ContactResponse> contactPandemicDetailApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept);


    /**
     * Thirteen parts: seven named text parts, three file parts and three captions. Null parts are
     * dropped, so unused photo slots and their captions can be passed as null.
     */
    @Multipart
    @POST(createHelpdeskPath)
    Call<CreateHelpdeskResponse> createHelpdeskApi(@Header("Authorization") String token,
                                                   @Header("Accept") String accept,
                                                   @Part("inquiry_type_id") RequestBody inquiry_type_id,
                                                   @Part("inquiry_detail_id") RequestBody inquiry_detail_id,
                                                   @Part("tenant_id") RequestBody tenant_id,
                                                   @Part("description") RequestBody description,
                                                   @Part("via") RequestBody via,
                                                   @Part("requester_name") RequestBody requester_name,
                                                   @Part("requester_phone") RequestBody requester_phone,
                                                   @Part MultipartBody.Part file1,
                                                   @Part MultipartBody.Part file2,
                                                   @Part MultipartBody.Part file3,
                                                   @Part("photo1_cap") RequestBody photo1_cap,
                                                   @Part("photo2_cap") RequestBody photo2_cap,
                                                   @Part("photo3_cap") RequestBody photo3_cap);


    @POST(likeCommentPath)
    @Headers({"Content-Type: application/json"})
    Call<GeneralResponse> likeCommentApi(@Header("Authorization") String token,
                                         @Header("Accept") String accept,
                                         @Path("comment_id") String comment_id);


    /**
     * Both segments are caller Strings; a null for either throws before sending.
     */
    @GET(vehicleByTenantPath)
    @Headers("Content-Type: application/json")
    Call<VehicleByTenantResponse> vehicleByTenantApi(@Header("Authorization") String token,
                                                     @Header("Accept") String accept,
                                                     @Path("tenant_id") String tenant_id,
                                                     @Path("type") String type);

    @GET(vehicleTypePath)
    @Headers("Content-Type: application/json")
    Call<VehicleTypeResponse> vehicleTypeApi(@Header("Authorization") String token,
                                             @Header("Accept") String accept,
                                             @Path("request_detail_type_id") String requestDetailTypeId);

    @GET(articlePandemicPath)
    @Headers("Content-Type: application/json")
    Call<ArticleResponse> articlePandemicApi(@Header("Authorization") String token,
                                             @Header("Accept") String accept);

    @GET(websitePandemicPath)
    @Headers("Content-Type: application/json")
    Call<InfoWebsiteResponse> websitePandemicApi(@Header("Authorization") String token,
                                                 @Header("Accept") String accept);

    /**
     * The only pandemic call with a path id.
     */
    @GET(articlePandemicDetailPath)
    @Headers("Content-Type: application/json")
    Call<ArticleDetailResponse> articlePandemicDetailApi(@Header("Authorization") String token,
                                                         @Header("Accept") String accept,
                                                         @Path("id") String id);

    @GET(donationPandemicPath)
    @Headers("Content-Type: application/json")
    Call<DonationResponse> donationPandemicApi(@Header("Authorization") String token,
                                               @Header("Accept") String accept);


    /**
     * Two text parts, tenant_id and status, plus one file part. A null file part is skipped, so a
     * text-only post sends just the two fields.
     */
    @Multipart
    @POST(createPostPath)
    Call<GeneralResponse> createPostApi(@Header("Authorization") String token,
                                        @Header("Accept") String accept,
                                        @Part("tenant_id") RequestBody tenant_id,
                                        @Part("status") RequestBody status,
                                        @Part MultipartBody.Part file);

    @Multipart
    @POST(editPostPath)
    Call<GeneralResponse> editPostApi(@Header("Authorization") String token,
                                      @Header("Accept") String accept,
                                      @Path("post_id") String post_id,
                                      @Part("status") RequestBody status,
                                      @Part MultipartBody.Part file);

    /**
     * Deletion is a POST, not a DELETE, with the id in the path and an empty body.
     */
    @POST(deletePostPath)
    @Headers("Content-Type: application/json")
    Call<GeneralResponse> deletePostApi(@Header("Authorization") String token,
                                        @Header("Accept") String accept,
                                        @Path("post_id") String post_id);

    @GET(webViewAdsDashboardPath)
    @Headers("Content-Type: application/json")
    Call<WebViewAdsDashboardResponse> webViewAdsDashboardApi(@Header("Authorization") String token,
                                                             @Header("Accept") String accept);


    /**
     * Adds a tenant_id query to the dashboard GET; a null value makes it match the overload above.
     */
    @GET(webViewAdsDashboardPath)
    @Headers("Content-Type: application/json")
    Call<WebViewAdsDashboardResponse> webViewAdsDashboardApi(@Header("Authorization") String token,
                                                             @Header("Accept") String accept,
                                                             @Query("tenant_id") String tenant_id);

    /**
     * Converted into the dashboard response class, the same one webViewAdsDashboardApi uses.
     */
    @GET(webViewAdsDetailListPath)
    @Headers("Content-Type: application/json")
    Call<WebViewAdsDashboardResponse> webViewAdsDetailListApi(@Header("Authorization") String token,
                                                              @Header("Accept") String accept);

    @GET(webViewAdsDetailListPath)
    @Headers("Content-Type: application/json")
    Call<WebViewAdsDashboardResponse> webViewAdsDetailListApi(@Header("Authorization") String token,
                                                              @Header("Accept") String accept,
                                                              @Query("tenant_id") String tenant_id);

    @GET(webViewMerchantAllPath)
    @Headers("Content-Type: application/json")
    Call<WebViewAdsMerchantResponse> webViewMerchantAllApi(@Header("Authorization") String token,
                                                           @Header("Accept") String accept);

    /**
     * The tenant-scoped overload of the merchant list, sending tenant_id as a query.
     */
    @GET(webViewMerchantAllPath)
    @Headers("Content-Type: application/json")
    Call<WebViewAdsMerchantResponse> webViewMerchantAllApi(@Header("Authorization") String token,
                                                           @Header("Accept") String accept,
                                                           @Query("tenant_id") String tenant_id);

}
