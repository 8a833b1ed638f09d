/*
 * Extends BaseResponse with playerList, a list of parcelable PlayerInfoModel entries.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class PlayerListResponse extends BaseResponse{
    public List<PlayerInfoModel> playerList;
}
