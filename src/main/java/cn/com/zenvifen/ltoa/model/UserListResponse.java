/*
 * Extends BaseResponse with userList, a list of AwardUserItem entries.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class UserListResponse extends BaseResponse{
    public List<AwardUserItem> userList;
}
