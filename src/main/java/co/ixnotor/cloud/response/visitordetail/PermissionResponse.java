/*
 * Holds the three permission flags of a visitor record, read by Gson from the keys edit_visitor,
 * check_in and check_out.
 */
package co.ixnotor.cloud.response.visitordetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionResponse
{

	/**
	 * Primitive booleans, so a key missing from the JSON leaves false and absence reads as not
	 * permitted.
	 */
	@SerializedName("edit_visitor")
	@Expose
	private boolean editVisitor;

	@SerializedName("check_in")
	@Expose
	private boolean checkIn;

	@SerializedName("check_out")
	@Expose
	private boolean checkOut;

	public boolean isEditVisitor()
	{
		return editVisitor;
	}

	public boolean isCheckIn()
	{
		return checkIn;
	}

	public boolean isCheckOut()
	{
		return checkOut;
	}
}
