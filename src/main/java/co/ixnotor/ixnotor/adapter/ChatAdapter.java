/*
 * Shows chat messages in two layouts chosen by each message's type field: type 1 as a received
 * bubble with the sender's name, type 0 as a sent bubble. getItemViewType maps the type to a view
 * type, and onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the
 * holder according to that same view type, so these three methods must stay in agreement.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ChatReceiveViewHolder;
import co.ixnotor.ixnotor.viewholder.ChatSentViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.local.ChatLocalModel;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ChatLocalModel> chatModelArrayList;

    public ChatAdapter(ArrayList<ChatLocalModel> chatModelArrayList) {
        this.chatModelArrayList = chatModelArrayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 gets the receive layout. Both 0 and the -1 returned for any other type
        // get the sent layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat_receive, parent, false);
            return new ChatReceiveViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat_sent, parent, false);
            return new ChatSentViewHolder(view);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 or 1 maps to -1. Such rows receive a sent holder but no text,
        // because onBindViewHolder has no case for -1.
        switch (chatModelArrayList.get(position).type) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChatLocalModel model = chatModelArrayList.get(position);
        if (model != null) {


            // The switch uses the holder's own view type, not the model's type, so each cast
            // matches the class that onCreateViewHolder built.
            switch (holder.getItemViewType()) {
                case 0:
                    ChatSentViewHolder sentViewHolder = (ChatSentViewHolder) holder;
                    sentViewHolder.tvMessage.setText(model.getMessage());
                    // The literal "Today" is shown unchanged together with the sync icon. Any
                    // other date is reformatted through changeFormatDateInvoice, and the icon is
                    // hidden. A null date makes equals throw.
                    if (model.getDate().equals("Today")) {
                        sentViewHolder.ivSync.setVisibility(View.VISIBLE);
                        sentViewHolder.tvDate.setText(model.getDate());
                    } else {
                        sentViewHolder.ivSync.setVisibility(View.GONE);
                        sentViewHolder.tvDate.setText(IxnotorFunction.changeFormatDateInvoice(model.getDate()));
                    }


                    break;

                case 1:
                    ChatReceiveViewHolder receiveViewHolder = (ChatReceiveViewHolder) holder;
                    // Received messages always have their date reformatted; there is no "Today"
                    // special case for them.
                    receiveViewHolder.tvDate.setText(IxnotorFunction.changeFormatDateInvoice(model.getDate()));
                    receiveViewHolder.tvMessage.setText(model.getMessage());
                    receiveViewHolder.tvName.setText(model.getName());

                    break;
                default:
            }

        }
    }

    @Override
    public int getItemCount() {
        return chatModelArrayList.size();
    }


}
