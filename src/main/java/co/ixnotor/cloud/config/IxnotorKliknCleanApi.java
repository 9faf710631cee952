/*
 * Declares a Retrofit service for a merchant web API: lookup lists, a schedule check, price
 * queries, and creating, listing, viewing and cancelling orders. A Retrofit instance turns the
 * interface into a client. Each method returns a Call that does nothing until it is executed or
 * enqueued, and the reply is converted into the named response type. Nine methods send
 * merchantCode and merchantKey as URL query parameters. The three that take a request object send
 * only that object as the JSON body.
 */
package co.ixnotor.cloud.config;

import co.ixnotor.cloud.request.kliknclean.CheckScheduleRequest;
import co.ixnotor.cloud.request.kliknclean.CreateOrderRequest;
import co.ixnotor.cloud.request.kliknclean.OrderPriceRequest;
import co.ixnotor.cloud.response.GeneralKliknCleanResponse;
import co.ixnotor.cloud.response.kliknclean.availablecheckdatetime.AvailableCheckDateTimeResponse;
import co.ixnotor.cloud.response.kliknclean.buildingtype.BuildingTypeResponse;
import co.ixnotor.cloud.response.kliknclean.createorder.CreateOrderResponse;
import co.ixnotor.cloud.response.kliknclean.orderdetail.OrderDetailResponse;
import co.ixnotor.cloud.response.kliknclean.orderlist.OrderListResponse;
import co.ixnotor.cloud.response.kliknclean.orderprice.OrderPriceResponse;
import co.ixnotor.cloud.response.kliknclean.packetprice.PacketPriceResponse;
import co.ixnotor.cloud.response.kliknclean.paymentmethod.PaymentMethodResponse;
import co.ixnotor.cloud.response.kliknclean.promo.PromoResponse;
import co.ixnotor.cloud.response.kliknclean.servicetype.ServiceTypeResponse;
import co.ixnotor.cloud.response.kliknclean.statusorder.StatusOrderResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IxnotorKliknCleanApi {
    /**
     * Paths are interface constants, which makes them implicitly static and final, because
     * Retrofit annotations need compile-time constant values; a leading slash makes Retrofit
     * resolve each path against the host of the base URL, dropping any path the base URL carries.
     */
    String serviceTypeListPath = "/webapi/merchant/list-service-type";
    String paymentMethodListPath = "/webapi/merchant/list-payment-method";
    String availableCheckDateTimePath = "/webapi/merchant/available-check";
    String buildingTypeListPath = "/webapi/merchant/list-building-type";
    String orderListPath = "/webapi/merchant/order-list";
    String orderDetailPath = "/webapi/merchant/order-detail";
    String createOrderPath = "/webapi/merchant/order-store";
    String promoListPath = "/webapi/merchant/promo-list";
    String packetPriceListPath = "/webapi/merchant/order";
    String orderPricePath = "/webapi/merchant/order-price";
    String cancelOrderPath = "/webapi/merchant/cancel-order";
    String statusOrderPath = "/webapi/merchant/list-order-status";

    /**
     * Sent as a GET with the credentials only in the query; Retrofit leaves out any query
     * parameter whose argument is null.
     */
    @Headers("Content-Type: application/json")
    @GET(serviceTypeListPath)
    Call<ServiceTypeResponse> serviceTypeListApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey
    );


    @Headers("Content-Type: application/json")
    @GET(paymentMethodListPath)
    Call<PaymentMethodResponse> paymentMethodListApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey

    );

    /**
     * Only the request object is sent, converted into the POST body by the configured Retrofit
     * converter.
     */
    @Headers("Content-Type: application/json")
    @POST(availableCheckDateTimePath)
    Call<AvailableCheckDateTimeResponse> availableCheckDateTimeApi(
           @Body CheckScheduleRequest request
    );

    @Headers("Content-Type: application/json")
    @GET(buildingTypeListPath)
    Call<BuildingTypeResponse> buildingTypeListApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey
    );

    /**
     * Although this is a POST, every argument goes into the URL query and no body is attached; a
     * null phone or status drops that parameter from the URL.
     */
    @Headers("Content-Type: application/json")
    @POST(orderListPath)
    Call<OrderListResponse> orderListApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey,
            @Query("phone") String phone,
            @Query("status") String status
    );

    /**
     * orderCode and phone are added to the query next to the credentials, on a POST that carries
     * no body.
     */
    @Headers("Content-Type: application/json")
    @POST(orderDetailPath)
    Call<OrderDetailResponse> orderDetailApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey,
            @Query("phone") String phone,
            @Query("orderCode") String orderCode
    );

    @Headers("Content-Type: application/json")
    @POST(createOrderPath)
    Call<CreateOrderResponse> createOrderApi(
           @Body CreateOrderRequest request
    );

    @Headers("Content-Type: application/json")
    @POST(promoListPath)
    Call<PromoResponse> promoListApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey
    );


    /**
     * Sends eleven query parameters; the coordinates are Strings, so the caller sets their format,
     * and a value such as "-6.2" goes out exactly as passed.
     */
    @Headers("Content-Type: application/json")
    @POST(packetPriceListPath)
    Call<PacketPriceResponse> packetPriceListApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey,
            @Query("serviceTypeId") String serviceTypeId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("customerName") String customerName,
            @Query("phone") String phone,
            @Query("email") String email,
            @Query("addressDetail") String addressDetail,
            @Query("addressGoogle") String addressGoogle,
            @Query("buildingType") String buildingType

    );


    @Headers("Content-Type: application/json")
    @POST(orderPricePath)
    Call<OrderPriceResponse> orderPriceApi(
            @Body OrderPriceRequest request
    );

    /**
     * Takes the same four query arguments as orderDetailApi but returns the general response type
     * rather than a call-specific one.
     */
    @Headers("Content-Type: application/json")
    @POST(cancelOrderPath)
    Call<GeneralKliknCleanResponse> cancelOrderApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey,
            @Query("phone") String phone,
            @Query("orderCode") String orderCode
    );

    /**
     * A GET like the other lookup lists, taking only the merchant credentials.
     */
    @Headers("Content-Type: application/json")
    @GET(statusOrderPath)
    Call<StatusOrderResponse> statusOrderApi(
            @Query("merchantCode") String merchantCode,
            @Query("merchantKey") String merchantKey
    );
}
