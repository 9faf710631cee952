package co.ixnotor.cloud.response.feedcomment;

/**
 * One page of comments on a post; no caller reads its keys yet.
 */
public class DataPageFeedCommentResponse {
}
