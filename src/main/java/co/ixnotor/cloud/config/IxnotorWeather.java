/*
 * Declares a Retrofit GET endpoint for current weather at a coordinate, with lat, lon, units and
 * appid sent in the query and the reply converted to WeatherResponse.
 */
package co.ixnotor.cloud.config;

import co.ixnotor.cloud.response.weather.WeatherResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IxnotorWeather {
    String weatherPath = "/data/2.5/weather";
    @Headers("Content-Type: application/json")
    @GET(weatherPath)
    Call<WeatherResponse> weatherApi(
            @Query("lat") String latitude,
            @Query("lon") String longitude,
            @Query("units") String units,
            @Query("appid") String appId
    );
}
