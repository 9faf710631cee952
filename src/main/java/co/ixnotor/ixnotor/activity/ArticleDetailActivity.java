package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.articledetail.ArticleDetailResponse;
import co.ixnotor.cloud.response.articledetail.DataArticleDetailResponse;
import co.ixnotor.ixnotor.R;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One pandemic article, by the "ID" extra that ArticleAdapter puts: its name, date, picture and content.
 */
public class ArticleDetailActivity extends IxnotorActivity {
    private IxnotorFunction ixnotorFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        ixnotorFunction = new IxnotorFunction(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        String token = "Bearer " + new IxnotorPreference(this).getToken();
        getApiIxnotor().articlePandemicDetailApi(token, "application/json", getIntent().getStringExtra("ID"))
                .enqueue(new Callback<ArticleDetailResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ArticleDetailResponse> call, @NonNull Response<ArticleDetailResponse> response) {
                        try {
                            if (!response.isSuccessful()) {
                                ixnotorFunction.errorFailed(getString(R.string.title_error_article), response.code());
                            } else if (!response.body().isSuccess()) {
                                ixnotorFunction.showMessage(ArticleDetailActivity.this, getString(R.string.title_error_article), response.body().getMessage());
                            } else {
                                showArticle(response.body().getDataArticleDetailResponse());
                            }
                        } catch (Exception e) {
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArticleDetailResponse> call, @NonNull Throwable t) {
                        IxnotorLog.printStackTrace(t);
                        ixnotorFunction.showMessage(ArticleDetailActivity.this, getString(R.string.title_error_article), getString(R.string.null_server));
                    }
                });
    }

    private void showArticle(DataArticleDetailResponse article) {
        ((TextView) findViewById(R.id.tv_title)).setText(article.getArticleName());
        ((TextView) findViewById(R.id.tv_date)).setText(IxnotorFunction.changeFormatDateArticle(article.getCreatedAt()));
        ((TextView) findViewById(R.id.tv_content)).setText(article.getContent());
        if (article.getAttachmentUrl() != null && !article.getAttachmentUrl().equals("")) {
            Glide.with(this).load("https://media.example/" + article.getAttachmentUrl()).into((ImageView) findViewById(R.id.iv_image));
        }
    }
}
