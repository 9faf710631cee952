/*
 * Connects each annotated view field of the feed post holder to its view in an inflated post row,
 * and later releases them all. The constructor looks up every id under source with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has another type. The quoted
 * field description in each call goes into that error message. unbind clears the holder's fields
 * and the stored target, so the pair is meant to be used once: bind on construction, then unbind
 * at most once.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class CommunityFeedsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; set to null by unbind so a second call can detect
     * it.
     */
    private CommunityFeedsAdapter.ViewHolder target;

    public CommunityFeedsAdapter$ViewHolder_ViewBinding(CommunityFeedsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only the source row, so two rows never share views; one missing id
        // stops the whole binding with an exception.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
        target.tvCommentPost = Utils.findRequiredViewAsType(source, R.id.tv_comment_post, "field 'tvCommentPost'", TextView.class);
        target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
        target.tvCommentLike = Utils.findRequiredViewAsType(source, R.id.tv_comment_like, "field 'tvCommentLike'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
        target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.cardCommunityFeeds = Utils.findRequiredViewAsType(source, R.id.card_community_feeds, "field 'cardCommunityFeeds'", CardView.class);
        target.cardViewImage = Utils.findRequiredViewAsType(source, R.id.card_view_image, "field 'cardViewImage'", CardView.class);
        target.linearEditorComment = Utils.findRequiredViewAsType(source, R.id.linear_editor_comment, "field 'linearEditorComment'", LinearLayout.class);
        target.linearComment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linearComment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field so the holder's views can still be
        // cleared below.
        CommunityFeedsAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the holder's references to the row's views.
        target.tvName = null;
        target.tvDate = null;
        target.tvPost = null;
        target.tvLike = null;
        target.tvComment = null;
        target.tvCommentName = null;
        target.tvCommentPost = null;
        target.tvCommentDate = null;
        target.tvCommentLike = null;
        target.ivImage = null;
        target.ivSend = null;
        target.ivOption = null;
        target.etComment = null;
        target.cardCommunityFeeds = null;
        target.cardViewImage = null;
        target.linearEditorComment = null;
        target.linearComment = null;
    }
}
