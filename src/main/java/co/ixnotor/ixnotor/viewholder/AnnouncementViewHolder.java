/*
 * Row holder for an announcement card, caching the read marker, image, title, date, content text
 * and the card itself for the adapter. Lookups happen once in the constructor, so scrolling
 * rebinds only set content.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    /**
     * ivRead is a CircleImageView from the hdodenhof library, which draws its image cropped to a
     * circle, rather than a plain ImageView.
     */
    public CircleImageView ivRead;
    public ImageView ivImageAnnouncement;
    public TextView tvAnnouncementTitle;
    public TextView tvAnnouncementDate;
    public TextView tvAnnouncementContent;
    /**
     * The card is kept so the adapter can attach a click listener to the whole item.
     */
    public CardView cardViewAnnouncement;

    public AnnouncementViewHolder(@NonNull View itemView) {
        super(itemView);

        ivRead = itemView.findViewById(R.id.iv_read);
        ivImageAnnouncement = itemView.findViewById(R.id.iv_image_announcement);
        tvAnnouncementTitle = itemView.findViewById(R.id.tv_announcement_title);
        tvAnnouncementDate = itemView.findViewById(R.id.tv_announcement_date);
        tvAnnouncementContent = itemView.findViewById(R.id.tv_announcement_content);
        cardViewAnnouncement = itemView.findViewById(R.id.card_view_announcement);
    }
}
