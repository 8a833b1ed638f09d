/*
 * Generic BaseResponse subclass whose retData field holds a payload of type T.
 */
package cn.com.zenvifen.ltoa.model;

public class DataResponse<T> extends BaseResponse {

    public T retData;

}
