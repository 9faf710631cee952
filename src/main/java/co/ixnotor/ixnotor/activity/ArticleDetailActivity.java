/*
 * Loads one pandemic article by the "ID" extra. The handler passed to load fills in the title, the
 * formatted creation date, the content and, when an attachment path is present, a picture. No
 * fields are kept: showArticle looks up the views when the response arrives.
 */
package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.articledetail.DataArticleDetailResponse;
import co.ixnotor.ixnotor.R;

import com.bumptech.glide.Glide;

/**
 * One pandemic article, by the "ID" extra that ArticleAdapter puts: its name, date, picture and content.
 */
public class ArticleDetailActivity extends IxnotorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        // Back simply finishes; this screen has no notification case.
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        String token = "Bearer " + new IxnotorPreference(this).getToken();
        // Null as the dialog argument means no progress dialog is handed to load for this request.
        load(getApiIxnotor().articlePandemicDetailApi(token, "application/json", getIntent().getStringExtra("ID")), null, R.string.title_error_article,
                body -> showArticle(body.getDataArticleDetailResponse()));
    }

    private void showArticle(DataArticleDetailResponse article) {
        ((TextView) findViewById(R.id.tv_title)).setText(article.getArticleName());
        ((TextView) findViewById(R.id.tv_date)).setText(IxnotorFunction.changeFormatDateArticle(article.getCreatedAt()));
        ((TextView) findViewById(R.id.tv_content)).setText(article.getContent());
        // A null or empty attachment path leaves the image view as the layout sets it; otherwise
        // the path is appended to a fixed host prefix and loaded with Glide.
        if (article.getAttachmentUrl() != null && !article.getAttachmentUrl().equals("")) {
            Glide.with(this).load("https://media.example/" + article.getAttachmentUrl()).into((ImageView) findViewById(R.id.iv_image));
        }
    }
}
