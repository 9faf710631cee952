/*
 * Lists articles with a title, a formatted creation date and a thumbnail loaded from the media
 * host. Tapping a row opens ArticleDetailActivity with the article's id.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.ArticleDetailActivity;
import co.ixnotor.ixnotor.viewholder.ArticleViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.article.DataArticleResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleViewHolder> {

    private Context context;
    private List<DataArticleResponse> dataArticleResponseList;

    public ArticleAdapter(Context context, List<DataArticleResponse> dataArticleResponseList){
        this.context = context;
        this.dataArticleResponseList = dataArticleResponseList;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {

        DataArticleResponse dataArticleResponse = dataArticleResponseList.get(position);
        // The title and date are set outside the try, so a failure in them is not caught below.
        holder.tvTitle.setText(dataArticleResponse.getArticleName());
        holder.tvDate.setText(IxnotorFunction.changeFormatDateArticle(dataArticleResponse.getCreatedAt()));

        try {
            // Attachments that are empty or whose path contains "pdf" get no thumbnail: the row
            // shows the empty image, also when it was recycled from an article with one.
            Glide.with(context).clear(holder.ivImage);
            holder.ivImage.setImageResource(R.drawable.ic_image_empty);
            if (dataArticleResponse.getAttachmentUrl() != null && !dataArticleResponse.getAttachmentUrl().equals("") && !dataArticleResponse.getAttachmentUrl().contains("pdf")){
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                // Disk caching is off, so each bind fetches the image again unless it is still in
                // the memory cache. A failed load leaves the placeholder, as no error drawable is
                // set.
                Glide.with(context)
                        .load("https://media.example/" + dataArticleResponse.getAttachmentUrl())
                        .apply(new RequestOptions()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(false)
                                .placeholder(circularProgressDrawable))
                        .into(holder.ivImage);
            }

            holder.linearArticle.setOnClickListener(view -> {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                // The id is sent under the key "ID".
                intent.putExtra("ID", dataArticleResponse.getId());
                context.startActivity(intent);
            });

        }catch (Exception e){
            // A failure here is only logged, and the row may then have no click listener.
            IxnotorLog.printStackTrace(e);
        }

    }

    @Override
    public int getItemCount() {
        return dataArticleResponseList.size();
    }


}
