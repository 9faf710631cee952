package co.ixnotor.cloud.response.paymentmehod;

import co.ixnotor.cloud.response.generateinvoice.PaymentMethodResponse;

/**
 * One invoice payment method, as the generate-invoice answer lists them.
 */
public class DataPaymentMethodResponse extends PaymentMethodResponse {
}
