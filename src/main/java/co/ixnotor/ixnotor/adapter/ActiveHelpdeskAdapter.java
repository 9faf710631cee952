package co.ixnotor.ixnotor.adapter;

import android.content.Context;

import co.ixnotor.cloud.response.listhelpdesk.DataListHelpdeskResponse;

import java.util.List;

/**
 * Lists active helpdesk requests; tapping one opens its detail screen. Rows are as in the closed list.
 */
public class ActiveHelpdeskAdapter extends CloseHelpdeskAdapter {

    /**
     * Rows, binding and item count all come unchanged from CloseHelpdeskAdapter.
     */
    public ActiveHelpdeskAdapter(Context contexts, List<DataListHelpdeskResponse> dataListHelpdeskResponseList) {
        super(contexts, dataListHelpdeskResponseList);
    }
}
