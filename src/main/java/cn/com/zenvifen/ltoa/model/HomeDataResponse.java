/*
 * DataResponse whose retData is a HomeData, plus an isShowGame flag kept as a string.
 */
package cn.com.zenvifen.ltoa.model;

public class HomeDataResponse extends DataResponse<HomeData>{
    public String isShowGame;
}
