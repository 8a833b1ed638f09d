/*
 * Extends BaseResponse with msgList, a list of MessageItem entries.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class MessageListResponse extends BaseResponse{
    public List<MessageItem> msgList;
}
