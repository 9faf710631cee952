package co.ixnotor.cloud.response.announcementdetail;

/**
 * Payload of one announcement's detail; no caller reads its keys yet.
 */
public class DataAnnouncementDetailResponse {
}
