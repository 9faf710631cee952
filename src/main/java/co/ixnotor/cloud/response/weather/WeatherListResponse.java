package co.ixnotor.cloud.response.weather;

/**
 * Part of the weather reply; no caller reads its keys yet.
 */
public class WeatherListResponse
{
}
