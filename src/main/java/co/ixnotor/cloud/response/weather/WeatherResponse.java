/*
 * Maps a weather JSON object with coord, weather, base and main keys onto fields that Gson fills
 * reflectively; the getters only return them.
 */
package co.ixnotor.cloud.response.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherResponse
{

	@SerializedName("coord")
	@Expose
	private CoordResponse coord;
	/**
	 * An absent "weather" key leaves this null rather than an empty list, so callers check for
	 * null before iterating.
	 */
	@SerializedName("weather")
	@Expose
	private List<WeatherListResponse> weather = null;
	@SerializedName("base")
	@Expose
	private String base;
	@SerializedName("main")
	@Expose
	private MainResponse mainResponse;
	public CoordResponse getCoord()
	{
		return coord;
	}

	public List<WeatherListResponse> getWeather()
	{
		return weather;
	}

	public String getBase()
	{
		return base;
	}

	public MainResponse getMainResponse()
	{
		return mainResponse;
	}
}
