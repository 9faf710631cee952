/*
 * Holds one advertisement entry as deserialized by Gson, with read-only getters over each mapped
 * key. Apart from the id, every value, including the dates, the order and activate_onboarding, is
 * kept as raw text.
 */
package co.ixnotor.cloud.response.webviewadsdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAdsDashboardResponse
{

	/**
	 * Boxed Integer, so a missing id stays null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("ads_name")
	@Expose
	private String adsName;
	@SerializedName("disclaimer")
	@Expose
	private String disclaimer;
	@SerializedName("ads_url")
	@Expose
	private String adsUrl;
	@SerializedName("ads_detail")
	@Expose
	private String adsDetail;
	@SerializedName("vendor")
	@Expose
	private String vendor;
	@SerializedName("target")
	@Expose
	private String target;
	/**
	 * Start and end dates are plain strings, so any comparison between them is textual unless the
	 * caller parses them first.
	 */
	@SerializedName("start_date")
	@Expose
	private String startDate;
	@SerializedName("end_date")
	@Expose
	private String endDate;
	@SerializedName("image")
	@Expose
	private String image;
	/**
	 * Order is text, so sorting on it compares characters: "10" sorts before "9" unless the value
	 * is parsed to a number.
	 */
	@SerializedName("order")
	@Expose
	private String order;
	@SerializedName("ads_type")
	@Expose
	private String adsType;
	@SerializedName("merchant_id")
	@Expose
	private String merchantId;
	@SerializedName("activate_onboarding")
	@Expose
	private String activateOnBoarding;
	@SerializedName("created_at")
	@Expose
	private String createdAt;
	@SerializedName("updated_at")
	@Expose
	private String updatedAt;

	public Integer getId()
	{
		return id;
	}

	public String getAdsName()
	{
		return adsName;
	}

	public String getDisclaimer()
	{
		return disclaimer;
	}

	public String getAdsUrl()
	{
		return adsUrl;
	}

	public String getAdsDetail()
	{
		return adsDetail;
	}

	public String getVendor()
	{
		return vendor;
	}

	public String getTarget()
	{
		return target;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public String getImage()
	{
		return image;
	}

	public String getOrder()
	{
		return order;
	}

	public String getAdsType()
	{
		return adsType;
	}

	public String getMerchantId()
	{
		return merchantId;
	}

	public String getActivateOnBoarding()
	{
		return activateOnBoarding;
	}

	public String getCreatedAt()
	{
		return createdAt;
	}

	public String getUpdatedAt()
	{
		return updatedAt;
	}
}
