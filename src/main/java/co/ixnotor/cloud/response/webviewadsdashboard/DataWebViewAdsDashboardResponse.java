package co.ixnotor.cloud.response.webviewadsdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard ads payload: the list of ads under its own "data" key.
 */
public class DataWebViewAdsDashboardResponse
{

	/**
	 * The ads sit one level down, under this payload's own data key, and are null when it is
	 * absent.
	 */
	@SerializedName("data")
	@Expose
	private List<DataAdsDashboardResponse> dataAdsDashboardResponseList;

	public List<DataAdsDashboardResponse> getDataAdsDashboardResponseList()
	{
		return dataAdsDashboardResponseList;
	}
}
