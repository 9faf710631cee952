/*
 * Binds a packet-price reply onto GeneralKliknCleanResponse fields plus one
 * DataPacketPriceResponse read from the "data" key.
 */
package co.ixnotor.cloud.response.kliknclean.packetprice;

import co.ixnotor.cloud.response.GeneralKliknCleanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PacketPriceResponse extends GeneralKliknCleanResponse {

    @SerializedName("data")
    @Expose
    private DataPacketPriceResponse dataPacketPriceResponse;

    public DataPacketPriceResponse getDataPacketPriceResponse() {
        return dataPacketPriceResponse;
    }
}
