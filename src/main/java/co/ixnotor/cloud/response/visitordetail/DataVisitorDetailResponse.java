/*
 * Holds one visitor record read from a JSON object by Gson, which sets each field from the key
 * named in its @SerializedName; the getters only return what was stored. There is no constructor
 * or setter, so values come from deserialization alone. The nested permission flags arrive as a
 * PermissionResponse under "permissions", and VisitorDetailResponse carries this record under its
 * "data" key.
 */
package co.ixnotor.cloud.response.visitordetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataVisitorDetailResponse
{
	/**
	 * Every field here except permissionResponse is a String, so a key missing from the JSON
	 * leaves it null rather than empty, and callers test for null before parsing or showing it.
	 */
	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("company")
	@Expose
	private String company;

	@SerializedName("phone_number")
	@Expose
	private String phoneNumber;

	@SerializedName("id_number")
	@Expose
	private String idNumber;

	@SerializedName("card_number")
	@Expose
	private String cardNumber;

	@SerializedName("plate_number")
	@Expose
	private String plateNumber;

	/**
	 * Kept as text, so a companion count of 3 is read as "3" and must be parsed before any
	 * arithmetic; Integer.parseInt throws on null or non-numeric text.
	 */
	@SerializedName("number_of_companion")
	@Expose
	private String numberOfCompanion;

	/**
	 * eta_date and eta_time arrive as two separate strings; either can be null independently of
	 * the other, and combining them is up to the caller.
	 */
	@SerializedName("eta_date")
	@Expose
	private String etaDate;

	@SerializedName("eta_time")
	@Expose
	private String etaTime;

	@SerializedName("visit_date")
	@Expose
	private String visitDate;

	@SerializedName("purpose")
	@Expose
	private String purpose;

	@SerializedName("id_card_image")
	@Expose
	private String idCardImage;

	@SerializedName("visitor_image")
	@Expose
	private String visitorImage;

	@SerializedName("blacklist_reason")
	@Expose
	private String blacklistReason;

	@SerializedName("type")
	@Expose
	private String type;

	@SerializedName("destination")
	@Expose
	private String destination;

	@SerializedName("destination_caption")
	@Expose
	private String destinationCaption;

	@SerializedName("tower_id")
	@Expose
	private String towerId;

	@SerializedName("tower_caption")
	@Expose
	private String towerCaption;

	@SerializedName("floor_id")
	@Expose
	private String floorId;

	@SerializedName("floor_caption")
	@Expose
	private String floorCaption;

	@SerializedName("tenant_id")
	@Expose
	private String tenantId;

	@SerializedName("unit_caption")
	@Expose
	private String unitCaption;

	@SerializedName("host")
	@Expose
	private String host;

	@SerializedName("host_phone_number")
	@Expose
	private String hostPhoneNumber;

	@SerializedName("staff_id")
	@Expose
	private String staffId;

	@SerializedName("check_in")
	@Expose
	private String checkIn;

	@SerializedName("check_out")
	@Expose
	private String checkOut;

	@SerializedName("added_by")
	@Expose
	private String addedBy;

	@SerializedName("history")
	@Expose
	private String history;

	@SerializedName("read")
	@Expose
	private String read;

	/**
	 * Nested object mapped to PermissionResponse; it stays null when "permissions" is absent, so a
	 * call such as getPermissionResponse().isCheckIn() throws NullPointerException unless guarded.
	 */
	@SerializedName("permissions")
	@Expose
	private PermissionResponse permissionResponse;

	/**
	 * Getters return the stored reference directly, with no conversion, trimming or default value.
	 */
	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getCompany()
	{
		return company;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public String getIdNumber()
	{
		return idNumber;
	}

	public String getCardNumber()
	{
		return cardNumber;
	}

	public String getPlateNumber()
	{
		return plateNumber;
	}

	public String getNumberOfCompanion()
	{
		return numberOfCompanion;
	}

	public String getEtaDate()
	{
		return etaDate;
	}

	public String getEtaTime()
	{
		return etaTime;
	}

	public String getPurpose()
	{
		return purpose;
	}

	public String getIdCardImage()
	{
		return idCardImage;
	}

	public String getVisitorImage()
	{
		return visitorImage;
	}

	public String getBlacklistReason()
	{
		return blacklistReason;
	}

	public String getType()
	{
		return type;
	}

	public String getDestination()
	{
		return destination;
	}

	public String getTowerId()
	{
		return towerId;
	}

	public String getTowerCaption()
	{
		return towerCaption;
	}

	public String getFloorId()
	{
		return floorId;
	}

	public String getFloorCaption()
	{
		return floorCaption;
	}

	public String getTenantId()
	{
		return tenantId;
	}

	public String getUnitCaption()
	{
		return unitCaption;
	}

	public String getHost()
	{
		return host;
	}

	public String getHostPhoneNumber()
	{
		return hostPhoneNumber;
	}

	public String getStaffId()
	{
		return staffId;
	}

	public String getCheckIn()
	{
		return checkIn;
	}

	public String getCheckOut()
	{
		return checkOut;
	}

	public String getAddedBy()
	{
		return addedBy;
	}

	public String getHistory()
	{
		return history;
	}

	public String getRead()
	{
		return read;
	}

	public String getVisitDate()
	{
		return visitDate;
	}

	public String getDestinationCaption()
	{
		return destinationCaption;
	}

	/**
	 * Returns null when the response had no "permissions" key; otherwise each flag inside defaults
	 * to false when its own key is missing.
	 */
	public PermissionResponse getPermissionResponse()
	{
		return permissionResponse;
	}
}
