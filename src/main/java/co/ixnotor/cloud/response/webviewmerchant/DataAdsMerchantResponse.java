/*
 * Holds one merchant entry, either deserialized by Gson from snake_case keys or built directly
 * through its all-fields constructor, and exposes it read-only through getters. Apart from the
 * Integer id, every value is kept as a String.
 */
package co.ixnotor.cloud.response.webviewmerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAdsMerchantResponse
{
	/**
	 * Boxed Integer, so it is null when the key is missing or when null is passed to the
	 * constructor.
	 */
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("merchant_name")
	@Expose
	private String merchantName;
	@SerializedName("merchant_url")
	@Expose
	private String merchantUrl;
	@SerializedName("description")
	@Expose
	private String description;
	@SerializedName("logo")
	@Expose
	private String logo;
	/**
	 * Order arrives as text, so comparing two entries by it is lexicographic, with "10" before
	 * "2".
	 */
	@SerializedName("order")
	@Expose
	private String order;
	@SerializedName("merchant_code_for_api")
	@Expose
	private String merchantCodeForApi;
	@SerializedName("merchant_key_for_api")
	@Expose
	private String merchantKeyForApi;
	@SerializedName("merchant_url_for_api")
	@Expose
	private String merchantUrlForApi;
	@SerializedName("scope_type")
	@Expose
	private String scopeType;
	@SerializedName("created_at")
	@Expose
	private String createdAt;
	@SerializedName("updated_at")
	@Expose
	private String updatedAt;

	/**
	 * Copies each argument into its field with no checks, so null or empty arguments are stored as
	 * given. With no no-argument constructor, Gson does not call this one when parsing; it
	 * allocates the object and sets the fields reflectively.
	 */
	public DataAdsMerchantResponse(Integer id, String merchantName, String merchantUrl, String description, String logo, String order, String merchantCodeForApi, String merchantKeyForApi, String merchantUrlForApi, String scopeType, String createdAt, String updatedAt)
	{
		this.id = id;
		this.merchantName = merchantName;
		this.merchantUrl = merchantUrl;
		this.description = description;
		this.logo = logo;
		this.order = order;
		this.merchantCodeForApi = merchantCodeForApi;
		this.merchantKeyForApi = merchantKeyForApi;
		this.merchantUrlForApi = merchantUrlForApi;
		this.scopeType = scopeType;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
	}

	public Integer getId()
	{
		return id;
	}

	public String getMerchantName()
	{
		return merchantName;
	}

	public String getMerchantUrl()
	{
		return merchantUrl;
	}

	public String getDescription()
	{
		return description;
	}

	public String getLogo()
	{
		return logo;
	}

	public String getOrder()
	{
		return order;
	}

	public String getCreatedAt()
	{
		return createdAt;
	}

	public String getUpdatedAt()
	{
		return updatedAt;
	}

	public String getMerchantCodeForApi()
	{
		return merchantCodeForApi;
	}

	public String getMerchantKeyForApi()
	{
		return merchantKeyForApi;
	}

	public String getMerchantUrlForApi()
	{
		return merchantUrlForApi;
	}

	public String getScopeType()
	{
		return scopeType;
	}
}
