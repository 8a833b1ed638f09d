/*
 * Extends BaseResponse with the uploaded file's URL and thumbnail URL strings.
 */
package cn.com.zenvifen.ltoa.model;

public class UploadResponse extends BaseResponse {
    public String retURL;
    public String retThumbnailURL;
}
